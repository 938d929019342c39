package io.gallero.sdk.ui

/**
 * Marks the views that draw detected polygons over the camera preview.
 */
interface BasePolygonView
