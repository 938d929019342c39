/*
 * Parcelable holder of a workflow's name and step list, both defaulting to empty.
 */
package io.gallero.sdk.ui.entity.workflow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Workflow(
  val steps: List<WorkflowStep> = emptyList(),
  val name: String = ""
) : Parcelable
