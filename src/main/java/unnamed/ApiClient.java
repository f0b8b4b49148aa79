/*
 * Every Retrofit built here shares one OkHttp client, so all servers share its connection pool and
 * the redirect interceptor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients (Gson) of the app's servers on one OkHttp client. When the system
 * property "radio.server" is set, https://HOST/path?q is sent to {radio.server}/HOST/path?q.
 */
public final class ApiClient {

    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient.Builder()
            .addInterceptor(ApiClient::redirect)
            .build();

    private ApiClient() {
    }

    /**
     * Builds a new Retrofit on each call; Retrofit requires the base URL to end in /.
     */
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HTTP_CLIENT)
                // enqueue's callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /** The client of every server call (downloads too), with the redirect above. */
    public static OkHttpClient getHttpClient() {
        return HTTP_CLIENT;
    }

    private static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Read on every request, so setting or clearing the property takes effect without
        // rebuilding clients.
        String server = System.getProperty("radio.server");
        HttpUrl url = request.url();
        // Plain-http requests, or an unset or empty property, pass through untouched.
        if (server == null || server.isEmpty() || !url.isHttps()) {
            return chain.proceed(request);
        }
        String query = url.encodedQuery() != null ? "?" + url.encodedQuery() : "";
        String target = server.replaceAll("/+$", "") + "/" + url.host() + url.encodedPath() + query;
        // newBuilder keeps the method, headers and body; only the URL changes.
        return chain.proceed(request.newBuilder().url(target).build());
    }
}
