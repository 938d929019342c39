/*
 * Parcelable pair of a document's default display text and name.
 */
package io.gallero.genericdocument.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentProperties(val defaultDisplayText: String, val name: String) : Parcelable
