/*
 * Inflates or wraps the item_city_list_head layout and holds its root ConstraintLayout plus ten
 * descendants: two ConstraintLayouts, three ImageViews and five TextViews. These IDs match
 * ItemCityListBinding's, minus cb_city_list_item and iv_city_list_item_move. Both inflate
 * overloads end in bind, which resolves the ten IDs in field order and builds the binding only
 * when every lookup succeeds.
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

public final class ItemCityListHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCityListItemTemperature;

  @NonNull
  public final ConstraintLayout clCityListRoot;

  @NonNull
  public final ImageView ivCityListItemBackground;

  @NonNull
  public final ImageView ivCityListItemMyLocation;

  @NonNull
  public final ImageView ivCityListItemStatus;

  @NonNull
  public final TextView tvCityListItemCityName;

  @NonNull
  public final TextView tvCityListItemMaxMinTemperature;

  @NonNull
  public final TextView tvCityListItemTemperature;

  @NonNull
  public final TextView tvCityListItemUnit;

  @NonNull
  public final TextView tvCityListItemWeatherDesc;

  public ItemCityListHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCityListItemTemperature,
      @NonNull ConstraintLayout clCityListRoot, @NonNull ImageView ivCityListItemBackground,
      @NonNull ImageView ivCityListItemMyLocation, @NonNull ImageView ivCityListItemStatus,
      @NonNull TextView tvCityListItemCityName,
      @NonNull TextView tvCityListItemMaxMinTemperature, @NonNull TextView tvCityListItemTemperature,
      @NonNull TextView tvCityListItemUnit, @NonNull TextView tvCityListItemWeatherDesc) {
    this.rootView = rootView;
    this.clCityListItemTemperature = clCityListItemTemperature;
    this.clCityListRoot = clCityListRoot;
    this.ivCityListItemBackground = ivCityListItemBackground;
    this.ivCityListItemMyLocation = ivCityListItemMyLocation;
    this.ivCityListItemStatus = ivCityListItemStatus;
    this.tvCityListItemCityName = tvCityListItemCityName;
    this.tvCityListItemMaxMinTemperature = tvCityListItemMaxMinTemperature;
    this.tvCityListItemTemperature = tvCityListItemTemperature;
    this.tvCityListItemUnit = tvCityListItemUnit;
    this.tvCityListItemWeatherDesc = tvCityListItemWeatherDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached.
   */
  @NonNull
  public static ItemCityListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while attachToRoot false leaves attaching to the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_city_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListHeadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Ten lookups run from cl_city_list_item_temperature to tv_city_list_item_weather_desc. If
    // cl_city_list_root is absent, the second lookup breaks and none of the eight after it run.
    missingId: {
      id = R.id.cl_city_list_item_temperature;
      ConstraintLayout clCityListItemTemperature = rootView.findViewById(id);
      if (clCityListItemTemperature == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so this can resolve to rootView when the top
      // view carries cl_city_list_root.
      id = R.id.cl_city_list_root;
      ConstraintLayout clCityListRoot = rootView.findViewById(id);
      if (clCityListRoot == null) {
        break missingId;
      }

      id = R.id.iv_city_list_item_background;
      ImageView ivCityListItemBackground = rootView.findViewById(id);
      if (ivCityListItemBackground == null) {
        break missingId;
      }

      id = R.id.iv_city_list_item_my_location;
      ImageView ivCityListItemMyLocation = rootView.findViewById(id);
      if (ivCityListItemMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_city_list_item_status;
      ImageView ivCityListItemStatus = rootView.findViewById(id);
      if (ivCityListItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_city_list_item_city_name;
      TextView tvCityListItemCityName = rootView.findViewById(id);
      if (tvCityListItemCityName == null) {
        break missingId;
      }

      id = R.id.tv_city_list_item_max_min_temperature;
      TextView tvCityListItemMaxMinTemperature = rootView.findViewById(id);
      if (tvCityListItemMaxMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_city_list_item_temperature;
      TextView tvCityListItemTemperature = rootView.findViewById(id);
      if (tvCityListItemTemperature == null) {
        break missingId;
      }

      id = R.id.tv_city_list_item_unit;
      TextView tvCityListItemUnit = rootView.findViewById(id);
      if (tvCityListItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_city_list_item_weather_desc;
      TextView tvCityListItemWeatherDesc = rootView.findViewById(id);
      if (tvCityListItemWeatherDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a ConstraintLayout.
      return new ItemCityListHeadBinding((ConstraintLayout) rootView, clCityListItemTemperature,
          clCityListRoot, ivCityListItemBackground, ivCityListItemMyLocation, ivCityListItemStatus,
          tvCityListItemCityName, tvCityListItemMaxMinTemperature, tvCityListItemTemperature,
          tvCityListItemUnit, tvCityListItemWeatherDesc);
    }
    // Control gets here only through the break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
