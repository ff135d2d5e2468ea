/*
 * Maps the views of the activity_search_gas layout onto typed fields so callers can reach them
 * directly. Both inflate overloads inflate the layout and pass its root to bind. bind finds twelve
 * views in a fixed order, casts each one to its field type and passes them, with the root, to the
 * constructor. A missing view makes bind throw a NullPointerException naming the first absent ID,
 * so no instance is built with a null field.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ui.widget.TitleBar;

/**
 * Every field is final and assigned once, so an instance keeps the views it was built with.
 */
public final class ActivitySearchGasBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Kept as a plain View with no cast, so a view of any type with this ID satisfies bind.
     */
    @NonNull
    public final View bgEdit;

    @NonNull
    public final AppCompatEditText et;

    /**
     * ConstraintLayout Group helpers are found by ID like the other views; changing a Group's
     * visibility applies to the views it references.
     */
    @NonNull
    public final Group groupAll;

    @NonNull
    public final Group groupEmpty;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivSearch;

    @NonNull
    public final RecyclerView rvCountry;

    @NonNull
    public final RecyclerView rvSearch;

    /**
     * The cast in bind requires the layout to declare this TitleBar class or a subclass at this
     * ID.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvAllCountry;

    @NonNull
    public final AppCompatTextView tvEmpty;

    public ActivitySearchGasBinding(@NonNull ConstraintLayout rootView, @NonNull View bgEdit,
            @NonNull AppCompatEditText et, @NonNull Group groupAll, @NonNull Group groupEmpty,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvSearch,
            @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAllCountry, @NonNull AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.bgEdit = bgEdit;
        this.et = et;
        this.groupAll = groupAll;
        this.groupEmpty = groupEmpty;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.ivSearch = ivSearch;
        this.rvCountry = rvCountry;
        this.rvSearch = rvSearch;
        this.titleBar = titleBar;
        this.tvAllCountry = tvAllCountry;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchGasBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchGasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself;
        // attaching manually afterwards still lets bind work on that root.
        View root = inflater.inflate(R.layout.activity_search_gas, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchGasBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bg_edit;
            View bgEdit = rootView.findViewById(id);
            if (bgEdit == null) {
                break missingId;
            }

            id = R.id.et;
            // Each cast like this throws ClassCastException if the layout puts a different view
            // type at the ID.
            AppCompatEditText et = (AppCompatEditText) rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            id = R.id.group_all;
            Group groupAll = (Group) rootView.findViewById(id);
            if (groupAll == null) {
                break missingId;
            }

            id = R.id.group_empty;
            Group groupEmpty = (Group) rootView.findViewById(id);
            if (groupEmpty == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            AppCompatImageView ivEmpty = (AppCompatImageView) rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.rv_country;
            RecyclerView rvCountry = (RecyclerView) rootView.findViewById(id);
            if (rvCountry == null) {
                break missingId;
            }

            id = R.id.rv_search;
            RecyclerView rvSearch = (RecyclerView) rootView.findViewById(id);
            if (rvSearch == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_all_country;
            AppCompatTextView tvAllCountry = (AppCompatTextView) rootView.findViewById(id);
            if (tvAllCountry == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = (AppCompatTextView) rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Only reached once all twelve lookups have returned non-null views; the root cast
            // needs a ConstraintLayout as the layout's top-level element.
            return new ActivitySearchGasBinding((ConstraintLayout) rootView, bgEdit, et, groupAll, groupEmpty, ivClose,
                    ivEmpty, ivSearch, rvCountry, rvSearch, titleBar, tvAllCountry, tvEmpty);
        }
        // Only a break leads here, so id is the one set just before the failed lookup. For
        // example, if iv_search is missing, the message names iv_search's resource, and rv_country
        // and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
