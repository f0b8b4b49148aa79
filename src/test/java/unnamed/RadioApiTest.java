/*
 * Calls RadioApi against a new test server for each test and compares station, genre and country
 * names in order, which pins down ordering, paging and the fallback between servers. names joins
 * the names with commas. Its ResultModel overload first asserts that the result succeeded, using
 * the message as the failure text, so a server error shows its cause.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.talrevio.radiorussia.model.CountryModel;
import com.talrevio.radiorussia.model.GenreModel;
import com.talrevio.radiorussia.model.RadioModel;
import com.talrevio.radiorussia.model.TopRadioModel;
import com.talrevio.radiorussia.ypylibs.model.ResultModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import stubs.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class RadioApiTest {

    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    private static String names(List<RadioModel> list) {
        return list.stream().map(RadioModel::getName).collect(Collectors.joining(","));
    }

    private static String names(ResultModel<RadioModel> rs) {
        assertTrue(rs.getMsg(), rs.isResultOk());
        return names(rs.getListModels());
    }

    @Test
    public void topRadiosHoldTitledEditorChoicesAndNewReleases() {
        // One call returns a single TopRadioModel holding two titled lists, each with its own
        // status code and three stations, matching the 3 passed.
        ResultModel<TopRadioModel> rs = RadioApi.getTopRadios(context, 3);

        assertTrue(rs.isResultOk());
        ResultModel<RadioModel> editorChoices = rs.firstModel().getListEditorChoices();
        ResultModel<RadioModel> newReleases = rs.firstModel().getListNewReleases();
        assertEquals(RadioApi.STATUS_EDITOR_CHOICES, editorChoices.getStatus());
        assertEquals("Editor's choice", editorChoices.getMsg());
        assertEquals("Taiga Rock,Retro Val,Volna Pop", names(editorChoices.getListModels()));
        assertEquals(RadioApi.STATUS_NEW_RELEASES, newReleases.getStatus());
        assertEquals("New releases", newReleases.getMsg());
        assertEquals("Steppe News,Utro News,Elbe Nachrichten", names(newReleases.getListModels()));
    }

    @Test
    public void trendingAndTopByTypeArePagedByOffsetAndLimit() {
        // Offset 1 and limit 2 skip the first trending station and take the next two; the failover
        // test shows that the station at offset 0 is Retro Val.
        ResultModel<RadioModel> trending = RadioApi.getTrendingRadios(context, 1, 2);
        assertEquals("Volna Pop,Taiga Rock", names(trending));
        RadioModel volnaPop = trending.firstModel();
        assertEquals("pop,dance", volnaPop.getTags());
        // Only the end of the path is fixed; the rest comes from the server's base URL.
        assertTrue(volnaPop.getPath(), volnaPop.getPath().endsWith("/stream/5e0a0001-7c1d-4b2a-9f00-000000000101"));

        // Editor's choices ran Taiga Rock, Retro Val, Volna Pop above, so offset 2 with limit 2
        // starts at the third, Volna Pop, and takes one more.
        assertEquals("Volna Pop,Spree Beat", names(RadioApi.getTopRadiosByType(context, RadioApi.TYPE_EDITOR_CHOICES, 2, 2)));
    }

    @Test
    public void genresOfAllLettersAndCountries() {
        ResultModel<GenreModel> genres = RadioApi.getGenres();
        assertTrue(genres.isResultOk());
        // Genres come back in alphabetical order, and so do the five countries.
        assertEquals("Classical,Dance,Jazz,News,Pop,Retro,Rock,Talk",
                genres.getListModels().stream().map(GenreModel::getName).collect(Collectors.joining(",")));

        List<String> countries = RadioApi.getCountries().getListModels().stream().map(CountryModel::getName).collect(Collectors.toList());
        assertEquals(List.of("France", "Germany", "Kazakhstan", "Russia", "Ukraine"), countries);
    }

    @Test
    public void aFailingServerIsSkippedAndFailingServersGiveAnErrorWithMessage() {
        // With the first directory server failing, the call falls through to the next one and
        // still gets the first trending station.
        standIn.server.failHost("de1.api.radio-browser.info", true);
        assertEquals("Retro Val", names(RadioApi.getTrendingRadios(context, 0, 1)));

        standIn.server.failHost("de2.api.radio-browser.info", true);
        standIn.server.failHost("fi1.api.radio-browser.info", true);
        // With all three failing, the result is an error with 500 in its message.
        ResultModel<RadioModel> trending = RadioApi.getTrendingRadios(context, 0, 1);
        assertFalse(trending.isResultOk());
        assertTrue(trending.getMsg(), trending.getMsg().contains("500"));
        // Top radios and countries use the same servers, so they fail too; genres come from a
        // separate host and are checked only after that host is made to fail.
        assertFalse(RadioApi.getTopRadios(context, 3).isResultOk());
        assertFalse(RadioApi.getCountries().isResultOk());

        standIn.server.failHost("genres.radio-directory.example", true);
        assertFalse(RadioApi.getGenres().isResultOk());
    }
}
