/*
 * Gives typed access to the views of the act_credits layout: a progress bar, an included toolbar,
 * two text views and a WebView. Each inflate overload creates the layout and passes its root to
 * bind, which looks up every required child in a fixed order, wraps the toolbar in a
 * ToolbarSearchBinding and stores all of them in final fields. The first child missing ends the
 * search with a NullPointerException naming its resource, and the root has to be a RelativeLayout.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActCreditsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding for the included toolbar; its inner views are reached through it.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarLayout;

  @NonNull
  public final TextView txCredits;

  @NonNull
  public final TextView txVersion;

  @NonNull
  public final WebView webview;

  private ActCreditsBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarSearchBinding toolbarLayout, @NonNull TextView txCredits,
      @NonNull TextView txVersion, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
    this.txCredits = txCredits;
    this.txVersion = txVersion;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreditsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so parent may be null only while
    // attachToParent is false.
    View root = inflater.inflate(R.layout.act_credits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreditsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if webview is absent, the four earlier views are found, id ends as R.id.webview,
      // and the break sends that id to the error message.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the text views and WebView are
      // checked.
      ToolbarSearchBinding binding_toolbarLayout = ToolbarSearchBinding.bind(toolbarLayout);

      id = R.id.txCredits;
      TextView txCredits = ViewBindings.findChildViewById(rootView, id);
      if (txCredits == null) {
        break missingId;
      }

      id = R.id.txVersion;
      TextView txVersion = ViewBindings.findChildViewById(rootView, id);
      if (txVersion == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActCreditsBinding((RelativeLayout) rootView, progressBar, binding_toolbarLayout,
          txCredits, txVersion, webview);
    }
    // The name has the form package:id/entry, e.g. "com.elritra.lovefailures:id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
