/*
 * Gives typed access to the views of the act_about_app layout so callers reach them without their
 * own lookups. Either inflate overload builds the layout and passes its root to bind, which finds
 * each required child by id in a fixed order, wraps the included toolbar in a
 * ToolbarSearchBinding, and stores everything in final fields. The first child that cannot be
 * found ends the lookups and becomes a NullPointerException naming that resource. The layout root
 * must be a RelativeLayout, since bind casts it.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActAboutAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liLinks;

  /**
   * Holds a nested binding for the included toolbar layout, so its own children are reached
   * through this object rather than a bare View.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarLayout;

  @NonNull
  public final TextView txAboutApp;

  @NonNull
  public final TextView txNote;

  @NonNull
  public final TextView txPrivacy;

  @NonNull
  public final TextView txRateus;

  @NonNull
  public final TextView txVersion;

  private ActAboutAppBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liLinks,
      @NonNull ToolbarSearchBinding toolbarLayout, @NonNull TextView txAboutApp,
      @NonNull TextView txNote, @NonNull TextView txPrivacy, @NonNull TextView txRateus,
      @NonNull TextView txVersion) {
    this.rootView = rootView;
    this.liLinks = liLinks;
    this.toolbarLayout = toolbarLayout;
    this.txAboutApp = txAboutApp;
    this.txNote = txNote;
    this.txPrivacy = txPrivacy;
    this.txRateus = txRateus;
    this.txVersion = txVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps inflation the same in both cases;
    // parent, when present, only shapes the layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.act_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutAppBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if txAboutApp is absent, id already holds R.id.txAboutApp when the break runs,
      // txNote and the later views are never searched, and the error names the txAboutApp entry.
      id = R.id.liLinks;
      LinearLayout liLinks = ViewBindings.findChildViewById(rootView, id);
      if (liLinks == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is bound as soon as its root is found, before the remaining text views are
      // checked, so any failure inside that nested bind surfaces first.
      ToolbarSearchBinding binding_toolbarLayout = ToolbarSearchBinding.bind(toolbarLayout);

      id = R.id.txAboutApp;
      TextView txAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (txAboutApp == null) {
        break missingId;
      }

      id = R.id.txNote;
      TextView txNote = ViewBindings.findChildViewById(rootView, id);
      if (txNote == null) {
        break missingId;
      }

      id = R.id.txPrivacy;
      TextView txPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txPrivacy == null) {
        break missingId;
      }

      id = R.id.txRateus;
      TextView txRateus = ViewBindings.findChildViewById(rootView, id);
      if (txRateus == null) {
        break missingId;
      }

      id = R.id.txVersion;
      TextView txVersion = ViewBindings.findChildViewById(rootView, id);
      if (txVersion == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout root is not a
      // RelativeLayout.
      return new ActAboutAppBinding((RelativeLayout) rootView, liLinks, binding_toolbarLayout,
          txAboutApp, txNote, txPrivacy, txRateus, txVersion);
    }
    // The name has the form package:id/entry, e.g. "com.elritra.lovefailures:id/txNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
