/*
 * Builds ApiInterface on ApiClient's Retrofit client once for the class and runs each call
 * synchronously. Each response is reduced to one comma-joined string, so a single assertEquals
 * checks both the names and their order. The class rule wraps the @BeforeClass method as well, so
 * it is in place before the client is built. The expected strings are the responses for that base
 * address.
 */
package com.talrevio.radiorussia.services;

import static org.junit.Assert.assertEquals;

import com.talrevio.radiorussia.model.CountriesResponseItem;
import com.talrevio.radiorussia.model.RadioListResponseItem;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;
import stubs.server.StandInServerRule;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {

    @ClassRule
    public static final StandInServerRule standIn = new StandInServerRule();
    private static ApiInterface api;

    @BeforeClass
    public static void createApi() {
        // Created once and shared by every test in the class.
        api = ApiClient.getClient("https://de1.api.radio-browser.info/json/").create(ApiInterface.class);
    }

    private static String stations(Call<List<RadioListResponseItem>> call) throws IOException {
        // execute() blocks the test thread. On an error response body() is null and the stream
        // throws. Names go through convertToRadioModel, the same conversion the app uses.
        return call.execute().body().stream().map(s -> s.convertToRadioModel().getName()).collect(Collectors.joining(","));
    }

    private static String counts(Call<List<CountriesResponseItem>> call) throws IOException {
        // Each entry becomes name=count, for example France=6.
        return call.execute().body().stream().map(c -> c.getName() + "=" + c.getStationCount()).collect(Collectors.joining(","));
    }

    @Test
    public void stationsByCountryTagAndLanguage() throws IOException {
        assertEquals("Almaty Klassika,Kosmos Dance,Step Radio,Steppe News", stations(api.getListfromCountries("Kazakhstan")));
        assertEquals("Berliner Nachtjazz,Jazz Rive Gauche,Nord Jazz,Odesa Jazz Port", stations(api.getListfromTags("jazz")));
        assertEquals("Bal Musette Radio,Classique Garonne,Info Loire,Jazz Rive Gauche,Nuit Dance,Seine Pop",
                stations(api.getListfromLanguages("french")));
    }

    @Test
    public void countryLanguageAndTagListsCountStations() throws IOException {
        assertEquals("France=6,Germany=6,Kazakhstan=4,Russia=10,Ukraine=4", counts(api.getAllCountries()));
        assertEquals("french=6,german=6,russian=18", counts(api.getAllLanguages()));
        assertEquals("classical=4,dance=6,folk=5,jazz=4,news=5,pop=9,retro=7,rock=5,talk=4", counts(api.getAllGenres()));
        // The prefix "dan" yields only the dance entry, with the same count of 6 as the full genre
        // list.
        assertEquals("dance=6", counts(api.getTagWiseList("dan")));
    }

    @Test
    public void searchFindsStationsByName() throws IOException {
        // Only stations whose names match "rock" come back, four of them in this order.
        assertEquals("Karpaty Rock,Ruhr Rock,Sever Folk Rock,Taiga Rock", stations(api.getListfromSearch("rock")));
    }
}
