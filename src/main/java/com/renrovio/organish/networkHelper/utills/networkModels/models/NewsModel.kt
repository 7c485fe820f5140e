/*
 * Gson model for one news item, with id kept as a String and the to_char key supplying the date as
 * text.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implementing java.io.Serializable lets a whole instance be passed as a Bundle or Intent extra.
 */
data class NewsModel(
    @SerializedName("new_id")
    val id: String,
    @SerializedName("new_title")
    val title: String,
    @SerializedName("new_description")
    val description: String,
    @SerializedName("new_img")
    val image: String,
    @SerializedName("likes_count")
    val likes: Int,
    @SerializedName("dislike_count")
    val dislike: Int,
    @SerializedName("views_count")
    val views: Int,
    @SerializedName("to_char")
    val date: String
) : Serializable
