/*
 * Binds the views of the call-permission dialog layout to final fields: two background views, a
 * close and a top image, and four text views. inflate, with or without a parent, always hands the
 * root to bind, which looks up the eight children in a fixed order and throws at the first ID it
 * cannot find. A successful bind returns a binding whose fields are never reassigned.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogCallPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bg and bgRoute are kept as plain View, so bind applies no cast to them and accepts any view
   * type under those IDs.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgRoute;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns references unchecked; only bind guarantees they are non-null.
   */
  public DialogCallPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgRoute, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivTop,
      @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvRoute, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgRoute = bgRoute;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvAllow = tvAllow;
    this.tvDes = tvDes;
    this.tvRoute = tvRoute;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the explicit addView below does the attaching and throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_call_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves this block early, skipping every later lookup and the constructor.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_route;
      View bgRoute = rootView.findViewById(id);
      if (bgRoute == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      AppCompatTextView tvAllow = (AppCompatTextView) rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = (AppCompatTextView) rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found, so the only remaining failure is a root that is not a
      // ConstraintLayout.
      return new DialogCallPermissionBinding((ConstraintLayout) rootView, bg, bgRoute, ivClose,
          ivTop, tvAllow, tvDes, tvRoute, tvTitle);
    }
    // id still holds the last ID tried; if tv_allow is absent, say, the message names tv_allow and
    // nothing after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
