/*
 * Holds one user's profile, which Gson reads from user_-prefixed keys. surveysList is the only
 * nullable and mutable field; it holds integer survey ids and may be null.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("user_age") val age: Int,
    @SerializedName("user_capital") val capital: String,
    @SerializedName("user_country") val country: String,
    @SerializedName("user_id") val id: Int,
    @SerializedName("user_name") val name: String,
    @SerializedName("user_phone") val phone: String,
    @SerializedName("user_servays") var surveysList: List<Int>?,
    @SerializedName("user_surname") val surname: String,
    @SerializedName("user_who") val who: String
)
