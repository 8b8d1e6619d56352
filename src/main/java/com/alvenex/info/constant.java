/*
 * Holds feed term ids and addresses as static fields, plus a check for an active network
 * connection.
 */
package com.alvenex.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.network.APIClient;

public class constant {
    /** Term ids of the Jobs, Article and News feeds. */
    public static String job = "1755";
    public static String article = "1771";
    public static String exam = "1772";
    /**
     * Built once when the class loads, so later changes to the backend property don't reach it.
     */
    public static String magazine = APIClient.getBaseUrl() + "magazine_rss.php";
    public static String Gpat = "https://www.velderen.org/gpat.html";
    public static boolean magazine_bol = false;

    public static boolean checkInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, which counts as offline.
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
