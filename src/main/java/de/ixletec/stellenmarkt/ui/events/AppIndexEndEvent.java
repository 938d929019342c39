/*
 * Event object holding a job detail item, which subscribers read through its single getter.
 */
package de.ixletec.stellenmarkt.ui.events;

import de.ixletec.stellenmarkt.types.JobDetailItem;

public class AppIndexEndEvent {

    private JobDetailItem mJobDetailItem;

    public JobDetailItem getJobDetailItem() {
        return mJobDetailItem;
    }
}
