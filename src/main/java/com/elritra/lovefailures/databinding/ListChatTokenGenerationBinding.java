/*
 * Wraps the list_chat_token_generation layout as a holder of its LinearLayout root and one text
 * view. inflate builds the tree, and bind requires text_message_body to be present, throwing with
 * its resource name when it is not.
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

public final class ListChatTokenGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMessageBody;

  private ListChatTokenGenerationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListChatTokenGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view detached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListChatTokenGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters. When attachToParent is true, the root is added by
    // hand and parent must not be null.
    View root = inflater.inflate(R.layout.list_chat_token_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListChatTokenGenerationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // This is the only lookup, so any failure reports text_message_body.
    missingId: {
      id = R.id.text_message_body;
      TextView textMessageBody = ViewBindings.findChildViewById(rootView, id);
      if (textMessageBody == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ListChatTokenGenerationBinding((LinearLayout) rootView, textMessageBody);
    }
    // Runs only when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
