package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the Google Maps Android API (play-services-maps), which cannot run here: map state kept as plain values. */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final SupportMapFragment fragment;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMapClickListener onMapClickListener;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** A picture of the map: a blank bitmap of the map view's size. */
    public void snapshot(SnapshotReadyCallback callback) {
        int[] size = size();
        // The real map hands over an image of the rendered map; this stub always delivers an empty
        // ARGB_8888 bitmap the size of the map view.
        callback.onSnapshotReady(Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888));
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        circles.clear();
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = update.zoom;
        if (update.bounds != null) {
            // the largest zoom at which the bounds (plus padding) fit the map view
            int[] size = size();
            double lngSpan = Math.max(update.bounds.northeast.longitude - update.bounds.southwest.longitude, 1e-6);
            double latSpan = Math.max(update.bounds.northeast.latitude - update.bounds.southwest.latitude, 1e-6);
            double fitW = 360.0 * Math.max(size[0] - 2 * update.padding, 1) / 256 / lngSpan;
            double fitH = 360.0 * Math.max(size[1] - 2 * update.padding, 1) / 256 / latSpan;
            // Degrees are scaled evenly on both axes here, whereas the real map fits bounds in the
            // Mercator projection, so latitude spans give a different zoom there.
            zoom = (float) Math.min(21, Math.log(Math.min(fitW, fitH)) / Math.log(2));
        }
        cameraPosition = new CameraPosition(update.target, zoom);
    }

    public void animateCamera(CameraUpdate update) {
        // Moves at once, where the real map animates the camera over time.
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        int[] size = size();
        return new Projection(cameraPosition, size[0], size[1]);
    }

    /** The map view's size in pixels; the screen's while it is not laid out. */
    private int[] size() {
        View view = fragment.getView();
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            return new int[]{view.getWidth(), view.getHeight()};
        }
        DisplayMetrics metrics = fragment.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
