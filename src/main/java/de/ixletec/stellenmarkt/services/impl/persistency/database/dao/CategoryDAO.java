/*
 * Declares category storage: look up one category by id, which may be null, replace a list of
 * categories or subcategories, and erase all.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.types.Category;

import java.util.List;

public interface CategoryDAO {

    /**
     * @return The category or null
     */
    @Nullable
    public Category getCategory(int inCategoryId);

    public void setCategories(List<Category> inCategoryList, boolean inSubcategories);

    public void eraseCategories();
}
