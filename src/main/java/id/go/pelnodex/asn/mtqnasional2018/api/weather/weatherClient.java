package id.go.pelnodex.asn.mtqnasional2018.api.weather;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one Retrofit instance that talks to the weather service.
 */
public class weatherClient {
    /**
     * The weather service's address, unless the system property "weather.url" gives another.
     */
    public static final String BASE_URL = "http://localhost:8087/";
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            final Handler mainThread = new Handler(Looper.getMainLooper());
            // Retrofit needs the base URL, including one from "weather.url", to end in "/", or
            // baseUrl throws IllegalArgumentException.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("weather.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks touch views, so they run on the main thread, on any Java VM.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting also defers callbacks that arrive on the main thread to a
                            // later pass of its loop.
                            mainThread.post(command);
                        }
                    })
                    .build();
        }
        return retrofit;
    }
}
