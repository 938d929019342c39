/*
 * Declares two boolean development switches, each read by one method and written by a matching
 * setter.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao;

public interface DevelopmentSettingsDAO {

    public boolean useStagingApi();

    public void setUseStagingApi(boolean inValue);

    public boolean useHockeyAppUpdate();

    public void setUseHockeyAppUpdate(boolean inValue);

}
