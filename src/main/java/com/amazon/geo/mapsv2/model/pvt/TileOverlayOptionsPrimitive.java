/*
 * Adapts TileOverlayOptions to ITileOverlayOptionsPrimitive. Fade-in, z-index and visibility are
 * forwarded from get(), and the tile provider is wrapped through Primitives.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.model.TileOverlayOptions;
import com.amazon.geo.mapsv2.model.internal.ITileOverlayOptionsPrimitive;
import com.amazon.geo.mapsv2.model.internal.ITileProviderPrimitive;
import com.amazon.geo.mapsv2.pvt.PrimitiveBase;

public class TileOverlayOptionsPrimitive extends PrimitiveBase<TileOverlayOptions> implements ITileOverlayOptionsPrimitive {
    protected TileOverlayOptionsPrimitive() {
        super(null);
    }

    public boolean getFadeIn() {
        return get().getFadeIn();
    }

    public float getZIndex() {
        return get().getZIndex();
    }

    public boolean isVisible() {
        return get().isVisible();
    }

    public ITileProviderPrimitive getTileProvider() {
        // Primitives.create picks the URL-aware wrapper for a UrlTileProvider and the generic one
        // otherwise. A null provider gives null.
        return Primitives.create(get().getTileProvider());
    }
}
