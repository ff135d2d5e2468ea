/*
 * Lets the user search for a place by typed or spoken text and hands the chosen place back to the
 * calling screen, or saves it as home or work. Typed queries go to a Nominatim search endpoint
 * through ApiRequest, and the answer comes back through SearchHandler to onSearchResults. Search
 * results and stored history share one list, locationBeanList, which the RecyclerView adapter
 * shows. Two nullable AddLogic fields pick what a chosen place does. addFunctionLogicType set
 * means save as home or work and stay on the screen. fromSavedPlacesAdd with logicType means
 * return the place with result code 8195. Otherwise the screen finishes with result code 8193.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.navigation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.drake.softinput.setWindowSoftInput
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.SearchLocationBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.ApiRequest
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.DeleteConfirmDialog
import com.dalronor.maps.driving.directions.routeplanner.GPSApplication
import com.dalronor.maps.driving.directions.routeplanner.KeyboardLayoutListener
import com.dalronor.maps.driving.directions.routeplanner.LocationSettingCallback
import com.dalronor.maps.driving.directions.routeplanner.MyLocationCallback
import com.dalronor.maps.driving.directions.routeplanner.NoOpRunnable2
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.ScreenUtils
import com.dalronor.maps.driving.directions.routeplanner.SearchFocusListener
import com.dalronor.maps.driving.directions.routeplanner.SearchHandler
import com.dalronor.maps.driving.directions.routeplanner.SearchKeyListener
import com.dalronor.maps.driving.directions.routeplanner.SearchLocationRunnable
import com.dalronor.maps.driving.directions.routeplanner.SearchRequest
import com.dalronor.maps.driving.directions.routeplanner.SearchTextWatcher
import com.dalronor.maps.driving.directions.routeplanner.SpeechInputListener
import com.gyf.immersionbar.ImmersionBar
import com.dalronor.maps.driving.directions.routeplanner.ToastUtils
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.adapter.SearchLocationAdapter
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySearchLocationBinding
import com.dalronor.maps.driving.directions.routeplanner.db.entity.PlacePoint
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationPermissionDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.LocationSettingDialog
import com.dalronor.maps.driving.directions.routeplanner.dialog.SoundInputDialog
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean
import com.dalronor.maps.driving.directions.routeplanner.ui.routefinder.MultiStopsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/**
 * Acts as the click listener for its own views, as the adapter's item and child-item listener, and
 * as the listener for the sound-input, speech and delete-confirm dialogs, so all those callbacks
 * land in the methods below.
 */
class SearchLocationActivity : BaseActivity(), View.OnClickListener, OnItemClickListener,
    SoundInputDialog.SoundInputListener, DeleteConfirmDialog.DeleteDialogListener, OnItemChildClickListener,
    SpeechInputListener {
    /**
     * The binding is inflated on first access. onCreate reaches it through
     * setContentView(binding.root) before any view is touched. LazyThreadSafetyMode.NONE means
     * every access must happen on the main thread.
     */
    private val _binding: ActivitySearchLocationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySearchLocationBinding.inflate(
            layoutInflater
        )
    }
    var adapter: SearchLocationAdapter? = null
    /**
     * Set once in onCreate from the "fromSavedPlacesAdd" extra. When true, back and the back icon
     * just finish, and a chosen place is returned with result code 8195 instead of being saved
     * here.
     */
    var fromSavedPlacesAdd = false
    /**
     * Read from the "savedPlacesAddLogic" extra and only used when fromSavedPlacesAdd is true. It
     * picks the hint text and is sent back unchanged with the chosen place.
     */
    var logicType: AddLogic? = null
    /**
     * Non-null while the user is choosing a place to store as home or work from this screen.
     * setSearchResult then saves the place rather than returning it, and back clears it before it
     * leaves the screen.
     */
    var addFunctionLogicType: AddLogic? = null
    var soundInputDialog: SoundInputDialog? = null
    var deleteDialog: DeleteConfirmDialog? = null
    var permissionDeniedDialog: LocationPermissionDialog? = null
    var locationSettingDialog: LocationSettingDialog? = null
    var noticedLocation = false
    /**
     * Used by onItemChildClick as the route's start point. It stays null until some code outside
     * this class sets it, and then no start point is sent.
     */
    var currentLatLng: LatLng? = null

    var showRouteFinderIcon = false
    /**
     * Holds the rows being shown, either history from notifyHistoryView or results from
     * onSearchResults. Each of them clears the list and refills it in place. It is passed to
     * SearchLocationAdapter in onCreate, and onItemClick indexes it by the adapter position.
     */
    val locationBeanList: MutableList<SearchLocationBean> = ArrayList()
    /**
     * Search text passed in by the caller. onCreate replays it as a live search unless
     * searchContentEmpty is true.
     */
    var searchContent: String = ""
    var searchContentEmpty: Boolean? = false

    /**
     * There are three exits. In saved-places mode the default back runs. In home/work add mode the
     * first back only leaves that mode, showing the add row again and restoring the normal hint.
     * Otherwise result code 8193 with no data is set before the default back.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (fromSavedPlacesAdd) {
            super.onBackPressed()
        } else {
            if (addFunctionLogicType != null) {
                addFunctionLogicType = null
                setAddFunctionVisible(true)
                binding.etSearchLocation.hint = getString(R.string.search_location)
            } else {
                setResult(8193, null)
                super.onBackPressed()
            }
        }
    }

    /**
     * Each branch handles one clickable view. Most branches also log a "search_page_click" event
     * that names the action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_search_location_clear_history -> {
                // The confirm dialog is built once and reused. Its three texts are set again on
                // every show.
                if (deleteDialog == null) {
                    deleteDialog = DeleteConfirmDialog(this, this)
                }
                deleteDialog?.binding?.tvPublicDeleteContent?.text = getString(R.string.clear_history_confirm)
                deleteDialog?.binding?.tvPublicDeletePositive?.text = getString(R.string.clear)
                deleteDialog?.binding?.tvPublicDeleteNegative?.text = getString(R.string.cancel)
                deleteDialog?.dialog?.show()
                Analytics.logEvent("search_page_click", "clear_history_done")
            }
            R.id.ll_search_location_my_location -> {
                myLocationLogic(true)
                Analytics.logEvent("search_page_click", "my_location")
            }
            R.id.iv_search_sound_input_dialog->{
                startVoiceSearch()
                Analytics.logEvent("search_page_click", "voice_keyboard")
            }
            R.id.iv_search_location_sound -> {
                startVoiceSearch()
                Analytics.logEvent("search_page_click", "voice_icon")
            }
            R.id.ll_search_location_save -> {
                val intent = Intent(this, SavedPlacedActivity::class.java)
                startActivityForResult(intent, 4100)
                Analytics.logEvent("search_page_click", "saved_places")
            }
            // Same three-way choice as onBackPressed, except that leaving add mode here does not
            // reset the hint text.
            R.id.iv_search_location_back -> if (fromSavedPlacesAdd) {
                finish()
            } else {
                if (addFunctionLogicType != null) {
                    addFunctionLogicType = null
                    setAddFunctionVisible(true)
                } else {
                    setResult(8193, null)
                    finish()
                }
            }
            // Empties the box and goes back to the idle layout. updateClearInput(true) hides the
            // clear icon, then the my-location row and add row come back and history is reloaded.
            R.id.iv_search_location_clear_input -> {
                binding.etSearchLocation.setText("")
                updateClearInput(true)
                setMyLocationVisible(true)
                setAddFunctionVisible(true)
                notifyHistoryView()

                Analytics.logEvent("search_page_click", "clear")
            }
            R.id.tv_search_location_search -> {
                startSearch()
            }
            // readHome runs on the IO dispatcher, and the UI work continues on the main thread
            // after await.
            R.id.ll_search_location_add_home -> lifecycleScope.launch {
                val homeDeferred = async(Dispatchers.IO) {
                    readHome()
                }
                val bean = homeDeferred.await()
                // No saved home, so this enters add-home mode. The next place chosen goes through
                // the save branch of setSearchResult.
                if (bean == null) {
                    addFunctionLogicType = AddLogic.LOGIC_ADD_HOME
                    setAddFunctionVisible(false)
                    binding.etSearchLocation.hint = getString(R.string.add_home_desc)
                    Analytics.logEvent("search_page_click", "add_home")
                } else {
                    addFunctionLogicType = null
                    val searchLocationBean = SearchLocationBean()
                    searchLocationBean.lat = bean.latitude
                    searchLocationBean.lon = bean.longitude
                    searchLocationBean.display_name = bean.savedPlace
                    setSearchResult(searchLocationBean)
                    Analytics.logEvent("search_page_click", "my_home")
                }
            }
            R.id.ll_search_location_add_work -> lifecycleScope.launch {
                val workDeferred = async(Dispatchers.IO) {
                    readWork()
                }
                val bean = workDeferred.await()
                if (bean == null) {
                    addFunctionLogicType = AddLogic.LOGIC_ADD_WORK
                    setAddFunctionVisible(false)
                    binding.etSearchLocation.hint = getString(R.string.add_work_desc)
                    Analytics.logEvent("search_page_click", "add_work")
                } else {
                    addFunctionLogicType = null
                    val searchLocationBean = SearchLocationBean()
                    searchLocationBean.lat = bean.latitude
                    searchLocationBean.lon = bean.longitude
                    searchLocationBean.display_name = bean.savedPlace
                    setSearchResult(searchLocationBean)
                    Analytics.logEvent("search_page_click", "my_work")
                }
            }
            // Both "select on map" entries open the same screen. onActivityResult only acts on
            // request code 4098 when the result code is 8194.
            R.id.ll_search_location_select_on_map,
            R.id.ll_search_location_no_result_select_on_map -> {
                val intent = Intent(this, SelectOnMapActivity::class.java)
                startActivityForResult(intent, 4098)

                Analytics.logEvent("search_page_click", "select_on_map")
            }
        }
    }

    /**
     * Clearing history runs on IO. notifyHistoryView then runs on the main thread, so the
     * empty-history layout appears only after the delete has finished.
     */
    override fun onDeletePositiveClick() {
        deleteDialog?.dialog?.dismiss()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { clearHistoryLocation() }
            notifyHistoryView()
        }
    }

    override fun onSoundInput() {
        soundInputDialog?.dismiss()
        startVoiceSearch()
    }

    /**
     * Puts the recognized text in the box with the cursor at the end. For "coffee" the selection
     * is set to 6. No search starts here.
     */
    override fun onSpeechResult(newSpeech: String) {
        binding.etSearchLocation.setText(newSpeech)
        binding.etSearchLocation.setSelection(newSpeech.length)
    }

    /**
     * The row is taken from locationBeanList, so the same tap handles both history and search
     * results. The history flag only changes which event is logged.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val searchLocationBean = locationBeanList[position]
        setSearchResult(searchLocationBean)
        if (searchLocationBean.history) {
            Analytics.logEvent("search_page_click", "history")
        } else {
            Analytics.logEvent("search_page_click", "search_result")
        }
    }

    override fun dismissDeleteDialog() {
        deleteDialog?.dialog?.dismiss()
    }

    /**
     * true creates the dialog once and keeps it. false dismisses it if it exists.
     */
    override fun onSoundDialogToggle(isSound: Boolean) {
        if (isSound) {
            if (soundInputDialog == null) {
                soundInputDialog = SoundInputDialog(this, this)
            }
        } else {
            soundInputDialog?.dismiss()
        }
    }

    /**
     * 路线查找器点击
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Builds the route for MultiStopsActivity. The tapped row becomes "end point", read from
        // the adapter's data at that position. The non-null assertions require the row to have a
        // name, lat and lon.
        Analytics.logEvent("search_page_click", "route_finder")
        val intent = Intent(getActivity(), MultiStopsActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable(
            "end point", PlacePoint(
                this.adapter?.data?.get(position)?.display_name!!,
                this.adapter?.data?.get(position)?.lat!!,
                this.adapter?.data?.get(position)?.lon!!
            )
        )
        // "start point" is added only when a current position is known, labelled with the
        // my_location string.
        if (currentLatLng != null) {
            bundle.putParcelable(
                "start point", PlacePoint(
                    getString(R.string.my_location),
                    currentLatLng!!.latitude,
                    currentLatLng!!.longitude
                )
            )
        }
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun onSearchResults(data: Any?) {
        setLoadingVisible(false)
        updateClearInput(false)
        val content = binding.etSearchLocation.text.toString()
        // If the box was emptied while the request was in flight, the response is dropped and the
        // current view is kept.
        if (content.isNotEmpty()) {
            if (data == null) {
                showNoResult()
            } else if (data is MutableList<*>) {
                locationBeanList.clear()
                locationBeanList.addAll(data as MutableList<SearchLocationBean>)
                if (locationBeanList.isEmpty()) {
                    showNoResult()
                } else {
                    binding.llSearchLocationHistoryEmpty.visibility = View.GONE
                    binding.llSearchLocationNoResult.visibility = View.GONE
                    binding.rvSearchLocation.visibility = View.VISIBLE
                    binding.llSearchLocationClearHistory.visibility = View.GONE
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Leaves home/work add mode and restores the idle screen: the add row, fresh home/work labels,
     * history, an empty box and the default hint.
     */
    fun resetSearchView() {
        addFunctionLogicType = null
        setAddFunctionVisible(true)
        initHomeWorkView()
        notifyHistoryView()
        binding.etSearchLocation.setText("")
        binding.etSearchLocation.hint = getString(R.string.search_location)
    }


    /**
     * The flag is inverted. true hides the clear icon, as startSearch does while a request is in
     * flight. false shows it and also stops and hides the loading spinner.
     */
    fun updateClearInput(visible: Boolean) {
        if (visible) {
            binding.ivSearchLocationClearInput.visibility = View.GONE
        } else {
            binding.ivSearchLocationClearInput.visibility = View.VISIBLE
            binding.ivSearchLoading.clearAnimation()
            binding.ivSearchLoading.visibility = View.GONE
        }
    }


    /**
     * 下部view的显隐toggle
     */
    fun setSearchViewVisible(showSearchView: Boolean) {
        // The mic icon is shown only while the lower search view is hidden. Showing the search
        // view hides the mic.
        if (showSearchView) {
            binding.llSearchLocationSearchView.visibility = View.VISIBLE
            setSoundVisible(false)
        } else {
            binding.llSearchLocationSearchView.visibility = View.GONE
            //语音
            setSoundVisible(true)
        }

    }

    fun setSoundVisible(visible: Boolean) {
        // The icon appears only when asked for and ScreenUtils.isVoiceAvailable is true. Otherwise
        // it is GONE. onCreate uses INVISIBLE for the unavailable case, which keeps the layout
        // space.
        if (visible && ScreenUtils.isVoiceAvailable(this)) {
            binding.ivSearchLocationSound.visibility = View.VISIBLE
        } else {
            binding.ivSearchLocationSound.visibility = View.GONE
        }
    }

    val binding: ActivitySearchLocationBinding
        get() = _binding

    /**
     * Starts two coroutines, so the home and work lookups run on IO at the same time. Each label
     * is set to the "add" or "my" text depending on whether a place exists.
     */
    fun initHomeWorkView() {
        lifecycleScope.launch {
            val homeDeferred = async(Dispatchers.IO) {
                readHome()
            }
            val bean = homeDeferred.await()
            if (bean == null) {
                binding.tvSearchLocationHome.text = getString(R.string.add_home)
            } else {
                binding.tvSearchLocationHome.text = getString(R.string.my_home)
            }
        }
        lifecycleScope.launch {
            val workDeferred = async(Dispatchers.IO) {
                readWork()
            }
            val workLocationBean = workDeferred.await()
            if (workLocationBean == null) {
                binding.tvSearchLocationWork.text = getString(R.string.add_work)
            } else {
                binding.tvSearchLocationWork.text = getString(R.string.my_work)
            }
        }
        // History is reloaded only when there is no real query; otherwise the list keeps the
        // current search results.
        if (binding.etSearchLocation.text.toString().isEmpty()) {
            notifyHistoryView()
        }

    }

    /**
     * Passes three callbacks to requestLocationPermission. The first asks AppDataHelper for a
     * location with MyLocationCallback. The second shows the permission dialog only for a user tap
     * (isClick), so calls that are not taps stay silent. The third shows a dialog whose positive
     * action opens the system location settings.
     */
    fun myLocationLogic(isClick: Boolean) {
        requestLocationPermission({
            AppDataHelper.requestLocation(this, 10, MyLocationCallback(this))
        }, {
            if (isClick) {
                if (permissionDeniedDialog == null) {
                    permissionDeniedDialog = LocationPermissionDialog(this, SearchLocationRunnable(this), NoOpRunnable2.INSTANCE)
                }
                permissionDeniedDialog?.show()
            }
        }, {
            if (locationSettingDialog == null) {
                locationSettingDialog = LocationSettingDialog(this, {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }, {})
            }
            locationSettingDialog?.show()
        })
    }

    /**
     * Shows the my-location row at once, loads up to the top-20 history on IO, then refills
     * locationBeanList. An empty result shows the empty-history view and hides the clear-history
     * row. Either way the no-result view is hidden and the adapter is refreshed.
     */
    fun notifyHistoryView() {
        lifecycleScope.launch {
            setMyLocationVisible(true)

            val historyDeferred = async(Dispatchers.IO) {
                historyOfTop20()
            }
            val list = historyDeferred.await()
            locationBeanList.clear()
            locationBeanList.addAll(list!!)
            if (locationBeanList.isEmpty()) {
                //历史记录为空
                binding.rvSearchLocation.visibility = View.GONE
                binding.llSearchLocationHistoryEmpty.visibility = View.VISIBLE
                binding.llSearchLocationClearHistory.visibility = View.GONE
                binding.tvSearchLocationText.visibility = View.VISIBLE
                binding.llSearchLocationMyAndSelect.visibility = View.VISIBLE

                Analytics.logEvent("search_page_display", "without_history")
            } else {
                binding.rvSearchLocation.visibility = View.VISIBLE
                binding.llSearchLocationHistoryEmpty.visibility = View.GONE
                binding.llSearchLocationClearHistory.visibility = View.VISIBLE
                binding.tvSearchLocationText.visibility = View.VISIBLE

                binding.llSearchLocationMyAndSelect.visibility = View.VISIBLE

                Analytics.logEvent("search_page_display", "with_history")
            }
            binding.llSearchLocationNoResult.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * With no add mode, the place is sent back to the caller and the screen finishes. With home or
     * work add mode, it is saved here and the screen stays open.
     */
    fun setSearchResult(searchLocationBean: SearchLocationBean) {
        if (addFunctionLogicType == null) {
            val intent = Intent()
            val bundle = Bundle()
            bundle.putSerializable("searchLocationBean", searchLocationBean)
            // Saved-places mode returns both the place and logicType with code 8195, writes
            // history in the background, and returns before the normal path runs.
            if (fromSavedPlacesAdd) {
                bundle.putSerializable("savedPlacesAddLogic", logicType)
                intent.putExtras(bundle)
                setResult(8195, intent)
                MainScope().launch(Dispatchers.IO) {
                    addSearchResultToHistory(searchLocationBean)
                }
                finish()
                return
            }
            // With an empty box, for example when a history row or saved place is picked, the
            // place's display name becomes "searchContent" and "searchContentEmpty" is true.
            // onCreate uses that flag to skip replaying it as a query.
            if (binding.etSearchLocation.getText().toString().isEmpty()) {
                bundle.putString(
                    "searchContent",
                    searchLocationBean.display_name
                )
                bundle.putBoolean(
                    "searchContentEmpty",
                    true
                )
            } else {
                bundle.putString(
                    "searchContent", binding.etSearchLocation.getText().toString()
                )
            }


            intent.putExtras(bundle)
            // The history write is launched after finish(). It runs on MainScope with IO, which is
            // not tied to this activity's lifecycle.
            setResult(8193, intent)
            finish()
            MainScope().launch(Dispatchers.IO) {
                addSearchResultToHistoryAgain(searchLocationBean)
            }
        } else {
            // The DB writes run in the background, and the home and work labels are read again
            // once they finish.
            when (addFunctionLogicType!!) {
                // Home and work follow the same steps and differ only in the saved name, the save
                // call and the toast.
                AddLogic.LOGIC_ADD_HOME -> {
                    val locationBean = LocationBean()
                    locationBean.savedName = getString(R.string.home)
                    locationBean.latitude = searchLocationBean.lat
                    locationBean.longitude = searchLocationBean.lon
                    locationBean.savedPlace = searchLocationBean.display_name
                    // MainScope is not cancelled with the activity. initHomeWorkView runs again
                    // after the save finishes, so the "my home" label appears even though
                    // resetSearchView below has already read the older value.
                    MainScope().launch {
                        withContext(Dispatchers.IO) { saveHomeLocationAndHistory(locationBean, searchLocationBean) }
                        initHomeWorkView()
                    }

                    // This runs right away, before the background save has finished, and drops add
                    // mode so that later picks are returned normally.
                    resetSearchView()

                    ToastUtils.show(getString(R.string.add_home_success))
                }
                AddLogic.LOGIC_ADD_WORK -> {
                    val locationBean = LocationBean()
                    locationBean.savedName = getString(R.string.work)
                    locationBean.latitude = searchLocationBean.lat
                    locationBean.longitude = searchLocationBean.lon
                    locationBean.savedPlace = searchLocationBean.display_name
                    MainScope().launch {
                        withContext(Dispatchers.IO) { saveWorkLocationAndHistory(locationBean, searchLocationBean) }
                        initHomeWorkView()
                    }
                    resetSearchView()
                    ToastUtils.show(getString(R.string.add_work_success))
                }
            }
        }
    }

    fun setAddFunctionVisible(addFunctionVisible: Boolean) {
        binding.llSearchLocationTopAddFunction.visibility =
            if (addFunctionVisible) View.VISIBLE else View.GONE
    }

    /**
     * 区分查找业务and保存业务
     */
    enum class AddLogic {
        LOGIC_ADD_HOME,  //保存家
        LOGIC_ADD_WORK //保存单位
    }

    /**
     * 加载loading
     */
    fun setLoadingVisible(visible: Boolean) {
        // Showing the spinner also clears focus from the search box. Hiding it stops the animation
        // before hiding the view.
        if (visible) {
            binding.etSearchLocation.clearFocus()
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.loading_animation)
            binding.ivSearchLoading.startAnimation(animation)
            binding.ivSearchLoading.visibility = View.VISIBLE
        } else {
            binding.ivSearchLoading.clearAnimation()
            binding.ivSearchLoading.visibility = View.GONE
        }
    }

    /**
     * Replaces the list and history layout with the no-result panel, which has its own "select on
     * map" entry.
     */
    fun showNoResult() {
        binding.rvSearchLocation.visibility = View.GONE
        binding.llSearchLocationHistoryEmpty.visibility = View.GONE
        binding.llSearchLocationNoResult.visibility = View.VISIBLE
        binding.tvSearchLocationText.visibility = View.GONE
        binding.llSearchLocationMyAndSelect.visibility = View.GONE
        binding.viewSearchLocationLine.visibility = View.GONE
        binding.llSearchLocationClearHistory.visibility = View.GONE


    }


    fun setMyLocationVisible(visible: Boolean) {
        if (visible) {
            binding.llSearchLocationMyLocation.visibility = View.VISIBLE
            binding.viewSearchLocationLine3.visibility = View.VISIBLE
        } else {
            binding.llSearchLocationMyLocation.visibility = View.GONE
            binding.viewSearchLocationLine3.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard, switches the screen to a loading state, and sends the query text as one
     * GET request.
     */
    fun startSearch() {
        Analytics.logEvent("search_page_click", "search")
        //收起软键盘
        val inputManager =
            GPSApplication.getApp().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (inputManager != null) {
            // The keyboard is hidden only when the window's soft input mode is not
            // SOFT_INPUT_STATE_HIDDEN and some view has focus.
            if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
                if (currentFocus != null) {
                    inputManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        }

        // Hides the add row, the clear icon, the my-location row, history and the list while the
        // request runs. onSearchResults later shows the clear icon again.
        setAddFunctionVisible(false)
        setLoadingVisible(true)
        //清空内容按钮显示正在搜索，此时不允许点击，用户只能等待返回的结果
        updateClearInput(true)
        setMyLocationVisible(false)

        binding.viewSearchLocationLine.visibility = View.VISIBLE
        binding.tvSearchLocationText.visibility = View.GONE
        binding.rvSearchLocation.visibility = View.GONE
        binding.llSearchLocationHistoryEmpty.visibility = View.GONE
        binding.llSearchLocationClearHistory.visibility = View.GONE

        //开始网络请求
        val searchHandler = SearchHandler()
        val content = binding.etSearchLocation.text.toString()
        val callback: SearchHandler.SearchRequestCallback = object : SearchHandler.SearchRequestCallback {
            override fun onError(message: String?) {
                onSearchResults(null)
            }

            override fun onSuccess(data: Any?) {
                onSearchResults(data)
            }
        }
        val httpClient = ApiRequest()
        httpClient.callback = SearchRequest(searchHandler, callback)
        // The base URL can be overridden by the "nominatim.url" system property. The query is
        // URL-encoded as UTF-8, so "Main St" is sent as "Main+St". The request asks for JSON with
        // address details and at most 10 matches.
        httpClient.get(System.getProperty("nominatim.url", "https://nominatim.openstreetmap.org") + "/search?format=json&q=" + URLEncoder.encode(content, "UTF-8") + "&addressdetails=1&limit=10")
    }


    /**
     * Sets up the content view and status bar first, then reads the launch extras, then the
     * adapter, listeners, ads and voice button. A replayed search can therefore start before the
     * adapter exists, and onSearchResults only reaches it through a null-safe call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val statusBarHelper = ImmersionBar.with(this)
        statusBarHelper.transparentStatusBar()
        statusBarHelper.transparentNavigationBar()
        statusBarHelper.statusBarDarkFont(true, 0.2f)
        statusBarHelper.init()

        // A missing extra leaves searchContent as an empty string.
        if (intent != null) {
            val stringExtra =
                intent.getStringExtra("searchContent")
            if (stringExtra != null) {
                searchContent = stringExtra
            }
        }
        searchContentEmpty = intent?.getBooleanExtra("searchContentEmpty", false)
        // A query is replayed only if it is non-empty, is not the default hint text, and was not
        // flagged empty by setSearchResult. For example, "cafe" with the flag false fills the box,
        // places the cursor at 4 and starts a search at once.
        if (searchContent.isNotEmpty() && searchContent != getString(R.string.search_location)) {
            if (!(searchContentEmpty!!)) {
                binding.etSearchLocation.setText(searchContent)
                binding.etSearchLocation.requestFocus()
                binding.etSearchLocation.setSelection(searchContent.length)
                updateClearInput(false)
                setSearchViewVisible(true)
                startSearch()
            }

        }
        // Only an explicit true turns on saved-places mode. A missing extra or null intent leaves
        // it false.
        fromSavedPlacesAdd = intent?.getBooleanExtra(
            "fromSavedPlacesAdd", false
        ) == true
        if (intent != null) {
            val savedPlacesAddData: AddLogic? =
                intent.getSerializableExtra("savedPlacesAddLogic") as AddLogic?
            if (savedPlacesAddData != null) {
                logicType = savedPlacesAddData
            }
        }
        // In saved-places mode the add row is never shown, and the hint matches logicType. Any
        // other value keeps the default hint.
        if (fromSavedPlacesAdd) {
            setAddFunctionVisible(false)

            when (logicType) {
                AddLogic.LOGIC_ADD_HOME -> {
                    binding.etSearchLocation.hint = getString(R.string.add_home_desc)
                }
                AddLogic.LOGIC_ADD_WORK -> {
                    binding.etSearchLocation.hint = getString(R.string.add_work_desc)
                }
                else -> {

                }
            }
        }

        // Tells the adapter whether rows get the route-finder child view that fires
        // onItemChildClick.
        showRouteFinderIcon = intent != null && intent!!.getBooleanExtra(
            "showRouteFinderIcon", false
        )
        adapter = SearchLocationAdapter(locationBeanList, showRouteFinderIcon)
        binding.rvSearchLocation.layoutManager = LinearLayoutManager(this)
        binding.rvSearchLocation.adapter = adapter
        adapter?.setOnItemClickListener(this)
        adapter?.setOnItemChildClickListener(this)
        // Asks for a location fix on entry with LocationSettingCallback. The mic icon starts
        // VISIBLE only when voice input is available.
        AppDataHelper.requestLocation(this@SearchLocationActivity, 10, LocationSettingCallback(this@SearchLocationActivity))
        //判断语音
        if (ScreenUtils.isVoiceAvailable(this)) {
            binding.ivSearchLocationSound.visibility = View.VISIBLE
        } else {
            binding.ivSearchLocationSound.visibility = View.INVISIBLE
        }

        binding.ivSearchLocationClearInput.setOnClickListener(this)
        binding.tvSearchLocationSearch.setOnClickListener(this)
        binding.ivSearchLocationSound.setOnClickListener(this)
        binding.llSearchLocationSave.setOnClickListener(this)
        binding.llSearchLocationAddHome.setOnClickListener(this)
        binding.llSearchLocationAddWork.setOnClickListener(this)
        binding.ivSearchLocationBack.setOnClickListener(this)
        binding.llSearchLocationClearHistory.setOnClickListener(this)
        binding.llSearchLocationSelectOnMap.setOnClickListener(this)
        binding.llSearchLocationNoResultSelectOnMap.setOnClickListener(this)
        binding.llSearchLocationMyLocation.setOnClickListener(this)
        binding.ivSearchSoundInputDialog.setOnClickListener(this)

        // The watcher, focus and key listeners each receive this activity, so they can call its
        // public methods such as startSearch.
        binding.etSearchLocation.addTextChangedListener(SearchTextWatcher(this))
        binding.etSearchLocation.onFocusChangeListener = SearchFocusListener(this)
        binding.etSearchLocation.setOnKeyListener(SearchKeyListener(this))
        // Watches global layout of the first child of the content view, where the
        // KeyboardLayoutListener is attached.
        val search_main = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        search_main.viewTreeObserver.addOnGlobalLayoutListener(KeyboardLayoutListener(search_main, this))
        //判断广告是否移除
        if (BillingRepository.getInstance().isReady()) {
            binding.rlSearchLocationAdsRoot.visibility = View.GONE
        } else {
            showNativeAd(
                binding.adsSearchLocation.tvTitleAd,
                binding.adsSearchLocation.tvDescribeAd,
                binding.adsSearchLocation.ivImageAd,
                binding.adsSearchLocation.btnAd,
                binding.adsSearchLocation.unifiedNativeAdViewAd
            )
            AdHelper.showBannerAd(
                this,
                binding.rlSearchLocationAdsBanner, "Adaptive_searchPage", SearchLocationBannerCallback(this))
        }


        // Attaches the floating mic button to the soft keyboard with setWindowSoftInput. Its
        // callback shows the button only while the IME inset is visible.
        if (ScreenUtils.isVoiceAvailable(this)) {
            val compat = ViewCompat.getRootWindowInsets(window.decorView)
            val bottom = compat?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
            val floatView = binding.ivSearchSoundInputDialog
            val transitionView = binding.ivSearchSoundInputDialog

            // The voice button follows the soft keyboard and is only shown while the keyboard is open
            setWindowSoftInput(floatView, transitionView, null, 0, true) {
                if (ViewCompat.getRootWindowInsets(window.decorView)
                        ?.isVisible(WindowInsetsCompat.Type.ime()) == true
                ) {
                    binding.ivSearchSoundInputDialog.visibility = View.VISIBLE
                } else {
                    binding.ivSearchSoundInputDialog.visibility = View.GONE
                }
            }
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so home/work labels and, with an empty box, history are refreshed
        // after returning from another screen.
        initHomeWorkView()
    }

    /**
     * The ad root container is the one returned as the banner container.
     */
    override fun getBannerContainer(): ViewGroup {
        return binding.rlSearchLocationAdsRoot
    }

    /**
     * Each request code is matched only with its expected result code. Other combinations are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 4098) {
            if (resultCode == 8194) {
                var findLocationBean = data?.extras?.getSerializable("searchLocationBean")
                setSearchResult(findLocationBean as SearchLocationBean)
            }
        }
        if (requestCode == 4100) {
            if (resultCode == 8196) {
                // Add mode is cleared first, so a place picked from saved places is returned to
                // the caller instead of being saved as home or work.
                addFunctionLogicType = null
                var bean = data?.extras?.getSerializable("searchLocationBean")

                setSearchResult(bean as SearchLocationBean)
            }
        }
        // On request code 8197 the fine-location permission is checked again. A location request
        // is made only if it has been granted.
        if (requestCode == 8197) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                AppDataHelper.requestLocation(this, 10, MyLocationCallback(this))
            }
        }
    }
}
