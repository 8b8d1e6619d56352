/*
 * Binds the activity_tab_animation layout, whose root is a CoordinatorLayout, and exposes its app
 * bar, tabs, toolbar and ViewPager as fields. inflate builds the view tree and hands it to bind,
 * which looks up each required child in a fixed order. The first missing one ends the lookups and
 * turns into a NullPointerException naming that ID. The main-content field is not looked up: it is
 * the root view itself.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velderen.R;

public final class ActivityTabAnimationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  @NonNull
  public final CoordinatorLayout tabanimMaincontent;

  @NonNull
  public final TabLayout tabanimTabs;

  @NonNull
  public final Toolbar tabanimToolbar;

  @NonNull
  public final ViewPager tabanimViewpager;

  private ActivityTabAnimationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout tabanimAppbar, @NonNull CoordinatorLayout tabanimMaincontent,
      @NonNull TabLayout tabanimTabs, @NonNull Toolbar tabanimToolbar,
      @NonNull ViewPager tabanimViewpager) {
    this.rootView = rootView;
    this.tabanimAppbar = tabanimAppbar;
    this.tabanimMaincontent = tabanimMaincontent;
    this.tabanimTabs = tabanimTabs;
    this.tabanimToolbar = tabanimToolbar;
    this.tabanimViewpager = tabanimViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; when attachToParent is true the root is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tab_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID being
    // searched, so the message after the block names exactly that view.
    missingId: {
      id = R.id.tabanim_appbar;
      AppBarLayout tabanimAppbar = rootView.findViewById(id);
      if (tabanimAppbar == null) {
        break missingId;
      }

      // tabanim_maincontent is the root itself, so it is taken by cast rather than searched;
      // tabanimMaincontent and getRoot() return the same object.
      CoordinatorLayout tabanimMaincontent = (CoordinatorLayout) rootView;

      // Lookups run app bar, tabs, toolbar, then ViewPager, and the first null stops the rest from
      // running.
      id = R.id.tabanim_tabs;
      TabLayout tabanimTabs = rootView.findViewById(id);
      if (tabanimTabs == null) {
        break missingId;
      }

      id = R.id.tabanim_toolbar;
      Toolbar tabanimToolbar = rootView.findViewById(id);
      if (tabanimToolbar == null) {
        break missingId;
      }

      id = R.id.tabanim_viewpager;
      ViewPager tabanimViewpager = rootView.findViewById(id);
      if (tabanimViewpager == null) {
        break missingId;
      }

      return new ActivityTabAnimationBinding((CoordinatorLayout) rootView, tabanimAppbar,
          tabanimMaincontent, tabanimTabs, tabanimToolbar, tabanimViewpager);
    }
    // getResourceName turns the integer ID into its full resource name for the message; for
    // example, if the tabs view is missing, id is R.id.tabanim_tabs when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
