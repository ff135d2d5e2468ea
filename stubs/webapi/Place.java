// Part of the web-API replacement (WebApiServer): the places of places.csv (a name, its city,
// state and ISO country code, and coordinates) and the great-circle distance between points.
package webapi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class Place {
    static final double EARTH_RADIUS = 6371008.8;

    final String name;
    final String city;
    final String state;
    final String country;
    final double lat;
    final double lon;

    private Place(String[] row) {
        name = row[0];
        city = row[1];
        state = row[2];
        country = row[3];
        lat = Double.parseDouble(row[4]);
        lon = Double.parseDouble(row[5]);
    }

    /** A city, not a sight within one. */
    boolean isCity() {
        return name.equals(city);
    }

    String countryName() {
        return new Locale("", country).getDisplayCountry(Locale.ENGLISH);
    }

    double distanceTo(double latitude, double longitude) {
        return distance(lat, lon, latitude, longitude);
    }

    static List<Place> load() throws IOException {
        List<Place> places = new ArrayList<>();
        for (String[] row : readCsv("places.csv")) {
            places.add(new Place(row));
        }
        return places;
    }

    /** The nearest of the places (cities only when citiesOnly), or null when there is none. */
    static Place nearest(List<Place> places, double latitude, double longitude, boolean citiesOnly) {
        Place best = null;
        for (Place place : places) {
            if ((!citiesOnly || place.isCity())
                    && (best == null || place.distanceTo(latitude, longitude) < best.distanceTo(latitude, longitude))) {
                best = place;
            }
        }
        return best;
    }

    /** Metres along the great circle (haversine). */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** The rows of a CSV file beside this class, header left out; no field holds a comma. */
    static List<String[]> readCsv(String file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Place.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
            reader.readLine();
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (!line.isEmpty()) {
                    rows.add(line.split(",", -1));
                }
            }
        }
        return rows;
    }
}
