/*
 * Holds the current-weather answer as Gson fills it from the service's JSON, matching by field
 * name: the place name, the main readings and a list of conditions that uses the forecast's
 * Weather type.
 */
package id.go.pelnodex.asn.mtqnasional2018.entity.weather;

import java.util.List;

/**
 * The weather service's current weather at a place.
 */
public class weatherResponseCurrent {
    private String cod;
    private String name;
    private Main main;
    private List<weatherResponse.Weather> weather;

    public String getCod() {
        return cod;
    }

    public String getName() {
        return name;
    }

    public Main getMain() {
        return main;
    }

    public List<weatherResponse.Weather> getWeather() {
        return weather;
    }

    public static class Main {
        /**
         * In the unit that the request's units query asked for.
         */
        private double temp;

        public double getTemp() {
            return temp;
        }
    }
}
