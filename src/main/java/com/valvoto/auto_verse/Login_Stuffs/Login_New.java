/*
 * Signs a user in, or lets a guest in, then opens the right drawer. A login tap checks both fields
 * and sends a login request carrying the session values IsAdmin adds. update_Response copies each
 * value of the reply's session object into my_prefs, then opens Drawer_Admin for the admin role or
 * Drawer otherwise. The guest path stores a guest flag and the dealer id from the JSON this screen
 * was started with. Both paths end in openDrawer, which hands that JSON on and closes this screen.
 */
package com.valvoto.auto_verse.Login_Stuffs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valvoto.auto_verse.DrawerStuff.Drawer_Admin;
import com.valvoto.auto_verse.LogCalls.LogCalls_Debug;
import com.valvoto.auto_verse.Navigation_Drawer.Drawer;
import com.valvoto.auto_verse.Network_Volley.IsAdmin;
import com.valvoto.auto_verse.Network_Volley.Json_Callback;
import com.valvoto.auto_verse.Network_Volley.Json_Response;
import com.valvoto.auto_verse.R;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Login_New extends AppCompatActivity implements Json_Callback, View.OnClickListener {
    private EditText etUserName, etPassword;
    private Button btnLogin, btnGuest;
    private TextView tvLogin_Message;
    private SharedPreferences sharedPreferences;
    private IsAdmin isAdmin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_new);
        // This is the same preferences file IsAdmin reads, so what is saved here goes into later
        // requests and into the role check.
        sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE);
        isAdmin = new IsAdmin(this);
        etUserName = findViewById(R.id.etLogin_UserName);
        etPassword = findViewById(R.id.etLogin_Password);
        btnLogin = findViewById(R.id.btnLogin);
        btnGuest = findViewById(R.id.btnGuest_Login);
        tvLogin_Message = findViewById(R.id.tvLogin_Message);

        btnLogin.setBackgroundColor(Color.parseColor(sharedPreferences.getString(Landing_Activity.LOGIN_BUTTON_COLOR, "#BE1E2D")));
        btnGuest.setBackgroundColor(Color.parseColor(sharedPreferences.getString(Landing_Activity.GUEST_BUTTON_COLOR, "#BE1E2D")));
        // Only a stored "1" shows the guest button; with nothing stored, the default "0" hides it.
        btnGuest.setVisibility(sharedPreferences.getString(Landing_Activity.GUEST_ENABLE_DISBALE, "0").equals("1") ? View.VISIBLE : View.GONE);
        btnLogin.setOnClickListener(this);
        btnGuest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two buttons use this listener, so anything that is not the guest button is the
        // login button.
        if (v.getId() == R.id.btnGuest_Login) {
            guestLogin();
            return;
        }
        String userName = etUserName.getText().toString().trim();
        String password = etPassword.getText().toString();
        if (userName.isEmpty()) {
            etUserName.setError("Please enter your user name");
            return;
        }
        if (password.isEmpty()) {
            etPassword.setError("Please enter your password");
            return;
        }
        // Stays disabled until update_Response runs, so a second tap cannot send a second login
        // while one is pending.
        btnLogin.setEnabled(false);
        tvLogin_Message.setText("");
        HashMap<String, String> map = new HashMap<>();
        map.put("function", "login");
        map.put("UserName", userName);
        map.put("Password", password);
        isAdmin.showhideLoader(View.VISIBLE);
        // hashMap_Params fills only missing keys, so function, UserName and Password stay as set
        // here; session keys that are not stored go out as empty strings.
        new Json_Response(this, isAdmin.getLoaderView(), isAdmin.hashMap_Params(map)).call_Webservices(this);
    }

    private void guestLogin() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("guest_prefs", true);
        // a guest is not a VCS customer: the screens it reaches read this
        editor.putString("isVcsUser", "0");
        try {
            // Reads groupappsetting[0].DealerID from the JSON this screen was started with; if any
            // part is missing, the JSONException is logged and the guest still goes in, just
            // without a stored DealerID.
            JSONObject loginJson = new JSONObject(getIntent().getStringExtra(Landing_Activity.strJson));
            editor.putString("DealerID", loginJson.getJSONArray("groupappsetting").getJSONObject(0).getString("DealerID"));
        } catch (JSONException e) {
            LogCalls_Debug.d("json guest", e.getMessage());
        }
        editor.commit();
        openDrawer(new Intent(this, Drawer.class));
    }

    @Override
    public void update_Response(JSONObject jsonObject) {
        // Re-enabled first, so every outcome, failure included, lets the user try again.
        btnLogin.setEnabled(true);
        if (jsonObject == null) {
            tvLogin_Message.setText(R.string.errorMessage);
            return;
        }
        try {
            // Any value other than 1 shows the server's message; a reply with no success field
            // throws and falls to the generic error.
            if (jsonObject.getInt("success") != 1) {
                tvLogin_Message.setText(jsonObject.getString("message"));
                return;
            }
            SharedPreferences.Editor editor = sharedPreferences.edit();
            JSONObject session = jsonObject.getJSONObject("session");
            Iterator<String> keys = session.keys();
            // Each session value is stored as a string under its own key, so a key such as
            // user_cizacl_role_id, when the reply has it, is what IsAdmin reads afterwards.
            while (keys.hasNext()) {
                String key = keys.next();
                editor.putString(key, session.getString(key));
            }
            editor.putString("userKey", etUserName.getText().toString().trim());
            // the password itself is not kept: only that a login is saved is read
            editor.putString("passKey", "saved");
            editor.putBoolean("guest_prefs", false);
            editor.commit();
            // The role check reads what was just committed: role "1" opens Drawer_Admin.
            openDrawer(new Intent(this, isAdmin.isAdmin_or_Customer() ? Drawer_Admin.class : Drawer.class));
        } catch (JSONException e) {
            LogCalls_Debug.d("json login", e.getMessage());
            tvLogin_Message.setText(R.string.errorMessage);
        }
    }

    private void openDrawer(Intent intent) {
        // Passes the landing JSON on; finish takes this screen off the back stack, so Back does
        // not return to it.
        intent.putExtra(Landing_Activity.strJson, getIntent().getStringExtra(Landing_Activity.strJson));
        startActivity(intent);
        finish();
    }
}
