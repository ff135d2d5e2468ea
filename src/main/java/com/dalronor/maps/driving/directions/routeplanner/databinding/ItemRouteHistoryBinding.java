/*
 * Wraps the R.layout.item_route_history layout in an object with typed references to its
 * ConstraintLayout root, two image views, a plain View and two text views. Both inflate overloads
 * create the root and pass it to bind. bind can also be called directly on an existing view. It
 * looks up the five children in a fixed order, stores them in final fields through the
 * constructor, and exposes the root through getRoot.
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

public final class ItemRouteHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvTime;

  public ItemRouteHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMore,
      @NonNull View line, @NonNull AppCompatTextView tvRoute, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.line = line;
    this.tvRoute = tvRoute;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRouteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRouteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_route_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the returned root and its descendants, so the result is the same whether or
    // not the root was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static ItemRouteHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      // The generic findViewById casts to AppCompatImageView at this assignment. A view with this
      // id of another class throws ClassCastException here.
      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_route;
      AppCompatTextView tvRoute = rootView.findViewById(id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRouteHistoryBinding((ConstraintLayout) rootView, ivLocation, ivMore, line,
          tvRoute, tvTime);
    }
    // Example: if iv_location, iv_more and line are found but tv_route is missing, id holds
    // R.id.tv_route. The message names it, and tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
