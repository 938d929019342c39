/*
 * Adapts PolygonOptions to IPolygonOptionsPrimitive. Colors, width, z-index and flags are
 * forwarded from get(). The outline and each hole are copied into new lists of LatLngPrimitive on
 * every call, so changes to a returned list do not reach the options.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.PolygonOptions;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.model.internal.IPolygonOptionsPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

import java.util.List;

public class PolygonOptionsPrimitive extends PrimitiveBase<PolygonOptions> implements IPolygonOptionsPrimitive {
    protected PolygonOptionsPrimitive() {
        super(null);
    }

    public int getFillColor() {
        return get().getFillColor();
    }

    public int getStrokeColor() {
        return get().getStrokeColor();
    }

    public float getStrokeWidth() {
        return get().getStrokeWidth();
    }

    public float getZIndex() {
        return get().getZIndex();
    }

    public boolean isVisible() {
        return get().isVisible();
    }

    public List<ILatLngPrimitive> getPoints() {
        // Builds a fresh list in the options' point order. A null point list returns null.
        return Primitives.createListLatLngDelegate(((PolygonOptions) get()).getPoints());
    }

    public boolean isGeodesic() {
        return get().isGeodesic();
    }

    public List<List<ILatLngPrimitive>> getHoles() {
        // Each hole becomes its own converted list, in the same order. A null hole stays a null
        // entry.
        return Primitives.createListListLatLngDelegate(((PolygonOptions) get()).getHoles());
    }
}
