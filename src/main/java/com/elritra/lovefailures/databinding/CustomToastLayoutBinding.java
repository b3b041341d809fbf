/*
 * Wraps the custom_toast_layout layout as a holder of its LinearLayout root and a single text
 * view, txToast. inflate builds the tree, and bind checks that txToast exists before building the
 * holder, throwing otherwise.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txToast;

  private CustomToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView txToast) {
    this.rootView = rootView;
    this.txToast = txToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, leaving it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. When attachToParent is true, the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // With only one lookup, a failure here always reports txToast.
    missingId: {
      id = R.id.txToast;
      TextView txToast = ViewBindings.findChildViewById(rootView, id);
      if (txToast == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new CustomToastLayoutBinding((LinearLayout) rootView, txToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
