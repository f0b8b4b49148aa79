/*
 * Builds RadioApiService on ApiClient's Retrofit client once for the class and checks the letter,
 * genre, station and search calls. Each call runs synchronously, and its response is joined by
 * commas so that one assertion checks names and order. The class rule wraps the @BeforeClass
 * method, so it is in place before the client is built.
 */
package com.talrevio.radiorussia.services;

import static org.junit.Assert.assertEquals;

import com.talrevio.radiorussia.model.RadioStation;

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
public class RadioApiServiceTest {

    @ClassRule
    public static final StandInServerRule standIn = new StandInServerRule();
    private static RadioApiService api;

    @BeforeClass
    public static void createApi() {
        api = ApiClient.getClient("https://genres.radio-directory.example/").create(RadioApiService.class);
    }

    private static String names(Call<List<RadioStation>> call) throws IOException {
        // execute() blocks the test thread, and an error response leaves body() null, so the
        // stream throws.
        return call.execute().body().stream().map(RadioStation::getName).collect(Collectors.joining(","));
    }

    @Test
    public void lettersAndTheGenresOfALetter() throws IOException {
        assertEquals("C,D,J,N,P,R,T", api.getLetters().execute().body().stream().map(l -> l.getLetter()).collect(Collectors.joining(",")));
        // Asking for letter "r" gives the two genres starting with R.
        assertEquals("Retro,Rock", api.getGenresByLetter("r").execute().body().stream().map(g -> g.getName()).collect(Collectors.joining(",")));
    }

    @Test
    public void stationsOfAGenreAndSearchArePagedByPageAndLimit() throws IOException {
        // With a limit of 3, page 1 gives three names and page 2 only the one left over.
        assertEquals("Karpaty Rock,Ruhr Rock,Sever Folk Rock", names(api.getStations(2, 1, 3)));
        assertEquals("Taiga Rock", names(api.getStations(2, 2, 3)));
        // A page of size 2 from the search results, at page 2.
        assertEquals("Nord Jazz,Odesa Jazz Port", names(api.searchStations("jazz", 2, 2)));
    }
}
