/*
 * Motion alert screen: gives Autoverse_Alert_Settings its stop-time field and the Movement keys,
 * and saves through the presenter's motion call.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvoto.auto_verse.databinding.AutoverseMotionAlertBinding;

/*Motion (stop) alert: the stop time and whom to tell*/
public class Autoverse_Motion_Alert extends Autoverse_Alert_Settings {
    AutoverseMotionAlertBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseMotionAlertBinding.inflate(inflater, container, false);
        // The stop-time field is position 0, so the saved array is [stop time, email, phone, on].
        return settings(binding.getRoot(), new AppCompatEditText[]{binding.etStopTime}, new String[]{"Movement"},
                "MovementEmail", "MovementPhone", "MovementOn");
    }

    @Override
    void save(String[] arrEditextName) {
        // The presenter validates the array and sends the request only when validation passes.
        presenter_impl.onMotionApi(arrEditextName);
    }
}
