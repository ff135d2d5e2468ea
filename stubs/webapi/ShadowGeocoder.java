// The phone's geocoding service, for Robolectric (the host), whose geocoder has no service behind
// it: a shadow of android.location.Geocoder, registered in robolectric.properties. getFromLocation
// answers the place of places.csv (as the web-API replacement reads it) nearest to the point, as
// an Address with its address line, locality, admin area, country name and code; no place within
// 50 km gives an empty list, as a real geocoder gives where it knows no address.
package webapi;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {
    static final double NEAR_ENOUGH = 50_000;

    private static List<Place> places;

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        if (places == null) {
            places = Place.load();
        }
        List<Address> addresses = new ArrayList<>();
        Place place = Place.nearest(places, latitude, longitude, false);
        if (maxResults > 0 && place != null && place.distanceTo(latitude, longitude) <= NEAR_ENOUGH) {
            Address address = new Address(Locale.getDefault());
            LinkedHashSet<String> line = new LinkedHashSet<>(List.of(place.name, place.city, place.state, place.countryName()));
            address.setAddressLine(0, String.join(", ", line));
            address.setFeatureName(place.name);
            address.setLocality(place.city);
            address.setAdminArea(place.state);
            address.setCountryName(place.countryName());
            address.setCountryCode(place.country);
            address.setLatitude(place.lat);
            address.setLongitude(place.lon);
            addresses.add(address);
        }
        return addresses;
    }
}
