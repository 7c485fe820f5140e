/*
 * Retrofit declaration of the survey endpoints, meant to run on SurveyNetworkHelper's Retrofit.
 * Every request carries the same fixed token header.
 */
package com.renrovio.organish.networkHelper.surveyPart

import com.renrovio.organish.networkHelper.utills.networkModels.models.AnswerModel
import com.renrovio.organish.networkHelper.utills.networkModels.models.StatusModel
import com.renrovio.organish.networkHelper.utills.networkModels.models.Survey

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface SurveyApi {

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/survays")
    fun getSurveys(): Call<Survey>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/updateView")
    fun setSurveyView(@Query("id") id: String): Call<StatusModel>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the other two paths. With a base URL that is only a host, both forms give the same
     * request.
     */
    @Headers("token:API_TOKEN_PLACEHOLDER")
    @POST("api/v1/addAnswer")
    fun sendAnswer(@Body answer: AnswerModel): Call<StatusModel>
}
