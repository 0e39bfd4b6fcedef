/*
 * Runs once at process start, before any activity is created, keeping the Application in a static
 * field and replacing the SERIF default typeface with a bundled font asset.
 */
package com.valsania.zilsesleri.sacasci_dizi.application;

import android.app.Application;

import com.valsania.zilsesleri.sacasci_dizi.util.FontUtils;

public class StarterApplication extends Application {

    private static StarterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FontUtils.setDefaultFont(getApplicationContext(), "SERIF", "fonts/ZahraBold.otf"); //Font dosyasını ayarla
    }
}
