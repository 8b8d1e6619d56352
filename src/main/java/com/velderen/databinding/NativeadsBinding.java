/*
 * Wraps the nativeads layout, whose root is a FrameLayout exposed both through getRoot and as
 * adFrame. bind performs no ID lookups; it only checks the root for null and casts it.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class NativeadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adFrame;

  private NativeadsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adFrame) {
    this.rootView = rootView;
    this.adFrame = adFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nativeads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeadsBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException labelled rootView, since no findViewById
    // call would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adFrame and rootView refer to the same object; the cast throws ClassCastException for any
    // root that is not a FrameLayout.
    FrameLayout adFrame = (FrameLayout) rootView;

    return new NativeadsBinding((FrameLayout) rootView, adFrame);
  }
}
