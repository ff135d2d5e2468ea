/*
 * Wraps the R.layout.item_hourly_forecast layout in an object with typed references to its
 * ConstraintLayout root, two image views and two text views. Both inflate overloads create the
 * root and pass it to bind. bind can also be used on an existing view. It resolves each child by
 * id, builds the object only when all four are found, and otherwise throws, naming the first id
 * that is absent.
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

public final class ItemHourlyForecastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHourlyBackground;

  @NonNull
  public final ImageView ivItemHourlyWeather;

  @NonNull
  public final TextView tvItemHourlyTemperature;

  @NonNull
  public final TextView tvItemHourlyTime;

  public ItemHourlyForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHourlyBackground, @NonNull ImageView ivItemHourlyWeather,
      @NonNull TextView tvItemHourlyTemperature, @NonNull TextView tvItemHourlyTime) {
    this.rootView = rootView;
    this.ivItemHourlyBackground = ivItemHourlyBackground;
    this.ivItemHourlyWeather = ivItemHourlyWeather;
    this.tvItemHourlyTemperature = tvItemHourlyTemperature;
    this.tvItemHourlyTime = tvItemHourlyTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without layout params from
    // any ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to the new root, which is the view
    // bind must search. The root is then attached separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hourly_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_item_hourly_background;
      ImageView ivItemHourlyBackground = rootView.findViewById(id);
      if (ivItemHourlyBackground == null) {
        break missingId;
      }

      id = R.id.iv_item_hourly_weather;
      ImageView ivItemHourlyWeather = rootView.findViewById(id);
      if (ivItemHourlyWeather == null) {
        break missingId;
      }

      id = R.id.tv_item_hourly_temperature;
      TextView tvItemHourlyTemperature = rootView.findViewById(id);
      if (tvItemHourlyTemperature == null) {
        break missingId;
      }

      id = R.id.tv_item_hourly_time;
      TextView tvItemHourlyTime = rootView.findViewById(id);
      if (tvItemHourlyTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked. A different root type throws
      // ClassCastException, but only after all four children have been found.
      return new ItemHourlyForecastBinding((ConstraintLayout) rootView, ivItemHourlyBackground,
          ivItemHourlyWeather, tvItemHourlyTemperature, tvItemHourlyTime);
    }
    // Example: if iv_item_hourly_background is absent, the loop breaks at the very first lookup.
    // The message then names that id, and the other three are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
