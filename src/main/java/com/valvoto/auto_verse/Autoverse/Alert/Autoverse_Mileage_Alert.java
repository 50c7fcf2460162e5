/*
 * Mileage alert screen: gives Autoverse_Alert_Settings its lowest and highest mileage fields and
 * keys, and saves through the presenter's mileage call.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvoto.auto_verse.databinding.AutoverseMileageAlertBinding;

/*Mileage alert: the lowest and highest mileage and whom to tell*/
public class Autoverse_Mileage_Alert extends Autoverse_Alert_Settings {
    AutoverseMileageAlertBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseMileageAlertBinding.inflate(inflater, container, false);
        // Two alert fields, so positions are min 0, max 1, email 2 and phone 3, and the saved
        // array ends with the switch state at 4.
        return settings(binding.getRoot(), new AppCompatEditText[]{binding.etMinMileage, binding.etMaxMileage}, new String[]{"MinMileage", "MaxMileage"},
                "MileageEmail", "MileagePhone", "MileageOn");
    }

    @Override
    void save(String[] arrEditextName) {
        // The presenter validates the array and sends the request only when validation passes.
        presenter_impl.onMileageApi(arrEditextName);
    }
}
