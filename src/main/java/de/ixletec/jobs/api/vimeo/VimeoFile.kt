/*
 * Holds one video file variant: its quality, pixel size and link.
 */
package de.ixletec.jobs.api.vimeo

data class VimeoFile(
  val quality: String? = null,
  val width: Int = 0,
  val height: Int = 0,
  val link: String? = null
)
