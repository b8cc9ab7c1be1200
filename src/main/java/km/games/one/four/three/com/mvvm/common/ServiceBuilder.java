package km.games.one.four.three.com.mvvm.common;

import android.os.Handler;
import android.os.Looper;

import km.games.one.four.three.com.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for Constants.domain, and again whenever that value has changed.
 */
public class ServiceBuilder {

    private static Retrofit retrofit;
    private static String retrofitDomain;

    public static Retrofit getRetrofit() {
        if (retrofit == null || !Constants.domain.equals(retrofitDomain)) {
            // Callbacks run on the main thread, so repos may touch views from them.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(Constants.domain)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build();
            retrofitDomain = Constants.domain;
        }
        return retrofit;
    }
}
