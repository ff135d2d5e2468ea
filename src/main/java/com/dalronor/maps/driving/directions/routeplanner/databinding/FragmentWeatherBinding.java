/*
 * Binds the views of the fragment_weather layout, whose root is a SwipeRefreshLayout, into typed
 * final fields for one weather page. inflate builds the layout and passes its root to bind. bind
 * resolves every required id in a fixed order and either returns a binding holding all of them or
 * throws with the first id it could not find. The constructor only stores what it is given; the
 * guarantee that each field is non-null and of its declared class comes from bind.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Holds the views of fragment_weather, one weather page. The root doubles as swipeWeather.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Typed as SwipeRefreshLayout rather than View, so getRoot gives callers the refresh methods
   * without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clWeatherDetail;

  /**
   * clWeatherDetailNetwork, clWeatherNetwork and clWeatherNoNetwork are separate ids. Each one
   * must be present on its own for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clWeatherDetailNetwork;

  @NonNull
  public final ConstraintLayout clWeatherNetwork;

  @NonNull
  public final ConstraintLayout clWeatherNoNetwork;

  @NonNull
  public final ImageView ivAir;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivDailyForecast;

  @NonNull
  public final ImageView ivDailyForecast1More;

  @NonNull
  public final ImageView ivDailyForecastMore;

  @NonNull
  public final ImageView ivHourlyForecast;

  @NonNull
  public final ImageView ivHourlyForecast1More;

  @NonNull
  public final ImageView ivHourlyForecastMore;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivPrecipitation;

  @NonNull
  public final ImageView ivVisibility;

  @NonNull
  public final ImageView ivWeatherFeelLike;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ImageView ivWeatherShadow;

  @NonNull
  public final ImageView ivWeatherSunrise;

  @NonNull
  public final ImageView ivWeatherSunset;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final LinearLayout llDailyForecast;

  @NonNull
  public final LinearLayout llDailyForecastNoNetwork;

  @NonNull
  public final LinearLayout llForecast;

  @NonNull
  public final LinearLayout llForecastNoNetwork;

  @NonNull
  public final LinearLayout llHourlyForecast;

  @NonNull
  public final LinearLayout llHourlyForecastNoNetwork;

  @NonNull
  public final LinearLayout llSunriseSunset;

  /**
   * Set in bind from the root by a cast, not by an id lookup. It is the very object held in
   * rootView, so any call on one acts on the other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeWeather;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirTitle;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvCloudTitle;

  @NonNull
  public final TextView tvDailyForecast;

  @NonNull
  public final TextView tvDailyForecast1;

  @NonNull
  public final TextView tvFeelLikeTemperature;

  @NonNull
  public final TextView tvFeelLikeTitle;

  @NonNull
  public final TextView tvHourlyForecast;

  @NonNull
  public final TextView tvHourlyForecast1;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityTitle;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvNetworkDesc;

  @NonNull
  public final TextView tvPrecipitation;

  @NonNull
  public final TextView tvPrecipitationTitle;

  @NonNull
  public final TextView tvSunriseTime;

  @NonNull
  public final TextView tvSunriseTitle;

  @NonNull
  public final TextView tvSunsetTime;

  @NonNull
  public final TextView tvSunsetTitle;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvVisibilityTitle;

  @NonNull
  public final TextView tvWeatherCurrentTemperature;

  @NonNull
  public final TextView tvWeatherDate;

  @NonNull
  public final TextView tvWeatherDetails;

  @NonNull
  public final TextView tvWeatherHighLowTemperature;

  @NonNull
  public final TextView tvWeatherRefresh;

  @NonNull
  public final TextView tvWeatherUnit;

  @NonNull
  public final TextView tvWeatherWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindTitle;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id, with no cast that
   * could fail.
   */
  @NonNull
  public final View viewLine1;

  /**
   * Stores each view as passed, with no null or type checks; only bind ensures each is present.
   * The parameter order must match the argument order in bind's return. Many parameters share a
   * type, so a swap would compile and then bind the wrong view to a field.
   */
  public FragmentWeatherBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clWeatherDetail, @NonNull ConstraintLayout clWeatherDetailNetwork,
      @NonNull ConstraintLayout clWeatherNetwork, @NonNull ConstraintLayout clWeatherNoNetwork,
      @NonNull ImageView ivAir, @NonNull ImageView ivCloud, @NonNull ImageView ivDailyForecast,
      @NonNull ImageView ivDailyForecast1More, @NonNull ImageView ivDailyForecastMore,
      @NonNull ImageView ivHourlyForecast, @NonNull ImageView ivHourlyForecast1More,
      @NonNull ImageView ivHourlyForecastMore, @NonNull ImageView ivHumidity,
      @NonNull ImageView ivPrecipitation, @NonNull ImageView ivVisibility,
      @NonNull ImageView ivWeatherFeelLike, @NonNull ImageView ivWeatherIcon,
      @NonNull ImageView ivWeatherShadow, @NonNull ImageView ivWeatherSunrise,
      @NonNull ImageView ivWeatherSunset, @NonNull ImageView ivWifi, @NonNull ImageView ivWind,
      @NonNull LinearLayout llDailyForecast, @NonNull LinearLayout llDailyForecastNoNetwork,
      @NonNull LinearLayout llForecast, @NonNull LinearLayout llForecastNoNetwork,
      @NonNull LinearLayout llHourlyForecast, @NonNull LinearLayout llHourlyForecastNoNetwork,
      @NonNull LinearLayout llSunriseSunset, @NonNull SwipeRefreshLayout swipeWeather,
      @NonNull TextView tvAir, @NonNull TextView tvAirTitle, @NonNull TextView tvCloud,
      @NonNull TextView tvCloudTitle, @NonNull TextView tvDailyForecast,
      @NonNull TextView tvDailyForecast1, @NonNull TextView tvFeelLikeTemperature,
      @NonNull TextView tvFeelLikeTitle, @NonNull TextView tvHourlyForecast,
      @NonNull TextView tvHourlyForecast1, @NonNull TextView tvHumidity,
      @NonNull TextView tvHumidityTitle, @NonNull TextView tvNetwork,
      @NonNull TextView tvNetworkDesc, @NonNull TextView tvPrecipitation,
      @NonNull TextView tvPrecipitationTitle, @NonNull TextView tvSunriseTime,
      @NonNull TextView tvSunriseTitle, @NonNull TextView tvSunsetTime,
      @NonNull TextView tvSunsetTitle, @NonNull TextView tvVisibility,
      @NonNull TextView tvVisibilityTitle, @NonNull TextView tvWeatherCurrentTemperature,
      @NonNull TextView tvWeatherDate, @NonNull TextView tvWeatherDetails,
      @NonNull TextView tvWeatherHighLowTemperature, @NonNull TextView tvWeatherRefresh,
      @NonNull TextView tvWeatherUnit, @NonNull TextView tvWeatherWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindTitle, @NonNull View viewLine1) {
    // Through bind, rootView and swipeWeather receive the same object.
    this.rootView = rootView;
    this.clWeatherDetail = clWeatherDetail;
    this.clWeatherDetailNetwork = clWeatherDetailNetwork;
    this.clWeatherNetwork = clWeatherNetwork;
    this.clWeatherNoNetwork = clWeatherNoNetwork;
    this.ivAir = ivAir;
    this.ivCloud = ivCloud;
    this.ivDailyForecast = ivDailyForecast;
    this.ivDailyForecast1More = ivDailyForecast1More;
    this.ivDailyForecastMore = ivDailyForecastMore;
    this.ivHourlyForecast = ivHourlyForecast;
    this.ivHourlyForecast1More = ivHourlyForecast1More;
    this.ivHourlyForecastMore = ivHourlyForecastMore;
    this.ivHumidity = ivHumidity;
    this.ivPrecipitation = ivPrecipitation;
    this.ivVisibility = ivVisibility;
    this.ivWeatherFeelLike = ivWeatherFeelLike;
    this.ivWeatherIcon = ivWeatherIcon;
    this.ivWeatherShadow = ivWeatherShadow;
    this.ivWeatherSunrise = ivWeatherSunrise;
    this.ivWeatherSunset = ivWeatherSunset;
    this.ivWifi = ivWifi;
    this.ivWind = ivWind;
    this.llDailyForecast = llDailyForecast;
    this.llDailyForecastNoNetwork = llDailyForecastNoNetwork;
    this.llForecast = llForecast;
    this.llForecastNoNetwork = llForecastNoNetwork;
    this.llHourlyForecast = llHourlyForecast;
    this.llHourlyForecastNoNetwork = llHourlyForecastNoNetwork;
    this.llSunriseSunset = llSunriseSunset;
    this.swipeWeather = swipeWeather;
    this.tvAir = tvAir;
    this.tvAirTitle = tvAirTitle;
    this.tvCloud = tvCloud;
    this.tvCloudTitle = tvCloudTitle;
    this.tvDailyForecast = tvDailyForecast;
    this.tvDailyForecast1 = tvDailyForecast1;
    this.tvFeelLikeTemperature = tvFeelLikeTemperature;
    this.tvFeelLikeTitle = tvFeelLikeTitle;
    this.tvHourlyForecast = tvHourlyForecast;
    this.tvHourlyForecast1 = tvHourlyForecast1;
    this.tvHumidity = tvHumidity;
    this.tvHumidityTitle = tvHumidityTitle;
    this.tvNetwork = tvNetwork;
    this.tvNetworkDesc = tvNetworkDesc;
    this.tvPrecipitation = tvPrecipitation;
    this.tvPrecipitationTitle = tvPrecipitationTitle;
    this.tvSunriseTime = tvSunriseTime;
    this.tvSunriseTitle = tvSunriseTitle;
    this.tvSunsetTime = tvSunsetTime;
    this.tvSunsetTitle = tvSunsetTitle;
    this.tvVisibility = tvVisibility;
    this.tvVisibilityTitle = tvVisibilityTitle;
    this.tvWeatherCurrentTemperature = tvWeatherCurrentTemperature;
    this.tvWeatherDate = tvWeatherDate;
    this.tvWeatherDetails = tvWeatherDetails;
    this.tvWeatherHighLowTemperature = tvWeatherHighLowTemperature;
    this.tvWeatherRefresh = tvWeatherRefresh;
    this.tvWeatherUnit = tvWeatherUnit;
    this.tvWeatherWeather = tvWeatherWeather;
    this.tvWind = tvWind;
    this.tvWindTitle = tvWindTitle;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout that is also stored as swipeWeather.
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true returns the parent, not the
    // layout root. Attaching by hand below keeps bind working on the layout's own root. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the root whether or not it was attached, so the same checks run in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. A break out of the labeled block therefore leaves the
    // failing id in it for the message at the end.
    int id;
    missingId: {
      // Lookups run in field order: the ConstraintLayouts, then the ImageViews, then the
      // LinearLayouts, then the root cast, then the TextViews and finally viewLine1. When several
      // ids are absent, only the first one in this order is reported.
      id = R.id.cl_weather_detail;
      // findViewById searches the root and all its descendants and ignores visibility, so a view
      // set to GONE is still found. Only an id that is removed or renamed stops the bind with the
      // missing-view error, and a view of another class stops it with ClassCastException.
      ConstraintLayout clWeatherDetail = (ConstraintLayout) rootView.findViewById(id);
      if (clWeatherDetail == null) {
        break missingId;
      }

      id = R.id.cl_weather_detail_network;
      ConstraintLayout clWeatherDetailNetwork = (ConstraintLayout) rootView.findViewById(id);
      if (clWeatherDetailNetwork == null) {
        break missingId;
      }

      id = R.id.cl_weather_network;
      ConstraintLayout clWeatherNetwork = (ConstraintLayout) rootView.findViewById(id);
      if (clWeatherNetwork == null) {
        break missingId;
      }

      id = R.id.cl_weather_no_network;
      ConstraintLayout clWeatherNoNetwork = (ConstraintLayout) rootView.findViewById(id);
      if (clWeatherNoNetwork == null) {
        break missingId;
      }

      // Every ImageView lookup from here follows the same pattern. A view under the id that is not
      // an ImageView or a subclass of it throws ClassCastException at the cast, not the
      // missing-view message.
      id = R.id.iv_air;
      ImageView ivAir = (ImageView) rootView.findViewById(id);
      if (ivAir == null) {
        break missingId;
      }

      id = R.id.iv_cloud;
      ImageView ivCloud = (ImageView) rootView.findViewById(id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.iv_daily_forecast;
      ImageView ivDailyForecast = (ImageView) rootView.findViewById(id);
      if (ivDailyForecast == null) {
        break missingId;
      }

      // iv_daily_forecast1_more and iv_daily_forecast_more are different ids, and each is required
      // on its own. The hourly pair below works the same way.
      id = R.id.iv_daily_forecast1_more;
      ImageView ivDailyForecast1More = (ImageView) rootView.findViewById(id);
      if (ivDailyForecast1More == null) {
        break missingId;
      }

      id = R.id.iv_daily_forecast_more;
      ImageView ivDailyForecastMore = (ImageView) rootView.findViewById(id);
      if (ivDailyForecastMore == null) {
        break missingId;
      }

      id = R.id.iv_hourly_forecast;
      ImageView ivHourlyForecast = (ImageView) rootView.findViewById(id);
      if (ivHourlyForecast == null) {
        break missingId;
      }

      id = R.id.iv_hourly_forecast1_more;
      ImageView ivHourlyForecast1More = (ImageView) rootView.findViewById(id);
      if (ivHourlyForecast1More == null) {
        break missingId;
      }

      id = R.id.iv_hourly_forecast_more;
      ImageView ivHourlyForecastMore = (ImageView) rootView.findViewById(id);
      if (ivHourlyForecastMore == null) {
        break missingId;
      }

      id = R.id.iv_humidity;
      ImageView ivHumidity = (ImageView) rootView.findViewById(id);
      if (ivHumidity == null) {
        break missingId;
      }

      id = R.id.iv_precipitation;
      ImageView ivPrecipitation = (ImageView) rootView.findViewById(id);
      if (ivPrecipitation == null) {
        break missingId;
      }

      id = R.id.iv_visibility;
      ImageView ivVisibility = (ImageView) rootView.findViewById(id);
      if (ivVisibility == null) {
        break missingId;
      }

      id = R.id.iv_weather_feel_like;
      ImageView ivWeatherFeelLike = (ImageView) rootView.findViewById(id);
      if (ivWeatherFeelLike == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = (ImageView) rootView.findViewById(id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.iv_weather_shadow;
      ImageView ivWeatherShadow = (ImageView) rootView.findViewById(id);
      if (ivWeatherShadow == null) {
        break missingId;
      }

      id = R.id.iv_weather_sunrise;
      ImageView ivWeatherSunrise = (ImageView) rootView.findViewById(id);
      if (ivWeatherSunrise == null) {
        break missingId;
      }

      id = R.id.iv_weather_sunset;
      ImageView ivWeatherSunset = (ImageView) rootView.findViewById(id);
      if (ivWeatherSunset == null) {
        break missingId;
      }

      id = R.id.iv_wifi;
      ImageView ivWifi = (ImageView) rootView.findViewById(id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.iv_wind;
      ImageView ivWind = (ImageView) rootView.findViewById(id);
      if (ivWind == null) {
        break missingId;
      }

      // The LinearLayout casts accept only LinearLayout and its subclasses. Changing one of these
      // containers in the layout to another ViewGroup type breaks the cast, even though the id
      // still resolves.
      id = R.id.ll_daily_forecast;
      LinearLayout llDailyForecast = (LinearLayout) rootView.findViewById(id);
      if (llDailyForecast == null) {
        break missingId;
      }

      // The no_network LinearLayouts are checked exactly like their counterparts. Keeping only one
      // of a pair in the layout is not enough.
      id = R.id.ll_daily_forecast_no_network;
      LinearLayout llDailyForecastNoNetwork = (LinearLayout) rootView.findViewById(id);
      if (llDailyForecastNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_forecast;
      LinearLayout llForecast = (LinearLayout) rootView.findViewById(id);
      if (llForecast == null) {
        break missingId;
      }

      id = R.id.ll_forecast_no_network;
      LinearLayout llForecastNoNetwork = (LinearLayout) rootView.findViewById(id);
      if (llForecastNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_hourly_forecast;
      LinearLayout llHourlyForecast = (LinearLayout) rootView.findViewById(id);
      if (llHourlyForecast == null) {
        break missingId;
      }

      id = R.id.ll_hourly_forecast_no_network;
      LinearLayout llHourlyForecastNoNetwork = (LinearLayout) rootView.findViewById(id);
      if (llHourlyForecastNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_sunrise_sunset;
      LinearLayout llSunriseSunset = (LinearLayout) rootView.findViewById(id);
      if (llSunriseSunset == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, and id is not updated. By this point
      // every ConstraintLayout, ImageView and LinearLayout lookup has passed, so a root of the
      // wrong class fails only after all of them, with ClassCastException.
      SwipeRefreshLayout swipeWeather = (SwipeRefreshLayout) rootView;

      // The TextView casts also accept subclasses such as Button or EditText. A view changed to
      // one of those in the layout still binds.
      id = R.id.tv_air;
      TextView tvAir = (TextView) rootView.findViewById(id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tv_air_title;
      TextView tvAirTitle = (TextView) rootView.findViewById(id);
      if (tvAirTitle == null) {
        break missingId;
      }

      id = R.id.tv_cloud;
      TextView tvCloud = (TextView) rootView.findViewById(id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_cloud_title;
      TextView tvCloudTitle = (TextView) rootView.findViewById(id);
      if (tvCloudTitle == null) {
        break missingId;
      }

      id = R.id.tv_daily_forecast;
      TextView tvDailyForecast = (TextView) rootView.findViewById(id);
      if (tvDailyForecast == null) {
        break missingId;
      }

      // tv_daily_forecast1 is an id separate from tv_daily_forecast, and each needs its own view
      // in the layout.
      id = R.id.tv_daily_forecast1;
      TextView tvDailyForecast1 = (TextView) rootView.findViewById(id);
      if (tvDailyForecast1 == null) {
        break missingId;
      }

      id = R.id.tv_feel_like_temperature;
      TextView tvFeelLikeTemperature = (TextView) rootView.findViewById(id);
      if (tvFeelLikeTemperature == null) {
        break missingId;
      }

      id = R.id.tv_feel_like_title;
      TextView tvFeelLikeTitle = (TextView) rootView.findViewById(id);
      if (tvFeelLikeTitle == null) {
        break missingId;
      }

      id = R.id.tv_hourly_forecast;
      TextView tvHourlyForecast = (TextView) rootView.findViewById(id);
      if (tvHourlyForecast == null) {
        break missingId;
      }

      id = R.id.tv_hourly_forecast1;
      TextView tvHourlyForecast1 = (TextView) rootView.findViewById(id);
      if (tvHourlyForecast1 == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = (TextView) rootView.findViewById(id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_humidity_title;
      TextView tvHumidityTitle = (TextView) rootView.findViewById(id);
      if (tvHumidityTitle == null) {
        break missingId;
      }

      id = R.id.tv_network;
      TextView tvNetwork = (TextView) rootView.findViewById(id);
      if (tvNetwork == null) {
        break missingId;
      }

      // tv_network and tv_network_desc are two required ids. Dropping either from the layout fails
      // the whole bind, not just the text it would show.
      id = R.id.tv_network_desc;
      TextView tvNetworkDesc = (TextView) rootView.findViewById(id);
      if (tvNetworkDesc == null) {
        break missingId;
      }

      id = R.id.tv_precipitation;
      TextView tvPrecipitation = (TextView) rootView.findViewById(id);
      if (tvPrecipitation == null) {
        break missingId;
      }

      id = R.id.tv_precipitation_title;
      TextView tvPrecipitationTitle = (TextView) rootView.findViewById(id);
      if (tvPrecipitationTitle == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_time;
      TextView tvSunriseTime = (TextView) rootView.findViewById(id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = R.id.tv_sunrise_title;
      TextView tvSunriseTitle = (TextView) rootView.findViewById(id);
      if (tvSunriseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sunset_time;
      TextView tvSunsetTime = (TextView) rootView.findViewById(id);
      if (tvSunsetTime == null) {
        break missingId;
      }

      id = R.id.tv_sunset_title;
      TextView tvSunsetTitle = (TextView) rootView.findViewById(id);
      if (tvSunsetTitle == null) {
        break missingId;
      }

      id = R.id.tv_visibility;
      TextView tvVisibility = (TextView) rootView.findViewById(id);
      if (tvVisibility == null) {
        break missingId;
      }

      id = R.id.tv_visibility_title;
      TextView tvVisibilityTitle = (TextView) rootView.findViewById(id);
      if (tvVisibilityTitle == null) {
        break missingId;
      }

      // If the layout holds two views with the same id, findViewById returns the first one it
      // meets in its depth-first walk. Only that view is bound, and the other stays unreachable
      // through this binding.
      id = R.id.tv_weather_current_temperature;
      TextView tvWeatherCurrentTemperature = (TextView) rootView.findViewById(id);
      if (tvWeatherCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_date;
      TextView tvWeatherDate = (TextView) rootView.findViewById(id);
      if (tvWeatherDate == null) {
        break missingId;
      }

      id = R.id.tv_weather_details;
      TextView tvWeatherDetails = (TextView) rootView.findViewById(id);
      if (tvWeatherDetails == null) {
        break missingId;
      }

      id = R.id.tv_weather_high_low_temperature;
      TextView tvWeatherHighLowTemperature = (TextView) rootView.findViewById(id);
      if (tvWeatherHighLowTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_refresh;
      TextView tvWeatherRefresh = (TextView) rootView.findViewById(id);
      if (tvWeatherRefresh == null) {
        break missingId;
      }

      id = R.id.tv_weather_unit;
      TextView tvWeatherUnit = (TextView) rootView.findViewById(id);
      if (tvWeatherUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather_weather;
      TextView tvWeatherWeather = (TextView) rootView.findViewById(id);
      if (tvWeatherWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = (TextView) rootView.findViewById(id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_title;
      TextView tvWindTitle = (TextView) rootView.findViewById(id);
      if (tvWindTitle == null) {
        break missingId;
      }

      // This is the last lookup. Because it is an untyped View, only its absence can fail here,
      // and reaching the return means every id above resolved.
      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. With this many views of the
      // same type, a misplaced argument compiles and binds the wrong view to a field.
      return new FragmentWeatherBinding((SwipeRefreshLayout) rootView, clWeatherDetail,
          clWeatherDetailNetwork, clWeatherNetwork, clWeatherNoNetwork, ivAir, ivCloud,
          ivDailyForecast, ivDailyForecast1More, ivDailyForecastMore, ivHourlyForecast,
          ivHourlyForecast1More, ivHourlyForecastMore, ivHumidity, ivPrecipitation, ivVisibility,
          ivWeatherFeelLike, ivWeatherIcon, ivWeatherShadow, ivWeatherSunrise, ivWeatherSunset,
          ivWifi, ivWind, llDailyForecast, llDailyForecastNoNetwork, llForecast,
          llForecastNoNetwork, llHourlyForecast, llHourlyForecastNoNetwork, llSunriseSunset,
          swipeWeather, tvAir, tvAirTitle, tvCloud, tvCloudTitle, tvDailyForecast,
          tvDailyForecast1, tvFeelLikeTemperature, tvFeelLikeTitle, tvHourlyForecast,
          tvHourlyForecast1, tvHumidity, tvHumidityTitle, tvNetwork, tvNetworkDesc,
          tvPrecipitation, tvPrecipitationTitle, tvSunriseTime, tvSunriseTitle, tvSunsetTime,
          tvSunsetTitle, tvVisibility, tvVisibilityTitle, tvWeatherCurrentTemperature,
          tvWeatherDate, tvWeatherDetails, tvWeatherHighLowTemperature, tvWeatherRefresh,
          tvWeatherUnit, tvWeatherWeather, tvWind, tvWindTitle, viewLine1);
    }
    // Reached only by a break. For example, if tv_sunset_time is missing while every id before it
    // resolved, id holds R.id.tv_sunset_time, and the message ends with package:id/tv_sunset_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
