/*
 * Job summary that moves between Android components as a Parcelable and is turned into a
 * JobListItem for list display. Values come in through the full constructor or through the Parcel
 * constructor that CREATOR calls. They go out through writeToParcel or toJobListItem. The Parcel
 * constructor and writeToParcel share one fixed field order and encoding, so adding, removing or
 * moving a field means changing both at the same point.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import android.os.Parcel;
import android.os.Parcelable;

import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.types.JobListItem;
import de.ixletec.stellenmarkt.types.newjobdetail.Branding;
import de.ixletec.stellenmarkt.utils.DateUtils;
import de.ixletec.stellenmarkt.utils.JobTypeEnum;
import de.ixletec.stellenmarkt.utils.ParcelableUtils;

import java.text.ParseException;
import java.util.Date;

public class ShortJob implements Parcelable {
    private final long mId;
    private final String mTitle;
    private final Date mModifiedDate;
    private final Date mInsertDate;
    private final String mCompanyName;
    private final AdType mAdType;
    private final ContractType mContractType;
    private final double mScore;
    private final boolean mIsStructured;
    private final String mLogoUrl;
    private final String mRegion;
    private final Branding mBranding;
    /**
     * Unlike the other fields these two flags are not final, yet only the two constructors assign
     * them.
     */
    private boolean mIsHighlightedAd;
    private boolean mIsNativeAd;

    public ShortJob(long inId,
                    String inTitle,
                    Date inModifiedDate,
                    Date inInsertDate,
                    String inCompanyName,
                    AdType inAdType,
                    ContractType inContractType,
                    double inScore,
                    boolean inIsStructured,
                    String inLogoUrl,
                    String inRegion,
                    Branding inBranding, boolean inIsHighlightedAd, boolean inIsNativeAd) {
        mId = inId;
        mTitle = inTitle;
        mModifiedDate = inModifiedDate;
        mInsertDate = inInsertDate;
        mCompanyName = inCompanyName;
        mAdType = inAdType;
        mContractType = inContractType;
        mScore = inScore;
        mIsStructured = inIsStructured;
        mLogoUrl = inLogoUrl;
        mRegion = inRegion;
        mBranding = inBranding;
        mIsHighlightedAd = inIsHighlightedAd;
        mIsNativeAd = inIsNativeAd;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; one mismatch shifts every later
     * read. The ParseException comes from the date reads and is wrapped by CREATOR.
     */
    protected ShortJob(Parcel inParcel) throws ParseException {
        mId = inParcel.readLong();
        mTitle = ParcelableUtils.getWritableString(inParcel);
        mModifiedDate = ParcelableUtils.readDate(inParcel);
        mInsertDate = ParcelableUtils.readDate(inParcel);
        mCompanyName = ParcelableUtils.getWritableString(inParcel);
        // Enums arrive as ordinals, so the constant order of AdType and ContractType must match
        // between writer and reader; an ordinal outside the values array throws
        // ArrayIndexOutOfBoundsException.
        mAdType = AdType.values()[inParcel.readInt()];
        mContractType = ContractType.values()[inParcel.readInt()];
        mScore = inParcel.readDouble();
        // The structured flag is a single byte, while the two ad flags below are ints; each read
        // must keep the width used in writeToParcel to stay aligned.
        mIsStructured = inParcel.readByte() != 0x00;
        mLogoUrl = ParcelableUtils.getWritableString(inParcel);
        mRegion = ParcelableUtils.getWritableString(inParcel);
        mBranding = (Branding) ParcelableUtils.getWritableObject(inParcel, Branding.class);
        // Only the value 1 counts as true, matching the 1 or 0 written for these flags.
        mIsHighlightedAd = inParcel.readInt() == 1;
        mIsNativeAd = inParcel.readInt() == 1;
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public Date getModifiedDate() {
        return mModifiedDate;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public AdType getAdType() {
        return mAdType;
    }

    public boolean isStructured() {
        return mIsStructured;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    public Branding getBranding() {
        return mBranding;
    }

    /**
     * Copies this summary into the list item model, taking the view id and API type from the
     * caller; distance and job URL are set empty and availableOnServer is fixed to true.
     */
    public JobListItem toJobListItem(String inViewId, APIType inApiType) {
        JobTypeEnum jobTypeEnum = null;

        // Only STANDARD, PREMIUM and BASIC are mapped, with STANDARD becoming FREE; any other
        // AdType leaves the job type null on the built item.
        switch (mAdType) {
            case STANDARD:
                jobTypeEnum = JobTypeEnum.FREE;
                break;
            case PREMIUM:
                jobTypeEnum = JobTypeEnum.PREMIUM;
                break;
            case BASIC:
                jobTypeEnum = JobTypeEnum.BASIC;
                break;
            default:
                break;
        }

        // Only the modified date reaches the item, formatted by DateUtils.formatUIDate; the insert
        // date, contract type and score are not passed on.
        final String modifiedDate = dateToString(mModifiedDate);
        JobListItem.Builder builder = new JobListItem.Builder();

        builder.jobTypeEnum(jobTypeEnum);
        builder.jobId(mId);
        builder.imageUrl(mLogoUrl);
        builder.companyName(mCompanyName);
        builder.jobName(mTitle);
        builder.date(modifiedDate);
        builder.distance("");
        builder.jobUrl("");
        builder.availableOnServer(true);
        builder.region(mRegion);
        builder.viewId(inViewId);
        builder.apiType(inApiType);
        builder.isStructured(mIsStructured);
        builder.isHighlitedAd(mIsHighlightedAd);
        builder.isNativeAd(mIsNativeAd);

        return builder.build();
    }

    private String dateToString(Date inDate) {
        return DateUtils.formatUIDate(inDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        inDest.writeLong(mId);
        ParcelableUtils.writeString(inDest, mTitle);
        ParcelableUtils.writeNullableDate(inDest, mModifiedDate);
        ParcelableUtils.writeNullableDate(inDest, mInsertDate);
        ParcelableUtils.writeString(inDest, mCompanyName);
        // Written as ordinals to match the values()[index] lookup in the Parcel constructor.
        inDest.writeInt(mAdType.ordinal());
        inDest.writeInt(mContractType.ordinal());
        inDest.writeDouble(mScore);
        inDest.writeByte((byte) (mIsStructured ? 0x01 : 0x00));
        ParcelableUtils.writeString(inDest, mLogoUrl);
        ParcelableUtils.writeString(inDest, mRegion);
        // Passes on this call's flags so the branding object is written under the same flags.
        ParcelableUtils.writeObject(inDest, inFlags, mBranding);
        inDest.writeInt(mIsHighlightedAd ? 1 : 0);
        inDest.writeInt(mIsNativeAd ? 1 : 0);
    }

    /**
     * createFromParcel cannot declare the checked ParseException, so it is rethrown inside a
     * RuntimeException.
     */
    public static final Parcelable.Creator<ShortJob> CREATOR = new Parcelable.Creator<ShortJob>() {
        @Override
        public ShortJob createFromParcel(Parcel inIn) {
            try {
                return new ShortJob(inIn);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ShortJob[] newArray(int inSize) {
            return new ShortJob[inSize];
        }
    };
}
