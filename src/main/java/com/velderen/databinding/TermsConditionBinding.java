/*
 * Wraps the terms_condition layout: bind finds an AppCompatCheckBox, an AppCompatImageView and a
 * WebView by ID under a RelativeLayout root, and the inflate overloads produce that root and pass
 * it to bind. The lookups run in the order btn_login, leftButton, terms, and the binding is built
 * only after all three succeed.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class TermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox btnLogin;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final WebView terms;

  private TermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox btnLogin, @NonNull AppCompatImageView leftButton,
      @NonNull WebView terms) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.leftButton = leftButton;
    this.terms = terms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's own root; attachment to parent happens
    // afterwards only on request, with parent required to be non-null.
    View root = inflater.inflate(R.layout.terms_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The checkbox field is btnLogin but its ID is btn_login; the ID name is what a missing-view
      // message shows.
      id = R.id.btn_login;
      AppCompatCheckBox btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.leftButton;
      AppCompatImageView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.terms;
      WebView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TermsConditionBinding((RelativeLayout) rootView, btnLogin, leftButton, terms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
