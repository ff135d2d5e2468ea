/*
 * Gives typed field access to every required view of the main screen layout, whose root is a
 * DrawerLayout. inflate builds the view tree from R.layout.activity_main and passes its root to
 * bind. bind looks up each child by ID, casts it to the widget class its field declares, and wraps
 * the two included sub-layouts in their own binding objects before calling the constructor. A
 * missing ID stops bind with a NullPointerException that names the resource. A view of the wrong
 * class instead fails its cast with a ClassCastException.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Immutable holder of view references: all fields are public final and set once in the
 * constructor, so a bound instance keeps pointing at the same view objects for its whole life. A
 * fresh binding needs a fresh inflate or bind call.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value returned by getRoot; bind fills it by casting the view it
   * was given, so the layout's outermost element must be a DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Holds a nested binding built from the view with ID ads_main rather than the raw view, so
   * callers reach that included layout's children through this object's own fields.
   */
  @NonNull
  public final LayoutAdMain64dpBinding adsMain;

  /**
   * Declared as plain View, so the matching element in the layout may be any widget class without
   * causing a cast failure in bind; the same holds for every other View-typed field here.
   */
  @NonNull
  public final View bgCenter;

  @NonNull
  public final View bgMainCompass;

  @NonNull
  public final View bgMainEmergency;

  @NonNull
  public final View bgMainGasPrice;

  @NonNull
  public final View bgMainNearby;

  @NonNull
  public final View bgMainSpeedometer;

  @NonNull
  public final View bgMainWeather;

  /**
   * Cast to ConstraintLayout in bind; changing the element's type in the layout without changing
   * this field makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDrawVip;

  @NonNull
  public final ConstraintLayout clMenu;

  /**
   * Refers to the very same object as rootView: bind passes the cast root for both parameters, so
   * it is not looked up by ID and never triggers the missing-view path.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A ConstraintLayout Group is a helper that sets visibility and elevation on the views it
   * references, so changing this one field's visibility affects all of them together.
   */
  @NonNull
  public final Group groupSlidAds;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivGasPrice;

  @NonNull
  public final AppCompatImageView ivMainAd;

  /**
   * Typed as the framework ImageView while neighbouring fields use AppCompatImageView. Because
   * AppCompatImageView extends ImageView, either element kind in the layout satisfies this cast.
   */
  @NonNull
  public final ImageView ivMainCompass;

  @NonNull
  public final AppCompatImageView ivMainCurrentLocation;

  @NonNull
  public final ImageView ivMainEmergency;

  @NonNull
  public final ImageView ivMainGasPrice;

  @NonNull
  public final ImageView ivMainNearbyPlaces;

  @NonNull
  public final ImageView ivMainSpeedometer;

  @NonNull
  public final AppCompatImageView ivMainSubwayMap;

  @NonNull
  public final AppCompatImageView ivMainTrafficMap;

  @NonNull
  public final ImageView ivMainWeather;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivNavigationBg;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivRatingDrawer;

  @NonNull
  public final AppCompatImageView ivRouteBg;

  @NonNull
  public final AppCompatImageView ivSatellite;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivSide;

  @NonNull
  public final AppCompatImageView ivSideAd;

  @NonNull
  public final AppCompatImageView ivSideAdTag;

  @NonNull
  public final AppCompatImageView ivSideBottom;

  @NonNull
  public final AppCompatImageView ivSideTop;

  @NonNull
  public final AppCompatImageView ivTopBg;

  /**
   * A Lottie animation view; bind only requires the element with ID lav_main_vip to be a
   * LottieAnimationView or subclass of it.
   */
  @NonNull
  public final LottieAnimationView lavMainVip;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  /**
   * Like adsMain, this stores the binding built from the included native_ad view, not the view
   * itself, giving typed access to that sub-layout's children.
   */
  @NonNull
  public final NativeAdMainBigBinding nativeAd;

  @NonNull
  public final RelativeLayout rlMainAdsBanner;

  /**
   * Cast to LinearLayout in bind, so whatever element carries ID rl_main_ads_root in the layout
   * must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlMainAdsRoot;

  /**
   * One of eleven View-typed touch fields, each fetched by its own touch_ ID and held without any
   * cast beyond View.
   */
  @NonNull
  public final View touchAd;

  @NonNull
  public final View touchCurrentLocation;

  @NonNull
  public final View touchFeedback;

  @NonNull
  public final View touchGasPrice;

  @NonNull
  public final View touchMyLocation;

  @NonNull
  public final View touchPrivacy;

  @NonNull
  public final View touchRatingDrawer;

  @NonNull
  public final View touchSatellite;

  @NonNull
  public final View touchShare;

  @NonNull
  public final View touchSubwayMap;

  @NonNull
  public final View touchTraffic;

  @NonNull
  public final AppCompatTextView tvAd;

  @NonNull
  public final AppCompatTextView tvDrawerGasPrice;

  /**
   * Typed as the framework TextView, which also accepts an AppCompatTextView element in the layout
   * since that class extends TextView.
   */
  @NonNull
  public final TextView tvDrawerVip;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvMainCurrentLocation;

  @NonNull
  public final TextView tvMainMap;

  @NonNull
  public final TextView tvMainNavigationTools;

  @NonNull
  public final AppCompatTextView tvMainSubwayMap;

  @NonNull
  public final AppCompatTextView tvMainTrafficMap;

  @NonNull
  public final AppCompatTextView tvMyLocation;

  @NonNull
  public final AppCompatTextView tvNavigation;

  @NonNull
  public final AppCompatTextView tvNavigationDes;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRatingDrawer;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvRouteDes;

  @NonNull
  public final AppCompatTextView tvSatellite;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSideTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each argument in the field of the same name without checks. Its many parameters share
   * types such as View and AppCompatTextView, so swapping two arguments in the call inside bind
   * would still compile but wire the wrong views. Keep parameter order, field order and the call
   * in bind aligned when adding or removing a view.
   */
  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LayoutAdMain64dpBinding adsMain,
      @NonNull View bgCenter, @NonNull View bgMainCompass, @NonNull View bgMainEmergency,
      @NonNull View bgMainGasPrice, @NonNull View bgMainNearby, @NonNull View bgMainSpeedometer,
      @NonNull View bgMainWeather, @NonNull ConstraintLayout clDrawVip,
      @NonNull ConstraintLayout clMenu, @NonNull DrawerLayout drawerLayout,
      @NonNull Group groupSlidAds, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivGasPrice, @NonNull AppCompatImageView ivMainAd,
      @NonNull ImageView ivMainCompass, @NonNull AppCompatImageView ivMainCurrentLocation,
      @NonNull ImageView ivMainEmergency, @NonNull ImageView ivMainGasPrice,
      @NonNull ImageView ivMainNearbyPlaces, @NonNull ImageView ivMainSpeedometer,
      @NonNull AppCompatImageView ivMainSubwayMap, @NonNull AppCompatImageView ivMainTrafficMap,
      @NonNull ImageView ivMainWeather, @NonNull AppCompatImageView ivMyLocation,
      @NonNull AppCompatImageView ivNavigationBg, @NonNull AppCompatImageView ivPrivacy,
      @NonNull AppCompatImageView ivRatingDrawer, @NonNull AppCompatImageView ivRouteBg,
      @NonNull AppCompatImageView ivSatellite, @NonNull AppCompatImageView ivShare,
      @NonNull AppCompatImageView ivSide, @NonNull AppCompatImageView ivSideAd,
      @NonNull AppCompatImageView ivSideAdTag, @NonNull AppCompatImageView ivSideBottom,
      @NonNull AppCompatImageView ivSideTop, @NonNull AppCompatImageView ivTopBg,
      @NonNull LottieAnimationView lavMainVip, @NonNull View lineHorizontal,
      @NonNull View lineVertical, @NonNull NativeAdMainBigBinding nativeAd,
      @NonNull RelativeLayout rlMainAdsBanner, @NonNull LinearLayout rlMainAdsRoot,
      @NonNull View touchAd, @NonNull View touchCurrentLocation, @NonNull View touchFeedback,
      @NonNull View touchGasPrice, @NonNull View touchMyLocation, @NonNull View touchPrivacy,
      @NonNull View touchRatingDrawer, @NonNull View touchSatellite, @NonNull View touchShare,
      @NonNull View touchSubwayMap, @NonNull View touchTraffic, @NonNull AppCompatTextView tvAd,
      @NonNull AppCompatTextView tvDrawerGasPrice, @NonNull TextView tvDrawerVip,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvMainCurrentLocation,
      @NonNull TextView tvMainMap, @NonNull TextView tvMainNavigationTools,
      @NonNull AppCompatTextView tvMainSubwayMap, @NonNull AppCompatTextView tvMainTrafficMap,
      @NonNull AppCompatTextView tvMyLocation, @NonNull AppCompatTextView tvNavigation,
      @NonNull AppCompatTextView tvNavigationDes, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvRatingDrawer, @NonNull AppCompatTextView tvRoute,
      @NonNull AppCompatTextView tvRouteDes, @NonNull AppCompatTextView tvSatellite,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSideTitle,
      @NonNull AppCompatTextView tvTitle) {
    // Kept as the DrawerLayout type so getRoot can return it without a cast, satisfying the
    // ViewBinding contract with a narrower return type.
    this.rootView = rootView;
    this.adsMain = adsMain;
    this.bgCenter = bgCenter;
    this.bgMainCompass = bgMainCompass;
    this.bgMainEmergency = bgMainEmergency;
    this.bgMainGasPrice = bgMainGasPrice;
    this.bgMainNearby = bgMainNearby;
    this.bgMainSpeedometer = bgMainSpeedometer;
    this.bgMainWeather = bgMainWeather;
    this.clDrawVip = clDrawVip;
    this.clMenu = clMenu;
    this.drawerLayout = drawerLayout;
    this.groupSlidAds = groupSlidAds;
    this.ivFeedback = ivFeedback;
    this.ivGasPrice = ivGasPrice;
    this.ivMainAd = ivMainAd;
    this.ivMainCompass = ivMainCompass;
    this.ivMainCurrentLocation = ivMainCurrentLocation;
    this.ivMainEmergency = ivMainEmergency;
    this.ivMainGasPrice = ivMainGasPrice;
    this.ivMainNearbyPlaces = ivMainNearbyPlaces;
    this.ivMainSpeedometer = ivMainSpeedometer;
    this.ivMainSubwayMap = ivMainSubwayMap;
    this.ivMainTrafficMap = ivMainTrafficMap;
    this.ivMainWeather = ivMainWeather;
    this.ivMyLocation = ivMyLocation;
    this.ivNavigationBg = ivNavigationBg;
    this.ivPrivacy = ivPrivacy;
    this.ivRatingDrawer = ivRatingDrawer;
    this.ivRouteBg = ivRouteBg;
    this.ivSatellite = ivSatellite;
    this.ivShare = ivShare;
    this.ivSide = ivSide;
    this.ivSideAd = ivSideAd;
    this.ivSideAdTag = ivSideAdTag;
    this.ivSideBottom = ivSideBottom;
    this.ivSideTop = ivSideTop;
    this.ivTopBg = ivTopBg;
    this.lavMainVip = lavMainVip;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.nativeAd = nativeAd;
    this.rlMainAdsBanner = rlMainAdsBanner;
    this.rlMainAdsRoot = rlMainAdsRoot;
    this.touchAd = touchAd;
    this.touchCurrentLocation = touchCurrentLocation;
    this.touchFeedback = touchFeedback;
    this.touchGasPrice = touchGasPrice;
    this.touchMyLocation = touchMyLocation;
    this.touchPrivacy = touchPrivacy;
    this.touchRatingDrawer = touchRatingDrawer;
    this.touchSatellite = touchSatellite;
    this.touchShare = touchShare;
    this.touchSubwayMap = touchSubwayMap;
    this.touchTraffic = touchTraffic;
    this.tvAd = tvAd;
    this.tvDrawerGasPrice = tvDrawerGasPrice;
    this.tvDrawerVip = tvDrawerVip;
    this.tvFeedback = tvFeedback;
    this.tvMainCurrentLocation = tvMainCurrentLocation;
    this.tvMainMap = tvMainMap;
    this.tvMainNavigationTools = tvMainNavigationTools;
    this.tvMainSubwayMap = tvMainSubwayMap;
    this.tvMainTrafficMap = tvMainTrafficMap;
    this.tvMyLocation = tvMyLocation;
    this.tvNavigation = tvNavigation;
    this.tvNavigationDes = tvNavigationDes;
    this.tvPrivacy = tvPrivacy;
    this.tvRatingDrawer = tvRatingDrawer;
    this.tvRoute = tvRoute;
    this.tvRouteDes = tvRouteDes;
    this.tvSatellite = tvSatellite;
    this.tvShare = tvShare;
    this.tvSideTitle = tvSideTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same DrawerLayout held in drawerLayout; the override narrows ViewBinding's View
   * return type, letting callers use drawer methods directly, for example when passing the root to
   * setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known, typically an activity calling setContentView
   * with the returned root afterwards.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's own layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout and binds it in one step. The parent may be null only when attachToParent is
   * false: with true and a null parent, parent.addView throws NullPointerException after inflation
   * has already happened.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still saying false lets the inflater generate layout parameters from
    // the parent without adding the view. That keeps attachment under this method's control, so
    // the returned root is the inflated DrawerLayout and not the parent, which inflate would
    // return when attaching itself.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Adding here, after inflation, means the root joins the parent with the layout parameters
    // computed above. With false the caller must attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached; any missing required view surfaces as
    // an exception from bind at this point.
    return bind(root);
  }

  /**
   * Expects a view already inflated from activity_main or an equivalent tree, and returns a
   * binding only when every required ID is present. findViewById searches the root and its
   * descendants, and if two views share an ID it returns whichever the search meets first. The
   * root itself must be a DrawerLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block instead of a loop: each failed lookup breaks straight out to the exception
    // code after the block. The only normal exit is the return inside it, so control reaches the
    // throw solely when some lookup returned null.
    missingId: {
      // The field id is updated before each lookup so that, after a break, it still holds the ID
      // that was not found. For example, if tv_title alone were absent, id would equal
      // R.id.tv_title when the throw runs.
      id = R.id.ads_main;
      View adsMain = rootView.findViewById(id);
      if (adsMain == null) {
        break missingId;
      }
      // Wraps the found view in its own binding right away. This happens only after the null
      // check, so a missing ads_main is reported by this method rather than inside the nested
      // bind.
      LayoutAdMain64dpBinding binding_adsMain = LayoutAdMain64dpBinding.bind(adsMain);

      id = R.id.bg_center;
      View bgCenter = rootView.findViewById(id);
      if (bgCenter == null) {
        break missingId;
      }

      id = R.id.bg_main_compass;
      View bgMainCompass = rootView.findViewById(id);
      if (bgMainCompass == null) {
        break missingId;
      }

      id = R.id.bg_main_emergency;
      View bgMainEmergency = rootView.findViewById(id);
      if (bgMainEmergency == null) {
        break missingId;
      }

      id = R.id.bg_main_gas_price;
      View bgMainGasPrice = rootView.findViewById(id);
      if (bgMainGasPrice == null) {
        break missingId;
      }

      id = R.id.bg_main_nearby;
      View bgMainNearby = rootView.findViewById(id);
      if (bgMainNearby == null) {
        break missingId;
      }

      id = R.id.bg_main_speedometer;
      View bgMainSpeedometer = rootView.findViewById(id);
      if (bgMainSpeedometer == null) {
        break missingId;
      }

      id = R.id.bg_main_weather;
      View bgMainWeather = rootView.findViewById(id);
      if (bgMainWeather == null) {
        break missingId;
      }

      id = R.id.cl_draw_vip;
      // The cast runs before the null check, but casting null never throws in Java. An absent view
      // still reaches the break, while a present view of another class throws ClassCastException
      // immediately, outside the missing-view path.
      ConstraintLayout clDrawVip = (ConstraintLayout) rootView.findViewById(id);
      if (clDrawVip == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = (ConstraintLayout) rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is cast directly. If rootView is not a DrawerLayout
      // this throws ClassCastException after all earlier lookups have already succeeded, and id
      // still holds R.id.cl_menu, which plays no part in that exception.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups continue in the same pattern after the root cast, and id again tracks the current
      // resource.
      id = R.id.group_slid_ads;
      Group groupSlidAds = (Group) rootView.findViewById(id);
      if (groupSlidAds == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = (AppCompatImageView) rootView.findViewById(id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_gas_price;
      AppCompatImageView ivGasPrice = (AppCompatImageView) rootView.findViewById(id);
      if (ivGasPrice == null) {
        break missingId;
      }

      id = R.id.iv_main_ad;
      AppCompatImageView ivMainAd = (AppCompatImageView) rootView.findViewById(id);
      if (ivMainAd == null) {
        break missingId;
      }

      id = R.id.iv_main_compass;
      ImageView ivMainCompass = (ImageView) rootView.findViewById(id);
      if (ivMainCompass == null) {
        break missingId;
      }

      id = R.id.iv_main_current_location;
      AppCompatImageView ivMainCurrentLocation = (AppCompatImageView) rootView.findViewById(id);
      if (ivMainCurrentLocation == null) {
        break missingId;
      }

      id = R.id.iv_main_emergency;
      ImageView ivMainEmergency = (ImageView) rootView.findViewById(id);
      if (ivMainEmergency == null) {
        break missingId;
      }

      id = R.id.iv_main_gas_price;
      ImageView ivMainGasPrice = (ImageView) rootView.findViewById(id);
      if (ivMainGasPrice == null) {
        break missingId;
      }

      id = R.id.iv_main_nearby_places;
      ImageView ivMainNearbyPlaces = (ImageView) rootView.findViewById(id);
      if (ivMainNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.iv_main_speedometer;
      ImageView ivMainSpeedometer = (ImageView) rootView.findViewById(id);
      if (ivMainSpeedometer == null) {
        break missingId;
      }

      id = R.id.iv_main_subway_map;
      AppCompatImageView ivMainSubwayMap = (AppCompatImageView) rootView.findViewById(id);
      if (ivMainSubwayMap == null) {
        break missingId;
      }

      id = R.id.iv_main_traffic_map;
      AppCompatImageView ivMainTrafficMap = (AppCompatImageView) rootView.findViewById(id);
      if (ivMainTrafficMap == null) {
        break missingId;
      }

      id = R.id.iv_main_weather;
      ImageView ivMainWeather = (ImageView) rootView.findViewById(id);
      if (ivMainWeather == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      AppCompatImageView ivMyLocation = (AppCompatImageView) rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_navigation_bg;
      AppCompatImageView ivNavigationBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivNavigationBg == null) {
        break missingId;
      }

      id = R.id.iv_privacy;
      AppCompatImageView ivPrivacy = (AppCompatImageView) rootView.findViewById(id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_rating_drawer;
      AppCompatImageView ivRatingDrawer = (AppCompatImageView) rootView.findViewById(id);
      if (ivRatingDrawer == null) {
        break missingId;
      }

      id = R.id.iv_route_bg;
      AppCompatImageView ivRouteBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivRouteBg == null) {
        break missingId;
      }

      id = R.id.iv_satellite;
      AppCompatImageView ivSatellite = (AppCompatImageView) rootView.findViewById(id);
      if (ivSatellite == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_side;
      AppCompatImageView ivSide = (AppCompatImageView) rootView.findViewById(id);
      if (ivSide == null) {
        break missingId;
      }

      id = R.id.iv_side_ad;
      AppCompatImageView ivSideAd = (AppCompatImageView) rootView.findViewById(id);
      if (ivSideAd == null) {
        break missingId;
      }

      id = R.id.iv_side_ad_tag;
      AppCompatImageView ivSideAdTag = (AppCompatImageView) rootView.findViewById(id);
      if (ivSideAdTag == null) {
        break missingId;
      }

      id = R.id.iv_side_bottom;
      AppCompatImageView ivSideBottom = (AppCompatImageView) rootView.findViewById(id);
      if (ivSideBottom == null) {
        break missingId;
      }

      id = R.id.iv_side_top;
      AppCompatImageView ivSideTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivSideTop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = (AppCompatImageView) rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // A LottieAnimationView must sit under this ID, or the cast fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.lav_main_vip;
      LottieAnimationView lavMainVip = (LottieAnimationView) rootView.findViewById(id);
      if (lavMainVip == null) {
        break missingId;
      }

      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      // Fetched as a plain View first, because its binding's bind method takes the root view of
      // that included layout.
      id = R.id.native_ad;
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // As with adsMain, the nested binding is created only after the null check passes, so an
      // absent native_ad is reported with this layout's ID.
      NativeAdMainBigBinding binding_nativeAd = NativeAdMainBigBinding.bind(nativeAd);

      id = R.id.rl_main_ads_banner;
      RelativeLayout rlMainAdsBanner = (RelativeLayout) rootView.findViewById(id);
      if (rlMainAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_main_ads_root;
      // The element must be a LinearLayout or subclass; any other class fails the cast here with
      // ClassCastException.
      LinearLayout rlMainAdsRoot = (LinearLayout) rootView.findViewById(id);
      if (rlMainAdsRoot == null) {
        break missingId;
      }

      id = R.id.touch_ad;
      View touchAd = rootView.findViewById(id);
      if (touchAd == null) {
        break missingId;
      }

      id = R.id.touch_current_location;
      View touchCurrentLocation = rootView.findViewById(id);
      if (touchCurrentLocation == null) {
        break missingId;
      }

      id = R.id.touch_feedback;
      View touchFeedback = rootView.findViewById(id);
      if (touchFeedback == null) {
        break missingId;
      }

      id = R.id.touch_gas_price;
      View touchGasPrice = rootView.findViewById(id);
      if (touchGasPrice == null) {
        break missingId;
      }

      id = R.id.touch_my_location;
      View touchMyLocation = rootView.findViewById(id);
      if (touchMyLocation == null) {
        break missingId;
      }

      id = R.id.touch_privacy;
      View touchPrivacy = rootView.findViewById(id);
      if (touchPrivacy == null) {
        break missingId;
      }

      id = R.id.touch_rating_drawer;
      View touchRatingDrawer = rootView.findViewById(id);
      if (touchRatingDrawer == null) {
        break missingId;
      }

      id = R.id.touch_satellite;
      View touchSatellite = rootView.findViewById(id);
      if (touchSatellite == null) {
        break missingId;
      }

      id = R.id.touch_share;
      View touchShare = rootView.findViewById(id);
      if (touchShare == null) {
        break missingId;
      }

      id = R.id.touch_subway_map;
      View touchSubwayMap = rootView.findViewById(id);
      if (touchSubwayMap == null) {
        break missingId;
      }

      id = R.id.touch_traffic;
      View touchTraffic = rootView.findViewById(id);
      if (touchTraffic == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      AppCompatTextView tvAd = (AppCompatTextView) rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_drawer_gas_price;
      AppCompatTextView tvDrawerGasPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvDrawerGasPrice == null) {
        break missingId;
      }

      id = R.id.tv_drawer_vip;
      TextView tvDrawerVip = (TextView) rootView.findViewById(id);
      if (tvDrawerVip == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = (AppCompatTextView) rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_main_current_location;
      AppCompatTextView tvMainCurrentLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvMainCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_main_map;
      TextView tvMainMap = (TextView) rootView.findViewById(id);
      if (tvMainMap == null) {
        break missingId;
      }

      id = R.id.tv_main_navigation_tools;
      TextView tvMainNavigationTools = (TextView) rootView.findViewById(id);
      if (tvMainNavigationTools == null) {
        break missingId;
      }

      id = R.id.tv_main_subway_map;
      AppCompatTextView tvMainSubwayMap = (AppCompatTextView) rootView.findViewById(id);
      if (tvMainSubwayMap == null) {
        break missingId;
      }

      id = R.id.tv_main_traffic_map;
      AppCompatTextView tvMainTrafficMap = (AppCompatTextView) rootView.findViewById(id);
      if (tvMainTrafficMap == null) {
        break missingId;
      }

      id = R.id.tv_my_location;
      AppCompatTextView tvMyLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvMyLocation == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      AppCompatTextView tvNavigation = (AppCompatTextView) rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_navigation_des;
      AppCompatTextView tvNavigationDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvNavigationDes == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_rating_drawer;
      AppCompatTextView tvRatingDrawer = (AppCompatTextView) rootView.findViewById(id);
      if (tvRatingDrawer == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = (AppCompatTextView) rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_route_des;
      AppCompatTextView tvRouteDes = (AppCompatTextView) rootView.findViewById(id);
      if (tvRouteDes == null) {
        break missingId;
      }

      id = R.id.tv_satellite;
      AppCompatTextView tvSatellite = (AppCompatTextView) rootView.findViewById(id);
      if (tvSatellite == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_side_title;
      AppCompatTextView tvSideTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvSideTitle == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view has been found and cast, and the block's
      // only return follows.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout again for the first parameter and is the same object as
      // the local drawerLayout passed later. The two nested bindings are passed in place of their
      // raw views. The argument order must match the constructor's parameter list exactly.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_adsMain, bgCenter,
          bgMainCompass, bgMainEmergency, bgMainGasPrice, bgMainNearby, bgMainSpeedometer,
          bgMainWeather, clDrawVip, clMenu, drawerLayout, groupSlidAds, ivFeedback, ivGasPrice,
          ivMainAd, ivMainCompass, ivMainCurrentLocation, ivMainEmergency, ivMainGasPrice,
          ivMainNearbyPlaces, ivMainSpeedometer, ivMainSubwayMap, ivMainTrafficMap, ivMainWeather,
          ivMyLocation, ivNavigationBg, ivPrivacy, ivRatingDrawer, ivRouteBg, ivSatellite, ivShare,
          ivSide, ivSideAd, ivSideAdTag, ivSideBottom, ivSideTop, ivTopBg, lavMainVip,
          lineHorizontal, lineVertical, binding_nativeAd, rlMainAdsBanner, rlMainAdsRoot, touchAd,
          touchCurrentLocation, touchFeedback, touchGasPrice, touchMyLocation, touchPrivacy,
          touchRatingDrawer, touchSatellite, touchShare, touchSubwayMap, touchTraffic, tvAd,
          tvDrawerGasPrice, tvDrawerVip, tvFeedback, tvMainCurrentLocation, tvMainMap,
          tvMainNavigationTools, tvMainSubwayMap, tvMainTrafficMap, tvMyLocation, tvNavigation,
          tvNavigationDes, tvPrivacy, tvRatingDrawer, tvRoute, tvRouteDes, tvSatellite, tvShare,
          tvSideTitle, tvTitle);
    }
    // Reached only via a break, with id holding the missing view's resource ID. getResourceName
    // turns it into the package:type/entry form, for example a name ending in id/tv_title. It
    // throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a field declared non-null could not be filled; no
    // partially built binding escapes, since the constructor call is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
