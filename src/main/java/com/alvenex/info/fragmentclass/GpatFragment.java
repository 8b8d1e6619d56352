/*
 * Shows the page at constant.Gpat in a WebView with a progress bar that tracks loading.
 * WebViewClientDemo keeps link navigation inside the WebView and shows or hides the bar as each
 * page starts and finishes. WebChromeClientDemo feeds the loading progress in between.
 */
package com.alvenex.info.fragmentclass;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvenex.info.constant;
import com.velderen.R;

public class GpatFragment extends Fragment {
    private WebView webView;
    private ProgressBar progressBar;

    public static GpatFragment newInstance(int position) {
        GpatFragment fragment = new GpatFragment();
        Log.d("applog", "NewsFragment : " + position);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.subscribe, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        // A maximum of 100 matches the 0 to 100 range that onProgressChanged reports.
        progressBar.setMax(100);
        webView = view.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClientDemo());
        webView.setWebChromeClient(new WebChromeClientDemo());
        webView.getSettings().setUseWideViewPort(true);
        // JavaScript is enabled so scripted pages run inside the view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(constant.Gpat);
        return view;
    }

    private class WebViewClientDemo extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every clicked link in this WebView
            // instead of handing it to another app.
            view.loadUrl(url);

            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar once a page finishes, then sets it to full so its state is consistent
            // when it is shown again.
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page, including each redirect target, shows the bar again and restarts it
            // from zero.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }
    }

    private class WebChromeClientDemo extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            // progress runs from 0 to 100, the same scale as the bar's maximum.
            progressBar.setProgress(progress);

        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
