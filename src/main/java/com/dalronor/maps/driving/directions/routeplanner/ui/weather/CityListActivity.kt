/*
 * Shows the saved weather cities in a list where the user can open one, add cities through
 * SearchCityActivity, or enter an edit mode to select, reorder and delete cities. onCreate loads
 * the stored list off the main thread into cityBeans, which backs the adapter. If fine location is
 * already granted, it also resolves the current position to a city and fetches that city's
 * weather. Edit mode is shared state: isEditMode, selectedCities and each bean's checked flag
 * change together through long presses, child clicks, item clicks and the delete icon, and
 * finishLogic resets them and rewrites the stored "cityList" key. Leaving the page either hands a
 * city back to the caller or restarts WeatherActivity, depending on shouldOpenWeather.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.weather

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.android.gms.maps.model.LatLng
import com.dalronor.maps.driving.directions.routeplanner.ActivityStack
import com.dalronor.maps.driving.directions.routeplanner.CityListBannerCallback
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper
import com.dalronor.maps.driving.directions.routeplanner.Analytics
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository
import com.dalronor.maps.driving.directions.routeplanner.CityLocationCallback
import com.dalronor.maps.driving.directions.routeplanner.CityWeatherCallback
import com.dalronor.maps.driving.directions.routeplanner.R
import com.dalronor.maps.driving.directions.routeplanner.StringUtils
import com.dalronor.maps.driving.directions.routeplanner.WeatherClient
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivityCityListBinding
import com.dalronor.maps.driving.directions.routeplanner.module.event.EventDeleteCity
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.adapter.CityListAdapter
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityAndCountryNameBean
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own listener for view clicks and for the adapter's click, long-click, child-click
 * and drag events, so all edit-mode state lives in this class.
 */
class CityListActivity : BaseActivity(), View.OnClickListener, OnItemDragListener, OnItemLongClickListener, OnItemClickListener,
    OnItemChildClickListener {
    companion object {
        const val STATE_NONE = 0
    }

    /**
     * The ad root layout serves as the banner container; onCreate hides it when BillingRepository
     * reports ready.
     */
    override fun getBannerContainer(): ViewGroup? = binding.rlCityListAdsRoot

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCityListBinding.inflate(layoutInflater) }
    var cityAdapter: CityListAdapter? = null
    /**
     * Backing list passed to the adapter. It is filled once in onCreate, and item clicks index it
     * directly by adapter position.
     */
    val cityBeans = mutableListOf<CityBeanNet>()
    /**
     * Beans picked for deletion in edit mode. Rows are toggled by membership, and a bean with
     * canChoose false is never added even when its row shows as checked.
     */
    private val selectedCities = mutableListOf<CityBeanNet>()
    // The stored list's writes run one at a time, in the order they are launched.
    private val cityListWrites = Dispatchers.IO.limitedParallelism(1)
    /**
     * Taken from the launching intent and forwarded unchanged to SearchCityActivity when a city is
     * added.
     */
    private var myLocationCityName: String? = ""
    /**
     * Set after a drag ends or a delete. When true, leaving the page restarts WeatherActivity
     * instead of returning a single city as the result.
     */
    @JvmField var shouldOpenWeather = false
    @JvmField var isEditMode = false
    /**
     * Keeps the "move" analytics event to once per edit session; the delete icon resets it.
     */
    private var multiClickLogged = false
    /**
     * Index into cityBeans of the city whose weather is fetched after loading; it starts at 0.
     */
    var currentCityIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // With billing ready the ad area is hidden; otherwise both a native ad and an adaptive
        // banner are shown in it.
        if (BillingRepository.getInstance().isReady()) {
            binding.rlCityListAdsRoot.visibility = View.GONE
        } else {
            binding.rlCityListAdsRoot.visibility = View.VISIBLE
            binding.adsCityList.run {
                showNativeAd(
                    tvTitleAd,
                    tvDescribeAd,
                    ivImageAd,
                    btnAd,
                    unifiedNativeAdViewAd
                )
            }
            binding.rlCityListAdsRoot.run {
                AdHelper.showBannerAd(
                    this@CityListActivity,
                    this,
                    "Adaptive_WeatherCities",
                    CityListBannerCallback(this@CityListActivity)
                )
            }
        }
        // The adapter is created only once and wraps cityBeans; the lines after it attach this
        // activity as the adapter's listener.
        if (cityAdapter == null) cityAdapter = CityListAdapter(cityBeans)
        binding.rvCityList.layoutManager = LinearLayoutManager(this)
        binding.rvCityList.adapter = cityAdapter
        cityAdapter?.setOnItemClickListener(this@CityListActivity)
        cityAdapter?.setOnItemLongClickListener(this@CityListActivity)
        // The drag listener is attached only when the adapter exposes a draggable module. Dragging
        // itself stays off until edit mode turns it on.
        val moduleItemDrag = cityAdapter?.draggableModule
        if (moduleItemDrag != null) {
            moduleItemDrag.setOnItemDragListener(this@CityListActivity)
        }

        // The location lookup runs only when fine location is already granted; no permission
        // prompt is started from here.
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            requestLocationPermission(permissionGranted = {
                AppDataHelper.requestLocation(this, 10000) { location ->
                    val latLng = LatLng(location.latitude, location.longitude)
                    // Updates are stopped on the first fix, so each granted callback leads to one
                    // reverse geocode.
                    AppDataHelper.stopLocationUpdates()
                    // The fix is turned into a city bean, then the current weather for the same
                    // coordinate is fetched into it. Geocode errors are ignored.
                    WeatherClient.reverseGeocode(
                       (latLng),
                        object : WeatherClient.WeatherCallback<CityBeanNet> {
                            override fun onSuccess(data: CityBeanNet?) {
                                val cityBean = data as CityBeanNet
                                WeatherClient.getCurrentWeather(
                                    (latLng),
                                    CityLocationCallback(cityBean, this@CityListActivity)
                                )
                            }

                            override fun onError() {}
                        })
                }
            })
        }
        lifecycleScope.launch {
            // The city list is loaded on Dispatchers.IO. The adapter and views are updated back on the main
            // thread after await.
            val data = async(Dispatchers.IO) {
                AppDataHelper.getCityList()
            }
            // Loaded cities are appended to the list the adapter already holds, so a full data-set
            // refresh follows.
            cityBeans.addAll(data.await())
            cityAdapter?.notifyDataSetChanged()
            // Empty state: the list and the add/delete icons are hidden, the empty layout is
            // shown, and the background turns white.
            if (cityBeans.isEmpty()) {
                binding.rvCityList.visibility = View.INVISIBLE
                binding.llCityListEmpty.visibility = View.VISIBLE
                binding.ivCityListDelete.visibility = View.INVISIBLE
                binding.clCityListRoot.setBackgroundColor(resources.getColor(R.color.white))
                binding.ivCityListAdd.visibility = View.INVISIBLE
            } else {
                binding.rvCityList.visibility = View.VISIBLE
                binding.llCityListEmpty.visibility = View.INVISIBLE
                binding.ivCityListDelete.visibility = View.VISIBLE
                binding.clCityListRoot.setBackgroundColor(resources.getColor(R.color.gray_f2f3))
                binding.ivCityListAdd.visibility = View.VISIBLE
                // When the only row cannot be chosen, nothing is deletable, so the delete icon is
                // hidden.
                if ((cityAdapter?.data?.size == 1 && cityAdapter?.data?.get(0)?.canChoose == false)) binding.ivCityListDelete.visibility =
                    View.GONE
            }
            if (cityBeans.isEmpty()) {
                Analytics.logEvent("city_list_page_display", "without_city")
            } else {
                Analytics.logEvent("city_list_page_display", "with_city")
            }
            // The weather refresh targets only the city at currentCityIndex, and only when at
            // least one city loaded.
            if (cityBeans.isNotEmpty()) {
                val currentCity = cityBeans[currentCityIndex]
                WeatherClient.getCurrentWeatherByCity(
                    currentCity.name,
                    currentCity.country,
                    CityWeatherCallback(currentCity, this@CityListActivity)
                )
            }
        }

        binding.tvAddACity.setOnClickListener(this)
        binding.ivCityListAdd.setOnClickListener(this)
        binding.ivCityListBack.setOnClickListener(this)
        binding.tvCityListDelete.setOnClickListener(this)
        binding.ivCityListDelete.setOnClickListener(this)
        cityAdapter?.setOnItemChildClickListener(this@CityListActivity)
        myLocationCityName = intent.getStringExtra("myLocationCityName")
    }

    /**
     * Starting a drag vibrates for 200 ms and scales the row up to 104% over 200 ms, giving
     * feedback that the row is lifted.
     */
    override fun onItemDragStart(holder: RecyclerView.ViewHolder?, pos: Int) {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(200)
        holder?.let {
            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.04f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.04f)
            val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(it.itemView, scaleXHolder, scaleYHolder)
            scaleAnim.duration = 200
            scaleAnim.start()
        }
    }

    override fun onItemDragMoving(holder: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {}

    /**
     * Ending a drag scales the row back to 100%. It also marks that the order changed, so leaving
     * the page reopens WeatherActivity.
     */
    override fun onItemDragEnd(holder: RecyclerView.ViewHolder?, pos: Int) {
        holder?.let {
            val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.04f, 1f)
            val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.04f, 1f)
            val scaleAnim = ObjectAnimator.ofPropertyValuesHolder(it.itemView, scaleXHolder, scaleYHolder)
            scaleAnim.duration = 200
            scaleAnim.start()
        }
        if (!multiClickLogged) {
            multiClickLogged = true
            Analytics.logEvent("city_list_multi_click", "move")
        }
        shouldOpenWeather = true
    }

    /**
     * 长按监听
     * 1.修改页面UI
     * 2.判断状态值并更新当前数据源
     */
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        Analytics.logEvent("city_list_page_click", "long_press")
        // Only the first long press enters edit mode, checking the pressed row and enabling
        // selection and dragging. Returning true consumes the press in every case.
        if (!isEditMode) {
            isEditMode = true
            cityAdapter?.selectable = true
            cityAdapter?.draggableModule?.isDragEnabled = true
            cityAdapter?.data?.get(position)?.checked = true
            // The same row is flagged in both the adapter data and cityBeans, so the checkbox
            // state survives the data-set refresh.
            cityBeans[position].checked = true
            cityAdapter?.notifyDataSetChanged()
            StringUtils.newBuilder("cityList ==").append(cityBeans).toString()

            binding.tvCityListDelete.visibility = View.VISIBLE
            binding.ivCityListDelete.visibility = View.GONE
            binding.ivCityListAdd.visibility = View.GONE
            // Example: a long press on a row whose canChoose is false leaves it checked, but
            // selectedCities stays empty and the title reads "0" plus the selected string.
            cityAdapter?.data?.get(position)?.let { bean ->
                if (selectedCities.contains(bean)) {
                    selectedCities.remove(bean)
                } else if (bean.canChoose) {
                    selectedCities.add(bean)
                }
            }
            updateSelectionUi()

        }
        return true
    }

    /**
     * A child view (the row's checkbox area) flips checked and toggles the bean's membership in
     * selectedCities the same way as an edit-mode item click. The row is not redrawn here.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = cityAdapter?.data?.get(position)
        bean?.checked = !bean?.checked!!
        bean?.let { cityBean ->
            if (selectedCities.contains(cityBean)) {
                selectedCities.remove(cityBean)
            } else if (cityBean.canChoose) {
                selectedCities.add(cityBean)
            }
        }
        updateSelectionUi()
    }

    /**
     * The title shows the selection count, for example "2 " followed by the selected string. The
     * delete text is dimmed and made unclickable while nothing is selected.
     */
    private fun updateSelectionUi() {
        binding.tvCityListTitle.text = "${selectedCities.size} ${getString(R.string.selected)}"
        if (selectedCities.isEmpty()) {
            binding.tvCityListDelete.setTextColor(resources.getColor(R.color.black_3334_trans35))
            binding.tvCityListDelete.isClickable = false
        } else {
            binding.tvCityListDelete.setTextColor(resources.getColor(R.color.black_3334))
            binding.tvCityListDelete.isClickable = true
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val clickData =  cityBeans[position]
        StringUtils.newBuilder("clickData == ").append(clickData.checked).toString()
        Analytics.logEvent("city_list_page_click", "city")
        // In edit mode a tap only toggles selection. Outside it, the tap either opens
        // WeatherActivity or returns the city to the caller, and the page then closes.
        if (isEditMode) {
            clickData.checked = !clickData.checked!!
            cityAdapter?.notifyDataSetChanged()
            cityAdapter?.data?.get(position)?.let { bean ->
                if (selectedCities.contains(bean)) {
                    selectedCities.remove(bean)
                } else if (bean.canChoose){
                    selectedCities.add(bean)
                }
            }
            updateSelectionUi()
        } else {
            val intent: Intent
            if (shouldOpenWeather) {
                intent = Intent(this, WeatherActivity::class.java)
                // With a header row the index is shifted by one; for example, position 0 is sent
                // as clickIndex 1.
                if (cityAdapter?.hasHeaderLayout() == true) {
                    intent.putExtra("clickIndex", position + 1)
                } else {
                    intent.putExtra("clickIndex", position)
                }
                intent.putExtra("needRequestPermission", false)
                // Any existing WeatherActivity is finished through ActivityStack, and then a fresh
                // one is started at the clicked index.
                ActivityStack.getInstance().finishActivity(WeatherActivity::class.java)
                startActivity(intent)
            } else {
                // Result path: the name and country go back as a serializable
                // "weatherMyCityNameJump" extra with result code 8200.
                val cityAndCountryNameBean = CityAndCountryNameBean(clickData.name, clickData.country)
                intent = Intent()
                val bundle = Bundle()
                bundle.putSerializable("weatherMyCityNameJump", cityAndCountryNameBean)
                intent.putExtras(bundle)
                setResult(8200, intent)
            }
            clearCheckedStates()
            finish()
        }
    }

    /**
     * Clears checked on every bean in cityBeans; selectedCities is left as it is.
     */
    fun clearCheckedStates() {
        for (bean in cityBeans) {
            bean.checked = false
        }
    }

    /**
     * Results from SearchCityActivity (request 4102) with code 8201 or 8200 are passed on
     * unchanged to this page's caller, and the page closes. Any other result keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 4102) {
            if (resultCode == 8201) {
                setResult(8201, data)
                finish()
            } else if (resultCode == 8200) {
                setResult(8200, data)
                finish()
            }
        }
    }

    /**
     * Back follows the same path as the back icon: the first press leaves edit mode, and a press
     * outside edit mode leaves the page.
     */
    override fun onBackPressed() {
        finishLogic()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_city_list_back -> {
                finishLogic()
            }

            // Both add controls open SearchCityActivity for result 4102. The logged event differs
            // by which control was used, matching the list's empty and non-empty layouts.
            R.id.tv_add_a_city, R.id.iv_city_list_add -> {
                if (v.id == R.id.iv_city_list_add) {
                    Analytics.logEvent("city_list_page_click", "add_with_city")
                } else {
                    Analytics.logEvent("city_list_page_click", "add_without_city")
                }
                Analytics.logEvent("city_add_page_display", "add_icon")
                val intent = Intent(this, SearchCityActivity::class.java)
                intent.putExtra("myLocationCityName", myLocationCityName)
                startActivityForResult(intent, 4102)
            }

            // The delete icon enters edit mode without preselecting any row. Resetting
            // multiClickLogged lets the next drag log "move" again.
            R.id.iv_city_list_delete -> {
                isEditMode = true
                cityAdapter?.selectable = true
                cityAdapter?.draggableModule?.isDragEnabled = true
                cityAdapter?.notifyDataSetChanged()
                binding.tvCityListDelete.visibility = View.VISIBLE
                binding.ivCityListDelete.visibility = View.GONE
                binding.ivCityListAdd.visibility = View.GONE
                updateSelectionUi()
                Analytics.logEvent("city_list_page_click", "delete_icon")
                multiClickLogged = false
            }

            R.id.tv_city_list_delete -> {
                // Each selected city gets its own background job, which reads the stored list,
                // removes that city and writes the list back; the jobs run one after another and
                // before finishLogic's rewrite. The adapter row is removed at once on the main
                // thread, and only if it is still present.
                for (cityBean in selectedCities) {
                    lifecycleScope.launch(cityListWrites) {
                        AppDataHelper.getCityList().run {
                            remove(cityBean)
                            Paper.book().write("cityList", this)
                        }
                    }
                    cityAdapter?.run {
                        val indexOf = data.indexOf(cityBean)
                        if (indexOf != -1) {
                            cityAdapter?.removeAt(indexOf)
                        }
                    }
                    shouldOpenWeather = true
                }
                // The selection is copied before it is cleared, so the posted event keeps the
                // deleted beans.
                val deletedCities = ArrayList<CityBeanNet>()
                deletedCities.addAll(selectedCities)
                EventBus.getDefault().post(EventDeleteCity().run {
                   deleteCities = deletedCities
                   this
                })
                selectedCities.clear()
                updateSelectionUi()

                // When no rows and no header remain, search is opened at once and the empty layout
                // is shown.
                if (cityAdapter?.data.isNullOrEmpty() && cityAdapter?.hasHeaderLayout() == false) {
                    startActivityForResult(Intent(this, SearchCityActivity::class.java), 4102)
                    binding.llCityListEmpty.visibility = View.VISIBLE
                    binding.rvCityList.visibility = View.GONE
                } else {
                    binding.llCityListEmpty.visibility = View.GONE
                    binding.rvCityList.visibility = View.VISIBLE
                }
                if (cityAdapter?.data?.size == 1 && cityAdapter?.data?.get(0)?.canChoose == false) binding.ivCityListDelete.visibility =
                    View.GONE
                // Leaving edit mode here rewrites the stored list from cityBeans after the
                // per-city removals queued above.
                finishLogic()
                Analytics.logEvent("city_list_multi_click", "delete_done")
            }
        }
    }

    /**
     * Works in two stages: in edit mode it only resets selection and the UI and saves the list,
     * returning early. Outside edit mode it closes the page.
     */
    private fun finishLogic() {
        if (isEditMode) {
            isEditMode = false
            cityAdapter?.selectable = false
            for (bean in cityBeans) {
                bean.checked = false
            }
            cityAdapter?.notifyDataSetChanged()
            binding.tvCityListTitle.text = getString(R.string.cities)
            selectedCities.clear()
            binding.tvCityListDelete.visibility = View.GONE
            binding.ivCityListDelete.visibility = View.VISIBLE
            binding.ivCityListAdd.visibility = View.VISIBLE
            cityAdapter?.draggableModule?.isDragEnabled = false
            // The key is deleted, then a copy of cityBeans is written with checked cleared and the
            // first entry dropped if it cannot be chosen. For example, [A(canChoose=false), Paris,
            // Rome] is stored as [Paris, Rome]. An empty list leaves the key deleted.
            lifecycleScope.launch(cityListWrites) {
                Paper.book().delete("cityList")
                val saveCity: MutableList<CityBeanNet> = ArrayList()
                if (cityBeans.isEmpty()) return@launch
                saveCity.addAll(cityBeans)
                if (!saveCity[0].canChoose) saveCity.removeAt(0)
                for (temp in saveCity) {
                    temp.checked = false
                }
                Paper.book().write("cityList", saveCity)
            }
            return
        }
        // With no rows and no header left, WeatherActivity is closed along with this page.
        if (cityAdapter?.data.isNullOrEmpty() && cityAdapter?.hasHeaderLayout() == false) {
            ActivityStack.getInstance().finishActivity(WeatherActivity::class.java)
            finish()
            return
        }
        // After a drag or delete, WeatherActivity is restarted with needRequestPermission false so
        // that it picks up the changed list.
        if (shouldOpenWeather) {
            ActivityStack.getInstance().finishActivity(WeatherActivity::class.java)
            val intent = Intent(this, WeatherActivity::class.java)
            intent.putExtra("needRequestPermission", false)
            startActivity(intent)
        }
        finish()
    }
}
