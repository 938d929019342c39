/*
 * Immutable holder of a thumbnail URL with its width and height, filled through the nested
 * Builder.
 */
package de.ixletec.stellenmarkt.types;

/**
 * A Vimeo video's thumbnail as read from Vimeo's oEmbed answer: its URL and size.
 */
public class VimeoResult {

    public static class Builder {
        /**
         * Unset fields keep their defaults: a null URL and 0 for width and height, which build
         * passes on unchecked.
         */
        private String mThumbUrl;
        private int mWidth;
        private int mHeight;

        public Builder() {
        }

        public Builder thumbUrl(String inThumbUrl) {
            mThumbUrl = inThumbUrl;
            return this;
        }

        public Builder width(int inWidth) {
            mWidth = inWidth;
            return this;
        }

        public Builder height(int inHeight) {
            mHeight = inHeight;
            return this;
        }

        /**
         * Each call creates a new object from the Builder's current values, so one Builder can
         * produce several results.
         */
        public VimeoResult build() {
            return new VimeoResult(mThumbUrl, mWidth, mHeight);
        }
    }

    private final String mThumbUrl;
    private final int mWidth;
    private final int mHeight;

    private VimeoResult(String inThumbUrl, int inWidth, int inHeight) {
        mThumbUrl = inThumbUrl;
        mWidth = inWidth;
        mHeight = inHeight;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
