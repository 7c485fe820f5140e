/*
 * Gson model for one survay record, where each property is read from a JSON key prefixed survay_,
 * except appKey and uniqueUsersList, which come from app_key and user_id. Besides title, city and
 * country, it carries the active, male, female and iscomment flags, a min_age to max_age range,
 * five text slots v1 to v5 and an optional filter list.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

/**
 * Only filter is declared nullable. user_id arrives as a list of ints, and survay_v6_comment is a
 * Boolean here, while AnswerModel's withComment is a String.
 */
data class Data(
    @SerializedName("survay_active")
    val active: Boolean,
    @SerializedName("survay_city")
    val city: String,
    @SerializedName("survay_country")
    val country: String,
    @SerializedName("survay_female")
    val female: Boolean,
    @SerializedName("survay_id")
    val id: Int,
    @SerializedName("survay_iscomment")
    val iscomment: Boolean,
    @SerializedName("survay_male")
    val male: Boolean,
    @SerializedName("survay_max_age")
    val max_age: Int,
    @SerializedName("survay_min_age")
    val min_age: Int,
    @SerializedName("survay_title")
    val title: String,
    @SerializedName("survay_v1")
    val v1: String,
    @SerializedName("survay_v2")
    val v2: String,
    @SerializedName("survay_v3")
    val v3: String,
    @SerializedName("survay_v4")
    val v4: String,
    @SerializedName("survay_v5")
    val v5: String,
    @SerializedName("survay_v6_comment")
    val withComment: Boolean,
    @SerializedName("survay_filter")
    val filter: List<Int>?,
    @SerializedName("app_key")
    val appKey: String,
    @SerializedName("user_id")
    val uniqueUsersList: List<Int>
)
