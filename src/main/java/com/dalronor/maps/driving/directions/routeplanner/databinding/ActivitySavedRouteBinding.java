/*
 * Provides final references to the six required children of the activity_saved_route layout and
 * its ConstraintLayout root. The inflate overloads create the tree and call bind. bind checks
 * bg_add, iv_shadow, native_ad, rv_saved_route, title_bar and tv_add_route in that order and only
 * then constructs the binding. The first absent id becomes the NullPointerException message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

public final class ActivitySavedRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View bgAdd;

  @NonNull
  public final AppCompatImageView ivShadow;

  /**
   * A nested binding built from the included ad view, not the view itself.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final RecyclerView rvSavedRoute;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddRoute;

  public ActivitySavedRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAdd,
      @NonNull AppCompatImageView ivShadow, @NonNull NativeAdSmallBinding nativeAd,
      @NonNull RecyclerView rvSavedRoute, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAddRoute) {
    this.rootView = rootView;
    this.bgAdd = bgAdd;
    this.ivShadow = ivShadow;
    this.nativeAd = nativeAd;
    this.rvSavedRoute = rvSavedRoute;
    this.titleBar = titleBar;
    this.tvAddRoute = tvAddRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the root by hand; attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_saved_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedRouteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bg_add;
      View bgAdd = rootView.findViewById(id);
      if (bgAdd == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // The ad view is passed to NativeAdSmallBinding.bind before rv_saved_route and the later
      // lookups run.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.rv_saved_route;
      RecyclerView rvSavedRoute = rootView.findViewById(id);
      if (rvSavedRoute == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_route;
      AppCompatTextView tvAddRoute = rootView.findViewById(id);
      if (tvAddRoute == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySavedRouteBinding((ConstraintLayout) rootView, bgAdd, ivShadow,
          binding_nativeAd, rvSavedRoute, titleBar, tvAddRoute);
    }
    // Example: if iv_shadow is missing, bg_add passes, id holds iv_shadow, the message names it,
    // and native_ad onward are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
