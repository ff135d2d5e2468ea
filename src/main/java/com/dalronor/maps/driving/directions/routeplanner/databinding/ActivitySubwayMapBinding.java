/*
 * Holds typed references to the views of the subway map screen, so callers avoid repeated lookups.
 * Either inflate overload builds R.layout.activity_subway_map and hands the new root to bind. bind
 * looks up each required id under that root and wraps the included ad layout in its own binding.
 * It builds an instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The layout root must be a ConstraintLayout,
 * because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySubwayMapBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it as the
   * view a caller attaches or shows.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included ad layout found under R.id.ads_subway, built by
   * LayoutAdMain64dpBinding.bind while this class's bind runs.
   */
  @NonNull
  public final LayoutAdMain64dpBinding adsSubway;

  @NonNull
  public final ConstraintLayout clSubwayMapLoading;

  @NonNull
  public final ImageView ivSubwayMapBack;

  @NonNull
  public final ImageView ivSubwayMapSeeAll;

  @NonNull
  public final LottieAnimationView lavSubwayMapLoading;

  @NonNull
  public final LottieAnimationView lavSubwayVip;

  @NonNull
  public final LinearLayout llSubwayMapFavorite;

  @NonNull
  public final LinearLayout llSubwayMapSearch;

  @NonNull
  public final RelativeLayout rlSubwayAdsBanner;

  @NonNull
  public final LinearLayout rlSubwayAdsRoot;

  @NonNull
  public final RecyclerView rvSubwayMapAllCountry;

  @NonNull
  public final RecyclerView rvSubwayMapFavorite;

  @NonNull
  public final TextView tvSubwayMapSeeAll;

  @NonNull
  public final View viewBaseLine;

  /**
   * Stores each reference as given and checks none of them; only bind verifies that every view
   * exists before calling here.
   */
  public ActivitySubwayMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdMain64dpBinding adsSubway, @NonNull ConstraintLayout clSubwayMapLoading,
      @NonNull ImageView ivSubwayMapBack, @NonNull ImageView ivSubwayMapSeeAll,
      @NonNull LottieAnimationView lavSubwayMapLoading, @NonNull LottieAnimationView lavSubwayVip,
      @NonNull LinearLayout llSubwayMapFavorite, @NonNull LinearLayout llSubwayMapSearch,
      @NonNull RelativeLayout rlSubwayAdsBanner, @NonNull LinearLayout rlSubwayAdsRoot,
      @NonNull RecyclerView rvSubwayMapAllCountry, @NonNull RecyclerView rvSubwayMapFavorite,
      @NonNull TextView tvSubwayMapSeeAll, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.adsSubway = adsSubway;
    this.clSubwayMapLoading = clSubwayMapLoading;
    this.ivSubwayMapBack = ivSubwayMapBack;
    this.ivSubwayMapSeeAll = ivSubwayMapSeeAll;
    this.lavSubwayMapLoading = lavSubwayMapLoading;
    this.lavSubwayVip = lavSubwayVip;
    this.llSubwayMapFavorite = llSubwayMapFavorite;
    this.llSubwayMapSearch = llSubwayMapSearch;
    this.rlSubwayAdsBanner = rlSubwayAdsBanner;
    this.rlSubwayAdsRoot = rlSubwayAdsRoot;
    this.rvSubwayMapAllCountry = rvSubwayMapAllCountry;
    this.rvSubwayMapFavorite = rvSubwayMapFavorite;
    this.tvSubwayMapSeeAll = tvSubwayMapSeeAll;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
   * get no container to build layout params from, and the root stays detached until the caller
   * adds it.
   */
  @NonNull
  public static ActivitySubwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from its layout_ attributes without attaching it. The next step does the attaching, so it
    // happens once. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_subway_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both
    // iv_subway_map_back and tv_subway_map_see_all are absent, id still holds
    // R.id.iv_subway_map_back when the block exits, and only that one is reported.
    missingId: {
      id = R.id.ads_subway;
      View adsSubway = rootView.findViewById(id);
      if (adsSubway == null) {
        break missingId;
      }
      // The included ad view is wrapped as soon as it is found, so the stored field is the nested
      // binding rather than the raw View.
      LayoutAdMain64dpBinding binding_adsSubway = LayoutAdMain64dpBinding.bind(adsSubway);

      id = R.id.cl_subway_map_loading;
      ConstraintLayout clSubwayMapLoading = rootView.findViewById(id);
      if (clSubwayMapLoading == null) {
        break missingId;
      }

      id = R.id.iv_subway_map_back;
      ImageView ivSubwayMapBack = rootView.findViewById(id);
      if (ivSubwayMapBack == null) {
        break missingId;
      }

      id = R.id.iv_subway_map_see_all;
      ImageView ivSubwayMapSeeAll = rootView.findViewById(id);
      if (ivSubwayMapSeeAll == null) {
        break missingId;
      }

      id = R.id.lav_subway_map_loading;
      LottieAnimationView lavSubwayMapLoading = rootView.findViewById(id);
      if (lavSubwayMapLoading == null) {
        break missingId;
      }

      id = R.id.lav_subway_vip;
      LottieAnimationView lavSubwayVip = rootView.findViewById(id);
      if (lavSubwayVip == null) {
        break missingId;
      }

      id = R.id.ll_subway_map_favorite;
      LinearLayout llSubwayMapFavorite = rootView.findViewById(id);
      if (llSubwayMapFavorite == null) {
        break missingId;
      }

      id = R.id.ll_subway_map_search;
      LinearLayout llSubwayMapSearch = rootView.findViewById(id);
      if (llSubwayMapSearch == null) {
        break missingId;
      }

      id = R.id.rl_subway_ads_banner;
      RelativeLayout rlSubwayAdsBanner = rootView.findViewById(id);
      if (rlSubwayAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_subway_ads_root;
      LinearLayout rlSubwayAdsRoot = rootView.findViewById(id);
      if (rlSubwayAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_subway_map_all_country;
      RecyclerView rvSubwayMapAllCountry = rootView.findViewById(id);
      if (rvSubwayMapAllCountry == null) {
        break missingId;
      }

      id = R.id.rv_subway_map_favorite;
      RecyclerView rvSubwayMapFavorite = rootView.findViewById(id);
      if (rvSubwayMapFavorite == null) {
        break missingId;
      }

      id = R.id.tv_subway_map_see_all;
      TextView tvSubwayMapSeeAll = rootView.findViewById(id);
      if (tvSubwayMapSeeAll == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast throws
      // ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActivitySubwayMapBinding((ConstraintLayout) rootView, binding_adsSubway,
          clSubwayMapLoading, ivSubwayMapBack, ivSubwayMapSeeAll, lavSubwayMapLoading,
          lavSubwayVip, llSubwayMapFavorite, llSubwayMapSearch, rlSubwayAdsBanner, rlSubwayAdsRoot,
          rvSubwayMapAllCountry, rvSubwayMapFavorite, tvSubwayMapSeeAll, viewBaseLine);
    }
    // Reached only by a break, so id belongs to the first missing view; getResourceName turns it
    // into the package:type/entry form, so the message ends in something like id/ads_subway.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
