/*
 * Holds direct references to the views of the activity_multi_stops layout, so callers can use them
 * without repeated lookups. The inflate overloads build the tree from that layout and pass its
 * root to bind. bind resolves each child by id and wraps the native_ad include in a
 * NativeAdSmallBinding. It then hands all results, in constructor order, to the constructor. Every
 * field is final and set once. A lookup that finds nothing ends binding with an exception naming
 * the missing id, so a returned binding always has every field non-null.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

/**
 * A view binding for ids: bg_add, bg_top, bg_travel_mode, et_end, et_start, green_dot,
 * group_empty, group_map_route, group_multi_stop, iv_cycle, iv_drive, iv_end_close, iv_mic_end,
 * iv_mic_start, iv_my_location, iv_shadow, iv_start_close, iv_switch, iv_walk, line_horizontal,
 * line_vertical, native_ad, red_dot, rv_multi_stops, title_bar, tv_add, tv_add_des, tv_empty_add,
 * tv_find_route, tv_multi_stop, tv_start_navigation.
 */
public final class ActivityMultiStopsBinding implements ViewBinding {
  /**
   * Root of the bound tree, as passed to bind after the ConstraintLayout cast; getRoot returns
   * this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup; the same holds
   * for the dots and lines declared as View.
   */
  @NonNull
  public final View bgAdd;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View bgTravelMode;

  @NonNull
  public final AppCompatEditText etEnd;

  @NonNull
  public final AppCompatEditText etStart;

  @NonNull
  public final View greenDot;

  /**
   * ConstraintLayout Group: a helper that applies its visibility to the views it references.
   * Changing this one object therefore shows or hides several views at once; groupMapRoute and
   * groupMultiStop work the same way.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupMapRoute;

  @NonNull
  public final Group groupMultiStop;

  @NonNull
  public final AppCompatImageView ivCycle;

  @NonNull
  public final AppCompatImageView ivDrive;

  @NonNull
  public final AppCompatImageView ivEndClose;

  @NonNull
  public final AppCompatImageView ivMicEnd;

  @NonNull
  public final AppCompatImageView ivMicStart;

  @NonNull
  public final AppCompatImageView ivMyLocation;

  @NonNull
  public final AppCompatImageView ivShadow;

  @NonNull
  public final AppCompatImageView ivStartClose;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivWalk;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  /**
   * Child binding for the native_ad include rather than the raw view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final NativeAdSmallBinding nativeAd;

  @NonNull
  public final View redDot;

  @NonNull
  public final RecyclerView rvMultiStops;

  /**
   * Declared with the app's own TitleBar class, so the view with this id must be that exact type
   * or a subclass.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvAddDes;

  @NonNull
  public final AppCompatTextView tvEmptyAdd;

  @NonNull
  public final AppCompatTextView tvFindRoute;

  @NonNull
  public final AppCompatTextView tvMultiStop;

  @NonNull
  public final AppCompatTextView tvStartNavigation;

  /**
   * Stores the references as given without null checks; bind guarantees non-null values before
   * calling it.
   */
  public ActivityMultiStopsBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAdd,
      @NonNull View bgTop, @NonNull View bgTravelMode, @NonNull AppCompatEditText etEnd,
      @NonNull AppCompatEditText etStart, @NonNull View greenDot, @NonNull Group groupEmpty,
      @NonNull Group groupMapRoute, @NonNull Group groupMultiStop, @NonNull AppCompatImageView ivCycle,
      @NonNull AppCompatImageView ivDrive, @NonNull AppCompatImageView ivEndClose,
      @NonNull AppCompatImageView ivMicEnd, @NonNull AppCompatImageView ivMicStart,
      @NonNull AppCompatImageView ivMyLocation, @NonNull AppCompatImageView ivShadow,
      @NonNull AppCompatImageView ivStartClose, @NonNull AppCompatImageView ivSwitch,
      @NonNull AppCompatImageView ivWalk, @NonNull View lineHorizontal, @NonNull View lineVertical,
      @NonNull NativeAdSmallBinding nativeAd, @NonNull View redDot,
      @NonNull RecyclerView rvMultiStops, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvAddDes, @NonNull AppCompatTextView tvEmptyAdd,
      @NonNull AppCompatTextView tvFindRoute, @NonNull AppCompatTextView tvMultiStop,
      @NonNull AppCompatTextView tvStartNavigation) {
    this.rootView = rootView;
    this.bgAdd = bgAdd;
    this.bgTop = bgTop;
    this.bgTravelMode = bgTravelMode;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.greenDot = greenDot;
    this.groupEmpty = groupEmpty;
    this.groupMapRoute = groupMapRoute;
    this.groupMultiStop = groupMultiStop;
    this.ivCycle = ivCycle;
    this.ivDrive = ivDrive;
    this.ivEndClose = ivEndClose;
    this.ivMicEnd = ivMicEnd;
    this.ivMicStart = ivMicStart;
    this.ivMyLocation = ivMyLocation;
    this.ivShadow = ivShadow;
    this.ivStartClose = ivStartClose;
    this.ivSwitch = ivSwitch;
    this.ivWalk = ivWalk;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.nativeAd = nativeAd;
    this.redDot = redDot;
    this.rvMultiStops = rvMultiStops;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvAddDes = tvAddDes;
    this.tvEmptyAdd = tvEmptyAdd;
    this.tvFindRoute = tvFindRoute;
    this.tvMultiStop = tvMultiStop;
    this.tvStartNavigation = tvStartNavigation;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use ConstraintLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiStopsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so XML layout parameters on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the inflater returns the layout's own
    // root, which bind must receive, not the parent.
    View root = inflater.inflate(R.layout.activity_multi_stops, parent, false);
    if (attachToParent) {
      // Attaching is done explicitly here. Passing true with a null parent throws
      // NullPointerException, so a parent is required when attaching.
      parent.addView(root);
    }
    // Shares the single lookup path with callers that already hold an inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityMultiStopsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    // Labeled block used as a jump target. The first failed lookup breaks out, leaving id set to
    // that view's id for the error message below, and the return inside the block is skipped.
    missingId: {
      id = R.id.bg_add;
      // Lookups run in a fixed order, and only the first missing view is reported; if both bg_add
      // and tv_add are absent, only bg_add is named.
      View bgAdd = rootView.findViewById(id);
      if (bgAdd == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bg_travel_mode;
      View bgTravelMode = rootView.findViewById(id);
      if (bgTravelMode == null) {
        break missingId;
      }

      id = R.id.et_end;
      // The generic findViewById casts the result to AppCompatEditText; an id placed on another
      // widget class fails with ClassCastException instead of the missing-view message.
      AppCompatEditText etEnd = rootView.findViewById(id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      AppCompatEditText etStart = rootView.findViewById(id);
      if (etStart == null) {
        break missingId;
      }

      id = R.id.green_dot;
      View greenDot = rootView.findViewById(id);
      if (greenDot == null) {
        break missingId;
      }

      id = R.id.group_empty;
      // Group is a plain View subclass, so it is found by id like any other child.
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_map_route;
      Group groupMapRoute = rootView.findViewById(id);
      if (groupMapRoute == null) {
        break missingId;
      }

      id = R.id.group_multi_stop;
      Group groupMultiStop = rootView.findViewById(id);
      if (groupMultiStop == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      AppCompatImageView ivCycle = rootView.findViewById(id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_drive;
      AppCompatImageView ivDrive = rootView.findViewById(id);
      if (ivDrive == null) {
        break missingId;
      }

      id = R.id.iv_end_close;
      AppCompatImageView ivEndClose = rootView.findViewById(id);
      if (ivEndClose == null) {
        break missingId;
      }

      id = R.id.iv_mic_end;
      AppCompatImageView ivMicEnd = rootView.findViewById(id);
      if (ivMicEnd == null) {
        break missingId;
      }

      id = R.id.iv_mic_start;
      AppCompatImageView ivMicStart = rootView.findViewById(id);
      if (ivMicStart == null) {
        break missingId;
      }

      id = R.id.iv_my_location;
      AppCompatImageView ivMyLocation = rootView.findViewById(id);
      if (ivMyLocation == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      AppCompatImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_start_close;
      AppCompatImageView ivStartClose = rootView.findViewById(id);
      if (ivStartClose == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      AppCompatImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      AppCompatImageView ivWalk = rootView.findViewById(id);
      if (ivWalk == null) {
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

      id = R.id.native_ad;
      // Found as a plain View first, since the include is only checked for presence before being
      // wrapped.
      View nativeAd = rootView.findViewById(id);
      if (nativeAd == null) {
        break missingId;
      }
      // Wraps the included subtree in its own binding before the remaining lookups run; the
      // wrapper, not this raw view, is what the constructor receives.
      NativeAdSmallBinding binding_nativeAd = NativeAdSmallBinding.bind(nativeAd);

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.rv_multi_stops;
      RecyclerView rvMultiStops = rootView.findViewById(id);
      if (rvMultiStops == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A view with this id that is not a TitleBar fails the cast here with ClassCastException.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_add_des;
      AppCompatTextView tvAddDes = rootView.findViewById(id);
      if (tvAddDes == null) {
        break missingId;
      }

      id = R.id.tv_empty_add;
      AppCompatTextView tvEmptyAdd = rootView.findViewById(id);
      if (tvEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tv_find_route;
      AppCompatTextView tvFindRoute = rootView.findViewById(id);
      if (tvFindRoute == null) {
        break missingId;
      }

      id = R.id.tv_multi_stop;
      AppCompatTextView tvMultiStop = rootView.findViewById(id);
      if (tvMultiStop == null) {
        break missingId;
      }

      id = R.id.tv_start_navigation;
      AppCompatTextView tvStartNavigation = rootView.findViewById(id);
      if (tvStartNavigation == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The arguments follow the constructor's parameter
      // order, so adding a view means changing the lookup, this call and the constructor together.
      return new ActivityMultiStopsBinding((ConstraintLayout) rootView, bgAdd, bgTop, bgTravelMode,
          etEnd, etStart, greenDot, groupEmpty, groupMapRoute, groupMultiStop, ivCycle, ivDrive,
          ivEndClose, ivMicEnd, ivMicStart, ivMyLocation, ivShadow, ivStartClose, ivSwitch, ivWalk,
          lineHorizontal, lineVertical, binding_nativeAd, redDot, rvMultiStops, titleBar, tvAdd,
          tvAddDes, tvEmptyAdd, tvFindRoute, tvMultiStop, tvStartNavigation);
    }
    // Turns the numeric id into its full resource name, for example a name ending in
    // id/tv_start_navigation. An id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps a partly filled binding from ever reaching a caller; the message ends with
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
