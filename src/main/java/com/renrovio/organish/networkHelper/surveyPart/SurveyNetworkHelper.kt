/*
 * Builds the Retrofit for SurveyApi once per helper instance and caches it. It reads the same
 * organish.server.url property as AuthNetworkHelper, so when that property is set, both helpers
 * target the same server.
 */
package com.renrovio.organish.networkHelper.surveyPart

import android.content.Context

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SurveyNetworkHelper {
    private var retrofit: Retrofit? = null

    fun initSurveyRetrofit(context: Context): Retrofit {
        val clientBuilder = OkHttpClient.Builder()
        val client = clientBuilder.build()
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("organish.server.url", "https://survey.appservice.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        return retrofit!!
    }
}
