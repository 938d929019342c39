/*
 * Result event for a category load that reports a category list, a loader result code, and whether
 * the list holds subcategories. A caller picks the constructor by outcome, either a list of
 * categories or a result code.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.business.LoaderResultEnum;
import de.ixletec.stellenmarkt.types.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoryLoadedEvent {

    private final List<Category> mCategories;
    private final boolean mAreSubCategories;
    private final LoaderResultEnum mLoaderResultEnum;

    public CategoryLoadedEvent(List<Category> inCategories, boolean inAreSubCategories) {
        mCategories = inCategories;
        mAreSubCategories = inAreSubCategories;
        // Passing a list counts as success, so the result code is fixed to OK and no code can be
        // given.
        mLoaderResultEnum = LoaderResultEnum.OK;
    }

    public CategoryLoadedEvent(LoaderResultEnum inLoaderResultEnum, boolean inAreSubCategories) {
        // With only a result code the list is a fresh empty one, so getCategories never returns
        // null on this path and callers can iterate it without checking.
        mCategories = new ArrayList<>();
        mAreSubCategories = inAreSubCategories;
        mLoaderResultEnum = inLoaderResultEnum;
    }

    public List<Category> getCategories() {
        return mCategories;
    }

    public boolean areSubCategories() {
        return mAreSubCategories;
    }

    public LoaderResultEnum getLoaderResultEnum() {
        return mLoaderResultEnum;
    }
}
