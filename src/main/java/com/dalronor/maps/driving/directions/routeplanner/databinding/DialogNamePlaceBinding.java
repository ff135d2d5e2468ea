/*
 * Binds the dialog_name_place layout, a name-entry dialog built from an editable text field, a
 * clear icon, a nested container and four text views. inflate creates the view tree and hands its
 * root to bind, and bind searches that tree for each view by ID. If any view is missing, it throws
 * with that view's resource name; otherwise it fills the final fields once through the
 * constructor.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogNamePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root by ID, separate from rootView itself.
   */
  @NonNull
  public final ConstraintLayout bgName;

  /**
   * Typed as AppCompatEditText, so a view with ID et_name that is not of that type throws
   * ClassCastException at lookup, before the null check.
   */
  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views without checking them; bind is the path that proves each one was found.
   */
  public DialogNamePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgName, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgName = bgName;
    this.etName = etName;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNamePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNamePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, not the parent, so bind receives the layout's own root;
    // attaching is done separately.
    View root = inflater.inflate(R.layout.dialog_name_place, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNamePlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups go from bg_name to tv_title in field order; if etName and tvConfirm are both absent,
    // only et_name is reported.
    missingId: {
      id = R.id.bg_name;
      ConstraintLayout bgName = rootView.findViewById(id);
      if (bgName == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast needs the root to be a
      // ConstraintLayout.
      return new DialogNamePlaceBinding((ConstraintLayout) rootView, bgName, etName, ivClear,
          tvCancel, tvConfirm, tvDes, tvTitle);
    }
    // Converts the ID to its package:type/entry name, for example ending in id/tv_confirm if that
    // was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
