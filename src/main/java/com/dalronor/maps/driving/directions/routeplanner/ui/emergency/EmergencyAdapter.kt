/*
 * Fills a RecyclerView with emergency contacts and passes taps back to the caller through three
 * item listeners. onBindViewHolder styles each row by contact type. The four service types get a
 * fixed icon and string with the more-button hidden, while user contacts show their own name and a
 * more-button. Tapping that button opens a popup whose rename and delete actions look the bean up
 * again in the shared contactList before calling back, so the index passed reflects the list at
 * tap time.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.emergency

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.onClick
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions.setVisible
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.DismissAlphaListener
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemEmergencyCallingBinding
import com.dalronor.maps.driving.directions.routeplanner.databinding.PopupSavePlaceBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.ContactBean

/**
 * The list is held by reference, so when the caller changes it, it must notify this adapter for
 * the item count and rows to match.
 */
class EmergencyAdapter(
    val activity: Activity,
    val contactList: ArrayList<ContactBean>,
    val onContactClick: OnItemClickListener<ContactBean>,
    val onRenameClick: OnItemClickListener<ContactBean>,
    val onDeleteClick: OnItemClickListener<ContactBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: ItemEmergencyCallingBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return contactList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ViewHolder
        // A position past the end returns early, which leaves the recycled row showing whatever it
        // last displayed.
        if (position > contactList.size - 1) {
            return
        }
        val binding = holder.binding
        val contactBean = contactList[position]
        // The four service types are built-in entries with a fixed icon and localized name and no more-menu.
        // Any other type is a user contact showing its own name with rename and delete.
        when (contactBean.type) {
            ContactBean.TYPE_EMERGENCY -> {
                // Each branch sets ivMore's visibility explicitly because rows are recycled.
                // Without this, a service row could keep a custom row's visible button.
                binding.ivMore.setVisible(false)
                binding.ivContact.setImageResource(R.mipmap.ic_emer_sos)
                binding.tvName.text = activity.getString(R.string.emergency)
            }

            ContactBean.TYPE_POLICE -> {
                binding.ivMore.setVisible(false)
                binding.ivContact.setImageResource(R.mipmap.ic_emer_police)
                binding.tvName.text = activity.getString(R.string.police)
            }

            ContactBean.TYPE_AMBULANCE -> {
                binding.ivMore.setVisible(false)
                binding.ivContact.setImageResource(R.mipmap.ic_emer_ambulance)
                binding.tvName.text = activity.getString(R.string.ambulance)
            }

            ContactBean.TYPE_FIRE -> {
                binding.ivMore.setVisible(false)
                binding.ivContact.setImageResource(R.mipmap.ic_emer_fire)
                binding.tvName.text = activity.getString(R.string.fire)
            }

            else -> {
                binding.ivMore.setVisible(true)
                binding.ivContact.setImageResource(R.mipmap.ic_emer_custom_head)
                binding.tvName.text = contactBean.name
            }
        }
        binding.tvNumber.text = contactBean.phoneNumber
        binding.ivMore.onClick {
            // Reads adapterPosition at tap time, which can be RecyclerView.NO_POSITION (-1). In
            // that case showPopup's getOrNull returns null and no popup opens.
            showPopup(activity, binding.anchor, binding.anchorUp, holder.adapterPosition)
        }
        binding.root.onClick {
            // The bean is the one captured at bind time, while the index is read at tap time and
            // may be -1.
            onContactClick.onItemClick(holder.adapterPosition, contactBean)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemEmergencyCallingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Rename/delete bubble; shown above the item when it sits in the lowest fifth of the screen
    private fun showPopup(activity: Activity?, anchor: View, anchorUp: View, position: Int) {
        if (activity == null) {
            return
        }
        // Keeps the bean itself so the popup's actions apply to this contact even if positions
        // shift while the popup is open.
        val shownBean = contactList.getOrNull(position) ?: return
        val popupBinding = PopupSavePlaceBinding.inflate(LayoutInflater.from(activity))
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupBinding.bgRename.onClick {
            // The identity search finds where the bean sits now. If it was removed in the
            // meantime, index is -1, no callback fires, and the popup still closes.
            val index = contactList.indexOfFirst { it === shownBean }
            if (index >= 0) onRenameClick.onItemClick(index, shownBean)
            popupWindow.dismiss()
        }
        popupBinding.bgDelete.onClick {
            val index = contactList.indexOfFirst { it === shownBean }
            if (index >= 0) onDeleteClick.onItemClick(index, shownBean)
            popupWindow.dismiss()
        }
        // Set before showing so the popup takes focus and the back key can dismiss it.
        popupWindow.isFocusable = true
        popupWindow.setOnDismissListener(DismissAlphaListener(activity))
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val screenHeight = ScreenUtils.getScreenHeight()
        // Example: with a 2000 px screen the threshold is 1600. An anchor at y 1700 drops from
        // anchorUp with the upward bubble and no spacer, while an anchor at y 900 drops below
        // anchor.
        if (location[1] > screenHeight * 0.8f) {
            popupBinding.space.setVisible(false)
            popupBinding.ivBg.setImageResource(R.drawable.ic_bubble_bg_up)
            popupWindow.showAsDropDown(anchorUp, 0, 0)
        } else {
            popupBinding.space.setVisible(true)
            popupWindow.showAsDropDown(anchor, 0, 0)
        }
    }
}
