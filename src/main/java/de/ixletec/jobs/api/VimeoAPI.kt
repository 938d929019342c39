package de.ixletec.jobs.api

import de.ixletec.jobs.api.vimeo.VimeoVideoInfo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Reads a Vimeo video's name, thumbnails and files. The request runs on io and calls back on the
 * main thread; keep the returned Disposable to cancel it.
 */
class VimeoAPI(private val vimeoServiceFactory: VimeoServiceFactory) {

    /**
     * The Vimeo REST endpoint for one video.
     */
    interface VimeoService {
        @GET("videos/{id}")
        fun getVideoInfo(@Path("id") vimeoId: Long): Single<VimeoVideoInfo>
    }

    private val service: VimeoService by lazy {
        vimeoServiceFactory.createService(VimeoService::class.java)
    }

    fun getVideoInfo(
        vimeoId: Long,
        onSuccess: (videoInfo: VimeoVideoInfo) -> Unit,
        onError: (throwable: Throwable) -> Unit
    ): Disposable =
        service.getVideoInfo(vimeoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })
}
