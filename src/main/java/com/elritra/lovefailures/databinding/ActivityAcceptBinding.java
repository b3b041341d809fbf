/*
 * Gives typed access to the three views of the activity_accept layout: one button and two text
 * views. Both inflate overloads create the layout and hand its root to bind, which looks each view
 * up in a fixed order and keeps them in final fields. A view that cannot be found ends the search
 * and raises a NullPointerException naming its resource, and the root must be a RelativeLayout.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActivityAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btAccept;

  @NonNull
  public final TextView cond;

  @NonNull
  public final TextView name;

  private ActivityAcceptBinding(@NonNull RelativeLayout rootView, @NonNull Button btAccept,
      @NonNull TextView cond, @NonNull TextView name) {
    this.rootView = rootView;
    this.btAccept = btAccept;
    this.cond = cond;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root receives no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if cond is missing, btAccept is found, id then holds R.id.cond, the break skips
      // name, and the error names cond.
      id = R.id.btAccept;
      Button btAccept = ViewBindings.findChildViewById(rootView, id);
      if (btAccept == null) {
        break missingId;
      }

      id = R.id.cond;
      TextView cond = ViewBindings.findChildViewById(rootView, id);
      if (cond == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root of another view type fails this cast with ClassCastException rather than the
      // missing-view error.
      return new ActivityAcceptBinding((RelativeLayout) rootView, btAccept, cond, name);
    }
    // The name has the form package:id/entry, e.g. "com.elritra.lovefailures:id/cond".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
