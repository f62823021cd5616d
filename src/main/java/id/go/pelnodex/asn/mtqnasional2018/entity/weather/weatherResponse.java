package id.go.pelnodex.asn.mtqnasional2018.entity.weather;

import java.util.List;

import id.go.pelnodex.asn.mtqnasional2018.R;

/**
 * The weather service's daily forecast: one entry a day, today first.
 */
public class weatherResponse {
    /**
     * Gson fills the fields from JSON keys of the same names. Absent keys leave null or 0.
     */
    private String cod;
    private List<Day> list;

    public String getCod() {
        return cod;
    }

    public List<Day> getList() {
        return list;
    }

    public static class Day {
        private Temp temp;
        private List<Weather> weather;

        public Temp getTemp() {
            return temp;
        }

        public List<Weather> getWeather() {
            return weather;
        }
    }

    public static class Temp {
        private double max;
        private double min;

        public double getMax() {
            return max;
        }

        public double getMin() {
            return min;
        }
    }

    /**
     * A weather condition: its name ("Rain") and the service's icon code ("10d").
     */
    public static class Weather {
        private String main;
        private String icon;

        public String getMain() {
            return main;
        }

        /**
         * The app's drawable for the icon code. The first two digits tell the kind of weather,
         * the letter day or night, which is not told apart here.
         */
        public int getIconLocal() {
            // icon must have at least two characters, or this throws. For example, "10n" gives
            // "10", which shows rain.
            switch (icon.substring(0, 2)) {
                case "01":
                    return R.drawable.ic_weather_clear;
                case "02":
                    return R.drawable.ic_weather_few_clouds;
                case "09":
                case "10":
                    return R.drawable.ic_weather_rain;
                case "11":
                    return R.drawable.ic_weather_thunderstorm;
                case "13":
                    return R.drawable.ic_weather_snow;
                case "50":
                    return R.drawable.ic_weather_mist;
                default:
                    // Every other prefix, for example "04", shows clouds.
                    return R.drawable.ic_weather_clouds;
            }
        }
    }
}
