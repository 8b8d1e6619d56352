/*
 * Caches API page responses through the app's content provider, keyed by category and page.
 * addJsonObject inserts a new row on every call, so pages can hold several rows. getJsonObject
 * reads only the newest row for a key, sorted by "_id DESC", and returns its body only while it is
 * recent enough. In every other case it returns an empty string, which callers treat as a cache
 * miss.
 */
package com.data

import android.content.ContentValues
import android.util.Base64
import com.PharmaApp
import com.alvenex.info.RosterProvider
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

// Cached API responses are kept in the roster table: "jid" holds the body, "alias" the save time,
// "status_mode" the category and "status_message" the page.
object DataBaseWrappers {
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
    private val ROSTER_QUERY = arrayOf(
        "_id",
        "jid",
        "alias",
        "status_mode",
        "status_message",
        "name"
    )

    fun addJsonObject(
        categoryID: String, page: String, response: String, dataCount: String, totalPages: String
    ) {
        val cv = ContentValues()
        cv.put("jid", response)
        cv.put("alias", dateFormat.format(Calendar.getInstance().time))
        cv.put("status_mode", categoryID)
        cv.put("status_message", page)
        // The record count goes in "roster_group" and the total page count in "name".
        cv.put("roster_group", dataCount)
        cv.put("name", totalPages)

        PharmaApp.pharmaApp.contentResolver.insert(RosterProvider.CONTENT_URI, cv)
    }

    /**
     * Returns "" when the query yields no cursor, no row matches, or the newest row is six hours
     * old or more.
     */
    fun getJsonObject(categoryID: String, page: String): String {
        val query =
            PharmaApp.pharmaApp.contentResolver.query(
                RosterProvider.CONTENT_URI,
                ROSTER_QUERY,
                "status_mode = " + categoryID + " AND " + "status_message = " + page,
                null,
                "_id DESC"
            )
                ?: return ""
        var response = ""
        val count = query.count
        if (count > 0) {
            query.moveToFirst()
            val alias = query.getString(query.getColumnIndex("alias"))
            // The current time is formatted and parsed again, so both dates go through the same
            // pattern and are compared at whole-second precision.
            val currentDate = dateFormat.parse(dateFormat.format(Calendar.getInstance().time))
            val date = dateFormat.parse(alias)

            // Cached entries are only used while they are less than six hours old
            if (dateDiff(currentDate, date) < 6) response =
                query.getString(query.getColumnIndex("jid"))
        }
        query.close()
        return response
    }

    /**
     * Truncates toward zero: a gap of 5 hours 59 minutes gives 5, so such an entry still counts as
     * fresh.
     */
    fun dateDiff(fromDate: Date, toDate: Date): Long {
        val diff = fromDate.time - toDate.time
        return TimeUnit.MILLISECONDS.toHours(diff)
    }

    /**
     * Decodes standard Base64 text and reads the bytes as UTF-8.
     */
    fun decode(value: String): String {
        return String(
            Base64.decode(value, Base64.DEFAULT), StandardCharsets.UTF_8
        )
    }
}
