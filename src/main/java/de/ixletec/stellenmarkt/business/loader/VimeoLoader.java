/*
 * Background loader that fetches Vimeo information for one ID through the injected VimeoService
 * and returns its LoaderResult as is. The ID is fixed at construction.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.VimeoService;
import de.ixletec.stellenmarkt.types.VimeoResult;

import javax.inject.Inject;

public class VimeoLoader extends StellenmarktLoader<LoaderResult<VimeoResult>> {

    @Inject
    protected VimeoService mVimeoService;

    private final String mId;

    public VimeoLoader(Context inContext, final String inId) {
        super(inContext);
        mId = inId;
    }

    @Override
    public LoaderResult<VimeoResult> loadInBackground() {
        return mVimeoService.getVieoInformations(mId);
    }
}
