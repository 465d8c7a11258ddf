package com.lanvivik.android;

import com.lanvivik.android.awsUtils.ServiceLocator;

import m.c0;
import m.f0;
import m.n0.a;

public class ApiClient {
    /**
     * Base URL for the Retrofit client
     */
    private static final String baseUrl = ServiceLocator.getS3Client().E(ServiceLocator.s3BucketName, "") +
            "/";
    public static f0 toRequestBody(String value) {
        // Wraps a plain string as a request body using the media type held in m.b0.h.
        return f0.d(m.b0.h, value);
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
        return retrofit.b(UploadService.class);
    }


    /**
     * Retrofit instance
     */
    private p.u retrofit;


    /**
     * Initializes the class
     */
    private ApiClient() {

        // The logging interceptor is configured but not attached to the client
        new a().d(a.a_2.BODY);
        c0.a httpClient = new c0.a();
        p.u.b builder = new p.u.b();
        builder.b(baseUrl);
        builder.a(p.z.a.a.f());
        builder.f(httpClient.b());
        retrofit = builder.d();
    }

}
