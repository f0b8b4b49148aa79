/*
 * Runs blocking Retrofit calls against the station directory servers and the genre directory and
 * turns the answers into app models wrapped in ResultModel. Every call goes through execute, which
 * turns an HTTP failure, a missing body or any exception into STATUS_ERROR with a message instead
 * of throwing. fromRadioBrowser adds failover across the three station servers. On failure, failed
 * copies the status and message into a ResultModel of the type needed. getTopRadios needs two
 * successful calls and packs their results as two titled sections.
 */
package unnamed;

import android.content.Context;

import com.talrevio.radiorussia.R;
import com.talrevio.radiorussia.model.CountriesResponseItem;
import com.talrevio.radiorussia.model.CountryModel;
import com.talrevio.radiorussia.model.Genre;
import com.talrevio.radiorussia.model.GenreLetter;
import com.talrevio.radiorussia.model.GenreModel;
import com.talrevio.radiorussia.model.RadioListResponseItem;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.model.RadioStation;
import com.talrevio.radiorussia.model.TopRadioModel;
import com.talrevio.radiorussia.services.ApiInterface;
import com.talrevio.radiorussia.services.RadioApiService;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The radio directory calls of the lists (run them off the UI thread): status 200 with the
 * models, or {@link #STATUS_ERROR} with a message.
 */
public final class RadioApi {

    /** The radio-browser servers, tried in turn as FragmentTagWiseList does. */
    static final String[] RADIO_BROWSER_URLS = {
            "https://de1.api.radio-browser.info/json/",
            "https://de2.api.radio-browser.info/json/",
            "https://fi1.api.radio-browser.info/json/"
    };
    /** The server of RadioApiService's apiV2 genre directory. */
    static final String GENRE_API_URL = "https://genres.radio-directory.example/";

    /** The radio-browser lists behind getTopRadiosByType's types. */
    public static final String TYPE_EDITOR_CHOICES = "topvote";
    public static final String TYPE_NEW_RELEASES = "lastchange";
    public static final String TYPE_TRENDING = "topclick";

    /** Statuses of TopRadioModel's sections, saying which list each is. */
    public static final int STATUS_EDITOR_CHOICES = 1;
    public static final int STATUS_NEW_RELEASES = 2;

    /**
     * Every failure starts in execute with this status, and failed keeps that status, so every
     * error result reaching a caller carries it.
     */
    public static final int STATUS_ERROR = 203;

    private RadioApi() {
    }

    public static ResultModel<TopRadioModel> getTopRadios(Context context, int count) {
        // Editor choices are fetched first, and if they fail the new releases are never requested.
        // Both lists take the first count stations, from offset 0.
        ResultModel<RadioModel> editorChoices = getTopRadiosByType(context, TYPE_EDITOR_CHOICES, 0, count);
        if (!editorChoices.isResultOk()) return failed(editorChoices);
        ResultModel<RadioModel> newReleases = getTopRadiosByType(context, TYPE_NEW_RELEASES, 0, count);
        if (!newReleases.isResultOk()) return failed(newReleases);
        // Each section is a ResultModel whose status says which list it is and whose message
        // carries the localized title, not an error text.
        TopRadioModel top = new TopRadioModel(
                section(STATUS_EDITOR_CHOICES, context.getString(R.string.title_editor_choices), editorChoices),
                section(STATUS_NEW_RELEASES, context.getString(R.string.title_new_releases), newReleases));
        ArrayList<TopRadioModel> list = new ArrayList<>();
        list.add(top);
        // The result holds a single TopRadioModel that contains both sections.
        return ok(list);
    }

    public static ResultModel<RadioModel> getTrendingRadios(Context context, int offset, int limit) {
        return getTopRadiosByType(context, TYPE_TRENDING, offset, limit);
    }

    public static ResultModel<RadioModel> getTopRadiosByType(Context context, String type, int offset, int limit) {
        // All three servers may be tried before an error is returned.
        ResultModel<RadioListResponseItem> rs = fromRadioBrowser(api -> api.getListfromTop(type, offset, limit));
        if (!rs.isResultOk()) return failed(rs);
        ArrayList<RadioModel> list = new ArrayList<>();
        for (RadioListResponseItem item : rs.getListModels()) {
            list.add(item.convertToRadioModel());
        }
        return ok(list);
    }

    public static ResultModel<GenreModel> getGenres() {
        // The genre directory has one server and no failover. The letters are fetched first, then
        // one request is made per letter, so n letters take n + 1 requests in a row.
        RadioApiService api = ApiClient.getClient(GENRE_API_URL).create(RadioApiService.class);
        ResultModel<GenreLetter> letters = execute(api.getLetters());
        if (!letters.isResultOk()) return failed(letters);
        ArrayList<GenreModel> list = new ArrayList<>();
        for (GenreLetter letter : letters.getListModels()) {
            ResultModel<Genre> genres = execute(api.getGenresByLetter(letter.getLetter()));
            // One failing letter discards the genres already gathered and returns only that error.
            if (!genres.isResultOk()) return failed(genres);
            list.addAll(genres.getListModels());
        }
        return ok(list);
    }

    public static ResultModel<CountryModel> getCountries() {
        ResultModel<CountriesResponseItem> rs = fromRadioBrowser(ApiInterface::getAllCountries);
        if (!rs.isResultOk()) return failed(rs);
        ArrayList<CountryModel> list = new ArrayList<>();
        for (CountriesResponseItem item : rs.getListModels()) {
            list.add(item.convertToCountryModel());
        }
        return ok(list);
    }

    /** The stations of an apiV2 genre, one page (from 1) of limit stations. */
    public static ResultModel<RadioModel> getGenreStations(long genreId, int page, int limit) {
        RadioApiService api = ApiClient.getClient(GENRE_API_URL).create(RadioApiService.class);
        // The long id is cast to int for the request.
        return radios(execute(api.getStations((int) genreId, page, limit)), RadioStation::convertToRadioModel);
    }

    public static ResultModel<RadioModel> getCountryStations(String country) {
        return radios(fromRadioBrowser(api -> api.getListfromCountries(country)), RadioListResponseItem::convertToRadioModel);
    }

    public static ResultModel<RadioModel> getTagStations(String tag) {
        return radios(fromRadioBrowser(api -> api.getListfromTags(tag)), RadioListResponseItem::convertToRadioModel);
    }

    /** The stations whose name holds the query. */
    public static ResultModel<RadioModel> searchStations(String query) {
        return radios(fromRadioBrowser(api -> api.getListfromSearch(query)), RadioListResponseItem::convertToRadioModel);
    }

    /**
     * Shared conversion for the station lists: a failure is rewrapped by failed, otherwise each
     * item is converted in order by the given function.
     */
    private static <T> ResultModel<RadioModel> radios(ResultModel<T> rs, Function<T, RadioModel> convert) {
        if (!rs.isResultOk()) return failed(rs);
        ArrayList<RadioModel> list = new ArrayList<>();
        for (T item : rs.getListModels()) {
            list.add(convert.apply(item));
        }
        return ok(list);
    }

    /** The first radio-browser server's answer that is ok, else the last server's failure. */
    private static <T> ResultModel<T> fromRadioBrowser(Function<ApiInterface, Call<List<T>>> call) {
        // Null only until the first pass of the loop; with three urls the loop always runs, so the
        // result is never null.
        ResultModel<T> rs = null;
        for (String url : RADIO_BROWSER_URLS) {
            // A service is created for each url, and the first ok answer stops the loop. If the
            // first server times out and the second answers, the third is never called.
            rs = execute(call.apply(ApiClient.getClient(url).create(ApiInterface.class)));
            if (rs.isResultOk()) break;
        }
        return rs;
    }

    private static <T> ResultModel<T> execute(Call<List<T>> call) {
        try {
            Response<List<T>> response = call.execute();
            // A successful HTTP code with a missing body also counts as a failure; the message
            // then reads like "HTTP 404 Not Found", built from the code and the reason text.
            if (!response.isSuccessful() || response.body() == null) {
                return new ResultModel<>(STATUS_ERROR, "HTTP " + response.code() + " " + response.message());
            }
            // The body is copied into a new ArrayList, the type that ok takes.
            return ok(new ArrayList<>(response.body()));
        } catch (Exception e) {
            // Network and parsing errors end up here. String.valueOf turns a null message into the
            // text "null", so the message is never null.
            return new ResultModel<>(STATUS_ERROR, String.valueOf(e.getMessage()));
        }
    }

    private static <T> ResultModel<T> ok(ArrayList<T> list) {
        ResultModel<T> rs = new ResultModel<>(ResultModel.STATUS_OK);
        rs.setListModels(list);
        return rs;
    }

    private static <T> ResultModel<T> failed(ResultModel<?> rs) {
        // Only the status and message are carried over, and the list is dropped. This lets a
        // failure of one element type be returned as a result of another type.
        return new ResultModel<>(rs.getStatus(), rs.getMsg());
    }

    private static ResultModel<RadioModel> section(int status, String title, ResultModel<RadioModel> rs) {
        // The section shares the source result's list instead of copying it.
        ResultModel<RadioModel> section = new ResultModel<>(status, title);
        section.setListModels(rs.getListModels());
        return section;
    }
}
