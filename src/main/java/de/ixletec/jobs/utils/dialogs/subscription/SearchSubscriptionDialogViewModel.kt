/*
 * Empty ViewModel for the subscription dialog, with no state or logic.
 */
package de.ixletec.jobs.utils.dialogs.subscription

import androidx.lifecycle.ViewModel

class SearchSubscriptionDialogViewModel : ViewModel()
