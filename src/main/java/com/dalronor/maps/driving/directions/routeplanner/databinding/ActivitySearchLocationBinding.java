/*
 * Holds typed, final references to the named views of the search-location screen, so callers reach
 * them as fields instead of looking each one up. Both inflate methods create the layout and end in
 * bind, and callers with an already inflated root can call bind directly. bind checks each
 * required id in field order and wraps the ads child in its own LayoutAd64dpBinding. It then
 * either builds the object through the constructor or throws an error naming the first id it could
 * not find. Every field is set once, so the object is a fixed set of the views found when bind
 * ran.
 */
package com.dalronor.maps.driving.directions.routeplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalronor.maps.driving.directions.routeplanner.R;

                                                        /**
                                                         * Implements ViewBinding so that code written
                                                         * against that interface can reach the root through
                                                         * getRoot. Every field below is public and final,
                                                         * and bind is the path in this file that supplies
                                                         * their values.
                                                         */
                                                        public final class ActivitySearchLocationBinding implements ViewBinding {
                                                            /**
                                                             * Root of the inflated layout. bind casts the view
                                                             * it receives to ConstraintLayout, so a root of any
                                                             * other class fails there with ClassCastException
                                                             * rather than with the missing-view error.
                                                             */
                                                            @NonNull
                                                            public final ConstraintLayout rootView;

                                                            /**
                                                             * Binding object produced by
                                                             * LayoutAd64dpBinding.bind from the view with id
                                                             * ads_search_location. It is the only field here
                                                             * that is not itself a View, and it is built before
                                                             * any later id is checked.
                                                             */
                                                            @NonNull
                                                            public final LayoutAd64dpBinding adsSearchLocation;

                                                            /**
                                                             * Typed as LinearLayout because bind assigns the
                                                             * lookup of cl_search_location_content to a
                                                             * LinearLayout variable. A view of an unrelated
                                                             * class under that id makes bind throw
                                                             * ClassCastException instead of returning.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout clSearchLocationContent;

                                                            /**
                                                             * Same object as rootView. bind takes it from the
                                                             * root itself by a cast instead of an id lookup, so
                                                             * no missing-view check covers it, and any change
                                                             * made through one field is seen through the other.
                                                             */
                                                            @NonNull
                                                            public final ConstraintLayout clSearchLocationRoot;

                                                            /**
                                                             * Text input found under et_search_location. It is
                                                             * the third id bind checks, so when it is reported
                                                             * missing, the ads and content views were already
                                                             * found and the root cast had already succeeded.
                                                             */
                                                            @NonNull
                                                            public final EditText etSearchLocation;

                                                            /**
                                                             * Required like every other view here. Any layout
                                                             * supplied under activity_search_location that lacks
                                                             * iv_search_loading cannot be bound at all, even if
                                                             * a caller never touches this field.
                                                             */
                                                            @NonNull
                                                            public final ImageView ivSearchLoading;

                                                            /**
                                                             * Found under iv_search_location_back. Like each
                                                             * ImageView field, it is looked up by exact id and
                                                             * typed by assignment, so the layout must declare an
                                                             * ImageView or a subclass of it under that id.
                                                             */
                                                            @NonNull
                                                            public final ImageView ivSearchLocationBack;

                                                            /**
                                                             * Only presence and class are checked for
                                                             * iv_search_location_clear_input. Its visibility in
                                                             * the layout does not matter, because findViewById
                                                             * also returns views that are invisible or gone.
                                                             */
                                                            @NonNull
                                                            public final ImageView ivSearchLocationClearInput;

                                                            /**
                                                             * iv_search_location_sound and
                                                             * iv_search_sound_input_dialog are two separate
                                                             * required ids. One being present never satisfies
                                                             * the check for the other.
                                                             */
                                                            @NonNull
                                                            public final ImageView ivSearchLocationSound;

                                                            @NonNull
                                                            public final ImageView ivSearchSoundInputDialog;

                                                            /**
                                                             * The home and work rows come from
                                                             * ll_search_location_add_home and
                                                             * ll_search_location_add_work. Their labels are held
                                                             * separately in tvSearchLocationHome and
                                                             * tvSearchLocationWork, which bind finds under their
                                                             * own ids.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout llSearchLocationAddHome;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationAddWork;

                                                            /**
                                                             * The clear-history row and its label are different
                                                             * ids: ll_search_location_clear_history for this
                                                             * LinearLayout and tv_search_location_clear_history
                                                             * for the TextView. Both must exist for bind to
                                                             * succeed.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout llSearchLocationClearHistory;

                                                            /**
                                                             * The history container and the history-empty
                                                             * container must both be in the layout at the same
                                                             * time. bind requires both ids regardless of which
                                                             * one is shown.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout llSearchLocationHistory;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationHistoryEmpty;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationMyAndSelect;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationMyLocation;

                                                            /**
                                                             * Both the no-result container and its select-on-map
                                                             * row are required. The row is checked under its own
                                                             * id, separate from
                                                             * ll_search_location_select_on_map.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout llSearchLocationNoResult;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationNoResultSelectOnMap;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationSave;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationSearchView;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationSelectOnMap;

                                                            /**
                                                             * Two LinearLayouts under
                                                             * ll_search_location_top_add_function and
                                                             * ll_search_location_top_function_root. bind does
                                                             * not check that one is nested in the other, only
                                                             * that both ids resolve somewhere under the root.
                                                             */
                                                            @NonNull
                                                            public final LinearLayout llSearchLocationTopAddFunction;

                                                            @NonNull
                                                            public final LinearLayout llSearchLocationTopFunctionRoot;

                                                            /**
                                                             * The ads banner and ads root containers are
                                                             * RelativeLayouts looked up by their own ids,
                                                             * separate from the adsSearchLocation binding.
                                                             * Switching either to another layout class in the
                                                             * XML also requires changing these field types, or
                                                             * bind throws ClassCastException.
                                                             */
                                                            @NonNull
                                                            public final RelativeLayout rlSearchLocationAdsBanner;

                                                            @NonNull
                                                            public final RelativeLayout rlSearchLocationAdsRoot;

                                                            /**
                                                             * Must be the androidx RecyclerView or a subclass,
                                                             * because that is the type bind assigns the lookup
                                                             * to. The binding only finds it and sets neither an
                                                             * adapter nor a layout manager.
                                                             */
                                                            @NonNull
                                                            public final RecyclerView rvSearchLocation;

                                                            @NonNull
                                                            public final TextView tvSearchLocationClearHistory;

                                                            @NonNull
                                                            public final TextView tvSearchLocationHome;

                                                            @NonNull
                                                            public final TextView tvSearchLocationSearch;

                                                            @NonNull
                                                            public final TextView tvSearchLocationText;

                                                            @NonNull
                                                            public final TextView tvSearchLocationWork;

                                                            /**
                                                             * The four line views are typed as plain View, so
                                                             * any widget class under view_search_location_line
                                                             * through view_search_location_line3 passes. Only
                                                             * their presence is enforced.
                                                             */
                                                            @NonNull
                                                            public final View viewSearchLocationLine;

                                                            @NonNull
                                                            public final View viewSearchLocationLine1;

                                                            @NonNull
                                                            public final View viewSearchLocationLine2;

                                                            @NonNull
                                                            public final View viewSearchLocationLine3;

                                                            public ActivitySearchLocationBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAd64dpBinding adsSearchLocation, @NonNull LinearLayout clSearchLocationContent, @NonNull ConstraintLayout clSearchLocationRoot, @NonNull EditText etSearchLocation, @NonNull ImageView ivSearchLoading, @NonNull ImageView ivSearchLocationBack, @NonNull ImageView ivSearchLocationClearInput, @NonNull ImageView ivSearchLocationSound, @NonNull ImageView ivSearchSoundInputDialog, @NonNull LinearLayout llSearchLocationAddHome, @NonNull LinearLayout llSearchLocationAddWork, @NonNull LinearLayout llSearchLocationClearHistory, @NonNull LinearLayout llSearchLocationHistory, @NonNull LinearLayout llSearchLocationHistoryEmpty, @NonNull LinearLayout llSearchLocationMyAndSelect, @NonNull LinearLayout llSearchLocationMyLocation, @NonNull LinearLayout llSearchLocationNoResult, @NonNull LinearLayout llSearchLocationNoResultSelectOnMap, @NonNull LinearLayout llSearchLocationSave, @NonNull LinearLayout llSearchLocationSearchView, @NonNull LinearLayout llSearchLocationSelectOnMap, @NonNull LinearLayout llSearchLocationTopAddFunction, @NonNull LinearLayout llSearchLocationTopFunctionRoot, @NonNull RelativeLayout rlSearchLocationAdsBanner, @NonNull RelativeLayout rlSearchLocationAdsRoot, @NonNull RecyclerView rvSearchLocation, @NonNull TextView tvSearchLocationClearHistory, @NonNull TextView tvSearchLocationHome, @NonNull TextView tvSearchLocationSearch, @NonNull TextView tvSearchLocationText, @NonNull TextView tvSearchLocationWork, @NonNull View viewSearchLocationLine, @NonNull View viewSearchLocationLine1, @NonNull View viewSearchLocationLine2, @NonNull View viewSearchLocationLine3) {
                                                                this.rootView = rootView;
                                                                this.adsSearchLocation = adsSearchLocation;
                                                                this.clSearchLocationContent = clSearchLocationContent;
                                                                this.clSearchLocationRoot = clSearchLocationRoot;
                                                                this.etSearchLocation = etSearchLocation;
                                                                this.ivSearchLoading = ivSearchLoading;
                                                                this.ivSearchLocationBack = ivSearchLocationBack;
                                                                this.ivSearchLocationClearInput = ivSearchLocationClearInput;
                                                                this.ivSearchLocationSound = ivSearchLocationSound;
                                                                this.ivSearchSoundInputDialog = ivSearchSoundInputDialog;
                                                                this.llSearchLocationAddHome = llSearchLocationAddHome;
                                                                this.llSearchLocationAddWork = llSearchLocationAddWork;
                                                                this.llSearchLocationClearHistory = llSearchLocationClearHistory;
                                                                this.llSearchLocationHistory = llSearchLocationHistory;
                                                                this.llSearchLocationHistoryEmpty = llSearchLocationHistoryEmpty;
                                                                this.llSearchLocationMyAndSelect = llSearchLocationMyAndSelect;
                                                                this.llSearchLocationMyLocation = llSearchLocationMyLocation;
                                                                this.llSearchLocationNoResult = llSearchLocationNoResult;
                                                                this.llSearchLocationNoResultSelectOnMap = llSearchLocationNoResultSelectOnMap;
                                                                this.llSearchLocationSave = llSearchLocationSave;
                                                                this.llSearchLocationSearchView = llSearchLocationSearchView;
                                                                this.llSearchLocationSelectOnMap = llSearchLocationSelectOnMap;
                                                                this.llSearchLocationTopAddFunction = llSearchLocationTopAddFunction;
                                                                this.llSearchLocationTopFunctionRoot = llSearchLocationTopFunctionRoot;
                                                                this.rlSearchLocationAdsBanner = rlSearchLocationAdsBanner;
                                                                this.rlSearchLocationAdsRoot = rlSearchLocationAdsRoot;
                                                                this.rvSearchLocation = rvSearchLocation;
                                                                this.tvSearchLocationClearHistory = tvSearchLocationClearHistory;
                                                                this.tvSearchLocationHome = tvSearchLocationHome;
                                                                this.tvSearchLocationSearch = tvSearchLocationSearch;
                                                                this.tvSearchLocationText = tvSearchLocationText;
                                                                this.tvSearchLocationWork = tvSearchLocationWork;
                                                                this.viewSearchLocationLine = viewSearchLocationLine;
                                                                this.viewSearchLocationLine1 = viewSearchLocationLine1;
                                                                this.viewSearchLocationLine2 = viewSearchLocationLine2;
                                                                this.viewSearchLocationLine3 = viewSearchLocationLine3;
                                                            }

                                                            /**
                                                             * Narrows the return type declared by ViewBinding to
                                                             * ConstraintLayout. It hands back the same object
                                                             * that clSearchLocationRoot holds.
                                                             */
                                                            @Override
                                                            @NonNull
                                                            public ConstraintLayout getRoot() {
                                                                return this.rootView;
                                                            }

                                                            /**
                                                             * Delegates with no parent and attachToParent false.
                                                             * The returned root has no parent, and the layout
                                                             * params on the layout's root are not resolved
                                                             * against any container, so placing the view is left
                                                             * to the caller.
                                                             */
                                                            @NonNull
                                                            public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
                                                                return inflate(inflater, null, false);
                                                            }

                                                            /**
                                                             * Used when the layout goes inside an existing
                                                             * container. parent may be null only when
                                                             * attachToParent is false.
                                                             */
                                                            @NonNull
                                                            public static ActivitySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
                                                                // Always passes false to the inflater, even when
                                                                // attaching. The parent, if given, then only
                                                                // supplies layout params for the root, and inflate
                                                                // returns the layout's own root rather than the
                                                                // parent, which is the view bind must receive.
                                                                final View root = inflater.inflate(R.layout.activity_search_location, parent, false);
                                                                // Passing attachToParent as true with a null parent
                                                                // throws NullPointerException at addView, before
                                                                // bind runs.
                                                                if (attachToParent) {
                                                                    // The view is added before bind runs. If bind then
                                                                    // throws for a missing id, the root stays attached
                                                                    // to parent even though no binding is returned.
                                                                    parent.addView(root);
                                                                }
                                                                // Binds the inflated root, not parent, so every
                                                                // lookup is scoped to this layout's own subtree.
                                                                return ActivitySearchLocationBinding.bind(root);
                                                            }

                                                            /**
                                                             * Accepts any view whose class is ConstraintLayout
                                                             * and whose subtree holds all the required ids.
                                                             * findViewById searches the root and all its
                                                             * descendants and returns the first match, so a
                                                             * repeated id inside the tree binds whichever view
                                                             * is found first.
                                                             */
                                                            @NonNull
                                                            public static ActivitySearchLocationBinding bind(@NonNull View rootView) {
                                                                // Any missing view leaves the block with its id set for the error below.
                                                                int id;
                                                                // The labeled block lets each failed lookup jump
                                                                // straight to the error code after it with break.
                                                                // Only the success path returns from inside, so
                                                                // leaving the block always means a view was missing.
                                                                missingId: {
                                                                    // Each id is written to the shared variable before
                                                                    // its lookup. On failure, the error then names
                                                                    // exactly the view that was not found.
                                                                    id = R.id.ads_search_location;
                                                                    View adsSearchLocation = rootView.findViewById(id);
                                                                    // Unlike the later checks, this one wraps the rest
                                                                    // of the block. A null ads view skips everything and
                                                                    // falls out with id still equal to
                                                                    // ads_search_location.
                                                                    if (adsSearchLocation != null) {
                                                                        // The nested binding is built immediately, before
                                                                        // the remaining ids are checked. Any exception it
                                                                        // throws leaves this method before those lookups
                                                                        // run.
                                                                        LayoutAd64dpBinding binding_adsSearchLocation = LayoutAd64dpBinding.bind(adsSearchLocation);
                                                                        // From here on, each missing view breaks out of the
                                                                        // labeled block instead of nesting further, and the
                                                                        // id of the failed lookup stays set.
                                                                        id = R.id.cl_search_location_content;
                                                                        LinearLayout clSearchLocationContent = rootView.findViewById(id);
                                                                        if (clSearchLocationContent == null) {
                                                                            break missingId;
                                                                        }

                                                                              // The root is cast rather than looked up by id. A
                                                                              // root that is not a ConstraintLayout throws
                                                                              // ClassCastException at this point, after the ads
                                                                              // and content checks have passed.
                                                                              ConstraintLayout clSearchLocationRoot = (ConstraintLayout) rootView;

                                                                        // If et_search_location is missing, the error names
                                                                        // it and no later id, even when later views are also
                                                                        // absent.
                                                                        id = R.id.et_search_location;
                                                                        EditText etSearchLocation = rootView.findViewById(id);
                                                                        if (etSearchLocation == null) {
                                                                            break missingId;
                                                                        }

                                                                        // Example: a layout with every id except
                                                                        // iv_search_loading reaches this lookup and breaks
                                                                        // out with id equal to R.id.iv_search_loading. The
                                                                        // thrown message then carries that resource's name,
                                                                        // which ends in id/iv_search_loading.
                                                                        id = R.id.iv_search_loading;
                                                                        ImageView ivSearchLoading = rootView.findViewById(id);
                                                                        if (ivSearchLoading == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.iv_search_location_back;
                                                                        ImageView ivSearchLocationBack = rootView.findViewById(id);
                                                                        if (ivSearchLocationBack == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.iv_search_location_clear_input;
                                                                        ImageView ivSearchLocationClearInput = rootView.findViewById(id);
                                                                        if (ivSearchLocationClearInput == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.iv_search_location_sound;
                                                                        ImageView ivSearchLocationSound = rootView.findViewById(id);
                                                                        if (ivSearchLocationSound == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.iv_search_sound_input_dialog;
                                                                        ImageView ivSearchSoundInputDialog = rootView.findViewById(id);
                                                                        if (ivSearchSoundInputDialog == null) {
                                                                            break missingId;
                                                                        }

                                                                        // The checks follow the order in which the fields
                                                                        // are declared. When several views are missing, the
                                                                        // error always names the first one in that order.
                                                                        id = R.id.ll_search_location_add_home;
                                                                        LinearLayout llSearchLocationAddHome = rootView.findViewById(id);
                                                                        if (llSearchLocationAddHome == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_add_work;
                                                                        LinearLayout llSearchLocationAddWork = rootView.findViewById(id);
                                                                        if (llSearchLocationAddWork == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_clear_history;
                                                                        LinearLayout llSearchLocationClearHistory = rootView.findViewById(id);
                                                                        if (llSearchLocationClearHistory == null) {
                                                                            break missingId;
                                                                        }

                                                                        // Example: with both ll_search_location_history and
                                                                        // ll_search_location_no_result missing, the block
                                                                        // exits here and the message names only the history
                                                                        // id. The no-result id is reported only on a later
                                                                        // bind once the history view exists.
                                                                        id = R.id.ll_search_location_history;
                                                                        LinearLayout llSearchLocationHistory = rootView.findViewById(id);
                                                                        if (llSearchLocationHistory == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_history_empty;
                                                                        LinearLayout llSearchLocationHistoryEmpty = rootView.findViewById(id);
                                                                        if (llSearchLocationHistoryEmpty == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_my_and_select;
                                                                        LinearLayout llSearchLocationMyAndSelect = rootView.findViewById(id);
                                                                        if (llSearchLocationMyAndSelect == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_my_location;
                                                                        LinearLayout llSearchLocationMyLocation = rootView.findViewById(id);
                                                                        if (llSearchLocationMyLocation == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_no_result;
                                                                        LinearLayout llSearchLocationNoResult = rootView.findViewById(id);
                                                                        if (llSearchLocationNoResult == null) {
                                                                            break missingId;
                                                                        }

                                                                        // Distinct from ll_search_location_select_on_map,
                                                                        // which is checked further down. Both ids must be
                                                                        // present.
                                                                        id = R.id.ll_search_location_no_result_select_on_map;
                                                                        LinearLayout llSearchLocationNoResultSelectOnMap = rootView.findViewById(id);
                                                                        if (llSearchLocationNoResultSelectOnMap == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_save;
                                                                        LinearLayout llSearchLocationSave = rootView.findViewById(id);
                                                                        if (llSearchLocationSave == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_search_view;
                                                                        LinearLayout llSearchLocationSearchView = rootView.findViewById(id);
                                                                        if (llSearchLocationSearchView == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_select_on_map;
                                                                        LinearLayout llSearchLocationSelectOnMap = rootView.findViewById(id);
                                                                        if (llSearchLocationSelectOnMap == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_top_add_function;
                                                                        LinearLayout llSearchLocationTopAddFunction = rootView.findViewById(id);
                                                                        if (llSearchLocationTopAddFunction == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.ll_search_location_top_function_root;
                                                                        LinearLayout llSearchLocationTopFunctionRoot = rootView.findViewById(id);
                                                                        if (llSearchLocationTopFunctionRoot == null) {
                                                                            break missingId;
                                                                        }

                                                                        // The two ads containers are checked after every
                                                                        // LinearLayout. Their absence is reported only once
                                                                        // all the row and container ids above have been
                                                                        // found.
                                                                        id = R.id.rl_search_location_ads_banner;
                                                                        RelativeLayout rlSearchLocationAdsBanner = rootView.findViewById(id);
                                                                        if (rlSearchLocationAdsBanner == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.rl_search_location_ads_root;
                                                                        RelativeLayout rlSearchLocationAdsRoot = rootView.findViewById(id);
                                                                        if (rlSearchLocationAdsRoot == null) {
                                                                            break missingId;
                                                                        }

                                                                        // The RecyclerView may sit at any depth under the
                                                                        // root, since findViewById searches all descendants,
                                                                        // not only direct children.
                                                                        id = R.id.rv_search_location;
                                                                        RecyclerView rvSearchLocation = rootView.findViewById(id);
                                                                        if (rvSearchLocation == null) {
                                                                            break missingId;
                                                                        }

                                                                        // The TextView labels follow the containers. A
                                                                        // missing label is reported only after every
                                                                        // container check has passed.
                                                                        id = R.id.tv_search_location_clear_history;
                                                                        TextView tvSearchLocationClearHistory = rootView.findViewById(id);
                                                                        if (tvSearchLocationClearHistory == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.tv_search_location_home;
                                                                        TextView tvSearchLocationHome = rootView.findViewById(id);
                                                                        if (tvSearchLocationHome == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.tv_search_location_search;
                                                                        TextView tvSearchLocationSearch = rootView.findViewById(id);
                                                                        if (tvSearchLocationSearch == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.tv_search_location_text;
                                                                        TextView tvSearchLocationText = rootView.findViewById(id);
                                                                        if (tvSearchLocationText == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.tv_search_location_work;
                                                                        TextView tvSearchLocationWork = rootView.findViewById(id);
                                                                        if (tvSearchLocationWork == null) {
                                                                            break missingId;
                                                                        }

                                                                        // The line views are looked up as plain View. Any
                                                                        // widget under these ids satisfies the assignment,
                                                                        // and only a null result fails.
                                                                        id = R.id.view_search_location_line;
                                                                        View viewSearchLocationLine = rootView.findViewById(id);
                                                                        if (viewSearchLocationLine == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.view_search_location_line1;
                                                                        View viewSearchLocationLine1 = rootView.findViewById(id);
                                                                        if (viewSearchLocationLine1 == null) {
                                                                            break missingId;
                                                                        }

                                                                        id = R.id.view_search_location_line2;
                                                                        View viewSearchLocationLine2 = rootView.findViewById(id);
                                                                        if (viewSearchLocationLine2 == null) {
                                                                            break missingId;
                                                                        }

                                                                        // Thirty-fourth and last id check. Passing it means
                                                                        // every looked-up view was found and the object can
                                                                        // be built.
                                                                        id = R.id.view_search_location_line3;
                                                                        View viewSearchLocationLine3 = rootView.findViewById(id);
                                                                        if (viewSearchLocationLine3 == null) {
                                                                            break missingId;
                                                                        }

                                                                        // rootView is cast again and passed twice, once as
                                                                        // the root and once through clSearchLocationRoot, so
                                                                        // both fields hold the same object.
                                                                        return new ActivitySearchLocationBinding((ConstraintLayout) rootView,
                                                                                binding_adsSearchLocation, clSearchLocationContent, clSearchLocationRoot, etSearchLocation,
                                                                                ivSearchLoading, ivSearchLocationBack, ivSearchLocationClearInput, ivSearchLocationSound,
                                                                                ivSearchSoundInputDialog, llSearchLocationAddHome, llSearchLocationAddWork,
                                                                                llSearchLocationClearHistory, llSearchLocationHistory, llSearchLocationHistoryEmpty,
                                                                                llSearchLocationMyAndSelect, llSearchLocationMyLocation, llSearchLocationNoResult,
                                                                                llSearchLocationNoResultSelectOnMap, llSearchLocationSave, llSearchLocationSearchView,
                                                                                llSearchLocationSelectOnMap, llSearchLocationTopAddFunction,
                                                                                llSearchLocationTopFunctionRoot, rlSearchLocationAdsBanner, rlSearchLocationAdsRoot,
                                                                                rvSearchLocation, tvSearchLocationClearHistory, tvSearchLocationHome,
                                                                                tvSearchLocationSearch, tvSearchLocationText, tvSearchLocationWork, viewSearchLocationLine,
                                                                                viewSearchLocationLine1, viewSearchLocationLine2, viewSearchLocationLine3);
                                                                    }
                                                                }
                                                                // Reached only after a failed check. getResourceName
                                                                // turns the numeric id into its package:type/entry
                                                                // form, so the message names the view by its layout
                                                                // name; for example, it ends in
                                                                // id/rv_search_location when that lookup failed.
                                                                String missingId = rootView.getResources().getResourceName(id);
                                                                // Throwing here instead of returning null means
                                                                // callers of bind, and of both inflate methods,
                                                                // never receive a partly filled binding.
                                                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                            }
                                                        }
