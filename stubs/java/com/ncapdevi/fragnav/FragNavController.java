/*
 * Stand-in for FragNav (com.ncapdevi.fragnav), written for this project: tab navigation with one
 * back stack of fragments per tab in a single container. The top fragment of the selected tab is
 * attached; every other fragment that was shown stays in the FragmentManager detached, so its
 * state survives. Pushing adds a fragment on top of the current tab, popping removes it, and
 * switching tabs detaches one top fragment and attaches (or first adds) the other. The stacks are
 * saved as fragment tags in the activity's state and found again in the FragmentManager on restore.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class FragNavController {
    public static final int TAB1 = 0;
    public static final int TAB2 = 1;
    public static final int TAB3 = 2;
    public static final int TAB4 = 3;

    private static final String STATE_SELECTED = "fragnav.selected";
    private static final String STATE_TAG_COUNT = "fragnav.tagCount";
    private static final String STATE_STACK = "fragnav.stack.";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private List<Fragment> rootFragments = new ArrayList<>();
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    // Fragments added to the FragmentManager so far, with the tags they were added under.
    private final Map<Fragment, String> tags = new HashMap<>();
    private int selectedIndex = -1;
    private int tagCount;

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public List<Fragment> getRootFragments() {
        return rootFragments;
    }

    /** One root fragment per tab, in tab order; takes effect with initialize. */
    public void setRootFragments(List<Fragment> rootFragments) {
        this.rootFragments = new ArrayList<>(rootFragments);
    }

    /** Shows tab index, or restores the stacks saved in savedInstanceState if there are any. */
    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        stacks.clear();
        tags.clear();
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED) && restore(savedInstanceState)) return;
        for (Fragment root : rootFragments) {
            Stack<Fragment> stack = new Stack<>();
            stack.push(root);
            stacks.add(stack);
        }
        selectedIndex = -1;
        switchTab(index);
    }

    private boolean restore(Bundle state) {
        tagCount = state.getInt(STATE_TAG_COUNT);
        for (int i = 0; i < rootFragments.size(); i++) {
            Stack<Fragment> stack = new Stack<>();
            ArrayList<String> stackTags = state.getStringArrayList(STATE_STACK + i);
            if (stackTags != null) {
                for (String tag : stackTags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) {
                        stack.push(fragment);
                        tags.put(fragment, tag);
                    }
                }
            }
            // A tab that was never shown (or lost its fragments) starts again from its root.
            if (stack.isEmpty()) stack.push(rootFragments.get(i));
            stacks.add(stack);
        }
        int selected = state.getInt(STATE_SELECTED);
        if (selected < 0 || selected >= stacks.size()) return false;
        selectedIndex = selected;
        Fragment current = getCurrentFrag();
        if (!tags.containsKey(current)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            show(transaction, current);
            transaction.commit();
        }
        return true;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(STATE_SELECTED, selectedIndex);
        outState.putInt(STATE_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> stackTags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                String tag = tags.get(fragment);
                if (tag != null) stackTags.add(tag);
            }
            outState.putStringArrayList(STATE_STACK + i, stackTags);
        }
    }

    public void switchTab(int index) {
        switchTab(index, null);
    }

    public void switchTab(int index, @Nullable FragNavTransactionOptions options) {
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("No tab " + index + ", there are " + stacks.size());
        }
        if (index == selectedIndex) return;
        FragmentTransaction transaction = begin(options, false);
        Fragment current = getCurrentFrag();
        if (current != null) transaction.detach(current);
        selectedIndex = index;
        show(transaction, getCurrentFrag());
        transaction.commit();
    }

    public void pushFragment(@Nullable Fragment fragment) {
        pushFragment(fragment, null);
    }

    public void pushFragment(@Nullable Fragment fragment, @Nullable FragNavTransactionOptions options) {
        Stack<Fragment> stack = stack();
        if (fragment == null || stack == null) return;
        FragmentTransaction transaction = begin(options, false);
        if (!stack.isEmpty()) transaction.detach(stack.peek());
        stack.push(fragment);
        show(transaction, fragment);
        transaction.commit();
    }

    /** Removes the top fragment of the current tab; the root of a tab cannot be popped. */
    public void popFragment() {
        popFragment(null);
    }

    public void popFragment(@Nullable FragNavTransactionOptions options) {
        Stack<Fragment> stack = stack();
        if (stack == null || stack.size() <= 1) {
            throw new UnsupportedOperationException("The root fragment of a tab cannot be popped");
        }
        FragmentTransaction transaction = begin(options, true);
        remove(transaction, stack.pop());
        show(transaction, stack.peek());
        transaction.commit();
    }

    /** Puts fragment in place of the current tab's top fragment. */
    public void replaceFragment(@NonNull Fragment fragment) {
        replaceFragment(fragment, null);
    }

    public void replaceFragment(@NonNull Fragment fragment, @Nullable FragNavTransactionOptions options) {
        Stack<Fragment> stack = stack();
        if (stack == null) return;
        FragmentTransaction transaction = begin(options, false);
        if (!stack.isEmpty()) remove(transaction, stack.pop());
        stack.push(fragment);
        show(transaction, fragment);
        transaction.commit();
    }

    /** Pops the current tab back to its root fragment. */
    public void clearStack() {
        clearStack(null);
    }

    public void clearStack(@Nullable FragNavTransactionOptions options) {
        Stack<Fragment> stack = stack();
        if (stack == null || stack.size() <= 1) return;
        FragmentTransaction transaction = begin(options, true);
        while (stack.size() > 1) remove(transaction, stack.pop());
        show(transaction, stack.peek());
        transaction.commit();
    }

    public void executePendingTransactions() {
        fragmentManager.executePendingTransactions();
    }

    @Nullable
    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = stack();
        return stack == null || stack.isEmpty() ? null : stack.peek();
    }

    /** A copy of the current tab's stack, root first; changing it does not change navigation. */
    @SuppressWarnings("unchecked")
    @Nullable
    public Stack<Fragment> getCurrentStack() {
        Stack<Fragment> stack = stack();
        return stack == null ? null : (Stack<Fragment>) stack.clone();
    }

    public int getCurrentStackIndex() {
        return selectedIndex;
    }

    /** The number of tabs (stacks). */
    public int getSize() {
        return stacks.size();
    }

    public boolean isRootFragment() {
        Stack<Fragment> stack = stack();
        return stack == null || stack.size() <= 1;
    }

    @Nullable
    private Stack<Fragment> stack() {
        return selectedIndex < 0 || selectedIndex >= stacks.size() ? null : stacks.get(selectedIndex);
    }

    private FragmentTransaction begin(@Nullable FragNavTransactionOptions options, boolean pop) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (options != null) options.applyTo(transaction, pop);
        return transaction;
    }

    private void show(FragmentTransaction transaction, Fragment fragment) {
        if (tags.containsKey(fragment)) {
            transaction.attach(fragment);
        } else {
            String tag = fragment.getClass().getName() + "#" + (++tagCount);
            tags.put(fragment, tag);
            transaction.add(containerId, fragment, tag);
        }
    }

    private void remove(FragmentTransaction transaction, Fragment fragment) {
        if (tags.remove(fragment) != null) transaction.remove(fragment);
    }
}
