/*
 * Fills each row of the country list from a CountryMapBean: the country name, its map count
 * followed by the localized "maps" string, and a flag image chosen by the country code. Every row
 * uses item_country_map, and all data comes from the list handed to the base adapter.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.dalronor.maps.driving.directions.routeplanner.ImageLoader;
import com.dalronor.maps.driving.directions.routeplanner.module.CountryMapBean;

import java.util.List;
import java.util.Locale;

public class AllCountryMapAdapter extends BaseQuickAdapter<CountryMapBean, BaseViewHolder> {
    public AllCountryMapAdapter(List<CountryMapBean> data) {
        super(R.layout.item_country_map, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CountryMapBean item) {
        // From Android N the name is parsed as HTML, so entities and tags become plain text. Older
        // versions show the raw string unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_item_subway_map_country_name, Html.fromHtml(item.getCountryName(), Html.FROM_HTML_MODE_LEGACY).toString());
        } else {
            helper.setText(R.id.tv_item_subway_map_country_name, item.getCountryName());
        }
        helper.setText(R.id.tv_item_subway_map_count, item.getMapCount() + " " + getContext().getString(R.string.maps));
        // For code "FR" this looks up drawable flag_fr. Locale.ROOT keeps the lowercasing the same
        // under every device locale, and getIdentifier returns 0 when no drawable has that name.
        int resId = getContext().getResources().getIdentifier("flag_" + item.getCountryCode().toLowerCase(Locale.ROOT), "drawable", getContext().getPackageName());
        ImageLoader.with(getContext())
                .load(resId)
                .placeholder(R.drawable.ic_country_map_default_icon)
                .error(R.drawable.ic_country_map_default_icon)
                .into((ImageView) helper.getView(R.id.riv_national_flag));
    }
}
