/*
 * Marker interface with no methods, so implementing it requires nothing.
 */
package de.ixletec.jobs.ui.common.fragments.main.listeners;

public interface OnCategorySelectListener {
}
