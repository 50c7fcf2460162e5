/*
 * Builds confirmation dialogs in the app's alert style and reports the user's choice through a
 * Comman_Stuff_Interface callback with a one-letter code. The delete dialog calls back only from
 * its positive button. The account-deleted dialog cannot be cancelled, so its single button is the
 * only way out, and that button always triggers the callback.
 */
package com.valvoto.auto_verse.Alert_Dialogue;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.valvoto.auto_verse.Item_Interface.Comman_Stuff_Interface;
import com.valvoto.auto_verse.R;

public class AlertDialogue {
    private final Activity activity;

    public AlertDialogue(Activity activity) {
        this.activity = activity;
    }

    /*Asks before deleting: "y" comes back when confirmed*/
    public void dilague_Delete(String title, String message, String positive, String negative, final Comman_Stuff_Interface comman_stuff_interface) {
        // The negative button has no listener, so declining only closes the dialog and the
        // callback is never called.
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "y" means confirmed; the caller gets no call on decline, back press or
                        // an outside touch.
                        comman_stuff_interface.comman_Stuff("y");
                    }
                })
                .setNegativeButton(negative, null)
                .show();
    }

    /*Tells the account is deleted: "d" comes back when closed*/
    public void dilague_AccountDeleted(String title, String message, String button, final Comman_Stuff_Interface comman_stuff_interface) {
        // Not cancellable, so back presses and outside taps are ignored; the caller always
        // receives "d" when the dialog closes.
        new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // "d" tells the caller the user has acknowledged the deleted account.
                        comman_stuff_interface.comman_Stuff("d");
                    }
                })
                .show();
    }
}
