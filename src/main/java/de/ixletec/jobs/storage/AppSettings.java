/*
 * Holds one application setting per row as a string. The ids are set by the application, and the
 * SETTING_ constants are meant to be used as those ids, so putting a constant again replaces that
 * setting's row.
 */
package de.ixletec.jobs.storage;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class AppSettings {

    public AppSettings(long id, String value) {
        Id = id;
        this.value = value;
    }

    /**
     * With assignable ids, ObjectBox keeps the id the caller sets instead of choosing the next
     * free one.
     */
    @Id(assignable = true)
    public long Id;

    public static final long SETTING_USERID = 1;
    public static final long SETTING_CITY = 2;
    public static final long SETTING_ONBOARDING = 3;
    public static final long SETTING_GPS = 4;
    public static final long SETTING_NOTIFICATION = 5;

    public long getId() {
        return Id;
    }

    /**
     * The value may be null; AppSettingsCursor then writes nothing for this property.
     */
    public String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
