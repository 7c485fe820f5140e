/*
 * Retrofit declaration of the user, news and app endpoints. Each method returns an unexecuted
 * Call, which runs on a Retrofit such as the one from AuthNetworkHelper, with Gson converting the
 * bodies. Every request carries the same fixed "token" header. Like, dislike and view share the
 * LikesResponse body and differ only in the last path segment.
 */
package com.renrovio.organish.networkHelper.authPart

import com.renrovio.organish.networkHelper.utills.networkModels.models.LikesResponse
import com.renrovio.organish.networkHelper.utills.networkModels.models.NewsResponse
import com.renrovio.organish.networkHelper.utills.networkModels.models.PaymentResponse
import com.renrovio.organish.networkHelper.utills.networkModels.models.PhoneData
import com.renrovio.organish.networkHelper.utills.networkModels.models.PriceResponse
import com.renrovio.organish.networkHelper.utills.networkModels.models.StatusModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthApi {

    /**
     * Paths here begin with "/", so Retrofit resolves them against the host root of the base URL
     * and drops any path the base URL has.
     */
    @Headers("token:API_TOKEN_PLACEHOLDER")
    @PUT("/api/v1/updateCount/like")
    fun sendLike(@Body articleId: LikesResponse): Call<StatusModel>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @PUT("/api/v1/updateCount/dislike")
    fun sendDislike(@Body articleId: LikesResponse): Call<StatusModel>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @PUT("/api/v1/updateCount/view")
    fun sendView(@Body articleId: LikesResponse): Call<StatusModel>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @PUT("/api/v1/putUserPhoneInfo")
    fun sendPhoneInfo(@Body phoneInfo: PhoneData): Call<StatusModel>

    /**
     * Although it sends data, this is a GET with query parameters. For example, sendToken("t",
     * "k", "n") requests /api/v1/users?token=t&key=k&notification=n.
     */
    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/users")
    fun sendToken(@Query("token") tokenId: String, @Query("key") key: String,@Query("notification") notId:String): Call<StatusModel>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/news")
    fun getNews(): Call<NewsResponse>

    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/apps")
    fun getAppPrice(@Query("key") appKey: String): Call<PriceResponse>

    /**
     * The key and the numeric userId go out as query parameters, and the reply is parsed as a
     * StatusModel.
     */
    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/updateInterested")
    fun trackUser(@Query("key") key:String,@Query("userId") id:Int): Call<StatusModel>

    /**
     * Same key and userId query as trackUser, but the reply is parsed as a PaymentResponse.
     */
    @Headers("token:API_TOKEN_PLACEHOLDER")
    @GET("/api/v1/appUsers")
    fun checkPayment(@Query("key") appKey:String,@Query("userId") userId:Int): Call<PaymentResponse>
}
