/*
 * Binds the views of the add-contact dialog layout, meaning two input rows with clear buttons, a
 * title and two text actions, to final fields. Both inflate overloads end in bind, which looks up
 * the eleven child views in a fixed order and throws naming the first one that is missing. Fields
 * are assigned once in the constructor and never change afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogAddContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The entry fields are only held here; this class reads, checks and clears no text.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  /**
   * ivName and ivNumber are typed AppCompatImageView while the clear buttons are plain ImageView,
   * and bind casts to exactly these types.
   */
  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final AppCompatImageView ivNumber;

  @NonNull
  public final ImageView ivNumberClear;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  public DialogAddContactBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull AppCompatImageView ivName,
      @NonNull ImageView ivNameClear, @NonNull AppCompatImageView ivNumber,
      @NonNull ImageView ivNumberClear, @NonNull LinearLayout llName, @NonNull LinearLayout llNumber,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivName = ivName;
    this.ivNameClear = ivNameClear;
    this.ivNumber = ivNumber;
    this.ivNumberClear = ivNumberClear;
    this.llName = llName;
    this.llNumber = llNumber;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are taken from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; a true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddContactBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error after the block can name it.
    int id;
    // A null at any step breaks straight to the error, so later views are not looked up.
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = (EditText) rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatImageView ivName = (AppCompatImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = (ImageView) rootView.findViewById(id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_number;
      AppCompatImageView ivNumber = (AppCompatImageView) rootView.findViewById(id);
      if (ivNumber == null) {
        break missingId;
      }

      id = R.id.iv_number_clear;
      ImageView ivNumberClear = (ImageView) rootView.findViewById(id);
      if (ivNumberClear == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = (LinearLayout) rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast requires the dialog's top view to
      // be a ConstraintLayout.
      return new DialogAddContactBinding((ConstraintLayout) rootView, etName, etNumber, ivName,
          ivNameClear, ivNumber, ivNumberClear, llName, llNumber, tvLeft, tvRight, tvTitle);
    }
    // For example, if ll_name is absent, etName through ivNumberClear are found first, id is
    // R.id.ll_name, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
