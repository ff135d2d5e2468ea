/*
 * Wraps an inflated R.layout.dialog_select_may_style view tree rooted at a ConstraintLayout and
 * exposes ten child views. These are a title TextView, a close ImageView, four further ImageViews
 * and four RelativeLayouts, the last eight sharing the suffixes Automatic, Satellite, Terrian and
 * Typical. Construction goes inflate, then bind, then the constructor. bind looks up each child by
 * ID, casts it, and stops at the first one that is absent by throwing NullPointerException with
 * that ID's resource name. All fields are final and set once, so the binding only ever refers to
 * the views of the tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class DialogSelectMayStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding does not tie this ImageView to the RelativeLayout with the same suffix; each one
   * is found by its own ID.
   */
  @NonNull
  public final ImageView ivDialogSelectMapStyleAutomatic;

  @NonNull
  public final ImageView ivDialogSelectMapStyleClose;

  @NonNull
  public final ImageView ivDialogSelectMapStyleSatellite;

  @NonNull
  public final ImageView ivDialogSelectMapStyleTerrian;

  @NonNull
  public final ImageView ivDialogSelectMapStyleTypical;

  @NonNull
  public final RelativeLayout rlDialogMapStyleAutomatic;

  @NonNull
  public final RelativeLayout rlDialogMapStyleSatellite;

  @NonNull
  public final RelativeLayout rlDialogMapStyleTerrian;

  @NonNull
  public final RelativeLayout rlDialogMapStyleTypical;

  @NonNull
  public final TextView tvDialogSelectMapStyleTitle;

  /**
   * Takes its eleven arguments in the order bind passes them: root, the five ImageViews, the four
   * RelativeLayouts, then the title. Swapping two arguments of the same type would still compile
   * and silently store views in the wrong fields.
   */
  public DialogSelectMayStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogSelectMapStyleAutomatic,
      @NonNull ImageView ivDialogSelectMapStyleClose,
      @NonNull ImageView ivDialogSelectMapStyleSatellite,
      @NonNull ImageView ivDialogSelectMapStyleTerrian,
      @NonNull ImageView ivDialogSelectMapStyleTypical,
      @NonNull RelativeLayout rlDialogMapStyleAutomatic,
      @NonNull RelativeLayout rlDialogMapStyleSatellite,
      @NonNull RelativeLayout rlDialogMapStyleTerrian,
      @NonNull RelativeLayout rlDialogMapStyleTypical,
      @NonNull TextView tvDialogSelectMapStyleTitle) {
    this.rootView = rootView;
    this.ivDialogSelectMapStyleAutomatic = ivDialogSelectMapStyleAutomatic;
    this.ivDialogSelectMapStyleClose = ivDialogSelectMapStyleClose;
    this.ivDialogSelectMapStyleSatellite = ivDialogSelectMapStyleSatellite;
    this.ivDialogSelectMapStyleTerrian = ivDialogSelectMapStyleTerrian;
    this.ivDialogSelectMapStyleTypical = ivDialogSelectMapStyleTypical;
    this.rlDialogMapStyleAutomatic = rlDialogMapStyleAutomatic;
    this.rlDialogMapStyleSatellite = rlDialogMapStyleSatellite;
    this.rlDialogMapStyleTerrian = rlDialogMapStyleTerrian;
    this.rlDialogMapStyleTypical = rlDialogMapStyleTypical;
    this.tvDialogSelectMapStyleTitle = tvDialogSelectMapStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMayStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMayStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the inflated root, not the parent, comes back for bind.
    // The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_select_may_style, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMayStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when a check breaks out of the block it names
    // exactly the view that was not found. The ten checks run top to bottom and only the first
    // miss is reported.
    missingId: {
      id = R.id.iv_dialog_select_map_style_automatic;
      // Each cast checks the found view's class. Any other view type under this ID throws
      // ClassCastException, which nothing here catches.
      ImageView ivDialogSelectMapStyleAutomatic = (ImageView) rootView.findViewById(id);
      if (ivDialogSelectMapStyleAutomatic == null) {
        break missingId;
      }

      id = R.id.iv_dialog_select_map_style_close;
      ImageView ivDialogSelectMapStyleClose = (ImageView) rootView.findViewById(id);
      if (ivDialogSelectMapStyleClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_select_map_style_satellite;
      ImageView ivDialogSelectMapStyleSatellite = (ImageView) rootView.findViewById(id);
      if (ivDialogSelectMapStyleSatellite == null) {
        break missingId;
      }

      id = R.id.iv_dialog_select_map_style_terrian;
      ImageView ivDialogSelectMapStyleTerrian = (ImageView) rootView.findViewById(id);
      if (ivDialogSelectMapStyleTerrian == null) {
        break missingId;
      }

      id = R.id.iv_dialog_select_map_style_typical;
      ImageView ivDialogSelectMapStyleTypical = (ImageView) rootView.findViewById(id);
      if (ivDialogSelectMapStyleTypical == null) {
        break missingId;
      }

      // The RelativeLayout lookups come after all five ImageViews, so a layout missing both an
      // image and a RelativeLayout reports the image first.
      id = R.id.rl_dialog_map_style_automatic;
      RelativeLayout rlDialogMapStyleAutomatic = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogMapStyleAutomatic == null) {
        break missingId;
      }

      id = R.id.rl_dialog_map_style_satellite;
      RelativeLayout rlDialogMapStyleSatellite = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogMapStyleSatellite == null) {
        break missingId;
      }

      id = R.id.rl_dialog_map_style_terrian;
      RelativeLayout rlDialogMapStyleTerrian = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogMapStyleTerrian == null) {
        break missingId;
      }

      id = R.id.rl_dialog_map_style_typical;
      RelativeLayout rlDialogMapStyleTypical = (RelativeLayout) rootView.findViewById(id);
      if (rlDialogMapStyleTypical == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select_map_style_title;
      TextView tvDialogSelectMapStyleTitle = (TextView) rootView.findViewById(id);
      if (tvDialogSelectMapStyleTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found, so a missing child
      // is reported before a wrong root type.
      return new DialogSelectMayStyleBinding((ConstraintLayout) rootView,
          ivDialogSelectMapStyleAutomatic, ivDialogSelectMapStyleClose,
          ivDialogSelectMapStyleSatellite, ivDialogSelectMapStyleTerrian,
          ivDialogSelectMapStyleTypical, rlDialogMapStyleAutomatic, rlDialogMapStyleSatellite,
          rlDialogMapStyleTerrian, rlDialogMapStyleTypical, tvDialogSelectMapStyleTitle);
    }
    // Example: with iv_dialog_select_map_style_close absent, the automatic image is found and the
    // close lookup returns null. The thrown message is "Missing required view with ID: " followed
    // by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
