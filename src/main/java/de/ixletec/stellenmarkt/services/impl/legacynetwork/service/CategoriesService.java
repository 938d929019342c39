package de.ixletec.stellenmarkt.services.impl.legacynetwork.service;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.types.Category;

import java.util.List;

/**
 * Loads job categories. getCategoriesOfCategory loads the categories belonging to one category id.
 */
public interface CategoriesService {
    /**
     * Loads the main categories
     * 
     * @return LoaderResult with the categories information on success
     */
    public abstract LoaderResult<List<Category>> getCategories();

    /**
     * Loads the categories of a specified category by id
     * 
     * @param inCategoryId id of the categorie, eg 0, 123345
     * @return LoaderResult with the categories information on success
     */
    public abstract LoaderResult<List<Category>> getCategoriesOfCategory(int inCategoryId);
}
