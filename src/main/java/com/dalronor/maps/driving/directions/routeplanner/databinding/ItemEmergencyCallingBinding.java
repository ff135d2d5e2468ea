/*
 * Wraps the R.layout.item_emergency_calling layout in an object with typed references to its
 * ConstraintLayout root and seven child views. Three of them are held only as plain View, so
 * nothing view-specific is assumed about them. The inflate overloads create the root and pass it
 * to bind. bind finds each child by id in a fixed order, and either builds the object or stops at
 * the first id it cannot find.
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

public final class ItemEmergencyCallingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View anchor;

  @NonNull
  public final View anchorUp;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * The constructor only stores the views it is given. The check that each view is present happens
   * in bind, so calling the constructor directly skips that check.
   */
  public ItemEmergencyCallingBinding(@NonNull ConstraintLayout rootView, @NonNull View anchor,
      @NonNull View anchorUp, @NonNull AppCompatImageView ivContact,
      @NonNull AppCompatImageView ivMore, @NonNull View line, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.anchorUp = anchorUp;
    this.ivContact = ivContact;
    this.ivMore = ivMore;
    this.line = line;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes in the XML are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emergency_calling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyCallingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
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

      id = R.id.iv_contact;
      // findViewById infers its return type from this assignment. A view with this id that is not
      // an AppCompatImageView throws ClassCastException here, not the missing-view error.
      AppCompatImageView ivContact = rootView.findViewById(id);
      if (ivContact == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException after the lookups, not before
      // them.
      return new ItemEmergencyCallingBinding((ConstraintLayout) rootView, anchor, anchorUp,
          ivContact, ivMore, line, tvName, tvNumber);
    }
    // Example: anchor and anchor_up are found but iv_contact is not. The loop breaks with id equal
    // to R.id.iv_contact, and the exception names that entry. Views later in the order are not
    // checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
