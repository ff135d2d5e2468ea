/*
 * Shows one city's subway map image with title, favorite, zoom and back controls, plus ads.
 * onCreate reads the CityMapBean passed under the "cityBean" extra, falling back to an empty bean,
 * and strips HTML from its city name. It then starts a Glide load of the bean's minioUrl into the
 * photo view and hides the loading overlay when that load ends. Next it wires each control to its
 * own listener class and shows a native ad. Depending on whether the billing repository is ready,
 * it either hides the ad containers or requests a banner, and it finally logs a page-display
 * event.
 */
package com.dalronor.maps.driving.directions.routeplanner.ui.subway;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalronor.maps.driving.directions.routeplanner.AppDataHelper;
import com.dalronor.maps.driving.directions.routeplanner.BillingRepository;
import com.dalronor.maps.driving.directions.routeplanner.CollectionClickListener;
import com.dalronor.maps.driving.directions.routeplanner.MapEnlargeClickListener;
import com.dalronor.maps.driving.directions.routeplanner.MapNarrowClickListener;
import com.dalronor.maps.driving.directions.routeplanner.MapPreviewClickListener;
import com.dalronor.maps.driving.directions.routeplanner.PreviewBackClickListener;
import com.dalronor.maps.driving.directions.routeplanner.R;
import com.gyf.immersionbar.ImmersionBar;
import com.dalronor.maps.driving.directions.routeplanner.SubwayAdLoadListener;
import com.dalronor.maps.driving.directions.routeplanner.Analytics;
import com.dalronor.maps.driving.directions.routeplanner.ad.AdHelper;
import com.dalronor.maps.driving.directions.routeplanner.base.BaseActivity;
import com.dalronor.maps.driving.directions.routeplanner.databinding.ActivitySubwayMapPreviewBinding;
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse;

import java.util.Objects;

public class SubwayMapPreviewActivity extends BaseActivity {

    public ActivitySubwayMapPreviewBinding binding;
    public SubwayMapResponse.CityMapBean cityMapBean;
    public float initialScale;//缩放因子

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubwayMapPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        //沉浸式状态栏
        ImmersionBar statusBar = ImmersionBar.with(this);
        // The status bar stays visible but turns transparent, with light icons drawn over the
        // content; init applies these settings.
        statusBar.getBarParams().fullScreen = false;
        statusBar.getBarParams().statusBarColor = Color.TRANSPARENT;
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();

        cityMapBean = (SubwayMapResponse.CityMapBean) getIntent().getSerializableExtra("cityBean");
        // A missing extra yields an empty bean, so the rest of setup runs against that bean's
        // getters instead of dereferencing null.
        if (cityMapBean == null){
            cityMapBean = new SubwayMapResponse.CityMapBean();
        }
        // Html.FROM_HTML_MODE_LEGACY needs API 24, so on older devices the name is shown and
        // logged as it arrived, entities included.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            String countryHtmlName =
                    Html.fromHtml(cityMapBean.getCityName(), Html.FROM_HTML_MODE_LEGACY)
                            .toString();
            cityMapBean.setCityName(countryHtmlName);
        }
        //数据渲染
        RequestManager requestManager = Glide.get(this)
                .getRequestManagerRetriever()
                .get(this);
        String minioUrl = cityMapBean.getMinioUrl();
        // Throws at once if no manager was retrieved, before any load starts.
        Objects.requireNonNull(requestManager);
        requestManager.asDrawable()
                .load(minioUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // The loading overlay is hidden once the load finishes, on success or failure.
                        binding.clSubwayMapPreviewLoading.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its normal handling, such as
                        // setting the drawable into the view, so the listener only adds the
                        // overlay hiding.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        binding.clSubwayMapPreviewLoading.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.pvSubwayMap);
        // Captured once here; later zoom changes do not update it.
        initialScale = binding.pvSubwayMap.getScale();
        binding.tvMapPreviewTitle.setText(cityMapBean.getCityName());
        binding.ivSubwayPreviewBack.setOnClickListener(new PreviewBackClickListener(this));
        binding.ivSubwayPreviewCollection.setOnClickListener(new CollectionClickListener(this));
        binding.ivMapPreviewEnlarge.setOnClickListener(new MapEnlargeClickListener(this));
        binding.ivMapPreviewNarrow.setOnClickListener(new MapNarrowClickListener(this));
        // Sets the initial icon from the stored favorite state of this city map.
        binding.ivSubwayPreviewCollection.setImageResource(AppDataHelper.isSubwayMapFavorite(cityMapBean) ? R.drawable.ic_subway_map_favorites : R.drawable.ic_subway_map_favorites_normal);
        binding.pvSubwayMap.setOnClickListener(new MapPreviewClickListener(this));
        // Requested on every path, whatever the billing check below decides.
        showNativeAd(
                binding.adsSubwayPreview.tvTitleAd,
                binding.adsSubwayPreview.tvDescribeAd,
                binding.adsSubwayPreview.ivImageAd,
                binding.adsSubwayPreview.btnAd,
                binding.adsSubwayPreview.unifiedNativeAdViewAd);


        //IAP付费模块
        if (BillingRepository.getInstance().isReady()) {
            binding.rlSubwayPreviewAdsRoot.setVisibility(View.GONE);
            binding.rlSubwayPreviewAdsBanner.setVisibility(View.GONE);
        } else {
            binding.rlSubwayPreviewAdsRoot.setVisibility(View.VISIBLE);
            binding.rlSubwayPreviewAdsBanner.setVisibility(View.VISIBLE);
            AdHelper.showBannerAd(this, binding.rlSubwayPreviewAdsBanner,
                    "Adaptive_SubwayMap",
                    new SubwayAdLoadListener(this)
            );
        }
        //事件统计
        Analytics.logEvent("subway_map_picture_page_display", cityMapBean.getCityName());
    }

    @Nullable
    @Override
    public ViewGroup getBannerContainer() {
        // The same view that the billing check hides or shows.
        return binding.rlSubwayPreviewAdsRoot;
    }
}
