/*
 * Binds the views of the traffic map screen layout to typed, final fields so callers can reach
 * them without their own lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated root to bind, and both paths end in bind. bind finds each
 * required view by ID in a fixed order and stops at the first one that is absent, reporting it by
 * resource name. The ad area is held as a nested binding built from the included layout's root,
 * not as a plain view.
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
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivityTrafficMapBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts the given root to
   * ConstraintLayout, so any other root type fails at run time.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included ad layout, built by LayoutAd64dpBinding.bind from the view
   * found under R.id.ads_traffic.
   */
  @NonNull
  public final LayoutAd64dpBinding adsTraffic;

  @NonNull
  public final ConstraintLayout clTrafficMapInfo;

  @NonNull
  public final ImageView ivTrafficBack;

  @NonNull
  public final ImageView ivTrafficMapCompass;

  @NonNull
  public final ImageView ivTrafficMapRed;

  @NonNull
  public final ImageView ivTrafficMapStyle;

  @NonNull
  public final ImageView ivTrafficMyLocation;

  @NonNull
  public final ImageView ivTrafficSound;

  @NonNull
  public final ImageView ivTrafficTraffic;

  @NonNull
  public final LottieAnimationView lavTrafficMapVip;

  @NonNull
  public final LinearLayout llTrafficMapTitle;

  @NonNull
  public final LinearLayout llTrafficSearch;

  /**
   * The MapView is only located here; nothing in this class forwards lifecycle calls to it, so
   * whoever owns the binding has to do that.
   */
  @NonNull
  public final MapView mvTrafficMap;

  @NonNull
  public final RelativeLayout rlTrafficAdsBanner;

  @NonNull
  public final RelativeLayout rlTrafficAdsRoot;

  @NonNull
  public final TextView tvTrafficMapLatLng;

  @NonNull
  public final TextView tvTrafficMapPlace;

  @NonNull
  public final TextView tvTrafficSearchLocation;

  /**
   * Stores the references as given without checking them; bind is the path that verifies each one
   * exists before calling this.
   */
  public ActivityTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsTraffic, @NonNull ConstraintLayout clTrafficMapInfo,
      @NonNull ImageView ivTrafficBack, @NonNull ImageView ivTrafficMapCompass,
      @NonNull ImageView ivTrafficMapRed, @NonNull ImageView ivTrafficMapStyle,
      @NonNull ImageView ivTrafficMyLocation, @NonNull ImageView ivTrafficSound,
      @NonNull ImageView ivTrafficTraffic, @NonNull LottieAnimationView lavTrafficMapVip,
      @NonNull LinearLayout llTrafficMapTitle, @NonNull LinearLayout llTrafficSearch,
      @NonNull MapView mvTrafficMap, @NonNull RelativeLayout rlTrafficAdsBanner,
      @NonNull RelativeLayout rlTrafficAdsRoot, @NonNull TextView tvTrafficMapLatLng,
      @NonNull TextView tvTrafficMapPlace, @NonNull TextView tvTrafficSearchLocation) {
    this.rootView = rootView;
    this.adsTraffic = adsTraffic;
    this.clTrafficMapInfo = clTrafficMapInfo;
    this.ivTrafficBack = ivTrafficBack;
    this.ivTrafficMapCompass = ivTrafficMapCompass;
    this.ivTrafficMapRed = ivTrafficMapRed;
    this.ivTrafficMapStyle = ivTrafficMapStyle;
    this.ivTrafficMyLocation = ivTrafficMyLocation;
    this.ivTrafficSound = ivTrafficSound;
    this.ivTrafficTraffic = ivTrafficTraffic;
    this.lavTrafficMapVip = lavTrafficMapVip;
    this.llTrafficMapTitle = llTrafficMapTitle;
    this.llTrafficSearch = llTrafficSearch;
    this.mvTrafficMap = mvTrafficMap;
    this.rlTrafficAdsBanner = rlTrafficAdsBanner;
    this.rlTrafficAdsRoot = rlTrafficAdsRoot;
    this.tvTrafficMapLatLng = tvTrafficMapLatLng;
    this.tvTrafficMapPlace = tvTrafficMapPlace;
    this.tvTrafficSearchLocation = tvTrafficSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done separately below; passing attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_traffic_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficMapBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it still holds the ID that was not
    // found.
    int id;
    // Each lookup leaves this block on its first null; reaching the return means all eighteen
    // views were found.
    missingId: {
      id = R.id.ads_traffic;
      View adsTraffic = rootView.findViewById(id);
      if (adsTraffic == null) {
        break missingId;
      }
      // The included root is handed to the nested bind only after it was found; any checks inside
      // that bind are its own.
      LayoutAd64dpBinding binding_adsTraffic = LayoutAd64dpBinding.bind(adsTraffic);

      id = R.id.cl_traffic_map_info;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view under this ID has another type.
      ConstraintLayout clTrafficMapInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clTrafficMapInfo == null) {
        break missingId;
      }

      id = R.id.iv_traffic_back;
      ImageView ivTrafficBack = (ImageView) rootView.findViewById(id);
      if (ivTrafficBack == null) {
        break missingId;
      }

      id = R.id.iv_traffic_map_compass;
      ImageView ivTrafficMapCompass = (ImageView) rootView.findViewById(id);
      if (ivTrafficMapCompass == null) {
        break missingId;
      }

      id = R.id.iv_traffic_map_red;
      ImageView ivTrafficMapRed = (ImageView) rootView.findViewById(id);
      if (ivTrafficMapRed == null) {
        break missingId;
      }

      id = R.id.iv_traffic_map_style;
      ImageView ivTrafficMapStyle = (ImageView) rootView.findViewById(id);
      if (ivTrafficMapStyle == null) {
        break missingId;
      }

      id = R.id.iv_traffic_my_location;
      ImageView ivTrafficMyLocation = (ImageView) rootView.findViewById(id);
      if (ivTrafficMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_traffic_sound;
      ImageView ivTrafficSound = (ImageView) rootView.findViewById(id);
      if (ivTrafficSound == null) {
        break missingId;
      }

      id = R.id.iv_traffic_traffic;
      ImageView ivTrafficTraffic = (ImageView) rootView.findViewById(id);
      if (ivTrafficTraffic == null) {
        break missingId;
      }

      id = R.id.lav_traffic_map_vip;
      LottieAnimationView lavTrafficMapVip = (LottieAnimationView) rootView.findViewById(id);
      if (lavTrafficMapVip == null) {
        break missingId;
      }

      id = R.id.ll_traffic_map_title;
      LinearLayout llTrafficMapTitle = (LinearLayout) rootView.findViewById(id);
      if (llTrafficMapTitle == null) {
        break missingId;
      }

      id = R.id.ll_traffic_search;
      LinearLayout llTrafficSearch = (LinearLayout) rootView.findViewById(id);
      if (llTrafficSearch == null) {
        break missingId;
      }

      id = R.id.mv_traffic_map;
      MapView mvTrafficMap = (MapView) rootView.findViewById(id);
      if (mvTrafficMap == null) {
        break missingId;
      }

      id = R.id.rl_traffic_ads_banner;
      RelativeLayout rlTrafficAdsBanner = (RelativeLayout) rootView.findViewById(id);
      if (rlTrafficAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_traffic_ads_root;
      RelativeLayout rlTrafficAdsRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlTrafficAdsRoot == null) {
        break missingId;
      }

      id = R.id.tv_traffic_map_lat_lng;
      TextView tvTrafficMapLatLng = (TextView) rootView.findViewById(id);
      if (tvTrafficMapLatLng == null) {
        break missingId;
      }

      id = R.id.tv_traffic_map_place;
      TextView tvTrafficMapPlace = (TextView) rootView.findViewById(id);
      if (tvTrafficMapPlace == null) {
        break missingId;
      }

      id = R.id.tv_traffic_search_location;
      TextView tvTrafficSearchLocation = (TextView) rootView.findViewById(id);
      if (tvTrafficSearchLocation == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after every child was already found.
      return new ActivityTrafficMapBinding((ConstraintLayout) rootView, binding_adsTraffic,
          clTrafficMapInfo, ivTrafficBack, ivTrafficMapCompass, ivTrafficMapRed, ivTrafficMapStyle, ivTrafficMyLocation, ivTrafficSound, ivTrafficTraffic, lavTrafficMapVip, llTrafficMapTitle, llTrafficSearch, mvTrafficMap, rlTrafficAdsBanner, rlTrafficAdsRoot, tvTrafficMapLatLng, tvTrafficMapPlace, tvTrafficSearchLocation);
    }
    // Reached only through a break; for example, if iv_traffic_back is absent, the two lookups
    // before it succeed, id holds R.id.iv_traffic_back, and the message ends with a name of the
    // form package:id/iv_traffic_back. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
