/*
 * Gson-mapped record pairing a survayId and userId with an integer answer and two strings.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

/**
 * withComment travels under the JSON key user_comment, not under its own name.
 */
data class AnswerModel(
    @SerializedName("survayId")
    val survayId: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("answer")
    val answer: Int,
    @SerializedName("comment")
    val comment:String,
    @SerializedName("user_comment")
    val withComment:String,
)
