/*
 * Retrofit declarations of HTTP GET endpoints, resolved against the base URL of whatever Retrofit
 * instance builds this interface. Countries, languages and tags share the CountriesResponseItem
 * list type, while station lookups by country, tag, language, name search or ranking return
 * RadioListResponseItem lists. Path parameters go into the URL path; query parameters are appended
 * after it.
 */
package com.talrevio.radiorussia.services;

import com.talrevio.radiorussia.model.CountriesResponseItem;
import com.talrevio.radiorussia.model.RadioListResponseItem;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("countries")
    Call<List<CountriesResponseItem>> getAllCountries();

    @GET("languages")
    Call<List<CountriesResponseItem>> getAllLanguages();

    @GET("tags")
    Call<List<CountriesResponseItem>> getAllGenres();

    /**
     * Retrofit URL-encodes the path value by default, so a name containing spaces or slashes stays
     * in one path segment.
     */
    @GET("stations/bycountry/{name}")
    Call<List<RadioListResponseItem>> getListfromCountries(@Path("name") String name);

    @GET("stations/bytag/{name}")
    Call<List<RadioListResponseItem>> getListfromTags(@Path("name") String name);

    /**
     * Unlike getListfromTags, this returns tag items rather than stations.
     */
    @GET("tags/{name}")
    Call<List<CountriesResponseItem>> getTagWiseList(@Path("name") String name);

    @GET("stations/bylanguage/{name}")
    Call<List<RadioListResponseItem>> getListfromLanguages(@Path("name") String name);

    /**
     * The search text is sent as the name query parameter; Retrofit omits the parameter when the
     * value is null.
     */
    @GET("stations/search")
    Call<List<RadioListResponseItem>> getListfromSearch(@Query("name") String name);

    /**
     * A ranked list: type is topclick, topvote or lastchange, paged by offset and limit.
     */
    @GET("stations/{type}")
    Call<List<RadioListResponseItem>> getListfromTop(@Path("type") String type, @Query("offset") int offset, @Query("limit") int limit);


}
