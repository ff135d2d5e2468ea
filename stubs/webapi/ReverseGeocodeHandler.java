// Part of the web-API replacement (WebApiServer): BigDataCloud's reverse geocoding,
// GET /data/reverse-geocode-client?latitude=&longitude=. Answers the city, state and country of
// the place of places.csv nearest to the point.
package webapi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ReverseGeocodeHandler extends WebApiServer.JsonHandler {
    private final List<Place> places;

    ReverseGeocodeHandler(List<Place> places) {
        this.places = places;
    }

    @Override
    Object answer(String path, Map<String, String> query) {
        double latitude = number(query, "latitude");
        double longitude = number(query, "longitude");
        Place place = Place.nearest(places, latitude, longitude, false);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("latitude", latitude);
        answer.put("longitude", longitude);
        answer.put("countryName", place.countryName());
        answer.put("countryCode", place.country);
        answer.put("principalSubdivision", place.state);
        answer.put("city", place.city);
        answer.put("locality", place.name);
        return answer;
    }
}
