/*
 * Wraps the activity_failures_count layout as an object holding its RelativeLayout root and six
 * child views. inflate builds the view tree from the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind finds each required child by id in a fixed order and
 * either builds the holder or throws, naming the first view not found. The public final fields are
 * set once in the private constructor, so callers read the views directly.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActivityFailuresCountBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final LinearLayout liMainLayout;

  @NonNull
  public final TextView txBottom;

  @NonNull
  public final TextView txFemaleCount;

  @NonNull
  public final TextView txMaleCount;

  @NonNull
  public final TextView txUpdating;

  private ActivityFailuresCountBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull LinearLayout liMainLayout,
      @NonNull TextView txBottom, @NonNull TextView txFemaleCount, @NonNull TextView txMaleCount,
      @NonNull TextView txUpdating) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.liMainLayout = liMainLayout;
    this.txBottom = txBottom;
    this.txFemaleCount = txFemaleCount;
    this.txMaleCount = txMaleCount;
    this.txUpdating = txUpdating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFailuresCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFailuresCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater use parent only to build the root's layout parameters, and
    // the attaching is done by hand below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_failures_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFailuresCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. If txBottom
    // and txUpdating are both missing, the search stops at txBottom and reports only that name.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.liMainLayout;
      LinearLayout liMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (liMainLayout == null) {
        break missingId;
      }

      id = R.id.txBottom;
      TextView txBottom = ViewBindings.findChildViewById(rootView, id);
      if (txBottom == null) {
        break missingId;
      }

      id = R.id.txFemaleCount;
      TextView txFemaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txFemaleCount == null) {
        break missingId;
      }

      id = R.id.txMaleCount;
      TextView txMaleCount = ViewBindings.findChildViewById(rootView, id);
      if (txMaleCount == null) {
        break missingId;
      }

      id = R.id.txUpdating;
      TextView txUpdating = ViewBindings.findChildViewById(rootView, id);
      if (txUpdating == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new ActivityFailuresCountBinding((RelativeLayout) rootView, adContainerView,
          liMainLayout, txBottom, txFemaleCount, txMaleCount, txUpdating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as
    // "com.elritra.lovefailures:id/txUpdating".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
