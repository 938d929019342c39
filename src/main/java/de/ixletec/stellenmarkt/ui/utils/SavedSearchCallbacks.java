/*
 * Empty interface with no members, so implementing it adds no methods.
 */
package de.ixletec.stellenmarkt.ui.utils;

public interface SavedSearchCallbacks {
}
