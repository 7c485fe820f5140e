package com.renrovio.organish.networkHelper

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.renrovio.organish.networkHelper.authPart.AuthApi
import com.renrovio.organish.networkHelper.authPart.AuthNetworkHelper
import com.renrovio.organish.networkHelper.utills.LocaleStorage
import com.renrovio.organish.networkHelper.utills.networkModels.models.PriceUnit
import com.renrovio.organish.networkHelper.utills.networkModels.models.UserData
import com.renrovio.organish.utility.AdsUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Calls to the users server (AuthApi); APP_KEY names this app there and on the survey server.
 * Results arrive on the main thread, null when the call failed.
 */
class NetworkHelper(private val context: Context) {
    companion object {
        const val APP_KEY = "organish"
    }

    fun interface Result<T> {
        fun onResult(value: T?)
    }

    /**
     * Built once per NetworkHelper, so every call made through one instance shares this service.
     */
    private val api = AuthNetworkHelper().initAuthRetrofit(context).create(AuthApi::class.java)
    private val main = Handler(Looper.getMainLooper())

    /** The phone is the user's token on the users server; the name goes in the notification parameter. */
    fun signIn(name: String, phone: String, result: Result<UserData>) =
        api.sendToken(phone, APP_KEY, name).enqueue(callback { result.onResult(it?.data) })

    fun getAppPrice(result: Result<PriceUnit>) =
        api.getAppPrice(APP_KEY).enqueue(callback { result.onResult(it?.data?.firstOrNull()) })

    /**
     * The answer is ignored; user id 0 is sent when nobody has signed in.
     */
    fun trackUser() = api.trackUser(APP_KEY, LocaleStorage.getUserId(context)).enqueue(callback {})

    /** Stores the server's payment state of this user in LocaleStorage and AdsUtils.isPayed. */
    fun checkPayment(result: Result<Boolean>) =
        api.checkPayment(APP_KEY, LocaleStorage.getUserId(context)).enqueue(callback {
            // A missing status leaves the stored payment state and AdsUtils.isPayed unchanged, and
            // the caller gets null.
            val paid = it?.data?.status
            if (paid != null) {
                LocaleStorage.setPaymentState(context, paid)
                AdsUtils.isPayed = paid
            }
            result.onResult(paid)
        })

    // Retrofit calls back on the main thread on Android, on OkHttp's thread on a JVM: post to main.
    private fun <T> callback(onBody: (T?) -> Unit) = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A non-2xx response has a null body, so HTTP errors also reach onBody as null.
            main.post { onBody(response.body()) }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            main.post { onBody(null) }
        }
    }
}
