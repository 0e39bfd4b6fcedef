/*
 * Loads a font from the app's assets and writes it by reflection into a static field of Typeface,
 * so that code reading that field, such as Typeface.SERIF, afterwards gets the asset font.
 */
package com.valsania.zilsesleri.sacasci_dizi.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontUtils {

    // Replaces the Typeface static field so named (such as "SERIF") with the font from the assets.
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // Sits outside the try, so a missing asset throws a RuntimeException to the caller.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The target is null because the field is static.
            field.set(null, typeface);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // Failures are only printed, and the field keeps its previous typeface.
            e.printStackTrace();
        }
    }
}
