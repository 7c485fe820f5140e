/*
 * Holds a phone's id, model, brand, language and Android version, with Gson mapping each property
 * to the JSON key in its annotation.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class PhoneData(
    @SerializedName("id") val id: Int,
    @SerializedName("phone_model") val model: String,
    @SerializedName("phone_brand") val brand: String,
    @SerializedName("phone_lang") val lang: String,
    @SerializedName("phone_android_v") val androidVersion: String
)
