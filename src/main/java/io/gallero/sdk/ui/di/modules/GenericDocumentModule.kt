/*
 * Wires the generic document scanning screen. It picks the repository for GenericDocument results
 * out of the multibound repository set. It also builds a scanning session around a recognizer
 * re-exposed under the PerSession qualifier, so the session gets its recognizer from that
 * fragment-scoped binding.
 */
package io.gallero.sdk.ui.di.modules

import dagger.Module
import dagger.Provides

import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.genericdocument.GenericDocumentRecognizer
import io.gallero.sdk.ui.di.PerFragment
import io.gallero.sdk.ui.result.ResultRepository
import io.gallero.sdk.ui.view.genericdocument.GenericDocumentScanningSession

import javax.inject.Named

@Module
internal class GenericDocumentModule {
    /**
     * Get GenericDocument result repository that accepts the generic document result model.
     */
    @Provides
    @PerFragment
    @Named("GenericDocument")
    @JvmName("provideGenericDocumentResultRepository\$rtu_ui_bundle_release")
    internal fun provideGenericDocumentResultRepository(repositories: Set<@JvmSuppressWildcards ResultRepository<Any>>): ResultRepository<Any> {
        // first throws NoSuchElementException when no repository in the set accepts
        // GenericDocument. When several accept it, the set's iteration order decides which one is
        // returned.
        return repositories.first {
            it.acceptedType == GenericDocument::class.java
        }
    }

    @PerFragment
    @Provides
    @JvmName("provideGenericDocumentSession\$rtu_ui_bundle_release")
    internal fun provideGenericDocumentSession(
        @Named("PerSession") genericDocumentRecognizer: GenericDocumentRecognizer
    ): GenericDocumentScanningSession {
        return GenericDocumentScanningSession(genericDocumentRecognizer)
    }

    /**
     * Binds the unqualified recognizer to the PerSession name in fragment scope, which is the
     * binding the session provider above requests.
     */
    @Provides
    @PerFragment
    @Named("PerSession")
    @JvmName("provideGenericDocumentRecognizer\$rtu_ui_bundle_release")
    internal fun provideGenericDocumentRecognizer(
        genericDocumentRecognizer: GenericDocumentRecognizer
    ): GenericDocumentRecognizer {
        return genericDocumentRecognizer
    }
}
