/*
 * Gives typed access to the views of the popup_save_place layout, a ConstraintLayout with three
 * plain views, three image views, a Space and two text views. The inflate overloads create the
 * tree and defer to bind. bind resolves every child by ID, in the same order as the fields, before
 * building the object. If any child is absent, bind throws NullPointerException with that child's
 * resource name, so a returned binding never holds a null view.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class PopupSavePlaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bgDelete, bgRename and divider are typed only as View, so any view class placed under these
   * IDs passes bind without a cast.
   */
  @NonNull
  public final View bgDelete;

  @NonNull
  public final View bgRename;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivRename;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * Takes the views as given with no checks; use bind to get references that belong to one
   * inflated tree.
   */
  public PopupSavePlaceBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDelete,
      @NonNull View bgRename, @NonNull View divider, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivRename,
      @NonNull Space space, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.bgDelete = bgDelete;
    this.bgRename = bgRename;
    this.divider = divider;
    this.ivBg = ivBg;
    this.ivDelete = ivDelete;
    this.ivRename = ivRename;
    this.space = space;
    this.tvDelete = tvDelete;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSavePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSavePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for root and is not attached here. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_save_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSavePlaceBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    // The nine lookups run in fixed order, and only the first failure is reported. Example: if
    // both iv_bg and tv_remove are missing, the loop stops at iv_bg, and tv_remove is never looked
    // up.
    missingId: {
      id = R.id.bg_delete;
      View bgDelete = rootView.findViewById(id);
      if (bgDelete == null) {
        break missingId;
      }

      id = R.id.bg_rename;
      View bgRename = rootView.findViewById(id);
      if (bgRename == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      AppCompatImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.space;
      // Space is a framework widget rather than an AppCompat class, so the view under R.id.space
      // must be a Space or a subclass of it.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      AppCompatTextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all nine children have been found.
      return new PopupSavePlaceBinding((ConstraintLayout) rootView, bgDelete, bgRename, divider,
          ivBg, ivDelete, ivRename, space, tvDelete, tvRemove);
    }
    // Example: a missing divider leaves id equal to R.id.divider, and the message ends with a name
    // of the form package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
