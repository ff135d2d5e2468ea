/*
 * Static helpers shared across the app: regex escaping and keyword highlighting, vendor-aware
 * navigation bar detection, reverse geocoding, map URL building, decryption of a bundled asset,
 * and storage of saved places, cities, home and work locations, search history and subway-map
 * favorites in Paper's default book. The storage helpers read, modify and write back: a getter
 * loads the stored list, most of them falling back to an empty list or default on
 * PaperDbException, the caller edits it, and the whole list is written back under the same key.
 * Location requests start on the fused provider through startLocationRequest. requestLocation
 * wraps the caller's callback in LocationFallbackCallback, so an unavailable fused provider leads
 * to a LocationManager fallback. stopLocationUpdates tears down both updater singletons.
 */
package com.dalronor.maps.driving.directions.routeplanner;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.dalronor.maps.driving.directions.routeplanner.module.LocationBean;
import com.dalronor.maps.driving.directions.routeplanner.module.SearchLocationBean;
import com.dalronor.maps.driving.directions.routeplanner.module.response.SubwayMapResponse;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.CityBeanNet;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.OpenWeatherDataBean;
import com.dalronor.maps.driving.directions.routeplanner.ui.weather.bean.YesterdayBean;
import com.dalronor.maps.driving.directions.routeplanner.utils.SaltProvider;
import com.gyf.immersionbar.NavigationBarType;
import com.gyf.immersionbar.OSUtils;

import io.paperdb.Paper;
import io.paperdb.PaperDbException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public class AppDataHelper {
    /**
     * Puts a backslash before each regex metacharacter so the text compiles as a literal pattern,
     * e.g. "a.b" becomes "a\.b". Null or empty input is returned as is.
     */
    public static String escapeRegex(String st) {
        if (!TextUtils.isEmpty(st)) {
            // The backslash is listed first so that backslashes added for later characters are not
            // escaped a second time.
            String[] s = {"\\", "$", "(", ")", "*", "+", ".", "[", "]", "?", "^", "{", "}", "|"};
            for (String str : s) {
                if (st.contains(str)) {
                    st = st.replace(str, "\\" + str);
                }
            }
        }
        return st;
    }

    // Reads vendor-specific settings to detect gesture navigation, falling back to "navigation_mode".
    public static NavigationBarInfo getNavigationBarInfo(Context context) {
        // With a null context or content resolver, the default NavigationBarInfo is returned
        // unchanged.
        NavigationBarInfo info = new NavigationBarInfo();
        if (context != null && context.getContentResolver() != null) {
            ContentResolver cr = context.getContentResolver();
            // A setting of -1 means the vendor key was absent; the type stays UNKNOWN for any
            // value not matched below.
            NavigationBarType type = NavigationBarType.UNKNOWN;
            boolean gestureEnabled;
            boolean hintVisible = false;
            boolean gestureMode = false;
            int setting;
            if (OSUtils.isHuaWei() || OSUtils.isEMUI()) {
                // EMUI 3.x keeps this flag in the System table; other versions read it from
                // Global.
                if (!OSUtils.isEMUI3_x()) {
                    setting = Settings.Global.getInt(cr, "navigationbar_is_min", -1);
                } else {
                    setting = Settings.System.getInt(cr, "navigationbar_is_min", -1);
                }
                if (setting == 0) {
                    type = NavigationBarType.CLASSIC;
                } else if (setting == 1) {
                    type = NavigationBarType.GESTURES;
                    gestureMode = true;
                }
            } else if (OSUtils.isXiaoMi() || OSUtils.isMIUI()) {
                setting = Settings.Global.getInt(cr, "force_fsg_nav_bar", -1);
                if (setting == 0) {
                    type = NavigationBarType.CLASSIC;
                } else if (setting == 1) {
                    type = NavigationBarType.GESTURES;
                    // The hint line counts as visible unless hide_gesture_line is exactly 1, so an
                    // absent key (-1) means visible.
                    hintVisible = Settings.Global.getInt(cr, "hide_gesture_line", -1) != 1;
                    gestureMode = true;
                }
            } else if (OSUtils.isVivo() || OSUtils.isFuntouchOrOriginOs()) {
                // Value 1 selects the three-stage gesture style and value 2 selects full gestures.
                setting = Settings.Secure.getInt(cr, "navigation_gesture_on", -1);
                if (setting == 0) {
                    type = NavigationBarType.CLASSIC;
                } else if (setting == 1) {
                    type = NavigationBarType.GESTURES_THREE_STAGE;
                    gestureMode = true;
                } else if (setting == 2) {
                    type = NavigationBarType.GESTURES;
                    gestureMode = true;
                }
            } else if (OSUtils.isOppo() || OSUtils.isColorOs()) {
                setting = Settings.Secure.getInt(cr, "hide_navigationbar_enable", -1);
                if (setting == 0) {
                    type = NavigationBarType.CLASSIC;
                } else if (setting == 1 || setting == 2 || setting == 3) {
                    type = NavigationBarType.GESTURES;
                    gestureMode = true;
                }
            } else if (OSUtils.isSamsung()) {
                // Only when this key is absent (-1) is navigationbar_hide_bar_enabled read; if
                // that key is absent too, setting stays -1 and the navigation_mode fallback below
                // runs.
                setting = Settings.Global.getInt(cr, "navigation_bar_gesture_while_hidden", -1);
                if (setting == -1) {
                    setting = Settings.Global.getInt(cr, "navigationbar_hide_bar_enabled", -1);
                    if (setting == 0) {
                        type = NavigationBarType.CLASSIC;
                    } else if (setting == 1) {
                        type = NavigationBarType.GESTURES;
                        gestureMode = true;
                    }
                } else if (setting == 0) {
                    type = NavigationBarType.CLASSIC;
                } else if (setting == 1) {
                    // A detail type of 1, or an absent key, means full gestures, and any other
                    // value the three-stage style; the hint also counts as visible when its key is
                    // absent.
                    type = Settings.Global.getInt(cr, "navigation_bar_gesture_detail_type", 1) == 1 ? NavigationBarType.GESTURES : NavigationBarType.GESTURES_THREE_STAGE;
                    hintVisible = Settings.Global.getInt(cr, "navigation_bar_gesture_hint", 1) == 1;
                    gestureMode = true;
                }
            } else {
                // Other vendors always go to the navigation_mode fallback.
                setting = -1;
            }
            // Fallback to the standard navigation_mode key: 0 gives CLASSIC, 1 gives DOUBLE, and 2
            // gives gestures with a visible hint; any other value leaves the type UNKNOWN and
            // gestures off.
            if (setting == -1) {
                int mode = Settings.Secure.getInt(cr, "navigation_mode", -1);
                if (mode == 0) {
                    type = NavigationBarType.CLASSIC;
                    gestureEnabled = false;
                } else if (mode != 1) {
                    if (mode == 2) {
                        type = NavigationBarType.GESTURES;
                        hintVisible = true;
                        gestureEnabled = true;
                    } else {
                        gestureEnabled = gestureMode;
                    }
                } else {
                    type = NavigationBarType.DOUBLE;
                    gestureEnabled = false;
                }
            } else {
                gestureEnabled = gestureMode;
            }
            info.gestureEnabled = gestureEnabled;
            info.hintVisible = hintVisible;
            info.type = type;
        }
        return info;
    }

    /**
     * Reverse-geocodes to the first result and joins its first three address lines with no
     * separator. Returns "" when there is no result or the geocoder throws IOException.
     */
    public static String getAddressFromLocation(Context context, double latitude, double longitude) {
        try {
            Geocoder gcd = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses == null || addresses.size() <= 0) {
                return "";
            }
            String address1 = addresses.get(0).getAddressLine(0);
            String address2 = addresses.get(0).getAddressLine(1);
            String address3 = addresses.get(0).getAddressLine(2);
            if (address2 != null && !address2.isEmpty()) {
                address1 = address1 + address2;
            }
            if (address3 != null && !address3.isEmpty()) {
                address1 = address1 + address3;
            }
            return address1;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Example: origin (1.5,2.5), destination (3.0,4.0) and type "driving" give
     * ...origin=1.5,2.5&destination=3.0,4.0&travelmode=driving. Coordinates use Java's default
     * double formatting.
     */
    public static String buildDirectionsUrl(LatLng currentLoc, LatLng toPos, String type) {
        return StringUtils.toBuilder("https://www.google.com/maps/dir/?api=1&origin=").append(currentLoc.latitude).append(",").append(currentLoc.longitude).append("&destination=").append(toPos.latitude).append(",").append(toPos.longitude).append("&travelmode=").append(type).toString();
    }

    public static String buildRoutePath(List<LatLng> lastLocations) {
        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < lastLocations.size(); i++) {
            LatLng currentLoc = lastLocations.get(i);
            urlBuilder.append("/");
            urlBuilder.append(currentLoc.latitude);
            urlBuilder.append(",");
            urlBuilder.append(currentLoc.longitude);
        }
        return "https://www.google.co.in/maps/dir" + urlBuilder;
    }

    /**
     * Reads the bundled asset, decrypts it with the key SaltProvider returns for the named entry,
     * and returns the text. An exception before decrypt finishes returns "", because content is
     * only assigned by decrypt.
     */
    public static String loadAssetConfig(Context context) {
        String content = "";
        try {
            InputStream is = context.getAssets().open("a/a");
            byte[] buffer = ScreenUtils.readStream(is);
            byte[] key = SaltProvider.getSalt("salt_09_gps");
            content = ScreenUtils.decrypt(buffer, key);
            is.close();
            return content;
        } catch (Exception e) {
            e.printStackTrace();
            return content;
        }
    }

    /**
     * Colors every literal occurrence of text inside fullText. With an empty keyword or no
     * occurrence, the text comes back with no spans.
     */
    public static SpannableString highlightMatches(int highlightColor, String fullText, String text) {
        SpannableString content = new SpannableString(fullText);
        String fixedKeyword = escapeRegex(text);
        String fixedFullText = escapeRegex(fullText);
        if (fixedKeyword == null) {
            fixedKeyword = "";
        }
        if (fixedFullText.contains(fixedKeyword) && !TextUtils.isEmpty(fixedKeyword)) {
            try {
                // The pattern is built from the escaped keyword but runs on the original text, so
                // keyword "a.b" matches "a.b" and not "axb".
                Matcher m = Pattern.compile(fixedKeyword).matcher(content);
                // Example: "Main St Main" with keyword "Main" gets spans 0-4 and 8-12. An
                // exception stops the loop and keeps the spans already set.
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    ForegroundColorSpan highlightSpan = new ForegroundColorSpan(highlightColor);
                    // Text inserted at either edge is not highlighted.
                    content.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } catch (Exception ignored) {
            }
            return content;
        }
        return content;
    }

    /**
     * Places are identified by exact double equality of latitude and longitude. Only the first
     * match is replaced; with no match, the unchanged list is still written back.
     */
    public static void updateSavedPlace(LocationBean locationBean) {
        List<LocationBean> places = getSavedPlaces();
        for (int i = 0; i < places.size(); i++) {
            LocationBean place = places.get(i);
            if (place.getLatitude() == locationBean.getLatitude() && place.getLongitude() == locationBean.getLongitude()) {
                places.set(i, locationBean);
                break;
            }
        }
        Paper.book().write("savedPlaced", places);
    }

    /**
     * Removes only the first entry that exactly matches both coordinates, then rewrites the list.
     */
    public static void removeSavedPlace(double latitude, double longitude) {
        List<LocationBean> places = getSavedPlaces();
        for (int i = 0; i < places.size(); i++) {
            LocationBean place = places.get(i);
            if (place.getLatitude() == latitude && place.getLongitude() == longitude) {
                places.remove(i);
                break;
            }
        }
        Paper.book().write("savedPlaced", places);
    }

    /**
     * Returns null when no saved place has exactly these coordinates.
     */
    public static LocationBean findSavedPlace(double latitude, double longitude) {
        List<LocationBean> savedPlaces = getSavedPlaces();
        for (int i = 0; i < savedPlaces.size(); i++) {
            LocationBean place = savedPlaces.get(i);
            if (place.getLatitude() == latitude && place.getLongitude() == longitude) {
                return place;
            }
        }
        return null;
    }

    /**
     * Returns an empty list when nothing is stored or the read fails, giving callers a list to
     * edit and write back.
     */
    public static List<LocationBean> getSavedPlaces() {
        List<LocationBean> list = new ArrayList<>();
        try {
            return Paper.book().read("savedPlaced", list);
        } catch (PaperDbException e) {
            return list;
        }
    }

    public static List<CityBeanNet> getCityList() {
        List<CityBeanNet> list = new ArrayList<>();
        try {
            return Paper.book().read("cityList", list);
        } catch (PaperDbException e) {
            return list;
        }
    }

    public static int getSubscribeEnterTime() {
        try {
            return Paper.book().read("subscribeEnterTime", 0).intValue();
        } catch (PaperDbException e) {
            return 0;
        }
    }

    /**
     * Cities are matched on name plus country, and a match is replaced in place, keeping its
     * position. A new city is appended, and every entry's checked flag, including the new one's,
     * is cleared.
     */
    public static void saveCity(CityBeanNet cityBean) {
        List<CityBeanNet> cityList = getCityList();
        boolean exists = false;
        int i = 0;
        while (true) {
            if (i >= cityList.size()) {
                break;
            } else if (!cityList.get(i).name.equals(cityBean.name) || !cityList.get(i).country.equals(cityBean.country)) {
                i++;
            } else {
                cityList.set(i, cityBean);
                exists = true;
                break;
            }
        }
        if (!exists) {
            cityList.add(cityBean);
            for (int i2 = 0; i2 < cityList.size(); i2++) {
                cityList.get(i2).checked = false;
            }
        }
        Paper.book().write("cityList", cityList);
    }

    /**
     * Stamps the current time before writing, which replaces any previous home entry.
     */
    public static void saveHomeLocation(LocationBean homeLocation) {
        homeLocation.setSavedTime(System.currentTimeMillis());
        Paper.book().write("homeLocation", homeLocation);
    }

    /**
     * Returns null when no home location has been saved or the read fails.
     */
    public static LocationBean getHomeLocation() {
        try {
            return (LocationBean) Paper.book().read("homeLocation", null);
        } catch (PaperDbException e) {
            return null;
        }
    }

    public static void saveWorkLocation(LocationBean workLocation) {
        workLocation.setSavedTime(System.currentTimeMillis());
        Paper.book().write("workLocation", workLocation);
    }

    public static LocationBean getWorkLocation() {
        try {
            return (LocationBean) Paper.book().read("workLocation", null);
        } catch (PaperDbException e) {
            return null;
        }
    }

    public static boolean hasScored() {
        try {
            return Paper.book().read("scoreScore", false).booleanValue();
        } catch (PaperDbException e) {
            return false;
        }
    }

    public static int getAdsCount() {
        try {
            return Paper.book().read("adsCount", 0).intValue();
        } catch (PaperDbException e) {
            return 0;
        }
    }

    public static List<YesterdayBean> getYesterdayList() {
        List<YesterdayBean> list = new ArrayList<>();
        try {
            return Paper.book().read("yesterday", list);
        } catch (PaperDbException e) {
            return list;
        }
    }

    /**
     * The city string itself is the storage key, so each city keeps a single entry that is
     * replaced on every save.
     */
    public static void saveWeatherData(String city, OpenWeatherDataBean dataBean) {
        Paper.book().write(city, dataBean);
    }

    /**
     * Marks the entry as history, drops one earlier entry with exactly the same coordinates, and
     * puts this one first, so a repeated search moves to the front instead of appearing twice.
     */
    public static void addHistoryLocation(SearchLocationBean history) {
        history.setHistory(true);
        List<SearchLocationBean> list = new ArrayList<>();
        try {
            // A failed read leaves the empty list, so the history restarts from this entry.
            list = Paper.book().read("historyLocation", list);
        } catch (PaperDbException ignored) {
        }
        for (int i = 0; i < list.size(); i++) {
            SearchLocationBean tempBean = list.get(i);
            if (tempBean.getLat() == history.getLat() && tempBean.getLon() == history.getLon()) {
                list.remove(i);
                break;
            }
        }
        list.add(0, history);
        Paper.book().write("historyLocation", list);
    }

    /**
     * Removes the fused callback and clears the fused updater singleton, then removes the
     * LocationManager listener. The manager updater singleton is cleared only inside that branch,
     * when both the manager and the listener exist.
     */
    public static void stopLocationUpdates() {
        LocationUpdater locationUpdater = LocationUpdater.getInstance();
        FusedLocationProviderClient fusedClient = locationUpdater.fusedClient;
        if (fusedClient != null) {
            LocationCallback locationCallback = locationUpdater.locationCallback;
            if (locationCallback != null) {
                fusedClient.removeLocationUpdates(locationCallback);
            }
        }
        LocationUpdater.instance = null;
        LocationManagerUpdater managerUpdater = LocationManagerUpdater.getInstance();
        LocationManager locationManager = managerUpdater.locationManager;
        if (locationManager != null) {
            LocationListener locationListener = managerUpdater.locationListener;
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                LocationManagerUpdater.instance = null;
            }
        }
    }

    /**
     * Starts on the fused provider. LocationFallbackCallback forwards its fixes to callback and,
     * when fused location is unavailable, switches to LocationManager with the same interval.
     */
    public static void requestLocation(Context context, int interval, LocationResultCallback callback) {
        startLocationRequest(context, interval, new LocationFallbackCallback(callback, context, interval));
    }

    public static List<SubwayMapResponse.CityMapBean> getSubwayMapFavorites() {
        List<SubwayMapResponse.CityMapBean> favorites = Paper.book().read("subwayMapFavorite", new ArrayList<>());
        // The list is sorted with FavoriteTimeComparator on every read; the add and remove helpers
        // edit this returned list and write it back.
        Collections.sort(favorites, FavoriteTimeComparator.INSTANCE);
        return favorites;
    }

    /**
     * Stamps the favorite time and inserts at the front without checking for an existing entry
     * with the same country and city.
     */
    public static void addFavoriteSubwayMap(SubwayMapResponse.CityMapBean selectCity) {
        List<SubwayMapResponse.CityMapBean> cityMapBeans = getSubwayMapFavorites();
        selectCity.setFavoriteTime(System.currentTimeMillis());
        cityMapBeans.add(0, selectCity);
        Paper.book().write("subwayMapFavorite", cityMapBeans);
    }

    /**
     * Membership is decided by country name and city name, not by object identity.
     */
    public static boolean isSubwayMapFavorite(SubwayMapResponse.CityMapBean selectCity) {
        List<SubwayMapResponse.CityMapBean> cityMapBeans = getSubwayMapFavorites();
        for (int i = 0; i < cityMapBeans.size(); i++) {
            if (cityMapBeans.get(i).getCountryName().equals(selectCity.getCountryName()) && cityMapBeans.get(i).getCityName().equals(selectCity.getCityName())) {
                return true;
            }
        }
        return false;
    }

    public static void removeSubwayMapFavorite(SubwayMapResponse.CityMapBean selectCity) {
        List<SubwayMapResponse.CityMapBean> cityMapBeans = getSubwayMapFavorites();
        for (int i = 0; i < cityMapBeans.size(); i++) {
            if (cityMapBeans.get(i).getCountryName().equals(selectCity.getCountryName()) && cityMapBeans.get(i).getCityName().equals(selectCity.getCityName())) {
                cityMapBeans.remove(i);
                break;
            }
        }
        Paper.book().write("subwayMapFavorite", cityMapBeans);
    }

    /**
     * Runs the block inline when called on the main thread; otherwise it posts the block to the
     * main handler, so the call returns before the block runs. Throws if the handler has not been
     * initialized.
     */
    public static void runOnMainThread(Runnable block) {
        if (android.os.Process.myTid() == GPSApplication.sMainThreadId) {
            block.run();
            return;
        }
        Handler handler = GPSApplication.sMainThreadHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sMainThreadHandler");
            throw null;
        }
        handler.post(block);
    }

    /**
     * An interval of 0 keeps the updater's current interval. A request needs both location
     * permissions and location services turned on; otherwise listener.onLocationUnavailable() runs
     * at once.
     */
    public static void startLocationRequest(Context context, int interval, LocationUpdater.Listener listener) {
        LocationUpdater locationUpdater = LocationUpdater.getInstance();
        if (interval != 0) {
            locationUpdater.interval = interval;
        }
        Objects.requireNonNull(locationUpdater);
        try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && CoordinateFormatter.isLocationEnabled(context)) {
                locationUpdater.listener = listener;
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(locationUpdater.interval);
                // The fastest interval is half the normal one, e.g. 10000 ms gives 5000 ms.
                locationRequest.setFastestInterval((locationUpdater.interval / 2));
                locationUpdater.fusedClient = LocationServices.getFusedLocationProviderClient(context);
                locationUpdater.fusedClient.requestLocationUpdates(locationRequest, locationUpdater.locationCallback, Looper.myLooper());
                try {
                    // LastLocationCompleteListener receives the last known fix in addition to the
                    // periodic updates.
                    locationUpdater.fusedClient.getLastLocation().addOnCompleteListener(new LastLocationCompleteListener(locationUpdater));
                    return;
                } catch (SecurityException ignored) {

                }
            } else {
                listener.onLocationUnavailable();
            }
        } catch (SecurityException e) {
            e.getMessage();
            listener.onLocationUnavailable();
        }
    }
}
