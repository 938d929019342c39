package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.gallero.sdk.ui.di.BackgroundTaskScheduler
import io.gallero.sdk.ui.di.UiScheduler

/**
 * The screens' two schedulers: the main thread for views, the I/O pool for image work.
 */
@Module
class RXModule {

    @Provides
    @UiScheduler
    @JvmName("provideUiScheduler\$rtu_ui_base_release")
    internal fun provideUiScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides
    @BackgroundTaskScheduler
    @JvmName("provideBackgroundTaskScheduler\$rtu_ui_base_release")
    internal fun provideBackgroundTaskScheduler(): Scheduler = Schedulers.io()
}
