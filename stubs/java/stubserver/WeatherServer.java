package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the weather service (current weather and daily forecast by coordinates). It answers
 * for the place of its data file nearest the asked lat/lon, in the asked units (metric: °C,
 * imperial: °F, otherwise Kelvin). Data file, one place a line ('#' starts a comment):
 * name,lat,lon,temp °C,condition,icon, then per day from today: max °C,min °C,icon.
 */
public class WeatherServer {

    public static HttpServer start(int port, File dataFile) throws IOException {
        final List<String[]> places = new ArrayList<>();
        for (String line : Files.readAllLines(dataFile.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                places.add(line.split("\\s*,\\s*"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/data/2.5/weather", new Handler(places, false));
        server.createContext("/data/2.5/forecast/daily", new Handler(places, true));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Weather service stand-in on http://localhost:" + args[0] + "/");
    }

    private static class Handler implements HttpHandler {
        private final List<String[]> places;
        private final boolean daily;

        Handler(List<String[]> places, boolean daily) {
            this.places = places;
            this.daily = daily;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            String json;
            int status = 200;
            try {
                json = answer(nearest(Double.parseDouble(query.getOrDefault("lat", "")),
                        Double.parseDouble(query.getOrDefault("lon", ""))), query.getOrDefault("units", ""));
            } catch (NumberFormatException e) {
                status = 400;
                json = "{\"cod\":\"400\",\"message\":\"Nothing to geocode\"}";
            }
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }

        private String[] nearest(double lat, double lon) {
            String[] best = null;
            double bestDistance = Double.MAX_VALUE;
            for (String[] place : places) {
                double dLat = Double.parseDouble(place[1]) - lat;
                double dLon = Double.parseDouble(place[2]) - lon;
                if (dLat * dLat + dLon * dLon < bestDistance) {
                    bestDistance = dLat * dLat + dLon * dLon;
                    best = place;
                }
            }
            return best;
        }

        private String answer(String[] place, String units) {
            if (!daily) {
                return "{\"cod\":\"200\",\"name\":\"" + place[0] + "\",\"main\":{\"temp\":" + temp(place[3], units)
                        + "},\"weather\":[{\"main\":\"" + place[4] + "\",\"icon\":\"" + place[5] + "\"}]}";
            }
            StringBuilder list = new StringBuilder();
            for (int i = 6; i + 2 < place.length; i += 3) {
                list.append(list.length() == 0 ? "" : ",").append("{\"temp\":{\"max\":").append(temp(place[i], units))
                        .append(",\"min\":").append(temp(place[i + 1], units))
                        .append("},\"weather\":[{\"icon\":\"").append(place[i + 2]).append("\"}]}");
            }
            return "{\"cod\":\"200\",\"list\":[" + list + "]}";
        }

        /**
         * Converts a temperature in °C to the asked units, to two decimals.
         */
        private static double temp(String celsius, String units) {
            double c = Double.parseDouble(celsius);
            double value = units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15;
            return Math.round(value * 100) / 100.0;
        }
    }
}
