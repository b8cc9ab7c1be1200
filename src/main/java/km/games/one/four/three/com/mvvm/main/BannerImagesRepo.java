/*
 * Loads banner image details through ApiService.getBannerImages and reports them to
 * ApiCallback.bannerImageResponse. getBannerImageDetails returns right after enqueueing the
 * request. The result arrives later through one of the Retrofit callbacks, so callers can't expect
 * data when the method returns.
 */
package km.games.one.four.three.com.mvvm.main;

import km.games.one.four.three.com.model.details.BannerImageDetails;
import km.games.one.four.three.com.mvvm.common.ApiService;
import km.games.one.four.three.com.mvvm.common.ServiceBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerImagesRepo {

    public interface ApiCallback {
        void bannerImageResponse(BannerImageDetails data, String errorMessage);
    }

    public static void getBannerImageDetails(ApiCallback callBack) {
        ApiService apiService = ServiceBuilder.getRetrofit().create(ApiService.class);

        Call<BannerImageDetails> call = apiService.getBannerImages();

        call.enqueue(new Callback<BannerImageDetails>() {
            @Override
            public void onResponse(Call<BannerImageDetails> call, Response<BannerImageDetails> response) {
                if (response.isSuccessful()) {
                    // A successful reply with no content, such as 204, still takes this branch,
                    // and Retrofit then supplies a null body, so data can be null alongside an
                    // empty errorMessage.
                    callBack.bannerImageResponse(response.body(), "");
                } else {
                    callBack.bannerImageResponse(null, ServiceBuilder.errorMessage(response));
                }
            }

            @Override
            public void onFailure(Call<BannerImageDetails> call, Throwable e) {
                callBack.bannerImageResponse(null, ServiceBuilder.errorMessage(e));
            }
        });
    }
}
