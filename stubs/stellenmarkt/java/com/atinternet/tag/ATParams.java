// Stand-in for com.atinternet.tag.ATParams of AT Internet's SDK (not served by any registry): collects
// the hit's parameters; xt_sendTag() sends nothing.
package com.atinternet.tag;

import java.util.LinkedHashMap;
import java.util.Map;

public class ATParams {
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public void setPage(String inPage) { mParams.put("p", inPage); }
    public void setLevel2(String inLevel2) { mParams.put("s2", inLevel2); }
    public void setLocation(double inLatitude, double inLongitude) { mParams.put("gy", inLatitude + "," + inLongitude); }
    public void setCustomCritera(String inKey, String inValue) { mParams.put(inKey, inValue); }
    public void xt_sendTag() { }
    public Map<String, String> getParams() { return mParams; }
}
