package io.gallero.sdk.ui.view.genericdocument.list

import io.gallero.genericdocument.entity.Field

/**
 * An item of the field list: a recognized field or the header of a child document's section.
 */
internal sealed class GenericDocumentListViewModel

internal data class FieldViewModel(val field: Field) : GenericDocumentListViewModel()

internal data class SectionViewModel(val title: String) : GenericDocumentListViewModel()
