/*
 * Holds the date, message and type of one tracker notification, shown as a row rather than a
 * header in the sectioned list.
 */
package com.valvoto.auto_verse.Autoverse.Alert.Response;

import com.valvoto.auto_verse.Item_Interface.Item_VALVOTO;

/*One notification of the tracker: a row under its day's header*/
public class NotificationsItem implements Item_VALVOTO {
    private final String AddedDate;
    private final String Message;
    private final String noti_type;

    public NotificationsItem(String addedDate, String message, String notiType) {
        this.AddedDate = addedDate;
        this.Message = message;
        this.noti_type = notiType;
    }

    public String getAddedDate() {
        return AddedDate;
    }

    public String getMessage() {
        return Message;
    }

    public String getNoti_type() {
        return noti_type;
    }

    /**
     * Always false, so the item is treated as a row and never as a day header.
     */
    @Override
    public boolean islvSection() {
        return false;
    }

    /**
     * Code reading items through Item_VALVOTO gets the added date from getMiles.
     */
    @Override
    public String getMiles() {
        return AddedDate;
    }
}
