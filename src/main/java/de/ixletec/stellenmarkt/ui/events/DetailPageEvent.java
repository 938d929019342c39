/*
 * Groups the actions a job detail page can report as nested event classes under one abstract base,
 * so a handler can take the base type or handle each subclass on its own. Each subclass carries
 * only what its action needs: nothing for sharing, an id and favourite flag for bookmarking, an
 * image list and position for image clicks, and one string each for the web, mail and phone
 * buttons.
 */
package de.ixletec.stellenmarkt.ui.events;

import java.util.ArrayList;

public abstract class DetailPageEvent {

    public static class ShareEvent extends DetailPageEvent {

    }

    public static class BookmarkEvent extends DetailPageEvent {
        private final int mId;
        private final boolean mIsFav;

        public BookmarkEvent(int inId, boolean inIsFav) {
            mId = inId;
            mIsFav = inIsFav;
        }

        public boolean isFav() {
            return mIsFav;
        }

        public int getId() {
            return mId;
        }
    }

    public static class ClickImageEvent extends DetailPageEvent {
        private final ArrayList<String> mItems;
        private final int mPosition;

        /**
         * The list reference is stored as given, not copied, so any later change the caller makes
         * to it shows through getImages.
         */
        public ClickImageEvent(ArrayList<String> inItems, int inPosition) {
            mItems = inItems;
            mPosition = inPosition;
        }

        public int getPosition() {
            return mPosition;
        }

        public ArrayList<String> getImages() {
            return mItems;
        }
    }

    public static class ClickWebButtonEvent extends DetailPageEvent {

        private final String mSite;

        public ClickWebButtonEvent(String inSite) {

            mSite = inSite;
        }

        public String getWebsite() {
            return mSite;
        }

    }

    public static class ClickMailButtonEvent extends DetailPageEvent {

        private final String mMail;

        public ClickMailButtonEvent(String inMail) {
            mMail = inMail;
        }

        public String getMailAddress() {
            return mMail;
        }
    }

    public static class ClickPhoneButtonEvent extends DetailPageEvent {
        private final String mPhoneNumber;

        public ClickPhoneButtonEvent(String inPhoneNumber) {
            mPhoneNumber = inPhoneNumber;
        }

        public String getPhoneNumber() {
            return mPhoneNumber;
        }
    }
}
