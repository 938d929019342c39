/*
 * Holds one flag, set at construction, for whether push is enabled.
 */
package de.ixletec.stellenmarkt.services.impl.responses;

public class SettingsPush {

    private final boolean mEnabled;

    public SettingsPush(boolean inEnabled) {
        mEnabled = inEnabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
