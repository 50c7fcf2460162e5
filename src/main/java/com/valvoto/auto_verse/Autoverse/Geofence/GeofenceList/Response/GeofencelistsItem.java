/*
 * Gson-mapped record of one geofence entry from the list reply. Every value is kept as a String,
 * including coordinates, radius and the notification count, so callers must parse them. There are
 * only getters; Gson fills the fields.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response;

import com.google.gson.annotations.SerializedName;

public class GeofencelistsItem {
    @SerializedName("GeoTitle")
    private String geoTitle;
    @SerializedName("Address")
    private String address;
    @SerializedName("lng")
    private String lng;
    /**
     * The key "GeofenctID" is used as the server sends it; getGeofenctID returns this value.
     */
    @SerializedName("GeofenctID")
    private String geofenctID;
    @SerializedName("NotificationOn")
    private String notificationOn;
    @SerializedName("Tag")
    private String tag;
    @SerializedName("GeofenceType")
    private String geofenceType;
    @SerializedName("Radious")
    private String radious;
    @SerializedName("lat")
    private String lat;

    /**
     * The field name's capital letter makes no difference to parsing; the annotation decides the
     * JSON key.
     */
    @SerializedName("NotificationEmail")
    private String NotificationEmail;

    @SerializedName("NotificationPhone")
    private String NotificationPhone;
    @SerializedName("MapImage")
    private String mapImage;

    /**
     * This key is all lowercase, unlike most of the keys above.
     */
    @SerializedName("totalnotification")
    private String totalnotification;
    /**
     * No-argument constructor, which Gson can use to create the object before filling its fields.
     */
    public GeofencelistsItem() {
    }

    public String getTotalnotification() {
        return totalnotification;
    }

    public String getMapImage() {
        return mapImage;
    }

    public String getGeoTitle() {
        return geoTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String getGeofenctID() {
        return geofenctID;
    }

    public String getNotificationOn() {
        return notificationOn;
    }

    public String getTag() {
        return tag;
    }

    public String getGeofenceType() {
        return geofenceType;
    }

    public String getRadious() {
        return radious;
    }

    public String getLat() {
        return lat;
    }

    public String getNotificationEmail() {
        return NotificationEmail;
    }

    public String getNotificationPhone() {
        return NotificationPhone;
    }
}
