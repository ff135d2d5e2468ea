/*
 * Holds typed references to the views of the activity_city_list layout, so callers reach them
 * without their own lookups. A binding comes from inflate, which inflates the layout and passes
 * the result to bind, or from bind on a view inflated elsewhere. bind looks up each required view
 * by id and throws an exception naming the first one absent, so a binding it returns has every
 * field set. The ads_city_list view is wrapped in its own LayoutAd64dpBinding.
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

import com.google.android.material.button.MaterialButton;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutAd64dpBinding adsCityList;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clCityListRoot;

  @NonNull
  public final ImageView ivCityListAdd;

  @NonNull
  public final ImageView ivCityListBack;

  @NonNull
  public final ImageView ivCityListDelete;

  @NonNull
  public final LinearLayout llCityListEmpty;

  @NonNull
  public final LinearLayout llCityListTitle;

  @NonNull
  public final RelativeLayout rlCityListAdsBanner;

  @NonNull
  public final RelativeLayout rlCityListAdsRoot;

  @NonNull
  public final RecyclerView rvCityList;

  /**
   * Typed as MaterialButton even though its name starts with tv. bind casts to that type, so the
   * layout view must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton tvAddACity;

  @NonNull
  public final TextView tvCityListDelete;

  @NonNull
  public final TextView tvCityListTitle;

  /**
   * Stores the given views as they are, with no checks. bind is the path that verifies each one
   * exists.
   */
  public ActivityCityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAd64dpBinding adsCityList, @NonNull ConstraintLayout clCityListRoot,
      @NonNull ImageView ivCityListAdd, @NonNull ImageView ivCityListBack,
      @NonNull ImageView ivCityListDelete, @NonNull LinearLayout llCityListEmpty,
      @NonNull LinearLayout llCityListTitle, @NonNull RelativeLayout rlCityListAdsBanner,
      @NonNull RelativeLayout rlCityListAdsRoot, @NonNull RecyclerView rvCityList,
      @NonNull MaterialButton tvAddACity, @NonNull TextView tvCityListDelete,
      @NonNull TextView tvCityListTitle) {
    this.rootView = rootView;
    this.adsCityList = adsCityList;
    this.clCityListRoot = clCityListRoot;
    this.ivCityListAdd = ivCityListAdd;
    this.ivCityListBack = ivCityListBack;
    this.ivCityListDelete = ivCityListDelete;
    this.llCityListEmpty = llCityListEmpty;
    this.llCityListTitle = llCityListTitle;
    this.rlCityListAdsBanner = rlCityListAdsBanner;
    this.rlCityListAdsRoot = rlCityListAdsRoot;
    this.rvCityList = rvCityList;
    this.tvAddACity = tvAddACity;
    this.tvCityListDelete = tvCityListDelete;
    this.tvCityListTitle = tvCityListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root rather
    // than the parent and bind can cast it. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    // A break skips the return and lands on the exception below. Finishing every lookup returns
    // the binding.
    missingId: {
      id = R.id.ads_city_list;
      View adsCityList = rootView.findViewById(id);
      if (adsCityList == null) {
        break missingId;
      }
      LayoutAd64dpBinding binding_adsCityList = LayoutAd64dpBinding.bind(adsCityList);

      // The root is cast here without a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before the remaining checks.
      ConstraintLayout clCityListRoot = (ConstraintLayout) rootView;

      id = R.id.iv_city_list_add;
      ImageView ivCityListAdd = (ImageView) rootView.findViewById(id);
      if (ivCityListAdd == null) {
        break missingId;
      }

      id = R.id.iv_city_list_back;
      ImageView ivCityListBack = (ImageView) rootView.findViewById(id);
      if (ivCityListBack == null) {
        break missingId;
      }

      id = R.id.iv_city_list_delete;
      ImageView ivCityListDelete = (ImageView) rootView.findViewById(id);
      if (ivCityListDelete == null) {
        break missingId;
      }

      id = R.id.ll_city_list_empty;
      LinearLayout llCityListEmpty = (LinearLayout) rootView.findViewById(id);
      if (llCityListEmpty == null) {
        break missingId;
      }

      id = R.id.ll_city_list_title;
      LinearLayout llCityListTitle = (LinearLayout) rootView.findViewById(id);
      if (llCityListTitle == null) {
        break missingId;
      }

      id = R.id.rl_city_list_ads_banner;
      RelativeLayout rlCityListAdsBanner = (RelativeLayout) rootView.findViewById(id);
      if (rlCityListAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_city_list_ads_root;
      RelativeLayout rlCityListAdsRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlCityListAdsRoot == null) {
        break missingId;
      }

      id = R.id.rv_city_list;
      RecyclerView rvCityList = (RecyclerView) rootView.findViewById(id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tv_add_a_city;
      MaterialButton tvAddACity = (MaterialButton) rootView.findViewById(id);
      if (tvAddACity == null) {
        break missingId;
      }

      id = R.id.tv_city_list_delete;
      TextView tvCityListDelete = (TextView) rootView.findViewById(id);
      if (tvCityListDelete == null) {
        break missingId;
      }

      id = R.id.tv_city_list_title;
      TextView tvCityListTitle = (TextView) rootView.findViewById(id);
      if (tvCityListTitle == null) {
        break missingId;
      }

      return new ActivityCityListBinding((ConstraintLayout) rootView, binding_adsCityList,
          clCityListRoot, ivCityListAdd, ivCityListBack, ivCityListDelete, llCityListEmpty,
          llCityListTitle, rlCityListAdsBanner, rlCityListAdsRoot, rvCityList, tvAddACity,
          tvCityListDelete, tvCityListTitle);
    }
    // getResourceName gives the full name, such as package:id/rv_city_list, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
