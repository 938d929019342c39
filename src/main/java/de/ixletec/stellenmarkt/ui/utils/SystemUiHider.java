/*
 * Turns the three flag bits into two fixed sets of View system UI flags at construction; hide and
 * show apply those sets to the anchor view. setup must be called before mVisible and the listener
 * follow changes. Until then mVisible stays true, so toggle always hides. Visibility comes from
 * the framework callback, not from calls to hide or show.
 */
package de.ixletec.stellenmarkt.ui.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows and hides the system UI (status and navigation bars) of an activity through the anchor
 * view's system UI visibility flags, and reports each change to a listener.
 */
public class SystemUiHider {

    /** Lays the activity out behind the status bar. */
    public static final int FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES = 0x1;

    /** Hides the status bar when hiding the system UI. */
    public static final int FLAG_FULLSCREEN = 0x2;

    /** Hides the navigation bar too; implies FLAG_FULLSCREEN. */
    public static final int FLAG_HIDE_NAVIGATION = FLAG_FULLSCREEN | 0x4;

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean inVisible);
    }

    private final Activity mActivity;
    private final View mAnchorView;
    private final int mShowFlags;
    private final int mHideFlags;
    private OnVisibilityChangeListener mOnVisibilityChangeListener;
    private boolean mVisible = true;

    public static SystemUiHider getInstance(Activity inActivity, View inAnchorView, int inFlags) {
        return new SystemUiHider(inActivity, inAnchorView, inFlags);
    }

    private SystemUiHider(Activity inActivity, View inAnchorView, int inFlags) {
        mActivity = inActivity;
        mAnchorView = inAnchorView;

        // Both sets start from a base. LAYOUT_STABLE keeps the content layout fixed while the bars
        // come and go, and LOW_PROFILE dims the bars when hiding.
        int showFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        if ((inFlags & FLAG_FULLSCREEN) != 0) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        // Both bits must be set here, so a flag value of 0x4 alone, without FLAG_FULLSCREEN, does
        // not hide navigation; FLAG_HIDE_NAVIGATION itself is 0x6.
        if ((inFlags & FLAG_HIDE_NAVIGATION) == FLAG_HIDE_NAVIGATION) {
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        mShowFlags = showFlags;
        mHideFlags = hideFlags;
        // This flag is set on the window, not the view, and only once, here; neither mShowFlags
        // nor mHideFlags carries it.
        if ((inFlags & FLAG_LAYOUT_IN_SCREEN_OLDER_DEVICES) != 0) {
            mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        }
    }

    /** Starts following the anchor view's system UI visibility. */
    public void setup() {
        mAnchorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int inVisibility) {
                // The UI counts as visible unless the status bar or the navigation bar is reported
                // hidden; for example, with only LOW_PROFILE set, mVisible is true.
                mVisible = (inVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0
                        && (inVisibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
                if (mOnVisibilityChangeListener != null) {
                    mOnVisibilityChangeListener.onVisibilityChange(mVisible);
                }
            }
        });
    }

    public boolean isVisible() {
        return mVisible;
    }

    public void hide() {
        mAnchorView.setSystemUiVisibility(mHideFlags);
    }

    public void show() {
        mAnchorView.setSystemUiVisibility(mShowFlags);
    }

    public void toggle() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener inListener) {
        mOnVisibilityChangeListener = inListener;
    }
}
