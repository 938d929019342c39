/*
 * Read-only view of a CircleOptions through ICircleOptionsPrimitive. Every getter forwards to the
 * object returned by get(). The constructor passes null to PrimitiveBase, so the wrapped options
 * come from the base class, not from here.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.CircleOptions;
import com.amazon.geo.mapsv2.model.internal.ICircleOptionsPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

public class CircleOptionsPrimitive extends PrimitiveBase<CircleOptions> implements ICircleOptionsPrimitive {
    protected CircleOptionsPrimitive() {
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

    public ILatLngPrimitive getCenter() {
        // The center is converted with Primitives.create, which gives null when the options hold
        // no center.
        return Primitives.create(get().getCenter());
    }

    public double getRadius() {
        return get().getRadius();
    }
}
