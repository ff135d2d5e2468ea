/*
 * Binds a layout whose LinearLayout root contains a single star image. inflate builds the view
 * tree, optionally adds it to a parent, and passes it to bind. bind finds the star by id or throws
 * an exception naming the missing id.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class LayoutRatingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The star is found with findViewById, so it may sit anywhere below the root, not only as a
   * direct child.
   */
  @NonNull
  public final ImageView ivStar;

  public LayoutRatingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching happens next, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.layout_rating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // This is the only required child, so it is the only id this binding can ever report as
      // missing.
      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, even if the
      // star was found.
      return new LayoutRatingViewBinding((LinearLayout) rootView, ivStar);
    }
    // Converts the numeric id into its resource name so the exception shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
