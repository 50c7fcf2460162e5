/*
 * Computes a point part of the way from one position to another, where fraction 0 gives the start
 * and 1 gives the end. Spherical follows the great circle through both points. It falls back to
 * straight blending of degrees when the points are the same or opposite.
 */
package com.valvoto.auto_verse.Autoverse.Location;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

/*The point a fraction of the way between two positions, for moving the car's marker*/
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /*Along the great circle through both points*/
    class Spherical implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = toRadians(from.latitude);
            double fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude);
            double toLng = toRadians(to.longitude);
            double cosFromLat = cos(fromLat);
            double cosToLat = cos(toLat);
            // This is the haversine central angle in radians. Two equator points 90° of longitude
            // apart give 2·asin(√0.5) = π/2.
            double angle = 2 * asin(sqrt(sin((fromLat - toLat) / 2) * sin((fromLat - toLat) / 2)
                    + cosFromLat * cosToLat * sin((fromLng - toLng) / 2) * sin((fromLng - toLng) / 2)));
            double sinAngle = sin(angle);
            // When the points are the same or antipodal, sinAngle is near zero and the divisions
            // below would blow up, so plain linear blending is used instead.
            if (sinAngle < 1E-6) {
                return new LatLng(from.latitude + fraction * (to.latitude - from.latitude),
                        from.longitude + fraction * (to.longitude - from.longitude));
            }
            // These are slerp weights for the two unit vectors. Fraction 0 gives a=1 and b=0,
            // which is exactly the start point.
            double a = sin((1 - fraction) * angle) / sinAngle;
            double b = sin(fraction * angle) / sinAngle;
            double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
            double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
            double z = a * sin(fromLat) + b * sin(toLat);
            // Converts the blended 3D vector back to degrees. atan2 keeps the longitude in
            // -180..180.
            return new LatLng(toDegrees(atan2(z, sqrt(x * x + y * y))), toDegrees(atan2(y, x)));
        }
    }
}
