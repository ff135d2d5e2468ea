/*
 * Binds the views of the activity_speedmeter layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate methods build the view tree and hand its root to
 * bind. bind looks up eighteen views by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the constructor. The first id with no matching view stops the lookups and
 * ends in a NullPointerException that names that id, so a returned instance always has every field
 * set. An instance holds no state beyond these references, and they never change after
 * construction.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.KnobSeekBar;

public final class ActivitySpeedmeterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSpeedometerTop;

  @NonNull
  public final ImageView ivSpeedometerArrow;

  @NonNull
  public final ImageView ivSpeedometerBack;

  @NonNull
  public final ImageView ivSpeedometerBackground;

  @NonNull
  public final ImageView ivSpeedometerPause;

  @NonNull
  public final ImageView ivSpeedometerRoad;

  @NonNull
  public final ImageView ivSpeedometerStop;

  @NonNull
  public final LottieAnimationView lavSpeedometer;

  @NonNull
  public final LinearLayout llSpeedometerButton;

  @NonNull
  public final LinearLayout llSpeedometerPause;

  @NonNull
  public final LinearLayout llSpeedometerSpeed;

  @NonNull
  public final LinearLayout llSpeedometerStop;

  @NonNull
  public final KnobSeekBar sbSpeedometer;

  @NonNull
  public final TextView tvSpeedometerMaxSpeed;

  @NonNull
  public final TextView tvSpeedometerMaxSpeed1;

  @NonNull
  public final TextView tvSpeedometerPause;

  @NonNull
  public final TextView tvSpeedometerSpeed;

  @NonNull
  public final TextView tvSpeedometerStart;

  public ActivitySpeedmeterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSpeedometerTop, @NonNull ImageView ivSpeedometerArrow,
      @NonNull ImageView ivSpeedometerBack, @NonNull ImageView ivSpeedometerBackground,
      @NonNull ImageView ivSpeedometerPause, @NonNull ImageView ivSpeedometerRoad,
      @NonNull ImageView ivSpeedometerStop, @NonNull LottieAnimationView lavSpeedometer,
      @NonNull LinearLayout llSpeedometerButton, @NonNull LinearLayout llSpeedometerPause,
      @NonNull LinearLayout llSpeedometerSpeed, @NonNull LinearLayout llSpeedometerStop,
      @NonNull KnobSeekBar sbSpeedometer, @NonNull TextView tvSpeedometerMaxSpeed,
      @NonNull TextView tvSpeedometerMaxSpeed1, @NonNull TextView tvSpeedometerPause,
      @NonNull TextView tvSpeedometerSpeed, @NonNull TextView tvSpeedometerStart) {
    this.rootView = rootView;
    this.clSpeedometerTop = clSpeedometerTop;
    this.ivSpeedometerArrow = ivSpeedometerArrow;
    this.ivSpeedometerBack = ivSpeedometerBack;
    this.ivSpeedometerBackground = ivSpeedometerBackground;
    this.ivSpeedometerPause = ivSpeedometerPause;
    this.ivSpeedometerRoad = ivSpeedometerRoad;
    this.ivSpeedometerStop = ivSpeedometerStop;
    this.lavSpeedometer = lavSpeedometer;
    this.llSpeedometerButton = llSpeedometerButton;
    this.llSpeedometerPause = llSpeedometerPause;
    this.llSpeedometerSpeed = llSpeedometerSpeed;
    this.llSpeedometerStop = llSpeedometerStop;
    this.sbSpeedometer = sbSpeedometer;
    this.tvSpeedometerMaxSpeed = tvSpeedometerMaxSpeed;
    this.tvSpeedometerMaxSpeed1 = tvSpeedometerMaxSpeed1;
    this.tvSpeedometerPause = tvSpeedometerPause;
    this.tvSpeedometerSpeed = tvSpeedometerSpeed;
    this.tvSpeedometerStart = tvSpeedometerStart;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivitySpeedmeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater but attachment is always false, which lets the inflater
   * build the root's LayoutParams from parent without adding it. Any attachment is done separately
   * by the explicit addView.
   */
  @NonNull
  public static ActivitySpeedmeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speedmeter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws NullPointerException here,
      // before bind runs.
      parent.addView(root);
    }
    // Lookups run after any attachment, so a missing view throws while root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all eighteen ids, whether it
   * came from inflate or was inflated elsewhere. Lookups go in a fixed order, so when several
   * views are missing the message names the earliest one. For example, with iv_speedometer_arrow
   * and lav_speedometer both absent, id still holds the arrow's id at the break, and the
   * lav_speedometer lookup never runs.
   */
  @NonNull
  public static ActivitySpeedmeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Every run of lookups that succeeds ends at the return inside the block, so only a break
    // reaches the code after it.
    missingId: {
      id = R.id.cl_speedometer_top;
      // The cast is not checked against the layout: a view with this id but of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout clSpeedometerTop = (ConstraintLayout) rootView.findViewById(id);
      if (clSpeedometerTop == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_arrow;
      ImageView ivSpeedometerArrow = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerArrow == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_back;
      ImageView ivSpeedometerBack = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerBack == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_background;
      ImageView ivSpeedometerBackground = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerBackground == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_pause;
      ImageView ivSpeedometerPause = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerPause == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_road;
      ImageView ivSpeedometerRoad = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerRoad == null) {
        break missingId;
      }

      id = R.id.iv_speedometer_stop;
      ImageView ivSpeedometerStop = (ImageView) rootView.findViewById(id);
      if (ivSpeedometerStop == null) {
        break missingId;
      }

      id = R.id.lav_speedometer;
      LottieAnimationView lavSpeedometer = (LottieAnimationView) rootView.findViewById(id);
      if (lavSpeedometer == null) {
        break missingId;
      }

      id = R.id.ll_speedometer_button;
      LinearLayout llSpeedometerButton = (LinearLayout) rootView.findViewById(id);
      if (llSpeedometerButton == null) {
        break missingId;
      }

      id = R.id.ll_speedometer_pause;
      LinearLayout llSpeedometerPause = (LinearLayout) rootView.findViewById(id);
      if (llSpeedometerPause == null) {
        break missingId;
      }

      id = R.id.ll_speedometer_speed;
      LinearLayout llSpeedometerSpeed = (LinearLayout) rootView.findViewById(id);
      if (llSpeedometerSpeed == null) {
        break missingId;
      }

      id = R.id.ll_speedometer_stop;
      LinearLayout llSpeedometerStop = (LinearLayout) rootView.findViewById(id);
      if (llSpeedometerStop == null) {
        break missingId;
      }

      id = R.id.sb_speedometer;
      KnobSeekBar sbSpeedometer = (KnobSeekBar) rootView.findViewById(id);
      if (sbSpeedometer == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_max_speed;
      TextView tvSpeedometerMaxSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeedometerMaxSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_max_speed1;
      TextView tvSpeedometerMaxSpeed1 = (TextView) rootView.findViewById(id);
      if (tvSpeedometerMaxSpeed1 == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_pause;
      TextView tvSpeedometerPause = (TextView) rootView.findViewById(id);
      if (tvSpeedometerPause == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_speed;
      TextView tvSpeedometerSpeed = (TextView) rootView.findViewById(id);
      if (tvSpeedometerSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speedometer_start;
      TextView tvSpeedometerStart = (TextView) rootView.findViewById(id);
      if (tvSpeedometerStart == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type that is
      // also missing a child reports the missing id first.
      return new ActivitySpeedmeterBinding((ConstraintLayout) rootView, clSpeedometerTop,
          ivSpeedometerArrow, ivSpeedometerBack, ivSpeedometerBackground, ivSpeedometerPause,
          ivSpeedometerRoad, ivSpeedometerStop, lavSpeedometer, llSpeedometerButton,
          llSpeedometerPause, llSpeedometerSpeed, llSpeedometerStop, sbSpeedometer,
          tvSpeedometerMaxSpeed, tvSpeedometerMaxSpeed1, tvSpeedometerPause, tvSpeedometerSpeed,
          tvSpeedometerStart);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message; it looks the id up through rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
