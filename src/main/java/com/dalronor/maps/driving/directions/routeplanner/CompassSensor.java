package com.dalronor.maps.driving.directions.routeplanner;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.ImageView;

/**
 * Heading from the accelerometer and the magnetometer. The owner registers this listener for both
 * sensors; each reading turns compassView against the heading and reports the heading in degrees
 * (0 = north, clockwise) to the progress listener.
 */
public class CompassSensor implements SensorEventListener {
    /**
     * Weight of the previous value in the low-pass filter that steadies the readings.
     */
    public static final float SMOOTHING = 0.97f;

    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public final ProgressListener progressListener;
    public final MapMenuCallback callback;
    public ImageView compassView;

    public final float[] gravity = new float[3];
    public final float[] geomagnetic = new float[3];
    public boolean hasGravity = false;
    public boolean hasGeomagnetic = false;
    public float azimuth = 0f;

    public CompassSensor(Context context, ProgressListener progressListener, MapMenuCallback callback) {
        this.progressListener = progressListener;
        this.callback = callback;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer == null || magnetometer == null) {
            callback.onSensorError();
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            smooth(gravity, event.values, hasGravity);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            smooth(geomagnetic, event.values, hasGeomagnetic);
            hasGeomagnetic = true;
        }
        // A heading needs one reading of each sensor.
        if (!hasGravity || !hasGeomagnetic) {
            return;
        }
        float[] rotation = new float[9];
        float[] inclination = new float[9];
        if (!SensorManager.getRotationMatrix(rotation, inclination, gravity, geomagnetic)) {
            // Free fall or a field reading too weak to tell directions apart.
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        if (compassView != null) {
            compassView.setRotation(-azimuth);
        }
        progressListener.setProgress(azimuth);
        callback.onCompassUpdate();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD && accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE) {
            callback.onCalibrationNeeded();
        }
    }

    /**
     * The first reading is taken as it is; later ones are blended into the stored values.
     */
    public static void smooth(float[] stored, float[] values, boolean hasPrevious) {
        for (int i = 0; i < 3; i++) {
            stored[i] = hasPrevious ? SMOOTHING * stored[i] + (1 - SMOOTHING) * values[i] : values[i];
        }
    }
}
