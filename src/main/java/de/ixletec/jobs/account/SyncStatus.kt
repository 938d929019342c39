/*
 * Merge states emitted by `AccountMerger.syncStatus`, which starts at NONE.
 */
package de.ixletec.jobs.account

enum class SyncStatus {
	UNDECIDED,
	SYNCING,
	NONE
}
