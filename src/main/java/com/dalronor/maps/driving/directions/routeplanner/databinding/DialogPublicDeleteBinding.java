/*
 * Binds the dialog_public_delete layout, a content text and two action texts, to final typed
 * fields. inflate creates the layout and passes the root to bind, which finds the three text views
 * by ID. If any is absent, bind throws with that view's resource name instead of returning a
 * partial binding.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogPublicDeleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPublicDeleteContent;

  @NonNull
  public final TextView tvPublicDeleteNegative;

  @NonNull
  public final TextView tvPublicDeletePositive;

  /**
   * Assigns the references directly, with no lookup; only bind confirms that each view exists.
   */
  public DialogPublicDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPublicDeleteContent, @NonNull TextView tvPublicDeleteNegative,
      @NonNull TextView tvPublicDeletePositive) {
    this.rootView = rootView;
    this.tvPublicDeleteContent = tvPublicDeleteContent;
    this.tvPublicDeleteNegative = tvPublicDeleteNegative;
    this.tvPublicDeletePositive = tvPublicDeletePositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, so the result can be
    // passed to bind; when attachToParent is true, the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.dialog_public_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicDeleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks content, then negative, then positive; with both action views absent, only
    // tv_public_delete_negative is reported.
    missingId: {
      id = R.id.tv_public_delete_content;
      TextView tvPublicDeleteContent = rootView.findViewById(id);
      if (tvPublicDeleteContent == null) {
        break missingId;
      }

      id = R.id.tv_public_delete_negative;
      TextView tvPublicDeleteNegative = rootView.findViewById(id);
      if (tvPublicDeleteNegative == null) {
        break missingId;
      }

      id = R.id.tv_public_delete_positive;
      TextView tvPublicDeletePositive = rootView.findViewById(id);
      if (tvPublicDeletePositive == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new DialogPublicDeleteBinding((ConstraintLayout) rootView, tvPublicDeleteContent,
          tvPublicDeleteNegative, tvPublicDeletePositive);
    }
    // Turns the numeric ID into a package:type/entry name, for example ending in
    // id/tv_public_delete_positive when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
