/*
 * Holds compile-time constants shared across the app: preference key names, request codes, timer
 * values and small counts, plus an enum of two update modes. The object has no state or behaviour.
 */
package com.network

object Constant {
    const val TAG = "BloxOne_App"
    const val activeStatus = "active"
    const val NAME = "BloxOne"
    const val two: Int = 2
    const val three: Int = 3
    const val twenty: Int = 20
    const val one: Int = 1
    const val zero: Int = 0
    const val fifteen: Int = 15

    const val EMPTY: String = ""
    /**
     * Appended after a column name to build a SQL selection whose value is passed as a bound
     * argument rather than written inline.
     */
    const val LIKE_QUERY: String = " LIKE ?"
    const val USERID: String = "userId"
    const val AUTHTOKEN: String = "authToken"
    const val CLIENTDATA: String = "ffed"
    const val ENDPOINT_URL = "cspUrl"
    const val DNSENABLED = "allowServiceControl"
    const val GROUPNAME = "endPointGroupName"
    const val REQUEST_CONNECT = 1
    const val GROUP = "Group3"
    const val DEVICE_PLATFORM = "android"
    const val NO_OPERATION = "NO_OPERATION"
    /**
     * Request codes 221 and 233 are distinct, so each returned result can be matched to its
     * request.
     */
    const val LOCK_REQUEST_CODE = 221
    const val SECURITY_SETTING_REQUEST_CODE = 233
    // Ad placement ids
    const val SCROLL_FEED: String = "YOUR_SCROLL_FEED_PLACEMENT_ID"
    const val INTERSTITIAL: String = "YOUR_INTERSTITIAL_PLACEMENT_ID"
    const val NATIVE_FEED: String = "YOUR_NATIVE_FEED_PLACEMENT_ID"
    const val MS = 1000
    const val UPDATE_ERROR_START_APP_UPDATE_IMMEDIATE: Int = 101

    const val DNS_STOP_TIMEOUT = 5
    //Timer
    const val WORK_TIME: Int = 5000
    /**
     * 10 * 60 gives 600; the health-check retry uses the same value, while a pending health check
     * and registration use 60.
     */
    const val API_TIMER = 10 * 60
    const val API_RETRY_HEALTH_CHECK = 10 * 60
    const val API_RETRY_HEALTH_CHECK_PENDING = 60
    const val API_RETRY_REGISTER = 60
    const val API_RETRY_LOGIN = 30

    const val READ_TIMEOUT = 30

    enum class UpdateMode {
        FLEXIBLE,
        IMMEDIATE
    }
}
