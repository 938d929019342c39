/*
 * Helpers for activities and fragments that hide the loading dialog and the soft keyboard, pick a
 * video player activity from a URL's host text, and start an activity with extras built from
 * key-value pairs.
 */
package de.ixletec.jobs.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf

import de.ixletec.jobs.ui.base.BaseFragment
import de.ixletec.jobs.ui.common.activities.players.VimeoVideoPlayerActivity
import de.ixletec.jobs.ui.common.activities.players.YouTubeVideoPlayerActivity
import de.ixletec.jobs.utils.dialogs.LoadingDialog

internal fun Activity.hideDialog(loadingDialog: LoadingDialog?) {
    // Does nothing once the activity is finishing; a null dialog is also skipped.
    if (isFinishing) {
        return
    }
    loadingDialog?.hideDialog()
}

internal fun Activity.hideKeyboard() {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // When no view has focus, a new unattached View supplies the window token instead.
    inputMethodManager.hideSoftInputFromWindow((currentFocus ?: View(this)).windowToken, 0)
}

internal fun Activity.openVideoActivity(
    url: String?,
    title: String?,
    companyName: String?,
    logoUrl: String?
) {
    // A null or empty URL starts nothing, and so does a URL that matches neither branch below.
    if (url.isNullOrEmpty()) {
        return
    }

    when {
        // The Vimeo check comes first, so a URL containing vimeo.com never reaches the YouTube
        // branch.
        url.contains("vimeo.com") -> startActivity(
            VimeoVideoPlayerActivity.newInstance(
                context = this,
                uri = url,
                title = title,
                company = companyName,
                logo = logoUrl
            )
        )

        url.contains("youtube.com") || url.contains("youtu.be") && url.toYouTubeId() != null -> startActivity(
            YouTubeVideoPlayerActivity.newInstance(
                context = this,
                youtubeId = url.toYouTubeId(),
                title = title,
                company = companyName,
                logo = logoUrl
            )
        )
    }
}

/**
 * The pairs become the intent's extras; if the fragment has no context, no activity is started.
 */
internal fun <T> BaseFragment.startActivityBundle(className: Class<T>, vararg pairs: Pair<String, *>) {
    val intent = Intent(context, className)
    intent.putExtras(bundleOf(*pairs))
    context?.startActivity(intent)
}
