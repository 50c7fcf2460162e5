package com.valvoto.auto_verse.Autoverse.Location;

import com.valvoto.auto_verse.Autoverse.Alert.Alert_MVP_Contracts;
import com.valvoto.auto_verse.Autoverse.Alert.Presenter.AlertPresenterImp;

/*The map's presenter: the tracker's reply (checkserialno) first, then its position (vehiclestatus)*/
public class LocationPresenterImp extends AlertPresenterImp {

    public LocationPresenterImp(Alert_MVP_Contracts.AlertView view) {
        super(view);
    }
}
