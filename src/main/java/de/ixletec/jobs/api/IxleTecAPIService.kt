/*
 * Declares the backend's HTTP endpoints as Retrofit calls for cities, account and registration,
 * job applications, bookmarks, saved searches, jobs, tracking, blobs, profile and setup. Each
 * method maps its arguments to path segments, query parameters, headers or a JSON body, and
 * returns an RxJava Single or Observable that runs the request when subscribed. Calls typed with
 * Response<…> hand back the raw HTTP response so callers can check status codes themselves, while
 * the others yield only the parsed body. Most list endpoints share a limit/offset paging pair.
 */
package de.ixletec.jobs.api

import com.google.gson.JsonObject
import de.mdxdave.retrofit2progress.ProgressListener
import de.mdxdave.retrofit2progress.annotation.UploadProgress
import de.ixletec.jobs.api.models.ApplicationForm
import de.ixletec.jobs.api.models.BlobCompleted
import de.ixletec.jobs.api.models.BlobResponse
import de.ixletec.jobs.api.models.CitiesSearch
import de.ixletec.jobs.api.models.JobApplicationSentResult
import de.ixletec.jobs.api.models.JobApplications
import de.ixletec.jobs.api.models.JobBookmarks
import de.ixletec.jobs.api.models.JobSearchResult
import de.ixletec.jobs.api.models.JobSearchesFeedResult
import de.ixletec.jobs.api.models.JobSearchesResponse
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.api.models.ProfileResponse
import de.ixletec.jobs.api.models.SearchTermResult
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.api.models.UserId
import de.ixletec.jobs.api.models.ViewedJobsResult
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.HashMap

/**
 * This interface represents the user REST API of the backend.
 */
interface IxleTecAPIService {

    /**
     * A null pattern is left out of the query string by Retrofit, so the request then carries only
     * coordinates and paging.
     */
    @GET("cities")
    fun getCities(
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("pattern") pattern: String?
    ): Single<CitiesSearch>

    /**
     * Paging by limit and offset: limit 20 with offset 40 asks for the twenty entries after the
     * first forty.
     */
    @GET("user/job_bookmarks")
    fun getBookmarks(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<JobBookmarks>

    // region registration / account
    @POST("account/register")
    fun register(@Body loginData: HashMap<String, String>): Single<Response<LoginResponse>>

    /**
     * Credentials go as a JSON object of string pairs; wrapping the result in Response lets
     * callers read the status of a failed login instead of receiving an error from the Single.
     */
    @POST("account/login")
    fun login(@Body loginData: HashMap<String, String>): Single<Response<LoginResponse>>

    // Create new user ID on server
    @POST("user/register")
    fun registerUser(): Single<UserId>

    // Request to merge this client's data with the registered user
    @POST("account/user_data_merge/request")
    fun requestMergeData(): Single<LoginResponse>

    /**
     * Takes no body; only the authenticated call itself carries the decision.
     */
    @POST("account/user_data_merge/reject")
    fun rejectMergeData(): Single<LoginResponse>

    /**
     * Same LoginResponse model as the request and reject calls, so callers can read the merge
     * state from any of the three.
     */
    @GET("account/user_data_merge/status")
    fun statusMergeData(): Single<LoginResponse>

    /**
     * Response<Void> carries no body; callers act on the status code alone.
     */
    @POST("account/reset_password")
    fun resetPassword(@Body resetData: HashMap<String, String>): Single<Response<Void>>
    // endregion

    // region job_application
    @GET("user/job_applications/{id}")
    fun getApplication(@Path("id") applicationId: String?): Single<JobApplicationDetailResult>

    /**
     * Paged like the other user lists, with the same limit/offset pair.
     */
    @GET("user/job_applications")
    fun getApplications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<JobApplications>

    /**
     * Observable rather than Single, but it still emits a single Response and then completes.
     */
    @DELETE("user/job_applications/{id}")
    fun removeApplication(
        @Path("id") applicationId: String?
    ): Observable<Response<Void>>

    /**
     * Only the status code comes back.
     */
    @POST("user/job_applications/{id}/resend_opt_in_mail")
    fun resendConfirmation(
        @Path("id") applicationId: String?
    ): Single<Response<Void>>

    /**
     * The path id is the numeric job id, not an application id.
     */
    @GET("jobs/{id}/application_form")
    fun getApplicationForm(@Path("id") jobId: Long): Single<de.ixletec.jobs.api.models.ApplicationForm>

    @POST("user/job_applications/{id}/email")
    fun sendEmailApplication(
        @Path("id") jobId: Long,
        @Body applicationForm: JsonObject?,
        @UploadProgress @retrofit2.http.Header("X-UProgress") listener: ProgressListener?
    ): Single<Response<JobApplicationSentResult>>

    /**
     * Posts the filled form JSON for a job id, with the version as a second path segment.
     */
    @POST("user/job_applications/{id}/version/{version}")
    fun sendApplicationForm(
        @Path("id") jobId: Long,
        @Path("version") version: Int,
        @Body applicationJson: JsonObject?
    ): Single<Response<JobApplicationSentResult>>

    /**
     * Sends the new user status as a JSON body with PUT. Both arguments are non-null, unlike the
     * nullable ids in the neighbouring calls.
     */
    @PUT("user/job_applications/{id}/user_status")
    fun updateUserStatus(
        @Path("id") applicationId: String,
        @Body userStatusData: JsonObject
    ): Single<Response<Void>>
    // endregion

    // region job_bookmarks
    @PUT("user/job_bookmarks/{id}")
    fun bookmarkJob(@Path("id") jobId: Long): Observable<Response<Void>>

    /**
     * Shares its path with bookmarkJob: PUT adds a bookmark and DELETE removes it.
     */
    @DELETE("user/job_bookmarks/{id}")
    fun unbookmarkJob(@Path("id") jobId: Long): Observable<Response<Void>>
    // endregion

    // region job_searches
    @GET("user/job_searches")
    fun getJobSearches(
        @Query("filter") filter: String?,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort_key") sortKey: String?,
        @Query("include_unseen_jobs_count") unseenJobsCount: Boolean
    ): Single<JobSearchesResponse>

    /**
     * Kotlin default argument: a caller that omits the settings sends a newly built
     * SubscriptionSettings() as the body.
     */
    @POST("user/job_searches/{id}/subscribe")
    fun subscribeSearch(
        @Path("id") searchId: String?,
        @Body subscriptionSettings: SubscriptionSettings = SubscriptionSettings()
    ): Single<Response<Void>>

    /**
     * Unlike subscribe, this parses the returned search entry, so a non-success status arrives as
     * an error in the Single instead of a Response.
     */
    @POST("user/job_searches/{id}/unsubscribe")
    fun unsubscribeSearch(
        @Path("id") searchId: String?
    ): Single<JobSearchEntry>

    /**
     * Observable of Response, like the other removal calls.
     */
    @DELETE("user/job_searches/{id}")
    fun removeSearch(@Path("id") searchId: String?): Observable<Response<Void>>

    /**
     * Feed across all saved searches, paged by limit and offset.
     */
    @GET("user/job_searches/feed")
    fun getJobSearchesFeed(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<JobSearchesFeedResult>
    // endregion

    // region jobs
    @GET("jobs")
    fun getJobs(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("city") city: String?,
        @Query("city_ident") cityIdent: String?,
        @Query("radius") radius: Int,
        @Query("contract_type") contractType: String?,
        @Query("affiliate_id") affiliateId: Int,
        @Query("sort_key") sortKey: String?,
        @Query("text") query: String?,
        @Query("category_ids") categoryIds: List<Long>?,
        @Query("employment_mode") employmentMode: List<String>?,
        @Query("working_time_model") workingTimeModel: List<String>?,
        @Query("expanded_radius") expandedRadius: IntArray? = null,
        @Query("skip_history") skipHistory: Boolean? = null,
        @Query("employer_ids") employerIds: IntArray?
    ): Single<JobSearchResult>

    /**
     * A null city_ident or pattern is simply not sent.
     */
    @GET("search_terms")
    fun getSearchTerms(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("city_ident") cityIdent: String?,
        @Query("pattern") pattern: String?
    ): Single<SearchTermResult>
    // endregion

    // region job_searches/feed
    @GET("user/job_searches/{id}/feed")
    fun getSearchFeed(
        @Path("id") id: String?,
        @Query("city_ident") cityIdent: String?,
        @Query("lat") lat: Double,
        @Query("lon") lon: Double,
        @Query("affiliate_id") affiliateId: Int,
        @Query("mark_seen") markSeen: Boolean,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<JobSearchResult>
    // endregion

    // region tracking
    @POST("c48e2a7507514aa791f45ff137b30473/push/{id}")
    fun forcePush(@Path("id") userId: String?): Single<Response<Void>>

    /**
     * Both id and status are placed into the URL path, URL-encoded by Retrofit, instead of being
     * sent in a body.
     */
    @POST("c48e2a7507514aa791f45ff137b30473/job-application-push/{id}/{status}")
    fun setApplicationStatus(
        @Path("id") id: String?,
        @Path("status") status: String?
    ): Single<Response<Void>>

    /**
     * The caller builds the whole tracking payload as a free-form JSON object.
     */
    @POST("tracking")
    fun trackEvent(
        @Body trackingData: JsonObject?
    ): Single<Response<Void>>
    // endregion

    // region blob
    @POST("user/blobs")
    fun createBlob(@Body blobJson: JsonObject?): Single<Response<BlobResponse>>

    /**
     * Sends raw bytes as application/octet-stream. X-Content-Offset gives the byte position in the
     * blob where this chunk starts: a second 1 MiB chunk would go with offset 1048576.
     */
    @Headers("Content-Type: application/octet-stream")
    @POST("user/blobs/{id}")
    fun uploadBlob(
        @Path("id") blobId: String?,
        @Header("X-Content-Offset") offsetByte: Long,
        @Body bytes: RequestBody?,
        @UploadProgress @retrofit2.http.Header("X-UProgress") listener: ProgressListener?
    ): Single<Response<BlobCompleted>>

    /**
     * Reads a blob's record by id as a parsed BlobResponse.
     */
    @GET("user/blobs/{id}")
    fun getBlob(@Path("id") blobId: String?): Single<BlobResponse>
    // endregion

    @GET("user/viewed_jobs")
    fun getViewedJobs(
        @Query("limit") limit: Int
    ): Single<ViewedJobsResult>

    /**
     * Wrapped in Response, so callers can inspect the status instead of handling an error.
     */
    @GET("account/profile")
    fun getProfile(): Single<Response<ProfileResponse>>

    /**
     * Every query parameter defaults to null and is then omitted, so getJob(id) sends only the
     * path id. Location, radius, image width, affiliate and view id are added only when given.
     */
    @GET("jobs/{id}")
    fun getJob(
        @Path("id") jobId: Long,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double? = null,
        @Query("radius") radius: Int? = null,
        @Query("branding_header_image_max_width") headerImageWidth: Int? = null,
        @Query("affiliate_id") affiliateId: Int? = null,
        @Query("view_id") viewId: Long? = null
    ): Single<LongJob>

    /**
     * contract_type is nullable and left out when null, while the coordinates are always sent.
     */
    @GET("setup")
    fun getSetup(
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("contract_type") contractType: String?
    ): Single<SetupResult>
}
