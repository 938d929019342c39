/*
 * Holds a list of employer list items together with a total count and a Pagination object,
 * exposing the items and the count.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import de.ixletec.stellenmarkt.types.EmployersListItem;

import java.util.List;

public class EmployersOverview {

    private final List<EmployersListItem>    mEmployersListItems;
    private final int                        mTotalCount;
    private final Pagination                 mPagination;

    /**
     * The item list is kept by reference, so later changes by the caller appear in
     * getEmployersListItems.
     */
    public EmployersOverview(List<EmployersListItem> inEmployersListItems, int inTotalCount, Pagination inPagination){
        mEmployersListItems = inEmployersListItems;
        mTotalCount = inTotalCount;
        mPagination = inPagination;
    }

    public List<EmployersListItem> getEmployersListItems(){
        return mEmployersListItems;
    }

    public int getTotalCount(){
        return mTotalCount;
    }
}
