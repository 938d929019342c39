/*
 * Holds a category's id, title, colour, logo URL and set of sub-categories in final fields,
 * created through the nested Builder or rebuilt from an Android Parcel. writeToParcel flattens the
 * fields in a fixed order, writing the sub-category count before the sub-categories, and the
 * private Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Instances sort by id through compareTo, and getName hands the title to code that works with the
 * Named interface.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import static com.google.common.base.Preconditions.checkNotNull;

import java.util.Set;
import java.util.TreeSet;

public final class MainCategory implements Parcelable, Named, Comparable<MainCategory> {

    private final int mId;
    private final String mTitle;
    private final int mColor;
    private final String mLogoUrl;
    /**
     * A TreeSet when rebuilt from a Parcel; otherwise whatever Set was passed to the Builder, kept
     * by reference.
     */
    private final Set<SubCategory> mSubCategories;

    private MainCategory(
            final int inId,
            final String inTitle,
            final int inColor,
            final String inLogoUrl,
            final Set<SubCategory> inSubCategories) {

        mId = inId;
        mTitle = inTitle;
        mColor = inColor;
        mLogoUrl = inLogoUrl;
        mSubCategories = inSubCategories;
    }

    public int getId() {

        return mId;
    }

    public int getColor() {

        return mColor;
    }

    public String getLogoUrl() {

        return mLogoUrl;
    }

    public Set<SubCategory> getSubCategories() {

        return mSubCategories;
    }

    /**
     * Rebuilds a category from a Parcel written by writeToParcel; every read must match the write
     * order, or each later field is read from the wrong position.
     */
    private MainCategory(final Parcel inParcel) {

        final int id = inParcel.readInt();
        final String title = inParcel.readString();
        final int color = inParcel.readInt();
        final String logoUrl = inParcel.readString();

        final int subCategoriesCount = inParcel.readInt();
        // TreeSet orders sub-categories by their natural ordering, so SubCategory must be
        // Comparable, and entries that compare as equal collapse into one. The loop still reads
        // exactly subCategoriesCount records, which keeps the parcel position aligned: a count of
        // 3 where two entries compare equal gives a set of 2, but all 3 records are consumed.
        final Set<SubCategory> subCategories = new TreeSet<>();
        for (int i = 0; i < subCategoriesCount; i++) {

            subCategories.add(new SubCategory(inParcel));
        }

        mId = id;
        mTitle = title;
        mColor = color;
        mLogoUrl = logoUrl;
        mSubCategories = subCategories;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(final Parcel inParcel, final int inFlags) {

        inParcel.writeInt(mId);
        inParcel.writeString(mTitle);
        inParcel.writeInt(mColor);
        inParcel.writeString(mLogoUrl);

        // The count goes first so the reading constructor knows how many SubCategory records
        // follow.
        inParcel.writeInt(mSubCategories.size());
        for (final SubCategory sub : mSubCategories) {

            sub.writeToParcel(inParcel, inFlags);
        }
    }

    /**
     * The Android framework uses this to recreate MainCategory instances and arrays when
     * unparceling; createFromParcel delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        @Override
        public MainCategory createFromParcel(final Parcel inParcel) {

            return new MainCategory(inParcel);
        }

        @Override
        public MainCategory[] newArray(final int inSize) {

            return new MainCategory[inSize];
        }
    };

    @Override
    public int compareTo(@NonNull final MainCategory inAnother) {

        return Integer.valueOf(mId).compareTo(inAnother.mId);
    }

    @Override
    public String getName() {

        return mTitle;
    }


    // Diese Klasse kann nur über den Builder instanziiert werden
    public static class Builder {

        private int mId;
        private String mTitle;
        private int mColor;
        private String mLogoUrl;
        private Set<SubCategory> mSubCategories;

        public Builder id(final int inId) {

            mId = inId;
            return this;
        }

        public Builder title(final String inTitle) {

            mTitle = inTitle;
            return this;
        }

        public Builder color(final int inColor) {

            mColor = inColor;
            return this;
        }

        public Builder logoUrl(final String inLogoUrl) {

            mLogoUrl = inLogoUrl;
            return this;
        }

        public Builder subCategories(final Set<SubCategory> inSubCategories) {

            mSubCategories = inSubCategories;
            return this;
        }

        /**
         * Checks the reference fields before constructing; a title, logo URL or sub-category set
         * that is unset or null makes checkNotNull throw NullPointerException. The set is handed
         * on by reference.
         */
        public MainCategory build() {

            checkNotNull(mId);
            checkNotNull(mTitle);
            checkNotNull(mColor);
            checkNotNull(mLogoUrl);
            checkNotNull(mSubCategories);

            return new MainCategory(
                    mId,
                    mTitle,
                    mColor,
                    mLogoUrl,
                    mSubCategories);
        }
    }
}
