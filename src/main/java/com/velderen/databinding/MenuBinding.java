/*
 * Wraps the menu layout, a LinearLayout root with eleven TextViews that bind finds by ID and
 * stores in public fields. Both inflate overloads inflate the layout and pass its root to bind,
 * which checks the views one by one in field order and builds the binding only after all eleven
 * are found. Callers use the fields to reach each menu entry and getRoot for the container; each
 * field name matches its ID exactly, such as CategoryJobs and MagazineSubscribext.
 */
package com.velderen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velderen.R;

public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the view found under the ID of the same name and is set once in the
   * constructor.
   */
  @NonNull
  public final TextView CategoryJobs;

  @NonNull
  public final TextView Courses;

  @NonNull
  public final TextView GPATTxt;

  @NonNull
  public final TextView JobsTxt;

  @NonNull
  public final TextView MagazineSubscribext;

  @NonNull
  public final TextView MagazineTxt;

  @NonNull
  public final TextView Newstxt;

  @NonNull
  public final TextView alerts;

  @NonNull
  public final TextView articleTxt;

  @NonNull
  public final TextView governmentJobs;

  @NonNull
  public final TextView terms;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull TextView CategoryJobs,
      @NonNull TextView Courses, @NonNull TextView GPATTxt, @NonNull TextView JobsTxt,
      @NonNull TextView MagazineSubscribext, @NonNull TextView MagazineTxt,
      @NonNull TextView Newstxt, @NonNull TextView alerts, @NonNull TextView articleTxt,
      @NonNull TextView governmentJobs, @NonNull TextView terms) {
    this.rootView = rootView;
    this.CategoryJobs = CategoryJobs;
    this.Courses = Courses;
    this.GPATTxt = GPATTxt;
    this.JobsTxt = JobsTxt;
    this.MagazineSubscribext = MagazineSubscribext;
    this.MagazineTxt = MagazineTxt;
    this.Newstxt = Newstxt;
    this.alerts = alerts;
    this.articleTxt = articleTxt;
    this.governmentJobs = governmentJobs;
    this.terms = terms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the menu's own root for bind; when attachToParent is true it is
    // then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // On a miss the remaining lookups are skipped; for example, if Newstxt is absent, the six
    // views before it were found and the message ends with id/Newstxt.
    missingId: {
      id = R.id.CategoryJobs;
      TextView CategoryJobs = rootView.findViewById(id);
      if (CategoryJobs == null) {
        break missingId;
      }

      id = R.id.Courses;
      TextView Courses = rootView.findViewById(id);
      if (Courses == null) {
        break missingId;
      }

      id = R.id.GPATTxt;
      TextView GPATTxt = rootView.findViewById(id);
      if (GPATTxt == null) {
        break missingId;
      }

      id = R.id.JobsTxt;
      TextView JobsTxt = rootView.findViewById(id);
      if (JobsTxt == null) {
        break missingId;
      }

      id = R.id.MagazineSubscribext;
      TextView MagazineSubscribext = rootView.findViewById(id);
      if (MagazineSubscribext == null) {
        break missingId;
      }

      id = R.id.MagazineTxt;
      TextView MagazineTxt = rootView.findViewById(id);
      if (MagazineTxt == null) {
        break missingId;
      }

      id = R.id.Newstxt;
      TextView Newstxt = rootView.findViewById(id);
      if (Newstxt == null) {
        break missingId;
      }

      id = R.id.alerts;
      TextView alerts = rootView.findViewById(id);
      if (alerts == null) {
        break missingId;
      }

      id = R.id.articleTxt;
      TextView articleTxt = rootView.findViewById(id);
      if (articleTxt == null) {
        break missingId;
      }

      id = R.id.governmentJobs;
      TextView governmentJobs = rootView.findViewById(id);
      if (governmentJobs == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new MenuBinding((LinearLayout) rootView, CategoryJobs, Courses, GPATTxt, JobsTxt,
          MagazineSubscribext, MagazineTxt, Newstxt, alerts, articleTxt, governmentJobs, terms);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
