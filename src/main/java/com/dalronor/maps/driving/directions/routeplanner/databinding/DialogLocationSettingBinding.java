/*
 * Keeps typed references to the views of the dialog_location_setting layout: two background views,
 * two image views and four text views. inflate creates the view tree and calls bind on its root,
 * and bind finds each required child by ID and builds the binding only if every lookup succeeds.
 * Once built, the fields never change, and getRoot returns the root passed to bind.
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

public final class DialogLocationSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View bg;

  /**
   * Also a plain View, so it too is matched by ID alone and never cast to a narrower type.
   */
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
   * Does no lookups or checks; callers other than bind must supply views from this layout
   * themselves.
   */
  public DialogLocationSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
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
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root instead of the parent, so the result can go
    // straight to bind.
    View root = inflater.inflate(R.layout.dialog_location_setting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Eight lookups run in field order; the first miss ends the block, so with both bg_route and
    // tv_route absent, only bg_route is named.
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
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      AppCompatTextView tvAllow = rootView.findViewById(id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogLocationSettingBinding((ConstraintLayout) rootView, bg, bgRoute, ivClose,
          ivTop, tvAllow, tvDes, tvRoute, tvTitle);
    }
    // Gives the missing view's name in the form package:type/entry, for example ending in
    // id/tv_route when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
