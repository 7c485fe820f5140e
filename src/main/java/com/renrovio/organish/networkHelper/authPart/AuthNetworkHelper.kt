/*
 * Builds the Retrofit for AuthApi once per helper instance and caches it. The base URL comes from
 * the system property organish.server.url when that property is set, and from the built-in default
 * otherwise.
 */
package com.renrovio.organish.networkHelper.authPart

import android.content.Context

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthNetworkHelper {

    private var retrofit: Retrofit? = null

    fun initAuthRetrofit(context: Context): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        val client = clientBuilder.build()
        // The cache is per instance, so each new AuthNetworkHelper builds its own Retrofit. The
        // system property is read only on this first build, so later changes to it are ignored.
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("organish.server.url", "https://users.appservice.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!
    }
}
