package com.valvoto.auto_verse.Autoverse.LocationHistory;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valvoto.auto_verse.Autoverse.FragmentTransaction_Nav;
import com.valvoto.auto_verse.Autoverse.Location.Autoverse_Location;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.databinding.AutoverseGeoLocHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/*The car's trips of a day; the tracker gives no history, so every day shows that there is none*/
public class AutoVerseGeoLocHistory extends Fragment implements View.OnClickListener {
    AutoverseGeoLocHistoryBinding binding;
    private final Calendar day = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AutoverseGeoLocHistoryBinding.inflate(inflater, container, false);
        binding.imgDateLeft.setOnClickListener(this);
        binding.imgDateRight.setOnClickListener(this);
        showDay();
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_DateLeft:
                day.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case R.id.img_DateRight:
                day.add(Calendar.DAY_OF_MONTH, 1);
                break;
        }
        showDay();
    }

    private void showDay() {
        binding.tvDate.setText(new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(day.getTime()));
        binding.rvGeofence.setVisibility(View.GONE);
        binding.tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    new FragmentTransaction_Nav().loadFragment(new Autoverse_Location(), getActivity());
                    return true;
                }
                return false;
            }
        });
    }
}
