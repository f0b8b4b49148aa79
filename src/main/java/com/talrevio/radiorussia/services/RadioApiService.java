/*
 * Retrofit calls to one api.php script, where the method query fixed in each URL selects the
 * operation: letters, genres by letter, stations by genre id, or station search.
 */
package com.talrevio.radiorussia.services;

import com.talrevio.radiorussia.model.Genre;
import com.talrevio.radiorussia.model.GenreLetter;
import com.talrevio.radiorussia.model.RadioStation;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RadioApiService {

    @GET("apiV2/api.php?method=letters")
    public Call<List<GenreLetter>> getLetters();

    @GET("apiV2/api.php?method=letter")
    public Call<List<Genre>> getGenresByLetter(@Query("letter") String letter);

    /**
     * The fixed method=stations query stays in the URL, and genre_id, page and limit are appended
     * after it.
     */
    @GET("apiV2/api.php?method=stations")
    public Call<List<RadioStation>> getStations(@Query("genre_id") int genre_id, @Query("page") int page, @Query("limit") int limit);

    @GET("apiV2/api.php?method=search")
    Call<List<RadioStation>> searchStations(@Query("q") String query, @Query("page") int page, @Query("limit") int limit);
}
