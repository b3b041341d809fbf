/*
 * Gives typed access to the views of the act_chat layout, a chat screen with a message list, an
 * input box with send button and mic icon, a toolbar and a progress view. Both inflate overloads
 * build the layout and hand its root to bind, which looks up every required child in a fixed order
 * and wraps the two included layouts, progress and toolbar, in their own bindings. The first
 * lookup that returns null stops the search and turns into a NullPointerException that carries
 * that view's resource name. bind expects the root to be a RelativeLayout.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChatboxSend;

  @NonNull
  public final EditText edittextChatbox;

  @NonNull
  public final ImageView imgMic;

  @NonNull
  public final CardView layoutChatbox;

  /**
   * Nested binding for the included progress layout; its inner views are reached through it.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  @NonNull
  public final RecyclerView reyclerviewMessageList;

  /**
   * Nested binding for the included toolbar layout, built by ToolbarSearchBinding.bind from the
   * found child.
   */
  @NonNull
  public final ToolbarSearchBinding toolbarLayout;

  private ActChatBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonChatboxSend,
      @NonNull EditText edittextChatbox, @NonNull ImageView imgMic,
      @NonNull CardView layoutChatbox, @NonNull ProgressViewBinding progressView,
      @NonNull RecyclerView reyclerviewMessageList, @NonNull ToolbarSearchBinding toolbarLayout) {
    this.rootView = rootView;
    this.buttonChatboxSend = buttonChatboxSend;
    this.edittextChatbox = edittextChatbox;
    this.imgMic = imgMic;
    this.layoutChatbox = layoutChatbox;
    this.progressView = progressView;
    this.reyclerviewMessageList = reyclerviewMessageList;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by addView below only on request, so
    // parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.act_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id kept in `id`.
    int id;
    missingId: {
      // Example: if the layout lacks edittext_chatbox, the button is found, id is then set to
      // R.id.edittext_chatbox, the lookup returns null, and the break skips every later view so
      // the message names edittext_chatbox.
      id = R.id.button_chatbox_send;
      Button buttonChatboxSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatboxSend == null) {
        break missingId;
      }

      id = R.id.edittext_chatbox;
      EditText edittextChatbox = ViewBindings.findChildViewById(rootView, id);
      if (edittextChatbox == null) {
        break missingId;
      }

      id = R.id.imgMic;
      ImageView imgMic = ViewBindings.findChildViewById(rootView, id);
      if (imgMic == null) {
        break missingId;
      }

      id = R.id.layout_chatbox;
      CardView layoutChatbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatbox == null) {
        break missingId;
      }

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapping happens straight after the null check, so the progress binding exists before the
      // later lookups run and any failure inside it comes first.
      ProgressViewBinding binding_progressView = ProgressViewBinding.bind(progressView);

      id = R.id.reyclerview_message_list;
      RecyclerView reyclerviewMessageList = ViewBindings.findChildViewById(rootView, id);
      if (reyclerviewMessageList == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_toolbarLayout = ToolbarSearchBinding.bind(toolbarLayout);

      // The root is cast here, so a root of another type gives ClassCastException rather than the
      // missing-view error.
      return new ActChatBinding((RelativeLayout) rootView, buttonChatboxSend, edittextChatbox,
          imgMic, layoutChatbox, binding_progressView, reyclerviewMessageList,
          binding_toolbarLayout);
    }
    // The name has the form package:id/entry, e.g. "com.elritra.lovefailures:id/imgMic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
