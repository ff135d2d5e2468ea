/*
 * Binds the activity_subway_country_and_favorite layout: a back image, a title, a RecyclerView,
 * two ad containers, and an included ad layout. The included layout is exposed through its own
 * LayoutAdMain64dpBinding rather than as a plain view. inflate builds the tree and hands it to
 * bind, which resolves six ids in a fixed order and wraps the included layout's view in its nested
 * binding as soon as it is found. A missing id ends in NullPointerException naming it; otherwise
 * the root, cast to ConstraintLayout, and all six results go to the constructor.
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

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySubwayCountryAndFavoriteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included layout, not a View; it is built by
   * LayoutAdMain64dpBinding.bind from the view found under ads_country_and_favorite.
   */
  @NonNull
  public final LayoutAdMain64dpBinding adsCountryAndFavorite;

  @NonNull
  public final ImageView ivCountryAndFavoriteBack;

  @NonNull
  public final RelativeLayout rlCountryAndFavoriteAdsBanner;

  @NonNull
  public final LinearLayout rlCountryAndFavoriteAdsRoot;

  @NonNull
  public final RecyclerView rvSubwayFavorite;

  @NonNull
  public final TextView tvSubwayCountryOrFavoriteTitle;

  /**
   * Stores references as given with no null checks; bind is what ensures each argument is present.
   */
  public ActivitySubwayCountryAndFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdMain64dpBinding adsCountryAndFavorite,
      @NonNull ImageView ivCountryAndFavoriteBack,
      @NonNull RelativeLayout rlCountryAndFavoriteAdsBanner,
      @NonNull LinearLayout rlCountryAndFavoriteAdsRoot, @NonNull RecyclerView rvSubwayFavorite,
      @NonNull TextView tvSubwayCountryOrFavoriteTitle) {
    this.rootView = rootView;
    this.adsCountryAndFavorite = adsCountryAndFavorite;
    this.ivCountryAndFavoriteBack = ivCountryAndFavoriteBack;
    this.rlCountryAndFavoriteAdsBanner = rlCountryAndFavoriteAdsBanner;
    this.rlCountryAndFavoriteAdsRoot = rlCountryAndFavoriteAdsRoot;
    this.rvSubwayFavorite = rvSubwayFavorite;
    this.tvSubwayCountryOrFavoriteTitle = tvSubwayCountryOrFavoriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwayCountryAndFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayCountryAndFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subway_country_and_favorite, parent, false);
    if (attachToParent) {
      // The explicit addView stands in for the inflater's own attach and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is ads_country_and_favorite, iv_country_and_favorite_back,
   * rl_country_and_favorite_ads_banner, rl_country_and_favorite_ads_root, rv_subway_favorite,
   * tv_subway_country_or_favorite_title. If the included ad layout is absent, the break comes
   * first and no other id is searched.
   */
  @NonNull
  public static ActivitySubwayCountryAndFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.ads_country_and_favorite;
      // Fetched as a plain View with no cast, since only the nested bind below works with it.
      View adsCountryAndFavorite = rootView.findViewById(id);
      if (adsCountryAndFavorite == null) {
        break missingId;
      }
      // The nested binding is built before the remaining five lookups, so it is created even when
      // a later view turns out to be missing, and is then discarded. Anything this call throws
      // leaves the method before any later id is checked.
      LayoutAdMain64dpBinding binding_adsCountryAndFavorite = LayoutAdMain64dpBinding.bind(adsCountryAndFavorite);

      id = R.id.iv_country_and_favorite_back;
      ImageView ivCountryAndFavoriteBack = (ImageView) rootView.findViewById(id);
      if (ivCountryAndFavoriteBack == null) {
        break missingId;
      }

      id = R.id.rl_country_and_favorite_ads_banner;
      RelativeLayout rlCountryAndFavoriteAdsBanner = (RelativeLayout) rootView.findViewById(id);
      if (rlCountryAndFavoriteAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_country_and_favorite_ads_root;
      // Cast to LinearLayout, so a view with this id that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlCountryAndFavoriteAdsRoot = (LinearLayout) rootView.findViewById(id);
      if (rlCountryAndFavoriteAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_subway_favorite;
      RecyclerView rvSubwayFavorite = (RecyclerView) rootView.findViewById(id);
      if (rvSubwayFavorite == null) {
        break missingId;
      }

      id = R.id.tv_subway_country_or_favorite_title;
      TextView tvSubwayCountryOrFavoriteTitle = (TextView) rootView.findViewById(id);
      if (tvSubwayCountryOrFavoriteTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new ActivitySubwayCountryAndFavoriteBinding((ConstraintLayout) rootView,
          binding_adsCountryAndFavorite, ivCountryAndFavoriteBack, rlCountryAndFavoriteAdsBanner,
          rlCountryAndFavoriteAdsRoot, rvSubwayFavorite, tvSubwayCountryOrFavoriteTitle);
    }
    // id holds whichever of the six lookups broke out of the block, and the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
