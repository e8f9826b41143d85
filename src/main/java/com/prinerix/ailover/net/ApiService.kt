/*
 * Declares the Retrofit endpoints the app calls: one fixed home-page listing route and a set of
 * generic methods that take the whole path through @Url, so any ApiPaths constant can be sent
 * through them. The generic methods differ only in how they encode the request: query map, query
 * plus headers, bare GET, JSON body with or without headers, URL-encoded form, or multipart with
 * one file part. NetworkApiService chooses among them and builds the bodies, and the instance
 * comes from the lazy apiService.
 */
package com.prinerix.ailover.net

import com.zenlenix.lib.network.model.ApiResponse
import com.prinerix.ailover.home.model.ApiPagerResponse
import com.prinerix.ailover.home.model.AriticleResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API服务接口
 */
interface ApiService {

    /**
     * The path has no leading slash, so it resolves relative to the base URL's path, unlike the
     * "/" constants in ApiPaths. The parameter named coinType fills {pageNum}: passing 3 requests
     * list/3/json, and the default requests list/1/json.
     */
    @GET("list/{pageNum}/json")
    suspend fun getHomePageList(@Path("pageNum") coinType: Int = 1): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * GET请求 - 使用Map参数
     * @param url 请求地址
     * @param params 请求参数Map
     * @return ApiResponse<T> 统一响应格式
     */
    @GET
    suspend fun <T> getWithQuery(
        @Url url: String,
        @QueryMap params: Map<String, String>
    ): ApiResponse<T>

    /**
     * GET请求 - 带Header参数
     */
    @GET
    suspend fun <T> getWithHeaders(
        @Url url: String,
        @QueryMap params: Map<String, String>,
        @HeaderMap headers: Map<String, String>
    ): ApiResponse<T>

    /**
     * GET请求 - 无参数版本
     */
    @GET
    suspend fun <T> getRequest(@Url url: String): ApiResponse<T>

    /**
     * POST请求 - JSON Body
     */
    @POST
    suspend fun <T> postBody(@Url url: String?, @Body body: RequestBody): ApiResponse<T>

    /**
     * POST请求 - JSON Body（支持Header）
     */
    @POST
    suspend fun <T> postBodyWithHeaders(
        @Url url: String?,
        @Body body: RequestBody,
        @HeaderMap headers: Map<String, String>
    ): ApiResponse<T>

    /**
     * POST请求 - Form表单（application/x-www-form-urlencoded）
     * 适合简单键值对参数
     */
    @POST
    @FormUrlEncoded
    suspend fun <T> postFormFields(
        @Url url: String?,
        @FieldMap fields: Map<String, String>
    ): ApiResponse<T>

    /**
     * 文件上传 - Multipart（multipart/form-data）
     * 支持文件 + 文本字段混合上传
     *
     * @param url 上传地址
     * @param parts 文本参数（已转换为RequestBody）
     * @param file 文件Part（MultipartBody.Part）
     * @return ApiResponse<T> 统一响应格式
     */
    @Multipart
    @POST
    @JvmSuppressWildcards
    suspend fun <T> uploadMultipart(
        @Url url: String?,
        @PartMap parts: Map<String, @JvmSuppressWildcards RequestBody>?,
        @Part file: MultipartBody.Part
    ): ApiResponse<T>

}
