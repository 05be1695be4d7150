// Stand-in for the Google Maps web service (cannot be reached from here): a small HTTP server on this
// machine that answers the two requests the app makes through google-maps-services. Geocoding looks the
// address up in a JSON file of {address: [lat, lng]}; the distance matrix takes the straight-line
// distance times 1.3 for the streets, driven at 30 km/h.
package mapsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class MapsServer {
    private final HttpServer server;
    private final Map<String, double[]> addresses = new HashMap<>();

    /** Serves on the loopback address; port 0 takes a free one. */
    public MapsServer(int port, File addressFile) throws Exception {
        JSONObject json = new JSONObject(new String(Files.readAllBytes(addressFile.toPath()), StandardCharsets.UTF_8));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String address = keys.next();
            JSONArray point = json.getJSONArray(address);
            addresses.put(normalize(address), new double[]{point.getDouble(0), point.getDouble(1)});
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/maps/api/geocode/json", exchange -> reply(exchange, query -> geocode(query.get("address"))));
        server.createContext("/maps/api/distancematrix/json",
                exchange -> reply(exchange, query -> distance(query.get("origins"), query.get("destinations"))));
        server.start();
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private static String normalize(String address) {
        return address == null ? "" : address.trim().toLowerCase(Locale.ROOT);
    }

    private JSONObject geocode(String address) throws Exception {
        JSONObject response = new JSONObject();
        JSONArray results = new JSONArray();
        // Only an exact match after trimming and lowercasing is found. The real geocoder also
        // resolves partial or misspelled addresses.
        double[] point = addresses.get(normalize(address));
        if (point != null) {
            results.put(new JSONObject()
                    .put("formatted_address", address.trim())
                    .put("address_components", new JSONArray().put(new JSONObject()
                            .put("long_name", address.trim()).put("short_name", address.trim()).put("types", new JSONArray().put("route"))))
                    .put("geometry", new JSONObject().put("location_type", "ROOFTOP")
                            .put("location", new JSONObject().put("lat", point[0]).put("lng", point[1])))
                    .put("types", new JSONArray().put("street_address")));
        }
        return response.put("status", point != null ? "OK" : "ZERO_RESULTS").put("results", results);
    }

    /**
     * This takes exactly one origin and one destination, each written as "lat,lng". An address or
     * a |-separated list fails to parse and is answered INVALID_REQUEST. The real service geocodes
     * addresses and returns one row per origin, and its text fields read like "5 km" or "12 mins"
     * rather than bare meters and seconds.
     */
    private static JSONObject distance(String origin, String destination) throws Exception {
        String[] from = origin.split(",");
        String[] to = destination.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(from[0])), lat2 = Math.toRadians(Double.parseDouble(to[0]));
        double dLat = lat2 - lat1, dLon = Math.toRadians(Double.parseDouble(to[1]) - Double.parseDouble(from[1]));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)) * 1.3);
        long seconds = Math.round(meters / (30 / 3.6));
        JSONObject element = new JSONObject().put("status", "OK")
                .put("distance", new JSONObject().put("value", meters).put("text", meters + " m"))
                .put("duration", new JSONObject().put("value", seconds).put("text", seconds + " s"));
        return new JSONObject().put("status", "OK")
                .put("origin_addresses", new JSONArray().put(origin)).put("destination_addresses", new JSONArray().put(destination))
                .put("rows", new JSONArray().put(new JSONObject().put("elements", new JSONArray().put(element))));
    }

    /**
     * No key parameter is checked here; the real service answers REQUEST_DENIED without a valid
     * key.
     */
    private static Map<String, String> query(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private interface Answer {
        JSONObject to(Map<String, String> query) throws Exception;
    }

    /** A request that cannot be read is answered INVALID_REQUEST, as the real service does. */
    private static void reply(HttpExchange exchange, Answer answer) throws IOException {
        String json;
        try {
            json = answer.to(query(exchange)).toString();
        } catch (Exception e) {
            json = "{\"status\": \"INVALID_REQUEST\", \"error_message\": " + JSONObject.quote(e.toString()) + "}";
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
