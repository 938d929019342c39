/*
 * Holds a total count of applications, a list of overview entries and a Pagination object,
 * exposing the count and the entries.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

import de.ixletec.stellenmarkt.types.applicationoverview.Entry;

import java.util.List;

public class Applications {
    private final int mTotalCount;
    private final List<Entry> mEntries;
    private final Pagination mPagination;

    /**
     * The entry list is stored as passed, without a copy.
     */
    public Applications(int inTotalCount, List<Entry> inEntries, Pagination inPagination) {
        mTotalCount = inTotalCount;
        mEntries = inEntries;
        mPagination = inPagination;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public List<Entry> getEntries() {
        return mEntries;
    }
}
