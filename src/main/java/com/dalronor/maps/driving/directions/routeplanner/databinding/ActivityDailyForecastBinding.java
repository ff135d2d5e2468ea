/*
 * Holds the views of the daily-forecast layout and builds them from an inflated tree. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order. It either returns a
 * complete binding or throws a NullPointerException naming the first id it could not find. The ad
 * block is kept as a nested LayoutAd64dpBinding.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Fields are final and assigned once, so the RecyclerView and the other references stay tied to
 * the tree bind was given.
 */
public final class ActivityDailyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAd64dpBinding adsDaily;

  @NonNull
  public final ImageView ivDailyBack;

  @NonNull
  public final LinearLayout llDailyForecastTitle;

  @NonNull
  public final RelativeLayout rlDailyAdsBanner;

  @NonNull
  public final RelativeLayout rlDailyAdsRoot;

  @NonNull
  public final RecyclerView rvDaily;

  /**
   * Stores references only; callers that use it directly instead of bind must supply non-null
   * views themselves.
   */
  public ActivityDailyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsDaily, @NonNull ImageView ivDailyBack,
      @NonNull LinearLayout llDailyForecastTitle, @NonNull RelativeLayout rlDailyAdsBanner,
      @NonNull RelativeLayout rlDailyAdsRoot, @NonNull RecyclerView rvDaily) {
    this.rootView = rootView;
    this.adsDaily = adsDaily;
    this.ivDailyBack = ivDailyBack;
    this.llDailyForecastTitle = llDailyForecastTitle;
    this.rlDailyAdsBanner = rlDailyAdsBanner;
    this.rlDailyAdsRoot = rlDailyAdsRoot;
    this.rvDaily = rvDaily;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root that bind casts,
    // not parent. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_daily_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in order: ads_daily, iv_daily_back, ll_daily_forecast_title,
   * rl_daily_ads_banner, rl_daily_ads_root, rv_daily. id holds the current one, so a break leaves
   * it naming the missing view.
   */
  @NonNull
  public static ActivityDailyForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ads_daily;
      View adsDaily = rootView.findViewById(id);
      if (adsDaily == null) {
        break missingId;
      }
      // ads_daily is wrapped in LayoutAd64dpBinding, and that binding is stored instead of the
      // view.
      LayoutAd64dpBinding binding_adsDaily = LayoutAd64dpBinding.bind(adsDaily);

      id = R.id.iv_daily_back;
      ImageView ivDailyBack = rootView.findViewById(id);
      if (ivDailyBack == null) {
        break missingId;
      }

      id = R.id.ll_daily_forecast_title;
      LinearLayout llDailyForecastTitle = rootView.findViewById(id);
      if (llDailyForecastTitle == null) {
        break missingId;
      }

      id = R.id.rl_daily_ads_banner;
      RelativeLayout rlDailyAdsBanner = rootView.findViewById(id);
      if (rlDailyAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_daily_ads_root;
      RelativeLayout rlDailyAdsRoot = rootView.findViewById(id);
      if (rlDailyAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_daily;
      RecyclerView rvDaily = rootView.findViewById(id);
      if (rvDaily == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here rather than the missing-id error.
      return new ActivityDailyForecastBinding((ConstraintLayout) rootView, binding_adsDaily,
          ivDailyBack, llDailyForecastTitle, rlDailyAdsBanner, rlDailyAdsRoot, rvDaily);
    }
    // Example: if rv_daily is absent, id still equals R.id.rv_daily here, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
