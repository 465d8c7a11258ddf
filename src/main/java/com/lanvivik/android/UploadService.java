/*
 * Retrofit interface for one multipart POST to the base URL root. It sends named parts from a map
 * plus a single file part and returns the raw response body.
 */
package com.lanvivik.android;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface UploadService {
    @Multipart
    @POST("/")
    Call<ResponseBody> uploadFile(
            @PartMap Map<String, RequestBody> params,
            @Part MultipartBody.Part body
    );
}
