package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.MainCategory;

import java.util.Set;

/**
 * Loads the main categories from the server as a set, so each category appears once.
 */
public interface MainCategoriesService {
    /**
     * This method loads the main categories from the server
     * @return set of main categories
     */
    public abstract LoaderResult<Set<MainCategory>> getCategories();
}
