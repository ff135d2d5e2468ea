/*
 * Binds a mixed list of search results (section titles, cities and countries) into rows through a
 * multi-delegate adapter. The nested delegate reads each bean's type to pick a view type, the init
 * block maps each view type to a layout, and convert then fills the views of that layout. City and
 * country names are passed to AppDataHelper.highlightMatches together with the blue_3788 colour
 * and searchKeyword. Country rows also show a map count and a flag image loaded through Glide.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter

import android.os.Build
import android.text.Html
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.module.SearchDelegateBean
import java.util.Locale

class SubwaySearchAdapter : BaseDelegateMultiAdapter<SearchDelegateBean, BaseViewHolder>() {
    init {
        val delegate = SubwaySearchDelegate()
        setMultiTypeDelegate(delegate)
        // Map each item type to its layout
        delegate.addItemType(
            SearchDelegateBean.TITLE,
            R.layout.item_subway_search_title
        )
        delegate.addItemType(
            SearchDelegateBean.CITY,
            R.layout.item_subway_search_city
        )

        delegate.addItemType(
            SearchDelegateBean.COUNTRY,
            R.layout.item_country_map
        )
    }

    /**
     * This is read on every bind and is not stored per row, so a new keyword affects only rows
     * bound afterwards and visible rows must be rebound to show it.
     */
    var searchKeyword: String? = null

    override fun convert(viewHolder: BaseViewHolder, item: SearchDelegateBean) {
        // The view type comes from SubwaySearchDelegate.getItemType, which returns item.type. Any
        // type other than the three handled here leaves the row unbound.
        when (viewHolder.itemViewType) {
            SearchDelegateBean.TITLE -> {
                viewHolder.setText(
                    R.id.tv_item_subway_search_title, item.title
                )
            }

            SearchDelegateBean.CITY -> {
                // On API 24 and later the name is parsed as HTML and turned back into a plain
                // String, so tags are dropped and entities such as &amp; are decoded before
                // highlighting. Older devices pass the raw name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val formDisplayCityName = Html.fromHtml(
                        item.cityBean?.cityName,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()

                    viewHolder.setText(
                        R.id.tv_item_subway_search_city_name,
                        AppDataHelper.highlightMatches(
                            context.resources.getColor(R.color.blue_3788),
                            formDisplayCityName,
                            searchKeyword
                        )
                    )
                } else {
                    viewHolder.setText(
                        R.id.tv_item_subway_search_city_name,
                        AppDataHelper.highlightMatches(
                            context.resources.getColor(R.color.blue_3788),
                            item.cityBean?.cityName,
                            searchKeyword
                        )
                    )
                }
            }

            SearchDelegateBean.COUNTRY -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val formNatName = Html.fromHtml(
                        item.countryBean?.countryName,
                        Html.FROM_HTML_MODE_LEGACY
                    ).toString()

                    viewHolder.setText(
                        R.id.tv_item_subway_map_country_name,
                        AppDataHelper.highlightMatches(
                            context.resources.getColor(R.color.blue_3788),
                            formNatName,
                            searchKeyword
                        )
                    )
                } else {
                    viewHolder.setText(
                        R.id.tv_item_subway_map_country_name,
                        AppDataHelper.highlightMatches(
                            context.resources.getColor(R.color.blue_3788),
                            item.countryBean?.countryName,
                            searchKeyword
                        )
                    )
                }


                // Kotlin string templates render a null countryBean or mapCount as the literal
                // text null.
                viewHolder.setText(
                    R.id.tv_item_subway_map_count,
                    "${item.countryBean?.mapCount} ${context.getString(R.string.maps)}"
                )
                // The resource name is built from the country code, so "US" becomes "flag_us".
                // getIdentifier returns 0 when no drawable has that name, and a null code produces
                // "flag_null".
                val identifier =
                    context.resources.getIdentifier(
                        "flag_" + item.countryBean?.countryCode?.lowercase(Locale.ROOT),
                        "drawable",
                        context.packageName
                    )
                // The default icon serves as both placeholder and error image, so a row whose flag
                // is missing still shows an icon.
                Glide
                    .with(context)
                    .load(identifier)
                    .placeholder(R.drawable.ic_country_map_default_icon)
                    .error(R.drawable.ic_country_map_default_icon)
                    .into(viewHolder.getView<View>(R.id.riv_national_flag) as ImageView)
            }
        }
    }

    class SubwaySearchDelegate : BaseMultiTypeDelegate<SearchDelegateBean>() {
        override fun getItemType(data: List<SearchDelegateBean>, position: Int): Int {
            // Each bean's type is used directly as the view type. It has to equal one of TITLE,
            // CITY or COUNTRY, or no layout is registered for it.
            return data[position].type
        }
    }
}
