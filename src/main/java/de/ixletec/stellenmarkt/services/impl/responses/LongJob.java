package de.ixletec.stellenmarkt.services.impl.responses;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.types.newjobdetail.Conditions;
import de.ixletec.stellenmarkt.types.newjobdetail.Contact;
import de.ixletec.stellenmarkt.types.newjobdetail.EmployerDetail;
import de.ixletec.stellenmarkt.types.newjobdetail.EmployerSite;
import de.ixletec.stellenmarkt.types.newjobdetail.JobApplicationInfo;
import de.ixletec.stellenmarkt.types.newjobdetail.Overview;
import de.ixletec.stellenmarkt.types.newjobdetail.Requirements;
import de.ixletec.stellenmarkt.utils.ParcelableUtils;

import java.util.List;

public class LongJob implements Parcelable {

    private final ShortJob mShortJob;
    private final int mDetailId;
    private final String mUrl;
    private final String mJobApplicationFormUrl;
    private final String mUserJobApplicationUrl;
    private final JobApplicationInfo mJobApplicationInfo;
    private final Contact mContact;
    private final Conditions mConditions;
    private final Overview mOverview;
    private final Requirements mRequirements;
    private final List<EmployerSite> mEmployerSites;
    private final EmployerDetail mEmployerDetail;
    private final String mBaChiffreId;
    private final String mCopyrightContent;
    private final String mCopyrightLayout;

    /**
     * Stores every argument as given, without copying the employer site list or checking for null.
     */
    public LongJob(ShortJob inShortJob, int inDetailId, String inUrl,
                   String inJobApplicationFormUrl, String inUserJobApplicationUrl,
                   JobApplicationInfo inJobApplicationInfo, Contact inContact,
                   Conditions inConditions, Overview inOverview, Requirements inRequirements,
                   List<EmployerSite> inEmployerSites, EmployerDetail inEmployerDetail,
                   String inBaChiffreId, String inCopyrightContent, String inCopyrightLayout) {
        mShortJob = inShortJob;
        mDetailId = inDetailId;
        mUrl = inUrl;
        mJobApplicationFormUrl = inJobApplicationFormUrl;
        mUserJobApplicationUrl = inUserJobApplicationUrl;
        mJobApplicationInfo = inJobApplicationInfo;
        mContact = inContact;
        mConditions = inConditions;
        mOverview = inOverview;
        mRequirements = inRequirements;
        mEmployerSites = inEmployerSites;
        mEmployerDetail = inEmployerDetail;
        mBaChiffreId = inBaChiffreId;
        mCopyrightContent = inCopyrightContent;
        mCopyrightLayout = inCopyrightLayout;
    }

    /**
     * Reads back in exactly the order writeToParcel writes. Each ParcelableUtils getter pairs with
     * the matching ParcelableUtils writer, so moving a line or swapping a helper for a plain
     * Parcel call shifts every following field.
     */
    protected LongJob(Parcel in) {
        // The class argument tells the helper which type to restore, and the result is cast to
        // that type.
        mShortJob = (ShortJob) ParcelableUtils.getWritableObject(in, ShortJob.class);
        mDetailId = in.readInt();
        mUrl = ParcelableUtils.getWritableString(in);
        mJobApplicationFormUrl = ParcelableUtils.getWritableString(in);
        mUserJobApplicationUrl = ParcelableUtils.getWritableString(in);
        mJobApplicationInfo = (JobApplicationInfo) ParcelableUtils.getWritableObject(in, JobApplicationInfo.class);
        mContact = (Contact) ParcelableUtils.getWritableObject(in, Contact.class);
        mConditions = (Conditions) ParcelableUtils.getWritableObject(in, Conditions.class);
        mOverview = (Overview) ParcelableUtils.getWritableObject(in, Overview.class);
        mRequirements = (Requirements) ParcelableUtils.getWritableObject(in, Requirements.class);
        // Employer sites are rebuilt with EmployerSite.CREATOR, matching writeTypedList in
        // writeToParcel. Under the Parcel contract, a null list written there comes back as null.
        mEmployerSites = in.createTypedArrayList(EmployerSite.CREATOR);
        mEmployerDetail = (EmployerDetail) ParcelableUtils.getWritableObject(in, EmployerDetail.class);
        mBaChiffreId = ParcelableUtils.getWritableString(in);
        mCopyrightContent = ParcelableUtils.getWritableString(in);
        mCopyrightLayout = ParcelableUtils.getWritableString(in);
    }

    public ShortJob getShortJob() {
        return mShortJob;
    }

    public String getUrl() {
        return mUrl;
    }

    public JobApplicationInfo getJobApplicationInfo() {
        return mJobApplicationInfo;
    }

    public Contact getContact() {
        return mContact;
    }

    public Conditions getConditions() {
        return mConditions;
    }

    public Requirements getRequirements() {
        return mRequirements;
    }

    public String getBaChiffreId() {
        return mBaChiffreId;
    }

    public String getCopyrightContent() {
        return mCopyrightContent;
    }

    public String getCopyrightLayout() {
        return mCopyrightLayout;
    }

    public Overview getOverview() {
        return mOverview;
    }

    public EmployerDetail getEmployerDetail() {
        return mEmployerDetail;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeObject(dest, flags, mShortJob);
        // Written directly rather than through ParcelableUtils, so it must be read back with
        // readInt.
        dest.writeInt(mDetailId);
        ParcelableUtils.writeString(dest, mUrl);
        ParcelableUtils.writeString(dest, mJobApplicationFormUrl);
        ParcelableUtils.writeString(dest, mUserJobApplicationUrl);
        ParcelableUtils.writeObject(dest, flags, mJobApplicationInfo);
        ParcelableUtils.writeObject(dest, flags, mContact);
        ParcelableUtils.writeObject(dest, flags, mConditions);
        ParcelableUtils.writeObject(dest, flags, mOverview);
        ParcelableUtils.writeObject(dest, flags, mRequirements);
        // Must stay between mRequirements and mEmployerDetail, the same slot where the Parcel
        // constructor calls createTypedArrayList.
        dest.writeTypedList(mEmployerSites);
        ParcelableUtils.writeObject(dest, flags, mEmployerDetail);
        ParcelableUtils.writeString(dest, mBaChiffreId);
        ParcelableUtils.writeString(dest, mCopyrightContent);
        ParcelableUtils.writeString(dest, mCopyrightLayout);
    }

    /**
     * Lets the Android framework recreate a LongJob from a Parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<LongJob> CREATOR = new Parcelable.Creator<LongJob>() {
        @Override
        public LongJob createFromParcel(Parcel in) {
            return new LongJob(in);
        }

        @Override
        public LongJob[] newArray(int size) {
            return new LongJob[size];
        }
    };
}
