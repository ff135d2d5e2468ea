/*
 * Holds direct references to the views of the current-location screen layout and builds them from
 * an inflated view tree. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each child by
 * resource id and hands all of them to the constructor. If any looked-up view is absent, no
 * binding is created and a NullPointerException names the missing id. The included ad area is kept
 * as its own LayoutAd64dpBinding rather than as a plain view.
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

/**
 * Every field is final and set once by the constructor, so a binding reflects exactly the views
 * found when bind ran; re-inflating the layout needs a new binding.
 */
public final class ActivityCurrentLocaitonBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the root it is given to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding for the included ad block, built from the view with id ads_current_location rather
   * than stored as a raw view.
   */
  @NonNull
  public final LayoutAd64dpBinding adsCurrentLocation;

  @NonNull
  public final ImageView ivCurrentLocationBack;

  @NonNull
  public final ImageView ivCurrentLocationCopy;

  @NonNull
  public final ImageView ivCurrentLocationMyLocation;

  @NonNull
  public final ImageView ivCurrentLocationSave;

  @NonNull
  public final ImageView ivCurrentLocationShare;

  @NonNull
  public final LottieAnimationView lavCurrentLocationVip;

  @NonNull
  public final LinearLayout llCurrentLocationGasStations;

  @NonNull
  public final LinearLayout llCurrentLocationHotels;

  /**
   * Declared as ConstraintLayout; the lookup in bind assigns to this type, so a view of another
   * class under this id throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout llCurrentLocationLocationInfo;

  @NonNull
  public final LinearLayout llCurrentLocationMore;

  @NonNull
  public final LinearLayout llCurrentLocationNearby;

  @NonNull
  public final LinearLayout llCurrentLocationNearbyPart1;

  @NonNull
  public final LinearLayout llCurrentLocationRestaurant;

  @NonNull
  public final LinearLayout llCurrentLocationShoppingMall;

  @NonNull
  public final MapView mvCurrentLocation;

  @NonNull
  public final RelativeLayout rlCurrentLocationAdsBanner;

  @NonNull
  public final RelativeLayout rlCurrentLocationAdsRoot;

  @NonNull
  public final TextView tvCurrentLocationBuildARoute;

  @NonNull
  public final TextView tvCurrentLocationLatLng;

  @NonNull
  public final TextView tvCurrentLocationName;

  @NonNull
  public final TextView tvCurrentLocationNearby;

  @NonNull
  public final View viewCurrentLocationSpace;

  /**
   * Only stores the given references and does no lookup or checking, so bind is the path that
   * guarantees none of them is null.
   */
  public ActivityCurrentLocaitonBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAd64dpBinding adsCurrentLocation, @NonNull ImageView ivCurrentLocationBack,
      @NonNull ImageView ivCurrentLocationCopy, @NonNull ImageView ivCurrentLocationMyLocation,
      @NonNull ImageView ivCurrentLocationSave, @NonNull ImageView ivCurrentLocationShare,
      @NonNull LottieAnimationView lavCurrentLocationVip,
      @NonNull LinearLayout llCurrentLocationGasStations,
      @NonNull LinearLayout llCurrentLocationHotels,
      @NonNull ConstraintLayout llCurrentLocationLocationInfo,
      @NonNull LinearLayout llCurrentLocationMore, @NonNull LinearLayout llCurrentLocationNearby,
      @NonNull LinearLayout llCurrentLocationNearbyPart1,
      @NonNull LinearLayout llCurrentLocationRestaurant,
      @NonNull LinearLayout llCurrentLocationShoppingMall, @NonNull MapView mvCurrentLocation,
      @NonNull RelativeLayout rlCurrentLocationAdsBanner,
      @NonNull RelativeLayout rlCurrentLocationAdsRoot,
      @NonNull TextView tvCurrentLocationBuildARoute, @NonNull TextView tvCurrentLocationLatLng,
      @NonNull TextView tvCurrentLocationName, @NonNull TextView tvCurrentLocationNearby,
      @NonNull View viewCurrentLocationSpace) {
    this.rootView = rootView;
    this.adsCurrentLocation = adsCurrentLocation;
    this.ivCurrentLocationBack = ivCurrentLocationBack;
    this.ivCurrentLocationCopy = ivCurrentLocationCopy;
    this.ivCurrentLocationMyLocation = ivCurrentLocationMyLocation;
    this.ivCurrentLocationSave = ivCurrentLocationSave;
    this.ivCurrentLocationShare = ivCurrentLocationShare;
    this.lavCurrentLocationVip = lavCurrentLocationVip;
    this.llCurrentLocationGasStations = llCurrentLocationGasStations;
    this.llCurrentLocationHotels = llCurrentLocationHotels;
    this.llCurrentLocationLocationInfo = llCurrentLocationLocationInfo;
    this.llCurrentLocationMore = llCurrentLocationMore;
    this.llCurrentLocationNearby = llCurrentLocationNearby;
    this.llCurrentLocationNearbyPart1 = llCurrentLocationNearbyPart1;
    this.llCurrentLocationRestaurant = llCurrentLocationRestaurant;
    this.llCurrentLocationShoppingMall = llCurrentLocationShoppingMall;
    this.mvCurrentLocation = mvCurrentLocation;
    this.rlCurrentLocationAdsBanner = rlCurrentLocationAdsBanner;
    this.rlCurrentLocationAdsRoot = rlCurrentLocationAdsRoot;
    this.tvCurrentLocationBuildARoute = tvCurrentLocationBuildARoute;
    this.tvCurrentLocationLatLng = tvCurrentLocationLatLng;
    this.tvCurrentLocationName = tvCurrentLocationName;
    this.tvCurrentLocationNearby = tvCurrentLocationNearby;
    this.viewCurrentLocationSpace = viewCurrentLocationSpace;
  }

  /**
   * Returns the root stored at construction, with the narrower LinearLayout type instead of plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout parameters from
   * XML have no parent to be resolved against.
   */
  @NonNull
  public static ActivityCurrentLocaitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityCurrentLocaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root
    // itself, which bind casts; passing true would return parent instead. Attachment is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_current_locaiton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding all required ids, not only one made by inflate; findViewById
   * searches rootView and its descendants and takes the first match for each id.
   */
  @NonNull
  public static ActivityCurrentLocaitonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error path; success returns from inside it.
    missingId: {
      id = R.id.ads_current_location;
      View adsCurrentLocation = rootView.findViewById(id);
      if (adsCurrentLocation == null) {
        break missingId;
      }
      // The found container is passed to LayoutAd64dpBinding.bind, and only that nested binding is
      // kept, not the raw view.
      LayoutAd64dpBinding binding_adsCurrentLocation = LayoutAd64dpBinding.bind(adsCurrentLocation);

      id = R.id.iv_current_location_back;
      ImageView ivCurrentLocationBack = rootView.findViewById(id);
      if (ivCurrentLocationBack == null) {
        break missingId;
      }

      id = R.id.iv_current_location_copy;
      ImageView ivCurrentLocationCopy = rootView.findViewById(id);
      if (ivCurrentLocationCopy == null) {
        break missingId;
      }

      id = R.id.iv_current_location_my_location;
      ImageView ivCurrentLocationMyLocation = rootView.findViewById(id);
      if (ivCurrentLocationMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_current_location_save;
      ImageView ivCurrentLocationSave = rootView.findViewById(id);
      if (ivCurrentLocationSave == null) {
        break missingId;
      }

      id = R.id.iv_current_location_share;
      ImageView ivCurrentLocationShare = rootView.findViewById(id);
      if (ivCurrentLocationShare == null) {
        break missingId;
      }

      id = R.id.lav_current_location_vip;
      LottieAnimationView lavCurrentLocationVip = rootView.findViewById(id);
      if (lavCurrentLocationVip == null) {
        break missingId;
      }

      id = R.id.ll_current_location_gas_stations;
      LinearLayout llCurrentLocationGasStations = rootView.findViewById(id);
      if (llCurrentLocationGasStations == null) {
        break missingId;
      }

      id = R.id.ll_current_location_hotels;
      LinearLayout llCurrentLocationHotels = rootView.findViewById(id);
      if (llCurrentLocationHotels == null) {
        break missingId;
      }

      id = R.id.ll_current_location_location_info;
      ConstraintLayout llCurrentLocationLocationInfo = rootView.findViewById(id);
      if (llCurrentLocationLocationInfo == null) {
        break missingId;
      }

      id = R.id.ll_current_location_more;
      LinearLayout llCurrentLocationMore = rootView.findViewById(id);
      if (llCurrentLocationMore == null) {
        break missingId;
      }

      id = R.id.ll_current_location_nearby;
      LinearLayout llCurrentLocationNearby = rootView.findViewById(id);
      if (llCurrentLocationNearby == null) {
        break missingId;
      }

      id = R.id.ll_current_location_nearby_part1;
      LinearLayout llCurrentLocationNearbyPart1 = rootView.findViewById(id);
      if (llCurrentLocationNearbyPart1 == null) {
        break missingId;
      }

      id = R.id.ll_current_location_restaurant;
      LinearLayout llCurrentLocationRestaurant = rootView.findViewById(id);
      if (llCurrentLocationRestaurant == null) {
        break missingId;
      }

      id = R.id.ll_current_location_shopping_mall;
      LinearLayout llCurrentLocationShoppingMall = rootView.findViewById(id);
      if (llCurrentLocationShoppingMall == null) {
        break missingId;
      }

      id = R.id.mv_current_location;
      MapView mvCurrentLocation = rootView.findViewById(id);
      if (mvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.rl_current_location_ads_banner;
      RelativeLayout rlCurrentLocationAdsBanner = rootView.findViewById(id);
      if (rlCurrentLocationAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_current_location_ads_root;
      RelativeLayout rlCurrentLocationAdsRoot = rootView.findViewById(id);
      if (rlCurrentLocationAdsRoot == null) {
        break missingId;
      }

      id = R.id.tv_current_location_build_a_route;
      TextView tvCurrentLocationBuildARoute = rootView.findViewById(id);
      if (tvCurrentLocationBuildARoute == null) {
        break missingId;
      }

      id = R.id.tv_current_location_lat_lng;
      TextView tvCurrentLocationLatLng = rootView.findViewById(id);
      if (tvCurrentLocationLatLng == null) {
        break missingId;
      }

      id = R.id.tv_current_location_name;
      TextView tvCurrentLocationName = rootView.findViewById(id);
      if (tvCurrentLocationName == null) {
        break missingId;
      }

      id = R.id.tv_current_location_nearby;
      TextView tvCurrentLocationNearby = rootView.findViewById(id);
      if (tvCurrentLocationNearby == null) {
        break missingId;
      }

      id = R.id.view_current_location_space;
      View viewCurrentLocationSpace = rootView.findViewById(id);
      if (viewCurrentLocationSpace == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityCurrentLocaitonBinding((LinearLayout) rootView, binding_adsCurrentLocation,
          ivCurrentLocationBack, ivCurrentLocationCopy, ivCurrentLocationMyLocation,
          ivCurrentLocationSave, ivCurrentLocationShare, lavCurrentLocationVip,
          llCurrentLocationGasStations, llCurrentLocationHotels, llCurrentLocationLocationInfo,
          llCurrentLocationMore, llCurrentLocationNearby, llCurrentLocationNearbyPart1,
          llCurrentLocationRestaurant, llCurrentLocationShoppingMall, mvCurrentLocation,
          rlCurrentLocationAdsBanner, rlCurrentLocationAdsRoot, tvCurrentLocationBuildARoute,
          tvCurrentLocationLatLng, tvCurrentLocationName, tvCurrentLocationNearby,
          viewCurrentLocationSpace);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Lookups stop at the first missing view, so only that one is reported even if later ones are
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every returned binding has all fields set, matching
    // their @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
