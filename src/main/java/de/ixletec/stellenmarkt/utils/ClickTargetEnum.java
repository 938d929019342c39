package de.ixletec.stellenmarkt.utils;

import com.google.common.base.Preconditions;

/**
 * Enumeration for the different click targets.
 *
 * <p/>
 */
public enum ClickTargetEnum {
    IN_APP_BROWSER("inappbrowser"),
    EXTERNAL_BROWSER("externalbrowser"),
    FACEBOOK_APP("facebookapp"),
    DEEP_LINK("deeplink");

    private final String mClickTarget;

    /**
     * Private constructor for the enum
     *
     * @param inClickTarget String representation
     */
    private ClickTargetEnum(String inClickTarget) {
        mClickTarget = inClickTarget;
    }

    /**
     * Converts a given String representation to the enum value.
     *
     * @param inClickTarget The String representation of the click target type
     * @return Returns the ClickTargetEnum
     */
    public static ClickTargetEnum stringToEnum(String inClickTarget) {
        // Null input throws NullPointerException.
        Preconditions.checkNotNull(inClickTarget);

        // Default for any string that matches no key, including empty or differently cased input.
        ClickTargetEnum clickTargetEnum = IN_APP_BROWSER;

        if (inClickTarget.compareTo("inappbrowser") == 0) {
            clickTargetEnum = IN_APP_BROWSER;
        } else if (inClickTarget.compareTo("externalbrowser") == 0) {
            clickTargetEnum = EXTERNAL_BROWSER;
        } else if (inClickTarget.compareTo("deeplink") == 0) {
            clickTargetEnum = DEEP_LINK;
        } else if (inClickTarget.compareTo("facebookapp") == 0) {
            clickTargetEnum = FACEBOOK_APP;
        }

        return clickTargetEnum;
    }

    @Override
    public String toString() {
        // Returns the lower-case key, so toString and stringToEnum round-trip for every constant.
        return mClickTarget;
    }
}
