package id.go.pelnodex.asn.mtqnasional2018.api.weather;

import id.go.pelnodex.asn.mtqnasional2018.entity.weather.weatherResponse;
import id.go.pelnodex.asn.mtqnasional2018.entity.weather.weatherResponseCurrent;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service's current weather and daily forecast, for a place given by its coordinates.
 */
public interface apiWeather {

    /**
     * Relative paths resolve against the base URL. A null query argument is left out of the
     * request.
     */
    @GET("data/2.5/weather")
    Call<weatherResponseCurrent> getCurrentWeather(@Query("lat") String lat, @Query("lon") String lon,
                                                   @Query("mode") String mode, @Query("appid") String appid,
                                                   @Query("units") String units);

    /**
     * Entry 0 of the list is today, the ones after it the days that follow.
     */
    @GET("data/2.5/forecast/daily")
    Call<weatherResponse> getFiveDayWeather(@Query("lat") String lat, @Query("lon") String lon,
                                            @Query("mode") String mode, @Query("appid") String appid,
                                            @Query("units") String units);
}
