/*
 * Gives typed access to the views of the item_save_route layout. Both inflate methods end in bind,
 * which looks up six child views by id, fails on the first one that is absent, and wraps the
 * ConstraintLayout root and the found views in an instance whose fields never change after
 * construction.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemSaveRouteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View anchorUp;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRoute;

  public ItemSaveRouteBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull View anchorUp, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvRoute) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.anchorUp = anchorUp;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvRoute = tvRoute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaveRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached anywhere, and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaveRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and the add
    // happens below only on request, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_save_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaveRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each null check breaks out of this block, so the lines after it run only when a view is
    // missing, with id still holding that view's id; a full set of views returns from inside.
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.anchor_up;
      View anchorUp = rootView.findViewById(id);
      if (anchorUp == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemSaveRouteBinding((ConstraintLayout) rootView, anchor, anchorUp, ivLocation,
          ivMore, tvName, tvRoute);
    }
    // Lookups run in field order, so only the first gap is reported: if anchor is found but
    // anchor_up is not, the message names anchor_up even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
