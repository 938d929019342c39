/*
 * Shows section headers and recognized fields in one RecyclerView using two row layouts.
 * ListAdapter compares old and new lists through DIFF. getItemViewType chooses the row kind from
 * the item's class, and onCreateViewHolder inflates the matching binding. onBindViewHolder then
 * casts the holder back by the item's class, so these three must stay in agreement or the cast
 * throws. The configuration is read through a function on each bind, so a changed configuration
 * shows on rows bound after the change.
 */
package io.gallero.sdk.ui.view.genericdocument.list

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentFieldItemBinding
import io.gallero.sdk.ui.genericdocument.databinding.GalleroSdkGenericDocumentSectionItemBinding

/**
 * The recognized fields of the generic document list with their section headers: each field's
 * display title (from the configuration's fields display map), its text with its confidence in
 * percent on the colour of its confidence level, or its image; titles take the primary colour.
 */
internal class GenericDocumentFieldItemAdapter(
    context: Context,
    private val configuration: () -> GenericDocumentFieldListView.Configuration
) : ListAdapter<GenericDocumentListViewModel, RecyclerView.ViewHolder>(DIFF) {

    private val inflater = LayoutInflater.from(context)

    class FieldViewHolder(val binding: GalleroSdkGenericDocumentFieldItemBinding) : RecyclerView.ViewHolder(binding.root)

    class SectionViewHolder(val binding: GalleroSdkGenericDocumentSectionItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Section items get TYPE_SECTION and every other item gets TYPE_FIELD; onCreateViewHolder
     * checks only for TYPE_SECTION.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is SectionViewModel) TYPE_SECTION else TYPE_FIELD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_SECTION) SectionViewHolder(GalleroSdkGenericDocumentSectionItemBinding.inflate(inflater, parent, false))
        else FieldViewHolder(GalleroSdkGenericDocumentFieldItemBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is fetched again on every bind, not cached, so colours and titles follow the
        // configuration current at that moment.
        val config = configuration()
        when (val item = getItem(position)) {
            is SectionViewModel -> with((holder as SectionViewHolder).binding) {
                genericDocumentFieldValue.text = item.title
                genericDocumentFieldValue.setTextColor(config.primaryColor)
            }
            is FieldViewModel -> with((holder as FieldViewHolder).binding) {
                val field = item.field
                // The title is looked up by the type's normalized name; without an entry for that
                // name, the type's raw name is shown as it is.
                genericDocumentFieldType.text = config.fieldsDisplayMap[field.type.normalizedName]?.defaultDisplayText ?: field.type.name
                genericDocumentFieldType.setTextColor(config.primaryColor)
                // Holders are recycled, so each branch sets the visibility of the image, value and
                // confidence views alike. A row that showed an image and is rebound to a text
                // field does not keep the image visible.
                if (field.image != null) {
                    genericDocumentFieldImage.setImageBitmap(field.image)
                    genericDocumentFieldImage.contentDescription = config.imageTitle
                    genericDocumentFieldImage.visibility = View.VISIBLE
                    genericDocumentFieldValue.visibility = View.GONE
                    genericDocumentFieldConfidenceLayout.visibility = View.GONE
                } else {
                    val value = field.value
                    genericDocumentFieldImage.visibility = View.GONE
                    genericDocumentFieldValue.visibility = View.VISIBLE
                    // A null value and an empty text both show noDataTitle; the !! runs only when
                    // the text is non-empty, which means value is non-null there.
                    genericDocumentFieldValue.text = if (value?.text.isNullOrEmpty()) config.noDataTitle else value!!.text
                    // Only a null value hides the confidence; a value with empty text still shows
                    // its confidence beside noDataTitle.
                    if (value == null) {
                        genericDocumentFieldConfidenceLayout.visibility = View.GONE
                    } else {
                        genericDocumentFieldConfidenceLayout.visibility = View.VISIBLE
                        // Confidence is a fraction of one: 0.876 times 100 is 87.6, which toInt
                        // truncates to 87%.
                        genericDocumentFieldConfidence.text = "${(value.confidence * 100).toInt()}%"
                        genericDocumentFieldConfidence.setTextColor(config.fieldConfidenceTextColor)
                        genericDocumentFieldConfidenceImage.imageTintList = ColorStateList.valueOf(
                            when {
                                // The thresholds are strict: 0.95 is high, exactly 0.9 is
                                // moderate, and exactly 0.5 or below is low.
                                value.confidence > 0.9f -> config.fieldConfidenceHighColor
                                value.confidence > 0.5f -> config.fieldConfidenceModerateColor
                                else -> config.fieldConfidenceLowColor
                            }
                        )
                    }
                }
            }
        }
    }

    private companion object {
        const val TYPE_FIELD = 0
        const val TYPE_SECTION = 1

        val DIFF = object : DiffUtil.ItemCallback<GenericDocumentListViewModel>() {
            override fun areItemsTheSame(oldItem: GenericDocumentListViewModel, newItem: GenericDocumentListViewModel) =
                when {
                    // Two fields count as the same row when their types match, so a new value for
                    // a type is shown as a change of that row. Sections and mixed pairs fall back
                    // to equality.
                    oldItem is FieldViewModel && newItem is FieldViewModel -> oldItem.field.type == newItem.field.type
                    else -> oldItem == newItem
                }

            // Data class equality on the field or title decides whether a matched row is bound
            // again.
            override fun areContentsTheSame(oldItem: GenericDocumentListViewModel, newItem: GenericDocumentListViewModel) =
                oldItem == newItem
        }
    }
}
