/*
 * Empty Serializable type that declares no fields or methods.
 */
package de.ixletec.stellenmarkt.utils;

import java.io.Serializable;

public class BundleTestObject implements Serializable {
}
