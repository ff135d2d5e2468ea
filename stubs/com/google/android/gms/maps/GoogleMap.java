// Stand-in for the Google Maps SDK (a renderer that needs Play services): keeps the map's state
// (camera, markers, polylines, map type, traffic and building flags, listeners) and draws nothing.
// Camera changes take effect at once; the camera listeners hear of them on the main looper.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** Width of the whole world in dp at zoom 0 (Web Mercator tiles). */
    private static final double WORLD_DP = 256.0;

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface CancelableCallback {
        void onFinish();
    }

    private final MapView view;
    private final Handler handler;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean buildingsEnabled = true;
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapClickListener onMapClickListener;

    GoogleMap(MapView view, Handler handler) {
        this.view = view;
        this.handler = handler;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, 0, null);
    }

    /** Nothing is drawn, so the camera is at its goal at once; listeners and callback hear of it after durationMs. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        changeCamera(update, durationMs, callback);
    }

    private void changeCamera(CameraUpdate update, int delayMs, CancelableCallback callback) {
        CameraPosition goal = update.change.apply(this, cameraPosition);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, goal.zoom));
        float tilt = Math.max(0f, Math.min(maxTilt(zoom), goal.tilt));
        float bearing = ((goal.bearing % 360f) + 360f) % 360f;
        cameraPosition = new CameraPosition(goal.target, zoom, tilt, bearing);
        handler.postDelayed(() -> {
            if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
            if (onCameraChangeListener != null) onCameraChangeListener.onCameraChange(cameraPosition);
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
            if (callback != null) callback.onFinish();
        }, Math.max(0, delayMs));
    }

    /** The steepest tilt the camera allows at a zoom: 30 degrees up to zoom 10, rising to 67.5 from zoom 15.5. */
    private static float maxTilt(float zoom) {
        if (zoom <= 10f) return 30f;
        if (zoom < 14f) return 30f + (zoom - 10f) * 15f / 4f;
        if (zoom < 15.5f) return 45f + (zoom - 14f) * 15f;
        return 67.5f;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options, markers);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options, polylines);
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        this.mapType = type;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        this.buildingsEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.onCameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    /** Hands the map view as drawn (its background: the map itself draws nothing), or null while it has no size. */
    public void snapshot(SnapshotReadyCallback callback) {
        handler.post(() -> {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                callback.onSnapshotReady(null);
                return;
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    /** A tap on the map view at (x, y) px. */
    void click(float x, float y) {
        if (onMapClickListener == null) return;
        float density = view.getResources().getDisplayMetrics().density;
        double dx = (x - view.getWidth() / 2f) / density;
        double dy = (y - view.getHeight() / 2f) / density;
        // The screen is turned by the bearing: its top looks along the bearing.
        double bearing = Math.toRadians(cameraPosition.bearing);
        double worldDx = dx * Math.cos(bearing) - dy * Math.sin(bearing);
        double worldDy = dx * Math.sin(bearing) + dy * Math.cos(bearing);
        double scale = WORLD_DP * Math.pow(2, cameraPosition.zoom);
        double worldX = worldX(cameraPosition.target.longitude) + worldDx / scale;
        double worldY = worldY(cameraPosition.target.latitude) + worldDy / scale;
        onMapClickListener.onMapClick(fromWorld(worldX, worldY));
    }

    /** The highest zoom at which the bounds fit inside the map view less padding px on every side. */
    float zoomToFit(LatLngBounds bounds, int padding) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
        }
        float density = view.getResources().getDisplayMetrics().density;
        double spanX = worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude);
        if (spanX < 0) spanX += 1;
        double spanY = worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude);
        double width = Math.max(1, view.getWidth() - 2 * padding) / density;
        double height = Math.max(1, view.getHeight() - 2 * padding) / density;
        double zoomX = spanX > 0 ? log2(width / (WORLD_DP * spanX)) : MAX_ZOOM;
        double zoomY = spanY > 0 ? log2(height / (WORLD_DP * spanY)) : MAX_ZOOM;
        return (float) Math.min(zoomX, zoomY);
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    /** Web Mercator: x and y run 0..1 over the world, y from north to south. */
    private static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    private static double worldY(double latitude) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double worldX, double worldY) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
        return new LatLng(latitude, worldX * 360.0 - 180.0);
    }
}
