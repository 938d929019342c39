/*
 * Contract for loading Vimeo video information for a given video URL, wrapped in a LoaderResult.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.VimeoResult;

public interface VimeoService {
    /**
     * Loads the vimeo informations
     */
    public LoaderResult<VimeoResult> getVieoInformations(String inVimeoUrl);
}
