/*
 * Maps a flat collection of category ids onto the known main categories and their sub categories,
 * returning both as sorted sets. Ids that match main categories yield only main categories; if
 * none match, the first id picks one owning main category and every given id found among its sub
 * categories is returned. The main category set can be written to and restored from a Parcel,
 * coming back as a TreeSet.
 */
package de.ixletec.stellenmarkt.ui.fragments.helpers;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SubCategory;

import java.util.Collection;
import java.util.Set;
import java.util.TreeSet;

public class CategoryMapper implements Parcelable {

    private Set<MainCategory> mMainCategories;

    public CategoryMapper(Set<MainCategory> inMainCategories) {
        mMainCategories = inMainCategories;
    }

    @SuppressWarnings("unchecked")
    public Pair<? extends Set<MainCategory>, ? extends Set<SubCategory>> mapFlatSearchCategoryIdsToMainAndSubCategories(
            Collection<Integer> inCategoryIds) {
        // TreeSet without a comparator needs comparable elements; order and duplicate removal
        // follow their compareTo.
        TreeSet<SubCategory> subCategories = new TreeSet<>();
        TreeSet<MainCategory> mainCategories = new TreeSet<>();

        // Null and empty input both return two empty sets.
        if (inCategoryIds == null) {
            return new Pair<>(mainCategories, subCategories);
        }

        // Any number of ids can match main categories here; if at least one does, the sub category
        // set stays empty.
        for (int categoryId : inCategoryIds) {
            for (MainCategory providedMainCategory : mMainCategories) {
                if (providedMainCategory.getId() == categoryId) {
                    mainCategories.add(providedMainCategory);
                }
            }
        }

        //No main category id matched: the ids are taken as sub categories of the main category
        //that owns the first id...
        if (mainCategories.size() == 0) {
            MainCategory theOneAndOnly = null;
            if(!inCategoryIds.isEmpty()) {
                // Only the first id from the collection's iterator chooses the owner, so for a
                // collection without fixed order the choice follows iteration order.
                int categoryId = inCategoryIds.iterator().next();
                for (MainCategory category : mMainCategories) {
                    for (SubCategory subCategory : category.getSubCategories()) {
                        if (subCategory != null && subCategory.getId() == categoryId) {
                            // No break, so if several main categories hold this sub category id,
                            // the last one iterated wins.
                            theOneAndOnly = category;
                        }
                    }
                }

                if (theOneAndOnly != null) {
                    mainCategories.add(theOneAndOnly);
                    // For example, ids [12, 13] with 12 and 13 both sub categories of main
                    // category 2 give ({2}, {12, 13}); an id belonging to another main category is
                    // dropped.
                    for (int catId : inCategoryIds) {
                        for (SubCategory subCat : theOneAndOnly.getSubCategories()) {
                            if (subCat != null && catId == subCat.getId()) {
                                subCategories.add(subCat);
                            }
                        }
                    }
                }
            }
        }

        return new Pair<>(mainCategories, subCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        // The count is written first so the Parcel constructor knows how many parcelables to read
        // back.
        inDest.writeInt(mMainCategories.size());
        for (MainCategory mainCategory : mMainCategories) {
            inDest.writeParcelable(mainCategory, inFlags);
        }
    }

    protected CategoryMapper(Parcel in) {
        int numOfCategories = in.readInt();
        // Restored entries go into a TreeSet, whatever set type was passed to the public
        // constructor.
        mMainCategories = new TreeSet<>();
        for (int i = 0; i < numOfCategories; i++) {
            // Reads must match writeToParcel exactly: one int, then that many MainCategory
            // parcelables in written order.
            mMainCategories.add((MainCategory) in.readParcelable(MainCategory.class.getClassLoader()));
        }
    }

    public static final Creator<CategoryMapper> CREATOR = new Creator<CategoryMapper>() {
        @Override
        public CategoryMapper createFromParcel(Parcel in) {
            return new CategoryMapper(in);
        }

        @Override
        public CategoryMapper[] newArray(int size) {
            return new CategoryMapper[size];
        }
    };
}
