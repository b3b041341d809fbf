/*
 * Wraps the activity_main layout as a holder of its RelativeLayout root, an ad container, four
 * buttons and two text views. inflate creates the tree from the layout and forwards its root to
 * bind. bind resolves the seven children by id in declaration order and returns the holder only
 * when every one is present; otherwise it throws a NullPointerException naming the first gap. All
 * fields are final and assigned once in the private constructor.
 */
package com.elritra.lovefailures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elritra.lovefailures.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, so getRoot can return a narrower type than ViewBinding's
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final Button btFailureCount;

  @NonNull
  public final Button btQuotes;

  @NonNull
  public final Button btShare;

  @NonNull
  public final Button btViews;

  @NonNull
  public final TextView txMutual;

  @NonNull
  public final TextView txMutualNote;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainerView, @NonNull Button btFailureCount,
      @NonNull Button btQuotes, @NonNull Button btShare, @NonNull Button btViews,
      @NonNull TextView txMutual, @NonNull TextView txMutualNote) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.btFailureCount = btFailureCount;
    this.btQuotes = btQuotes;
    this.btShare = btShare;
    this.btViews = btViews;
    this.txMutual = txMutual;
    this.txMutualNote = txMutualNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only shapes the root's
    // layout parameters. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks here with id naming the failed view, and later lookups are skipped.
    // Example: if btQuotes and txMutualNote are both absent, only btQuotes is reported.
    missingId: {
      id = R.id.adContainerView;
      FrameLayout adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.btFailureCount;
      Button btFailureCount = ViewBindings.findChildViewById(rootView, id);
      if (btFailureCount == null) {
        break missingId;
      }

      id = R.id.btQuotes;
      Button btQuotes = ViewBindings.findChildViewById(rootView, id);
      if (btQuotes == null) {
        break missingId;
      }

      id = R.id.btShare;
      Button btShare = ViewBindings.findChildViewById(rootView, id);
      if (btShare == null) {
        break missingId;
      }

      id = R.id.btViews;
      Button btViews = ViewBindings.findChildViewById(rootView, id);
      if (btViews == null) {
        break missingId;
      }

      id = R.id.txMutual;
      TextView txMutual = ViewBindings.findChildViewById(rootView, id);
      if (txMutual == null) {
        break missingId;
      }

      id = R.id.txMutualNote;
      TextView txMutualNote = ViewBindings.findChildViewById(rootView, id);
      if (txMutualNote == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast fails with ClassCastException for
      // a root that is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, adContainerView, btFailureCount,
          btQuotes, btShare, btViews, txMutual, txMutualNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.elritra.lovefailures:id/btShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
