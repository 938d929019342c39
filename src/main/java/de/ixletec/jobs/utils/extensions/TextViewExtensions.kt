package de.ixletec.jobs.utils.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

/**
 * Pairs links[i] with clickableSpans[i], so clickableSpans needs at least as many entries. Each
 * span covers only the first occurrence of its link in the current text.
 */
fun TextView.clickableLinks(links: Array<String>, clickableSpans: Array<ClickableSpan>) {
    val spannableString = SpannableString(text)

    for (i in links.indices) {
        val clickableSpan = clickableSpans[i]
        val link = links[i]

        spannableString
                .setSpan(clickableSpan, this.text.toString().indexOf(link), link.length + this.text.toString().indexOf(link), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Removes the tint drawn behind a link while it is pressed.
    highlightColor = Color.TRANSPARENT

    // Clickable spans only receive taps when LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

/**
 * Replaces a URLSpan with a ClickableSpan over the same range and flags. A tap then passes the URL
 * to callback instead of using the default URLSpan handling.
 */
private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, callback: (String) -> Unit) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)

    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            span?.url?.let { url ->
                callback(url)
            }
        }
    }

    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}

fun TextView.setTextWithLinkSupport(stringResId: Int, callback: (String) -> Unit) {
    val fullText = context.resources.getString(stringResId)
    setTextWithLinkSupport(fullText, callback)
}

/**
 * Parses the html of the given text and replaces its links with clickable spans that pass the url
 * to the callback. This method will set the view movementMethod to LinkMovementMethod, so all
 * clickable spans will work.
 *
 * @param fullText String that is parsed and set via setText.
 */
fun TextView.setTextWithLinkSupport(fullText: String, callback: (String) -> Unit) {
    val htmlParsed = fullText.fromHtml()

    val strBuilder = SpannableStringBuilder(htmlParsed)
    // Spans are collected before the loop because makeLinkClickable adds and removes spans on
    // strBuilder.
    val urls = strBuilder.getSpans(0, htmlParsed.length, URLSpan::class.java)
    for (span in urls) {
        makeLinkClickable(strBuilder, span, callback)
    }

    setText(strBuilder)
    movementMethod = LinkMovementMethod.getInstance()
}
