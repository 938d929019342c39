package io.gallero.sdk.docprocessing.compose

/**
 * Options a [Composer] may read; each composer looks only for the kind it knows.
 */
abstract class ComposerConfig
