/*
 * Wraps the remote job API service for the app. Each public method gets a service instance through
 * getService, which lets the development settings route that request by its name, and most of them
 * attach withAuthHandler(authUseCase). Callback-style methods run the call on the io scheduler and
 * deliver the result on the Android main thread to onSuccess or onError. They return the
 * Disposable, which the caller owns and must dispose. Methods that return a Single or Observable
 * leave subscribing and scheduling to the caller. Batch operations over selected list items fan
 * out with flatMap, gather the results with toList and report by posting sticky RxBus events to
 * fragments instead of taking callbacks.
 */
package de.ixletec.jobs.api

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ridi.books.rxbus.RxBus
import de.mdxdave.retrofit2progress.ProgressListener
import de.ixletec.jobs.account.AuthUseCase
import de.ixletec.jobs.account.withAuthHandler
import de.ixletec.jobs.api.models.ApplicationForm
import de.ixletec.jobs.api.models.BlobCompleted
import de.ixletec.jobs.api.models.BlobResponse
import de.ixletec.jobs.api.models.CitiesSearch
import de.ixletec.jobs.api.models.City
import de.ixletec.jobs.api.models.ErrorResponse
import de.ixletec.jobs.api.models.Job
import de.ixletec.jobs.api.models.JobApplicationSentResult
import de.ixletec.jobs.api.models.JobApplicationStatus
import de.ixletec.jobs.api.models.JobApplications
import de.ixletec.jobs.api.models.JobBookmarks
import de.ixletec.jobs.api.models.JobSearchResult
import de.ixletec.jobs.api.models.JobSearchesFeedResult
import de.ixletec.jobs.api.models.JobSearchesResponse
import de.ixletec.jobs.api.models.LoginResponse
import de.ixletec.jobs.api.models.LongJob
import de.ixletec.jobs.api.models.MergeStatus
import de.ixletec.jobs.api.models.ProfileResponse
import de.ixletec.jobs.api.models.SearchTermResult
import de.ixletec.jobs.api.models.SetupResult
import de.ixletec.jobs.api.models.UserId
import de.ixletec.jobs.api.models.UserJobApplication
import de.ixletec.jobs.api.models.UserJobApplicationStatus
import de.ixletec.jobs.api.models.ViewedJobsResult
import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry
import de.ixletec.jobs.api.models.searchquery.WorkTime
import de.ixletec.jobs.development.DevelopmentSettings
import de.ixletec.jobs.ui.common.fragments.main.ApplicationsFragment
import de.ixletec.jobs.ui.common.fragments.main.BookmarksFragment
import de.ixletec.jobs.ui.common.fragments.main.SearchHistoryFragment
import de.ixletec.jobs.utils.ProfileManager
import de.ixletec.jobs.utils.dialogs.subscription.SubscriptionSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import retrofit2.Response
import okhttp3.RequestBody

/**
 * Used as a singleton, the class holds no mutable state of its own, only the injected
 * collaborators. It writes outside state only through profileManager in registerUserId and through
 * RxBus in the batch methods.
 */
@Singleton
class ApiClient(
        private val developmentSettings: DevelopmentSettings,
        private val profileManager: ProfileManager,
        private val authUseCase: AuthUseCase,
        private val serviceFactory: ServiceFactory
) {

    /**
     * requestDescription names the service method; the developer settings decide whether it goes
     * to the production API.
     */
    private fun getService(requestDescription: String) =
            serviceFactory.getApiService(developmentSettings.isProductionApiUsed(requestDescription))

    /**
     * Returns the wrapped request unsubscribed, so nothing is sent until the caller subscribes.
     */
    fun bookmarkJob(jobId: Long) = getService("bookmarkJob").bookmarkJob(jobId).withAuthHandler(authUseCase)

    fun createBlob(blobJson: JsonObject?,
                   onSuccess: (success: Boolean, blobId: String?) -> Unit,
                   onError: (error: Throwable) -> Unit): Disposable {
        // success is true only for HTTP 201; any other status still reaches onSuccess, with false.
        // blobId is null whenever the body or its blob is missing, and errors emitted by the
        // stream go to onError.
        return getService("createBlob").createBlob(blobJson).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            onSuccess(response.code() == 201, response.body()?.blob?.id)
                        }
                ) { error -> onError(error) }
    }

    fun forcePush(userId: UUID, onSuccess: (success: Boolean) -> Unit, onError: (error: Throwable) -> Unit): Disposable {
        // Reports success only when the server answers 404; every other status arrives as false,
        // so a false here does not mean the request failed to reach the server. The UUID is sent
        // in its standard string form.
        return getService("forcePush").forcePush(userId.toString()).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            onSuccess(response.code() == 404)
                        }
                ) { error -> onError(error) }
    }

    fun getApplication(applicationId: String?,
                       onSuccess: (result: JobApplicationDetailResult) -> Unit,
                       onError: (error: Throwable) -> Unit): Disposable {
        // Like getApplicationForm, getApplications, getBlob and getBookmarks below, this hands the
        // parsed result to onSuccess unchanged, with no status check of its own; a null
        // applicationId is forwarded as is.
        return getService("getApplication").getApplication(applicationId).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getApplicationForm(jobId: Long,
                           onSuccess: (result: ApplicationForm) -> Unit,
                           onError: (error: Throwable) -> Unit): Disposable {
        return getService("getApplicationForm").getApplicationForm(jobId).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getApplications(limit: Int,
                        offset: Int,
                        onSuccess: (result: JobApplications) -> Unit,
                        onError: (error: Throwable) -> Unit): Disposable {
        // limit and offset are forwarded in that order, limit first, as in getBookmarks;
        // getSearchTerms takes them the other way round.
        return getService("getApplications").getApplications(limit, offset).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getBlob(blobId: String?,
                onSuccess: (result: BlobResponse) -> Unit,
                onError: (error: Throwable) -> Unit): Disposable {
        return getService("getBlob").getBlob(blobId).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getBookmarks(limit: Int, offset: Int,
                     onSuccess: (result: JobBookmarks) -> Unit,
                     onError: (error: Throwable) -> Unit): Disposable {
        return getService("getBookmarks").getBookmarks(limit, offset).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getJob(jobId: Long, imageWidth: Int, lat: Double? = null, lon: Double? = null,
               radius: Int? = null, viewId: Long? = null,
               onSuccess: (result: LongJob) -> Unit,
               onError: (error: Throwable) -> Unit): Disposable {

        // affiliateId and realViewId are always set together: both carry values only for a
        // positive viewId.
        val affiliateId: Int?
        val realViewId: Long?

        if (viewId != null && viewId > 0) {
            // Example: viewId 42 sends affiliate id 107 with view id 42, while a viewId of null, 0
            // or -5 takes the else branch and sends neither.
            affiliateId = 107
            realViewId = viewId
        } else {
            affiliateId = null
            realViewId = null
        }

        // The argument order differs from this method's signature, because imageWidth moves behind
        // the location parameters; lat, lon and radius may be null and are forwarded as given.
        return getService("getJob").getJob(jobId, lat, lon, radius, imageWidth,
                affiliateId, realViewId).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    /**
     * Observable form of the default listing: all searches, ordered by user_last_searched, without
     * unseen job counts. The caller subscribes and picks the schedulers.
     */
    fun getJobSearches(limit: Int, offset: Int) = getJobSearches(false, limit, offset, false, false).toObservable().withAuthHandler(authUseCase)

    fun getJobSearches(limit: Int, offset: Int,
                       onSuccess: (result: JobSearchesResponse) -> Unit,
                       onError: (error: Throwable) -> Unit): Disposable {
        // Sends the same request as the Observable overload above, but delivers the result through
        // callbacks on the main thread.
        return getJobSearches(false, limit, offset, false, false).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getJobSearches(subscription: Boolean, limit: Int, offset: Int, subscriptionsFirst: Boolean,
                       onSuccess: (result: JobSearchesResponse) -> Unit,
                       onError: (error: Throwable) -> Unit): Disposable {
        // Unlike the other two overloads, this one always asks for unseen job counts and lets the
        // caller choose the filter and the ordering; the private getJobSearches shows how the
        // flags become query strings.
        return getJobSearches(subscription, limit, offset, subscriptionsFirst, true).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun getJobs(searchQuery: SearchQuery, limit: Int, offset: Int,
                onSuccess: (result: JobSearchResult) -> Unit,
                onError: (error: Throwable) -> Unit): Disposable {

        // city.lat and city.lon are forced with !! below, so a query whose city lacks coordinates
        // throws a NullPointerException from this call itself, before any request is made and
        // without reaching onError.
        val city: City = searchQuery.city
        val employerIds = searchQuery.employerIds

        // When employer ids are present, the company name replaces the free search text. For
        // example, a query with employerIds [5] searches by companyName and ignores searchText.
        val searchText = if (employerIds?.isNotEmpty() == true) {
            searchQuery.companyName

        } else {
            searchQuery.searchText
        }
        // workType becomes null when the query has none, whereas getJobsCount sends an empty list
        // in the same case.
        val workType = searchQuery.workType?.getValues()?.toList()

        // Sends the fixed values regular and 107 along with the query. The intArrayOf(50, 75, 100)
        // argument and the skipHistory value taken from the query are where this call differs from
        // getJobsCount.
        return getService("getJobs").getJobs(offset, limit, city.lat!!, city.lon!!,
                city.name, city.ident, searchQuery.radius.km, "regular",
                107, searchQuery.sort.sort, searchText,
                retrieveCategoryIds(searchQuery), workType,
                getWorkingTimes(searchQuery.workTimes),
                intArrayOf(50, 75, 100), skipHistory = searchQuery.isSkipHistory,
                employerIds = retrieveEmployerIds(searchQuery)).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    /**
     * Reuses the getJobs endpoint with offset 0 and limit 0, always with skipHistory true, so this
     * request ignores the query's own isSkipHistory flag and omits the intArrayOf argument that
     * getJobs sends.
     */
    fun getJobsCount(searchQuery: SearchQuery,
                     onSuccess: (result: JobSearchResult) -> Unit,
                     onError: (error: Throwable) -> Unit): Disposable {

        val city: City = searchQuery.city

        // The employer check here uses the converted IntArray, so an empty employer list falls
        // back to searchText, just as in getJobs.
        val employerIds = retrieveEmployerIds(searchQuery)

        val searchText = if (employerIds.isNotEmpty()) {
            searchQuery.companyName

        } else {
            searchQuery.searchText
        }

        val workType = if (searchQuery.workType != null) {
            searchQuery.workType!!.getValues().toList()
        } else {
            emptyList()
        }

        return getService("getJobs").getJobs(0, 0, city.lat!!,
                city.lon!!, city.name, city.ident, searchQuery.radius.km, "regular",
                107, searchQuery.sort.sort, searchText,
                retrieveCategoryIds(searchQuery), workType,
                getWorkingTimes(searchQuery.workTimes), skipHistory = true,
                employerIds = employerIds).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    /**
     * Returns the raw Response so the caller can inspect the status code; no schedulers are
     * applied here.
     */
    fun getProfile(): Single<Response<ProfileResponse>> = getService("getProfile").getProfile().withAuthHandler(authUseCase)

    fun getSearchFeed(jobSearchEntry: JobSearchEntry,
                      limit: Int, offset: Int,
                      onSuccess: (result: JobSearchResult) -> Unit,
                      onError: (error: Throwable) -> Unit): Disposable {
        // The location ident and coordinates come from the stored search entry, not from a current
        // city. The fixed 107 and true are sent with the paging values, limit before offset.
        // observeOn sitting before subscribeOn still runs the request on io, because subscribeOn
        // affects the source wherever it appears in the chain.
        return getService("getSearchFeed").getSearchFeed(jobSearchEntry.id,
                jobSearchEntry.location.ident, jobSearchEntry.location.lat, jobSearchEntry.location.lon,
                107, true, limit, offset).withAuthHandler(authUseCase)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    fun getSearchTerms(offset: Int, limit: Int,
                       cityIdent: String?, pattern: String?,
                       onSuccess: (result: SearchTermResult) -> Unit,
                       onError: (error: Throwable) -> Unit): Disposable {
        // The order here is offset, then limit, the reverse of the paging methods above; cityIdent
        // and pattern may be null.
        return getService("getSearchTerms").getSearchTerms(offset, limit, cityIdent, pattern).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    /**
     * The 10-second timeout counts from subscription. If no result arrives in time, onError
     * receives a TimeoutException and the pending upstream request is disposed.
     */
    fun getSetup(lat: Double, lon: Double,
                 onSuccess: (result: SetupResult) -> Unit,
                 onError: (throwable: Throwable) -> Unit): Disposable =
            getService("getSetup").getSetup(lat, lon, "regular").withAuthHandler(authUseCase)
                    .timeout(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onSuccess(it) }
                    ) { error -> onError(error) }

    fun getUnseenJobCount(onSuccess: (result: JobSearchesFeedResult) -> Unit,
                          onError: (error: Throwable) -> Unit): Disposable {
        // Requests the job searches feed with both numeric arguments set to 0 and hands the whole
        // JobSearchesFeedResult to onSuccess for the caller to read.
        return getService("getJobSearchesFeed").getJobSearchesFeed(0, 0).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { onError(it) }
    }

    fun getViewedJobs(limit: Int): Observable<ViewedJobsResult> {
        // Converted to an Observable and returned unsubscribed; the caller chooses the schedulers.
        val viewedJobs = getService("getViewedJobs").getViewedJobs(limit).toObservable()
        return viewedJobs.withAuthHandler(authUseCase)
    }


    fun loadCities(search: String?,
                   onSuccess: (jobs: CitiesSearch) -> Unit,
                   onError: (throwable: Throwable) -> Unit): Disposable {
        // Only search varies between calls: the fixed 0.0, 0.0 and 0 arguments are sent with
        // DEFAULT_LOAD_LIMIT, so at most 25 is passed as the limit.
        return getService("getCities").getCities(0.0, 0.0, 0, DEFAULT_LOAD_LIMIT, search).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    fun login(email: String, password: String,
              onSuccess: (result: LoginResponse) -> Unit,
              onFailed: () -> Unit,
              onError: (error: Throwable) -> Unit): Disposable {
        // The credentials go into a fresh map per call, under the keys email and password.
        return getService("login").login(HashMap<String, String>().apply {
            put("email", email)
            put("password", password)
        }).withAuthHandler(authUseCase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                // A 2xx status with an empty body calls none of the three
                                // callbacks.
                                val loginResult = response.body()
                                if (loginResult != null) {
                                    onSuccess(loginResult)
                                }
                            } else {
                                // onFailed carries no detail: any status outside 200 to 299, such
                                // as a 401, lands here, while errors emitted by the stream go to
                                // onError.
                                onFailed()
                            }
                        }
                ) { error ->
                    error.printStackTrace()
                    onError(error)
                }
    }

    fun register(email: String, password: String,
                 onRegisterSuccess: () -> Unit,
                 onLoginSuccess: (profileResponse: LoginResponse) -> Unit,
                 onFailed: (errorCode: String) -> Unit,
                 onError: (error: Throwable) -> Unit): Disposable {

        return getService("register").register(HashMap<String, String>().apply {
            put("email", email)
            put("password", password)
        }).withAuthHandler(authUseCase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                // Inside the 2xx range only 201 is handled, so a 200 or 204 calls
                                // no callback. A 201 without a token goes to onRegisterSuccess,
                                // and a 201 with a token passes the body on as a login.
                                if (response.code() == 201) {
                                    if (response.body()?.token == null) {
                                        // registered without a token
                                        onRegisterSuccess()
                                    } else {
                                        // hand login response further
                                        onLoginSuccess(response.body()!!)
                                    }
                                }

                            } else {
                                // Parses the error body as ErrorResponse, and any exception during
                                // reading or parsing becomes null so that the fallback below is
                                // used. OkHttp's string() consumes the body, so it can be read
                                // only once.
                                val error = try {
                                    Gson().fromJson(response.errorBody()?.string(), ErrorResponse::class.java)
                                } catch (e: Exception) {
                                    null
                                }
                                val errorCode = error?.errorCode

                                // Example: an error body that parses and carries an errorCode
                                // reaches onFailed with that code, while a non-JSON body, or one
                                // without errorCode, goes to onError with a generic Throwable.
                                if (errorCode != null) {
                                    onFailed(errorCode)
                                } else {
                                    onError(Throwable("Error reading error response"))
                                }
                            }
                        }
                ) { error ->
                    error.printStackTrace()
                    onError(error)
                }
    }

    fun registerUserId(onSuccess: (userId: UserId) -> Unit,
                       onError: (error: Throwable) -> Unit): Disposable {
        // UUID.fromString throws IllegalArgumentException for a malformed id, and then onSuccess
        // is not reached. The id is stored before onSuccess runs, so the callback can already read
        // it from profileManager.
        return getService("registerUser").registerUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userId ->
                    // save user id
                    profileManager.userId = UUID.fromString(userId.userId)
                    onSuccess(userId)

                }) { throwable -> onError(throwable) }
    }

    fun rejectMergeData(onSuccess: (status: MergeStatus) -> Unit,
                        onError: (error: Throwable) -> Unit): Disposable {
        // A response without userDataMergeStatus becomes onError with a generic Throwable;
        // requestMergeData and statusMergeData handle their responses the same way.
        return getService("rejectMergeData").rejectMergeData().withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response?.userDataMergeStatus != null) {
                        onSuccess(response.userDataMergeStatus)
                    } else {
                        onError(Throwable("Error retrieving merge status"))
                    }
                }) { throwable -> onError(throwable) }
    }

    /**
     * Success means HTTP 204 exactly; any other status reaches onSuccess as false.
     */
    fun removeApplication(applicationId: String?,
                          onSuccess: (success: Boolean) -> Unit,
                          onError: (error: Throwable) -> Unit): Disposable =
            removeApplication(applicationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onSuccess(it.code() == 204) }
                    ) { error -> onError(error) }

    /**
     * Removes the applications in parallel: flatMap subscribes to every removal on io at once,
     * toList waits for all of them, and the outcome is posted as a sticky ApplicationDeletedEvent.
     * One failed removal fails the whole batch and posts false, while an empty list completes at
     * once and posts true. Only emitted errors decide the outcome, because status codes are not
     * inspected. The Disposable is not kept, which is what the CheckResult suppression covers.
     */
    @SuppressLint("CheckResult")
    fun removeApplications(selectedItems: List<UserJobApplication>) {
        Observable.fromIterable(selectedItems.map { it.id })
                .flatMap { removeApplication(it).subscribeOn(Schedulers.io()) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Any>>() {

                    override fun onError(e: Throwable) {
                        // notify our parent fragment
                        RxBus.postSticky(ApplicationsFragment.ApplicationDeletedEvent(false))
                    }

                    override fun onSuccess(objects: List<Any>) {
                        // notify our parent fragment
                        RxBus.postSticky(ApplicationsFragment.ApplicationDeletedEvent(true))
                    }

                })
    }

    /**
     * Uses the same fan-out as removeApplications, but returns the Disposable and posts
     * SearchesAlteredEvent. withAuthHandler is applied to the collected list rather than to each
     * removeSearch call.
     */
    fun removeSearches(selectedItems: List<JobSearchEntry>): Disposable =
            Observable.fromIterable(selectedItems.map { it.id })
                    .flatMap { removeSearch(it).subscribeOn(Schedulers.io()) }
                    .toList().withAuthHandler(authUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                RxBus.postSticky(SearchHistoryFragment.SearchesAlteredEvent(true))
                            }
                    ) {
                        RxBus.postSticky(SearchHistoryFragment.SearchesAlteredEvent(false))
                    }

    fun requestMergeData(onSuccess: (status: MergeStatus) -> Unit,
                         onError: (error: Throwable) -> Unit): Disposable {
        return getService("requestMergeData").requestMergeData().withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response?.userDataMergeStatus != null) {
                        onSuccess(response.userDataMergeStatus)
                    } else {
                        onError(Throwable("Error retrieving merge status"))
                    }
                }) { throwable -> onError(throwable) }
    }

    fun resendConfirmation(applicationId: String?,
                           onSuccess: (success: Boolean) -> Unit,
                           onError: (error: Throwable) -> Unit): Disposable {
        // Success means HTTP 201 exactly; other statuses reach onSuccess as false.
        return getService("resendConfirmation").resendConfirmation(applicationId).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it.code() == 201) }
                ) { error -> onError(error) }
    }

    fun resetPassword(email: String,
                      onSuccess: () -> Unit,
                      onError: () -> Unit): Disposable {
        // onError takes no argument here, and both a non-201 response and a stream error reach it;
        // even a 200 counts as failure, because the check needs 201.
        return getService("resetPassword").resetPassword(HashMap<String, String>().apply {
            put("email", email)
        }).withAuthHandler(authUseCase).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful && response.code() == 201) {
                                onSuccess()

                            } else {
                                onError()
                            }
                        }
                ) { error ->
                    error.printStackTrace()
                    onError()
                }
    }


    fun sendApplicationForm(jobId: Long, version: Int, applicationForm: JsonObject?,
                            onSuccess: (result: Response<JobApplicationSentResult>) -> Unit,
                            onError: (error: Throwable) -> Unit): Disposable {
        // Hands the whole Response to onSuccess, so HTTP error statuses arrive there too and the
        // caller must check them.
        return getService("sendApplicationForm").sendApplicationForm(jobId, version, applicationForm).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            onSuccess(it)
                        }
                ) { error -> onError(error) }
    }

    fun sendEmailApplication(jobId: Long, applicationForm: JsonObject?,
                             progressListener: ProgressListener?,
                             onSuccess: (result: Response<JobApplicationSentResult>) -> Unit,
                             onError: (error: Throwable) -> Unit): Disposable {
        // progressListener may be null and is passed to the service with the form; as in
        // sendApplicationForm, the raw Response goes to onSuccess.
        return getService("sendEmailApplication").sendEmailApplication(jobId, applicationForm, progressListener).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it) }
                ) { error -> onError(error) }
    }

    fun setApplicationStatus(id: String?, status: JobApplicationStatus,
                             onSuccess: (success: Boolean) -> Unit,
                             onError: (error: Throwable) -> Unit): Disposable {
        // The enum's value is sent, not its name, and only HTTP 201 counts as success.
        return getService("setApplicationStatus").setApplicationStatus(id, status.value).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it.code() == 201) }
                ) { error -> onError(error) }
    }

    fun statusMergeData(onSuccess: (status: MergeStatus) -> Unit,
                        onError: (error: Throwable) -> Unit): Disposable {
        return getService("statusMergeData").statusMergeData().withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response?.userDataMergeStatus != null) {
                        onSuccess(response.userDataMergeStatus)
                    } else {
                        onError(Throwable("Error retrieving merge status"))
                    }
                }) { throwable -> onError(throwable) }
    }

    fun subscribeSearch(searchId: String,
                        subscriptionSettings: SubscriptionSettings? = SubscriptionSettings(),
                        onSuccess: () -> Unit,
                        onError: (error: Throwable) -> Unit): Disposable {
        // Both the default argument and an explicit null end up as default settings inside
        // subscribeSearchSingle. A status outside 200 to 299 becomes onError with a generic
        // Throwable, so onSuccess means the server accepted the request.
        return subscribeSearchSingle(searchId, subscriptionSettings)
                .withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                onSuccess()

                            } else {
                                onError(Throwable("Response failed"))
                            }
                        }
                ) { error -> onError(error) }
    }

    /**
     * Normalises the settings before sending them: a null argument becomes default
     * SubscriptionSettings, and an email that is null or empty is cleared to null through copy, so
     * an empty string is never sent. The Single is returned unsubscribed.
     */
    fun subscribeSearchSingle(searchId: String,
                        subscriptionSettings: SubscriptionSettings? = SubscriptionSettings()): Single<Response<Void>> {

        // nullify email if it is not set
        val safeSubscriptionSettings = (subscriptionSettings ?: SubscriptionSettings())
                .run {
                    // The check reads the original argument, so with a null argument it is also
                    // true and the default settings go out with no email.
                    if (subscriptionSettings?.email.isNullOrEmpty()) {
                        copy(email = null)
                    } else {
                        this
                    }

                }

        val payLoad = JsonObject().apply {
            addProperty("is_notified_push", safeSubscriptionSettings.isNotifiedPush)
            addProperty("is_notified_email", safeSubscriptionSettings.isNotifiedEmail)
            if (safeSubscriptionSettings.email != null) {
                addProperty("email", safeSubscriptionSettings.email)
            }
        }

        return getService("subscribeSearch").subscribeSearch(searchId, safeSubscriptionSettings)
    }

    /**
     * Passes null settings for each entry, so every search is subscribed with default settings and
     * no email. As with removeSearches, any emitted error posts SearchesAlteredEvent(false), and
     * response status codes are not inspected.
     */
    fun subscribeSearches(selectedItems: List<JobSearchEntry>): Disposable =
            Observable.fromIterable(selectedItems.map { it.id })
                    .flatMap { subscribeSearchSingle(it, null).toObservable() }
                    .toList().withAuthHandler(authUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                RxBus.postSticky(SearchHistoryFragment.SearchesAlteredEvent(true))
                            }
                    ) {
                        RxBus.postSticky(SearchHistoryFragment.SearchesAlteredEvent(false))
                    }

    /**
     * Builds the tracking payload with a fixed affiliate_id of 107, the job id and the search
     * city; search_geo_name is filled from city.ident, not from city.name. The Single is returned
     * unsubscribed, so nothing is sent until the caller subscribes.
     */
    fun trackEvent(type: String?, id: Long, city: City): Single<Response<Void>> {
        val payLoad = JsonObject().apply {
            addProperty("action", type)
            addProperty("affiliate_id", 107)
            addProperty("job_id", id)
            addProperty("search_geo_lat", city.lat)
            addProperty("search_geo_lon", city.lon)
            addProperty("search_geo_name", city.ident)
        }

        return getService("trackEvent").trackEvent(payLoad)
    }

    fun unbookmarkJob(jobId: Long) = getService("unbookmarkJob").unbookmarkJob(jobId).withAuthHandler(authUseCase)

    /**
     * Removes bookmarks in parallel, the same way removeApplications removes applications, and
     * posts BookmarkDeletedEvent with the outcome; the Disposable is not kept.
     */
    @SuppressLint("CheckResult")
    fun unbookmarkJobs(selectedItems: List<Job>?) {
        Observable.fromIterable(selectedItems?.map { it.id })
                .flatMap { unbookmarkJob(it).subscribeOn(Schedulers.io()) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Any>>() {

                    override fun onError(e: Throwable) {
                        // notify our parent fragment
                        RxBus.postSticky(BookmarksFragment.BookmarkDeletedEvent(false))
                    }

                    override fun onSuccess(objects: List<Any>) {
                        // notify our parent fragment
                        RxBus.postSticky(BookmarksFragment.BookmarkDeletedEvent(true))
                    }

                })
    }

    /**
     * Passes the JobSearchEntry that the service returns straight to onSuccess.
     */
    fun unsubscribeSearch(searchId: String,
                          onSuccess: (searchEntry: JobSearchEntry) -> Unit,
                          onError: (error: Throwable) -> Unit): Disposable =
            unsubscribeSearchSingle(searchId)
                    .withAuthHandler(authUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                onSuccess(it)
                            }
                    ) { error -> onError(error) }

    /**
     * Returned without withAuthHandler or schedulers; unsubscribeSearch above adds both.
     */
    fun unsubscribeSearchSingle(searchId: String): Single<JobSearchEntry> = getService("unsubscribeSearch").unsubscribeSearch(searchId)

    fun updateApplicationUserStatus(applicationId: String, userJobApplicationStatus: UserJobApplicationStatus,
                                    onSuccess: (success: Boolean) -> Unit,
                                    onError: (error: Throwable) -> Unit): Disposable {
        // The payload carries only user_status with the enum's value, and success means HTTP 204
        // exactly.
        val payload = JsonObject().apply {
            addProperty("user_status", userJobApplicationStatus.value)
        }

        return getService("updateUserStatus").updateUserStatus(applicationId, payload).withAuthHandler(authUseCase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { onSuccess(it.code() == 204) }
                ) { error -> onError(error) }
    }

    /**
     * Sends rawContent at offsetByte. Success means HTTP 200, and the BlobCompleted body, which
     * may be null, is passed alongside it.
     */
    fun uploadBlob(blobId: String?, offsetByte: Long, rawContent: RequestBody?,
                   progressListener: ProgressListener?,
                   onSuccess: (success: Boolean, result: BlobCompleted?) -> Unit,
                   onError: (error: Throwable) -> Unit): Disposable =
            getService("uploadBlob").uploadBlob(blobId, offsetByte, rawContent, progressListener).withAuthHandler(authUseCase)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { onSuccess(it.code() == 200, it.body()) }
                    ) { error -> onError(error) }

    /**
     * Turns the flags into query values: subscription picks subscribed_any over all,
     * subscriptionsFirst picks is_subscribed over user_last_searched, and unseenJobsCount is
     * forwarded as is. Example: (true, 10, 0, false, true) requests subscribed_any with limit 10,
     * offset 0 and user_last_searched, with unseen counts.
     */
    private fun getJobSearches(subscription: Boolean, limit: Int, offset: Int,
                               subscriptionsFirst: Boolean, unseenJobsCount: Boolean) =
            getService("getJobSearches").getJobSearches(if (subscription) "subscribed_any" else "all",
                    limit, offset, if (subscriptionsFirst) "is_subscribed" else "user_last_searched", unseenJobsCount)

    /**
     * Shared by the callback removeApplication and the removeApplications batch; it already
     * carries withAuthHandler, so neither caller adds it.
     */
    private fun removeApplication(applicationId: String?) =
            getService("removeApplication").removeApplication(applicationId).withAuthHandler(authUseCase)

    /**
     * Used only by removeSearches, which applies withAuthHandler to the collected list.
     */
    private fun removeSearch(searchId: String): Observable<Response<Void>> =
            getService("removeSearch").removeSearch(searchId)

    companion object {
        // The limit that loadCities sends with every city search.
        const val DEFAULT_LOAD_LIMIT = 25
    }

    /**
     * Null and empty both return null, so an empty selection sends no list at all; otherwise each
     * WorkTime maps to its value string, in order.
     */
    private fun getWorkingTimes(workTimes: List<WorkTime>?): List<String>? {
        if (workTimes.isNullOrEmpty()) {
            return null
        }

        return workTimes.map { it.value }
    }

    /**
     * Follows the same null-for-empty rule as getWorkingTimes; for example, categories with ids 3
     * and 8 give [3, 8].
     */
    private fun retrieveCategoryIds(searchQuery: SearchQuery): List<Long>? {
        return if (searchQuery.categories.isEmpty()) {
            null
        } else {
            searchQuery.categories.map { it.id }
        }
    }

    /**
     * Converts each employer id with toInt into a primitive IntArray. An empty list gives an empty
     * array, which getJobsCount uses to choose between companyName and searchText.
     */
    private fun retrieveEmployerIds(searchQuery: SearchQuery) =
            searchQuery.employerIds.map { it.toInt() }.toIntArray()
}
