// A replacement of the web APIs the app asks, for this machine, which has no internet: one small
// HTTP server (the JDK's com.sun.net.httpserver) on a free loopback port, one handler per API:
// Nominatim place search (PlaceSearchHandler), OSRM routes (RouteHandler), BigDataCloud reverse
// geocoding (ReverseGeocodeHandler), CollectAPI gas prices (GasPriceHandler) and OpenWeatherMap
// (WeatherHandler). Each answer is computed from the query and the data files beside this class
// (places.csv, gas.csv); nothing is canned. start() points every API's address setting (a Java
// system property the app reads) at this server. The subway-map server has no handler: the app
// keys its requests with the salt of the hidden asset "a/a", which it doesn't hold.
package webapi;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WebApiServer {
    /** The address settings the app reads, each answered here. */
    private static final String[] SETTINGS = {
            "nominatim.url", "osrm.url", "bigdatacloud.url", "collectapi.url", "openweathermap.url"};

    private final HttpServer server;

    private WebApiServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Binds 127.0.0.1 on a free port, sets every API's address setting to http://127.0.0.1:port
     * and returns the running server.
     */
    public static WebApiServer start() throws IOException {
        List<Place> places = Place.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/search", new PlaceSearchHandler(places));
        server.createContext("/route/v1/", new RouteHandler());
        server.createContext("/data/reverse-geocode-client", new ReverseGeocodeHandler(places));
        server.createContext("/gasPrice/", new GasPriceHandler(places));
        WeatherHandler weather = new WeatherHandler(places);
        server.createContext("/geo/1.0/reverse", weather);
        server.createContext("/data/2.5/", weather);
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String setting : SETTINGS) {
            System.setProperty(setting, address);
        }
        return new WebApiServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * A handler answering JSON: answer() gets the path and the decoded query; null is 404, a
     * query it can't read (IllegalArgumentException) is 400.
     */
    abstract static class JsonHandler implements HttpHandler {
        private static final Gson GSON = new Gson();

        abstract Object answer(String path, Map<String, String> query);

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            int status = 200;
            Object answer;
            try {
                answer = answer(exchange.getRequestURI().getPath(), query);
                if (answer == null) {
                    status = 404;
                    answer = Map.of("message", "not found");
                }
            } catch (IllegalArgumentException e) {
                status = 400;
                answer = Map.of("message", String.valueOf(e.getMessage()));
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }

        /** A number of the query; a missing or unreadable one is a bad request. */
        static double number(Map<String, String> query, String name) {
            String value = query.get(name);
            if (value == null) {
                throw new IllegalArgumentException("missing " + name);
            }
            return Double.parseDouble(value);
        }
    }
}
