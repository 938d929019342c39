/*
 * Plain, non-parcelable description of a media entry with headline, file, position and text, built
 * through the nested Builder. Its only outward use here is toMediaItems, which turns it into the
 * Parcelable MediaItems that EmployerDetail holds.
 */
package de.ixletec.stellenmarkt.types.newjobdetail;

public class MediaItem {

    /**
     * position defaults to 0 and the strings to null when not set.
     */
    public static class Builder {
        private String mHeadline;
        private String mFile;
        private int mPosition;
        private String mText;

        public Builder() {

        }

        public Builder headline(final String inHeadline) {
            this.mHeadline = inHeadline;
            return this;
        }

        public Builder file(final String inFile) {
            this.mFile = inFile;
            return this;
        }

        public Builder position(final int inPosition) {
            this.mPosition = inPosition;
            return this;
        }

        public Builder text(final String inText) {
            this.mText = inText;
            return this;
        }


        public MediaItem build() {
            return new MediaItem(mHeadline, mFile, mPosition, mText);
        }
    }

    private final String mHeadline;
    private final String mFile;
    private final int mPosition;
    private final String mText;

    private MediaItem(final String inHeadline, final String inFile, final int inPosition, final String inText) {
        this.mHeadline = inHeadline;
        this.mFile = inFile;
        this.mPosition = inPosition;
        this.mText = inText;
    }

    public String getFile() {
        return mFile;
    }

    /**
     * Only the file is carried over: headline, position and text are dropped, and the result is
     * always marked as not a video.
     */
    public MediaItems toMediaItems() {
        return new MediaItems.Builder()
                .mediaFile(getFile())
                .isVideoType(false)
                .build();
    }

}
