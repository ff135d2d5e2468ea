package com.dalronor.maps.driving.directions.routeplanner;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.dalronor.maps.driving.directions.routeplanner.ui.navigation_tools.CompassActivity;

import java.io.IOException;

/**
 * Shows the back camera's preview behind the compass while the surface exists, and releases the
 * camera when the surface goes away.
 */
public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CompassActivity activity;

    public CameraSurfaceCallback(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                // No back-facing camera.
                return;
            }
            camera.setPreviewDisplay(holder);
            // The screen is held in portrait, while the sensor image is landscape.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            activity.setCamera(camera);
            activity.setCameraReleased(false);
        } catch (IOException | RuntimeException e) {
            // The camera is missing or in use elsewhere: the compass stays without a preview.
            e.printStackTrace();
            if (camera != null) {
                camera.release();
            }
            activity.setCamera(null);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Camera camera = activity.getCamera();
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        // The preview is restarted on the new surface size.
        try {
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Camera camera = activity.getCamera();
        if (camera != null && !activity.getCameraReleased()) {
            camera.stopPreview();
            camera.release();
            activity.setCameraReleased(true);
        }
        activity.setCamera(null);
    }
}
