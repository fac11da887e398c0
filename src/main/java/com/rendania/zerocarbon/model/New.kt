package com.rendania.zerocarbon.model

import com.google.gson.annotations.SerializedName

/**
 * One news item; the item binding shows its content, date and title.
 */
data class New(
    @SerializedName("content")
    val content: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
