/*
 * Fetches one node from the backend by the extra's key and parses the JSON with Gson. It then
 * fills the image view through Glide and the web view with the decoded HTML. Pull-to-refresh
 * repeats the same request, and the refresh spinner runs from each request until its reply or
 * failure.
 */
package com.alvenex.info.ui.userInteractions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.data.DataBaseWrappers
import com.google.android.gms.ads.AdRequest
import com.google.gson.Gson
import com.model.NodeDataModel
import com.network.APIClient
import com.velderen.databinding.DetailScreenBinding
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the node named by the "name" extra: its image and its decoded body.
 */
class FeedDetails : AppCompatActivity() {
    private lateinit var binding: DetailScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bannerView.loadAd(AdRequest.Builder().build())
        binding.pullRefresh.setOnRefreshListener { loadNode() }
        loadNode()
    }

    private fun loadNode() {
        binding.pullRefresh.isRefreshing = true
        APIClient.getHttpClient.getApi.getNode(intent.getStringExtra("name"))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    binding.pullRefresh.isRefreshing = false
                    // The reply can arrive after the screen has begun closing, and an unsuccessful
                    // reply leaves the previous content in place.
                    if (isFinishing || !response.isSuccessful) return
                    val data = Gson().fromJson(response.body()!!.string(), NodeDataModel::class.java).data
                    Glide.with(this@FeedDetails).load(data.image).into(binding.image)
                    // With a null base URL, relative links and images in the body have no page
                    // address to resolve against.
                    binding.webViewData.loadDataWithBaseURL(
                        null, DataBaseWrappers.decode(data.body), "text/html", "UTF-8", null
                    )
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    binding.pullRefresh.isRefreshing = false
                }
            })
    }
}
