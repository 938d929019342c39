/*
 * Holds the thumbnail variants read from the JSON "sizes" array, and each Picture takes its link
 * from "link_with_play_button".
 */
package de.ixletec.jobs.api.vimeo

import com.google.gson.annotations.SerializedName

data class VimeoPictures(
  @SerializedName("sizes")
  val pictures: List<Picture> = emptyList()
) {

  data class Picture(
    val width: Int = 0,
    val height: Int = 0,
    @SerializedName("link_with_play_button")
    val link: String? = null
  )

}
