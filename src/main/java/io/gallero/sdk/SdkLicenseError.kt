/*
 * Defines an Error for license failures, whose message falls back to default text when
 * errorMessage is null.
 */
package io.gallero.sdk

class SdkLicenseError constructor(val errorMessage: String? = null) :
    Error(errorMessage ?: "License is not valid or feature not available")
