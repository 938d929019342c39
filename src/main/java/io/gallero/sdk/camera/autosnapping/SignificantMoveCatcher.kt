/*
 * Turns accelerometer readings into move events. The first registered listener starts the sensor
 * and clears the stored reading, and removing the last one stops it. Each reading's magnitude is
 * compared with the previous one. Every listener whose threshold that change exceeds is called.
 */
package io.gallero.sdk.camera.autosnapping

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Watches the accelerometer while listeners are registered and tells each listener when the
 * acceleration changed between two readings by more than the listener's threshold.
 */
class SignificantMoveCatcher(context: Context) : SensorEventListener {

    /**
     * Null when the system has no sensor service; registering and unregistering then touch no
     * sensor.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val listeners = mutableSetOf<SignificantMoveListener>()
    private var lastAcceleration: Float? = null

    fun registerSignificantMoveListener(listener: SignificantMoveListener) {
        synchronized(listeners) {
            // Only a listener added to an empty set starts the sensor, and adding a duplicate
            // returns false and changes nothing. Clearing the stored reading keeps an old value
            // from counting as a move.
            if (listeners.add(listener) && listeners.size == 1) {
                lastAcceleration = null
                sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
                    sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
                }
            }
        }
    }

    fun unregisterSignificantMoveListener(listener: SignificantMoveListener) {
        synchronized(listeners) {
            // The sensor stops only when this removal empties the set, and removing an unknown
            // listener does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                sensorManager?.unregisterListener(this)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // This is the length of the acceleration vector with gravity included, so a device at rest
        // reads about 9.81, e.g. (0, 0, 9.81), however it is tilted.
        val acceleration = sqrt(x * x + y * y + z * z)
        val last = lastAcceleration
        lastAcceleration = acceleration
        // The first reading after registering only sets the baseline.
        if (last == null) {
            return
        }
        val change = abs(acceleration - last)
        // Listeners are copied under the lock, so one may unregister while being called. E.g.
        // readings 9.8 then 11.3 give a change of 1.5, which calls a listener with threshold 1.0
        // but not one with 2.0.
        synchronized(listeners) { listeners.toList() }
            .filter { change > it.getMoveThreshold() }
            .forEach { it.onSignificantMove() }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
