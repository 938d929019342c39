package io.gallero.sdk.ui.view.genericdocument.list

import io.reactivex.processors.BehaviorProcessor
import io.gallero.genericdocument.entity.GenericDocument
import io.gallero.sdk.ui.utils.StatelessView
import io.gallero.sdk.ui.view.genericdocument.DocumentRecognitionStep

interface IGenericDocumentFieldListView : StatelessView<IGenericDocumentFieldListView.State> {

    interface Listener {

        fun clearClick()

        fun submitButtonClick()

        fun detailsOpened()

        fun detailsClosed()

        companion object {
            // No-op listener, so the view can hold a listener without null checks.
            val NULL = object : Listener {
                override fun clearClick() = Unit
                override fun submitButtonClick() = Unit
                override fun detailsOpened() = Unit
                override fun detailsClosed() = Unit
            }
        }
    }

    fun setListener(listener: Listener)

    /**
     * @property [documents] the recognized documents of the current pack
     */
    data class State(
        val documents: BehaviorProcessor<List<GenericDocument>> = BehaviorProcessor.createDefault(listOf()),
        val averageConfidence: BehaviorProcessor<Double> = BehaviorProcessor.createDefault(0.0),
        val scanningStep: BehaviorProcessor<DocumentRecognitionStep> = BehaviorProcessor.createDefault(DocumentRecognitionStep.NOT_READY)
    ) {
        companion object {
            /**
             * A getter, so each access builds a new State with its own processors.
             */
            val DEFAULT: State
                get() = State()
        }
    }
}
