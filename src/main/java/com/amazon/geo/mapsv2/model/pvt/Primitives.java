/*
 * Static helpers that convert between public map model objects and their internal primitive
 * interfaces. Every factory maps null to null, so callers can pass optional fields straight
 * through. Most wrap the model object. LatLng and CameraPosition conversions also run in reverse,
 * building new model objects from the primitive's values. The option primitives in this package
 * call these helpers for every non-scalar getter.
 */
package com.amazon.geo.mapsv2.model.pvt;

import com.amazon.geo.mapsv2.AmazonMapOptions;
import com.amazon.geo.mapsv2.internal.IMapOptionsPrimitive;
import com.amazon.geo.mapsv2.model.BitmapDescriptor;
import com.amazon.geo.mapsv2.model.CameraPosition;
import com.amazon.geo.mapsv2.model.LatLng;
import com.amazon.geo.mapsv2.model.LatLngBounds;
import com.amazon.geo.mapsv2.model.Tile;
import com.amazon.geo.mapsv2.model.TileProvider;
import com.amazon.geo.mapsv2.model.UrlTileProvider;
import com.amazon.geo.mapsv2.model.VisibleRegion;
import com.amazon.geo.mapsv2.model.internal.IBitmapDescriptorDelegate;
import com.amazon.geo.mapsv2.model.internal.ICameraPositionPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngBoundsPrimitive;
import com.amazon.geo.mapsv2.model.internal.ILatLngPrimitive;
import com.amazon.geo.mapsv2.model.internal.ITilePrimitive;
import com.amazon.geo.mapsv2.model.internal.ITileProviderPrimitive;
import com.amazon.geo.mapsv2.model.internal.IVisibleRegionPrimitive;
import com.amazon.geo.mapsv2.pvt.MapOptionsPrimitive;

import java.util.ArrayList;
import java.util.List;

public class Primitives {
    public static ILatLngPrimitive create(LatLng wrap) {
        return wrap == null ? null : new LatLngPrimitive(wrap);
    }

    /**
     * Copies into a new ArrayList in iteration order. An empty iterable gives an empty list, and a
     * null element becomes a null entry because create(null) returns null.
     */
    public static List<ILatLngPrimitive> createListLatLngDelegate(Iterable<LatLng> wrap) {
        if (wrap == null) {
            return null;
        }
        List<ILatLngPrimitive> result = new ArrayList<>();
        for (LatLng p : wrap) {
            result.add(create(p));
        }
        return result;
    }

    /**
     * Converts each inner list separately, so the nesting and order are kept. For example, two
     * holes of 3 and 4 points become two lists of 3 and 4 wrappers.
     */
    public static List<List<ILatLngPrimitive>> createListListLatLngDelegate(List<? extends List<LatLng>> wrap) {
        if (wrap == null) {
            return null;
        }
        List<List<ILatLngPrimitive>> result = new ArrayList<>();
        for (List<LatLng> l : wrap) {
            result.add(createListLatLngDelegate(l));
        }
        return result;
    }

    /**
     * Reverse direction: the latitude and longitude are copied into a new LatLng rather than
     * wrapping the primitive.
     */
    public static LatLng create(ILatLngPrimitive wrap) {
        return wrap == null ? null : new LatLng(wrap.getLatitude(), wrap.getLongitude());
    }

    public static ILatLngBoundsPrimitive create(LatLngBounds wrap) {
        return wrap == null ? null : new LatLngBoundsPrimitive(wrap);
    }

    public static ICameraPositionPrimitive create(CameraPosition pos) {
        return pos == null ? null : new CameraPositionPrimitive(pos);
    }

    public static CameraPosition create(ICameraPositionPrimitive pos) {
        // The target is converted back with the ILatLngPrimitive overload. The arguments go to the
        // CameraPosition constructor in the order target, zoom, tilt, bearing.
        return pos == null ? null : new CameraPosition(create(pos.getTarget()), pos.getZoom(), pos.getTilt(), pos.getBearing());
    }

    public static ITilePrimitive create(Tile wrapped) {
        return wrapped == null ? null : new TilePrimitive(wrapped);
    }

    public static ITileProviderPrimitive create(TileProvider wrapped) {
        if (wrapped == null) {
            return null;
        }
        // UrlTileProvider is also a TileProvider, so this check must come first. Otherwise
        // URL-based providers would get the generic wrapper.
        if (wrapped instanceof UrlTileProvider) {
            return new UrlTileProviderPrimitive((UrlTileProvider) wrapped);
        }
        return new TileProviderPrimitive(wrapped);
    }

    public static IVisibleRegionPrimitive create(VisibleRegion wrapped) {
        return wrapped == null ? null : new VisibleRegionPrimitive(wrapped);
    }

    public static IMapOptionsPrimitive create(AmazonMapOptions options) {
        return options == null ? null : new MapOptionsPrimitive(options);
    }

    public static IBitmapDescriptorDelegate unwrap(BitmapDescriptor descriptor) {
        // Uses the descriptor's id as the delegate. Class.cast lets a null id through as null and
        // throws ClassCastException for any other type.
        return descriptor == null ? null : (IBitmapDescriptorDelegate) IBitmapDescriptorDelegate.class.cast(descriptor.id());
    }
}
