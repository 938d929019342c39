/*
 * Persists two development flags in the shared key-value store under namespaced keys from the
 * DevelopmentSetting enum. With no stored value, the staging API flag reads as false and the
 * update flag as true.
 */
package de.ixletec.stellenmarkt.services.impl.persistency.database.dao.impl;

import de.ixletec.stellenmarkt.services.impl.persistency.database.dao.DevelopmentSettingsDAO;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DevelopmentSettingsDAOImpl implements DevelopmentSettingsDAO {

    protected KeyValueStore mKeyValueStore;

    @Inject
    public DevelopmentSettingsDAOImpl(KeyValueStore inKeyValueStore) {
        mKeyValueStore = inKeyValueStore;
    }

    public boolean useStagingApi() {
        return mKeyValueStore.getBoolean(DevelopmentSetting.USE_STAGING_API.toString(), false);
    }

    public void setUseStagingApi(boolean inValue) {
        mKeyValueStore.putBoolean(DevelopmentSetting.USE_STAGING_API.toString(), inValue);
    }

    public boolean useHockeyAppUpdate() {
        // Defaults to true, so updates stay on until they are explicitly switched off.
        return mKeyValueStore.getBoolean(DevelopmentSetting.USE_HOCKEY_APP_UPDATE.toString(), true);
    }

    public void setUseHockeyAppUpdate(boolean inValue) {
        mKeyValueStore.putBoolean(DevelopmentSetting.USE_HOCKEY_APP_UPDATE.toString(), inValue);
    }

    enum DevelopmentSetting {
        USE_HOCKEY_APP_UPDATE("USE_HOCKEY_APP_UPDATE"), USE_STAGING_API("USE_STAGING_API");

        private String mToStringValue;

        DevelopmentSetting(String inSuffix) {
            // Keys take the form "DevelopmentSettings#" plus the suffix, for example
            // "DevelopmentSettings#USE_STAGING_API"; the prefix keeps them apart from other
            // settings in the same store, and renaming it would leave stored values unread.
            this.mToStringValue = "DevelopmentSettings" + '#' + inSuffix;
        }

        @Override
        public String toString() {
            return mToStringValue;
        }
    }
}
