/*
 * Describes how a user can apply for a job (form URL, external URL, e-mail), plus the user's own
 * application record, made of a URL and a Status. The Builder always wraps its url and status in a
 * JobUserApplication. The Parcel constructor leaves that record null when the parcel marks it
 * absent. setStatusApplied is the only mutation and replaces the whole record. writeToParcel and
 * the Parcel constructor share one layout: three strings followed by presence flags and the status
 * ordinal.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.utils.ParcelableUtils;

public class JobApplicationInfo implements Parcelable {

    /**
     * Parcelled by ordinal, so reordering or inserting constants changes how previously parcelled
     * values are read.
     */
    public enum Status {
        NOT_APPLIED, APPLIED, APPLIED_DELETED
    }

    /**
     * Private pair of url and status; it is only ever replaced as a whole, never modified.
     */
    private static class JobUserApplication {
        private final String mUrl;
        private final Status mStatus;

        public JobUserApplication(final String inUrl, final Status inStatus) {
            this.mUrl = inUrl;
            this.mStatus = inStatus;
        }
    }

    public static class Builder {

        private String mFormUrl;
        private String mExternalUrl;
        private String mEmail;
        private String mUrl;
        private Status mStatus;

        public Builder() {

        }

        public Builder formUrl(final String inFormUrl) {
            this.mFormUrl = inFormUrl;
            return this;
        }

        public Builder externalUrl(final String inExternalUrl) {
            this.mExternalUrl = inExternalUrl;
            return this;
        }

        public Builder email(final String inEmail) {
            this.mEmail = inEmail;
            return this;
        }

        public Builder url(final String inUrl) {
            this.mUrl = inUrl;
            return this;
        }

        public Builder status(final Status inStatus) {
            this.mStatus = inStatus;
            return this;
        }

        /**
         * Creates the record even when neither url nor status was set, so a built instance always
         * has a non-null record whose fields may be null.
         */
        public JobApplicationInfo build() {
            final JobUserApplication jobUserApplication = new JobUserApplication(mUrl, mStatus);
            return new JobApplicationInfo(mFormUrl, mExternalUrl, mEmail, jobUserApplication);
        }
    }

    private final String mFormUrl;
    private final String mExternalUrl;
    private final String mEmail;
    private JobUserApplication mJobUserApplication;

    private JobApplicationInfo(final String inFormUrl, final String inExternalUrl, final String inEmail, final JobUserApplication inJobUserApplication) {
        this.mFormUrl = inFormUrl;
        this.mExternalUrl = inExternalUrl;
        this.mEmail = inEmail;
        this.mJobUserApplication = inJobUserApplication;
    }

    protected JobApplicationInfo(final Parcel pParcel) {
        this.mFormUrl = ParcelableUtils.getWritableString(pParcel);
        this.mExternalUrl = ParcelableUtils.getWritableString(pParcel);
        this.mEmail = ParcelableUtils.getWritableString(pParcel);
        // Byte 1 means a record follows; any other value leaves the record null.
        if (1 == pParcel.readByte()) {
            final String url = ParcelableUtils.getWritableString(pParcel);
            Status status = null;
            // Example: APPLIED_DELETED arrives as byte 1 then int 2, and values()[2] picks it
            // back. Byte 0 means no int follows and status stays null.
            if (pParcel.readByte() == 1) {
                status = Status.values()[pParcel.readInt()];
            }
            this.mJobUserApplication = new JobUserApplication(url, status);
        } else {
            this.mJobUserApplication = null;
        }
    }

    public @Nullable String getFormUrl() {
        return mFormUrl;
    }

    public @Nullable String getExternalUrl() {
        return mExternalUrl;
    }

    public @Nullable String getEmail() {
        return mEmail;
    }

    /**
     * Reads the status through the record, so it relies on the record being set, which holds for
     * every built instance.
     */
    public @Nullable Status getStatus() {
        return mJobUserApplication.mStatus;
    }

    /**
     * Discards any stored url; afterwards getStatus returns APPLIED.
     */
    public void setStatusApplied() {
        this.mJobUserApplication = new JobUserApplication(null, Status.APPLIED);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel pParcel, final int pI) {
        ParcelableUtils.writeString(pParcel, mFormUrl);
        ParcelableUtils.writeString(pParcel, mExternalUrl);
        ParcelableUtils.writeString(pParcel, mEmail);

        // Layout after the three strings is byte 0 alone for no record. Otherwise it is byte 1,
        // then the url, then byte 0 for no status or byte 1 plus the ordinal.
        if (this.mJobUserApplication == null) {
            pParcel.writeByte((byte) 0);
        } else {
            pParcel.writeByte((byte) 1);
            ParcelableUtils.writeString(pParcel, this.mJobUserApplication.mUrl);
            if (this.mJobUserApplication.mStatus == null) {
                pParcel.writeByte((byte) 0);
            } else {
                pParcel.writeByte((byte) 1);
                pParcel.writeInt(this.mJobUserApplication.mStatus.ordinal());
            }
        }
    }

    public static final Creator<JobApplicationInfo> CREATOR = new Creator<JobApplicationInfo>() {
        @Override
        public JobApplicationInfo createFromParcel(final Parcel pParcel) {
            return new JobApplicationInfo(pParcel);
        }

        @Override
        public JobApplicationInfo[] newArray(final int pI) {
            return new JobApplicationInfo[pI];
        }
    };
}
