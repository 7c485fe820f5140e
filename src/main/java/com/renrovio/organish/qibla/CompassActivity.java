/*
 * onCreate reads the saved location, computes the great-circle bearing to the Kaaba once, and
 * shows it both as text and as the indicator's starting rotation. While the activity is resumed,
 * rotation-vector updates give the device azimuth. The dial is turned by minus the azimuth and the
 * indicator by the bearing minus the azimuth, so the indicator keeps pointing toward the qibla as
 * the phone turns.
 */
package com.renrovio.organish.qibla;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.BaseActivity;
import com.renrovio.organish.activity.FragmentBottomSheet;
import com.renrovio.organish.activity.prayer_times.model.Location;
import com.renrovio.organish.activity.prayer_times.util.SharedPrefUtils;
import com.renrovio.organish.databinding.ActivityCompassBinding;

/**
 * Qibla compass: the bearing to the Kaaba from the saved prayer-times location; the rotation
 * vector sensor turns the dial to north and the indicator to the qibla.
 */
public class CompassActivity extends BaseActivity implements SensorEventListener {

    private static final double KAABA_LAT = 21.4225;
    private static final double KAABA_LNG = 39.8262;

    private ActivityCompassBinding binding;
    private SensorManager sensorManager;
    private Sensor rotationSensor;
    private float bearing;
    /**
     * Reused by every sensor event: a 3x3 rotation matrix, and azimuth, pitch and roll in radians.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Location location = SharedPrefUtils.INSTANCE.getLocation(
                getSharedPreferences("uz.tonkasoft.muslimhamrohi_pref", MODE_PRIVATE));
        bearing = (float) qiblaBearing(location.getLat(), location.getLng());
        binding.angle.setText(getString(R.string.qibla_angle, Math.round(bearing)));
        binding.yourLocation.setText(location.getName());
        binding.qiblaIndicator.setRotation(bearing);

        binding.imQiblaHowto.setOnClickListener(v ->
                FragmentBottomSheet.newInstance().show(getSupportFragmentManager(), "compass_guide"));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Null on devices without this sensor; onResume then registers nothing and the dial stays
        // still.
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (rotationSensor != null) {
            sensorManager.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops sensor delivery while the activity is paused.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // After conversion, the azimuth lies in -180..180 degrees; adding 360 and taking the
        // remainder maps it to 0..360, so -90 becomes 270.
        float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
        binding.dial.setRotation(-azimuth);
        // Example: with a bearing of 240 and the phone facing 270, the result is -30, so the
        // indicator points 30 degrees left of the top.
        binding.qiblaIndicator.setRotation(bearing - azimuth);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Initial great-circle bearing from the given point to the Kaaba, in degrees from north (0..360).
     */
    static double qiblaBearing(double lat, double lng) {
        double phi1 = Math.toRadians(lat);
        double phi2 = Math.toRadians(KAABA_LAT);
        double dLambda = Math.toRadians(KAABA_LNG - lng);
        double y = Math.sin(dLambda) * Math.cos(phi2);
        double x = Math.cos(phi1) * Math.sin(phi2) - Math.sin(phi1) * Math.cos(phi2) * Math.cos(dLambda);
        // atan2 gives -180..180 degrees and the shift maps that to 0..360. From latitude 0 at the
        // Kaaba's longitude, dLambda and y are 0 and x is positive, so the bearing is 0, due
        // north.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
