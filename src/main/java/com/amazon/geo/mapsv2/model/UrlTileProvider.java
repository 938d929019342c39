/*
 * Base for tile providers whose tiles are named by a URL that subclasses return from getTileUrl.
 * The final getTile always returns NO_TILE, so this class never produces tile bytes itself.
 */
package com.amazon.geo.mapsv2.model;

import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    private int height;
    private int width;

    /**
     * Width and height are stored as given, with no range check, and other packages can read them
     * only through Accessor.
     */
    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Gives package-external code read access to the tile dimensions. */
    public static class Accessor {
        public static int getWidth(UrlTileProvider instance) {
            return instance.width;
        }

        public static int getHeight(UrlTileProvider instance) {
            return instance.height;
        }
    }

    public abstract URL getTileUrl(int x, int y, int zoom);

    public final Tile getTile(int x, int y, int zoom) {
        return NO_TILE;
    }
}
