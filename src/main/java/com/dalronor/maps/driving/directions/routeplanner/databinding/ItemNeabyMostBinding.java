/*
 * Wraps the R.layout.item_neaby_most layout in an object with typed references to its
 * ConstraintLayout root, an image view, a Space and a text view. The inflate overloads create the
 * root and pass it to bind. bind finds the three children by id in a fixed order, and either
 * builds the object or throws at the first one that is missing.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ItemNeabyMostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tv;

  public ItemNeabyMostBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull Space space, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.space = space;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeabyMostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeabyMostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_neaby_most, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeabyMostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.space;
      // The Space must be present too, even though it only takes up room. If it is removed from
      // the layout, bind throws just as it would for a visible view.
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The children are stored exactly as found, with no text, image or listener set here.
      // Filling them in is up to the caller.
      return new ItemNeabyMostBinding((ConstraintLayout) rootView, iv, space, tv);
    }
    // Example: if iv and space are found but tv is not, the message names package:id/tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
