/*
 * Binds each saved location to a row with its name, place, save date, picture and an action icon,
 * and registers taps on that icon through the base adapter's child-click listener. Rows at
 * positions 0 and 1 pick their action icon only after a lookup on the IO dispatcher, and the bean
 * stored as the icon's tag guards that late update against recycled rows. Rows whose place equals
 * the unknown string also start a SavedPlaceLookupTask on a new thread with this adapter, the bean
 * and the row's text views.
 */
package com.dalronor.maps.driving.directions.routeplanner.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.GlideRequestBuilder
import com.dalronor.maps.driving.directions.routeplanner.ImageLoader
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.SavedPlaceLookupTask
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SavedPlacesAdapter(data: MutableList<LocationBean>) : BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_saved_place, data) {
    override fun convert(holder: BaseViewHolder, bean: LocationBean) {
        val tvName = holder.getView<TextView>(R.id.tv_saved_places_item_name)
        val tvPlace = holder.getView<TextView>(R.id.tv_saved_places_item_place)
        val tvTime = holder.getView<TextView>(R.id.tv_saved_places_item_time)

        // A distinct custom name gets its own line above the place. For example, "Gym" over "12
        // Main St". An empty name, or one equal to the place, shows only the place with up to two
        // lines. Both branches set maxLines and visibility because holders are reused.
        if (!bean.savedName.isNullOrEmpty() && bean.savedName != bean.savedPlace) {
            tvName.maxLines = 1
            tvName.text = bean.savedName
            tvPlace.maxLines = 1
            tvPlace.text = bean.savedPlace
            tvPlace.visibility = View.VISIBLE
        } else {
            tvName.maxLines = 2
            tvName.text = bean.savedPlace
            tvPlace.visibility = View.GONE
        }

        // savedTime is read as epoch milliseconds. Zero or a negative value hides the date.
        if (bean.savedTime > 0) {
            val time = bean.savedTime
            // A new formatter is made on each bind. It uses the default locale and time zone, and
            // prints year, month and day separated by dots.
            val format = SimpleDateFormat("yyyy.MM.dd")
            val timeStr = format.format(Date(time))
            tvTime.text = timeStr
            tvTime.visibility = View.VISIBLE
        } else {
            tvTime.visibility = View.GONE
        }
        // A null or empty pic falls back to the locationIcon resource. Otherwise the picture loads
        // remotely, with the default placeholder shown until it arrives.
        if (bean.pic.isNullOrEmpty()) {
            holder.setImageResource(R.id.iv_saved_place_item_pic, bean.locationIcon)
        } else {
            val requestManager = ImageLoader.with(context)
            (GlideRequestBuilder(ImageLoader.get(context).glide, requestManager, Drawable::class.java, context)
                    .load(bean.pic)//实际资源地址
                    .placeholder(R.drawable.img_saved_place_item_default) as GlideRequestBuilder<Drawable>)//使用默认占位图
                    .into(holder.getView<ImageView>(R.id.iv_saved_place_item_pic))
        }

        val ivOptional = holder.getView<ImageView>(R.id.iv_save_place_item_optional)
        // The tag lets the coroutines below check, after their await, that this view still shows
        // the same bean. A recycled row would otherwise get another item's icon.
        ivOptional.tag = bean
        // Showing the add icon when no home location is returned, and the more icon otherwise. The
        // cast requires the adapter's context to be a ComponentActivity. The result is applied
        // back on lifecycleScope's main dispatcher.
        if (getItemPosition(bean) == 0) {
            (context as ComponentActivity).lifecycleScope.launch {
                val deferred = async(Dispatchers.IO) {
                    return@async AppDataHelper.getHomeLocation()
                }
                val homeLocationBean = deferred.await()
                if (ivOptional.tag !== bean) return@launch
                if (homeLocationBean == null) {
                    holder.setImageResource(R.id.iv_save_place_item_optional, R.drawable.ic_saved_place_item_add)
                } else {
                    holder.setImageResource(R.id.iv_save_place_item_optional, R.drawable.ic_saved_places_item_more)
                }
            }
        }
        // Same as position 0, but using the work location.
        if (getItemPosition(bean) == 1) {
            (context as ComponentActivity).lifecycleScope.launch {
                val deferred = async(Dispatchers.IO) {
                    return@async AppDataHelper.getWorkLocation()
                }
                val workLocationBean = deferred.await()
                if (ivOptional.tag !== bean) return@launch
                if (workLocationBean == null) {
                    holder.setImageResource(R.id.iv_save_place_item_optional, R.drawable.ic_saved_place_item_add)
                } else {
                    holder.setImageResource(R.id.iv_save_place_item_optional, R.drawable.ic_saved_places_item_more)
                }
            }
        }
        // Rows after the first two always show the more icon, set at once.
        if (getItemPosition(bean) > 1) {
            holder.setImageResource(R.id.iv_save_place_item_optional, R.drawable.ic_saved_places_item_more)
        }
        // the divider is hidden only under the last item; recycled holders need it shown again
        holder.setVisible(R.id.view_saved_place_line, getItemPosition(bean) != data.size - 1)

        // The unknown marker is compared with the localized string, so it must match that resource
        // exactly.
        if (bean.savedPlace == context.getString(R.string.unknown)) {
            Thread(SavedPlaceLookupTask(this, bean, tvName, tvPlace, tvTime)).start()
        }
    }

    init {
        // Taps on the action icon reach the child-click listener instead of the item-click
        // listener.
        addChildClickViewIds(R.id.iv_save_place_item_optional)
    }
}
