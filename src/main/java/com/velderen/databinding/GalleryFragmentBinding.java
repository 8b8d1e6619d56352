/*
 * Binds the gallery_fragment layout, whose root is itself a RecyclerView, so the binding holds
 * that one view twice: as its root and as the grideView field. inflate builds the view and passes
 * it to bind, which checks for null and casts it.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

import java.util.Objects;

public final class GalleryFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView grideView;

  private GalleryFragmentBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView grideView) {
    this.rootView = rootView;
    this.grideView = grideView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryFragmentBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is "rootView"; there
    // are no child IDs that can be missing.
    Objects.requireNonNull(rootView, "rootView");

    // grideView is the root itself, not a child found by ID, so grideView and getRoot() return the
    // same object.
    RecyclerView grideView = (RecyclerView) rootView;

    // The cast throws ClassCastException if the root passed in is not a RecyclerView.
    return new GalleryFragmentBinding((RecyclerView) rootView, grideView);
  }
}
