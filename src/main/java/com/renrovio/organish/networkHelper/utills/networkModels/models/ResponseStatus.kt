/*
 * Reads the JSON boolean app_user_ispayed into a mutable status property.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class ResponseStatus(
    @SerializedName("app_user_ispayed") var status: Boolean,
)
