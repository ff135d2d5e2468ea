/*
 * Holds typed references to the views of the navigation tools screen, built from
 * R.layout.activity_navigation_tools. inflate creates that tree and hands its root to bind, which
 * checks nine ids in order, throws naming the first absent one, and otherwise passes the views to
 * the constructor. The navigation_tools_ads view is wrapped by NativeAdWeatherBigBinding.bind
 * rather than stored directly.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivityNavigationToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavigationToolsBack;

  /**
   * A nested binding over the view with id navigation_tools_ads; its inner views are reached
   * through it, not through fields here.
   */
  @NonNull
  public final NativeAdWeatherBigBinding navigationToolsAds;

  @NonNull
  public final RelativeLayout rlNavigationToolsCompass;

  @NonNull
  public final RelativeLayout rlNavigationToolsCurrentLocation;

  @NonNull
  public final RelativeLayout rlNavigationToolsEmergency;

  @NonNull
  public final RelativeLayout rlNavigationToolsGasPrice;

  @NonNull
  public final RelativeLayout rlNavigationToolsNearbyPlaces;

  @NonNull
  public final RelativeLayout rlNavigationToolsSpeedometer;

  @NonNull
  public final TextView tvNavigationSubscribe;

  /**
   * Assigns the references as given and performs no lookup; bind is the path that checks them.
   */
  public ActivityNavigationToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavigationToolsBack,
      @NonNull NativeAdWeatherBigBinding navigationToolsAds,
      @NonNull RelativeLayout rlNavigationToolsCompass,
      @NonNull RelativeLayout rlNavigationToolsCurrentLocation,
      @NonNull RelativeLayout rlNavigationToolsEmergency,
      @NonNull RelativeLayout rlNavigationToolsGasPrice,
      @NonNull RelativeLayout rlNavigationToolsNearbyPlaces,
      @NonNull RelativeLayout rlNavigationToolsSpeedometer,
      @NonNull TextView tvNavigationSubscribe) {
    this.rootView = rootView;
    this.ivNavigationToolsBack = ivNavigationToolsBack;
    this.navigationToolsAds = navigationToolsAds;
    this.rlNavigationToolsCompass = rlNavigationToolsCompass;
    this.rlNavigationToolsCurrentLocation = rlNavigationToolsCurrentLocation;
    this.rlNavigationToolsEmergency = rlNavigationToolsEmergency;
    this.rlNavigationToolsGasPrice = rlNavigationToolsGasPrice;
    this.rlNavigationToolsNearbyPlaces = rlNavigationToolsNearbyPlaces;
    this.rlNavigationToolsSpeedometer = rlNavigationToolsSpeedometer;
    this.tvNavigationSubscribe = tvNavigationSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes wait until it is added to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root, which bind needs; parent only supplies
    // LayoutParams, and must be non-null when attachToParent is true because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_navigation_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup so the throw below can name whichever one broke out of
    // the block.
    missingId: {
      id = R.id.iv_navigation_tools_back;
      ImageView ivNavigationToolsBack = rootView.findViewById(id);
      if (ivNavigationToolsBack == null) {
        break missingId;
      }

      id = R.id.navigation_tools_ads;
      // Looked up as a plain View because only the nested binding, not the container type, is
      // kept.
      View navigationToolsAds = rootView.findViewById(id);
      if (navigationToolsAds == null) {
        break missingId;
      }
      // Reached only once navigation_tools_ads is known to exist, so the nested bind never
      // receives null.
      NativeAdWeatherBigBinding binding_navigationToolsAds = NativeAdWeatherBigBinding.bind(navigationToolsAds);

      id = R.id.rl_navigation_tools_compass;
      RelativeLayout rlNavigationToolsCompass = rootView.findViewById(id);
      if (rlNavigationToolsCompass == null) {
        break missingId;
      }

      id = R.id.rl_navigation_tools_current_location;
      RelativeLayout rlNavigationToolsCurrentLocation = rootView.findViewById(id);
      if (rlNavigationToolsCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rl_navigation_tools_emergency;
      RelativeLayout rlNavigationToolsEmergency = rootView.findViewById(id);
      if (rlNavigationToolsEmergency == null) {
        break missingId;
      }

      id = R.id.rl_navigation_tools_gas_price;
      RelativeLayout rlNavigationToolsGasPrice = rootView.findViewById(id);
      if (rlNavigationToolsGasPrice == null) {
        break missingId;
      }

      id = R.id.rl_navigation_tools_nearby_places;
      RelativeLayout rlNavigationToolsNearbyPlaces = rootView.findViewById(id);
      if (rlNavigationToolsNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.rl_navigation_tools_speedometer;
      RelativeLayout rlNavigationToolsSpeedometer = rootView.findViewById(id);
      if (rlNavigationToolsSpeedometer == null) {
        break missingId;
      }

      id = R.id.tv_navigation_subscribe;
      TextView tvNavigationSubscribe = rootView.findViewById(id);
      if (tvNavigationSubscribe == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's outermost element is not a
      // ConstraintLayout, even after all nine lookups passed.
      return new ActivityNavigationToolsBinding((ConstraintLayout) rootView, ivNavigationToolsBack,
          binding_navigationToolsAds, rlNavigationToolsCompass, rlNavigationToolsCurrentLocation,
          rlNavigationToolsEmergency, rlNavigationToolsGasPrice, rlNavigationToolsNearbyPlaces,
          rlNavigationToolsSpeedometer, tvNavigationSubscribe);
    }
    // For instance, without tv_navigation_subscribe all eight earlier lookups succeed, id is left
    // as R.id.tv_navigation_subscribe, and the message ends with id/tv_navigation_subscribe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
