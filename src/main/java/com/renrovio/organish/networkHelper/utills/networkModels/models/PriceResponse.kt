/*
 * Wraps a JSON reply that has an integer status, a message and a list of price entries under data.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class PriceResponse(
    @SerializedName("data") val data: List<PriceUnit>,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int
)
