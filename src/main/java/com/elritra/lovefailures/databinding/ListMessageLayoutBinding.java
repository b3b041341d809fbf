/*
 * Wraps the list_message_layout layout as a holder of its RelativeLayout root, an image view, the
 * LinearLayout liBG and four text views. inflate builds the tree and forwards the root to bind.
 * bind resolves the six children by id in a fixed order, returning the holder when all exist and
 * otherwise throwing a NullPointerException with the first missing view's resource name. Fields
 * are final and set only in the private constructor, so callers read them directly.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ListMessageLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgImageFromServer;

  @NonNull
  public final LinearLayout liBG;

  @NonNull
  public final TextView messageGender;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUser;

  private ListMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgImageFromServer, @NonNull LinearLayout liBG,
      @NonNull TextView messageGender, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.imgImageFromServer = imgImageFromServer;
    this.liBG = liBG;
    this.messageGender = messageGender;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout parameters, while the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.list_message_layout, parent, false);
    // True needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMessageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order is imgImageFromServer, liBG, message_gender, message_text, message_time,
    // message_user. If liBG and message_user are both missing, the break at liBG reports it and
    // the rest are skipped.
    missingId: {
      id = R.id.imgImageFromServer;
      ImageView imgImageFromServer = ViewBindings.findChildViewById(rootView, id);
      if (imgImageFromServer == null) {
        break missingId;
      }

      id = R.id.liBG;
      LinearLayout liBG = ViewBindings.findChildViewById(rootView, id);
      if (liBG == null) {
        break missingId;
      }

      id = R.id.message_gender;
      TextView messageGender = ViewBindings.findChildViewById(rootView, id);
      if (messageGender == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user;
      TextView messageUser = ViewBindings.findChildViewById(rootView, id);
      if (messageUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ListMessageLayoutBinding((RelativeLayout) rootView, imgImageFromServer, liBG,
          messageGender, messageText, messageTime, messageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID:
    // com.elritra.lovefailures:id/message_gender".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
