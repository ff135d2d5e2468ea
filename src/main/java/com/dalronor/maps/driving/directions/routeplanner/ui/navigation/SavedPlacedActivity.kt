/*
 * A screen that lists saved places, with home at row 0, work at row 1 and the user's own places
 * after them. SavedPlacesListLoader fills the list in the background, and the adapter reads the
 * same savedPlaces list. Tapping a row's child view records selectedPosition. It then either opens
 * SearchLocationActivity to add home or work, or shows the shared more-popup. The popup's edit and
 * delete callbacks branch on that same position, and so do the rename and delete dialogs behind
 * them. Search results come back through onActivityResult, and changes are written to storage on
 * IO coroutines.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalronor.maps.driving.directions.routeplanner.DeleteConfirmDialog
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.RenameDialog
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.ShowPopupTask
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.adapter.SavedPlacesAdapter
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySavedPlacedBinding
import com.dalronor.maps.driving.directions.routeplanner.dialog.SaveItemMorePop
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupStatus
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode

/**
 * description：收藏位置界面
 *
 */
class SavedPlacedActivity : BaseActivity(), OnItemChildClickListener, OnItemClickListener,
    SaveItemMorePop.OnPopClickListener, RenameDialog.RenameListener,
    DeleteConfirmDialog.DeleteDialogListener, View.OnClickListener{
    /**
     * Inflated on first access with no synchronization, so it must first be reached on the main
     * thread; setContentView in onCreate does that.
     */
    private val bindingHolder by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySavedPlacedBinding.inflate(layoutInflater)
    }
    val binding: ActivitySavedPlacedBinding
        get() = bindingHolder
    /**
     * Assigned in onCreate, so any callback that runs before onCreate would hit an uninitialized
     * lateinit.
     */
    lateinit var mAdapter: SavedPlacesAdapter
    private var renameDialog: RenameDialog? = null
    private var deleteDialog:DeleteConfirmDialog? = null
    var hasSavedPlaces = false
    private var morePopup: SaveItemMorePop? = null
    /**
     * The same list instance is handed to the adapter, so onDeletePositiveClick can index it with
     * the adapter's row position.
     */
    var savedPlaces = mutableListOf<LocationBean>()
    /**
     * Stays -1 until a child view is tapped; onEdit, onDelete and both dialog callbacks index rows
     * with it.
     */
    private var selectedPosition: Int = -1
    /**
     * Serializes the read, remove and write of the stored list, so deletions launched in quick
     * succession do not overwrite each other's result.
     */
    private val savedPlacesLock = Mutex()
    companion object {
        // Index of the home row; the branches below use the literal 0 for this row and 1 for the
        // work row.
        const val HOME_POSITION = 0
    }

    /**
     * Request code 4099 is matched in onActivityResult, which reads savedPlacesAddLogic back from
     * the result intent, so the search screen has to return that extra.
     */
    fun startSearch(logic: SearchLocationActivity.AddLogic) {
        val intent = Intent(this, SearchLocationActivity::class.java)
        intent.putExtra("savedPlacesAddLogic",logic)
        intent.putExtra("fromSavedPlacesAdd", true)
        startActivityForResult(intent, 4099)
    }

    // Attaches the more-popup to the anchor view and shows it
    private fun showMorePopup(anchor: View, position: PopupPosition) {
        // View-mode popup placed 11dp away from the anchor with no dimmed background; its position
        // comes from the caller.
        val popupInfo = PopupInfo()
        popupInfo.atView = anchor
        popupInfo.isViewMode = true

        popupInfo.offsetY = ScreenUtils.dp2px(11f)
        popupInfo.popupPosition = position
        popupInfo.hasShadowBg = false
        // Non-null assertion; morePopup is created in onCreate, so this must not run earlier.
        val popup: BasePopupView = morePopup!!
        popup.popupInfo = popupInfo
        val activity: Activity? = popup.activity
        // Shows nothing when the popup's activity is gone or finishing.
        if (activity != null && !activity.isFinishing) {
            val info = popup.popupInfo
                ?: throw IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !")
            val status = popup.popupStatus
            // A popup already Showing or Dismissing is left alone, so repeated taps do not queue a
            // second show; the status is set before posting for the same reason.
            if (status != PopupStatus.Showing && status != PopupStatus.Dismissing) {
                popup.popupStatus = PopupStatus.Showing
                // Only applies to dialog-mode popups; isViewMode is set to true above, so this
                // branch is skipped here.
                if (!info.isViewMode) {
                    val dialog: Dialog? = popup.dialog
                    if (dialog != null && dialog.isShowing) {
                        return
                    }
                }
                // Posting to the content view defers the actual show to a later main-thread
                // message.
                activity.window.decorView.findViewById<View>(android.R.id.content).post(ShowPopupTask(popup))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val statusBar = ImmersionBar.with(this)
        statusBar.transparentStatusBar()
        statusBar.transparentNavigationBar()
        statusBar.statusBarDarkFont(true, 0.2f)
        statusBar.init()
        // onClick finishes the activity without checking which view was clicked, so it must only
        // be set on the back button.
        binding.ivSavedPlaceBack.setOnClickListener(this)

        mAdapter = SavedPlacesAdapter(savedPlaces)

        binding.rvSavedPlaces.layoutManager = LinearLayoutManager(this)
        binding.rvSavedPlaces.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(this)
        mAdapter.setOnItemClickListener(this)

        binding.rvSavedPlaces.setOnScrollListener(SavedPlacesScrollListener(this))
        // A single popup instance is reused for every row; only its background, label and anchor
        // change per tap.
        if (morePopup == null) {
            morePopup = SaveItemMorePop(this@SavedPlacedActivity)
        }
        morePopup?.setOnPopClickListener(this@SavedPlacedActivity)
        // Loads the rows asynchronously; until it finishes, the adapter shows whatever savedPlaces
        // holds.
        lifecycleScope.launch { SavedPlacesListLoader(this@SavedPlacedActivity).run { invoke() } }
    }
    override fun onEdit() {
        // Home and work are edited by picking a new place through search, while other rows are
        // renamed in place.
        when(selectedPosition){
            0 -> {
                morePopup?.dismiss()
                startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_HOME)
            }
            1 -> {
                morePopup?.dismiss()
                startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_WORK)
            }
            else -> {
                morePopup?.dismiss()
                // The rename dialog is built once and reused; each time its texts are reset and
                // its input is prefilled with the row's current savedName.
                if (renameDialog == null) {
                    renameDialog = RenameDialog(this@SavedPlacedActivity, this@SavedPlacedActivity)
                }
                renameDialog?.let {
                    it.binding.tvPublicInputDialogTitle.text = getString(R.string.rename)
                }
                renameDialog?.setInputText(mAdapter.data[selectedPosition].savedName)
                renameDialog?.let {
                    it.binding.tvPublicInputDialogContent.visibility = View.GONE
                    it.binding.tvPublicInputDialogContent.text = ""
                }
                renameDialog?.let {
                    it.binding.tvPublicInputDialogPositive.text = getString(R.string.save)
                }
                renameDialog?.let {
                    it.binding.tvPublicInputDialogNegative.text = getString(R.string.cancel)
                }
                renameDialog?.dialog?.show()
            }
        }

    }

    override fun onDelete() {
        // Home and work rows are never removed. After the stored value is deleted on IO, the row
        // is reset to its placeholder name, its description and savedTime 0, and the popup is
        // dismissed.
        when(selectedPosition){
            0 -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { DeleteHomeLocation()() }
                    morePopup?.dismiss()
                    val locationBean =
                        mAdapter.data[0]
                    locationBean.savedName = getString(R.string.home)
                    locationBean.savedPlace = getString(R.string.add_home_desc)
                    locationBean.savedTime = 0L
                    mAdapter.notifyItemChanged(0)
                }
            }
            1 -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { DeleteWorkLocation()() }
                    morePopup?.dismiss()
                    val locationBean =
                        mAdapter.data[1]
                    locationBean.savedName = getString(R.string.work)
                    locationBean.savedPlace = getString(R.string.add_work_desc)
                    locationBean.savedTime = 0L
                    mAdapter.notifyItemChanged(1)
                }
            }
            else -> {
                // Other rows need confirmation first; removal happens in onDeletePositiveClick.
                if (deleteDialog == null) {
                    deleteDialog = DeleteConfirmDialog(this@SavedPlacedActivity, this@SavedPlacedActivity)
                }
                deleteDialog?.dialog?.show()

            }
        }

    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Saved before branching, because the popup and dialog callbacks only know the row through
        // this field.
        selectedPosition = position
        when (position) {
            0 -> {
                lifecycleScope.launch {
                    // The stored home location is read off the main thread; null means none is
                    // set, so the tap opens search instead of the popup.
                    val locationBean = async(Dispatchers.IO) { readHome() }.await()
                    if (locationBean == null) {
                        startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_HOME)
                    }else{
                        morePopup?.setBackground(R.drawable.bg_more_pop)
                        showMorePopup(view, PopupPosition.Bottom)
                        morePopup?.setEditTextString(getString(R.string.edit))
                    }
                }

            }
            1 -> {
                lifecycleScope.launch {
                    val locationBean = async(Dispatchers.IO) { readWork() }.await()
                    if (locationBean == null) {
                        startSearch(SearchLocationActivity.AddLogic.LOGIC_ADD_WORK)
                    }else{
                        morePopup?.setBackground(R.drawable.bg_more_pop)
                        showMorePopup(view, PopupPosition.Bottom)
                        morePopup?.setEditTextString(getString(R.string.edit))
                    }
                }
            }
            else -> {
                // The popup opens upward when the row's top edge lies below 80% of the screen
                // height. For example, on a 2000px screen a row at y=1700 exceeds 1600, so it gets
                // the Top position and the up-arrow background.
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val screenHeight = ScreenUtils.getScreenHeight()
                val itemY = location[1]
                if (itemY > screenHeight * 0.8f) {
                    morePopup?.setBackground(R.drawable.bg_more_pop_up)
                    showMorePopup(view, PopupPosition.Top)
                } else {
                    morePopup?.setBackground(R.drawable.bg_more_pop)
                    showMorePopup(view, PopupPosition.Bottom)
                }
                // Custom places show "rename" where home and work show "edit", matching what
                // onEdit does for each position.
                morePopup?.setEditTextString(getString(R.string.rename))
            }
        }

    }

    /**
     * Taps on the row itself, as opposed to its child views, are handed to runItemClick on the
     * lifecycle scope.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        lifecycleScope.launch {
            runItemClick(position, this@SavedPlacedActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8195 is the result code this screen accepts from the search screen.
        if (requestCode == 4099 && resultCode == 8195) {
            val searchLocationBean = data?.extras?.getSerializable("searchLocationBean") as SearchLocationBean
            // The logic comes from the result intent, not from selectedPosition, so it decides
            // whether row 0 or row 1 is replaced.
            val logic = data?.getSerializableExtra("savedPlacesAddLogic")
            if (logic == SearchLocationActivity.AddLogic.LOGIC_ADD_HOME) {
                lifecycleScope.launch {
                    // Built from the search result with the fixed home name; the stored copy is
                    // read back on IO.
                    val locationBean = LocationBean().also {
                        it.savedName = getString(R.string.home)
                        it.latitude = searchLocationBean.lat
                        it.longitude = searchLocationBean.lon
                        it.savedPlace =searchLocationBean.display_name
                    }
                    (async(Dispatchers.IO) { SaveAndReadHomeLocation(locationBean)() } .await()
                        ?:
                        LocationBean().apply {
                            // If the save-and-read returns null, a placeholder home row is used
                            // instead.
                            savedName = getString(R.string.home)
                            savedPlace = getString(R.string.add_home_desc)
                        }).also {
                            // The icon is set on whichever bean came back, that bean is stored
                            // again on IO, and it replaces row 0 in the adapter.
                            it.locationIcon = R.drawable.ic_saved_place_item_home
                            launch(Dispatchers.IO) {
                                AppDataHelper.saveHomeLocation(it)
                            }
                            mAdapter.setData(0,it)

                    }

                }

            } else if (logic == SearchLocationActivity.AddLogic.LOGIC_ADD_WORK) {
                lifecycleScope.launch {
                    // Mirror of the home branch, using the work name, the work icon and row 1.
                    val locationBean = LocationBean().also {
                        it.savedName = getString(R.string.work)
                        it.latitude = searchLocationBean.lat
                        it.longitude = searchLocationBean.lon
                        it.savedPlace = searchLocationBean.display_name
                    }
                    (async(Dispatchers.IO) { SaveAndReadWorkLocation(locationBean)() }.await()
                        ?:
                        LocationBean().apply {
                            savedName = getString(R.string.work)
                            savedPlace = getString(R.string.add_work_desc)
                        }).also {
                            it.locationIcon = R.drawable.ic_saved_place_item_work
                            launch(Dispatchers.IO) {
                                AppDataHelper.saveWorkLocation(it)
                            }
                            mAdapter.setData(1,it)

                    }

                }
            }
        }
    }

    /**
     * Dialog callback that closes the rename dialog without any change.
     */
    override fun dismissSaveDialog() {
        renameDialog?.dialog?.dismiss()
    }

    /**
     * The in-memory bean and its row are updated at once; runPositiveClick then persists the new
     * name on IO.
     */
    override fun onPositiveClick(inputText: String) {
        val locationBean = mAdapter.data[selectedPosition]
        locationBean.savedName = inputText
        renameDialog?.dialog?.dismiss()
        mAdapter.notifyItemChanged(selectedPosition)
        lifecycleScope.launch(Dispatchers.IO) {
            runPositiveClick(locationBean)
        }
    }

    override fun onDeletePositiveClick() {
        deleteDialog?.dialog?.dismiss()
        // Read from savedPlaces by position; because this is the adapter's own list, it yields the
        // tapped row's bean.
        val deleteBean: LocationBean = savedPlaces[selectedPosition]
        // Stored places exclude the home and work entries at the top of the list
        val position = selectedPosition - 2
        lifecycleScope.launch(Dispatchers.IO) {
            // The stored list is re-read inside the lock, one entry is removed by its index, and
            // the result is rewritten under the savedPlaced key of Paper's default book.
            savedPlacesLock.withLock {
                val savedPlaces = AppDataHelper.getSavedPlaces()
                savedPlaces.removeAt(position)
                Paper.book().write("savedPlaced", savedPlaces)
            }
        }
        morePopup?.dismiss()
        // The row is removed by looking the bean up, not by selectedPosition; if the bean is no
        // longer in the list (-1), the adapter is left unchanged.
        val indexOf: Int = mAdapter.data.indexOf(deleteBean)
        if (indexOf != -1) {
            mAdapter.removeAt(indexOf)
        }
    }

    /**
     * Dialog callback that closes the delete confirmation without deleting anything.
     */
    override fun dismissDeleteDialog() {
        deleteDialog?.dialog?.dismiss()
    }

    override fun onClick(v: View?) {
        finish()
    }
}
