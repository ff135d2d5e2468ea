/*
 * Shows an editable, numbered list of route stops taken from the shared placePoints list. Drag
 * moves swap neighbouring entries in that list and report the move, while a drop with position -1
 * triggers a full refresh. Each row gets touch and focus listeners that hold both the row's holder
 * and this adapter. Delete taps pass the row's current position and its point to onDeleteClick.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.routefinder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalronor.maps.driving.directions.routeplanner.AddPointFocusListener
import com.dalronor.maps.driving.directions.routeplanner.AddPointTouchListener
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.AdapterCallbacks
import com.dalronor.maps.driving.directions.routeplanner.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.ViewExtensions
import com.dalronor.maps.driving.directions.routeplanner.databinding.ItemAddPointBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.AddPointVO

import java.util.Collections

internal class AddPointAdapter(
    val placePoints: ArrayList<AddPointVO>,
    val onSearchClick: OnItemClickListener<AddPointVO>,
    val onDeleteClick: OnItemClickListener<AddPointVO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterCallbacks {
    /**
     * Holds the generated row binding, and onCreateViewHolder always returns this type, which the
     * cast in onBindViewHolder relies on.
     */
    internal class ViewHolder(internal val binding: ItemAddPointBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onItemRelease(position: Int) {
        /**
         * notifyItemMoved does not rebind rows, so their "n." labels stay stale after a drag until
         * this full rebind runs.
         */
        if (position == -1) {
            notifyDataSetChanged()
        }
    }

    override fun onItemMove(from: Int, to: Int) {
        // Each call swaps the two entries, so dragging row 1 to row 3 arrives as swaps 1↔2 and
        // then 2↔3, and the list order follows the screen.
        if (from < this.placePoints.size && to < this.placePoints.size) {
            Analytics.logEvent("route_finder_page_click", "move")
            Collections.swap(this.placePoints, from, to)
            notifyItemMoved(from, to)
        }
    }

    override fun getItemCount(): Int {
        return this.placePoints.size
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (viewHolder, binding) = holder.let { it as ViewHolder to it.binding }
        binding.et.setOnTouchListener(AddPointTouchListener(viewHolder, this))
        val addPointVO = this.placePoints[position]
        binding.et.setText(addPointVO.placePoint.name.toString())
        // Numbers are 1-based, so position 0 shows "1.".
        binding.tvNumber.text = "${position + 1}."
        binding.et.onFocusChangeListener =
            AddPointFocusListener(this, viewHolder)
        val ivDelete = binding.ivDelete
        ViewExtensions.setSafeClickListener(ivDelete) {
            // The position is read at click time, not taken from bind time, because drags change
            // it after binding; NO_POSITION means the row is being removed, so the tap is ignored.
            val adapterPosition = viewHolder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION) return@setSafeClickListener
            val pointVO = placePoints[adapterPosition]
            onDeleteClick.onItemClick(adapterPosition, pointVO)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAddPointBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }
}
