package de.ixletec.jobs.storage.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * One row per coachmark that was shown (coachmarkId is its resource key, e.g. "coachmark_xyz").
 * The row with the key for "coachmarks disabled" holds that switch in coachmarkShown.
 */
@Entity
public class CoachmarkShown {
    @Id
    public long id;

    @Index
    public String coachmarkId;

    public boolean coachmarkShown;

    public CoachmarkShown() {
    }

    public CoachmarkShown(String coachmarkId, boolean coachmarkShown) {
        this.coachmarkId = coachmarkId;
        this.coachmarkShown = coachmarkShown;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCoachmarkId() {
        return coachmarkId;
    }

    public void setCoachmarkId(String coachmarkId) {
        this.coachmarkId = coachmarkId;
    }

    public boolean getCoachmarkShown() {
        return coachmarkShown;
    }

    public void setCoachmarkShown(boolean coachmarkShown) {
        this.coachmarkShown = coachmarkShown;
    }
}
