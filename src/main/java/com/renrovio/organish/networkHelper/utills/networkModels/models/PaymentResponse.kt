/*
 * Gson envelope with the same message and status fields, but data holds a single ResponseStatus.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("data")
    val data: ResponseStatus,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)
