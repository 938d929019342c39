package io.gallero.sdk.docprocessing.compose

/**
 * No options: composers use their defaults.
 */
class DummyConfig : ComposerConfig()
