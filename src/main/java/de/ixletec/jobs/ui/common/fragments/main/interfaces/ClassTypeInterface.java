/*
 * Contract for objects that report their type as a string.
 */
package de.ixletec.jobs.ui.common.fragments.main.interfaces;

public interface ClassTypeInterface {
    String getType();
}
