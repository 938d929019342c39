/*
 * Loads a list of categories through the injected CategoriesService. A category id of 0 selects
 * the full category list, and any other id selects the categories under that category.
 */
package de.ixletec.stellenmarkt.business.loader;

import android.content.Context;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService;
import de.ixletec.stellenmarkt.types.Category;

import java.util.List;

import javax.inject.Inject;

public class CategoriesLoader extends StellenmarktLoader<LoaderResult<List<Category>>> {

    /**
     * Stays 0 when the one-argument constructor is used; passing 0 to the other constructor has
     * the same effect.
     */
    private int mCategoryId = 0;

    @Inject
    protected CategoriesService mCategoriesService;

    public CategoriesLoader(Context inContext) {
        super(inContext);
    }

    public CategoriesLoader(Context inContext, int inCategoryId) {
        super(inContext);
        this.mCategoryId = inCategoryId;
    }

    @Override
    public LoaderResult<List<Category>> loadInBackground() {
        // For example, new CategoriesLoader(ctx) calls getCategories(), while new
        // CategoriesLoader(ctx, 12) calls getCategoriesOfCategory(12).
        return mCategoryId == 0 ? this.mCategoriesService.getCategories() : this.mCategoriesService.getCategoriesOfCategory(this.mCategoryId);
    }
}
