package de.ixletec.stellenmarkt.services.impl.legacynetwork.parser;

import de.ixletec.stellenmarkt.types.JobsResultPage;

/**
 * Base Class for parsing search results. This class contains the page counter
 */
public abstract class SearchResultParser implements BaseJSONParser<JobsResultPage> {
    /** Stores the loaded page */
    private int mLoadedPage = 0;
}
