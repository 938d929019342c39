/*
 * Turns merge statuses from the profile manager's event stream into `syncStatus` values on the
 * main thread. While the server reports REQUESTED, it polls every ten seconds. The dialog sends
 * the user's choice as a merge request or a rejection. Each server reply is written to
 * `profileManager.mergeStatus`, and errors are only logged.
 */
package de.ixletec.jobs.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

import de.ixletec.jobs.api.ApiClient
import de.ixletec.jobs.api.models.MergeStatus
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.dialogs.ConfirmDialog
import de.ixletec.jobs.utils.dialogs.listeners.OnDialogConfirmListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Singleton

import timber.log.Timber

@Singleton
@SuppressLint("CheckResult")
class AccountMerger(
		private val context: Context,
		private val apiClient: ApiClient,
		internal val profileManager: ProfileManager
) {
	/**
	 * Replays the latest state to each new subscriber and starts at NONE, so late observers never
	 * miss the current state.
	 */
	val syncStatus = BehaviorSubject.createDefault<SyncStatus>(SyncStatus.NONE)

	private var confirmDialog: ConfirmDialog? = null

	init {
		profileManager
				.mergeStatusSubscribeEvent
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe {
					checkMergeStatus(it)
				}
	}

	private fun checkMergeStatus(mergeStatus: MergeStatus) {
		Timber.d("checkMergeStatus: %s", mergeStatus)
		// REQUESTED starts polling and emits SYNCING, UNDECIDED emits UNDECIDED, and any other
		// status emits NONE.
		when(mergeStatus) {
			MergeStatus.REQUESTED -> {
				mergeData()
				syncStatus.onNext(SyncStatus.SYNCING)
			}
			MergeStatus.UNDECIDED -> {
				syncStatus.onNext(SyncStatus.UNDECIDED)
			}
			else -> { syncStatus.onNext(SyncStatus.NONE) }
		}
	}

	/**
	 * Each call schedules one status request 10 000 ms later on the main looper. A REQUESTED reply
	 * schedules the next request, so polling repeats until another status arrives. An error ends
	 * the chain.
	 */
	internal fun mergeData() {
		Handler(Looper.getMainLooper())
				.postDelayed(
						{
							apiClient.statusMergeData(
									{
										profileManager.mergeStatus = it
										if (it == MergeStatus.REQUESTED)
											mergeData()
									}, {
								Timber.e(it)
							}
							)
						}, 1000L * 10L)
	}

	/**
	 * Sends a merge request when `doMerge` is true and a rejection otherwise. Either reply becomes
	 * the new stored status.
	 */
	fun mergeUserData(doMerge: Boolean) {
		if (doMerge)
			apiClient.requestMergeData({
				profileManager.mergeStatus = it
			}, {
				Timber.e(it)
			})
		else
			apiClient.rejectMergeData({
				profileManager.mergeStatus = it
			}, {
				Timber.e(it)
			})
	}

	fun showDialog(activity: Activity) {
		// Builds a dialog only when none exists or the last one is hidden, so repeated calls don't
		// stack dialogs.
		if (confirmDialog == null || confirmDialog?.isVisible == false) {
			confirmDialog = ConfirmDialog(activity, object : OnDialogConfirmListener {
				override fun onCancel() {
					mergeUserData(false)
				}

				override fun onConfirm() {
					mergeUserData(true)
				}
			})
			confirmDialog
					?.setMessage("Möchtest du deine aktuelle Merkliste, Suchen und Bewerbungen in dein Benutzerkonto übernehmen oder verwerfen?")
					?.setPositiveButton("Daten übernehmen")
					?.setNegativeButton("Daten verwerfen")

			confirmDialog?.showDialog()
		}
	}
}
