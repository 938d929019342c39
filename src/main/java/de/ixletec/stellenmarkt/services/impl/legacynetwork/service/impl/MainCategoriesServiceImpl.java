/*
 * Supplies the set of main categories, each carrying its subcategories, from the first of three
 * sources that has them: a field kept in memory, the database through MainCategoriesDAO, and
 * finally the server through CategoriesService. A server load asks for the top-level list, then
 * fetches the subcategories of each main category by id through getSubCategories and builds a
 * MainCategory for each. It then keeps the finished set in memory and hands it to the DAO to
 * store. Data and failures alike come back as LoaderResult values, holding either the set or an
 * error text with the executor status.
 */
package de.ixletec.stellenmarkt.services.impl.legacynetwork.service.impl;

import de.ixletec.stellenmarkt.business.LoaderResult;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.CategoriesService;
import de.ixletec.stellenmarkt.services.impl.legacynetwork.service.MainCategoriesService;
import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.MainCategoriesDAO;
import de.ixletec.stellenmarkt.types.Category;
import de.ixletec.stellenmarkt.types.MainCategory;
import de.ixletec.stellenmarkt.types.SubCategory;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class MainCategoriesServiceImpl implements MainCategoriesService {

    @Inject
    MainCategoriesDAO mMainCategoriesDAO;

    @Inject
    CategoriesService mCategoriesService;

    /**
     * In-memory cache that stays null until a load from the database or the server succeeds; after
     * that, getCategories returns it without any lookup.
     */
    private Set<MainCategory> mMainCategories;

    @Inject
    public MainCategoriesServiceImpl() {
    }

    @Override
    public LoaderResult<Set<MainCategory>> getCategories() {
        if (mMainCategories != null) {
            return new LoaderResult<Set<MainCategory>>(mMainCategories);
        } else { //MainCategories were not in memory
            // A null from the DAO leaves this field null. If the server then fails, nothing is
            // cached and the next call tries all sources again.
            mMainCategories = mMainCategoriesDAO.getCategories();
            if (mMainCategories != null) { // MainCategories were in DB
                return new LoaderResult<Set<MainCategory>>(mMainCategories);
            } else { //Go to the server!
                LoaderResult<List<Category>> tmpMainCategoriesResult = mCategoriesService.getCategories();
                if (tmpMainCategoriesResult.hasResult()) {
                    List<Category> tmpMainCategories = tmpMainCategoriesResult.getResult();
                    // The TreeSet orders the categories by MainCategory's own ordering and keeps
                    // only one of any that compare equal.
                    Set<MainCategory> result = new TreeSet<MainCategory>();

                    for (Category category : tmpMainCategories) {
                        int id = category.getCategoryId();
                        String title = category.getName();
                        String logoUrl = category.getIconUrl();
                        int color = category.getNavColor();

                        LoaderResult<Set<SubCategory>> tmpSubCategoriesResult = getSubCategories(id);

                        // A single failed subcategory request aborts the whole load: nothing is
                        // cached or stored, and that request's error text and status are passed
                        // on.
                        if (!tmpSubCategoriesResult.hasResult()) {
                            return new LoaderResult<Set<MainCategory>>(tmpSubCategoriesResult.getErrorText(), tmpSubCategoriesResult.getExecutorResultEnum());
                        }
                        Set<SubCategory> subCategories = tmpSubCategoriesResult.getResult();

                        MainCategory.Builder mainCategoryBuilder = new MainCategory.Builder();
                        mainCategoryBuilder.id(id);
                        mainCategoryBuilder.title(title);
                        mainCategoryBuilder.color(color);
                        mainCategoryBuilder.logoUrl(logoUrl);
                        mainCategoryBuilder.subCategories(subCategories);

                        result.add(mainCategoryBuilder.build());

                    }
                    // The same set becomes both the cache and what the DAO stores, so later calls
                    // on this instance are answered from memory.
                    mMainCategories = result;
                    // Do persist!
                    mMainCategoriesDAO.setCategories(mMainCategories);
                    return new LoaderResult<Set<MainCategory>>(mMainCategories);
                } else {
                    // A failed top-level request passes its error text and status through
                    // unchanged.
                    return new LoaderResult<Set<MainCategory>>(tmpMainCategoriesResult.getErrorText(),
                            tmpMainCategoriesResult.getExecutorResultEnum());
                }
            }
        }
    }

    /**
     * Get the subcategories of the given main category
     * @param inMainCategoryId id of the main category
     * @return A LoaderResult with a set of subcategories
     */
    private LoaderResult<Set<SubCategory>> getSubCategories(int inMainCategoryId) {
        // Each main category costs one server request, so a load of 8 main categories makes 9
        // requests counting the top-level list.
        LoaderResult<List<Category>> tmpSubCategoriesResult = mCategoriesService.getCategoriesOfCategory(inMainCategoryId);

        if (!tmpSubCategoriesResult.hasResult()) {
            return new LoaderResult<Set<SubCategory>>(tmpSubCategoriesResult.getErrorText(), tmpSubCategoriesResult.getExecutorResultEnum());
        }

        List<Category> tmpSubCategories = tmpSubCategoriesResult.getResult();
        Set<SubCategory> result = new TreeSet<SubCategory>();

        // One builder serves every pass of the loop. Each pass sets id, title and parent id before
        // build, and the parent id is always the main category asked for.
        SubCategory.Builder subCategoryBuilder = new SubCategory.Builder();
        for (Category category : tmpSubCategories) {
            int id = category.getCategoryId();
            String title = category.getName();

            subCategoryBuilder.id(id);
            subCategoryBuilder.title(title);
            subCategoryBuilder.parentCategoryId(inMainCategoryId);
            result.add(subCategoryBuilder.build());
        }
        // An empty list from the server gives an empty set, which still counts as a successful
        // result.
        return new LoaderResult<Set<SubCategory>>(result);
    }


}
