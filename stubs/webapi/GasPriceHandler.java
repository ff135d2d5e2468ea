// Part of the web-API replacement (WebApiServer): CollectAPI's gas prices, GET /gasPrice/...:
// allUsaPrice (each state, "$" and the price a gallon), europeanCountries, otherCountriesGasoline,
// canada, and fromCoordinates?lng=&lat= (the prices of the state, else the country, of the place
// of places.csv nearest to the point). The prices are those of gas.csv: a country's ISO code, a
// state ("" for the whole country), the list that names it (usa, canada, europe, other, or none),
// the currency, and the gasoline, diesel and LPG prices.
package webapi;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class GasPriceHandler extends WebApiServer.JsonHandler {
    private final List<Place> places;
    private final List<String[]> prices;

    GasPriceHandler(List<Place> places) throws IOException {
        this.places = places;
        this.prices = Place.readCsv("gas.csv");
    }

    @Override
    Object answer(String path, Map<String, String> query) {
        String name = path.substring("/gasPrice/".length());
        if (name.equals("fromCoordinates")) {
            Place place = Place.nearest(places, number(query, "lat"), number(query, "lng"), false);
            String[] row = row(place.country, place.state);
            if (row == null) {
                row = row(place.country, "");
            }
            return row == null ? null : answer("result", prices(row));
        }
        List<Object> results = new ArrayList<>();
        for (String[] row : prices) {
            String country = new Locale("", row[0]).getDisplayCountry(Locale.ENGLISH);
            Map<String, Object> item = new LinkedHashMap<>();
            if (name.equals("allUsaPrice") && row[2].equals("usa")) {
                item.put("name", row[1]);
                item.put("currency", row[3]);
                item.put("gasoline", "$" + row[4]);
            } else if (name.equals("canada") && row[2].equals("canada")) {
                item.put("name", country);
                item.put("currency", row[3]);
                item.put("gasoline", row[4]);
                return answer("result", item);
            } else if (name.equals("europeanCountries") && row[2].equals("europe")) {
                item.put("country", country);
                item.put("currency", row[3]);
                item.put("gasoline", row[4]);
                item.put("diesel", row[5]);
                item.put("lpg", row[6]);
            } else if (name.equals("otherCountriesGasoline") && row[2].equals("other")) {
                item.put("country", country);
                item.put("price", row[4]);
                item.put("currency", row[3]);
            } else {
                continue;
            }
            results.add(item);
        }
        if (results.isEmpty()) {
            return null;
        }
        return answer(name.equals("allUsaPrice") ? "result" : "results", results);
    }

    private String[] row(String country, String state) {
        for (String[] row : prices) {
            if (row[0].equals(country) && row[1].equals(state)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> prices(String[] row) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("country", new Locale("", row[0]).getDisplayCountry(Locale.ENGLISH));
        item.put("currency", row[3]);
        item.put("gasoline", row[4]);
        item.put("diesel", row[5]);
        item.put("lpg", row[6]);
        item.put("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
        return item;
    }

    private static Map<String, Object> answer(String key, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put(key, result);
        return answer;
    }
}
