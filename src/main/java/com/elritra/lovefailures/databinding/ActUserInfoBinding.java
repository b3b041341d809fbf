/*
 * Gives typed access to the views of the act_user_info layout: an ad container, a profile image,
 * name and gender text, a message list and an included toolbar. The inflate overloads create the
 * layout and pass its root to bind, which finds each required child by id in a fixed order, wraps
 * the toolbar in a ToolbarSearchBinding, and keeps them in final fields. A missing child stops the
 * search and surfaces as a NullPointerException carrying its resource name. bind casts the root,
 * so it must be a RelativeLayout.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout that callers fill with their own child views; bind only checks that it exists.
   */
  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final RecyclerView reyclerviewMessageList;

  @NonNull
  public final TextView textMessageGender;

  @NonNull
  public final TextView textMessageName;

  /**
   * Nested binding for the included toolbar layout rather than a bare View.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarLayout;

  private ActUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull ImageView imageMessageProfile,
      @NonNull RecyclerView reyclerviewMessageList, @NonNull TextView textMessageGender,
      @NonNull TextView textMessageName, @NonNull ToolbarSearchBinding toolbarLayout) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.imageMessageProfile = imageMessageProfile;
    this.reyclerviewMessageList = reyclerviewMessageList;
    this.textMessageGender = textMessageGender;
    this.textMessageName = textMessageName;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root keeps default layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request, so a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.act_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if text_message_gender is missing, the first three views are found, id becomes
      // R.id.text_message_gender, and the break skips the name view and the toolbar so the error
      // names the gender view.
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.image_message_profile;
      ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.reyclerview_message_list;
      RecyclerView reyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.text_message_gender;
      TextView textMessageGender = ViewBindings.findChildViewById(rootView, id);
      if (textMessageGender == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar is found and wrapped last, just before the binding is built.
      ToolbarSearchBinding binding_toolbarLayout = ToolbarSearchBinding.bind(toolbarLayout);

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActUserInfoBinding((RelativeLayout) rootView, adContainerView,
          imageMessageProfile, reyclerviewMessageList, textMessageGender, textMessageName,
          binding_toolbarLayout);
    }
    // The name has the form package:id/entry, e.g.
    // "com.elritra.lovefailures:id/text_message_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
