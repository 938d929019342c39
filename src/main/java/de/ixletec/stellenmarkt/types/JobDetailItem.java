/*
 * Carries the full detail of one job posting and lets Android pass it between components as a
 * Parcel. Callers fill a nested Builder, whose build rejects null in every object field except
 * branding. build then runs the private constructor for id, type, url, rights and target, and
 * attaches the sections and lists through the setters. writeToParcel and the Parcel constructor
 * share one fixed order: id, type string, url, content rights, layout rights, overview,
 * conditions, requirements, contact, target string, counted benefit pairs, media strings, and
 * branding last. getJobName and getJobDescription read through to the overview and conditions
 * sections.
 */
package de.ixletec.stellenmarkt.types;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.TargetEnum;

import java.util.ArrayList;
import java.util.List;

public class JobDetailItem implements Parcelable {

    private int mJobId;
    private JobTypeEnum mJobType;

    private String mJobUrl;
    private String mContentRights;
    private String mLayoutRights;

    private Overview mOverview;
    private Conditions mConditions;
    private Requirements mRequirements;
    private Contact mContact;
    private Branding mBranding;

    // can be empty
    private List<Pair> mBenefitList;

    // can be empty
    private List<String> mMediaItemsList;


    private TargetEnum mTargetEnum;

    /**
     * Each setter replaces a section outright; Builder.build calls them right after the
     * constructor, so this is how every built item receives its sections.
     */
    public void setOverviewData(Overview inOverview){

        this.mOverview = inOverview;
    }

    public void setConditionsData(Conditions inConditions){

        this.mConditions = inConditions;
    }

    public void setRequirements(Requirements inRequirements){

        this.mRequirements = inRequirements;
    }

    public void setContact(Contact inContact){

        this.mContact = inContact;
    }

    public void setBranding(Branding inBranding) {
        this.mBranding = inBranding;
    }

    /**
     * Each Pair must hold a String in both first and second, because writeToParcel casts them to
     * String and any other type fails there with a ClassCastException.
     */
    public void setBenefitList(List<Pair> inBenefitList){

        this.mBenefitList = inBenefitList;
    }

    public void setMediaItemsList(List<String> inMediaList){

        this.mMediaItemsList = inMediaList;
    }

    public String getJobUrl(){

        return mJobUrl;
    }
    /**
     * Delegates to the overview section, so mOverview must be set; Builder.build ensures this by
     * rejecting a null overview.
     */
    public String getJobName(){

        return mOverview.getJobName();
    }
    /**
     * Reads the description from the conditions section, not from the overview.
     */
    public String getJobDescription(){

        return mConditions.getJobDescription();
    }

    /**
     * Sets only the scalar fields; sections, branding and both lists stay null until the setters
     * run, which is why items are made through the Builder.
     */
    private JobDetailItem(int inJobId, JobTypeEnum inJobType, String inJobUrl, String inContentRights, String inLayoutRights,
                          TargetEnum inTargetEnum){

        mJobId = inJobId;
        mJobType = inJobType;
        mJobUrl = inJobUrl;
        mContentRights = inContentRights;
        mLayoutRights = inLayoutRights;
        mTargetEnum = inTargetEnum;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them; moving or adding a field in
     * one without the other shifts every later read.
     */
    private JobDetailItem(Parcel inParcel){

        mJobId = inParcel.readInt();
        // Turns the toString form written by writeToParcel back into the enum, so the two
        // conversions must stay inverse to each other.
        mJobType = JobTypeEnum.stringToEnum(inParcel.readString());
        mJobUrl = inParcel.readString();
        mContentRights = inParcel.readString();
        mLayoutRights = inParcel.readString();

        mOverview = inParcel.readParcelable(Overview.class.getClassLoader());
        mConditions = inParcel.readParcelable(Conditions.class.getClassLoader());
        mRequirements = inParcel.readParcelable(Requirements.class.getClassLoader());
        mContact = inParcel.readParcelable(Contact.class.getClassLoader());

        mTargetEnum = TargetEnum.stringToEnum(inParcel.readString());

        // Benefits arrive as a count followed by key and value strings: two benefits come as 2,
        // k1, v1, k2, v2, and a count of 0 leaves an empty list.
        mBenefitList = new ArrayList<>();
        int countOfBenefits = inParcel.readInt();
        for(int i = 0; i < countOfBenefits; i++)
        {
            mBenefitList.add(Pair.create(inParcel.readString(), inParcel.readString()));
        }

        // readStringList fills the list it is given, so the list must exist before the call.
        mMediaItemsList = new ArrayList<>();

        inParcel.readStringList(mMediaItemsList);

        // Branding is the last value in the parcel; build does not check it, so a null may be
        // written here and is read back as null.
        mBranding = inParcel.readParcelable(Branding.class.getClassLoader());
    }

    /**
     * Collects every field before construction; unset fields stay null or 0, and build decides
     * which of them are mandatory.
     */
    public static class Builder{

        private int mJobId;
        private JobTypeEnum mJobType;

        private String mJobUrl;
        private String mContentRights;
        private String mLayoutRights;

        private Overview mOverview;
        private Conditions mConditions;
        private Requirements mRequirements;
        private Contact mContact;
        private Branding mBranding;

        private List<Pair> mBenefitList;


        private List<String> mMediaItemsList;

        private TargetEnum mTargetEnum;

        public Builder jobId(int inJobId) {

            this.mJobId = inJobId;
            return this;
        }

        public Builder jobType(JobTypeEnum inJobType){

            this.mJobType = inJobType;
            return this;
        }

        public Builder jobUrl(String inJobUrl){

            this.mJobUrl = inJobUrl;
            return this;
        }

        public Builder contentRights(String inContentRights){

            this.mContentRights = inContentRights;
            return this;
        }

        public Builder layoutRights(String inLayoutRights){

            this.mLayoutRights = inLayoutRights;
            return this;
        }

        public Builder overview(Overview inOverview){

            this.mOverview = inOverview;
            return this;
        }

        public Builder conditions(Conditions inConditions){

            this.mConditions = inConditions;
            return this;
        }

        public Builder requirements(Requirements inRequirements){

            this.mRequirements = inRequirements;
            return this;
        }

        public Builder contact(Contact inContact){

            this.mContact = inContact;
            return this;
        }

        public Builder targetEnum(TargetEnum inTargetEnum) {

            this.mTargetEnum = inTargetEnum;
            return this;
        }

        public Builder benefitList(List<Pair> inBenefitList){

            this.mBenefitList = inBenefitList;
            return this;
        }

        public Builder mediaItemsList(List<String> inMediaItemsList){

            this.mMediaItemsList = inMediaItemsList;
            return this;
        }

        public Builder branding(Branding branding) {

            this.mBranding = branding;
            return this;
        }

        public JobDetailItem build(){

            // checkNotNull throws a NullPointerException at the first null argument, so an
            // incomplete builder fails here before any item exists.
            Preconditions.checkNotNull(mJobId);
            Preconditions.checkNotNull(mJobType);
            Preconditions.checkNotNull(mJobUrl);
            Preconditions.checkNotNull(mContentRights);
            Preconditions.checkNotNull(mLayoutRights);
            Preconditions.checkNotNull(mTargetEnum);
            Preconditions.checkNotNull(mOverview);
            Preconditions.checkNotNull(mConditions);
            Preconditions.checkNotNull(mRequirements);
            Preconditions.checkNotNull(mContact);
            Preconditions.checkNotNull(mMediaItemsList);
            Preconditions.checkNotNull(mBenefitList);

            JobDetailItem jobDetailItem =
                    new JobDetailItem( this.mJobId, this.mJobType, this.mJobUrl, this.mContentRights, this.mLayoutRights,
                            this.mTargetEnum);

            jobDetailItem.setOverviewData(this.mOverview);
            jobDetailItem.setConditionsData(this.mConditions);
            jobDetailItem.setRequirements(this.mRequirements);
            jobDetailItem.setContact(this.mContact);
            jobDetailItem.setBranding(this.mBranding);

            jobDetailItem.setMediaItemsList(this.mMediaItemsList);
            jobDetailItem.setBenefitList(this.mBenefitList);

            return jobDetailItem;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFags) {

        inDest.writeInt(mJobId);
        // toString on the job type, and later on the target, would fail on null; build rules both
        // out.
        inDest.writeString(mJobType.toString());

        inDest.writeString(mJobUrl);
        inDest.writeString(mContentRights);
        inDest.writeString(mLayoutRights);

        inDest.writeParcelable(mOverview, inFags);
        inDest.writeParcelable(mConditions, inFags);
        inDest.writeParcelable(mRequirements, inFags);
        inDest.writeParcelable(mContact, inFags);

        inDest.writeString(mTargetEnum.toString());

        // The size goes first so the reader knows how many key/value string pairs follow.
        inDest.writeInt(mBenefitList.size());
        for(int i = 0; i < mBenefitList.size(); i++)
        {
            inDest.writeString((String)mBenefitList.get(i).first);
            inDest.writeString((String)mBenefitList.get(i).second);
        }

        inDest.writeStringList(mMediaItemsList);
        inDest.writeParcelable(mBranding, inFags);
    }

    /**
     * Android uses this creator to rebuild items from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator()
    {
        public JobDetailItem createFromParcel(Parcel inParcel)
        {
            return new JobDetailItem(inParcel);
        }

        public JobDetailItem[] newArray(int inSize)
        {
            return new JobDetailItem[inSize];
        }
    };
}
