/*
 * Paging window of offset and limit, set once in the constructor and exposed only through getters.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public class Pagination {
    private int mOffset;
    private int mLimit;

    public Pagination(int inOffset, int inLimit) {
        mOffset = inOffset;
        mLimit = inLimit;
    }

    public int getOffset() {
        return mOffset;
    }

    public int getLimit() {
        return mLimit;
    }
}
