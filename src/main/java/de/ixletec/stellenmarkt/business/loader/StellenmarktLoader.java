package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import de.ixletec.stellenmarkt.utils.DaggerInjectionHelper;

/**
 * Base of the app's loaders: injects the subclass's {@code @Inject} fields from the application's
 * graph, runs {@link #loadInBackground()} once per start and keeps the result for later
 * deliveries.
 *
 * @param <D> the loaded data.
 */
public abstract class StellenmarktLoader<D> extends AsyncTaskLoader<D> {

    private D mData;

    public StellenmarktLoader(Context inContext) {
        super(inContext);
        DaggerInjectionHelper.inject(inContext, this);
    }

    @Override
    public void deliverResult(D inData) {
        if (isReset()) {
            return;
        }
        mData = inData;
        if (isStarted()) {
            super.deliverResult(inData);
        }
    }

    /**
     * Subclasses load here; ApplicationFormLoader overrides onLoadInBackground instead.
     */
    @Override
    public D loadInBackground() {
        return null;
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }
        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        mData = null;
    }
}
