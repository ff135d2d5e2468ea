/*
 * Wraps an inflated R.layout.item_add_point view tree, a ConstraintLayout root holding a
 * background View, an AppCompatEditText, two AppCompatImageViews (ivDelete and ivMove) and an
 * AppCompatTextView (tvNumber). The three-argument inflate accepts a parent ViewGroup, so the root
 * takes layout parameters from it while the caller still decides on attaching. bind finds each
 * child in the order bg, et, ivDelete, ivMove, tvNumber and throws NullPointerException naming the
 * first ID it cannot find.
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

public final class ItemAddPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever class the layout uses under R.id.bg is accepted with no cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMove;

  @NonNull
  public final AppCompatTextView tvNumber;

  public ItemAddPointBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull AppCompatEditText et, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivMove, @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.bg = bg;
    this.et = et;
    this.ivDelete = ivDelete;
    this.ivMove = ivMove;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root comes back from inflate. With a parent given, its
    // layout_ attributes are still resolved against that parent.
    View root = inflater.inflate(R.layout.item_add_point, parent, false);
    // A view added here already has a parent, and adding it to a second ViewGroup throws
    // IllegalStateException. Callers whose container attaches views itself must therefore pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      // No cast here, so this lookup can fail only by returning null.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.et;
      AppCompatEditText et = (AppCompatEditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_move;
      AppCompatImageView ivMove = (AppCompatImageView) rootView.findViewById(id);
      if (ivMove == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = (AppCompatTextView) rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Example: with all five children present, the root is cast to ConstraintLayout and the five
      // references are stored exactly as found.
      return new ItemAddPointBinding((ConstraintLayout) rootView, bg, et, ivDelete, ivMove,
          tvNumber);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
