/*
 * Gives typed access to the views of the emergency screen, each found once by resource id, so
 * callers read fields instead of repeating lookups. The inflate overloads build the tree from
 * R.layout.activity_emergency and pass its root to bind. bind looks up every required id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first id
 * it could not find. All fields are final and set only in the constructor, so a binding always
 * describes the one tree it was bound to.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

/**
 * Implements the ViewBinding contract, whose single requirement is getRoot; every other member is
 * specific to this layout.
 */
public final class ActivityEmergencyBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * root must be a ConstraintLayout or binding fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgAddContact;

  @NonNull
  public final View bgSendLocation;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clEmergencyCalling;

  @NonNull
  public final ConstraintLayout clMyLocation;

  @NonNull
  public final ConstraintLayout clNearby;

  /**
   * Group views from ConstraintLayout draw nothing themselves; visibility set on a Group is
   * applied to the views it references, so the add and empty states can be toggled as blocks.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivAddContact;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivCoor;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final RecyclerView rvEmergencyCalling;

  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddContact;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCoor;

  @NonNull
  public final AppCompatTextView tvEmergencyCalling;

  @NonNull
  public final AppCompatTextView tvEmptyAdd;

  @NonNull
  public final AppCompatTextView tvEmptyDes;

  @NonNull
  public final AppCompatTextView tvHelpNearby;

  @NonNull
  public final AppCompatTextView tvSendLocation;

  /**
   * Only stores the references it receives and checks none of them, so a direct caller must supply
   * every view non-null; bind is the path that guarantees this.
   */
  public ActivityEmergencyBinding(@NonNull ConstraintLayout rootView, @NonNull View bgAddContact,
      @NonNull View bgSendLocation, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clEmergencyCalling, @NonNull ConstraintLayout clMyLocation,
      @NonNull ConstraintLayout clNearby, @NonNull Group groupAdd, @NonNull Group groupEmpty,
      @NonNull AppCompatImageView ivAddContact, @NonNull AppCompatImageView ivAddress,
      @NonNull AppCompatImageView ivCoor, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivSend, @NonNull RecyclerView rvEmergencyCalling,
      @NonNull RecyclerView rvNearby, @NonNull ScrollView sv, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvAddContact, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCoor, @NonNull AppCompatTextView tvEmergencyCalling,
      @NonNull AppCompatTextView tvEmptyAdd, @NonNull AppCompatTextView tvEmptyDes,
      @NonNull AppCompatTextView tvHelpNearby, @NonNull AppCompatTextView tvSendLocation) {
    this.rootView = rootView;
    this.bgAddContact = bgAddContact;
    this.bgSendLocation = bgSendLocation;
    this.cl = cl;
    this.clEmergencyCalling = clEmergencyCalling;
    this.clMyLocation = clMyLocation;
    this.clNearby = clNearby;
    this.groupAdd = groupAdd;
    this.groupEmpty = groupEmpty;
    this.ivAddContact = ivAddContact;
    this.ivAddress = ivAddress;
    this.ivCoor = ivCoor;
    this.ivEmpty = ivEmpty;
    this.ivSend = ivSend;
    this.rvEmergencyCalling = rvEmergencyCalling;
    this.rvNearby = rvNearby;
    this.sv = sv;
    this.titleBar = titleBar;
    this.tvAddContact = tvAddContact;
    this.tvAddress = tvAddress;
    this.tvCoor = tvCoor;
    this.tvEmergencyCalling = tvEmergencyCalling;
    this.tvEmptyAdd = tvEmptyAdd;
    this.tvEmptyDes = tvEmptyDes;
    this.tvHelpNearby = tvHelpNearby;
    this.tvSendLocation = tvSendLocation;
  }

  /**
   * Returns the same root instance on each call, the view that holds all the fields below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; with a null parent the inflater has no container to
   * generate layout params for the root view.
   */
  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls
   * parent.addView directly and a null parent would throw there.
   */
  @NonNull
  public static ActivityEmergencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attaching is always false
    // here; attaching is done by hand below so the returned view is always the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_emergency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the tree may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Every lookup sits inside the labeled block; a null result breaks out with id still set to that
   * lookup's id, skipping construction and falling through to the throw.
   */
  @NonNull
  public static ActivityEmergencyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after
    // the break.
    int id;
    missingId: {
      id = R.id.bg_add_contact;
      // findViewById searches rootView and its descendants, so these views can sit at any depth of
      // the layout.
      View bgAddContact = rootView.findViewById(id);
      if (bgAddContact == null) {
        break missingId;
      }

      id = R.id.bg_send_location;
      View bgSendLocation = rootView.findViewById(id);
      if (bgSendLocation == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_emergency_calling;
      ConstraintLayout clEmergencyCalling = rootView.findViewById(id);
      if (clEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.cl_my_location;
      ConstraintLayout clMyLocation = rootView.findViewById(id);
      if (clMyLocation == null) {
        break missingId;
      }

      id = R.id.cl_nearby;
      ConstraintLayout clNearby = rootView.findViewById(id);
      if (clNearby == null) {
        break missingId;
      }

      id = R.id.group_add;
      Group groupAdd = rootView.findViewById(id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_empty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.iv_add_contact;
      AppCompatImageView ivAddContact = rootView.findViewById(id);
      if (ivAddContact == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_coor;
      AppCompatImageView ivCoor = rootView.findViewById(id);
      if (ivCoor == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_send;
      AppCompatImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.rv_emergency_calling;
      RecyclerView rvEmergencyCalling = rootView.findViewById(id);
      if (rvEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.rv_nearby;
      RecyclerView rvNearby = rootView.findViewById(id);
      if (rvNearby == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_contact;
      AppCompatTextView tvAddContact = rootView.findViewById(id);
      if (tvAddContact == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coor;
      AppCompatTextView tvCoor = rootView.findViewById(id);
      if (tvCoor == null) {
        break missingId;
      }

      id = R.id.tv_emergency_calling;
      AppCompatTextView tvEmergencyCalling = rootView.findViewById(id);
      if (tvEmergencyCalling == null) {
        break missingId;
      }

      id = R.id.tv_empty_add;
      AppCompatTextView tvEmptyAdd = rootView.findViewById(id);
      if (tvEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_des;
      AppCompatTextView tvEmptyDes = rootView.findViewById(id);
      if (tvEmptyDes == null) {
        break missingId;
      }

      id = R.id.tv_help_nearby;
      AppCompatTextView tvHelpNearby = rootView.findViewById(id);
      if (tvHelpNearby == null) {
        break missingId;
      }

      id = R.id.tv_send_location;
      AppCompatTextView tvSendLocation = rootView.findViewById(id);
      if (tvSendLocation == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned non-null views; the root itself is not looked up
      // and is only cast.
      return new ActivityEmergencyBinding((ConstraintLayout) rootView, bgAddContact, bgSendLocation,
          cl, clEmergencyCalling, clMyLocation, clNearby, groupAdd, groupEmpty, ivAddContact,
          ivAddress, ivCoor, ivEmpty, ivSend, rvEmergencyCalling, rvNearby, sv, titleBar,
          tvAddContact, tvAddress, tvCoor, tvEmergencyCalling, tvEmptyAdd, tvEmptyDes, tvHelpNearby,
          tvSendLocation);
    }
    // Turns the numeric id into its full resource name, package, type and entry, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name in the message, so a layout that lacks
    // a required id fails at bind time instead of later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
