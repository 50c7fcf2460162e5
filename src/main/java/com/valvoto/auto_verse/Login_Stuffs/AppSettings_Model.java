/*
 * Plain holder for one dealer's title, phone, email and coordinates, all kept as strings.
 */
package com.valvoto.auto_verse.Login_Stuffs;

/*A dealer of the group (groupappsetting)*/
public class AppSettings_Model {
    /**
     * lat and lng are pasted into URIs as they are, so their text form matters.
     */
    private String title, phone, email, lat, lng;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * The longitude accessors are named getLong and setLong but work on the field lng.
     */
    public String getLong() {
        return lng;
    }

    public void setLong(String lng) {
        this.lng = lng;
    }
}
