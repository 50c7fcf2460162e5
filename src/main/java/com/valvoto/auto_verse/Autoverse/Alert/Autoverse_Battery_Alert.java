/*
 * Low-voltage alert screen: gives Autoverse_Alert_Settings its single volts field and the
 * LowVoltage keys, and saves through the presenter's battery call.
 */
package com.valvoto.auto_verse.Autoverse.Alert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvoto.auto_verse.databinding.AutoverseBatteryAlertBinding;

/*Low-voltage alert: the threshold in volts and whom to tell*/
public class Autoverse_Battery_Alert extends Autoverse_Alert_Settings {
    AutoverseBatteryAlertBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseBatteryAlertBinding.inflate(inflater, container, false);
        // The volts field is position 0, so the saved array is [volts, email, phone, on].
        return settings(binding.getRoot(), new AppCompatEditText[]{binding.etVolts}, new String[]{"LowVoltage"},
                "VoltageEmail", "VoltagePhone", "LowVoltageOn");
    }

    @Override
    void save(String[] arrEditextName) {
        // onCheckBattery validates the array and sends the request only when validation passes.
        presenter_impl.onCheckBattery(arrEditextName);
    }
}
