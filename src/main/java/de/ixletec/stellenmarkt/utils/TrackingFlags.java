/*
 * Has no members, and the private constructor stops any instance from being created.
 */
package de.ixletec.stellenmarkt.utils;

public final class TrackingFlags {

    private TrackingFlags() {}
}
