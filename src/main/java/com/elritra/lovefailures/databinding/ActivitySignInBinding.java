/*
 * View binding for the sign-in layout. inflate builds the view tree, and bind looks up the sign-in
 * button, the email field and the name field by id, keeping them in final fields next to the root
 * LinearLayout. A missing required id stops binding with a NullPointerException that names that
 * id, so a layout edit that drops one fails as soon as the screen opens rather than later.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

/**
 * Binds activity_sign_in: the name and email fields and the sign-in button.
 */
public final class ActivitySignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edName;

  private ActivitySignInBinding(@NonNull LinearLayout rootView, @NonNull Button btSignIn,
      @NonNull EditText edEmail, @NonNull EditText edName) {
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.edEmail = edEmail;
    this.edName = edName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so bind
    // always receives the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    int id;
    // When a break leaves this block, id still holds the lookup that failed, which is how the
    // message below names the missing view. The checks stop at the first absent view.
    missingId: {
      id = R.id.btSignIn;
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btSignIn, edEmail, edName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
