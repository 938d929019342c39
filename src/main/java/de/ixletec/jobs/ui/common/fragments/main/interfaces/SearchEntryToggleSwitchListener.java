/*
 * Callback that receives the clicked view and the JobSearchEntry whose switch was toggled.
 */
package de.ixletec.jobs.ui.common.fragments.main.interfaces;

import android.view.View;

import de.ixletec.jobs.api.models.jobsearches.JobSearchEntry;

public interface SearchEntryToggleSwitchListener {
    void onSwitchClicked(View view, JobSearchEntry jobSearchEntry);
}
