package de.ixletec.stellenmarkt.ui.utils;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import de.ixletec.stellenmarkt.R;
import de.ixletec.stellenmarkt.ui.fragments.StellenmarktFragment;

import java.util.ArrayList;

/**
 * Keeps track of all Fragments that are shown in the application.
 */
public class NavigationStack implements Parcelable {


    /**
     * The FragmentManager, set from outside via setFragmentManager.
     */
    private FragmentManager mFragmentManager;

    /**
     * Listener-reference to properly remove the listener from the list.
     */
    private FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener;

    /**
     * Stores the tags with metadata of the attached Fragments in the FragmentManager.
     * The order is first last ( [first_tag, second_tag, ..., last_tag] ).
     */
    private ArrayList<FragmentBackStackEntry> mFragmentTagStack = new ArrayList<>();

    /**
     * Last fragment passed to switchFragment or found after a pop; it gets back presses first. It
     * is null when the top fragment is not a StellenmarktFragment. It is not parcelled, so after
     * unparcelling it is only set again by setFragmentManager.
     */
    private StellenmarktFragment mFragment;

    /**
     * Starts with an empty tracking list. setFragmentManager must be called before any other
     * method, since they all use mFragmentManager.
     */
    public NavigationStack() {
    }

    /**
     * Constructor for receiving the NavigationStack through Parcelable.
     */
    protected NavigationStack(Parcel inParcel) {
        // Read the tags from the Parcel
        mFragmentTagStack = inParcel.createTypedArrayList(FragmentBackStackEntry.CREATOR);
    }

    //##################################################
    //                 interaction                     #
    //##################################################

    /**
     * Replaces the current Fragment with the new one, determins if it is
     * from the Drawer, adds the Fragment to the FragmentManager and the tag
     * to the internal tracking list.
     */
    public void switchFragment(Fragment inFragment, int inNavDrawerPosition, From inFrom) {

        // Throws ClassCastException unless inFragment is a StellenmarktFragment.
        mFragment = (StellenmarktFragment) inFragment;
        // The tag is the class name, so two instances of one class share a tag, and
        // popBackStackToTag stops at the first match.
        String fragmentTag = inFragment.getClass().getName();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // The first entry gets no animation and is never added to the back stack, so back presses
        // cannot pop it.
        if (mFragmentTagStack.size() == 0) {
            // execute pending transactions before adding the first entry
            mFragmentManager.executePendingTransactions();
        } else {
            // Drawer switches slide in from the right; all other switches slide in from the left.
            if (isFirstLevel(inFrom)) {
                // show entering animation for entering from right
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                        R.anim.exit_to_right);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left,
                        R.anim.exit_to_left);
            }
        }

        // if a main navigation index item is chosen ( come from drawer )
        // clear all fragments, except the first fragment
        if (isFirstLevel(inFrom) && mFragmentTagStack.size() > 0) {

            // keep the first entry and add it again after clearing the list.
            FragmentBackStackEntry firstElement = mFragmentTagStack.get(0);
            // The tracking list is cut back to the root entry. The pop below empties the
            // FragmentManager back stack to match, since the root never had a back stack entry.
            mFragmentTagStack.clear();
            mFragmentTagStack.add(firstElement);

            // By popping everything when just replacing at the end, avoid storing undesired fragments.
            mFragmentManager.popBackStackImmediate(null, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        // this will refresh the FragmentContainer with the new fragment.
        // since we are not using hide and show, make sure you always have just one
        // instance of every fragment type, otherwise it clashes !
        fragmentTransaction.replace(R.id.main_frame_layout, inFragment, fragmentTag);

        // A non-empty list means a root exists, so only the root stays out of the back stack.
        // After a drawer reset the size is 1, so the new fragment goes above the root.
        if (mFragmentTagStack.size() != 0) {
            // Add fragment to backstack
            fragmentTransaction.addToBackStack(fragmentTag);
        }

        // add tag to tracking list
        mFragmentTagStack.add(new FragmentBackStackEntry(fragmentTag, inNavDrawerPosition,
                isFirstLevel(inFrom), mFragment.getName()));

        // The entry is already in the tracking list before the committed transaction runs.
        fragmentTransaction.commit();
    }

    /**
     * Pops all Fragments that were added after the Fragment with inTag, from the
     * FragmentManager and from the internal tracking list.
     *
     * @param inTag Tag of the Fragment which should be the new last Fragment
     */
    public void popBackStackToTag(String inTag) {
        // Unknown tag, or a tag that is already last, leaves both stacks unchanged.
        boolean tagExist = false;
        int i;

        for (i = 0; i < mFragmentTagStack.size(); i++) {
            if (inTag.equals(mFragmentTagStack.get(i).getFragmentTag())) {
                tagExist = true;
                break;
            }
        }

        // pop Fragment immediatly
        if (tagExist && i + 1 < mFragmentTagStack.size()) {
            // Popping inclusively by the tag of the entry after the match removes that entry and
            // all above it. Example: [A, B, C, D] with tag B gives i = 1, pops C and D, and keeps
            // [A, B].
            mFragmentManager.popBackStackImmediate(mFragmentTagStack.get(i + 1).getFragmentTag(), android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);

            // Keeps entries 0 to i.
            ArrayList<FragmentBackStackEntry> newList = new ArrayList<>();
            for (int j = 0; j < i + 1; j++) {
                newList.add(mFragmentTagStack.get(j));
            }

            mFragmentTagStack = newList;
        }
    }

    /**
     * Implicitly notifies the currently visible fragment from the external back press and
     * pops the latest Fragment from the FragmentManager.
     *
     * @return true if the external back press is fully handled by the Fragment or by the
     * FragmentManager.
     *
     */
    public boolean handleOnBackPressed() {
        boolean isHandled = false;
        int lastElementIndex;

        if (mFragment != null) {
            isHandled = mFragment.handleBackPressed();
        }

        // This only counts as handled when the FragmentManager back stack has entries. With only
        // the root left, the press goes back to the caller.
        if(!isHandled && mFragmentManager.getBackStackEntryCount() > 0) {
            isHandled = true;
            lastElementIndex = mFragmentTagStack.size();

            // Index 0, the root, is never removed here.
            if (lastElementIndex > 1) {
                mFragmentTagStack.remove(lastElementIndex - 1);
                // Set the previous
                mFragment = getLastFragment();
                // Pop the latest Fragment
                mFragmentManager.popBackStackImmediate();
            }
        }

        return isHandled;
    }

    //##################################################
    //               getter / setter                   #
    //##################################################

    public void setFragmentManager(FragmentManager inFragmentManager) {
        this.mFragmentManager = inFragmentManager;
        // Restores mFragment after unparcelling, since it is not written to the Parcel.
        mFragment = getLastFragment();
    }

    public void addBackStackChangedListener(FragmentManager.OnBackStackChangedListener inListener) {
        // Drops the previously added listener first, so at most one listener from this stack stays
        // attached.
        removeOnBackStackChangedListener();
        mOnBackStackChangedListener = inListener;
        mFragmentManager.addOnBackStackChangedListener(mOnBackStackChangedListener);
    }

    public void removeOnBackStackChangedListener() {
        if (mOnBackStackChangedListener != null) {
            mFragmentManager.removeOnBackStackChangedListener(mOnBackStackChangedListener);
        }
    }

    /**
     * Returns null until the first switchFragment call.
     */
    public FragmentBackStackEntry getLastBackStackEntry() {
        if (mFragmentTagStack.isEmpty()) {
            return null;
        } else {
            return mFragmentTagStack.get(mFragmentTagStack.size()-1);
        }
    }

    //##################################################
    //                     helper                      #
    //##################################################

    /**
     * Find a Fragment by its identifying tag.
     * @param inTag The tag which identifies the Fragment.
     * @return The Fragment instance if it is available.
     */
    @Nullable
    public Fragment getFragmentFromTag(@NonNull String inTag) {
        return mFragmentManager.findFragmentByTag(inTag);
    }

    /**
     * Only NAVIGATION_DRAWER counts as first level; OTHER and null do not.
     */
    private boolean isFirstLevel(From inFrom) {
        return From.NAVIGATION_DRAWER == inFrom;
    }

    /**
     * After popping a fragment, set the mFragment to the currently visible
     * Fragment.
     *
     * @return Null if not a StellenmarktFragment. Otherwise the Fragment at the
     * position of the last element of the stack.
     */
    @Nullable
    private StellenmarktFragment getLastFragment() {
        Fragment fragment;
        // getFragments may return null before any fragment is added.
        if (mFragmentManager.getFragments().isEmpty()) {
            fragment = null;
        } else {
            // The fragment of the last tracking entry, added under its tag.
            fragment = mFragmentManager.findFragmentByTag(getLastBackStackEntry().getFragmentTag());
        }
        if (fragment instanceof StellenmarktFragment) {
            fragment = (StellenmarktFragment) fragment;
        } else {
            fragment = null;
        }

        return (StellenmarktFragment) fragment;
    }

    /**
     * Determine from where to switch the Fragment, which in particular is from
     * the Drawer or from somewhere else.
     */
    public enum From {
        NAVIGATION_DRAWER,
        OTHER;
    }

    //##################################################
    //               Parcelling part                   #
    //##################################################

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel inDest, int inFlags) {
        // Only the tracking list is written. The FragmentManager, listener and current fragment
        // must be set again after unparcelling.
        inDest.writeTypedList(mFragmentTagStack);
    }

    public static final Parcelable.Creator<NavigationStack> CREATOR = new Parcelable.Creator<NavigationStack>() {
        @Override
        public NavigationStack createFromParcel(Parcel inParcel) {
            return new NavigationStack(inParcel);
        }

        @Override
        public NavigationStack[] newArray(int inSize) {
            return new NavigationStack[inSize];
        }
    };
}
