package de.ixletec.stellenmarkt.business;

import com.google.common.base.Preconditions;

/**
 * Holds either non-null data with OK, or a non-null error text with a failure kind. Use
 * hasResult() to tell which before calling a getter.
 */
public class LoaderResult<D> {

    private final D mResultData;

    private final String mErrorText;

    private final LoaderResultEnum mLoaderResultEnum;

    /**
     * Constructor for a success.
     *
     * @param inResultData the data.
     */
    public LoaderResult(final D inResultData) {
        Preconditions.checkNotNull(inResultData);
        this.mResultData = inResultData;
        this.mErrorText = null;
        this.mLoaderResultEnum = LoaderResultEnum.OK;
    }

    /**
     * Constructor for a failure.
     *
     * @param inErrorText        the reason for the failure.
     * @param inLoaderResultEnum the kind of failure.
     */
    public LoaderResult(final String inErrorText, LoaderResultEnum inLoaderResultEnum) {
        Preconditions.checkNotNull(inErrorText);
        this.mResultData = null;
        this.mErrorText = inErrorText;
        this.mLoaderResultEnum = inLoaderResultEnum;
    }

    /**
     * @return the result data.
     * @pre the operation returned successful.
     */
    public D getResult() {
        // Throws IllegalStateException on a failure result.
        Preconditions.checkState(mResultData != null);
        return mResultData;
    }

    /**
     * @return the errorText
     * @pre the operation returned unsuccessful.
     */
    public String getErrorText() {
        // Throws IllegalStateException on a success result.
        Preconditions.checkState(mErrorText != null);
        return mErrorText;
    }

    /**
     * @return true if the operation was successful and data is included.
     */
    public boolean hasResult() {
        return this.mResultData != null;
    }

    public LoaderResultEnum getExecutorResultEnum() {
        return this.mLoaderResultEnum;
    }
}
