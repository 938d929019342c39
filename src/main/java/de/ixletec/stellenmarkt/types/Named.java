/*
 * Lets types expose a display name through one getName accessor.
 */
package de.ixletec.stellenmarkt.types;

public interface Named {

    String getName();
}
