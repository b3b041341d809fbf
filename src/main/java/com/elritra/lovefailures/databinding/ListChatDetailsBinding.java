/*
 * Wraps the list_chat_details layout as a holder of its LinearLayout root, a profile image view
 * and four text views: text_message_body, text_message_email, text_message_name and
 * text_message_time. inflate builds the tree and passes its root to bind, which resolves the five
 * children in a fixed order. The first one absent stops the search and is named in a thrown
 * NullPointerException; otherwise the holder is built with every field set once.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ListChatDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageEmail;

  @NonNull
  public final TextView textMessageName;

  @NonNull
  public final TextView textMessageTime;

  private ListChatDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageMessageProfile, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageEmail, @NonNull TextView textMessageName,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.imageMessageProfile = imageMessageProfile;
    this.textMessageBody = textMessageBody;
    this.textMessageEmail = textMessageEmail;
    this.textMessageName = textMessageName;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only contributes layout parameters. The
    // root is added below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_chat_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookup order is image, body, email, name, time. If email and time are both missing, the
    // search stops at text_message_email and time is never checked.
    missingId: {
      id = R.id.image_message_profile;
      ImageView imageMessageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageProfile == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_email;
      TextView textMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (textMessageEmail == null) {
        break missingId;
      }

      id = R.id.text_message_name;
      TextView textMessageName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageName == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTime == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new ListChatDetailsBinding((LinearLayout) rootView, imageMessageProfile,
          textMessageBody, textMessageEmail, textMessageName, textMessageTime);
    }
    // getResourceName turns the id left by the break into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.elritra.lovefailures:id/text_message_email".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
