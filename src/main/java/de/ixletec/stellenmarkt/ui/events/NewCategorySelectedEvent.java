/*
 * Carries a list of integers and a subcategory flag, both fixed at construction. The list is kept
 * by reference rather than copied, and getCategoryIdList returns that same list.
 */
package de.ixletec.stellenmarkt.ui.events;

import java.util.List;

public class NewCategorySelectedEvent {

    private final List<Integer> mCategoryPosList;
    private final boolean mIsSubCategory;

    public NewCategorySelectedEvent(List<Integer> inCategoryPosList, boolean inIsSubCategory) {
        mCategoryPosList = inCategoryPosList;
        mIsSubCategory = inIsSubCategory;
    }

    public List<Integer> getCategoryIdList() {
        return mCategoryPosList;
    }
}
