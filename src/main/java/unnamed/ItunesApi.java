/*
 * Makes blocking Retrofit calls to iTunes lookup and to a podcast's RSS feed, turning any failure
 * into null. Both calls build a fresh ItunesService from ApiClient's client for the iTunes base
 * URL, then execute synchronously.
 */
package unnamed;

import com.talrevio.radiorussia.itunes.model.SearchResultModel;
import com.talrevio.radiorussia.itunes.model.rss.RssFeedModel;

import java.io.InputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The podcast calls (run them off the UI thread): iTunes lookup and a podcast's RSS feed; null on failure. */
public final class ItunesApi {

    /**
     * The trailing slash lets the relative path lookup resolve under this base.
     */
    static final String ITUNES_URL = "https://itunes.apple.com/";

    /** iTunes' lookup, and a plain GET of a feed. */
    interface ItunesService {
        @GET("lookup")
        Call<SearchResultModel> lookup(@Query("id") long id, @Query("entity") String entity);

        @GET
        Call<ResponseBody> getFeed(@Url String url);
    }

    private ItunesApi() {
    }

    public static SearchResultModel lookup(long id, String entity) {
        try {
            Response<SearchResultModel> response = service().lookup(id, entity).execute();
            // A non-2xx reply returns null, exactly as a thrown exception does.
            return response.isSuccessful() ? response.body() : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static RssFeedModel getRssFeed(String url) {
        try {
            Response<ResponseBody> response = service().getFeed(url).execute();
            if (!response.isSuccessful() || response.body() == null) return null;
            // try-with-resources closes the body stream whether parsing finishes or throws. A
            // parse failure reaches the outer catch and yields null.
            try (InputStream in = response.body().byteStream()) {
                return RssFeedModel.parse(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static ItunesService service() {
        // A new service proxy is created on every call from the client ApiClient returns for this
        // base URL.
        return ApiClient.getClient(ITUNES_URL).create(ItunesService.class);
    }
}
