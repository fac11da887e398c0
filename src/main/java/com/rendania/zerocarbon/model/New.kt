package com.rendania.zerocarbon.model

import com.google.gson.annotations.SerializedName

/**
 * One news item. The generated item binding reads content, date and title through component1,
 * component2 and component4, so the property order must stay as declared.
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
