/*
 * Binds the select-on-map screen's named views, including a Google Maps MapView, to typed final
 * fields. inflate creates the layout and passes its root to bind. bind checks eight ids in field
 * order, then either builds the object or throws an error naming the first id it could not find.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.dalronor.maps.driving.directions.routeplanner.R;

public final class ActivitySelectOnMapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectOnMapSelectLocation;

    @NonNull
    public final ImageView ivSelectOnMapBack;

    @NonNull
    public final ImageView ivSelectOnMapLocationIcon;

    @NonNull
    public final ImageView ivSelectOnMapMyLocation;

    /**
     * Held as the Google Maps MapView. The binding only finds this view, so forwarding the
     * lifecycle calls a MapView needs is left to whoever holds this object.
     */
    @NonNull
    public final MapView mvSelectOnMap;

    @NonNull
    public final TextView tvSelectOnMapSelectLatLng;

    @NonNull
    public final TextView tvSelectOnMapSelectLocation;

    @NonNull
    public final TextView tvSelectOnMapSelected;

    /**
     * Stores each argument with no checks. Within this file, only bind calls it, after every
     * lookup has succeeded.
     */
    public ActivitySelectOnMapBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelectOnMapSelectLocation, @NonNull ImageView ivSelectOnMapBack, @NonNull ImageView ivSelectOnMapLocationIcon, @NonNull ImageView ivSelectOnMapMyLocation, @NonNull MapView mvSelectOnMap, @NonNull TextView tvSelectOnMapSelectLatLng, @NonNull TextView tvSelectOnMapSelectLocation, @NonNull TextView tvSelectOnMapSelected) {
        this.rootView = rootView;
        this.clSelectOnMapSelectLocation = clSelectOnMapSelectLocation;
        this.ivSelectOnMapBack = ivSelectOnMapBack;
        this.ivSelectOnMapLocationIcon = ivSelectOnMapLocationIcon;
        this.ivSelectOnMapMyLocation = ivSelectOnMapMyLocation;
        this.mvSelectOnMap = mvSelectOnMap;
        this.tvSelectOnMapSelectLatLng = tvSelectOnMapSelectLatLng;
        this.tvSelectOnMapSelectLocation = tvSelectOnMapSelectLocation;
        this.tvSelectOnMapSelected = tvSelectOnMapSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectOnMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so that the layout's own root, not parent, comes back for bind. The parent
        // only supplies layout params for that root.
        final View root = inflater.inflate(R.layout.activity_select_on_map, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivitySelectOnMapBinding.bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout. The return casts it without an id check, so a
     * root of any other class throws ClassCastException only after all eight lookups succeed.
     */
    @NonNull
    public static ActivitySelectOnMapBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set for the error below.
        int id;
        missingId: {
            id = R.id.cl_select_on_map_select_location;
            ConstraintLayout clSelectOnMapSelectLocation = rootView.findViewById(id);
            if (clSelectOnMapSelectLocation == null) {
                break missingId;
            }

            id = R.id.iv_select_on_map_back;
            ImageView ivSelectOnMapBack = rootView.findViewById(id);
            if (ivSelectOnMapBack == null) {
                break missingId;
            }

            id = R.id.iv_select_on_map_location_icon;
            ImageView ivSelectOnMapLocationIcon = rootView.findViewById(id);
            if (ivSelectOnMapLocationIcon == null) {
                break missingId;
            }

            id = R.id.iv_select_on_map_my_location;
            ImageView ivSelectOnMapMyLocation = rootView.findViewById(id);
            if (ivSelectOnMapMyLocation == null) {
                break missingId;
            }

            // The MapView is looked up like the other views. A layout with a different map view
            // class under this id fails the typed assignment.
            id = R.id.mv_select_on_map;
            MapView mvSelectOnMap = rootView.findViewById(id);
            if (mvSelectOnMap == null) {
                break missingId;
            }

            id = R.id.tv_select_on_map_select_lat_lng;
            TextView tvSelectOnMapSelectLatLng = rootView.findViewById(id);
            if (tvSelectOnMapSelectLatLng == null) {
                break missingId;
            }

            id = R.id.tv_select_on_map_select_location;
            TextView tvSelectOnMapSelectLocation = rootView.findViewById(id);
            if (tvSelectOnMapSelectLocation == null) {
                break missingId;
            }

            id = R.id.tv_select_on_map_selected;
            TextView tvSelectOnMapSelected = rootView.findViewById(id);
            if (tvSelectOnMapSelected == null) {
                break missingId;
            }

            return new ActivitySelectOnMapBinding((ConstraintLayout) rootView,
                    clSelectOnMapSelectLocation, ivSelectOnMapBack, ivSelectOnMapLocationIcon,
                    ivSelectOnMapMyLocation, mvSelectOnMap, tvSelectOnMapSelectLatLng,
                    tvSelectOnMapSelectLocation, tvSelectOnMapSelected);
        }
        // Example: if only tv_select_on_map_selected is absent, every earlier check passes, id
        // holds that resource, and the message ends in id/tv_select_on_map_selected.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
