/*
 * Gives typed access to the views of the exit screen, each found once by resource id, so callers
 * read fields instead of repeating lookups. The inflate overloads build the tree from
 * R.layout.activity_exit and pass it to bind. bind checks every required id in a fixed order and,
 * for the included ad layout, wraps the found view in its own LayoutAdExit64dpBinding. If a lookup
 * fails, bind throws a NullPointerException naming that id instead of returning a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Holds one final field per required view plus the root; getRoot is the only ViewBinding method it
 * must supply.
 */
public final class ActivityExitBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the root of activity_exit must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a raw view: its views are reached through this object's own
   * fields, and its root is the view found under ads_exit.
   */
  @NonNull
  public final LayoutAdExit64dpBinding adsExit;

  @NonNull
  public final ConstraintLayout clExit;

  @NonNull
  public final ConstraintLayout clMoreFun;

  @NonNull
  public final ImageView ivExitBack;

  @NonNull
  public final AppCompatImageView ivSatellite;

  @NonNull
  public final AppCompatImageView ivTool;

  @NonNull
  public final AppCompatImageView ivTraffic;

  @NonNull
  public final AppCompatImageView ivWeather;

  @NonNull
  public final RelativeLayout rlExitAdsBanner;

  @NonNull
  public final RelativeLayout rlExitAdsRoot;

  @NonNull
  public final RelativeLayout rlExitMyLocation;

  @NonNull
  public final RelativeLayout rlExitSatellite;

  @NonNull
  public final RelativeLayout rlExitTraffic;

  @NonNull
  public final RelativeLayout rlExitWeather;

  @NonNull
  public final TextView tvExitAppCancel;

  @NonNull
  public final TextView tvExitAppDesc;

  @NonNull
  public final TextView tvExitAppExit;

  @NonNull
  public final TextView tvMoreFun;

  @NonNull
  public final AppCompatTextView tvSatellite;

  @NonNull
  public final AppCompatTextView tvTool;

  @NonNull
  public final AppCompatTextView tvTraffic;

  @NonNull
  public final AppCompatTextView tvWeather;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Stores each argument as given with no checks; bind is the path that ensures none of them is
   * null.
   */
  public ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdExit64dpBinding adsExit, @NonNull ConstraintLayout clExit,
      @NonNull ConstraintLayout clMoreFun, @NonNull ImageView ivExitBack,
      @NonNull AppCompatImageView ivSatellite, @NonNull AppCompatImageView ivTool,
      @NonNull AppCompatImageView ivTraffic, @NonNull AppCompatImageView ivWeather,
      @NonNull RelativeLayout rlExitAdsBanner, @NonNull RelativeLayout rlExitAdsRoot,
      @NonNull RelativeLayout rlExitMyLocation, @NonNull RelativeLayout rlExitSatellite,
      @NonNull RelativeLayout rlExitTraffic, @NonNull RelativeLayout rlExitWeather,
      @NonNull TextView tvExitAppCancel, @NonNull TextView tvExitAppDesc,
      @NonNull TextView tvExitAppExit, @NonNull TextView tvMoreFun,
      @NonNull AppCompatTextView tvSatellite, @NonNull AppCompatTextView tvTool,
      @NonNull AppCompatTextView tvTraffic, @NonNull AppCompatTextView tvWeather,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.adsExit = adsExit;
    this.clExit = clExit;
    this.clMoreFun = clMoreFun;
    this.ivExitBack = ivExitBack;
    this.ivSatellite = ivSatellite;
    this.ivTool = ivTool;
    this.ivTraffic = ivTraffic;
    this.ivWeather = ivWeather;
    this.rlExitAdsBanner = rlExitAdsBanner;
    this.rlExitAdsRoot = rlExitAdsRoot;
    this.rlExitMyLocation = rlExitMyLocation;
    this.rlExitSatellite = rlExitSatellite;
    this.rlExitTraffic = rlExitTraffic;
    this.rlExitWeather = rlExitWeather;
    this.tvExitAppCancel = tvExitAppCancel;
    this.tvExitAppDesc = tvExitAppDesc;
    this.tvExitAppExit = tvExitAppExit;
    this.tvMoreFun = tvMoreFun;
    this.tvSatellite = tvSatellite;
    this.tvTool = tvTool;
    this.tvTraffic = tvTraffic;
    this.tvWeather = tvWeather;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * Returns the stored root on every call; it is the view that contains all the others.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; without a container, no layout params are
   * generated for the root.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at parent.addView, so callers must pass a
   * parent whenever they ask for attaching.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off; adding by hand below keeps root
    // the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the view may already
    // sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id is still available after the break.
    int id;
    missingId: {
      id = R.id.ads_exit;
      View adsExit = rootView.findViewById(id);
      if (adsExit == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's own bind before the remaining lookups,
      // so whatever that call does happens even when a later id here is missing.
      LayoutAdExit64dpBinding binding_adsExit = LayoutAdExit64dpBinding.bind(adsExit);

      id = R.id.cl_exit;
      ConstraintLayout clExit = rootView.findViewById(id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.cl_more_fun;
      ConstraintLayout clMoreFun = rootView.findViewById(id);
      if (clMoreFun == null) {
        break missingId;
      }

      id = R.id.iv_exit_back;
      ImageView ivExitBack = rootView.findViewById(id);
      if (ivExitBack == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      AppCompatImageView ivSatellite = rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_tool;
      AppCompatImageView ivTool = rootView.findViewById(id);
      if (ivTool == null) {
        break missingId;
      }

      id = R.id.iv_traffic;
      AppCompatImageView ivTraffic = rootView.findViewById(id);
      if (ivTraffic == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      AppCompatImageView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.rl_exit_ads_banner;
      RelativeLayout rlExitAdsBanner = rootView.findViewById(id);
      if (rlExitAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_exit_ads_root;
      RelativeLayout rlExitAdsRoot = rootView.findViewById(id);
      if (rlExitAdsRoot == null) {
        break missingId;
      }

      id = R.id.rl_exit_my_location;
      RelativeLayout rlExitMyLocation = rootView.findViewById(id);
      if (rlExitMyLocation == null) {
        break missingId;
      }

      id = R.id.rl_exit_satellite;
      RelativeLayout rlExitSatellite = rootView.findViewById(id);
      if (rlExitSatellite == null) {
        break missingId;
      }

      id = R.id.rl_exit_traffic;
      RelativeLayout rlExitTraffic = rootView.findViewById(id);
      if (rlExitTraffic == null) {
        break missingId;
      }

      id = R.id.rl_exit_weather;
      RelativeLayout rlExitWeather = rootView.findViewById(id);
      if (rlExitWeather == null) {
        break missingId;
      }

      id = R.id.tv_exit_app_cancel;
      TextView tvExitAppCancel = rootView.findViewById(id);
      if (tvExitAppCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit_app_desc;
      TextView tvExitAppDesc = rootView.findViewById(id);
      if (tvExitAppDesc == null) {
        break missingId;
      }

      id = R.id.tv_exit_app_exit;
      TextView tvExitAppExit = rootView.findViewById(id);
      if (tvExitAppExit == null) {
        break missingId;
      }

      id = R.id.tv_more_fun;
      TextView tvMoreFun = rootView.findViewById(id);
      if (tvMoreFun == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      AppCompatTextView tvSatellite = rootView.findViewById(id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      AppCompatTextView tvTool = rootView.findViewById(id);
      if (tvTool == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      AppCompatTextView tvTraffic = rootView.findViewById(id);
      if (tvTraffic == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      AppCompatTextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line_2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line_3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the nested binding is stored instead of the raw
      // ads_exit view.
      return new ActivityExitBinding((ConstraintLayout) rootView, binding_adsExit, clExit,
          clMoreFun, ivExitBack, ivSatellite, ivTool, ivTraffic, ivWeather, rlExitAdsBanner,
          rlExitAdsRoot, rlExitMyLocation, rlExitSatellite, rlExitTraffic, rlExitWeather,
          tvExitAppCancel, tvExitAppDesc, tvExitAppExit, tvMoreFun, tvSatellite, tvTool, tvTraffic,
          tvWeather, viewLine1, viewLine2, viewLine3);
    }
    // Converts the integer id into its full resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name in the message at bind time, rather than leaving a null field
    // to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
