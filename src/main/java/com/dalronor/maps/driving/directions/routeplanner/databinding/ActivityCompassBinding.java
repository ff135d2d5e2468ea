/*
 * Gives typed access to the views in activity_compass, among them a MapView, a SurfaceView, the
 * two compass images and the labels. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a view inflated elsewhere. bind finds the fifteen views below the
 * root by id and throws if any is absent, so a binding returned from bind or inflate never has a
 * null field.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCompassBack;

  @NonNull
  public final ImageView ivCompassInner;

  @NonNull
  public final ImageView ivCompassOut;

  @NonNull
  public final LinearLayout llCompassLocation;

  /**
   * Only looked up here. The binding makes none of the lifecycle calls that a MapView needs from
   * its host.
   */
  @NonNull
  public final MapView mvCompass;

  @NonNull
  public final SurfaceView svCompass;

  @NonNull
  public final TextView tvCompassAngle;

  @NonNull
  public final TextView tvCompassCamera;

  @NonNull
  public final TextView tvCompassDefault;

  @NonNull
  public final TextView tvCompassLatLng;

  @NonNull
  public final TextView tvCompassMap;

  @NonNull
  public final TextView tvCompassPlace;

  @NonNull
  public final TextView tvCompassSatellite;

  @NonNull
  public final TextView tvCompassTitle;

  /**
   * Declared as a plain View, so bind does no cast for it and accepts any view type with this id.
   */
  @NonNull
  public final View viewCompassDefault;

  /**
   * Takes the references as given, without null checks. The root is typed ConstraintLayout,
   * matching the cast in bind.
   */
  public ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompassBack, @NonNull ImageView ivCompassInner,
      @NonNull ImageView ivCompassOut, @NonNull LinearLayout llCompassLocation,
      @NonNull MapView mvCompass, @NonNull SurfaceView svCompass, @NonNull TextView tvCompassAngle,
      @NonNull TextView tvCompassCamera, @NonNull TextView tvCompassDefault,
      @NonNull TextView tvCompassLatLng, @NonNull TextView tvCompassMap,
      @NonNull TextView tvCompassPlace, @NonNull TextView tvCompassSatellite,
      @NonNull TextView tvCompassTitle, @NonNull View viewCompassDefault) {
    this.rootView = rootView;
    this.ivCompassBack = ivCompassBack;
    this.ivCompassInner = ivCompassInner;
    this.ivCompassOut = ivCompassOut;
    this.llCompassLocation = llCompassLocation;
    this.mvCompass = mvCompass;
    this.svCompass = svCompass;
    this.tvCompassAngle = tvCompassAngle;
    this.tvCompassCamera = tvCompassCamera;
    this.tvCompassDefault = tvCompassDefault;
    this.tvCompassLatLng = tvCompassLatLng;
    this.tvCompassMap = tvCompassMap;
    this.tvCompassPlace = tvCompassPlace;
    this.tvCompassSatellite = tvCompassSatellite;
    this.tvCompassTitle = tvCompassTitle;
    this.viewCompassDefault = viewCompassDefault;
  }

  /**
   * Returns the root passed to the constructor, which bind sets to the view it was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on purpose. With true, inflate would
    // return the parent, and bind would search and cast the wrong object.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // A null parent with attachToParent true would fail on addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // Assigned just before each findViewById, so a break leaves the id of the missing view for the
    // error message.
    int id;
    // Every null result breaks out of this labeled block to the throw below. Control reaches the
    // return only when all fifteen views are found.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the first
      // one in this order.
      id = R.id.iv_compass_back;
      ImageView ivCompassBack = (ImageView) rootView.findViewById(id);
      if (ivCompassBack == null) {
        break missingId;
      }

      id = R.id.iv_compass_inner;
      ImageView ivCompassInner = (ImageView) rootView.findViewById(id);
      if (ivCompassInner == null) {
        break missingId;
      }

      id = R.id.iv_compass_out;
      ImageView ivCompassOut = (ImageView) rootView.findViewById(id);
      if (ivCompassOut == null) {
        break missingId;
      }

      id = R.id.ll_compass_location;
      LinearLayout llCompassLocation = (LinearLayout) rootView.findViewById(id);
      if (llCompassLocation == null) {
        break missingId;
      }

      id = R.id.mv_compass;
      MapView mvCompass = (MapView) rootView.findViewById(id);
      if (mvCompass == null) {
        break missingId;
      }

      id = R.id.sv_compass;
      SurfaceView svCompass = (SurfaceView) rootView.findViewById(id);
      if (svCompass == null) {
        break missingId;
      }

      id = R.id.tv_compass_angle;
      TextView tvCompassAngle = (TextView) rootView.findViewById(id);
      if (tvCompassAngle == null) {
        break missingId;
      }

      id = R.id.tv_compass_camera;
      TextView tvCompassCamera = (TextView) rootView.findViewById(id);
      if (tvCompassCamera == null) {
        break missingId;
      }

      id = R.id.tv_compass_default;
      TextView tvCompassDefault = (TextView) rootView.findViewById(id);
      if (tvCompassDefault == null) {
        break missingId;
      }

      id = R.id.tv_compass_lat_lng;
      TextView tvCompassLatLng = (TextView) rootView.findViewById(id);
      if (tvCompassLatLng == null) {
        break missingId;
      }

      id = R.id.tv_compass_map;
      TextView tvCompassMap = (TextView) rootView.findViewById(id);
      if (tvCompassMap == null) {
        break missingId;
      }

      id = R.id.tv_compass_place;
      TextView tvCompassPlace = (TextView) rootView.findViewById(id);
      if (tvCompassPlace == null) {
        break missingId;
      }

      id = R.id.tv_compass_satellite;
      TextView tvCompassSatellite = (TextView) rootView.findViewById(id);
      if (tvCompassSatellite == null) {
        break missingId;
      }

      id = R.id.tv_compass_title;
      TextView tvCompassTitle = (TextView) rootView.findViewById(id);
      if (tvCompassTitle == null) {
        break missingId;
      }

      id = R.id.view_compass_default;
      View viewCompassDefault = rootView.findViewById(id);
      if (viewCompassDefault == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown instead of the missing-id error.
      return new ActivityCompassBinding((ConstraintLayout) rootView, ivCompassBack, ivCompassInner,
          ivCompassOut, llCompassLocation, mvCompass, svCompass, tvCompassAngle, tvCompassCamera,
          tvCompassDefault, tvCompassLatLng, tvCompassMap, tvCompassPlace, tvCompassSatellite,
          tvCompassTitle, viewCompassDefault);
    }
    // Turns the id into its resource name, such as package:id/mv_compass, and throws
    // NullPointerException with it. The cast to ConstraintLayout is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
