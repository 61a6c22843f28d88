package unnamed;

import android.text.TextUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the DriverApi of the server at baseUrl(). Every request carries the cached login token (prefix and token,
 * as DriverRepository stores it) in the Authorization header.
 */
public class ApiService {
    private static DriverApi driverApi;
    private static String driverApiUrl;

    /**
     * The server's base URL, ending in "/": the system property belrezo.baseUrl, by default https://app-server.example/.
     */
    public static String baseUrl() {
        return System.getProperty("belrezo.baseUrl", "https://app-server.example/");
    }

    /**
     * Built again when baseUrl() has changed since the last call.
     */
    public static synchronized DriverApi getDefault() {
        String url = baseUrl();
        if (driverApi == null || !url.equals(driverApiUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        String token = ObjectCacheUtils.getString("token");
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            driverApi = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(DriverApi.class);
            driverApiUrl = url;
        }
        return driverApi;
    }
}
