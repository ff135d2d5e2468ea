/*
 * Gives typed access to the six required views of the activity_feedback layout, which sit under a
 * ConstraintLayout root. Both inflate overloads build the layout and end in bind. bind finds each
 * id under the root and constructs the object only when all six are present, and it also accepts a
 * root inflated elsewhere. Fields are final and set once by the constructor, and getRoot returns
 * the root they were found under.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitFb;

  @NonNull
  public final View divideFb;

  @NonNull
  public final EditText etFeedbackFb;

  @NonNull
  public final ImageView ivBackFb;

  @NonNull
  public final LinearLayout titleBarFb;

  @NonNull
  public final TextView tvFeedbackHintFb;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmitFb,
      @NonNull View divideFb, @NonNull EditText etFeedbackFb, @NonNull ImageView ivBackFb,
      @NonNull LinearLayout titleBarFb, @NonNull TextView tvFeedbackHintFb) {
    this.rootView = rootView;
    this.btnSubmitFb = btnSubmitFb;
    this.divideFb = divideFb;
    this.etFeedbackFb = etFeedbackFb;
    this.ivBackFb = ivBackFb;
    this.titleBarFb = titleBarFb;
    this.tvFeedbackHintFb = tvFeedbackHintFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root receives no layout params built from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent exists, so the parent only supplies
    // layout params and inflate returns the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSubmitFb;
      Button btnSubmitFb = rootView.findViewById(id);
      if (btnSubmitFb == null) {
        break missingId;
      }

      id = R.id.divideFb;
      View divideFb = rootView.findViewById(id);
      if (divideFb == null) {
        break missingId;
      }

      id = R.id.etFeedbackFb;
      EditText etFeedbackFb = rootView.findViewById(id);
      if (etFeedbackFb == null) {
        break missingId;
      }

      id = R.id.ivBackFb;
      ImageView ivBackFb = rootView.findViewById(id);
      if (ivBackFb == null) {
        break missingId;
      }

      id = R.id.titleBarFb;
      LinearLayout titleBarFb = rootView.findViewById(id);
      if (titleBarFb == null) {
        break missingId;
      }

      id = R.id.tvFeedbackHintFb;
      TextView tvFeedbackHintFb = rootView.findViewById(id);
      if (tvFeedbackHintFb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnSubmitFb, divideFb,
          etFeedbackFb, ivBackFb, titleBarFb, tvFeedbackHintFb);
    }
    // The name comes back in package:id/entry form; if btnSubmitFb and divideFb are both absent,
    // only btnSubmitFb is reported, because lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
