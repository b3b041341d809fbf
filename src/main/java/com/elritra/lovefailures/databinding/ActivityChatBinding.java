/*
 * Gives typed access to the views of the activity_chat layout: a message ListView, an input row
 * with send button and picture icon, a progress bar and the main layout. Both inflate overloads
 * build the layout and pass its root to bind, which finds the six child views by id in a fixed
 * order and stores them with the root in final fields. The first child not found ends the search
 * with a NullPointerException naming its resource. No included layouts are wrapped here, and the
 * root must be a RelativeLayout.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSend;

  @NonNull
  public final ImageView imgSelectPic;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout liInput;

  @NonNull
  public final ListView listOfMessages;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull Button btSend,
      @NonNull ImageView imgSelectPic, @NonNull EditText input, @NonNull LinearLayout liInput,
      @NonNull ListView listOfMessages, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlMainLayout) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.imgSelectPic = imgSelectPic;
    this.input = input;
    this.liInput = liInput;
    this.listOfMessages = listOfMessages;
    this.progressBar = progressBar;
    this.rlMainLayout = rlMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only addView below attaches the root, so parent can be null only while attachToParent is
    // false.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if list_of_messages is missing, the first four views are found, id becomes
      // R.id.list_of_messages, the break skips progress_bar, and the error names list_of_messages.
      id = R.id.btSend;
      Button btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.imgSelectPic;
      ImageView imgSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPic == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.liInput;
      LinearLayout liInput = ViewBindings.findChildViewById(rootView, id);
      if (liInput == null) {
        break missingId;
      }

      id = R.id.list_of_messages;
      ListView listOfMessages = ViewBindings.findChildViewById(rootView, id);
      if (listOfMessages == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The main layout is the root itself, so it needs no lookup and cannot be reported missing;
      // the cast still throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      // rootView and rlMainLayout are passed as one object, so getRoot and the rlMainLayout field
      // return the same view.
      return new ActivityChatBinding((RelativeLayout) rootView, btSend, imgSelectPic, input,
          liInput, listOfMessages, progressBar, rlMainLayout);
    }
    // The name has the form package:id/entry, e.g. "com.elritra.lovefailures:id/list_of_messages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
