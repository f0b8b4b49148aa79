/*
 * Holds what RssFeedModel.parse reads from a feed's channel element. The fields are
 * package-private so that parser writes them directly, while other code only reads them through
 * the getters.
 */
package com.talrevio.radiorussia.itunes.model.rss;

import java.util.ArrayList;

/** The channel of a podcast feed: title, description, link, image, author and episodes. */
public class RssChannelModel {

    String title;
    String description;
    String link;
    String image;
    String iTunesAuthor;
    /**
     * Final and created empty, so getItemModels never returns null; callers get the live list the
     * parser appended to.
     */
    final ArrayList<RssItemModel> itemModels = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public String getITunesAuthor() {
        return iTunesAuthor;
    }

    public ArrayList<RssItemModel> getItemModels() {
        return itemModels;
    }
}
