package com.valvoto.auto_verse.Navigation_Drawer;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatEditText;

/*Shows a field's error and takes the user to it*/
public class Check_EditText {
    public Check_EditText(Activity activity) {
    }

    public void setEditTextErrorI(AppCompatEditText editText, String message) {
        editText.requestFocus();
        editText.setError(message);
    }
}
