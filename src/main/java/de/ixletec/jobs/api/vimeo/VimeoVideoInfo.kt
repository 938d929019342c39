/*
 * Holds the top-level video info: the name, the thumbnails read from "pictures" and the file
 * variants read from "files".
 */
package de.ixletec.jobs.api.vimeo

import com.google.gson.annotations.SerializedName

data class VimeoVideoInfo(
  val name: String? = null,
  @SerializedName("pictures")
  val vimeoPictures: VimeoPictures = VimeoPictures(),
  @SerializedName("files")
  val vimeoFiles: List<VimeoFile> = emptyList()
)
