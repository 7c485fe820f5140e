/*
 * Gson envelope wrapping a list of NewsModel items with a message and an integer status.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class NewsResponse(
    @SerializedName("data")
    val data: List<NewsModel>,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
