/*
 * Collects references to the nineteen required children of the activity_satellite_map layout plus
 * its ConstraintLayout root: a map view, image views, text views, layouts, an animation view and a
 * nested ad binding. Inflation and binding run as a chain: each inflate overload builds the tree
 * and passes its root to bind. bind resolves the children by id one after another and calls the
 * constructor only when every one is present. Because the lookup order is fixed, it decides which
 * id a failure reports.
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

public final class ActivitySatelliteMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the LayoutAd64dpBinding made from the included ad layout, so that layout's children are
   * reached through this object rather than through this class.
   */
  @NonNull
  public final LayoutAd64dpBinding adsSatellite;

  /**
   * An inner ConstraintLayout found by its own id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clSatelliteMapInfo;

  @NonNull
  public final ImageView ivSatellite3d;

  @NonNull
  public final ImageView ivSatelliteBack;

  @NonNull
  public final ImageView ivSatelliteEnlarge;

  @NonNull
  public final ImageView ivSatelliteMapCompass;

  @NonNull
  public final ImageView ivSatelliteMapRed;

  @NonNull
  public final ImageView ivSatelliteMyLocation;

  @NonNull
  public final ImageView ivSatelliteReduce;

  @NonNull
  public final ImageView ivSatelliteSound;

  @NonNull
  public final LottieAnimationView lavSatelliteMapVip;

  @NonNull
  public final LinearLayout llSatelliteMapTitle;

  @NonNull
  public final LinearLayout llSatelliteSearch;

  /**
   * Only looked up and stored here; nothing in this class calls the MapView lifecycle methods,
   * which the map view expects its owner to forward.
   */
  @NonNull
  public final MapView mvSatelliteMap;

  @NonNull
  public final RelativeLayout rlSatelliteAdsBanner;

  @NonNull
  public final RelativeLayout rlSatelliteAdsRoot;

  @NonNull
  public final TextView tvSatelliteMapLatLng;

  @NonNull
  public final TextView tvSatelliteMapPlace;

  @NonNull
  public final TextView tvSatelliteSearchLocation;

  /**
   * Parameters follow the same order as the fields and as bind's lookups; eight of them in a row
   * are ImageView, so swapping two of those still compiles and silently mislabels the views.
   */
  public ActivitySatelliteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsSatellite,
      @NonNull ConstraintLayout clSatelliteMapInfo, @NonNull ImageView ivSatellite3d,
      @NonNull ImageView ivSatelliteBack, @NonNull ImageView ivSatelliteEnlarge,
      @NonNull ImageView ivSatelliteMapCompass, @NonNull ImageView ivSatelliteMapRed,
      @NonNull ImageView ivSatelliteMyLocation, @NonNull ImageView ivSatelliteReduce,
      @NonNull ImageView ivSatelliteSound, @NonNull LottieAnimationView lavSatelliteMapVip,
      @NonNull LinearLayout llSatelliteMapTitle, @NonNull LinearLayout llSatelliteSearch,
      @NonNull MapView mvSatelliteMap, @NonNull RelativeLayout rlSatelliteAdsBanner,
      @NonNull RelativeLayout rlSatelliteAdsRoot, @NonNull TextView tvSatelliteMapLatLng,
      @NonNull TextView tvSatelliteMapPlace, @NonNull TextView tvSatelliteSearchLocation) {
    this.rootView = rootView;
    this.adsSatellite = adsSatellite;
    this.clSatelliteMapInfo = clSatelliteMapInfo;
    this.ivSatellite3d = ivSatellite3d;
    this.ivSatelliteBack = ivSatelliteBack;
    this.ivSatelliteEnlarge = ivSatelliteEnlarge;
    this.ivSatelliteMapCompass = ivSatelliteMapCompass;
    this.ivSatelliteMapRed = ivSatelliteMapRed;
    this.ivSatelliteMyLocation = ivSatelliteMyLocation;
    this.ivSatelliteReduce = ivSatelliteReduce;
    this.ivSatelliteSound = ivSatelliteSound;
    this.lavSatelliteMapVip = lavSatelliteMapVip;
    this.llSatelliteMapTitle = llSatelliteMapTitle;
    this.llSatelliteSearch = llSatelliteSearch;
    this.mvSatelliteMap = mvSatelliteMap;
    this.rlSatelliteAdsBanner = rlSatelliteAdsBanner;
    this.rlSatelliteAdsRoot = rlSatelliteAdsRoot;
    this.tvSatelliteMapLatLng = tvSatelliteMapLatLng;
    this.tvSatelliteMapPlace = tvSatelliteMapPlace;
    this.tvSatelliteSearchLocation = tvSatelliteSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and then adds the root by hand, so bind receives the new
    // root; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ads_satellite;
      View adsSatellite = rootView.findViewById(id);
      if (adsSatellite == null) {
        break missingId;
      }
      // ads_satellite is checked first and passed to LayoutAd64dpBinding.bind before the eighteen
      // remaining lookups, so anything that call throws surfaces before them.
      LayoutAd64dpBinding binding_adsSatellite = LayoutAd64dpBinding.bind(adsSatellite);

      id = R.id.cl_satellite_map_info;
      ConstraintLayout clSatelliteMapInfo = rootView.findViewById(id);
      if (clSatelliteMapInfo == null) {
        break missingId;
      }

      id = R.id.iv_satellite_3d;
      ImageView ivSatellite3d = rootView.findViewById(id);
      if (ivSatellite3d == null) {
        break missingId;
      }

      id = R.id.iv_satellite_back;
      ImageView ivSatelliteBack = rootView.findViewById(id);
      if (ivSatelliteBack == null) {
        break missingId;
      }

      id = R.id.iv_satellite_enlarge;
      ImageView ivSatelliteEnlarge = rootView.findViewById(id);
      if (ivSatelliteEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map_compass;
      ImageView ivSatelliteMapCompass = rootView.findViewById(id);
      if (ivSatelliteMapCompass == null) {
        break missingId;
      }

      id = R.id.iv_satellite_map_red;
      ImageView ivSatelliteMapRed = rootView.findViewById(id);
      if (ivSatelliteMapRed == null) {
        break missingId;
      }

      id = R.id.iv_satellite_my_location;
      ImageView ivSatelliteMyLocation = rootView.findViewById(id);
      if (ivSatelliteMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_satellite_reduce;
      ImageView ivSatelliteReduce = rootView.findViewById(id);
      if (ivSatelliteReduce == null) {
        break missingId;
      }

      id = R.id.iv_satellite_sound;
      ImageView ivSatelliteSound = rootView.findViewById(id);
      if (ivSatelliteSound == null) {
        break missingId;
      }

      id = R.id.lav_satellite_map_vip;
      LottieAnimationView lavSatelliteMapVip = rootView.findViewById(id);
      if (lavSatelliteMapVip == null) {
        break missingId;
      }

      id = R.id.ll_satellite_map_title;
      LinearLayout llSatelliteMapTitle = rootView.findViewById(id);
      if (llSatelliteMapTitle == null) {
        break missingId;
      }

      id = R.id.ll_satellite_search;
      LinearLayout llSatelliteSearch = rootView.findViewById(id);
      if (llSatelliteSearch == null) {
        break missingId;
      }

      id = R.id.mv_satellite_map;
      // findViewById takes its type from the assignment, so a view with this id that is not a
      // MapView throws ClassCastException here instead of being reported as missing.
      MapView mvSatelliteMap = rootView.findViewById(id);
      if (mvSatelliteMap == null) {
        break missingId;
      }

      id = R.id.rl_satellite_ads_banner;
      RelativeLayout rlSatelliteAdsBanner = rootView.findViewById(id);
      if (rlSatelliteAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_satellite_ads_root;
      RelativeLayout rlSatelliteAdsRoot = rootView.findViewById(id);
      if (rlSatelliteAdsRoot == null) {
        break missingId;
      }

      id = R.id.tv_satellite_map_lat_lng;
      TextView tvSatelliteMapLatLng = rootView.findViewById(id);
      if (tvSatelliteMapLatLng == null) {
        break missingId;
      }

      id = R.id.tv_satellite_map_place;
      TextView tvSatelliteMapPlace = rootView.findViewById(id);
      if (tvSatelliteMapPlace == null) {
        break missingId;
      }

      id = R.id.tv_satellite_search_location;
      TextView tvSatelliteSearchLocation = rootView.findViewById(id);
      if (tvSatelliteSearchLocation == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast requires a
      // ConstraintLayout.
      return new ActivitySatelliteMapBinding((ConstraintLayout) rootView, binding_adsSatellite,
          clSatelliteMapInfo, ivSatellite3d, ivSatelliteBack, ivSatelliteEnlarge,
          ivSatelliteMapCompass, ivSatelliteMapRed, ivSatelliteMyLocation, ivSatelliteReduce,
          ivSatelliteSound, lavSatelliteMapVip, llSatelliteMapTitle, llSatelliteSearch,
          mvSatelliteMap, rlSatelliteAdsBanner, rlSatelliteAdsRoot, tvSatelliteMapLatLng,
          tvSatelliteMapPlace, tvSatelliteSearchLocation);
    }
    // Example: if tv_satellite_map_place is the only absent view, the seventeen checks before it
    // pass, id holds that id, the message names it, and tv_satellite_search_location is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
