/*
 * Activity that shows the privacy policy page in a WebView, with a back button and an agreement
 * checkbox. The checkbox appears only when the launching intent's d extra is a. Checking it
 * records acceptance through AppConfig and opens DashBorad.
 */
package com.alvenex.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.alvenex.info.ui.userInteractions.DashBorad;
import com.velderen.R;

public class terms extends AppCompatActivity {
    public static String TAG = "TermsAndCondition";

    /**
     * Puts the text under the data extra, which onCreate never reads, so an activity started this
     * way hides the checkbox.
     */
    public static void open(Context context, String s) {
        context.startActivity(new Intent(context, terms.class).putExtra("data", s));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_condition);
        WebView myWebView = findViewById(R.id.terms);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.loadUrl("https://www.appsite.example/webservices/privacy_policy_for_android_app.htm");
        findViewById(R.id.leftButton).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
        final AppCompatCheckBox btn_login = findViewById(R.id.btn_login);
        // Calling equals on the literal also covers a missing extra: null is simply not equal to
        // a, so the checkbox is hidden.
        if (!"a".equals(getIntent().getStringExtra("d")))
            btn_login.setVisibility(View.GONE);
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig appSettings = new AppConfig(getApplicationContext());
                // Stores 1 as the terms value before the dashboard opens.
                appSettings.setTerms("1");
                startActivity(new Intent(terms.this, DashBorad.class));
                // finish removes this screen, so pressing back on the dashboard does not return
                // here.
                finish();

            }
        });
    }

}
