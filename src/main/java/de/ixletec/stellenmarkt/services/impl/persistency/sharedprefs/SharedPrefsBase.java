package de.ixletec.stellenmarkt.services.impl.persistency.sharedprefs;

import android.content.SharedPreferences;

/**
 * Shared helpers for the preference wrappers below.
 */
public class SharedPrefsBase {

    /**
     * The SharedPreferences API does not support storage of double values.
     * The double is therefore stored as its raw long bits and converted back when read.
     *
     * @param inSharedPreferences The instance of the shared prefs.
     * @param inKey               The key Identifier of the value.
     * @param inDefaultValue      The default value if no value was saved with the given key Identifier.
     * @return The value saved with the given key Identifier.
     */
    protected double getDouble(SharedPreferences inSharedPreferences, String inKey, double inDefaultValue) {
        // The default is converted with the same bit encoding, so an absent key returns
        // inDefaultValue exactly. For example, 0.0 maps to 0L and back to 0.0. A value under this
        // key must have been written with putLong(Double.doubleToLongBits(...)); a non-long value
        // makes getLong throw ClassCastException.
        return Double.longBitsToDouble(inSharedPreferences.getLong(inKey, Double.doubleToLongBits(inDefaultValue)));
    }

}
