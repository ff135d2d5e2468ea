/*
 * Renders saved routes, each with its joined stop names and its saved name. Each row opens a popup
 * menu offering rename and delete actions. A row tap reports the bind-time position to
 * onRouteClick. The more icon instead inflates a PopupWindow, dims the activity window and
 * positions the popup above or below the row depending on where the row sits on screen. The popup
 * actions read the adapter position at tap time and forward it with routes[position] to
 * onRenameClick or onDeleteClick. The entries in placePointList are used without null checks here.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.dalronor.maps.driving.directions.routeplanner.DismissAlphaListener
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemSaveRouteBinding
import com.dalronor.maps.driving.directions.routeplanner.databinding.PopupSavePlaceBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.SavedRouteEntity
import com.dalronor.maps.driving.directions.routeplanner.tap
import java.util.ArrayList

class SaveRouteAdapter(
    val activity: Activity,
    var routes: ArrayList<SavedRouteEntity>,
    private val onRouteClick: OnItemClickListener<SavedRouteEntity>,
    private val onRenameClick: OnItemClickListener<SavedRouteEntity>,
    private val onDeleteClick: OnItemClickListener<SavedRouteEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemSaveRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val binding = (holder as ViewHolder).binding
        val entity = routes[pos]

        var route = ""
        // Joins stop names with " - " after every element except the last, so stops A and B give
        // "A - B".
        for (i in entity.placePointList.indices) {
            val item = entity.placePointList[i]

            route += if (i == entity.placePointList.lastIndex) {
                item.name
            } else {
                item.name + " - "
            }
        }

        binding.tvRoute.text = route
        binding.tvName.text = entity.name

        binding.root.tap {
            onRouteClick.onItemClick(pos, entity)
        }

        binding.ivMore.tap {
            val anchor = binding.anchor
            val anchorUp = binding.anchorUp
            // The position is read when the icon is tapped, not taken from the bound pos, so it
            // reflects the adapter's current layout. Taps on a holder without a position open no
            // popup.
            val currentPos = holder.bindingAdapterPosition
            if (currentPos == RecyclerView.NO_POSITION) return@tap
            if (activity != null) {
                val bindingPopup = PopupSavePlaceBinding.inflate(LayoutInflater.from(activity))
                val popup = PopupWindow(
                    bindingPopup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                bindingPopup.bgRename.tap {
                    onRenameClick.onItemClick(currentPos, routes[currentPos])
                    popup.dismiss()
                }

                // The tvRemove label is set to the rename string resource.
                bindingPopup.tvRemove.text = activity.getString(R.string.rename)

                bindingPopup.bgDelete.tap {
                    onDeleteClick.onItemClick(currentPos, routes[currentPos])
                    popup.dismiss()
                }

                // A focusable popup with a non-null background can be dismissed by touching
                // outside it or by pressing back.
                popup.isFocusable = true
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // The window dims to 80% alpha while the popup is open, and the dismiss listener
                // is handed the activity.
                val lp = activity.window.attributes
                lp.alpha = .8f
                activity.window.attributes = lp
                popup.setOnDismissListener(DismissAlphaListener(activity))
                // Takes the anchor's y in window coordinates and compares it with 80% of the
                // screen height. On a 2000 px screen, anchors below 1600 px open the popup upward
                // from anchorUp. Otherwise the popup drops 16 dp below the anchor.
                val location = intArrayOf(0, 0).apply {
                    anchor.getLocationInWindow(this)
                }
                // Near the bottom of the screen the popup opens upwards with a flipped background
                if (location[1] > ScreenUtils.getScreenHeight() * .8f) {
                    bindingPopup.ivBg.scaleY = -1f
                    popup.showAsDropDown(anchorUp, 0, 0)
                } else {
                    popup.showAsDropDown(anchor, 0, ScreenUtils.dpToPx(16f))
                }
            }
        }
    }

    override fun getItemCount(): Int = routes.size

    class ViewHolder(val binding: ItemSaveRouteBinding) : RecyclerView.ViewHolder(binding.root)
}
