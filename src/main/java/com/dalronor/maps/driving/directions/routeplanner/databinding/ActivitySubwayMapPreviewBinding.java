/*
 * Holds typed references to the views of the subway map preview screen, including the zoomable
 * PhotoView that shows the map. Either inflate overload builds
 * R.layout.activity_subway_map_preview and passes the root to bind. bind resolves fourteen ids
 * under that root and converts the included ad layout into a nested binding. It constructs the
 * instance only if none is missing. The first absent id ends bind with a NullPointerException that
 * carries its resource name, and the root has to be a ConstraintLayout for the final cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySubwayMapPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, so it is whatever the caller inflated
   * or supplied.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The nested binding of the included ad layout under R.id.ads_subway_preview, rather than the
   * included View itself.
   */
  @NonNull
  public final LayoutAdMain64dpBinding adsSubwayPreview;

  @NonNull
  public final ConstraintLayout clSubwayMapPreviewLoading;

  @NonNull
  public final ConstraintLayout clSubwayPreviewTitle;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, and those
   * are listed in the layout, not here.
   */
  @NonNull
  public final Group groupPreview;

  @NonNull
  public final ImageView ivMapPreviewEnlarge;

  @NonNull
  public final ImageView ivMapPreviewNarrow;

  @NonNull
  public final ImageView ivSubwayPreviewBack;

  @NonNull
  public final ImageView ivSubwayPreviewCollection;

  @NonNull
  public final LinearLayout llSubwayPreviewScale;

  /**
   * PhotoView is an ImageView subclass from the PhotoView library that handles pinch and
   * double-tap zoom itself; bind finds it by id like the other views.
   */
  @NonNull
  public final PhotoView pvSubwayMap;

  @NonNull
  public final RelativeLayout rlSubwayPreviewAdsBanner;

  @NonNull
  public final LinearLayout rlSubwayPreviewAdsRoot;

  @NonNull
  public final TextView tvMapPreviewTitle;

  @NonNull
  public final View viewBaseLine;

  /**
   * Assigns the references unchecked; bind is the path that makes sure each one exists first.
   */
  public ActivitySubwayMapPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAdMain64dpBinding adsSubwayPreview,
      @NonNull ConstraintLayout clSubwayMapPreviewLoading,
      @NonNull ConstraintLayout clSubwayPreviewTitle, @NonNull Group groupPreview,
      @NonNull ImageView ivMapPreviewEnlarge, @NonNull ImageView ivMapPreviewNarrow,
      @NonNull ImageView ivSubwayPreviewBack, @NonNull ImageView ivSubwayPreviewCollection,
      @NonNull LinearLayout llSubwayPreviewScale, @NonNull PhotoView pvSubwayMap,
      @NonNull RelativeLayout rlSubwayPreviewAdsBanner,
      @NonNull LinearLayout rlSubwayPreviewAdsRoot, @NonNull TextView tvMapPreviewTitle,
      @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.adsSubwayPreview = adsSubwayPreview;
    this.clSubwayMapPreviewLoading = clSubwayMapPreviewLoading;
    this.clSubwayPreviewTitle = clSubwayPreviewTitle;
    this.groupPreview = groupPreview;
    this.ivMapPreviewEnlarge = ivMapPreviewEnlarge;
    this.ivMapPreviewNarrow = ivMapPreviewNarrow;
    this.ivSubwayPreviewBack = ivSubwayPreviewBack;
    this.ivSubwayPreviewCollection = ivSubwayPreviewCollection;
    this.llSubwayPreviewScale = llSubwayPreviewScale;
    this.pvSubwayMap = pvSubwayMap;
    this.rlSubwayPreviewAdsBanner = rlSubwayPreviewAdsBanner;
    this.rlSubwayPreviewAdsRoot = rlSubwayPreviewAdsRoot;
    this.tvMapPreviewTitle = tvMapPreviewTitle;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root's layout_ attributes have no container
   * to produce layout params and the caller must add the root itself.
   */
  @NonNull
  public static ActivitySubwayMapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayMapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching waits for the next step. A true attachToParent with a null parent throws a
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_subway_map_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayMapPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Checks run top to bottom and the block exits at the first null. If group_preview and
    // pv_subway_map are both missing, id is left at R.id.group_preview and the exception names
    // only that id.
    missingId: {
      id = R.id.ads_subway_preview;
      View adsSubwayPreview = rootView.findViewById(id);
      if (adsSubwayPreview == null) {
        break missingId;
      }
      // Converts the found include into its binding immediately, so a layout change in the
      // included file surfaces here during bind.
      LayoutAdMain64dpBinding binding_adsSubwayPreview = LayoutAdMain64dpBinding.bind(adsSubwayPreview);

      id = R.id.cl_subway_map_preview_loading;
      ConstraintLayout clSubwayMapPreviewLoading = rootView.findViewById(id);
      if (clSubwayMapPreviewLoading == null) {
        break missingId;
      }

      id = R.id.cl_subway_preview_title;
      ConstraintLayout clSubwayPreviewTitle = rootView.findViewById(id);
      if (clSubwayPreviewTitle == null) {
        break missingId;
      }

      id = R.id.group_preview;
      Group groupPreview = rootView.findViewById(id);
      if (groupPreview == null) {
        break missingId;
      }

      id = R.id.iv_map_preview_enlarge;
      ImageView ivMapPreviewEnlarge = rootView.findViewById(id);
      if (ivMapPreviewEnlarge == null) {
        break missingId;
      }

      id = R.id.iv_map_preview_narrow;
      ImageView ivMapPreviewNarrow = rootView.findViewById(id);
      if (ivMapPreviewNarrow == null) {
        break missingId;
      }

      id = R.id.iv_subway_preview_back;
      ImageView ivSubwayPreviewBack = rootView.findViewById(id);
      if (ivSubwayPreviewBack == null) {
        break missingId;
      }

      id = R.id.iv_subway_preview_collection;
      ImageView ivSubwayPreviewCollection = rootView.findViewById(id);
      if (ivSubwayPreviewCollection == null) {
        break missingId;
      }

      id = R.id.ll_subway_preview_scale;
      LinearLayout llSubwayPreviewScale = rootView.findViewById(id);
      if (llSubwayPreviewScale == null) {
        break missingId;
      }

      id = R.id.pv_subway_map;
      PhotoView pvSubwayMap = rootView.findViewById(id);
      if (pvSubwayMap == null) {
        break missingId;
      }

      id = R.id.rl_subway_preview_ads_banner;
      RelativeLayout rlSubwayPreviewAdsBanner = rootView.findViewById(id);
      if (rlSubwayPreviewAdsBanner == null) {
        break missingId;
      }

      id = R.id.rl_subway_preview_ads_root;
      LinearLayout rlSubwayPreviewAdsRoot = rootView.findViewById(id);
      if (rlSubwayPreviewAdsRoot == null) {
        break missingId;
      }

      id = R.id.tv_map_preview_title;
      TextView tvMapPreviewTitle = rootView.findViewById(id);
      if (tvMapPreviewTitle == null) {
        break missingId;
      }

      // view_base_line uses the same R.id constant as in the subway map binding. Each bind
      // searches only below its own rootView, so the shared id does not mix the two screens.
      id = R.id.view_base_line;
      View viewBaseLine = rootView.findViewById(id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Runs only after all fourteen views were found. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new ActivitySubwayMapPreviewBinding((ConstraintLayout) rootView,
          binding_adsSubwayPreview, clSubwayMapPreviewLoading, clSubwayPreviewTitle, groupPreview,
          ivMapPreviewEnlarge, ivMapPreviewNarrow, ivSubwayPreviewBack, ivSubwayPreviewCollection,
          llSubwayPreviewScale, pvSubwayMap, rlSubwayPreviewAdsBanner, rlSubwayPreviewAdsRoot,
          tvMapPreviewTitle, viewBaseLine);
    }
    // Only a break leads here, so id is the first missing view's id; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
