/*
 * Stores two integers in the app's private SharedPreferences file: the last ringtone number and an
 * app-use count.
 */
package com.valsania.zilsesleri.sacasci_dizi.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    int mode = Context.MODE_PRIVATE;
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    public AppPreferences(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("com.valsania.zilsesleri.sacasci_dizi", mode);
        // The constructor creates one editor that both setters reuse.
        editor = prefs.edit();
    }

    public int getLastRingtone() {
        // Returns 0 until a value has been saved.
        return prefs.getInt("last_ringtone", 0);
    }

    public void setLastRingtone(int number) {
        editor.putInt("last_ringtone", number);
        // commit writes to disk synchronously on the calling thread before returning.
        editor.commit();
    }
    public int getAppUsedCount() {
        return prefs.getInt("inc_use_app", 0);
    }

    /**
     * Stores the given value as is, with no increment here.
     */
    public void setAppUsedCount(int number) {
        editor.putInt("inc_use_app", number);
        editor.commit();
    }
}
