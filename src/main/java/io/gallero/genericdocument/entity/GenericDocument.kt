/*
 * Parcelable document tree of typed fields and child documents, with lookups by type name that
 * return the first match or null.
 */
package io.gallero.genericdocument.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericDocument(val type: Type, val fields: List<Field>, val children: List<GenericDocument>, val confidence: Float, val confidenceWeight: Float) : Parcelable {
    fun childByDocumentType(name: String): GenericDocument? = children.find { it.type.name == name }

    fun fieldByTypeName(name: String): Field? {
        // An exact type name match wins; only if none exists does it fall back to the first field
        // whose commonType name equals the argument.
        return fields.find { it.type.name == name } ?: fields.find { it.type.commonType?.name == name }
    }

    fun fieldsByTypeName(name: String): List<Field> = fields.filter { it.type.name == name }

    @Parcelize
    data class Type(val name: String, val fullName: String, val normalizedName: String) : Parcelable
}
