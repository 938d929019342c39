/*
 * Holds a sort key and a sort order as plain strings; both are fixed at construction because there
 * are no setters.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public class Sort{
    private String mKey;
    private String mOrder;

    public Sort(String inKey, String inOrder){
        mKey = inKey;
        mOrder = inOrder;
    }

    public String getKey() {
        return mKey;
    }

    public String getOrder() {
        return mOrder;
    }
}
