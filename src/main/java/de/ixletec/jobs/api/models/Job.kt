/*
 * Holds one job posting, read from JSON by the field names in SerializedName and handed between
 * Android components as a Parcelable generated by Parcelize. Most fields are read-only and
 * nullable. Ad type and form of address are stored raw and exposed through getters that substitute
 * defaults when they are missing. Three fields can change after construction: the bookmark flag,
 * the private viewed flag behind its getter and setter, and relatedParams, which the
 * setRelatedJobsParams overloads build from a search query, a saved search entry or explicit
 * values. Because Job is a data class, changing any of these mutable fields also changes equals
 * and hashCode.
 */
package de.ixletec.jobs.api.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.ixletec.jobs.api.SearchQuery
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary constructor property, private ones included, so the viewed flag,
 * the bookmark flag and relatedParams survive being parceled.
 */
@Parcelize
data class Job(
        val id: Long,
        @SerializedName("detail_id") val detailId: Int? = null,
        val score: Double? = null,
        @SerializedName("ba_chiffre_id") val baChriffreId: String? = null,
        @SerializedName("portal_url") val portalUrl: String? = null,
        @SerializedName("rendered_detail_url") val renderedDetailUrl: String? = null,
        val requirements: Requirements? = null,
        @SerializedName("is_highlighted_ad") val isHighlightedAd: Boolean = false,
        @SerializedName("is_deactivated") val isDeactivated: Boolean = false,
        @SerializedName("ad_type") private val _adType: AdType?,
        @SerializedName("form_of_address") private val _formOfAddress: FormOfAddress?,
        @SerializedName("is_structured") val isStructured: Boolean = false,
        @SerializedName("is_bookmarked") var isBookmarked: Boolean = false,
        @SerializedName("is_native_ad") val isNativeAd: Boolean = false,
        @SerializedName("insert_date") val insertDate: String? = null,
        @SerializedName("copyright_content") val copyrightContent: String? = null,
        @SerializedName("copyright_layout") val copyrightLayout: String? = null,
        @SerializedName("employer_sites") val employerSites: List<EmployerSite>? = null,
        @SerializedName("employer_detail") val employerDetail: EmployerDetail? = null,
        @SerializedName("contract_type") val contractType: String? = null,
        @SerializedName("modified_date") val modifiedDate: String? = null,
        @SerializedName("overview") val jobOverview: JobOverview? = null,
        val region: String? = null,
        val branding: Branding? = null,
        @SerializedName("is_viewed") private var isViewed: Boolean = false,
        val title: String? = null,
        val printName: String? = null,
        @SerializedName("employer_id") val employerId: Int? = null,
        @SerializedName("company_name") val companyName: String? = null,
        @SerializedName("logo_url") val logoUrl: String? = null,
        @SerializedName("job_application") val jobApplication: JobApplication? = null,
        val contact: Contact? = null,
        val conditions: Conditions? = null,
        val url: String? = null,
        @SerializedName("last_viewed_at") val lastViewedAt: Long,
        @SerializedName("label_text") val labelText: String?,
        @SerializedName("label_color") val labelColor: String?,
        var relatedParams: RelatedParams? = null
) : Parcelable {

    // A null _adType reads as AdType.BASIC, so callers never see a missing ad type.
    val adType: AdType
        get() = _adType ?: AdType.BASIC

    // A null _formOfAddress reads as FormOfAddress.FORMAL.
    val formOfAddress: FormOfAddress
        get() = _formOfAddress ?: FormOfAddress.FORMAL

    // Radius and coordinates stored by the setRelatedJobsParams overloads; both default to null.
    @Parcelize
    data class RelatedParams(val radius: Int? = null, val coords: CityCoordinates? = null) : Parcelable

    // The viewed flag is private, so this getter and setViewed are the only way to reach it from
    // outside.
    fun isViewed(): Boolean {
        return isViewed
    }

    fun setViewed(viewed: Boolean) {
        isViewed = viewed
    }

    // A null query returns early and keeps any earlier relatedParams rather than clearing them.
    fun setRelatedJobsParams(searchQuery: SearchQuery?) {
        if (searchQuery == null) return
        relatedParams = RelatedParams(searchQuery.radius.km, CityCoordinates(searchQuery.city.lat, searchQuery.city.lon))
    }

    // Takes the radius and the coordinates from the entry's location. A null entry also keeps the
    // earlier value.
    fun setRelatedJobsParams(jobSearchEntry: JobSearchEntry?) {
        if (jobSearchEntry == null) return
        relatedParams = RelatedParams(jobSearchEntry.location.radius.km, CityCoordinates(jobSearchEntry.location.lat, jobSearchEntry.location.lon))
    }

    // Unlike the other overloads, this one always overwrites relatedParams. The radius may be
    // null, but coordinates are required.
    fun setRelatedJobsParams(radius: Int?, cityCoordinates: CityCoordinates) {
        relatedParams = RelatedParams(radius, cityCoordinates)
    }
}
