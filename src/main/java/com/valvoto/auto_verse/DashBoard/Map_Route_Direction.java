/*
 * Fetches a driving route as JSON and draws it on a GoogleMap. getDirectionsUrl builds the request
 * from two coordinates. A DownloadTask built with the origin is executed with that URL; it
 * downloads the reply on a background thread. Back on the main thread, it draws the first route's
 * points after the origin as a blue polyline of width 10.
 */
package com.valvoto.auto_verse.DashBoard;

import android.app.Activity;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Network_Volley.AppSingleton;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

/*The driving route between two places, drawn on the map as a line*/
public class Map_Route_Direction {
    private final Activity activity;
    private final GoogleMap googleMap;

    public Map_Route_Direction(Activity activity, GoogleMap googleMap) {
        this.activity = activity;
        this.googleMap = googleMap;
    }

    public String getDirectionsUrl(LatLng origin, LatLng dest) {
        // Coordinates use Java's default double text, so an origin at 12.5, 77.25 gives
        // origin=12.5,77.25.
        return "https://maps.example/maps/api/directions/json?origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + dest.latitude + "," + dest.longitude + "&mode=driving";
    }

    /*Downloads the route and draws it from origin*/
    public class DownloadTask extends AsyncTask<String, Void, String> {
        /**
         * Added as the polyline's first point, so the line starts at the origin whatever point the
         * reply lists first.
         */
        private final LatLng origin;

        public DownloadTask(LatLng origin) {
            this.origin = origin;
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                // Only the first argument passed to execute is used, and it goes through
                // AppSingleton.serverUrl before opening.
                HttpURLConnection connection = (HttpURLConnection) new URL(AppSingleton.serverUrl(url[0])).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Copies the stream in 4 KB chunks until read signals end of stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // The body is decoded only once fully read, so a UTF-8 character split across
                    // two chunks stays intact.
                    return new String(out.toByteArray(), StandardCharsets.UTF_8);
                } finally {
                    // Runs whether reading succeeds or throws, so the connection is always
                    // released.
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogCalls_Debug.d("json route", e.getMessage());
                // Tells onPostExecute that the download failed.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Expects routes[0].points to hold objects with lat and lng. An empty routes
                // array, a missing key or a null result throws, and no line is drawn.
                JSONArray points = new JSONObject(result).getJSONArray("routes").getJSONObject(0).getJSONArray("points");
                PolylineOptions polylineOptions = new PolylineOptions().add(origin).width(10).color(Color.BLUE);
                for (int i = 0; i < points.length(); i++) {
                    polylineOptions.add(new LatLng(points.getJSONObject(i).getDouble("lat"), points.getJSONObject(i).getDouble("lng")));
                }
                // The map may only be changed on the main thread, which is why drawing happens
                // here rather than in doInBackground.
                googleMap.addPolyline(polylineOptions);
            } catch (Exception e) {
                LogCalls_Debug.d("json route", e.getMessage());
            }
        }
    }
}
