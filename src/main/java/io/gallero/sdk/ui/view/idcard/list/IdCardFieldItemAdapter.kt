/*
 * Binds ID card fields to rows of a single layout, with ListAdapter diffing updates through DIFF.
 * The configuration function is called on every bind. The field's type alone chooses between an
 * image row and a text row with a confidence badge.
 */
package io.gallero.sdk.ui.view.idcard.list

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.gallero.sdk.idcardscanner.IdScanResult
import io.gallero.sdk.ui.idcard.databinding.GalleroSdkIdCardFieldItemBinding

/**
 * The recognized fields of the ID card list: each field's title (from the configuration's
 * translations), its text with its confidence in percent on the colour of its confidence level,
 * or its image for the photo and signature fields.
 */
internal class IdCardFieldItemAdapter(
    context: Context,
    private val configuration: () -> IdCardFieldListView.Configuration
) : ListAdapter<IdScanResult.Field, IdCardFieldItemAdapter.FieldViewHolder>(DIFF) {

    private val inflater = LayoutInflater.from(context)

    class FieldViewHolder(val binding: GalleroSdkIdCardFieldItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FieldViewHolder =
        FieldViewHolder(GalleroSdkIdCardFieldItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: FieldViewHolder, position: Int) {
        val field = getItem(position)
        val config = configuration()
        with(holder.binding) {
            // Titles come from the translation map keyed by field type; a type without an entry
            // shows its enum name.
            idCardFieldType.text = config.customTranslationMap[field.type] ?: field.type.name
            // Only Photo and Signature take the image branch; every other type shows text and
            // confidence, even if it has a visual source.
            val isImage = field.type == IdScanResult.Field.Type.Photo || field.type == IdScanResult.Field.Type.Signature
            // Each branch sets all three visibilities, because a recycled holder may last have
            // shown the other kind of field.
            if (isImage) {
                idCardFieldImage.setImageBitmap(field.visualSource)
                idCardFieldImage.visibility = View.VISIBLE
                idCardFieldValue.visibility = View.GONE
                idCardFieldConfidenceLayout.visibility = View.GONE
            } else {
                idCardFieldImage.visibility = View.GONE
                idCardFieldValue.visibility = View.VISIBLE
                idCardFieldConfidenceLayout.visibility = View.VISIBLE
                // Null or empty text shows noDataTitle, and the confidence badge is still shown
                // for such a field.
                idCardFieldValue.text = if (field.text.isNullOrEmpty()) config.noDataTitle else field.text
                // For example, 0.999 times 100 is 99.9, which truncates to 99%.
                idCardFieldConfidence.text = "${(field.textConfidence * 100).toInt()}%"
                idCardFieldConfidence.setTextColor(config.fieldConfidenceTextColor)
                idCardFieldConfidenceImage.imageTintList = ColorStateList.valueOf(
                    when {
                        // Both thresholds are strict, so exactly 0.9 is moderate and exactly 0.5
                        // is low.
                        field.textConfidence > 0.9f -> config.fieldConfidenceHighColor
                        field.textConfidence > 0.5f -> config.fieldConfidenceModerateColor
                        else -> config.fieldConfidenceLowColor
                    }
                )
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<IdScanResult.Field>() {
            // Rows are matched by field type. Content is compared only by text and confidence, so
            // a change to the visual source alone does not bind the row again.
            override fun areItemsTheSame(oldItem: IdScanResult.Field, newItem: IdScanResult.Field) = oldItem.type == newItem.type
            override fun areContentsTheSame(oldItem: IdScanResult.Field, newItem: IdScanResult.Field) =
                oldItem.text == newItem.text && oldItem.textConfidence == newItem.textConfidence
        }
    }
}
