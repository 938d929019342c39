package de.ixletec.stellenmarkt.utils;

import android.os.Build;

/**
 * Configurable values: default values from build environment.
 *
 * <p/>
 */
public final class DefaultConfigValues {

    /** Indicator for staging */
    public static final boolean DEVELOPMENT_MODE = "de.ixletec.jobs".contains(".staging");

    /** Indicator for RC */
    public static final boolean RC_MODE = "de.ixletec.jobs".contains(".rc");

    /** Indicator for jobs product */
    public static final boolean IS_JOBS_APP = "de.ixletec.jobs".contains("de.ixletec.jobs")
                                        || "de.ixletec.jobs".contains("de.ixletec.amazonJobs");

    /** Indicator for ausbildung product */
    public static final boolean IS_AUSBILDUNG_APP = "de.ixletec.jobs".contains("de.ixletec.ausbildung")
                                        || "de.ixletec.jobs".contains("de.ixletec.amazonAusbildung");

    /** User manufacturer name */
    public static final String MANUFACTURER_NAME = Build.MANUFACTURER;

    /** User device model */
    public static final String DEVICE_MODEL_NAME = Build.MODEL;

    /** User brand */
    public static final String BRAND_NAME = Build.BRAND;

    /** Android version release */
    public static final String ANDROID_VERSION = Build.VERSION.RELEASE;

    /** Android SDK */
    public static final int ANDROID_SDK = Build.VERSION.SDK_INT;

    /**
     * Private constructor. The class contains only constants and no logic.
     */
    private DefaultConfigValues() {
    }
}
