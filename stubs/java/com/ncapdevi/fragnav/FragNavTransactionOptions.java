/*
 * Stand-in for FragNav (com.ncapdevi.fragnav), written for this project: the animations a
 * FragNavController applies to one fragment transaction.
 */
package com.ncapdevi.fragnav;

import androidx.annotation.AnimRes;
import androidx.fragment.app.FragmentTransaction;

/**
 * Carries only the four custom animations a FragNavController applies, forward or pop; FragNav's
 * real builder also offers transitions, shared elements and allowing state loss.
 */
public class FragNavTransactionOptions {
    private final int enterAnimation;
    private final int exitAnimation;
    private final int popEnterAnimation;
    private final int popExitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Forward transactions (push, replace, tab switch) use enter/exit, pops use popEnter/popExit. */
    void applyTo(FragmentTransaction transaction, boolean pop) {
        if (pop) transaction.setCustomAnimations(popEnterAnimation, popExitAnimation);
        else transaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
    }

    public static final class Builder {
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;

        private Builder() {
        }

        public Builder customAnimations(@AnimRes int enter, @AnimRes int exit, @AnimRes int popEnter, @AnimRes int popExit) {
            enterAnimation = enter;
            exitAnimation = exit;
            popEnterAnimation = popEnter;
            popExitAnimation = popExit;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
