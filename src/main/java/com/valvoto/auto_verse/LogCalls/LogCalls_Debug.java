/*
 * Debug logging helper. String.valueOf turns a null message into the text "null".
 */
package com.valvoto.auto_verse.LogCalls;

import android.util.Log;

public class LogCalls_Debug {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
