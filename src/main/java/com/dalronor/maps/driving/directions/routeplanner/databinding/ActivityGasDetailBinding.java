/*
 * Gives typed access to the views of the activity_gas_detail layout under a ConstraintLayout root,
 * with the included native_ad layout exposed as a nested NativeAdBigBinding rather than a View.
 * Either inflate overload inflates the layout and hands its root to bind. bind resolves eleven ids
 * in a fixed order and calls the constructor only once all of them are found. Apart from bg, every
 * id it binds is also bound by ActivityGasBinding.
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
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

public final class ActivityGasDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View bgGas;

  @NonNull
  public final AppCompatImageView ivGas;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Holds the binding built from the include's root, not the root View itself.
   */
  @NonNull
  public final NativeAdBigBinding nativeAd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvGasPrice;

  @NonNull
  public final AppCompatTextView tvGasPriceValue;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Stores what it is given without checking; bind is the path that confirms every view exists
   * first.
   */
  public ActivityGasDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull View bgGas, @NonNull AppCompatImageView ivGas,
      @NonNull AppCompatImageView ivLocation, @NonNull NativeAdBigBinding nativeAd,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvGasPrice,
      @NonNull AppCompatTextView tvGasPriceValue, @NonNull AppCompatTextView tvLastUpdate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgGas = bgGas;
    this.ivGas = ivGas;
    this.ivLocation = ivLocation;
    this.nativeAd = nativeAd;
    this.titleBar = titleBar;
    this.tvGasPrice = tvGasPrice;
    this.tvGasPriceValue = tvGasPriceValue;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLocation = tvLocation;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent, which is
    // what bind needs; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gas_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order here decides which id a failure reports, from bg first to tv_update_time last.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bg_gas;
      View bgGas = rootView.findViewById(id);
      if (bgGas == null) {
        break missingId;
      }

      id = R.id.iv_gas;
      AppCompatImageView ivGas = rootView.findViewById(id);
      if (ivGas == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // native_ad is found as a plain View and wrapped by NativeAdBigBinding.bind before title_bar
      // is checked; an exception from that call propagates out of this method.
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeAdBigBinding binding_nativeAd = NativeAdBigBinding.bind(nativeAd);

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gas_price;
      AppCompatTextView tvGasPrice = rootView.findViewById(id);
      if (tvGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_gas_price_value;
      AppCompatTextView tvGasPriceValue = rootView.findViewById(id);
      if (tvGasPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_last_update;
      AppCompatTextView tvLastUpdate = rootView.findViewById(id);
      if (tvLastUpdate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityGasDetailBinding((ConstraintLayout) rootView, bg, bgGas, ivGas, ivLocation,
          binding_nativeAd, titleBar, tvGasPrice, tvGasPriceValue, tvLastUpdate, tvLocation,
          tvUpdateTime);
    }
    // With iv_gas present but iv_location missing, id still holds R.id.iv_location, so the message
    // names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
