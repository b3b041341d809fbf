/*
 * Wraps the activity_screen_slide layout as a holder of its LinearLayout root, an ad container,
 * three buttons (next, prev and share) and two text views (textcount and textd). inflate builds
 * the tree and passes the root to bind. bind looks up the six children in a fixed order and either
 * returns the holder or throws, naming the first one absent.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActivityScreenSlideBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final Button next;

  @NonNull
  public final Button prev;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView textcount;

  @NonNull
  public final TextView textd;

  private ActivityScreenSlideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull Button next, @NonNull Button prev,
      @NonNull Button share, @NonNull TextView textcount, @NonNull TextView textd) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.next = next;
    this.prev = prev;
    this.share = share;
    this.textcount = textcount;
    this.textd = textd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attachment happens below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out keeps id at the view that was not found. With prev and textd both absent, the
    // reported name is prev, since prev is checked first.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      Button prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textcount;
      TextView textcount = ViewBindings.findChildViewById(rootView, id);
      if (textcount == null) {
        break missingId;
      }

      id = R.id.textd;
      TextView textd = ViewBindings.findChildViewById(rootView, id);
      if (textd == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityScreenSlideBinding((LinearLayout) rootView, adContainerView, next, prev,
          share, textcount, textd);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
