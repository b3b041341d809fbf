/*
 * View binding for the search toolbar. bind looks up the Toolbar, the back image, the search field
 * and the title by id in a fixed order, and the binding exposes them as final fields next to the
 * root LinearLayout. Screens reach it through their own binding, as ChatListActivity does with
 * toolbarLayout, and then wire the views themselves. The first missing view stops bind with a
 * NullPointerException that names it.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

/**
 * Binds toolbar_search, the toolbar that screens include as toolbarLayout. The search field is
 * hidden until a screen shows it.
 */
public final class ToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final EditText toolbarSearch;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarSearchBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBack, @NonNull EditText toolbarSearch,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards when asked, so bind works on the
    // toolbar layout's own root whatever the parent is.
    View root = inflater.inflate(R.layout.toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run toolbar, back, search, then title, and a break carries out the id of the
    // first one absent. With both search and title missing, for example, the error names the
    // search field.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      EditText toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new ToolbarSearchBinding((LinearLayout) rootView, toolbar, toolbarBack,
          toolbarSearch, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
