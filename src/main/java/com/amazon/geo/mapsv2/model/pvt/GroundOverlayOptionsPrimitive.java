/*
 * Exposes a GroundOverlayOptions as an IGroundOverlayOptionsPrimitive by forwarding each getter to
 * get(). Scalar values pass through unchanged. Bounds and location are wrapped as primitives, and
 * the image is unwrapped to its delegate, so callers never touch the public model types.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.GroundOverlayOptions;
import com.amazon.geo.mapsv2.model.internal.IBitmapDescriptorDelegate;
import com.amazon.geo.mapsv2.model.internal.IGroundOverlayOptionsPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngBoundsPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

public class GroundOverlayOptionsPrimitive extends PrimitiveBase<GroundOverlayOptions> implements IGroundOverlayOptionsPrimitive {
    protected GroundOverlayOptionsPrimitive() {
        super(null);
    }

    public float getAnchorU() {
        return get().getAnchorU();
    }

    public float getAnchorV() {
        return get().getAnchorV();
    }

    public float getBearing() {
        return get().getBearing();
    }

    public ILatLngBoundsPrimitive getBounds() {
        // Null bounds stay null; otherwise they are wrapped as a new LatLngBoundsPrimitive.
        return Primitives.create(get().getBounds());
    }

    public float getHeight() {
        return get().getHeight();
    }

    public IBitmapDescriptorDelegate getImage() {
        // The image descriptor's id is cast to IBitmapDescriptorDelegate. A null image gives null,
        // and an id of another type makes the cast throw ClassCastException.
        return Primitives.unwrap(get().getImage());
    }

    public ILatLngPrimitive getLocation() {
        // Same conversion as getCenter in the other primitives: a null location gives null.
        return Primitives.create(get().getLocation());
    }

    public float getTransparency() {
        return get().getTransparency();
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
}
