package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/* Stand-in for the Google Maps Android API (play-services-maps), which cannot run here: map state kept as plain values. */
public final class Projection {
    private final LatLng target;
    private final double degreesPerPixel;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.target = camera.target;
        // One flat scale of degrees per pixel serves both axes, unlike the real Projection, which
        // follows Mercator and the camera's tilt and bearing.
        this.degreesPerPixel = 360.0 / (256 * Math.pow(2, camera.zoom));
        this.width = width;
        this.height = height;
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - target.longitude) / degreesPerPixel),
                (int) Math.round(height / 2.0 - (latLng.latitude - target.latitude) / degreesPerPixel));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - height / 2.0) * degreesPerPixel,
                target.longitude + (point.x - width / 2.0) * degreesPerPixel);
    }
}
