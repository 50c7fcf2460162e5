package com.google.android.gms.maps.model;

import java.util.List;

/* Stand-in for the Google Maps Android API (play-services-maps), which cannot run here: map state kept as plain values. */
public final class Marker {
    private final List<Marker> onMap;
    private final BitmapDescriptor icon;
    private LatLng position;
    private float rotation;

    /** A marker of the given map's marker list. */
    public Marker(MarkerOptions options, List<Marker> onMap) {
        this.onMap = onMap;
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public void remove() {
        onMap.remove(this);
    }
}
