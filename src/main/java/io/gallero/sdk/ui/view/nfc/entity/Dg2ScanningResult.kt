package io.gallero.sdk.ui.view.nfc.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The face image record of a passport's data group 2, each value null when the chip had none.
 */
@Parcelize
data class Dg2ScanningResult(
    val numberOfImages: Int?,
    val version: Int?,
    val lengthOfRecord: Int?,
    val numberOfFacialImages: Int?,
    val imageLength: Int?,
    val numberOfFeaturePoints: Int?,
    val gender: Int?,
    val eyeColor: Int?,
    val hairColor: Int?,
    val featureMask: Int?,
    val expression: Int?,
    val poseAngle: Int?,
    val poseAngleUncertainty: Int?,
    val faceImageType: Int?,
    val imageDataType: Int?,
    val width: Int?,
    val height: Int?,
    val colorSpace: Int?,
    val sourceType: Int?,
    val deviceType: Int?,
    val quality: Int?
) : Parcelable
