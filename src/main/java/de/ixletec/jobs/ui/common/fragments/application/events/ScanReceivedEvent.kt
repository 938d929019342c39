/*
 * Pairs a scanned file with a separate file name string as an immutable event value.
 */
package de.ixletec.jobs.ui.common.fragments.application.events

import java.io.File

data class ScanReceivedEvent(val file: File, val fileName: String)
