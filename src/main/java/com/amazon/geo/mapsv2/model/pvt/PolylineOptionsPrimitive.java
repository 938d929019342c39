/*
 * Adapts PolylineOptions to IPolylineOptionsPrimitive. Each getter forwards to get(), and the
 * point list is converted to LatLngPrimitive wrappers through Primitives.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.PolylineOptions;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.model.internal.IPolylineOptionsPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

import java.util.List;

public class PolylineOptionsPrimitive extends PrimitiveBase<PolylineOptions> implements IPolylineOptionsPrimitive {
    protected PolylineOptionsPrimitive() {
        super(null);
    }

    public int getColor() {
        return get().getColor();
    }

    public float getWidth() {
        return get().getWidth();
    }

    public float getZIndex() {
        return get().getZIndex();
    }

    public boolean isVisible() {
        return get().isVisible();
    }

    public List<ILatLngPrimitive> getPoints() {
        // Returns a new list on each call, so edits to it do not change the polyline's options.
        // Null points give null.
        return Primitives.createListLatLngDelegate(((PolylineOptions) get()).getPoints());
    }

    public boolean isGeodesic() {
        return get().isGeodesic();
    }
}
