package de.ixletec.jobs.ui.common.fragments.main.main

import de.ixletec.jobs.ui.common.fragments.main.models.HistoryItem

/**
 * Carries the current history entries to the history fragment.
 */
class HistoryUpdatedEvent(val historyItems: List<HistoryItem>)
