/*
 * Holds direct references to the views of the activity_hourly_forecast layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind resolves every child by id, wraps the ads_hourly include in a
 * LayoutAd64dpBinding, and hands the results to the constructor. Every field is final and set
 * once, so the object has no state that changes after construction. The layout's root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Implements ViewBinding so code that handles any binding generically can reach the inflated tree
 * through getRoot.
 */
public final class ActivityHourlyForecastBinding implements ViewBinding {
  /**
   * Root of the bound tree, as passed to bind after the ConstraintLayout cast; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Child binding for the ads_hourly include rather than the raw included view; the include's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAd64dpBinding adsHourly;

  @NonNull
  public final ConstraintLayout clHourlyAir;

  @NonNull
  public final ConstraintLayout clHourlyCloud;

  @NonNull
  public final ConstraintLayout clHourlyHumidity;

  @NonNull
  public final ConstraintLayout clHourlyPrecipitation;

  @NonNull
  public final ConstraintLayout clHourlyVisibility;

  @NonNull
  public final ConstraintLayout clHourlyWind;

  @NonNull
  public final ImageView ivHourlyBack;

  @NonNull
  public final LinearLayout llHourlyForecastTitle;

  @NonNull
  public final RelativeLayout rlHourlyAdsBanner;

  @NonNull
  public final RelativeLayout rlHourlyAdsRoot;

  @NonNull
  public final RecyclerView rvHourly;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvHourlyDetails;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvWind;

  /**
   * Stores the references without checking them; bind is the path that makes sure none is null
   * before this runs.
   */
  public ActivityHourlyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsHourly, @NonNull ConstraintLayout clHourlyAir,
      @NonNull ConstraintLayout clHourlyCloud, @NonNull ConstraintLayout clHourlyHumidity,
      @NonNull ConstraintLayout clHourlyPrecipitation,
      @NonNull ConstraintLayout clHourlyVisibility, @NonNull ConstraintLayout clHourlyWind,
      @NonNull ImageView ivHourlyBack, @NonNull LinearLayout llHourlyForecastTitle,
      @NonNull RelativeLayout rlHourlyAdsBanner, @NonNull RelativeLayout rlHourlyAdsRoot,
      @NonNull RecyclerView rvHourly, @NonNull TextView tvAir, @NonNull TextView tvCloud,
      @NonNull TextView tvHourlyDetails, @NonNull TextView tvHumidity,
      @NonNull TextView tvPrecipitation, @NonNull TextView tvVisibility,
      @NonNull TextView tvWind) {
    this.rootView = rootView;
    this.adsHourly = adsHourly;
    this.clHourlyAir = clHourlyAir;
    this.clHourlyCloud = clHourlyCloud;
    this.clHourlyHumidity = clHourlyHumidity;
    this.clHourlyPrecipitation = clHourlyPrecipitation;
    this.clHourlyVisibility = clHourlyVisibility;
    this.clHourlyWind = clHourlyWind;
    this.ivHourlyBack = ivHourlyBack;
    this.llHourlyForecastTitle = llHourlyForecastTitle;
    this.rlHourlyAdsBanner = rlHourlyAdsBanner;
    this.rlHourlyAdsRoot = rlHourlyAdsRoot;
    this.rvHourly = rvHourly;
    this.tvAir = tvAir;
    this.tvCloud = tvCloud;
    this.tvHourlyDetails = tvHourlyDetails;
    this.tvHumidity = tvHumidity;
    this.tvPrecipitation = tvPrecipitation;
    this.tvVisibility = tvVisibility;
    this.tvWind = tvWind;
  }

  /**
   * The covariant return type lets callers use ConstraintLayout methods on the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have no parent to be resolved
   * against.
   */
  @NonNull
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: the parent only supplies layout parameters, and
    // LayoutInflater then returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_hourly_forecast, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater. A true attachToParent with a null
      // parent throws NullPointerException, so a parent must be passed whenever attaching.
      parent.addView(root);
    }
    // Both freshly inflated trees and already inflated views go through the same lookups.
    return bind(root);
  }

  @NonNull
  public static ActivityHourlyForecastBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // Labeled block. A failed lookup breaks out with id still holding the id that was not found,
    // skips the return, and falls through to the error path after the block.
    missingId: {
      id = R.id.ads_hourly;
      View adsHourly = rootView.findViewById(id);
      if (adsHourly == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups continue.
      LayoutAd64dpBinding binding_adsHourly = LayoutAd64dpBinding.bind(adsHourly);

      // findViewById is generic, so the result is cast to the declared type. An id placed on a
      // different widget class fails with ClassCastException, not with the missing-view error.
      id = R.id.cl_hourly_air;
      ConstraintLayout clHourlyAir = rootView.findViewById(id);
      if (clHourlyAir == null) {
        break missingId;
      }

      id = R.id.cl_hourly_cloud;
      ConstraintLayout clHourlyCloud = rootView.findViewById(id);
      if (clHourlyCloud == null) {
        break missingId;
      }

      id = R.id.cl_hourly_humidity;
      ConstraintLayout clHourlyHumidity = rootView.findViewById(id);
      if (clHourlyHumidity == null) {
        break missingId;
      }

      id = R.id.cl_hourly_precipitation;
      ConstraintLayout clHourlyPrecipitation = rootView.findViewById(id);
      if (clHourlyPrecipitation == null) {
        break missingId;
      }

      id = R.id.cl_hourly_visibility;
      ConstraintLayout clHourlyVisibility = rootView.findViewById(id);
      if (clHourlyVisibility == null) {
        break missingId;
      }

      id = R.id.cl_hourly_wind;
      ConstraintLayout clHourlyWind = rootView.findViewById(id);
      if (clHourlyWind == null) {
        break missingId;
      }

      id = R.id.iv_hourly_back;
      ImageView ivHourlyBack = rootView.findViewById(id);
      if (ivHourlyBack == null) {
        break missingId;
      }

      id = R.id.ll_hourly_forecast_title;
      LinearLayout llHourlyForecastTitle = rootView.findViewById(id);
      if (llHourlyForecastTitle == null) {
        break missingId;
      }

      id = R.id.rl_hourly_ads_banner;
      RelativeLayout rlHourlyAdsBanner = rootView.findViewById(id);
      if (rlHourlyAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_hourly_ads_root;
      RelativeLayout rlHourlyAdsRoot = rootView.findViewById(id);
      if (rlHourlyAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_hourly;
      RecyclerView rvHourly = rootView.findViewById(id);
      if (rvHourly == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = rootView.findViewById(id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_hourly_details;
      TextView tvHourlyDetails = rootView.findViewById(id);
      if (tvHourlyDetails == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_precipitation;
      TextView tvPrecipitation = rootView.findViewById(id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The root cast throws ClassCastException if the
      // given view is not a ConstraintLayout.
      return new ActivityHourlyForecastBinding((ConstraintLayout) rootView, binding_adsHourly,
          clHourlyAir, clHourlyCloud, clHourlyHumidity, clHourlyPrecipitation, clHourlyVisibility,
          clHourlyWind, ivHourlyBack, llHourlyForecastTitle, rlHourlyAdsBanner, rlHourlyAdsRoot,
          rvHourly, tvAir, tvCloud, tvHourlyDetails, tvHumidity, tvPrecipitation, tvVisibility,
          tvWind);
    }
    // Converts the numeric id into its full resource name; a missing tv_wind, for example, is
    // reported with a name ending in id/tv_wind.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
