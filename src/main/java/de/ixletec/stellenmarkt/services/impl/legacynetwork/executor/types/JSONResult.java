package de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types;

import com.google.common.base.Preconditions;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;

import org.json.JSONObject;

/**
 * The outcome of one call to the legacy API: whether it succeeded, the JSON it answered (an empty
 * object on failure) and the kind of failure.
 */
public class JSONResult {

    private final boolean mHasResult;

    private final JSONObject mJSONObject;

    private final LoaderResultEnum mExecutorResultEnum;

    public JSONResult(boolean inHasResult, JSONObject inJSONObject, LoaderResultEnum inExecutorResultEnum) {
        mHasResult = inHasResult;
        mJSONObject = Preconditions.checkNotNull(inJSONObject);
        mExecutorResultEnum = Preconditions.checkNotNull(inExecutorResultEnum);
    }

    public boolean hasResult() {
        return mHasResult;
    }

    public JSONObject getJSONObject() {
        return mJSONObject;
    }

    public LoaderResultEnum getExecutorResultEnum() {
        return mExecutorResultEnum;
    }
}
