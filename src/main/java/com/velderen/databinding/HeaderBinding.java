/*
 * Wraps the header layout: inflate builds its view tree, can add it to a parent, and passes the
 * root to bind, which looks up the header TextView and four ImageViews by ID and stores them
 * beside the LinearLayout root. A binding exists only once every lookup succeeds, so its fields
 * are never null; the first missing view ends bind with a NullPointerException naming that ID.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerMailImage;

  @NonNull
  public final ImageView headerMenuImage;

  @NonNull
  public final ImageView headerRefreshImage;

  @NonNull
  public final ImageView headerSearchImage;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull ImageView headerMailImage, @NonNull ImageView headerMenuImage,
      @NonNull ImageView headerRefreshImage, @NonNull ImageView headerSearchImage) {
    this.rootView = rootView;
    this.header = header;
    this.headerMailImage = headerMailImage;
    this.headerMenuImage = headerMenuImage;
    this.headerRefreshImage = headerRefreshImage;
    this.headerSearchImage = headerSearchImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, since true would make inflate return parent
    // rather than the layout's own root, which bind needs; parent still supplies layout params.
    // With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported, because the break skips all later lookups; for
    // example, a missing header_mail_image gives a message ending in id/header_mail_image, and the
    // three views after it are never checked.
    missingId: {
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_mail_image;
      ImageView headerMailImage = rootView.findViewById(id);
      if (headerMailImage == null) {
        break missingId;
      }

      id = R.id.header_menu_image;
      ImageView headerMenuImage = rootView.findViewById(id);
      if (headerMenuImage == null) {
        break missingId;
      }

      id = R.id.header_refresh_image;
      ImageView headerRefreshImage = rootView.findViewById(id);
      if (headerRefreshImage == null) {
        break missingId;
      }

      id = R.id.header_search_image;
      ImageView headerSearchImage = rootView.findViewById(id);
      if (headerSearchImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HeaderBinding((LinearLayout) rootView, header, headerMailImage, headerMenuImage,
          headerRefreshImage, headerSearchImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
