/*
 * Holds the four values RssFeedModel.parse writes into its package-private fields.
 * convertToRadioModel turns them into a RadioModel marked as a podcast, using the channel title,
 * author and image passed in.
 */
package com.talrevio.radiorussia.itunes.model.rss;

import android.text.TextUtils;

import com.talrevio.radiorussia.model.RadioModel;

/** An episode of a podcast feed: title, enclosure URL, itunes:duration and pubDate. */
public class RssItemModel {

    String title;
    String enclosureUrl;
    String duration;
    String pubDate;

    /** The episode as a playable podcast model, or null when it has no enclosure to play. */
    public RadioModel convertToRadioModel(String channelTitle, String author, String imageUrl) {
        if (TextUtils.isEmpty(enclosureUrl)) return null;
        RadioModel model = new RadioModel();
        // The id is the enclosure URL's hashCode, so the same URL gives the same id on every
        // parse.
        model.setId(enclosureUrl.hashCode());
        model.setName(title);
        model.setPath(enclosureUrl);
        model.setArtWork(imageUrl);
        // The author fills the tags, with the channel title in its place when the author is null
        // or empty.
        model.setTags(TextUtils.isEmpty(author) ? channelTitle : author);
        model.setDuration(parseDuration(duration));
        model.setPodCast(true);
        return model;
    }

    /** itunes:duration ("h:mm:ss", "mm:ss" or seconds) in ms; 0 when missing or unreadable. */
    private static long parseDuration(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        long seconds = 0;
        try {
            for (String part : text.trim().split(":")) {
                // Each colon multiplies the total so far by 60: "1:02:03" gives (1*60+2)*60+3 =
                // 3723 s = 3,723,000 ms, and a plain "95" stays 95 s; any non-number part gives 0.
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }
}
