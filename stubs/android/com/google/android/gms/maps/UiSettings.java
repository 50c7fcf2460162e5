package com.google.android.gms.maps;

/* Stand-in for the Google Maps Android API (play-services-maps), which cannot run here: map state kept as plain values. */
public final class UiSettings {
    private boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
