/*
 * Holds fixed build flags and version numbers alongside device and OS identifiers read once from
 * android.os.Build when the class is loaded, which AppTechnicalDetails uses for support details.
 */
package de.ixletec.jobs.utils;

public final class DefaultConfigValues {

    private DefaultConfigValues() { }

    public static final boolean DEVELOPMENT_MODE = false;

    public static final boolean RC_MODE = false;

    public static final String VERSION_NAME = "5.3.8.1390";

    public static final String MANUFACTURER_NAME = android.os.Build.MANUFACTURER;

    public static final String DEVICE_MODEL_NAME = android.os.Build.MODEL;

    public static final String BRAND_NAME = android.os.Build.BRAND;

    public static final String ANDROID_VERSION = android.os.Build.VERSION.RELEASE;

    public static final int ANDROID_SDK = android.os.Build.VERSION.SDK_INT;

    public static final int VERSION_CODE = 1390;


}
