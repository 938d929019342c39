/*
 * Entity row that pairs one method name with its production switch; the id stays 0 until
 * ProductionApiSettingCursor.put writes back the assigned one.
 */
package de.ixletec.jobs.storage.models;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Developer setting: the API method (IxleTecAPIService method name) that goes to the production
 * backend instead of staging.
 */
@Entity
public class ProductionApiSetting {
    @Id
    public long id;

    /**
     * May be null; the cursor then stores no value for this property.
     */
    public String methodName;

    public boolean useProductionApi;

    public ProductionApiSetting() {
    }

    /**
     * Leaves id at 0, so the first put of the new object inserts a row.
     */
    public ProductionApiSetting(String methodName, boolean useProductionApi) {
        this.methodName = methodName;
        this.useProductionApi = useProductionApi;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMethodName() {
        return methodName;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public boolean getUseProductionApi() {
        return useProductionApi;
    }

    public void setUseProductionApi(boolean useProductionApi) {
        this.useProductionApi = useProductionApi;
    }
}
