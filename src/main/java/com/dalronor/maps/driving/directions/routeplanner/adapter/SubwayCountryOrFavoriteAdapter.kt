package com.dalronor.maps.driving.directions.routeplanner.adapter

import android.os.Build
import android.text.Html
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse.CityMapBean

class SubwayCountryOrFavoriteAdapter(data: MutableList<CityMapBean>?) : BaseQuickAdapter<CityMapBean, BaseViewHolder>(R.layout.item_subway_country_or_favorite, data) {
    override fun convert(holder: BaseViewHolder, bean: CityMapBean) {
        // Below API 24 the name is shown raw, including any HTML markup. The decoded text is
        // only used for display; the bean keeps the original name.
        var cityName = bean.cityName
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cityName = Html.fromHtml(cityName, Html.FROM_HTML_MODE_LEGACY).toString()
        }
        holder.setText(R.id.tv_country_or_favorite_name, cityName)
        val ivFavorite = holder.getView<ImageView>(R.id.iv_subway_map_country_and_favorite_favorite)
        ivFavorite.isSelected = bean.isFavorite
    }

    init {
        // Favorite taps go to the child-click listener; isSelected above reflects the current
        // flag.
        addChildClickViewIds(R.id.iv_subway_map_country_and_favorite_favorite)
    }
}
