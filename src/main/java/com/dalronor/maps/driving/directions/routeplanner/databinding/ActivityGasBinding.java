/*
 * Gives typed access to the views of the activity_gas layout under a ConstraintLayout root, with
 * the included native_ad layout held as a nested NativeAdBigBinding. Both inflate overloads
 * inflate activity_gas and finish in bind. bind checks twenty-three ids in alphabetical order of
 * their field names and stops at the first one not found. The constructor is called with the
 * resolved views only when every lookup succeeds, so an instance built through bind has found all
 * of them. Fields are final and assigned once, and getRoot returns the root that bind searched.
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
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.CustomNestedScrollView;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

public final class ActivityGasBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, and every other field was found under
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bgError;

  @NonNull
  public final View bgGas;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call shows
   * or hides all the views tied to it.
   */
  @NonNull
  public final Group groupError;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatImageView ivGas;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final LottieAnimationView lavGasVip;

  /**
   * Not a View but the binding of the included native_ad layout, built by NativeAdBigBinding.bind
   * from the view found under that id.
   */
  @NonNull
  public final NativeAdBigBinding nativeAd;

  @NonNull
  public final CoordinatorLayout nsv;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final CustomNestedScrollView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAllCountry;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvFail;

  @NonNull
  public final AppCompatTextView tvFailDes;

  @NonNull
  public final AppCompatTextView tvGasPrice;

  @NonNull
  public final AppCompatTextView tvGasPriceValue;

  @NonNull
  public final AppCompatTextView tvLastUpdate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Performs no lookups or checks of its own; bind is the route that confirms each view exists
   * before calling it.
   */
  public ActivityGasBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View bgError, @NonNull View bgGas, @NonNull Group groupError,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatImageView ivGas,
      @NonNull AppCompatImageView ivLocation, @NonNull LottieAnimationView lavGasVip,
      @NonNull NativeAdBigBinding nativeAd, @NonNull CoordinatorLayout nsv,
      @NonNull RecyclerView rvCountry, @NonNull CustomNestedScrollView sv,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAllCountry,
      @NonNull AppCompatTextView tvCurrent, @NonNull AppCompatTextView tvFail,
      @NonNull AppCompatTextView tvFailDes, @NonNull AppCompatTextView tvGasPrice,
      @NonNull AppCompatTextView tvGasPriceValue, @NonNull AppCompatTextView tvLastUpdate,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgError = bgError;
    this.bgGas = bgGas;
    this.groupError = groupError;
    this.ivError = ivError;
    this.ivGas = ivGas;
    this.ivLocation = ivLocation;
    this.lavGasVip = lavGasVip;
    this.nativeAd = nativeAd;
    this.nsv = nsv;
    this.rvCountry = rvCountry;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvAllCountry = tvAllCountry;
    this.tvCurrent = tvCurrent;
    this.tvFail = tvFail;
    this.tvFailDes = tvFailDes;
    this.tvGasPrice = tvGasPrice;
    this.tvGasPriceValue = tvGasPriceValue;
    this.tvLastUpdate = tvLastUpdate;
    this.tvLocation = tvLocation;
    this.tvRefresh = tvRefresh;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root then gets no layout params built from its
    // XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the activity_gas root rather than the parent, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_gas, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so both overloads go through
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityGasBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A failed lookup skips every later id, so at most one missing view is reported per call.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_error;
      View bgError = rootView.findViewById(id);
      if (bgError == null) {
        break missingId;
      }

      id = R.id.bg_gas;
      View bgGas = rootView.findViewById(id);
      if (bgGas == null) {
        break missingId;
      }

      id = R.id.group_error;
      Group groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.iv_error;
      AppCompatImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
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

      id = R.id.lav_gas_vip;
      LottieAnimationView lavGasVip = rootView.findViewById(id);
      if (lavGasVip == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and bound before nsv is looked up, so
      // anything NativeAdBigBinding.bind throws leaves the remaining ids unchecked.
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      NativeAdBigBinding binding_nativeAd = NativeAdBigBinding.bind(nativeAd);

      id = R.id.nsv;
      CoordinatorLayout nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_country;
      RecyclerView rvCountry = rootView.findViewById(id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.sv;
      CustomNestedScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_country;
      AppCompatTextView tvAllCountry = rootView.findViewById(id);
      if (tvAllCountry == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_fail;
      AppCompatTextView tvFail = rootView.findViewById(id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tv_fail_des;
      AppCompatTextView tvFailDes = rootView.findViewById(id);
      if (tvFailDes == null) {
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

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; it runs only
      // after all twenty-three lookups succeed.
      return new ActivityGasBinding((ConstraintLayout) rootView, appBar, bgError, bgGas,
          groupError, ivError, ivGas, ivLocation, lavGasVip, binding_nativeAd, nsv, rvCountry, sv,
          titleBar, tvAllCountry, tvCurrent, tvFail, tvFailDes, tvGasPrice, tvGasPriceValue,
          tvLastUpdate, tvLocation, tvRefresh, tvUpdateTime);
    }
    // getResourceName turns the saved id into package:id/entry form; if both iv_error and tv_fail
    // are absent, iv_error is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
