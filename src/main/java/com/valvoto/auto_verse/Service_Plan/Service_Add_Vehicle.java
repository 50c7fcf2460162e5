/*
 * Lets a user add a vehicle, or edit one passed in through the fragment arguments, by picking
 * make, model and year from spinners, entering or scanning a VIN and attaching a camera photo,
 * then sending it to the server. Each server call goes through getHashmap_Values, which records
 * the call name in strWebservices and disables btnVin. update_Response switches on that name to
 * decide what the reply means, then re-enables btnVin. A VIN lookup fills the model list and
 * selects make and year. Selecting a make by hand loads that make's models. Save sends a plain
 * request, or a multipart request when a new photo bitmap exists.
 */
package com.valvoto.auto_verse.Service_Plan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.valvoto.auto_verse.Ancillary_Coverages.GetImage_Path;
import com.valvoto.auto_verse.Ancillary_Coverages.PicOfLicense;
import com.valvoto.auto_verse.Ancillary_Coverages.RefreshGallery;
import com.valvoto.auto_verse.DrawerStuff.Keyboard_Close;
import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.Login_Stuffs.Music_Clicked;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;
import com.valvoto.auto_verse.ResellContract.PlanVehcileModel;
import com.squareup.picasso.Picasso;
import com.varunest.sparkbutton.SparkButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as its own spinner, touch, click, server-response and photo-prompt listener, so the state
 * shared between these callbacks lives in the fields below.
 */
public class Service_Add_Vehicle extends Fragment implements
        AdapterView.OnItemSelectedListener, View.OnTouchListener, View.OnClickListener, Json_Callback, Comman_Stuff_Interface {
    /**
     * Static, so one flag is shared by every instance; while true, losing focus on the VIN box
     * does not trigger a lookup. It is set on save and in onDestroyView, and cleared in onResume.
     */
    public static boolean isVIN_Foucs = false;
    private Spinner spinnerMake, spinnerModel, spinnerYear;
    private EditText etVin;
    private TextInputLayout tiVin;
    private Spinner[] arrSpinner;
    private Button btnClose, btnSave;
    private SparkButton btnVin, btnTake_Photo;
    Context context;
    private LinearLayout layoutRoot;
    private ArrayList<PlanVehcileModel> arrayListModel;
    ArrayList<PlanVehcileModel> arrayListMake;
    private ProgressBar pb;
    private String strYearPLan, strMake, strModel, strModelId, strMakeName, strVehicleInfo_ID;
    String strVin = "";
    /**
     * strWebservices holds the name of the latest request, which update_Response and
     * onItemSelected read. Because a newer request overwrites it, a reply is always handled as if
     * it belonged to the last request made.
     */
    private String strWebservices = "", strVehicleType = "", strFuel = "", strBodyType = "";
    private JSONObject jsonObject;
    /**
     * Set by onTouch on the make spinner so onItemSelected can tell a user pick from a selection
     * made in code.
     */
    private boolean userSelect = false;
    private HashMap<String, String> map;
    private ArrayList<String> arrSpinnerYear;
    private Json_Callback json_callback;
    private boolean isEdit;
    private ImageView imgShow;
    IsAdmin isAdmin;
    private SharedPreferences sharedPreferences;
    private Bitmap bitmap = null;
    private Uri photoURI;
    private File file;
    private String imgPath;
    /**
     * CAPTURE_CAMERA and camera_Capture are both 1: the first is sent with the camera intent, the
     * second is matched in onActivityResult, and gallery_Image is 2.
     */
    private int CAPTURE_CAMERA = 1, camera_Capture = 1, gallery_Image = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_add_vehicle, container, false);
        this.sharedPreferences = getActivity().getSharedPreferences("my_prefs", Context.MODE_PRIVATE);
        json_callback = this;
        init_Widgets(view);
        isAdmin = new IsAdmin(getActivity());
        spinnerItemClick();
        context = getActivity();
        // Spinners are filled before the arguments are read, because setSpinnerSelection below
        // looks up make and year in these lists.
        arrayListMake = new Vehicle_Stuff(getActivity()).setSpinnerMake(arrayListMake, spinnerMake);
        arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("data", arrayListModel, spinnerModel, jsonObject);
        arrSpinnerYear = new Vehicle_Stuff(getActivity()).setSpinnerYear(arrSpinnerYear, spinnerYear);
        etVINFocus();
        Bundle mBundle = getArguments();
        // Arguments are present only when editing; their presence turns on isEdit, which changes
        // how save behaves and adds VehicleInfoID to the save request.
        if (mBundle != null) {
            isEdit = true;
            etVin.setText(mBundle.getString("vin"));
            strMake = mBundle.getString("makeid");
            strModelId = mBundle.getString("model");
            strVehicleType = mBundle.getString("type");
            strFuel = mBundle.getString("fuel");
            strBodyType = mBundle.getString("body");
            strVehicleInfo_ID = mBundle.getString("vehcleinfo");
            imgShow.setVisibility(View.VISIBLE);
            Picasso.with(getActivity()).load(mBundle.getString("image")).placeholder(R.drawable.placeholder_glovie).into(imgShow);
            new Vehicle_Stuff(getActivity()).setSpinnerSelection(mBundle.getString("make"), mBundle.getString("year"), arrayListMake, spinnerMake, arrSpinnerYear, spinnerYear);
            // The models of the saved make are requested as "make_save", so the reply both refills
            // the model spinner and reselects the stored model id kept in strModelId.
            new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("make_save")).call_Webservices(json_callback);
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the VIN focus lookup after save or onDestroyView switched it off.
        isVIN_Foucs = false;
    }

    private void init_Widgets(View view) {
        layoutRoot = view.findViewById(R.id.guestScan_RootLayout);
        pb = view.findViewById(R.id.pbGuest_Mileage);
        etVin = view.findViewById(R.id.etVinGuestScan);
        tiVin = view.findViewById(R.id.inputVinGuest_Scan);
        spinnerYear = view.findViewById(R.id.spinner_GuestScan_Year);
        spinnerMake = view.findViewById(R.id.spinner_GuestScan_Make);
        spinnerModel = view.findViewById(R.id.spinner_GuestScan_Model);
        btnVin = view.findViewById(R.id.btnVinScanner);
        btnTake_Photo = view.findViewById(R.id.btn_TakeImage);
        btnSave = view.findViewById(R.id.btnAdd_Vehicle_Save);
        btnClose = view.findViewById(R.id.btnAdd_Vehicle_Close);
        imgShow = view.findViewById(R.id.imgShow_Add_Vehicle);
        InputFilter filterAllCaps = new InputFilter.AllCaps();
        // AllCaps makes typed VIN letters upper case before they are sent to the lookup.
        etVin.setFilters(new InputFilter[]{filterAllCaps});
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        spinnerYear.setSelection(year);
        // Only the make spinner gets the touch listener, so userSelect marks user picks of a make,
        // not of model or year.
        spinnerMake.setOnTouchListener(this);
        btnVin.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnTake_Photo.setOnClickListener(this);
        strVin = new Vehicle_Stuff(getActivity()).keyBoard_up_Down(layoutRoot, etVin, strVin);
    }

    private void etVINFocus() {
        etVin.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // A lookup runs only when focus leaves the box, the text has at least 6 characters
                // and isVIN_Foucs is false. For example, "1HGCM" (5 characters) is ignored, while
                // "1HGCM8" triggers a "vin" request.
                if (!hasFocus) {
                    if (etVin.getText().toString().length() >= 6) {
                        if (!isVIN_Foucs) {
                            strVin = etVin.getText().toString();
                            Log.d("json", "etVIN Focuskeyboard up ");
                            cal_webservice();
                        }
                    }

                }
            }
        });
    }


    private void cal_webservice() {
        // The response comes back to this fragment through update_Response, which handles it under
        // the "vin" case.
        new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("vin")).call_Webservices(this);
    }

    private void spinnerItemClick() {
        arrSpinner = new Spinner[]{
                spinnerYear, spinnerMake, spinnerModel
        };
        for (Spinner s : arrSpinner) {
            s.setOnItemSelectedListener(this);
        }
    }

    /**
     * Keeps strMake, strMakeName, strModel and strYearPLan in step with the spinners; checkSpinner
     * and the save parameters read these fields.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int spinner_id = parent.getId();
        Spinner spinner;
        switch (spinner_id) {
            case R.id.spinner_GuestScan_Make:
                spinner = (Spinner) parent;
                strMakeName = ((PlanVehcileModel) spinner.getSelectedItem()).getModel();
                strMake = ((PlanVehcileModel) spinner.getSelectedItem()).getModelID();
                if (userSelect) {
                    userSelect = false;
                    // A make selected after a VIN lookup arrives while strWebservices is still
                    // "vin". The name is cleared and nothing else happens, so the model list the
                    // VIN reply filled is not replaced by a full list for that make.
                    if (strWebservices.equals("vin")) {
                        Log.d("json", "strWebservices empty userSelect");
                        strWebservices = "";
                        return;
                    }
                    // "-00" is the id of the no-make entry; picking it sends no request, and
                    // checkSpinner later rejects it.
                    if (!strMake.equals("-00")) {
                        Log.d("json", "strMake");
                        new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("make")).call_Webservices(json_callback);
                    }

                } else {
                    if (strWebservices.equals("vin")) {
                        Log.d("json", "strWebservices empty");
                        strWebservices = "";
                        return;
                    }
                }
                break;
            case R.id.spinner_GuestScan_Model:
                spinner = (Spinner) parent;
                strModel = ((PlanVehcileModel) spinner.getSelectedItem()).getModelID();
                break;
            case R.id.spinner_GuestScan_Year:
                spinner = (Spinner) parent;
                strYearPLan = spinner.getSelectedItem().toString();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false lets the spinner still handle the touch and open its dropdown.
        userSelect = true;

        return false;
    }

    @Override
    public void onClick(View v) {
        new Keyboard_Close(getActivity()).keyboard_Close_Down();
        sharedPreferences.edit();
        switch (v.getId()) {
            case R.id.btnVinScanner:
                scanQRandBarCode();
                break;
            case R.id.btnAdd_Vehicle_Save:
                if (!checkSpinner())
                    return;
                // At least 6 VIN characters are required, the same threshold the focus lookup
                // uses.
                if (etVin.getText().toString().length() >= 6) {
                } else {
                    Toast.makeText(getActivity(), "Please Scan VIN or Enter VIN", Toast.LENGTH_LONG).show();
                    return;
                }
                // Stops the VIN box from firing a lookup when focus leaves it while saving.
                isVIN_Foucs = true;
                // When editing without a new photo, a plain request keeps the stored image. A new
                // vehicle must have a photo, and any case that has a bitmap goes through the
                // multipart upload.
                if (isEdit) {
                    if (bitmap == null) {
                        new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("save")).call_Webservices(this);
                        return;
                    }
                } else {
                    if (bitmap == null) {
                        Toast.makeText(getActivity(), "Please upload your car picture", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                new Music_Clicked(getActivity()).playSound(R.raw.all_button_press);
                new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("save")).multipart_Volley(this, bitmap);

                break;

            case R.id.btnAdd_Vehicle_Close:
                new Music_Clicked(getActivity()).playSound(R.raw.all_button_press);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_TakeImage:
                // When picOfLicense returns false the camera opens at once; otherwise the photo
                // flow resumes through comman_Stuff.
                if (!new PicOfLicense(getActivity()).picOfLicense()) {
                    takePhoto_Intent();
                }

                break;

        }

    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        // Re-enabling btnVin marks the request as finished, which also stops the delayed loader in
        // getHashmap_Values from appearing if it has not shown yet.
        btnVin.setEnabled(true);
        this.jsonObject = jsonObject;
        if (jsonObject != null) {
            try {
                // Only a success value of 1 is dispatched by request name; any other value shows
                // the server message and hides the loader.
                if (jsonObject.getInt("success") == 1) {

                    switch (strWebservices) {
                        case "vin":
                            Log.d("json", "vin");
                            // isMake "1" means the reply names a make known to the lists;
                            // otherwise the make spinner is reset to its full list.
                            if (this.jsonObject.getString("isMake").equals("1")) {
                                JSONArray jsonArray = this.jsonObject.getJSONArray("SpecifixModels");
                                if (jsonArray != null && jsonArray.length() > 0) {
                                    arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("SpecifixModels", arrayListModel, spinnerModel, this.jsonObject);
                                    // The index from the reply is shifted by one position in the
                                    // spinner, so modelindex 2 selects position 3.
                                    spinnerModel.setSelection(this.jsonObject.getInt("modelindex") + 1);
                                    Log.d("Model Index", this.jsonObject.getString("modelindex"));
                                    // Selecting make and year here later fires onItemSelected with
                                    // strWebservices still "vin", which clears it rather than
                                    // loading the full model list.
                                    new Vehicle_Stuff(getActivity()).setSpinnerSelection(this.jsonObject.getString("Make"), this.jsonObject.getString("ModelYear"), arrayListMake, spinnerMake, arrSpinnerYear, spinnerYear);
                                } else {
                                    if (this.strWebservices.equals("vin")) {
                                        // With no specific models there is nothing to select, so
                                        // the "vin" marker is cleared here instead of by a later
                                        // make selection.
                                        this.strWebservices = "";

                                    }
                                }
                            } else {
                                arrayListMake = new Vehicle_Stuff(getActivity()).setSpinnerMake(arrayListMake, spinnerMake);

                            }
                            // Type, body and fuel come only from a VIN reply, or from the
                            // arguments when editing, and are sent unchanged with save.
                            strVehicleType = this.jsonObject.getString("VehicleType");
                            strBodyType = this.jsonObject.getString("BodyType");
                            strFuel = this.jsonObject.getString("Fuel");
                            break;
                        case "make":
                            arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("Models", arrayListModel, spinnerModel, this.jsonObject);
                            break;
                        // Shares its request parameters with "make" and differs only here, where
                        // the model stored in strModelId is reselected after the list loads.
                        case "make_save":
                            arrayListModel = new Vehicle_Stuff(getActivity()).setSpinnerModel("Models", arrayListModel, spinnerModel, this.jsonObject);
                            new Vehicle_Stuff(getActivity()).setSpinnerSelection(strModelId, arrayListModel, spinnerModel);
                            break;
                        case "save":
                            getActivity().getSupportFragmentManager().popBackStack();
                            break;
                        default:
                            Toast.makeText(getActivity(), this.jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            break;
                    }
                } else {

                    // A failed VIN lookup clears the marker so the next make selection is not
                    // taken for the result of a lookup.
                    if (this.strWebservices.equals("vin")) {
                        this.strWebservices = "";
                        Toast.makeText(getActivity(), this.jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                    } else {
                        Toast.makeText(getActivity(), this.jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                    isAdmin.showhideLoader(View.GONE);
                }


            } catch (Exception e) {
                // Any missing key or type mismatch in the reply ends handling here and is only
                // logged; btnVin has already been re-enabled above.
                Log.d("json", "onResponse: " + e.getMessage());
            }
        }
    }


    /**
     * Builds the request params for the given web service call.
     */
    private HashMap<String, String> getHashmap_Values(String FunctionName) {
        // Every request is built here, so this method also marks the start of a request: it
        // disables btnVin and records the call name. The loader appears only if the reply has not
        // arrived within 200 ms, so fast replies do not make it flash.
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (!btnVin.isEnabled())
                        isAdmin.showhideLoader(View.VISIBLE);
                }
            }, 200);
            btnVin.setEnabled(false);
            strWebservices = FunctionName;
            Log.d("Function name", FunctionName);
            map = new HashMap<String, String>();
            switch (FunctionName) {
                case "vin":
                    map.put("function", "VehicleInfo");
                    map.put("Vin", etVin.getText().toString());
                    // DealerID comes from the "my_prefs" preferences loaded in onCreateView.
                    map.put("DealerID", sharedPreferences.getString("DealerID", null));
                    break;

                case "make":
                // Both names send the same parameters; update_Response uses the difference to
                // decide whether to reselect a model.
                case "make_save":
                    map.put("function", "getAllModelAgainstMake");
                    map.put("MakeID", strMake);
                    break;
                case "save":
                    map.put("function", "addvehicleinfo");
                    map.put("MakeID", strMake);
                    map.put("ModelID", strModel);
                    map.put("VehYear", strYearPLan);
                    map.put("Vin", etVin.getText().toString());
                    map.put("VehicleType", strVehicleType);
                    map.put("Fuel", strFuel);
                    map.put("BodyType", strBodyType);
                    // VehicleInfoID is only added when editing; otherwise the request carries no
                    // record id.
                    if (isEdit) {
                        map.put("VehicleInfoID", strVehicleInfo_ID);
                    }

                    break;
            }
            // IsAdmin.hashMap_Params processes the assembled map before it is returned for
            // sending.
            map = new IsAdmin(getActivity()).hashMap_Params(map);
            Log.d("URL Params : ", map.toString());
        } catch (Exception ex) {
            Log.d("json", "getHashmap_Values: " + ex.getMessage());
        }
        // If building throws, the exception is logged and whatever map the field holds at that
        // point is returned.
        return map;
    }


    /**
     * Checks make, model and year in that order and reports the first invalid one. For example,
     * with strModel equal to "-00" the user sees "Please select Model" and false is returned
     * before the VIN check.
     */
    private boolean checkSpinner() {
        String[] arr = new String[]{strMake, strModel, strYearPLan};
        String[] arrMessage = new String[]{"Make", "Model", "Year"};
        for (int i = 0; i < arr.length; i++) {
            // Rejects the "-00" id and the placeholder labels for each spinner.
            if (arr[i].equals("-00") || arr[i].equals("Vehicle Make") || arr[i].equals("Vehicle Model") || arr[i].equals("Vehicle Year")) {
                Toast.makeText(getActivity(), "Please select " + arrMessage[i], Toast.LENGTH_LONG).show();
                return false;
            }
        }
        return true;
    }

    private void scanQRandBarCode() {
        IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
        // The scanner result comes back through onActivityResult and is read by
        // IntentIntegrator.parseActivityResult.
        intentIntegrator.initiateScan();
    }

    private void takePhoto_Intent() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, setImageUri());
        // Started on the host activity with request code CAPTURE_CAMERA (1), the value
        // onActivityResult checks as camera_Capture.
        getActivity().startActivityForResult(cameraIntent, CAPTURE_CAMERA);


    }

    private Uri setImageUri() {
        // The file name uses the current time in milliseconds, giving a new JPEG under DCIM for
        // each capture.
        file = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image" + new Date().getTime() + ".jpg");
        // The authority string must match a FileProvider declared in the app manifest, or
        // getUriForFile throws.
        photoURI = FileProvider.getUriForFile(getActivity(), "com.valvoto.auto_verse.provider", file);
        // imgPath and photoURI are kept so onActivityResult can read the photo the camera wrote to
        // this file.
        this.imgPath = file.getAbsolutePath();
        return photoURI;
    }

    @Override
    public void comman_Stuff(String values) {
        // Callback from the photo prompt; the value passed in is ignored and the camera opens.
        takePhoto_Intent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("json onActivityResult", "onActivityResult");
        /*Camera, gallery and scanner results*/
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A camera or gallery result returns early. Any other request code, or an
                // exception in these branches, falls through to scanner parsing.
                if (requestCode == camera_Capture) {
                    Log.d("json image path", "" + imgPath);
                    bitmap = BitmapFactory.decodeFile(imgPath);
                    Log.d("json raw", bitmap.getWidth() + "bitheight" + bitmap.getHeight() + "size" + bitmap.getByteCount());
                    new RefreshGallery(getActivity());
                    // The first decode only logs the raw size; this call replaces that bitmap with
                    // one read from photoURI and adjusted for sampling and rotation, and that
                    // result is shown and uploaded.
                    bitmap = new GetImage_Path(getActivity()).handleSamplingAndRotationBitmap(getActivity(), photoURI);
                    imgShow.setImageBitmap(bitmap);
                    imgShow.setVisibility(View.VISIBLE);
                    Log.d("json  ", "" + bitmap.getWidth() + " bitheight " + bitmap.getHeight() + " size " + bitmap.getByteCount());
                    return;
                } else if (requestCode == gallery_Image) {
                    Log.d("json image path", "null");
                    Uri selectedImage = data.getData();

                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
                    imgShow.setVisibility(View.VISIBLE);
                    imgShow.setImageBitmap(bitmap);
                    return;
                }
            } catch (Exception e) {
                Log.d("json", "onActivityResult: " + e.getMessage());
                e.printStackTrace();
            }
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            // A null result means the request code is not a scanner request, so nothing more is
            // done.
            if (result == null) {
                return;
            }
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                System.out.print("vin" + result.getContents());

                Toast.makeText(getActivity(), "Scanned: " + result.getContents(), Toast.LENGTH_LONG).show();
                String vinScan = result.getContents();

                // A scan with several comma-separated fields keeps only the first one.
                if (vinScan.contains(",")) {
                    vinScan = vinScan.split(",")[0];
                }
                // Anything longer than 17 characters, the length of a standard VIN, loses only its
                // first character. For example, "I" plus a 17-character VIN becomes the
                // 17-character VIN, while a 19-character scan stays 18.
                if (vinScan.length() > 17) {
                    vinScan = vinScan.substring(1);
                }
                etVin.setText(vinScan);
                // The scanned VIN is looked up at once rather than waiting for the focus-loss
                // lookup.
                new Json_Response(getActivity(), isAdmin.getLoaderView(), getHashmap_Values("vin")).call_Webservices(json_callback);
            }


        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("json", "onDestroyView: ");
        // Setting the flag before the view is torn down stops the VIN box from starting a lookup
        // as it loses focus, and hiding the loader keeps it from staying on screen after this
        // fragment closes.
        isVIN_Foucs = true;
        isAdmin.showhideLoader(View.GONE);
    }


}
