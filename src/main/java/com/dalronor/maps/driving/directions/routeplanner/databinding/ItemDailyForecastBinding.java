/*
 * Wraps the R.layout.item_daily_forecast layout in an object with typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads read the layout and pass the
 * new root to bind. bind can also be called on its own for a view that was inflated elsewhere. It
 * looks up each child by id and passes all of them to the constructor. The references are found
 * once and kept in final fields, so the object stays tied to the view tree it was built from.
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

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemDailyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDailyForecastItemStatus;

  @NonNull
  public final ImageView ivItemDailyForecastBackground;

  @NonNull
  public final TextView tvDailyForecastTime;

  @NonNull
  public final TextView tvDailyForecastWeather;

  @NonNull
  public final TextView tvItemDailyForecastMinMaxTemperature;

  public ItemDailyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDailyForecastItemStatus, @NonNull ImageView ivItemDailyForecastBackground,
      @NonNull TextView tvDailyForecastTime, @NonNull TextView tvDailyForecastWeather,
      @NonNull TextView tvItemDailyForecastMinMaxTemperature) {
    this.rootView = rootView;
    this.ivDailyForecastItemStatus = ivDailyForecastItemStatus;
    this.ivItemDailyForecastBackground = ivItemDailyForecastBackground;
    this.tvDailyForecastTime = tvDailyForecastTime;
    this.tvDailyForecastWeather = tvDailyForecastWeather;
    this.tvItemDailyForecastMinMaxTemperature = tvItemDailyForecastMinMaxTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches by hand afterwards. Inflating with attach set to true
    // would return the parent rather than the new root, and bind would then search the wrong view.
    // The parent is still passed so that the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.item_daily_forecast, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_daily_forecast_item_status;
      ImageView ivDailyForecastItemStatus = rootView.findViewById(id);
      if (ivDailyForecastItemStatus == null) {
        break missingId;
      }

      id = R.id.iv_item_daily_forecast_background;
      ImageView ivItemDailyForecastBackground = rootView.findViewById(id);
      if (ivItemDailyForecastBackground == null) {
        break missingId;
      }

      id = R.id.tv_daily_forecast_time;
      TextView tvDailyForecastTime = rootView.findViewById(id);
      if (tvDailyForecastTime == null) {
        break missingId;
      }

      id = R.id.tv_daily_forecast_weather;
      TextView tvDailyForecastWeather = rootView.findViewById(id);
      if (tvDailyForecastWeather == null) {
        break missingId;
      }

      id = R.id.tv_item_daily_forecast_min_max_temperature;
      TextView tvItemDailyForecastMinMaxTemperature = rootView.findViewById(id);
      if (tvItemDailyForecastMinMaxTemperature == null) {
        break missingId;
      }

      return new ItemDailyForecastBinding((ConstraintLayout) rootView, ivDailyForecastItemStatus,
          ivItemDailyForecastBackground, tvDailyForecastTime, tvDailyForecastWeather,
          tvItemDailyForecastMinMaxTemperature);
    }
    // Example: the two image views are found but tv_daily_forecast_time is not. Then id still
    // holds R.id.tv_daily_forecast_time, and the message ends with its full name in
    // package:id/tv_daily_forecast_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
