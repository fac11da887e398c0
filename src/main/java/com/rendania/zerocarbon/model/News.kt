package com.rendania.zerocarbon.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the news list call.
 */
data class News(
    @SerializedName("news")
    val news: List<New>
)
