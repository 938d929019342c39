/*
 * Kotlin extensions on View that rate-limit clicks, switch visibility and apply the theme's
 * selectable background. The debounced listener setters build on clicksDebounced and
 * longClickDebounced, which wrap RxBinding click streams in throttleFirst.
 */
package de.ixletec.jobs.ui.views.extensions

import android.util.TypedValue
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

fun View.clicksDebounced(): Observable<Unit> {
    // throttleFirst passes the first click and drops any others in the next 500 ms, so taps at 0
    // ms and 300 ms fire once.
    return clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
}

fun View.longClickDebounced(): Observable<Unit> {
    return longClicks().throttleFirst(500, TimeUnit.MILLISECONDS)
}

fun View.preventDoubleClick() {
    // The view ignores input for 500 ms until the runnable posted to its own message queue enables
    // it again.
    this.isEnabled = false
    this.postDelayed({
        this.isEnabled = true
    }, 500)
}

fun View.setOnClickListenerDebounced(onClick: (View) -> Unit) {
    clicksDebounced()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onClick(this) }
}

fun View.setOnLongClickListenerDebounced(onLongClick: (View) -> Unit) {
    longClickDebounced()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { onLongClick(this) }
}

fun View.setSelectableItemBackground() {
    val outValue = TypedValue()
    // Passing true resolves theme references, so resourceId names the drawable itself.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

fun View.setVisibilityByBoolean(isVisible: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
