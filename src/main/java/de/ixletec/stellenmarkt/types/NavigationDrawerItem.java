/*
 * Describes one navigation drawer entry, holding its label, item type, enabled flag and icon
 * resource. The values are collected in the nested Builder and read through the getters once
 * build() has created the item.
 */
package de.ixletec.stellenmarkt.types;

import android.support.annotation.DrawableRes;

import static com.google.common.base.Preconditions.checkNotNull;

import de.ixletec.stellenmarkt.ui.utils.DrawerItemTypesEnum;

public final class NavigationDrawerItem {

    private final String mLabel;
    private final DrawerItemTypesEnum mDrawerItemTypesEnum;
    private final boolean mEnabled;
    /**
     * The annotation lets Android lint check that only drawable resource ids are stored here.
     */
    @DrawableRes
    private final int mIconId;

    private NavigationDrawerItem(
            final String inLabel,
            final DrawerItemTypesEnum inInDrawerItemTypesEnum,
            final boolean inEnabled,
            @DrawableRes final int inIconId) {

        mLabel = inLabel;
        mDrawerItemTypesEnum = inInDrawerItemTypesEnum;
        mEnabled = inEnabled;
        mIconId = inIconId;
    }

    public String getLabel() {

        return mLabel;
    }

    public DrawerItemTypesEnum getDrawerItemTypesEnum() {

        return mDrawerItemTypesEnum;
    }

    @DrawableRes
    public int getIconId() {
        return mIconId;
    }

    // Diese Klasse kann nur über den Builder instanziiert werden
    public static class Builder {

        private String mLabel;
        private DrawerItemTypesEnum mDrawerItemTypesEnum;
        private boolean mEnabled;
        @DrawableRes
        private int mIconId;

        /**
         * Each setter stores its argument as given and returns the builder, so calls can be
         * chained in any order before build().
         */
        public Builder label(final String inLabel) {

            mLabel = inLabel;
            return this;
        }

        public Builder iconId(@DrawableRes final int inIconId) {

            mIconId = inIconId;
            return this;
        }

        public Builder drawerItemTypesEnum(final DrawerItemTypesEnum inDrawerItemTypesEnum) {

            mDrawerItemTypesEnum = inDrawerItemTypesEnum;
            return this;
        }

        public Builder enabled(final boolean inEnabled) {

            mEnabled = inEnabled;
            return this;
        }

        /**
         * Requires a label and an item type; if either is unset or null, checkNotNull throws
         * NullPointerException before the item is created. Primitives that were never set keep
         * their defaults: false for enabled and 0 for the icon id.
         */
        public NavigationDrawerItem build() {

            checkNotNull(mLabel);
            checkNotNull(mDrawerItemTypesEnum);
            checkNotNull(mEnabled);
            checkNotNull(mIconId);

            return new NavigationDrawerItem(this.mLabel, this.mDrawerItemTypesEnum, this.mEnabled, this.mIconId);
        }
    }
}
