package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

/**
 * The body of the like, dislike and view calls: the article's id.
 */
data class LikesResponse(
    @SerializedName("new_id") val articleId: String
)
