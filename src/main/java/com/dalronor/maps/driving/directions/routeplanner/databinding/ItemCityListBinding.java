/*
 * Inflates or wraps the item_city_list layout and holds typed references to its root
 * ConstraintLayout and twelve descendants: a CheckBox, two ConstraintLayouts, four ImageViews and
 * five TextViews. Either inflate overload passes the tree to bind, which resolves all twelve by ID
 * in declaration order and hands them to the constructor in that same order. If any one ID is
 * missing, no binding is built, so removing or renaming one of these IDs in the layout makes bind
 * throw.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCityListItem;

  @NonNull
  public final ConstraintLayout clCityListItemTemperature;

  @NonNull
  public final ConstraintLayout clCityListRoot;

  @NonNull
  public final ImageView ivCityListItemBackground;

  @NonNull
  public final ImageView ivCityListItemMove;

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

  public ItemCityListBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCityListItem,
      @NonNull ConstraintLayout clCityListItemTemperature,
      @NonNull ConstraintLayout clCityListRoot,
      @NonNull ImageView ivCityListItemBackground, @NonNull ImageView ivCityListItemMove,
      @NonNull ImageView ivCityListItemMyLocation, @NonNull ImageView ivCityListItemStatus,
      @NonNull TextView tvCityListItemCityName,
      @NonNull TextView tvCityListItemMaxMinTemperature, @NonNull TextView tvCityListItemTemperature,
      @NonNull TextView tvCityListItemUnit, @NonNull TextView tvCityListItemWeatherDesc) {
    this.rootView = rootView;
    this.cbCityListItem = cbCityListItem;
    this.clCityListItemTemperature = clCityListItemTemperature;
    this.clCityListRoot = clCityListRoot;
    this.ivCityListItemBackground = ivCityListItemBackground;
    this.ivCityListItemMove = ivCityListItemMove;
    this.ivCityListItemMyLocation = ivCityListItemMyLocation;
    this.ivCityListItemStatus = ivCityListItemStatus;
    this.tvCityListItemCityName = tvCityListItemCityName;
    this.tvCityListItemMaxMinTemperature = tvCityListItemMaxMinTemperature;
    this.tvCityListItemTemperature = tvCityListItemTemperature;
    this.tvCityListItemUnit = tvCityListItemUnit;
    this.tvCityListItemWeatherDesc = tvCityListItemWeatherDesc;
  }

  /**
   * Returns the same object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching by delegating to the three-argument overload.
   */
  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater use parent's layout parameters.
    // The addView branch below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The twelve lookups run in field order. If only tv_city_list_item_unit and
    // tv_city_list_item_weather_desc are missing, ten lookups succeed, the eleventh breaks, and
    // the message names tv_city_list_item_unit.
    missingId: {
      id = R.id.cb_city_list_item;
      CheckBox cbCityListItem = rootView.findViewById(id);
      if (cbCityListItem == null) {
        break missingId;
      }

      id = R.id.cl_city_list_item_temperature;
      ConstraintLayout clCityListItemTemperature = rootView.findViewById(id);
      if (clCityListItemTemperature == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so if the top view carries this ID, this field
      // is the same object as rootView.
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

      id = R.id.iv_city_list_item_move;
      ImageView ivCityListItemMove = rootView.findViewById(id);
      if (ivCityListItemMove == null) {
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

      // The cast requires the inflated top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemCityListBinding((ConstraintLayout) rootView, cbCityListItem,
          clCityListItemTemperature, clCityListRoot, ivCityListItemBackground, ivCityListItemMove,
          ivCityListItemMyLocation, ivCityListItemStatus, tvCityListItemCityName,
          tvCityListItemMaxMinTemperature, tvCityListItemTemperature, tvCityListItemUnit,
          tvCityListItemWeatherDesc);
    }
    // When control arrives here, id still holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException rather than returned, so bind never yields a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
