/*
 * Wraps an inflated R.layout.dialog_public_with_edit_text view tree. It exposes the root
 * ConstraintLayout plus seven child views as final, non-null fields, so callers reach them without
 * repeated findViewById lookups. Either inflate overload turns the layout into a view and hands it
 * to bind. bind looks up each child by ID, checks that it exists and casts it to its declared
 * type, and only then calls the constructor. The fields are set once and never change, and the
 * binding holds no other state.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogPublicWithEditTextBinding implements ViewBinding {
  /**
   * The same object that bind was given, cast to ConstraintLayout. getRoot returns it, so adding
   * it to a window or parent shows every view held in the other fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPublicDialogInput;

  @NonNull
  public final ImageView ivPublicDialogClearInput;

  @NonNull
  public final LinearLayout llPublicDialogInput;

  @NonNull
  public final TextView tvPublicInputDialogContent;

  @NonNull
  public final TextView tvPublicInputDialogNegative;

  @NonNull
  public final TextView tvPublicInputDialogPositive;

  @NonNull
  public final TextView tvPublicInputDialogTitle;

  /**
   * Stores the references without checking them. bind is the path that makes sure each one is
   * non-null and found under rootView.
   */
  public DialogPublicWithEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPublicDialogInput, @NonNull ImageView ivPublicDialogClearInput,
      @NonNull LinearLayout llPublicDialogInput, @NonNull TextView tvPublicInputDialogContent,
      @NonNull TextView tvPublicInputDialogNegative, @NonNull TextView tvPublicInputDialogPositive,
      @NonNull TextView tvPublicInputDialogTitle) {
    this.rootView = rootView;
    this.etPublicDialogInput = etPublicDialogInput;
    this.ivPublicDialogClearInput = ivPublicDialogClearInput;
    this.llPublicDialogInput = llPublicDialogInput;
    this.tvPublicInputDialogContent = tvPublicInputDialogContent;
    this.tvPublicInputDialogNegative = tvPublicInputDialogNegative;
    this.tvPublicInputDialogPositive = tvPublicInputDialogPositive;
    this.tvPublicInputDialogTitle = tvPublicInputDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublicWithEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from any container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublicWithEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated layout, and bind would then search and cast the wrong view. Passing
    // the parent still lets the root's layout_ attributes become layout parameters for that parent
    // type.
    View root = inflater.inflate(R.layout.dialog_public_with_edit_text, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublicWithEditTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed. The lookups run in this fixed order, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.et_public_dialog_input;
      // findViewById searches rootView and its descendants. A view of another class under this ID
      // makes the cast throw ClassCastException instead of the missing-view error.
      EditText etPublicDialogInput = (EditText) rootView.findViewById(id);
      if (etPublicDialogInput == null) {
        break missingId;
      }

      id = R.id.iv_public_dialog_clear_input;
      ImageView ivPublicDialogClearInput = (ImageView) rootView.findViewById(id);
      if (ivPublicDialogClearInput == null) {
        break missingId;
      }

      id = R.id.ll_public_dialog_input;
      LinearLayout llPublicDialogInput = (LinearLayout) rootView.findViewById(id);
      if (llPublicDialogInput == null) {
        break missingId;
      }

      id = R.id.tv_public_input_dialog_content;
      TextView tvPublicInputDialogContent = (TextView) rootView.findViewById(id);
      if (tvPublicInputDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_public_input_dialog_negative;
      TextView tvPublicInputDialogNegative = (TextView) rootView.findViewById(id);
      if (tvPublicInputDialogNegative == null) {
        break missingId;
      }

      id = R.id.tv_public_input_dialog_positive;
      TextView tvPublicInputDialogPositive = (TextView) rootView.findViewById(id);
      if (tvPublicInputDialogPositive == null) {
        break missingId;
      }

      id = R.id.tv_public_input_dialog_title;
      TextView tvPublicInputDialogTitle = (TextView) rootView.findViewById(id);
      if (tvPublicInputDialogTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogPublicWithEditTextBinding((ConstraintLayout) rootView, etPublicDialogInput,
          ivPublicDialogClearInput, llPublicDialogInput, tvPublicInputDialogContent,
          tvPublicInputDialogNegative, tvPublicInputDialogPositive, tvPublicInputDialogTitle);
    }
    // Example: if the content TextView is absent, the first three lookups succeed and id is left
    // at R.id.tv_public_input_dialog_content. The message then ends with that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
