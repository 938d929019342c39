/*
 * Package-private adapter from MarkerOptions to IMarkerOptionsPrimitive. Strings, flags, alpha,
 * anchors and rotation are passed straight through from get(). Position and icon are converted via
 * Primitives, so the interface sees only primitive and delegate types.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.MarkerOptions;
import com.amazon.geo.mapsv2.model.internal.IBitmapDescriptorDelegate;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.model.internal.IMarkerOptionsPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

class MarkerOptionsPrimitive extends PrimitiveBase<MarkerOptions> implements IMarkerOptionsPrimitive {
    protected MarkerOptionsPrimitive() {
        super(null);
    }

    public ILatLngPrimitive getPosition() {
        // Wraps the position as a new LatLngPrimitive on each call. A null position yields null.
        return Primitives.create(get().getPosition());
    }

    public String getTitle() {
        return get().getTitle();
    }

    public String getSnippet() {
        return get().getSnippet();
    }

    public boolean isDraggable() {
        return get().isDraggable();
    }

    public boolean isVisible() {
        return get().isVisible();
    }

    public boolean isFlat() {
        return get().isFlat();
    }

    public float getAlpha() {
        return get().getAlpha();
    }

    public float getAnchorU() {
        return get().getAnchorU();
    }

    public float getAnchorV() {
        return get().getAnchorV();
    }

    public IBitmapDescriptorDelegate getIcon() {
        // Returns the delegate held as the icon descriptor's id. A null icon gives null, and an id
        // that is not a delegate throws ClassCastException.
        return Primitives.unwrap(get().getIcon());
    }

    public float getInfoWindowAnchorU() {
        return get().getInfoWindowAnchorU();
    }

    public float getInfoWindowAnchorV() {
        return get().getInfoWindowAnchorV();
    }

    public float getRotation() {
        return get().getRotation();
    }
}
