package km.games.one.four.three.com.mvvm.common;

import android.os.Handler;
import android.os.Looper;

import km.games.one.four.three.com.utils.Constants;

import retrofit2.Response;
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

    /**
     * The error text of a non-2xx reply: its reason phrase, or "HTTP" and the code when it has
     * none (as over HTTP/2), so an error is never the empty text that means success.
     */
    public static String errorMessage(Response<?> response) {
        return response.message().isEmpty() ? "HTTP " + response.code() : response.message();
    }

    /**
     * The error text of a call that failed: the exception's message, or the exception itself when
     * it has none.
     */
    public static String errorMessage(Throwable t) {
        return t.getMessage() != null ? t.getMessage() : t.toString();
    }
}
