/*
 * Supplies the loading footer row of a paged list. A ListProgress placed in the list marks the
 * footer position, and isViewForType picks it out. getView inflates the footer layout only when no
 * view is given. ListProgress carries no data, so it parcels to nothing and restores as an empty
 * marker.
 */
package de.ixletec.stellenmarkt.ui.delegates;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import de.ixletec.stellenmarkt.R;

import java.util.List;

/**
 * Delegate that manages progress footers
 */
public class ProgressAdapterDelegate {

    private final int mViewType;

    public ProgressAdapterDelegate(int inViewType) {
        mViewType = inViewType;
    }

    public int getViewType() {
        return mViewType;
    }

    public boolean isViewForType(List<?> inList, int inPosition) {
        return inList.get(inPosition) instanceof ListProgress;
    }

    /**
     * A non-null view is returned as is, without checking which layout it holds.
     */
    public View getView(Context inContext, View inView) {
        if (inView == null) {
            inView = View.inflate(inContext, R.layout.view_list_item_progress_footer, null);
        }
        return inView;
    }

    public static class ListProgress implements Parcelable {

        public static final Parcelable.Creator<ListProgress> CREATOR = new Parcelable.Creator<ListProgress>() {
            public ListProgress createFromParcel(Parcel in) {
                return new ListProgress(in);
            }

            public ListProgress[] newArray(int size) {
                return new ListProgress[size];
            }
        };

        public ListProgress() {
            // default Constructor
        }

        /**
         * writeToParcel stores nothing, so there is nothing to read back here.
         */
        public ListProgress(Parcel in) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
