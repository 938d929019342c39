/*
 * Immutable pair of an app-start rating counter and the date on which counting began; it can be
 * created only through Builder because the constructor is private.
 */
package de.ixletec.stellenmarkt.types;

import com.google.common.base.Preconditions;

import java.util.Date;

public final class AppRating {
    private final int mAppStartRatingCall;
    private final Date mStartCountAppStartDate;

    private AppRating(int inAppStartRatingCall, Date inStartCountAppStartDate) {
        mAppStartRatingCall = inAppStartRatingCall;
        mStartCountAppStartDate = inStartCountAppStartDate;
    }

    public int getAppStartRatingCall() {
        return mAppStartRatingCall;
    }

    public Date getStartCountAppStartDate() {
        return mStartCountAppStartDate;
    }

    public static class Builder {
        private int mAppStartRatingCall;
        private Date mStartCountAppStartDate;

        public Builder appStartRatingCall(int inAppStartRatingCall) {
            mAppStartRatingCall = inAppStartRatingCall;
            return this;
        }

        public Builder startCountAppStartDate(Date inStartCountAppStartDate) {
            mStartCountAppStartDate = inStartCountAppStartDate;
            return this;
        }

        /**
         * Only the date check can fail: the int is boxed before checkNotNull and is never null, so
         * an unset counter stays 0 and passes, while a missing date throws NullPointerException.
         */
        public AppRating build() {
            Preconditions.checkNotNull(mAppStartRatingCall);
            Preconditions.checkNotNull(mStartCountAppStartDate);
            return new AppRating(mAppStartRatingCall, mStartCountAppStartDate);
        }
    }
}
