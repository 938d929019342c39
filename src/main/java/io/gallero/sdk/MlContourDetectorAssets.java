/*
 * Empty public class with no fields or methods of its own.
 */
package io.gallero.sdk;

public class MlContourDetectorAssets {
}
