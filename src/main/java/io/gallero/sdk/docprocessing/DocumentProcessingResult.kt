package io.gallero.sdk.docprocessing

import io.gallero.sdk.entity.Document
import io.gallero.sdk.persistence.Page

import java.io.File

/**
 * The processed document, the pages it was made of and the file it was written to.
 */
data class DocumentProcessingResult(
    val document: Document,
    val pages: List<Page>,
    val documentFile: File
)
