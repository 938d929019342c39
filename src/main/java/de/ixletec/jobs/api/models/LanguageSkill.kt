/*
 * Pairs a language name with a level, both optional and parcelable.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LanguageSkill (
	var name    : String? = null,
	var level   : String? = null
) : Parcelable
