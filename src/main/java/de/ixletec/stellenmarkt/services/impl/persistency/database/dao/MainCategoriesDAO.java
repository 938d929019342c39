package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

import android.support.annotation.Nullable;

import de.ixletec.stellenmarkt.types.MainCategory;

import java.util.Set;

public interface MainCategoriesDAO {

    /**
     * @return current set main categories or null
     */
    @Nullable
    Set<MainCategory> getCategories();

    /**
     * Sets new main categories.
     *
     * @param inMainCategories The new main categories. Should not be null.
     */
    void setCategories(Set<MainCategory> inMainCategories);
}
