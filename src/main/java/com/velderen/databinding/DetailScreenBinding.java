/*
 * Binds the detail_screen layout, whose root is a RelativeLayout, exposing a banner AdView, an
 * image view, a LinearLayout, a SwipeRefreshLayout and a WebView. inflate builds the tree and
 * passes it to bind, which looks up each required child in a fixed order. The first child not
 * found ends the lookups with a NullPointerException naming its ID.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.velderen.R;

public final class DetailScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView bannerView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout mainview;

  @NonNull
  public final SwipeRefreshLayout pullRefresh;

  @NonNull
  public final WebView webViewData;

  private DetailScreenBinding(@NonNull RelativeLayout rootView, @NonNull AdView bannerView,
      @NonNull AppCompatImageView image, @NonNull LinearLayout mainview,
      @NonNull SwipeRefreshLayout pullRefresh, @NonNull WebView webViewData) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.image = image;
    this.mainview = mainview;
    this.pullRefresh = pullRefresh;
    this.webViewData = webViewData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the searched ID,
    // which the lines after it turn into the error message.
    missingId: {
      id = R.id.bannerView;
      // findViewById searches every descendant of rootView, so these views need not be direct
      // children of the root.
      AdView bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mainview;
      LinearLayout mainview = rootView.findViewById(id);
      if (mainview == null) {
        break missingId;
      }

      id = R.id.pullRefresh;
      SwipeRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      // The WebView is the last lookup, so it is only searched once the four views before it were
      // found.
      id = R.id.webViewData;
      WebView webViewData = rootView.findViewById(id);
      if (webViewData == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type throws
      // ClassCastException here instead of the missing-ID error.
      return new DetailScreenBinding((RelativeLayout) rootView, bannerView, image, mainview,
          pullRefresh, webViewData);
    }
    // For example, a layout without pullRefresh leaves id at R.id.pullRefresh, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
