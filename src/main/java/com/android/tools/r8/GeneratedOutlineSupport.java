package com.android.tools.r8;

import io.gallero.sdk.ui.view.camera.configuration.DocumentScannerConfigurationParams;

import java.util.Map;

/**
 * R8's synthetic outline class: instruction sequences repeated across the app, each moved into one
 * static method. Only the outlines the decompiled callers use are here.
 */
public final class GeneratedOutlineSupport {
  private GeneratedOutlineSupport() {}

  /**
   * Looks up a camera configuration value by its parameter key, the body of Kotlin's
   * {@code configuration[param.key] as T}: a missing (null) value throws NullPointerException with
   * the cast message. The caller does the type cast.
   */
  public static Object requireConfigurationValue(DocumentScannerConfigurationParams param,
      Map<String, ?> configuration, String message) {
    Object value = configuration.get(param.getKey());
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  /**
   * String concatenation of two values, as {@code new StringBuilder().append(a).append(b)}: a null
   * part is written as "null".
   */
  public static String concat(String first, String second) {
    StringBuilder sb = new StringBuilder();
    sb.append(first);
    sb.append(second);
    return sb.toString();
  }
}
