/*
 * Parcelable pair of a media file reference and a video flag, created through the nested Builder
 * or rebuilt from a Parcel via CREATOR. EmployerDetail stores lists of it and parcels them with
 * writeTypedList and createTypedArrayList, which call writeToParcel and the Parcel constructor for
 * each element.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaItems implements Parcelable {

    /**
     * isVideoType defaults to false when not set.
     */
    public static class Builder {

        private String mMediaFile;
        private boolean mIsVideoType;

        public Builder() {

        }

        public Builder mediaFile(final String inMediaFile) {
            this.mMediaFile = inMediaFile;
            return this;
        }

        public Builder isVideoType(final boolean inIsVideoType) {
            this.mIsVideoType = inIsVideoType;
            return this;
        }

        public MediaItems build() {
            return new MediaItems(mMediaFile, mIsVideoType);
        }
    }

    private final String mMediaFile;
    private final boolean mIsVideoType;

    private MediaItems(final String inMediaFile, final boolean inIsVideoType) {
        this.mMediaFile = inMediaFile;
        this.mIsVideoType = inIsVideoType;
    }

    /**
     * The flag is read as a byte: 1 from writeToParcel gives true, and any other nonzero byte
     * would too.
     */
    protected MediaItems(final Parcel pParcel) {
        this.mMediaFile = pParcel.readString();
        this.mIsVideoType = pParcel.readByte() != 0;
    }

    public String getMediaFile() {
        return mMediaFile;
    }

    public boolean isVideoType() {
        return mIsVideoType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pParcel, final int pI) {
        // The flag goes out as byte 1 or 0 after the file string, matching the read order in the
        // Parcel constructor.
        pParcel.writeString(this.mMediaFile);
        pParcel.writeByte((byte)(this.mIsVideoType ? 1 : 0));
    }

    /**
     * createFromParcel delegates to the protected Parcel constructor, which is how
     * createTypedArrayList in EmployerDetail rebuilds each element.
     */
    public static final Creator<MediaItems> CREATOR = new Creator<MediaItems>() {
        @Override
        public MediaItems createFromParcel(final Parcel pParcel) {
            return new MediaItems(pParcel);
        }

        @Override
        public MediaItems[] newArray(final int pI) {
            return new MediaItems[pI];
        }
    };

}
