/*
 * Opens an HTTP connection to the feed, pull-parses the stream and builds an RssFeedStructure for
 * each item from its title, pubDate and link tags, in document order. Network and parse errors
 * propagate to the caller, and the connection is released either way.
 */
package com.alvenex.info;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches an RSS document and reads its items.
 */
public class XmlHandler {
    public List<RssFeedStructure> getLatestArticles(String feedUrl) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(feedUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser take the encoding from the XML declaration.
            parser.setInput(in, null);
            List<RssFeedStructure> items = new ArrayList<>();
            String title = null, pubDate = null, link = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        // Clearing at each item start keeps the channel's own title, or a previous
                        // item's values, out of an item missing those tags.
                        case "item": title = pubDate = link = null; break;
                        case "title": title = parser.nextText(); break;
                        case "pubDate": pubDate = parser.nextText(); break;
                        case "link": link = parser.nextText(); break;
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) {
                    items.add(new RssFeedStructure(title, pubDate, link));
                }
            }
            return items;
        } finally {
            connection.disconnect();
        }
    }
}
