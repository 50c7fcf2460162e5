/*
 * Gson envelope for the geofence list reply: the items, a success flag and the "fucntion" name.
 */
package com.valvoto.auto_verse.Autoverse.Geofence.GeofenceList.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response{

	@SerializedName("geofencelists")
	private List<GeofencelistsItem> geofencelists;

	/**
	 * Held here as an int, while the presenters read "success" as the string "1".
	 */
	@SerializedName("success")
	private int success;

	@SerializedName("fucntion")
	private String fucntion;

	public List<GeofencelistsItem> getGeofencelists(){
		return geofencelists;
	}

	public int getSuccess(){
		return success;
	}

	public String getFucntion(){
		return fucntion;
	}
}
