package de.ixletec.jobs.ui.common.fragments.main.main

/**
 * Sticky event posted by the history fragment when a history entry is opened.
 */
class HistoryUpdateEvent
