/*
 * Fetches an RSS feed off the main thread and swaps the provider's stored rows for one source
 * category with the fetched items. doInBackground passes the feed to XmlHandler and keeps the
 * parsed list in rssStr. onPostExecute then runs on the UI thread, deletes the rows whose
 * status_message equals the source, and inserts one row per item. Any exception during the fetch
 * is swallowed and leaves rssStr null, so a failed or empty fetch keeps the old rows.
 */
package com.alvenex.info;

import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

public class AsyncData extends AsyncTask<String, Void, Void> {
    Context context;
    String response = "";
    String source;
    String rssFeed;
    List<RssFeedStructure> rssStr;

    public AsyncData(Context context, String source, String rssFeed) {
        this.context = context;
        this.source = source;
        this.rssFeed = rssFeed;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(final String... strings) {
        try {
            rssStr = new XmlHandler().getLatestArticles(rssFeed);

        } catch (Exception e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // rssStr is still null when parsing threw, and an empty list also skips the block, so rows
        // are deleted only when replacements exist.
        if (rssStr != null && rssStr.size() != 0) {
            if (source.equals("job"))
                context.getContentResolver().delete(RosterProvider.CONTENT_URI, "status_message = 'job'", null);
            else if (source.equals("article"))
                context.getContentResolver().delete(RosterProvider.CONTENT_URI, "status_message = 'article'", null);
            else if (source.equals("exam"))
                context.getContentResolver().delete(RosterProvider.CONTENT_URI, "status_message = 'exam'", null);
            // A plain if rather than else-if, but the source strings are distinct, so at most one
            // delete runs; any other source deletes nothing.
            if (source.equals("magazine"))
                context.getContentResolver().delete(RosterProvider.CONTENT_URI, "status_message = 'magazine'", null);
            // Inserts from the end of the list back to the start, so the first parsed item is the
            // last row inserted.
            for (int i = rssStr.size() - 1; i >= 0; i--) {
                RssFeedStructure article = rssStr.get(i);
                ContentValues values = new ContentValues();
                // The title, publication date and encoded content go into the jid, alias and
                // status_mode columns. The source tag goes into three columns, and status_message
                // is the one that both the delete above and the fragments' queries filter on.
                values.put("jid", article.getTitle());
                values.put("alias", article.getPubDate());
                values.put("status_mode", article.getEncodedContent());
                values.put("status_message", source);
                values.put("roster_group", source);
                values.put("name", source);
                context.getContentResolver().insert(RosterProvider.CONTENT_URI, values);
            }
        }
    }
}
