/*
 * Defines a base for history list entries that carries only their HistoryType.
 */
package de.ixletec.jobs.ui.common.fragments.main.models

open class HistoryItem(
    val type: HistoryType
)
