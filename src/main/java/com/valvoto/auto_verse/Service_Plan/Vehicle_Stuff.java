/*
 * Helpers for a vehicle form's spinners. Make, model and year lists are built with a placeholder
 * at position 0 and set as each spinner's adapter, and the same list is returned so callers can
 * map a selected position back to an item. The selection methods search those lists to preselect
 * saved values. keyBoard_up_Down watches layout changes to track the soft keyboard.
 */
package com.valvoto.auto_verse.Service_Plan;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.ResellContract.PlanVehcileModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*Fills the make, model and year spinners of a vehicle; the first item of each is its placeholder*/
public class Vehicle_Stuff {
    /**
     * Id carried by the make and model placeholders at position 0.
     */
    private static final String NO_ID = "-00";
    private static final int FIRST_YEAR = 1990;
    private final Activity activity;
    /**
     * Set while the keyboard is judged open, so its closing is acted on once per open and close.
     */
    private boolean isKeyboard_Up;

    public Vehicle_Stuff(Activity activity) {
        this.activity = activity;
    }

    /*The makes are app data: R.array.vehicle_makes holds "id|name"*/
    public ArrayList<PlanVehcileModel> setSpinnerMake(ArrayList<PlanVehcileModel> arrayList, Spinner spinner) {
        // The passed list is replaced, not filled; callers must keep the returned one.
        arrayList = new ArrayList<>();
        arrayList.add(new PlanVehcileModel(NO_ID, "Vehicle Make"));
        for (String make : activity.getResources().getStringArray(R.array.vehicle_makes)) {
            // The pipe is escaped because split takes a regex: "7|Name" gives id "7" and name
            // "Name", and an entry without a pipe throws.
            String[] idName = make.split("\\|");
            arrayList.add(new PlanVehcileModel(idName[0], idName[1]));
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, arrayList));
        return arrayList;
    }

    /*The models of the reply's array (ModelID, Model), none without a reply*/
    public ArrayList<PlanVehcileModel> setSpinnerModel(String key, ArrayList<PlanVehcileModel> arrayList, Spinner spinner, JSONObject jsonObject) {
        arrayList = new ArrayList<>();
        arrayList.add(new PlanVehcileModel(NO_ID, "Vehicle Model"));
        try {
            // A null reply, which Json_Callback gets after a failure, leaves only the placeholder.
            if (jsonObject != null) {
                JSONArray jsonArray = jsonObject.getJSONArray(key);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject model = jsonArray.getJSONObject(i);
                    arrayList.add(new PlanVehcileModel(model.getString("ModelID"), model.getString("Model")));
                }
            }
        } catch (JSONException e) {
            // Models read before the bad entry stay in the list.
            LogCalls_Debug.d("json", "setSpinnerModel: " + e.getMessage());
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, arrayList));
        return arrayList;
    }

    /*Next year down to FIRST_YEAR*/
    public ArrayList<String> setSpinnerYear(ArrayList<String> arrayList, Spinner spinner) {
        arrayList = new ArrayList<>();
        arrayList.add("Vehicle Year");
        // If the current year is Y, the items after the placeholder are Y+1, Y, down to 1990, that
        // is Y+1 - 1990 + 1 years.
        for (int year = Calendar.getInstance().get(Calendar.YEAR) + 1; year >= FIRST_YEAR; year--) {
            arrayList.add(String.valueOf(year));
        }
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, arrayList));
        return arrayList;
    }

    /*Selects the make by its name and the year*/
    public void setSpinnerSelection(String make, String year, ArrayList<PlanVehcileModel> makes, Spinner spinnerMake, ArrayList<String> years, Spinner spinnerYear) {
        for (int i = 0; i < makes.size(); i++) {
            // The loop doesn't stop at a match, so with two equal names the last wins; indexes
            // line up with the spinner only when makes is the list setSpinnerMake returned for it.
            if (makes.get(i).getModel().equalsIgnoreCase(make)) {
                spinnerMake.setSelection(i);
            }
        }
        // A year not in the list leaves the year spinner as it was.
        if (years.contains(year)) {
            spinnerYear.setSelection(years.indexOf(year));
        }
    }

    /*Selects the model by its id*/
    public void setSpinnerSelection(String modelId, ArrayList<PlanVehcileModel> models, Spinner spinnerModel) {
        for (int i = 0; i < models.size(); i++) {
            // Ids are compared exactly, case included; no match leaves the selection unchanged.
            if (models.get(i).getModelID().equals(modelId)) {
                spinnerModel.setSelection(i);
            }
        }
    }

    /*When the keyboard goes down the VIN field loses its focus, which looks the VIN up*/
    public String keyBoard_up_Down(final LinearLayout layoutRoot, final EditText etVin, String strVin) {
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                layoutRoot.getWindowVisibleDisplayFrame(rect);
                int height = layoutRoot.getRootView().getHeight();
                // The keyboard counts as up when more than 15% of the root height is hidden: with
                // height 2000 and visible bottom 1600, 400 > 300, so up; with bottom 1900, 100 is
                // not, so down.
                if (height - rect.bottom > height * 0.15) {
                    isKeyboard_Up = true;
                } else if (isKeyboard_Up) {
                    isKeyboard_Up = false;
                    LogCalls_Debug.d("json", "keyboard down");
                    // Runs only on the up-to-down change, so focus is cleared once per close.
                    etVin.clearFocus();
                }
            }
        });
        // The VIN is returned as passed; the listener stays registered after the method returns.
        return strVin;
    }
}
