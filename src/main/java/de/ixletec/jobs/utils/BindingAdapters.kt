/*
 * Data-binding adapters that let layout XML drive view state from bound values: HTML text,
 * visibility, colors, images, map markers, web content and refresh state. Each adapter is a
 * standalone extension function that the binding framework calls when its attribute values change,
 * and no state is shared between them. The WebView and map adapters install clients or listeners
 * on every call. Several adapters return early on null input, which leaves the view unchanged, and
 * the color adapters skip strings that fail to parse.
 */
package de.ixletec.jobs.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import de.ixletec.jobs.R
import de.ixletec.jobs.api.models.FormOfAddress
import de.ixletec.jobs.api.models.WorkLocation
import de.ixletec.jobs.api.models.prepareMapMarker
import de.ixletec.jobs.ui.views.ApplyButton
import de.ixletec.jobs.ui.views.ArrowButton
import de.ixletec.jobs.ui.views.TouchableGoogleMapView
import de.ixletec.jobs.ui.views.extensions.isNotNullOrEmpty
import de.ixletec.jobs.ui.views.extensions.toColor
import de.ixletec.jobs.utils.extensions.fromHtml
import de.ixletec.jobs.utils.UrlHelper.Companion.openUrl
import timber.log.Timber

@BindingAdapter("htmlText")
fun TextView.setHtmlText(source: String?) {
  setTextIsSelectable(true)
  text = source.fromHtml()
  // Without this movement method, links from the HTML conversion would render but not respond to
  // taps.
  movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("android:visibility")
fun View.setVisibilityFromBool(isVisible: Boolean) {
  // A false value maps to GONE rather than INVISIBLE, so hidden views take no layout space.
  visibility = when (isVisible) {
    true -> View.VISIBLE
    false -> View.GONE
  }
}

/**
 * The scrollDirection value is never read; every binding gets a horizontal layout with snapping.
 */
@BindingAdapter("scrollDirection")
fun RecyclerView.setScrollDirection(scrollDirection: Boolean) {
  // attachToRecyclerView installs an onFlingListener, so a non-null listener marks a view that is
  // already set up, and attaching a second snap helper would throw.
  if (onFlingListener == null) {
    LinearSnapHelper().attachToRecyclerView(this)
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
  }
}

@BindingAdapter("customSrcUrl")
fun ImageView.setImageSrcUrl(url: String?) {
  // A null URL leaves whatever image was shown before.
  if (url == null) return
  ImageService.loadImage(this, url)
}

@BindingAdapter("applicationType")
fun ApplyButton.setType(applicationType: ApplyButton.ApplicationType) {
  setApplicationType(applicationType)
}

@BindingAdapter("loadUrl")
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setWebViewUrl(url: String?) {
  // A null or empty URL leaves the WebView untouched, with no clients or settings installed.
  if (url.isNullOrEmpty()) {
    return
  }

  loadUrl(url)

  webChromeClient = WebChromeClient()
  with(settings) {
    javaScriptEnabled = true
    builtInZoomControls = true
    displayZoomControls = false
    loadWithOverviewMode = true
    useWideViewPort = true
  }
  webViewClient = object : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
      Timber.d("onPageFinished()")
      // Reveals the WebView once a page has finished loading.
      visibility = View.VISIBLE
    }

    override fun onReceivedError(
      view: WebView,
      errorCode: Int,
      description: String,
      failingUrl: String
    ) {
      Timber.e("Error %s", description)
    }

    // Returning openUrl's result lets it decide: true stops the WebView from loading the link
    // itself.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
      view.context.openUrl(request.url.toString())
  }
}

@BindingAdapter("iconTint")
fun FloatingActionButton.setIconTint(tintColor: Int) {
  imageTintList = ColorStateList.valueOf(tintColor)
}

@BindingAdapter("background")
fun FloatingActionButton.setBackground(backgroundColor: Int) {
  backgroundTintList = ColorStateList.valueOf(backgroundColor)
}

@BindingAdapter("imageRatio")
fun ImageView.setConstraintRatio(ratio: String) {
  // The ImageView must sit directly inside a ConstraintLayout, or this cast throws. The ratio uses
  // ConstraintSet syntax, such as "16:9".
  val parent = parent as ConstraintLayout
  val set = ConstraintSet()
  // Cloning keeps all existing constraints, so applying the set changes only this view's ratio.
  set.clone(parent)
  set.setDimensionRatio(id, ratio)
  set.applyTo(parent)
}

@BindingAdapter("arrowText")
fun ArrowButton.setArrowText(@StringRes resourceId: Int?) {
  // A null resource id keeps the current text.
  if (resourceId != null) {
    setText(resourceId)
  }
}

@BindingAdapter("arrowText")
fun ArrowButton.setArrowText(text: String) {
  setText(text)
}

@BindingAdapter("formOfAddress", "formalText", "informalText")
fun TextView.setFormOfAddress(
  formOfAddress: FormOfAddress,
  formalText: String,
  informalText: String
) {
  // Any value other than FORMAL selects the informal text.
  text = if (formOfAddress == FormOfAddress.FORMAL) formalText else informalText
}

@BindingAdapter("onMapTouch")
fun TouchableGoogleMapView.setOnMapTouch(onMapTouch: (Boolean) -> Unit) {
  setMapTouchEvent(onMapTouch)
}

@Suppress("DefaultLocale")
@BindingAdapter("copyrightContent", "copyrightLayout")
fun TextView.setCopyrightTexts(copyrightContent: String?, copyrightLayout: String?) {
  // If either part is missing, the view is hidden.
  if (copyrightContent.isNullOrEmpty() || copyrightLayout.isNullOrEmpty()) {
    visibility = View.GONE
  } else {
    // The string resource is a format string that takes content, then layout.
    text = String.format(
      context.getString(R.string.job_details_copyright_text),
      copyrightContent,
      copyrightLayout
    )
  }
}

@BindingAdapter("textColor", "isPremium", "preventWhite")
fun TextView.setTextColor(textColor: String?, isPremium: Boolean = true, preventWhite: Boolean = true) {
  // Non-premium entries always get black text, and textColor is ignored.
  if (!isPremium) {
    setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
    return
  }

  textColor?.also {
    try {
      setTextColor(it.toColor(preventWhite))
    } catch (e: IllegalArgumentException) {
      // Invalid color strings are ignored
    }
  }
}

/**
 * The two-attribute form delegates with preventWhite set to true.
 */
@BindingAdapter("textColor", "isPremium")
fun TextView.setTextColor(textColor: String?, isPremium: Boolean = true) {
  setTextColor(textColor, isPremium, true)
}

@BindingAdapter("backgroundColor", "isPremium")
fun View.setBackgroundColor(backgroundColor: String?, isPremium: Boolean = true) {
  // Unlike the text color adapter, non-premium entries keep their existing background.
  if (!isPremium) {
    return
  }

  backgroundColor?.also {
    try {
      setBackgroundColor(it.toColor())
    } catch (e: IllegalArgumentException) {
      // Invalid color strings are ignored
    }
  }
}

@BindingAdapter("backgroundRes")
fun View.setBackgroundRes(@DrawableRes resId: Int) {
  setBackgroundResource(resId)
}

@BindingAdapter("imageResource")
fun ImageView.setImageResource(resourceId: Int?) {
  if (resourceId != null) {
    setImageDrawable(ContextCompat.getDrawable(context, resourceId))
  }
}

@BindingAdapter("mapMarkers")
fun MapView.setMapMarkers(workLocations: List<WorkLocation>?) {
  if (workLocations.isNullOrEmpty()) return

  // The MapView lifecycle is forwarded by hand with no saved state so that the map renders. This
  // repeats on every binding.
  onCreate(null)
  onResume()

  this.getMapAsync { map ->
    MapsInitializer.initialize(context)

    map.uiSettings.apply {
      isMyLocationButtonEnabled = false
      isZoomControlsEnabled = true
      // Gestures are disabled so the map stays static, while the zoom buttons and toolbar stay
      // available.
      setAllGesturesEnabled(false)
      isMapToolbarEnabled = true
    }

    map.setOnInfoWindowClickListener { marker ->
      marker.showInfoWindow()
    }

    // Updates the location and zoom of the MapView
    val latLngBounds = workLocations.prepareMapMarker(map)
    // The camera waits for the map to load because newLatLngBounds with padding needs the map laid
    // out; the 100 is padding in pixels.
    map.setOnMapLoadedCallback {
      // Without a location that has coordinates there are no bounds, and the camera stays put.
      latLngBounds?.let { map.moveCamera(CameraUpdateFactory.newLatLngBounds(it, 100)) }
    }
    // Caps how far the camera can zoom in, including when it fits the bounds.
    map.setMaxZoomPreference(11f)
  }
}

@BindingAdapter("isBookmarked")
fun ImageView.setBookmarked(isBookmarked: Boolean) {
  setImageResource(if (isBookmarked) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
}

@BindingAdapter("isRefreshing", "isWebView")
fun SwipeRefreshLayout.setIsRefreshing(isRefreshing: Boolean, isWebView: String? = null) {
  // A non-empty isWebView always turns the spinner off. Otherwise the spinner follows isRefreshing
  // only while the layout is enabled.
  if (isWebView.isNotNullOrEmpty()) {
    this.isRefreshing = false
  } else {
    if (isEnabled) {
      this.isRefreshing = isRefreshing
    } else {
      this.isRefreshing = false
    }
  }
}
