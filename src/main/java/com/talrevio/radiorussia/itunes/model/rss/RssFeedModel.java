/*
 * Turns a podcast RSS stream into one RssChannelModel in a single forward pass of an
 * XmlPullParser; the private constructor leaves parse as the only way to get an instance. The pass
 * tracks the current channel, the item being filled and whether it is inside the channel's image
 * element. Each start tag is routed by these in a fixed order: channel, then item fields, then
 * image, then the channel's own fields.
 */
package com.talrevio.radiorussia.itunes.model.rss;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/** A podcast RSS feed: its channel, read with the platform's XmlPullParser. */
public class RssFeedModel {

    private final RssChannelModel channel;

    private RssFeedModel(RssChannelModel channel) {
        this.channel = channel;
    }

    public RssChannelModel getChannel() {
        return channel;
    }

    /** Reads the channel's title, description, link, image and itunes:author and its items. */
    public static RssFeedModel parse(InputStream in) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        // With namespace processing off, prefixed names such as itunes:duration arrive as the
        // literal qualified name, which the string comparisons below rely on.
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser detect it from the XML declaration or the bytes.
        parser.setInput(in, null);
        // Stays null until a channel tag is seen; a feed without one yields an RssFeedModel whose
        // getChannel is null.
        RssChannelModel channel = null;
        RssItemModel item = null;
        boolean inImage = false;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.END_TAG) {
                // An item is added only when its end tag arrives, so an item whose end tag never
                // comes is not added.
                if (parser.getName().equals("item") && channel != null && item != null) {
                    channel.itemModels.add(item);
                    item = null;
                } else if (parser.getName().equals("image")) {
                    inImage = false;
                }
                continue;
            }
            // Text events need no handling here, because text is taken with nextText when its
            // start tag is handled.
            if (event != XmlPullParser.START_TAG) continue;
            String name = parser.getName();
            if (name.equals("channel")) {
                channel = new RssChannelModel();
            } else if (channel == null) {
                continue;
            } else if (name.equals("item")) {
                item = new RssItemModel();
            } else if (item != null) {
                if (name.equals("title")) item.title = parser.nextText();
                else if (name.equals("enclosure")) item.enclosureUrl = parser.getAttributeValue(null, "url");
                else if (name.equals("itunes:duration")) item.duration = parser.nextText();
                else if (name.equals("pubDate")) item.pubDate = parser.nextText();
            } else if (name.equals("image")) {
                inImage = true;
            } else if (inImage) {
                // The image element's url is taken only when no image is set yet, so an earlier
                // itunes:image wins, while a later itunes:image replaces it.
                if (name.equals("url") && channel.image == null) channel.image = parser.nextText();
            } else if (name.equals("itunes:image")) {
                channel.image = parser.getAttributeValue(null, "href");
            } else if (name.equals("title")) {
                channel.title = parser.nextText();
            } else if (name.equals("description")) {
                channel.description = parser.nextText();
            } else if (name.equals("link")) {
                channel.link = parser.nextText();
            } else if (name.equals("itunes:author")) {
                channel.iTunesAuthor = parser.nextText();
            }
        }
        return new RssFeedModel(channel);
    }
}
