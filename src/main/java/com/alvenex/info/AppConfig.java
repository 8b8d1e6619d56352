/*
 * Wraps the private app_config preferences file with a getter and setter per key. Each getter
 * returns an empty string for a key never written, and each setter saves in the background through
 * apply.
 */
package com.alvenex.info;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the accepted terms ("1") and the device token registration reply.
 */
public class AppConfig {
    private final SharedPreferences preferences;

    public AppConfig(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        preferences = context.getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public String getTerms() {
        return preferences.getString("terms", "");
    }

    public void setTerms(String terms) {
        preferences.edit().putString("terms", terms).apply();
    }

    public String getCallerPhoneNumber() {
        return preferences.getString("caller_phone_number", "");
    }

    public void setCallerPhoneNumber(String callerPhoneNumber) {
        preferences.edit().putString("caller_phone_number", callerPhoneNumber).apply();
    }
}
