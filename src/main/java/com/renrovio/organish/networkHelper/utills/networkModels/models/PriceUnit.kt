/*
 * Describes one price entry: the app's price, its minimum and current version numbers as integers,
 * and a payment link string.
 */
package com.renrovio.organish.networkHelper.utills.networkModels.models

import com.google.gson.annotations.SerializedName

data class PriceUnit(
    @SerializedName("app_price") val appPrice: Int,
    @SerializedName("app_min_version") val minVersion: Int,
    @SerializedName("app_current_version") val currentVersion: Int,
    @SerializedName("app_payment") val paymentLink: String,

)
