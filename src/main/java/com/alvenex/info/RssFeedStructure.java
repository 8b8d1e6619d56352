/*
 * Immutable value for one parsed feed item, filled by XmlHandler; any field is null when the item
 * had no such tag.
 */
package com.alvenex.info;

/**
 * One RSS item; the encoded content holds the item's link.
 */
public class RssFeedStructure {
    private final String title;
    private final String pubDate;
    private final String encodedContent;

    public RssFeedStructure(String title, String pubDate, String encodedContent) {
        this.title = title;
        this.pubDate = pubDate;
        this.encodedContent = encodedContent;
    }

    public String getTitle() {
        return title;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getEncodedContent() {
        return encodedContent;
    }
}
