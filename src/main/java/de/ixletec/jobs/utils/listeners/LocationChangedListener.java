/*
 * A callback pair that delivers a new Location on success, or reports an error without details.
 */
package de.ixletec.jobs.utils.listeners;

import android.location.Location;

public interface LocationChangedListener {
    void onLocationChanged(Location location);

    void onLocationError();
}
