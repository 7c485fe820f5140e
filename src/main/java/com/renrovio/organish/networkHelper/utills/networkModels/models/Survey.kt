/*
 * Wraps a reply that has an integer status, a message and a list of Data entries under data.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class Survey(
    @SerializedName("data") val `data`: List<Data>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
