package net.t1234.tbo2.Caiyi.api;

import net.t1234.tbo2.bean.Urls.Urls;
import net.t1234.tbo2.util.ServerUrl;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Caiyi mall's Retrofit services: paths are relative to the oil backend's base address,
 * replies are parsed with Gson and returned as RxJava 2 Observables. Each request goes where
 * ServerUrl sends it (the tbo2.server setting), looked up when it is sent.
 */
public class RetrofitHelper {

    private final Retrofit retrofit;

    public RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    return chain.proceed(request.newBuilder().url(ServerUrl.of(request.url().toString())).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(Urls.URL_TESTBASE)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T getApiService(Class<T> service) {
        return retrofit.create(service);
    }
}
