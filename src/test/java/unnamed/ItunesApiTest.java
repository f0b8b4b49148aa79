/*
 * Runs the iTunes lookup and RSS feed calls against the test server. One test follows a podcast
 * from lookup to its feed and turns a feed item into a playable RadioModel. The other checks that
 * both calls give null once the server fails the host.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talrevio.radiorussia.itunes.model.PodCastModel;
import com.talrevio.radiorussia.itunes.model.rss.RssChannelModel;
import com.talrevio.radiorussia.model.RadioModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServerRule;

@RunWith(RobolectricTestRunner.class)
public class ItunesApiTest {

    /**
     * A per-test rule starts a new server for each test, so the host failure set in one test
     * cannot leak into the other.
     */
    @Rule
    public final StandInServerRule standIn = new StandInServerRule();

    @Test
    public void lookupGivesTheFeedWhoseItemsBecomeEpisodes() {
        PodCastModel podcast = ItunesApi.lookup(1000002L, "podcast").getListPodcasts().get(0);
        assertEquals("Tram Line Seven", podcast.getName());
        assertEquals("Pavel Sedov", podcast.getArtistName());

        RssChannelModel channel = ItunesApi.getRssFeed(podcast.getFeedUrl()).getChannel();
        assertEquals("Tram Line Seven", channel.getTitle());
        assertEquals("Pavel Sedov", channel.getITunesAuthor());
        assertEquals("https://tram-line-seven.example", channel.getLink());
        assertEquals(3, channel.getItemModels().size());

        // The channel's title, author and image are passed in, and the author ends up as the
        // episode's tags.
        RadioModel episode = channel.getItemModels().get(0).convertToRadioModel(channel.getTitle(), channel.getITunesAuthor(), channel.getImage());
        assertEquals("The conductor's umbrella", episode.getName());
        assertEquals(960_000L, episode.getDuration());
        assertEquals("Pavel Sedov", episode.getTags());
        assertTrue(episode.isPodCast());
        // Only the end of the path is compared, because the rest comes from the server's base URL.
        assertTrue(episode.getPath(), episode.getPath().endsWith("/stream/pod1000002-ep1"));
    }

    @Test
    public void failingServerGivesNoLookupAndNoFeed() {
        standIn.server.failHost("itunes.apple.com", true);
        assertNull(ItunesApi.lookup(1000002L, "podcast"));
        assertNull(ItunesApi.getRssFeed("https://itunes.apple.com/rss/1000002"));
    }
}
