/*
 * Gives typed, named access to the views of the activity_search_city layout, so callers use fields
 * instead of repeated findViewById calls. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up eleven views in a fixed order, wraps the included native ad view in
 * its own binding and passes everything to the constructor. If any lookup finds nothing, bind
 * throws with that view's resource name, so an instance exists only when every view was found.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

/**
 * Instances hold references only; every field is final and set once in the constructor.
 */
public final class ActivitySearchCityBinding implements ViewBinding {
    /**
     * This is the same object passed to bind and returned by getRoot; bind casts it, so the
     * layout's top-level element must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etAddCities;

    @NonNull
    public final ImageView ivAddCityBack;

    @NonNull
    public final ImageView ivAddCityClear;

    @NonNull
    public final LinearLayout llAddCitiesInput;

    @NonNull
    public final LinearLayout llAddCityMyLocation;

    @NonNull
    public final LinearLayout llAddCityNoResult;

    @NonNull
    public final LinearLayout llSearchCitiesTitle;

    /**
     * Holds a nested binding instead of a raw View, so the ad layout's own children are reached
     * through this object.
     */
    @NonNull
    public final NativeAdWeatherBigBinding nativeAdAddCity;

    @NonNull
    public final RecyclerView rvSearchCity;

    @NonNull
    public final AppCompatTextView tvAddCitiesCurrentCity;

    @NonNull
    public final TextView tvAddCityMyLocation;

    /**
     * No lookups or checks happen here, so any caller other than bind must supply the matching
     * views itself.
     */
    public ActivitySearchCityBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddCities,
            @NonNull ImageView ivAddCityBack, @NonNull ImageView ivAddCityClear,
            @NonNull LinearLayout llAddCitiesInput, @NonNull LinearLayout llAddCityMyLocation,
            @NonNull LinearLayout llAddCityNoResult, @NonNull LinearLayout llSearchCitiesTitle,
            @NonNull NativeAdWeatherBigBinding nativeAdAddCity, @NonNull RecyclerView rvSearchCity,
            @NonNull AppCompatTextView tvAddCitiesCurrentCity, @NonNull TextView tvAddCityMyLocation) {
        this.rootView = rootView;
        this.etAddCities = etAddCities;
        this.ivAddCityBack = ivAddCityBack;
        this.ivAddCityClear = ivAddCityClear;
        this.llAddCitiesInput = llAddCitiesInput;
        this.llAddCityMyLocation = llAddCityMyLocation;
        this.llAddCityNoResult = llAddCityNoResult;
        this.llSearchCitiesTitle = llSearchCitiesTitle;
        this.nativeAdAddCity = nativeAdAddCity;
        this.rvSearchCity = rvSearchCity;
        this.tvAddCitiesCurrentCity = tvAddCitiesCurrentCity;
        this.tvAddCityMyLocation = tvAddCityMyLocation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root rather than the parent, which
        // bind requires; the parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.activity_search_city, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchCityBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_add_cities;
            EditText etAddCities = (EditText) rootView.findViewById(id);
            if (etAddCities == null) {
                break missingId;
            }

            id = R.id.iv_add_city_back;
            ImageView ivAddCityBack = (ImageView) rootView.findViewById(id);
            if (ivAddCityBack == null) {
                break missingId;
            }

            id = R.id.iv_add_city_clear;
            ImageView ivAddCityClear = (ImageView) rootView.findViewById(id);
            if (ivAddCityClear == null) {
                break missingId;
            }

            id = R.id.ll_add_cities_input;
            LinearLayout llAddCitiesInput = (LinearLayout) rootView.findViewById(id);
            if (llAddCitiesInput == null) {
                break missingId;
            }

            id = R.id.ll_add_city_my_location;
            LinearLayout llAddCityMyLocation = (LinearLayout) rootView.findViewById(id);
            if (llAddCityMyLocation == null) {
                break missingId;
            }

            id = R.id.ll_add_city_no_result;
            LinearLayout llAddCityNoResult = (LinearLayout) rootView.findViewById(id);
            if (llAddCityNoResult == null) {
                break missingId;
            }

            id = R.id.ll_search_cities_title;
            LinearLayout llSearchCitiesTitle = (LinearLayout) rootView.findViewById(id);
            if (llSearchCitiesTitle == null) {
                break missingId;
            }

            id = R.id.native_ad_add_city;
            // Found as a plain View because only the nested bind below needs it.
            View nativeAdAddCity = rootView.findViewById(id);
            if (nativeAdAddCity == null) {
                break missingId;
            }
            NativeAdWeatherBigBinding binding_nativeAdAddCity = NativeAdWeatherBigBinding.bind(nativeAdAddCity);

            id = R.id.rv_search_city;
            RecyclerView rvSearchCity = (RecyclerView) rootView.findViewById(id);
            if (rvSearchCity == null) {
                break missingId;
            }

            id = R.id.tv_add_cities_current_city;
            AppCompatTextView tvAddCitiesCurrentCity = (AppCompatTextView) rootView.findViewById(id);
            if (tvAddCitiesCurrentCity == null) {
                break missingId;
            }

            id = R.id.tv_add_city_my_location;
            TextView tvAddCityMyLocation = (TextView) rootView.findViewById(id);
            if (tvAddCityMyLocation == null) {
                break missingId;
            }

            // Reached only if every lookup above succeeded.
            return new ActivitySearchCityBinding((ConstraintLayout) rootView, etAddCities, ivAddCityBack,
                    ivAddCityClear, llAddCitiesInput, llAddCityMyLocation, llAddCityNoResult, llSearchCitiesTitle,
                    binding_nativeAdAddCity, rvSearchCity, tvAddCitiesCurrentCity, tvAddCityMyLocation);
        }
        // Reached only through a break, so id still holds the first ID in lookup order that was
        // not found. For example, if rv_search_city is absent, every earlier view was found, the
        // later ones are never looked up, and the message gives rv_search_city's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
