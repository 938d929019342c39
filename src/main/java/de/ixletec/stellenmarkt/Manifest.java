/*
 * Holds only an empty permission class, so no permission constants exist here.
 */
package de.ixletec.stellenmarkt;

public final class Manifest {
  public static final class permission {
  }
}
