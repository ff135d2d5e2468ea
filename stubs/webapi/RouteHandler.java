// Part of the web-API replacement (WebApiServer): OSRM's route service,
// GET /route/v1/{driving|walking|cycling}/{lon,lat;lon,lat;...}. The route runs along the great
// circle through every given point in order (a point each 5 km or less in its geometry); its
// distance is the great-circle length and its duration that length at the profile's speed:
// 50 km/h driving, 15 km/h cycling, 5 km/h walking.
package webapi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RouteHandler extends WebApiServer.JsonHandler {
    private static final Map<String, Double> SPEEDS = Map.of("driving", 50 / 3.6, "cycling", 15 / 3.6, "walking", 5 / 3.6);

    @Override
    Object answer(String path, Map<String, String> query) {
        String[] parts = path.substring("/route/v1/".length()).split("/");
        Double speed = SPEEDS.get(parts[0]);
        if (speed == null || parts.length != 2) {
            throw new IllegalArgumentException("no route service " + path);
        }
        String[] points = parts[1].split(";");
        if (points.length < 2) {
            throw new IllegalArgumentException("a route needs two points");
        }
        List<double[]> coordinates = new ArrayList<>();
        double distance = 0;
        double[] from = point(points[0]);
        coordinates.add(from);
        for (int i = 1; i < points.length; i++) {
            double[] to = point(points[i]);
            double leg = Place.distance(from[1], from[0], to[1], to[0]);
            int steps = Math.max(1, (int) Math.ceil(leg / 5000));
            for (int step = 1; step <= steps; step++) {
                coordinates.add(between(from, to, (double) step / steps));
            }
            distance += leg;
            from = to;
        }
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("type", "LineString");
        geometry.put("coordinates", coordinates);
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("distance", distance);
        route.put("duration", distance / speed);
        route.put("geometry", geometry);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "Ok");
        answer.put("routes", List.of(route));
        return answer;
    }

    /** "lon,lat" as {lon, lat}. */
    private static double[] point(String text) {
        String[] lonLat = text.split(",");
        if (lonLat.length != 2) {
            throw new IllegalArgumentException("not a coordinate: " + text);
        }
        return new double[]{Double.parseDouble(lonLat[0]), Double.parseDouble(lonLat[1])};
    }

    /** The point at fraction f of the great circle from a to b, both {lon, lat}. */
    private static double[] between(double[] a, double[] b, double f) {
        double lat1 = Math.toRadians(a[1]), lon1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[1]), lon2 = Math.toRadians(b[0]);
        double d = Place.distance(a[1], a[0], b[1], b[0]) / Place.EARTH_RADIUS;
        if (d == 0) {
            return b.clone();
        }
        double p = Math.sin((1 - f) * d) / Math.sin(d);
        double q = Math.sin(f * d) / Math.sin(d);
        double x = p * Math.cos(lat1) * Math.cos(lon1) + q * Math.cos(lat2) * Math.cos(lon2);
        double y = p * Math.cos(lat1) * Math.sin(lon1) + q * Math.cos(lat2) * Math.sin(lon2);
        double z = p * Math.sin(lat1) + q * Math.sin(lat2);
        return new double[]{Math.toDegrees(Math.atan2(y, x)), Math.toDegrees(Math.atan2(z, Math.hypot(x, y)))};
    }
}
