// Part of the web-API replacement (WebApiServer): OpenWeatherMap, GET /geo/1.0/reverse?lat=&lon=
// (the nearest cities of places.csv), /data/2.5/weather?lat=&lon= or ?q=<city>[,<country>] (now)
// and /data/2.5/forecast?lat=&lon= (40 times, three hours apart). Kelvin, as without "units".
// The weather is a plain rule of the place and the time, not a forecast:
// - temperature (°C) = 30 - 0.4·|lat| (the year's mean)
//   + 0.2·|lat|·cos(2π·(day of the year - 200) / 365.25), reversed south of the equator (the season)
//   + 5·cos(2π·(solar hour - 15) / 24) (warmest at 15:00, coldest at 03:00);
//   the day's low and high are the first two terms ∓ 5;
// - cloud cover (%) = 50 + 50·sin(2π·days since 1970 / 5 + lat + lon in radians) (fronts every five
//   days); the sky: under 10 clear, under 25 few clouds, under 50 scattered, under 85 broken, else
//   rain, or snow below 0 °C; humidity 40 + cover/2, pressure 1025 - cover/4 hPa, wind
//   1 + 7·cover/100 m/s from 3.6·cover degrees, feeling the temperature less half the wind,
//   rain or snow (cover - 80) / 10 mm in the hour (in three hours in the forecast);
// - sunrise and sunset from the sun's declination and the equation of time for the local date,
//   latitude and longitude (the sun's centre 0.833° below the horizon); icons end in "d" between
//   them and in "n" otherwise; the time zone is the longitude's hour (lon / 15, rounded).
package webapi;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class WeatherHandler extends WebApiServer.JsonHandler {
    private static final long THREE_HOURS = 3 * 3600;
    private final List<Place> places;

    WeatherHandler(List<Place> places) {
        this.places = places;
    }

    @Override
    Object answer(String path, Map<String, String> query) {
        long now = System.currentTimeMillis() / 1000;
        if (path.equals("/geo/1.0/reverse")) {
            double lat = number(query, "lat");
            double lon = number(query, "lon");
            List<Map<String, Object>> answer = new ArrayList<>();
            places.stream().filter(Place::isCity)
                    .sorted(Comparator.comparingDouble(place -> place.distanceTo(lat, lon)))
                    .limit(query.containsKey("limit") ? (long) number(query, "limit") : 5)
                    .forEach(place -> answer.add(city(place)));
            return answer;
        }
        double lat;
        double lon;
        if (query.containsKey("q")) {
            Place place = byName(query.get("q"));
            if (place == null) {
                return null;
            }
            lat = place.lat;
            lon = place.lon;
        } else {
            lat = number(query, "lat");
            lon = number(query, "lon");
        }
        Place city = Place.nearest(places, lat, lon, true);
        int timezone = (int) Math.round(lon / 15) * 3600;
        long[] sun = sun(lat, lon, now, timezone);
        if (path.equals("/data/2.5/weather")) {
            Map<String, Object> answer = conditions(lat, lon, now, timezone, "1h");
            answer.put("coord", Map.of("lat", lat, "lon", lon));
            answer.put("dt", now);
            answer.put("sys", Map.of("country", city.country, "sunrise", sun[0], "sunset", sun[1]));
            answer.put("timezone", timezone);
            answer.put("name", city.name);
            return answer;
        }
        if (path.equals("/data/2.5/forecast")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (long t = (now / THREE_HOURS + 1) * THREE_HOURS; list.size() < 40; t += THREE_HOURS) {
                Map<String, Object> item = conditions(lat, lon, t, timezone, "3h");
                item.put("dt", t);
                item.put("dt_txt", format.format(new Date(t * 1000)));
                list.add(item);
            }
            Map<String, Object> answerCity = city(city);
            answerCity.put("coord", Map.of("lat", lat, "lon", lon));
            answerCity.put("timezone", timezone);
            answerCity.put("sunrise", sun[0]);
            answerCity.put("sunset", sun[1]);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("cod", "200");
            answer.put("cnt", list.size());
            answer.put("list", list);
            answer.put("city", answerCity);
            return answer;
        }
        return null;
    }

    /** A city of "name" or "name,country", the country by its code or its name. */
    private Place byName(String q) {
        String[] parts = q.split(",");
        for (Place place : places) {
            if (place.isCity() && place.name.equalsIgnoreCase(parts[0].trim())
                    && (parts.length < 2 || place.country.equalsIgnoreCase(parts[1].trim())
                    || place.countryName().equalsIgnoreCase(parts[1].trim()))) {
                return place;
            }
        }
        return null;
    }

    private static Map<String, Object> city(Place place) {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("name", place.name);
        city.put("lat", place.lat);
        city.put("lon", place.lon);
        city.put("country", place.country);
        city.put("state", place.state);
        return city;
    }

    /** The weather at the place at time t (UTC seconds), by the rule at the top; rainKey names its span. */
    private static Map<String, Object> conditions(double lat, double lon, long t, int timezone, String rainKey) {
        double days = t / 86400.0;
        double season = 0.2 * Math.abs(lat) * Math.cos(2 * Math.PI * (dayOfYear(t) - 200) / 365.25) * Math.signum(lat);
        double mean = 30 - 0.4 * Math.abs(lat) + season;
        double solarHour = ((days % 1) * 24 + lon / 15 + 24) % 24;
        double celsius = mean + 5 * Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        int cover = (int) Math.round(50 + 50 * Math.sin(2 * Math.PI * days / 5 + Math.toRadians(lat + lon)));
        double wind = 1 + 7 * cover / 100.0;
        String icon;
        String description;
        if (cover < 10) {
            icon = "01";
            description = "clear sky";
        } else if (cover < 25) {
            icon = "02";
            description = "few clouds";
        } else if (cover < 50) {
            icon = "03";
            description = "scattered clouds";
        } else if (cover < 85) {
            icon = "04";
            description = "broken clouds";
        } else if (celsius < 0) {
            icon = "13";
            description = "snow";
        } else {
            icon = "10";
            description = "light rain";
        }
        long[] sun = sun(lat, lon, t, timezone);
        boolean day = t >= sun[0] && t < sun[1];
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("temp", kelvin(celsius));
        main.put("feels_like", kelvin(celsius - wind / 2));
        main.put("temp_min", kelvin(mean - 5));
        main.put("temp_max", kelvin(mean + 5));
        main.put("pressure", 1025 - cover / 4);
        main.put("humidity", 40 + cover / 2);
        Map<String, Object> conditions = new LinkedHashMap<>();
        conditions.put("weather", List.of(Map.of("main", description, "description", description, "icon", icon + (day ? "d" : "n"))));
        conditions.put("main", main);
        conditions.put("visibility", cover < 85 ? 10000 : 5000);
        conditions.put("wind", Map.of("speed", wind, "deg", (int) (3.6 * cover)));
        conditions.put("clouds", Map.of("all", cover));
        if (cover >= 85) {
            conditions.put(celsius < 0 ? "snow" : "rain", Map.of(rainKey, (cover - 80) / 10.0));
        }
        conditions.put("sys", Map.of("pod", day ? "d" : "n"));
        return conditions;
    }

    /** Sunrise and sunset (UTC seconds) of the local date of time t. */
    private static long[] sun(double lat, double lon, long t, int timezone) {
        long localDay = Math.floorDiv(t + timezone, 86400);
        int n = LocalDate.ofEpochDay(localDay).getDayOfYear();
        double b = 2 * Math.PI * (n - 81) / 364;
        double equationOfTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (n + 10) / 365));
        double phi = Math.toRadians(lat);
        double cosHourAngle = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(declination))
                / (Math.cos(phi) * Math.cos(declination));
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosHourAngle))));
        double noon = 720 - 4 * lon - equationOfTime;
        return new long[]{localDay * 86400 + Math.round((noon - 4 * hourAngle) * 60),
                localDay * 86400 + Math.round((noon + 4 * hourAngle) * 60)};
    }

    private static int dayOfYear(long t) {
        return LocalDate.ofEpochDay(Math.floorDiv(t, 86400)).getDayOfYear();
    }

    private static double kelvin(double celsius) {
        return Math.round((celsius + 273.15) * 100) / 100.0;
    }
}
