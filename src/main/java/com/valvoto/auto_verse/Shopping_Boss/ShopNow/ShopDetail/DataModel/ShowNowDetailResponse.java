package com.valvoto.auto_verse.Shopping_Boss.ShopNow.ShopDetail.DataModel;

/*Gson target of pref shopNow_json; the geofence list reads none of its values*/
public class ShowNowDetailResponse {
}
