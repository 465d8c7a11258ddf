package com.lanvivik.android;

import com.lanvivik.android.awsUtils.ServiceLocator;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Base URL for the Retrofit client
     */
    private static final String baseUrl = ServiceLocator.getS3Client().getResourceUrl(ServiceLocator.s3BucketName, "") +
            "/";
    public static RequestBody toRequestBody(String value) {
        // Wraps a plain string as a request body with the multipart/form-data media type.
        return RequestBody.create(MultipartBody.FORM, value);
    }

    /**
     * Singleton Instance
     */
    private static ApiClient instance;

    /**
     * Returns the shared instance, creating it on first use
     */
    public synchronized static ApiClient getInstance() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    /**
     * Gets the request interface for making requests using Retrofit
     *
     * @return the request api interface
     */
    public UploadService getApiService() {
        // Each call asks Retrofit for a new service proxy; callers may keep the returned one.
        return retrofit.create(UploadService.class);
    }


    /**
     * Retrofit instance
     */
    private Retrofit retrofit;


    /**
     * Initializes the class
     */
    private ApiClient() {

        // The logging interceptor is configured but not attached to the client
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.client(httpClient.build());
        retrofit = builder.build();
    }

}
