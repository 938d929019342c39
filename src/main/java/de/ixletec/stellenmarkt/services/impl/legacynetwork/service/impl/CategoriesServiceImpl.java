/*
 * Loads job categories from the legacy network API and returns them as a LoaderResult. Both public
 * methods build a query-parameter multimap and pass it to loadCategories, which sends a
 * CATEGORIES_LIST V4 request through the inherited doHTTPCall and hands the JSON to a
 * CategoryParser made on first use. Failures come back as a LoaderResult holding an error text
 * plus the executor's result code, not as an exception.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import android.content.Context;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.executor.types.JSONResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.parser.CategoryParser;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.BaseService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIType;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.types.APIVersion;
import de.ixletec.stellenmarkt.types.Category;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * Implementation of the CategoriesService.
 */
public class CategoriesServiceImpl extends BaseService implements CategoriesService {
    /**
     * Set by injection; it must be present before the first load, because the parser is built from
     * it.
     */
    @Inject
    protected Context mContext;
    private CategoryParser mCategoryParser;

    /**
     * {@inheritDoc}
     */
    @Override
    public LoaderResult<List<Category>> getCategories() {
        // No parameters: the request asks for the top-level categories, and the parser runs with
        // the sub-category flag off.
        Multimap<String, String> categories = HashMultimap.create();
        return loadCategories(categories, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public LoaderResult<List<Category>> getCategoriesOfCategory(int inCategoryId) {
        HashMultimap<String, String> urlParameter = HashMultimap.create();
        // For inCategoryId 42 the request carries cid=42, and the parser is told to treat the
        // entries as sub-categories.
        urlParameter.put("cid", String.valueOf(inCategoryId));
        return loadCategories(urlParameter, true);
    }

    private LoaderResult<List<Category>> loadCategories(final Multimap<String, String> inUrlParameter,
                                                        final boolean inIsSubCategory) {

        // The parser is created once, on first use, and reused by later calls on this instance.
        if (mCategoryParser == null) {
            mCategoryParser = new CategoryParser(mContext);

        }
        JSONResult jsonResult = doHTTPCall(newHTTPRequest(APIType.CATEGORIES_LIST, APIVersion.V4, inUrlParameter));
        LoaderResult<List<Category>> result;

        if (jsonResult.hasResult()) {
            try {
                result = new LoaderResult<List<Category>>(mCategoryParser.parseJSON(jsonResult.getJSONObject(), inIsSubCategory));
            } catch (JSONException e) {
                result = new LoaderResult<List<Category>>("CategoriesServiceImpl: Parsing error " + e, jsonResult.getExecutorResultEnum());
            }
        } else {
            result = new LoaderResult<List<Category>>("CategoriesServiceImpl: No result from Server.", jsonResult.getExecutorResultEnum());
        }
        return result;
    }
}
