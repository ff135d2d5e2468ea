/*
 * Plain holder classes for the subway-map answer: the outer object carries one string, data, which
 * becomes a SubwayMap once decoded, and SubwayMap holds the per-city CityMapBean entries. No
 * method here decodes or checks anything, and each getter returns the field as last set. Unset
 * fields keep Java defaults: null for references, false and 0 for the primitives. Only CityMapBean
 * is Serializable, so a single entry can go through Java serialization while the wrapper and
 * SubwayMap cannot.
 */
package com.dalronor.maps.driving.directions.routeplanner.module.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the subway-map server's getCountryMap. data holds a SubwayMap as JSON, AES encrypted
 * and Base64 encoded.
 */
public class SubwayMapResponse {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public static class SubwayMap {
        /**
         * Null until setList is called, so callers should check it before iterating.
         */
        private List<CityMapBean> list;

        public List<CityMapBean> getList() {
            return list;
        }

        public void setList(List<CityMapBean> list) {
            this.list = list;
        }
    }

    /**
     * One city's subway map image. favorite and favoriteTime are kept by the app, not sent by the
     * server.
     */
    public static class CityMapBean implements Serializable {
        private String cityName;
        private String countryName;
        private String countryCode;
        private String minioUrl;
        private boolean favorite;
        /**
         * Zero until setFavoriteTime is called; nothing here gives it a unit or checks that
         * favorite is true.
         */
        private long favoriteTime;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getMinioUrl() {
            return minioUrl;
        }

        public void setMinioUrl(String minioUrl) {
            this.minioUrl = minioUrl;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public void setFavorite(boolean favorite) {
            this.favorite = favorite;
        }

        public long getFavoriteTime() {
            return favoriteTime;
        }

        public void setFavoriteTime(long favoriteTime) {
            this.favoriteTime = favoriteTime;
        }
    }
}
