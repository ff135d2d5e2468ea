/*
 * Binds the views of the activity_weather layout into typed final fields, so the weather screen
 * reads them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * looks up each required id in turn and either returns a filled binding or throws with the first
 * id it could not find. The nested ad layout is resolved by NativeAdWeatherBigBinding.bind and is
 * kept as a binding, not as a view.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalronor.maps.driving.directions.routeplanner.ui.widget.UIndicator;
import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Holds the views of activity_weather. The root doubles as clWeatherRoot, and the native ad
 * include is kept as its own binding.
 */
public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWeatherNetwork1;

  @NonNull
  public final ConstraintLayout clWeatherRoot;

  @NonNull
  public final UIndicator indicator;

  @NonNull
  public final ImageView ivWeatherActivityBackground;

  @NonNull
  public final ImageView ivWeatherBack;

  @NonNull
  public final ImageView ivWeatherCity;

  @NonNull
  public final ImageView ivWeatherLoading;

  @NonNull
  public final ImageView ivWeatherSearch;

  @NonNull
  public final NativeAdWeatherBigBinding nativeAd;

  @NonNull
  public final TextView tvWeatherCityCurrent;

  @NonNull
  public final ViewPager2 vpWeather;

  /**
   * Stores the views as given, with no null or type checks. Only bind makes sure each one exists
   * and has the right class.
   */
  public ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWeatherNetwork1, @NonNull ConstraintLayout clWeatherRoot,
      @NonNull UIndicator indicator, @NonNull ImageView ivWeatherActivityBackground,
      @NonNull ImageView ivWeatherBack, @NonNull ImageView ivWeatherCity,
      @NonNull ImageView ivWeatherLoading, @NonNull ImageView ivWeatherSearch,
      @NonNull NativeAdWeatherBigBinding nativeAd, @NonNull TextView tvWeatherCityCurrent,
      @NonNull ViewPager2 vpWeather) {
    this.rootView = rootView;
    this.clWeatherNetwork1 = clWeatherNetwork1;
    this.clWeatherRoot = clWeatherRoot;
    this.indicator = indicator;
    this.ivWeatherActivityBackground = ivWeatherActivityBackground;
    this.ivWeatherBack = ivWeatherBack;
    this.ivWeatherCity = ivWeatherCity;
    this.ivWeatherLoading = ivWeatherLoading;
    this.ivWeatherSearch = ivWeatherSearch;
    this.nativeAd = nativeAd;
    this.tvWeatherCityCurrent = tvWeatherCityCurrent;
    this.vpWeather = vpWeather;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent rather
    // than the layout root. The root is added by hand below, so bind always gets the layout's own
    // root. Passing attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. When a lookup returns null and breaks out
    // of the labeled block, the message at the end names that id.
    int id;
    missingId: {
      id = R.id.cl_weather_network1;
      // If the id exists but belongs to a view of another class, this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clWeatherNetwork1 = (ConstraintLayout) rootView.findViewById(id);
      if (clWeatherNetwork1 == null) {
        break missingId;
      }

      // There is no lookup here: the root itself is used. A root that is not a ConstraintLayout
      // fails with ClassCastException.
      ConstraintLayout clWeatherRoot = (ConstraintLayout) rootView;

      id = R.id.indicator;
      UIndicator indicator = (UIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_weather_activity_background;
      ImageView ivWeatherActivityBackground = (ImageView) rootView.findViewById(id);
      if (ivWeatherActivityBackground == null) {
        break missingId;
      }

      id = R.id.iv_weather_back;
      ImageView ivWeatherBack = (ImageView) rootView.findViewById(id);
      if (ivWeatherBack == null) {
        break missingId;
      }

      id = R.id.iv_weather_city;
      ImageView ivWeatherCity = (ImageView) rootView.findViewById(id);
      if (ivWeatherCity == null) {
        break missingId;
      }

      id = R.id.iv_weather_loading;
      ImageView ivWeatherLoading = (ImageView) rootView.findViewById(id);
      if (ivWeatherLoading == null) {
        break missingId;
      }

      id = R.id.iv_weather_search;
      ImageView ivWeatherSearch = (ImageView) rootView.findViewById(id);
      if (ivWeatherSearch == null) {
        break missingId;
      }

      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // The ad view is found as a plain View and then bound as its own layout. Its inner views are
      // checked by that binding, not here.
      NativeAdWeatherBigBinding binding_nativeAd = NativeAdWeatherBigBinding.bind(nativeAd);

      id = R.id.tv_weather_city_current;
      TextView tvWeatherCityCurrent = (TextView) rootView.findViewById(id);
      if (tvWeatherCityCurrent == null) {
        break missingId;
      }

      id = R.id.vp_weather;
      ViewPager2 vpWeather = (ViewPager2) rootView.findViewById(id);
      if (vpWeather == null) {
        break missingId;
      }

      return new ActivityWeatherBinding((ConstraintLayout) rootView, clWeatherNetwork1,
          clWeatherRoot, indicator, ivWeatherActivityBackground, ivWeatherBack, ivWeatherCity,
          ivWeatherLoading, ivWeatherSearch, binding_nativeAd, tvWeatherCityCurrent, vpWeather);
    }
    // Reached only by a break. For example, if iv_weather_loading is absent, id still holds
    // R.id.iv_weather_loading, and the message ends with its package:id/iv_weather_loading name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
