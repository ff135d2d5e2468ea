/*
 * Wraps the views of the navigation screen layout in one object with a final, typed field per
 * widget. Both inflate methods build the view tree from R.layout.activity_navigation and pass its
 * root to bind. bind finds each required id under the root in a fixed order, stops at the first
 * one absent, and throws with that id's resource name. Only when all are found does it call the
 * constructor, which just stores the references. The ads_navigation view is handed on to
 * LayoutAd64dpBinding.bind, and the resulting nested binding is kept instead of the raw view.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from; inflate or bind again to get views for a new tree.
 */
public final class ActivityNavigationBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to ConstraintLayout in bind; getRoot returns this same
   * object each time.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a binding for the view with id ads_navigation, not the view itself; reach that included
   * layout's children through this object.
   */
  @NonNull
  public final LayoutAd64dpBinding adsNavigation;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final CoordinatorLayout clBottomSheetRoot;

  @NonNull
  public final EditText etNavigationSearchLocation;

  @NonNull
  public final ImageView ivNavigation3D;

  @NonNull
  public final ImageView ivNavigationBack;

  @NonNull
  public final ImageView ivNavigationClearInput;

  @NonNull
  public final ImageView ivNavigationMyLocation;

  @NonNull
  public final ImageView ivNavigationRoute;

  @NonNull
  public final ImageView ivNavigationSheetCopy;

  @NonNull
  public final ImageView ivNavigationSheetSave;

  @NonNull
  public final ImageView ivNavigationSheetShare;

  @NonNull
  public final ImageView ivNavigationSound;

  @NonNull
  public final ImageView ivNavigationStyle;

  @NonNull
  public final ImageView ivNavigationTraffic;

  @NonNull
  public final ImageView ivNavigationVoice;

  @NonNull
  public final ConstraintLayout llBottomSheetTopPart;

  @NonNull
  public final LinearLayout llNavigationRightFunction;

  @NonNull
  public final LinearLayout llNavigationSheetMore;

  @NonNull
  public final LinearLayout llNavigationSheetNearby;

  @NonNull
  public final LinearLayout llNavigationTopFunction;

  @NonNull
  public final LinearLayout llNavigationTopRv;

  @NonNull
  public final MaterialButton mbGoThere;

  /**
   * The Maps SDK requires the host to forward its lifecycle calls, such as onCreate, onResume,
   * onPause and onDestroy, to a MapView for it to work.
   */
  @NonNull
  public final MapView mvGoogleMap;

  @NonNull
  public final RelativeLayout rlNavigationAdsBanner;

  @NonNull
  public final LinearLayout rlNavigationAdsRoot;

  /**
   * Found here with no adapter or layout manager attached; a RecyclerView lays out no items until
   * both are set.
   */
  @NonNull
  public final RecyclerView rvNavigationSearchLocation;

  @NonNull
  public final RecyclerView rvNavigationSheetNearby;

  @NonNull
  public final TextView tvNavigationSearchLocationName;

  @NonNull
  public final TextView tvNavigationSheetDistance;

  @NonNull
  public final TextView tvNavigationSheetGoThere;

  @NonNull
  public final TextView tvNavigationSheetNearby;

  @NonNull
  public final TextView tvNavigationSheetShare;

  @NonNull
  public final View viewNavigationSpace;

  public ActivityNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsNavigation, @NonNull ConstraintLayout clBottomSheet,
      @NonNull CoordinatorLayout clBottomSheetRoot, @NonNull EditText etNavigationSearchLocation,
      @NonNull ImageView ivNavigation3D, @NonNull ImageView ivNavigationBack,
      @NonNull ImageView ivNavigationClearInput, @NonNull ImageView ivNavigationMyLocation,
      @NonNull ImageView ivNavigationRoute, @NonNull ImageView ivNavigationSheetCopy,
      @NonNull ImageView ivNavigationSheetSave, @NonNull ImageView ivNavigationSheetShare,
      @NonNull ImageView ivNavigationSound, @NonNull ImageView ivNavigationStyle,
      @NonNull ImageView ivNavigationTraffic, @NonNull ImageView ivNavigationVoice,
      @NonNull ConstraintLayout llBottomSheetTopPart, @NonNull LinearLayout llNavigationRightFunction,
      @NonNull LinearLayout llNavigationSheetMore, @NonNull LinearLayout llNavigationSheetNearby,
      @NonNull LinearLayout llNavigationTopFunction, @NonNull LinearLayout llNavigationTopRv,
      @NonNull MaterialButton mbGoThere, @NonNull MapView mvGoogleMap,
      @NonNull RelativeLayout rlNavigationAdsBanner, @NonNull LinearLayout rlNavigationAdsRoot,
      @NonNull RecyclerView rvNavigationSearchLocation,
      @NonNull RecyclerView rvNavigationSheetNearby,
      @NonNull TextView tvNavigationSearchLocationName,
      @NonNull TextView tvNavigationSheetDistance, @NonNull TextView tvNavigationSheetGoThere,
      @NonNull TextView tvNavigationSheetNearby, @NonNull TextView tvNavigationSheetShare,
      @NonNull View viewNavigationSpace) {
    this.rootView = rootView;
    this.adsNavigation = adsNavigation;
    this.clBottomSheet = clBottomSheet;
    this.clBottomSheetRoot = clBottomSheetRoot;
    this.etNavigationSearchLocation = etNavigationSearchLocation;
    this.ivNavigation3D = ivNavigation3D;
    this.ivNavigationBack = ivNavigationBack;
    this.ivNavigationClearInput = ivNavigationClearInput;
    this.ivNavigationMyLocation = ivNavigationMyLocation;
    this.ivNavigationRoute = ivNavigationRoute;
    this.ivNavigationSheetCopy = ivNavigationSheetCopy;
    this.ivNavigationSheetSave = ivNavigationSheetSave;
    this.ivNavigationSheetShare = ivNavigationSheetShare;
    this.ivNavigationSound = ivNavigationSound;
    this.ivNavigationStyle = ivNavigationStyle;
    this.ivNavigationTraffic = ivNavigationTraffic;
    this.ivNavigationVoice = ivNavigationVoice;
    this.llBottomSheetTopPart = llBottomSheetTopPart;
    this.llNavigationRightFunction = llNavigationRightFunction;
    this.llNavigationSheetMore = llNavigationSheetMore;
    this.llNavigationSheetNearby = llNavigationSheetNearby;
    this.llNavigationTopFunction = llNavigationTopFunction;
    this.llNavigationTopRv = llNavigationTopRv;
    this.mbGoThere = mbGoThere;
    this.mvGoogleMap = mvGoogleMap;
    this.rlNavigationAdsBanner = rlNavigationAdsBanner;
    this.rlNavigationAdsRoot = rlNavigationAdsRoot;
    this.rvNavigationSearchLocation = rvNavigationSearchLocation;
    this.rvNavigationSheetNearby = rvNavigationSheetNearby;
    this.tvNavigationSearchLocationName = tvNavigationSearchLocationName;
    this.tvNavigationSheetDistance = tvNavigationSheetDistance;
    this.tvNavigationSheetGoThere = tvNavigationSheetGoThere;
    this.tvNavigationSheetNearby = tvNavigationSheetNearby;
    this.tvNavigationSheetShare = tvNavigationSheetShare;
    this.viewNavigationSpace = viewNavigationSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is what a caller places on screen, for example with
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_width,
    // layout_height and other layout_ attributes on the root element are not applied until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching: with true the inflater would return parent instead
    // of the new root, and bind would then search the wrong view. parent is still used to create
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, such as one inflated elsewhere;
   * rootView must be a ConstraintLayout holding every required id, otherwise an exception is
   * thrown and no binding is returned.
   */
  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set just before each lookup, so at a break it still names the view that failed; the
    // return at the end of the block skips the throw below.
    missingId: {
      id = R.id.ads_navigation;
      // findViewById searches rootView and all its descendants, so an id placed anywhere deeper in
      // the tree still counts as found.
      View adsNavigation = rootView.findViewById(id);
      if (adsNavigation == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included layout's bind always gets a non-null
      // view; its own required views are resolved there, not in this method.
      LayoutAd64dpBinding binding_adsNavigation = LayoutAd64dpBinding.bind(adsNavigation);

      id = R.id.cl_bottom_sheet;
      // findViewById casts to the declared variable type without checking, so a view that exists
      // under this id but has another class fails with ClassCastException here rather than with
      // the missing-view message.
      ConstraintLayout clBottomSheet = rootView.findViewById(id);
      if (clBottomSheet == null) {
        break missingId;
      }

      id = R.id.cl_bottom_sheet_root;
      CoordinatorLayout clBottomSheetRoot = rootView.findViewById(id);
      if (clBottomSheetRoot == null) {
        break missingId;
      }

      id = R.id.et_navigation_search_location;
      EditText etNavigationSearchLocation = rootView.findViewById(id);
      if (etNavigationSearchLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigation_3D;
      ImageView ivNavigation3D = rootView.findViewById(id);
      if (ivNavigation3D == null) {
        break missingId;
      }

      id = R.id.iv_navigation_back;
      ImageView ivNavigationBack = rootView.findViewById(id);
      if (ivNavigationBack == null) {
        break missingId;
      }

      id = R.id.iv_navigation_clear_input;
      ImageView ivNavigationClearInput = rootView.findViewById(id);
      if (ivNavigationClearInput == null) {
        break missingId;
      }

      id = R.id.iv_navigation_my_location;
      ImageView ivNavigationMyLocation = rootView.findViewById(id);
      if (ivNavigationMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigation_route;
      ImageView ivNavigationRoute = rootView.findViewById(id);
      if (ivNavigationRoute == null) {
        break missingId;
      }

      id = R.id.iv_navigation_sheet_copy;
      ImageView ivNavigationSheetCopy = rootView.findViewById(id);
      if (ivNavigationSheetCopy == null) {
        break missingId;
      }

      id = R.id.iv_navigation_sheet_save;
      ImageView ivNavigationSheetSave = rootView.findViewById(id);
      if (ivNavigationSheetSave == null) {
        break missingId;
      }

      id = R.id.iv_navigation_sheet_share;
      ImageView ivNavigationSheetShare = rootView.findViewById(id);
      if (ivNavigationSheetShare == null) {
        break missingId;
      }

      id = R.id.iv_navigation_sound;
      ImageView ivNavigationSound = rootView.findViewById(id);
      if (ivNavigationSound == null) {
        break missingId;
      }

      id = R.id.iv_navigation_style;
      ImageView ivNavigationStyle = rootView.findViewById(id);
      if (ivNavigationStyle == null) {
        break missingId;
      }

      id = R.id.iv_navigation_traffic;
      ImageView ivNavigationTraffic = rootView.findViewById(id);
      if (ivNavigationTraffic == null) {
        break missingId;
      }

      id = R.id.iv_navigation_voice;
      ImageView ivNavigationVoice = rootView.findViewById(id);
      if (ivNavigationVoice == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet_top_part;
      ConstraintLayout llBottomSheetTopPart = rootView.findViewById(id);
      if (llBottomSheetTopPart == null) {
        break missingId;
      }

      id = R.id.ll_navigation_right_function;
      LinearLayout llNavigationRightFunction = rootView.findViewById(id);
      if (llNavigationRightFunction == null) {
        break missingId;
      }

      id = R.id.ll_navigation_sheet_more;
      LinearLayout llNavigationSheetMore = rootView.findViewById(id);
      if (llNavigationSheetMore == null) {
        break missingId;
      }

      id = R.id.ll_navigation_sheet_nearby;
      LinearLayout llNavigationSheetNearby = rootView.findViewById(id);
      if (llNavigationSheetNearby == null) {
        break missingId;
      }

      id = R.id.ll_navigation_top_function;
      LinearLayout llNavigationTopFunction = rootView.findViewById(id);
      if (llNavigationTopFunction == null) {
        break missingId;
      }

      id = R.id.ll_navigation_top_rv;
      LinearLayout llNavigationTopRv = rootView.findViewById(id);
      if (llNavigationTopRv == null) {
        break missingId;
      }

      id = R.id.mb_go_there;
      MaterialButton mbGoThere = rootView.findViewById(id);
      if (mbGoThere == null) {
        break missingId;
      }

      id = R.id.mv_google_map;
      MapView mvGoogleMap = rootView.findViewById(id);
      if (mvGoogleMap == null) {
        break missingId;
      }

      id = R.id.rl_navigation_ads_banner;
      RelativeLayout rlNavigationAdsBanner = rootView.findViewById(id);
      if (rlNavigationAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_navigation_ads_root;
      LinearLayout rlNavigationAdsRoot = rootView.findViewById(id);
      if (rlNavigationAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_navigation_search_location;
      RecyclerView rvNavigationSearchLocation = rootView.findViewById(id);
      if (rvNavigationSearchLocation == null) {
        break missingId;
      }

      id = R.id.rv_navigation_sheet_nearby;
      RecyclerView rvNavigationSheetNearby = rootView.findViewById(id);
      if (rvNavigationSheetNearby == null) {
        break missingId;
      }

      id = R.id.tv_navigation_search_location_name;
      TextView tvNavigationSearchLocationName = rootView.findViewById(id);
      if (tvNavigationSearchLocationName == null) {
        break missingId;
      }

      id = R.id.tv_navigation_sheet_distance;
      TextView tvNavigationSheetDistance = rootView.findViewById(id);
      if (tvNavigationSheetDistance == null) {
        break missingId;
      }

      id = R.id.tv_navigation_sheet_go_there;
      TextView tvNavigationSheetGoThere = rootView.findViewById(id);
      if (tvNavigationSheetGoThere == null) {
        break missingId;
      }

      id = R.id.tv_navigation_sheet_nearby;
      TextView tvNavigationSheetNearby = rootView.findViewById(id);
      if (tvNavigationSheetNearby == null) {
        break missingId;
      }

      id = R.id.tv_navigation_sheet_share;
      TextView tvNavigationSheetShare = rootView.findViewById(id);
      if (tvNavigationSheetShare == null) {
        break missingId;
      }

      // Typed as plain View, so any widget under view_navigation_space satisfies this check.
      id = R.id.view_navigation_space;
      View viewNavigationSpace = rootView.findViewById(id);
      if (viewNavigationSpace == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout, even though all views were found.
      return new ActivityNavigationBinding((ConstraintLayout) rootView, binding_adsNavigation,
          clBottomSheet, clBottomSheetRoot, etNavigationSearchLocation, ivNavigation3D,
          ivNavigationBack, ivNavigationClearInput, ivNavigationMyLocation, ivNavigationRoute,
          ivNavigationSheetCopy, ivNavigationSheetSave, ivNavigationSheetShare, ivNavigationSound,
          ivNavigationStyle, ivNavigationTraffic, ivNavigationVoice, llBottomSheetTopPart,
          llNavigationRightFunction, llNavigationSheetMore, llNavigationSheetNearby,
          llNavigationTopFunction, llNavigationTopRv, mbGoThere, mvGoogleMap, rlNavigationAdsBanner,
          rlNavigationAdsRoot, rvNavigationSearchLocation, rvNavigationSheetNearby,
          tvNavigationSearchLocationName, tvNavigationSheetDistance, tvNavigationSheetGoThere,
          tvNavigationSheetNearby, tvNavigationSheetShare, viewNavigationSpace);
    }
    // getResourceName turns the numeric id back into package:type/entry form; for example, if
    // tv_navigation_sheet_distance were absent, every lookup before it would pass, id would hold
    // R.id.tv_navigation_sheet_distance at the break, and the message would end in
    // id/tv_navigation_sheet_distance.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported; ids later in the order are not checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
