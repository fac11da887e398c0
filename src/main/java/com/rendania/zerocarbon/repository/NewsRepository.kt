/*
 * Fetches the news feed as LiveData that starts at loading and then holds the News body or an
 * error. Nothing is cached, so each loadNews call sends a new request.
 */
package com.rendania.zerocarbon.repository

import androidx.lifecycle.LiveData
import com.rendania.zerocarbon.api.ApiResponse
import com.rendania.zerocarbon.api.ZeroCarbonService
import com.rendania.zerocarbon.model.News
import com.rendania.zerocarbon.model.Resource
import javax.inject.Inject

class NewsRepository @Inject constructor(private val zeroCarbonService: ZeroCarbonService) {


    fun loadNews(): LiveData<Resource<News>> {
        return object : NetworkBoundResourceOnline<News>() {

            override fun createCall(): LiveData<ApiResponse<News>> {
                return zeroCarbonService.getNews()
            }

        }.asLiveData()
    }


}
