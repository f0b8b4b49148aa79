/*
 * Reads the stored account email and token from AppPrefs into an AccountData. deleteAccount sends
 * them to the server's delete endpoint through a Retrofit interface built on ApiClient for a fixed
 * base URL. That call blocks the calling thread. Callback is declared for passing such a result
 * on.
 */
package unnamed;

import android.content.Context;

import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The signed-in account (as AppPrefs keeps it) and the account server's calls. */
public final class GoogleAuthHelper {

    /**
     * Ends with a slash, so Retrofit resolves relative paths such as account/delete beneath it.
     */
    public static final String ACCOUNT_API_URL = "https://accounts.radioapps.example/";

    /** Told with the server's answer once the account is deleted. */
    public interface Callback {
        void onResult(ResultModel<?> result);
    }

    interface AccountApi {
        /**
         * Sends email and token as form fields in a POST body.
         */
        @FormUrlEncoded
        @POST("account/delete")
        Call<ResultModel<Object>> deleteAccount(@Field("email") String email, @Field("token") String token);
    }

    private GoogleAuthHelper() {
    }

    public static AccountData getAccountData(Context context) {
        return new AccountData(AppPrefs.getUserEmail(context), AppPrefs.getUserToken(context));
    }

    /** Asks the server to delete the account (blocking); null when it can't be reached or fails. */
    public static ResultModel<?> deleteAccount(AccountData account) {
        try {
            Response<ResultModel<Object>> response = ApiClient.getClient(ACCOUNT_API_URL)
                    .create(AccountApi.class).deleteAccount(account.email, account.token).execute();
            // A non-2xx reply also gives null, so callers cannot tell it apart from an unreachable
            // server.
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
