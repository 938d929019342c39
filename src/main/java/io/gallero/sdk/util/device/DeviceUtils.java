package io.gallero.sdk.util.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import javax.inject.Inject;

/**
 * Device state queries.
 */
public class DeviceUtils {

    private final Context context;

    @Inject
    public DeviceUtils(Context context) {
        this.context = context;
    }

    /**
     * True while the device is plugged in (AC, USB or wireless).
     */
    public boolean isDeviceOnCharger() {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        return battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0;
    }
}
