/*
 * Declares Retrofit endpoints that POST form-encoded fields to two PHP scripts and hand back the
 * raw ResponseBody wrapped in a Call.
 */
package com.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface APIInterface {
    @FormUrlEncoded
    @POST("tags_node.php")
    fun getData(@Field("term_id") term_id: String?,@Field("page") page: String?): Call<ResponseBody>

    @FormUrlEncoded
    @POST("node.php")
    fun getNode(@Field("node_id") node_id: String?): Call<ResponseBody>
}
