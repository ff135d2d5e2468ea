// Part of the web-API replacement (WebApiServer): Nominatim's place search,
// GET /search?format=json&q=<text>&limit=<n>. A place matches when every word of the text is in
// its full name ("name, city, state, country"); those whose own name holds the whole text come
// first. The answer is a JSON array of {display_name, name, lat, lon} (coordinates as strings, as
// Nominatim gives them), empty when nothing matches.
package webapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlaceSearchHandler extends WebApiServer.JsonHandler {
    private final List<Place> places;

    PlaceSearchHandler(List<Place> places) {
        this.places = places;
    }

    @Override
    Object answer(String path, Map<String, String> query) {
        String text = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
        int limit = query.containsKey("limit") ? (int) number(query, "limit") : 10;
        List<Place> first = new ArrayList<>();
        List<Place> then = new ArrayList<>();
        for (Place place : places) {
            String full = displayName(place).toLowerCase(Locale.ROOT);
            boolean all = !text.isEmpty();
            for (String word : text.split("[\\s,]+")) {
                all &= full.contains(word);
            }
            if (all) {
                (place.name.toLowerCase(Locale.ROOT).contains(text) ? first : then).add(place);
            }
        }
        first.addAll(then);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Place place : first.subList(0, Math.min(limit, first.size()))) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("display_name", displayName(place));
            item.put("name", place.name);
            item.put("lat", String.valueOf(place.lat));
            item.put("lon", String.valueOf(place.lon));
            answer.add(item);
        }
        return answer;
    }

    private static String displayName(Place place) {
        return String.join(", ", new LinkedHashSet<>(List.of(place.name, place.city, place.state, place.countryName())));
    }
}
