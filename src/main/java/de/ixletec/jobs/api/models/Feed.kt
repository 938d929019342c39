/*
 * Extends Jobs with a token and unseen_count, whose setters are private to Feed.
 */
package de.ixletec.jobs.api.models

import com.google.gson.annotations.SerializedName

class Feed : Jobs() {
    var token: String? = null
        private set

    @SerializedName("unseen_count")
    var unseenCount = 0
        private set
}
