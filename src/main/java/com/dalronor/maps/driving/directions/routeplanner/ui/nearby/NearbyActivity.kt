/*
 * Builds the nearby-places screen: a top list with one hot-places row and a bottom list with six
 * category rows, each row a grid of place types. Tapping a place logs an analytics event tagged
 * with its group, then calls openGoogleMaps with the place type string. A tab strip has one tab
 * per entry in tabTitles. Scrolling rvBottom selects the tab whose index equals the first visible
 * row. Each tab's click listener gets that tab's index and one scroller shared by all tabs. The
 * tab-to-row match depends on the bottom rows being built in tabTitles order.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.nearby

import android.content.Context
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BackClickListener
import com.dalronor.maps.driving.directions.routeplanner.IndicatorView
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScrollTouchListener
import com.dalronor.maps.driving.directions.routeplanner.TabClickListener
import com.dalronor.maps.driving.directions.routeplanner.TabTitleView
import com.dalronor.maps.driving.directions.routeplanner.ViewBindingProperty
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityNearbyBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.NearbyBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NearbyActivity : BaseActivity() {
    val binding by ViewBindingProperty(ActivityNearbyBinding::class.java)
    var currentPage = 0
    /**
     * While true, onScrolled returns early and the tab strip stays as it is; it starts false.
     */
    var suppressIndicatorSync = false

    /**
     * Each place type string is the value passed to the click listener and openGoogleMaps. With
     * spaces turned into underscores, it is also the name of the label and icon resources looked
     * up in NearbyPlacesAdapter. For example, "gas station" here resolves to gas_station and
     * ic_gas_station_big, since the top list uses big icons.
     */
    private val hotPlaceTypes = arrayOf(
        "restaurant",
        "lodging",
        "hospital",
        "gas station",
        "subway station",
        "bus station",
        "parking",
        "bank"
    )

    /**
     * Lazy because getString needs the activity's resources, which are not usable while the
     * activity is being constructed; the first access happens in onCreate, after super.onCreate.
     */
    val tabTitles by lazy {
        arrayListOf(
            getString(R.string.emergency),
            getString(R.string.service),
            getString(R.string.station),
            getString(R.string.shopping),
            getString(R.string.entertainment),
            getString(R.string.worship)
        )
    }

    /**
     * The six category arrays share no entries, so the click handler's membership checks match at
     * most one group per place. A type added to two arrays would be logged under whichever array
     * comes first in the when.
     */
    private val emergencyTypes =
        arrayOf("hospital", "pharmacy", "police", "gas station")

    private val serviceTypes = arrayOf(
        "restaurant",
        "lodging",
        "bank",
        "atm",
        "post office",
        "parking",
        "cafe",
        "bakery",
        "beauty salon",
        "hair care",
        "pet store",
        "laundry",
        "courthouse"
    )

    private val stationTypes = arrayOf(
        "taxi stand",
        "subway station",
        "bus station",
        "airport",
        "train station"
    )

    private val shoppingTypes = arrayOf(
        "shopping mall",
        "department store",
        "convenience store",
        "jewelry store",
        "hardware store"
    )

    private val entertainmentTypes = arrayOf(
        "stadium",
        "zoo",
        "art gallery",
        "museum",
        "movie theater",
        "night club",
        "amusement park",
        "book store",
        "library"
    )

    private val worshipTypes = arrayOf("church", "hindu temple")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            titleBar.setLeftClickListener(BackClickListener(this@NearbyActivity))

            // The top list holds a single row and passes true for big icons. Every tap there is
            // logged as hot_places, even for types such as hospital that also sit in a bottom
            // category.
            rvTop.adapter = NearbyAdapter(
                arrayOf(
                    NearbyBean(
                        category = getString(R.string.hot_places),
                        hotPlaceTypes
                    )
                ), object : OnItemClickListener<String> {
                    override fun onItemClick(position: Int, item: String) {
                        Analytics.logEvent("nearby_places_page_click", "hot_places,$item")
                        openGoogleMaps(item)
                    }
                }, true
            )

            // Rows must stay in the same order as tabTitles, one row per tab.
            rvBottom.adapter = NearbyAdapter(
                arrayOf(
                    NearbyBean(
                        category = tabTitles[0],
                        emergencyTypes
                    ),
                    NearbyBean(
                        category = tabTitles[1],
                        serviceTypes
                    ),
                    NearbyBean(
                        category = tabTitles[2],
                        stationTypes
                    ),
                    NearbyBean(
                        category = tabTitles[3],
                        shoppingTypes
                    ),
                    NearbyBean(
                        category = tabTitles[4],
                        entertainmentTypes
                    ),
                    NearbyBean(
                        category = tabTitles[5],
                        worshipTypes
                    ),
                ), object : OnItemClickListener<String> {
                    override fun onItemClick(position: Int, item: String) {
                        // The listener receives only the place string and its index inside its own
                        // row, so the group is found by searching the arrays in order. For
                        // example, "atm" misses emergencyTypes, matches serviceTypes and logs
                        // "service,atm". A string found in none of them logs nothing but is still
                        // opened.
                        when {
                            emergencyTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "emergency,$item"
                            )

                            serviceTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "service,$item"
                            )

                            stationTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "station,$item"
                            )

                            shoppingTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "shopping,$item"
                            )

                            entertainmentTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "entertainment,$item"
                            )

                            worshipTypes.contains(item) -> Analytics.logEvent(
                                "nearby_places_page_click",
                                "worship,$item"
                            )
                        }
                        openGoogleMaps(item)
                    }
                }, false
            )

            // Height of the first category row, computed only on first access
            val itemHeight by lazy { rvBottom.getChildAt(0).height }

            // A single scroller instance is created here and handed to every tab's click listener
            // built in getTitleView.
            val smoothScroller = LinearTopSmoothScroller(this@NearbyActivity, false)
            rvBottom.setOnTouchListener(ScrollTouchListener(this@NearbyActivity))
            rvBottom.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Bottom rows map one-to-one to tabs, so the first visible row index is used
                    // directly as the tab index. Once the station row reaches the top, position 2
                    // is reported and the third tab is selected.
                    if (suppressIndicatorSync) return

                    // The cast requires rvBottom's layout manager to be a LinearLayoutManager or a
                    // subclass; any other type throws ClassCastException here.
                    val firstVisiblePosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    indicator.navigator?.onPageSelected(firstVisiblePosition)
                    // A zero offset places the indicator exactly on that tab rather than partway
                    // between two tabs.
                    indicator.navigator?.onPageScrolled(firstVisiblePosition, 0f, 0)
                }
            })

            indicator.setNavigator(CommonNavigator(this@NearbyActivity).apply {
                setAdapter(object : CommonNavigatorAdapter() {
                    // The tab count follows tabTitles, so it stays equal to the bottom row count.
                    override fun getCount(): Int = tabTitles.size

                    // Returns null only when no context is passed in.
                    override fun getIndicator(context: Context?): IPagerIndicator? {
                        context?.let {
                            return IndicatorView(context)
                        }
                        return null
                    }

                    // Called for each index below getCount(). The index picks the label and goes
                    // to TabClickListener together with the shared scroller.
                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return TabTitleView(context).apply {
                            text = tabTitles[index]
                            textSize = 16f
                            selectTypeFace =
                                ResourcesCompat.getFont(getActivity(), R.font.opensans_semibold)
                            normalTypeFace =
                                ResourcesCompat.getFont(getActivity(), R.font.opensans_medium)
                            // Unselected tabs use the same dark gray as the top grid's labels; the
                            // selected tab switches to blue and the semibold face.
                            normalColor = "#FF333434".toColorInt()
                            selectedColor = "#FF3788FC".toColorInt()
                            setOnClickListener(
                                TabClickListener(this@NearbyActivity, smoothScroller, index)
                            )
                        }
                    }
                })
            })
        }
    }
}
