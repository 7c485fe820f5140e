/*
 * Wraps a reply that has an integer status, a message and one user record under data.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class StatusModel(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: UserData
)
