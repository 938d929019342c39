/*
 * Carries a SetupResult as one event object with value equality.
 */
package de.ixletec.jobs.ui.common.fragments.main.events

import de.ixletec.jobs.api.models.SetupResult

data class ConfigChangeEvent(val setupResult: SetupResult)
