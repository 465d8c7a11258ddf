/*
 * Holds process-wide static instances of the app's AWS clients and other shared services, each
 * created on first request from the Facebook SDK's application context or the AWSMobileClient
 * instance. Order matters: getAppSyncClient returns null until initAppSync has run, and
 * getAppDataStore triggers it on first use. Likewise, s3BucketName is only filled once
 * getTransferUtility has read the S3 configuration. The S3 object manager, the transfer utility
 * and the AppSync client are all built on getS3Client's client, and AnalyticsService and
 * PushListenerService share the Pinpoint manager created here.
 */
package com.lanvivik.android.awsUtils;

import android.content.Context;
import android.location.Geocoder;
import android.util.Log;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.amazonaws.mobileconnectors.appsync.S3ObjectManagerImplementation;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.facebook.FacebookSdk;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceLocator {
    private static AWSAppSyncClient appSyncClient;
    private static com.lanvivik.android.model.ServerApi appDataStore;
    private static AmazonS3Client s3Client;
    private static PinpointManager pinpointManager;
    private static AnalyticsService analyticsService;
    private static Geocoder geocoder;
    private static com.lanvivik.writepopview.sticker.ResourceResolver popupStore;
    private static TransferUtility transferUtility;

    /**
     * volatile makes a manager written by one thread visible to other threads that read the field.
     */
    private static volatile S3ObjectManagerImplementation s3ObjectManager;

    public static String s3BucketName;

    public static String logTag = "oneline.Injection";
    private static com.lanvivik.android.paging.UserRepository localStorage;

    /**
     * The getters marked synchronized all lock on the ServiceLocator class, so their null checks
     * and getAppDataStore's call to initAppSync cannot interleave with one another.
     */
    public static synchronized AnalyticsService getAnalyticsService(){
        if(analyticsService == null){
            analyticsService = new AnalyticsService();
        }

        return analyticsService;
    }

    public static synchronized AWSAppSyncClient getAppSyncClient() {
        return appSyncClient;
    }


    public static synchronized com.lanvivik.android.model.ServerApi getAppDataStore(){
        if (appDataStore == null) {
            //init app sync
            initAppSync();
        }
        return appDataStore;
    }

    public static synchronized Geocoder getGeocoder(){
        if (geocoder == null) {
            Locale loc = Locale.getDefault();
            geocoder = new Geocoder(FacebookSdk.getApplicationContext(), loc);
        }

        return geocoder;
    }

    public static synchronized com.lanvivik.writepopview.sticker.ResourceResolver getPopupStore(){
        if (popupStore == null) {
            popupStore = com.lanvivik.writepopview.stickers.StickerRegistry.Companion.create();
        }
        return popupStore;
    }

    /**
     * Shares the localStorage field with initAppSync, so whichever runs first creates the single
     * repository that both use.
     */
    public static synchronized com.lanvivik.android.paging.UserRepository getLocalStorage(){
        if (localStorage == null) {
            localStorage = new com.lanvivik.android.paging.UserRepository(FacebookSdk.getApplicationContext());
        }
        return localStorage;
    }

    public static PinpointManager getPinpointManager(final Context applicationContext) {
        if (ServiceLocator.pinpointManager == null) {
            // AWSMobileClient initialization runs asynchronously and its callback only logs. The
            // Pinpoint configuration is built right after, from the same client and configuration,
            // without waiting for the result.
            final AWSConfiguration awsConfiguration = new AWSConfiguration(applicationContext);
            // Initialize the AWS Mobile Client
            AWSMobileClient.getInstance()
                    .initialize(applicationContext, awsConfiguration, new Callback<UserStateDetails>() {
                        @Override
                        public void onResult(UserStateDetails userStateDetails) {
                            Log.i("INIT", userStateDetails.toString());
                        }

                        @Override
                        public void onError(Exception e) {
                            Log.e("INIT", "Initialization error.", e);
                        }
                    });

            PinpointConfiguration pinpointConfig = new PinpointConfiguration(
                    applicationContext,
                    AWSMobileClient.getInstance(),
                    awsConfiguration);

            // Makes Pinpoint post notifications even while the app is in the foreground.
            pinpointConfig.withPostNotificationsInForeground(true);
            ServiceLocator.pinpointManager = new PinpointManager(pinpointConfig);
        }

        return ServiceLocator.pinpointManager;
    }

    public static AmazonS3Client getS3Client() {
        if (ServiceLocator.s3Client == null) {
            ServiceLocator.s3Client = new AmazonS3Client(AWSMobileClient.getInstance(), Region.getRegion("us-west-2"));
        }

        return ServiceLocator.s3Client;
    }

    public static S3ObjectManagerImplementation getS3ObjectManager() {
        if (ServiceLocator.s3ObjectManager == null) {
            ServiceLocator.s3ObjectManager =
                    new S3ObjectManagerImplementation(getS3Client());
        }

        return ServiceLocator.s3ObjectManager;
    }


    /**
     * The utility is built and stored before the configuration is read, so it is returned even
     * when reading the bucket fails.
     */
    public static TransferUtility getTransferUtility() {
        if (ServiceLocator.transferUtility == null) {
            AWSConfiguration configuration = AWSMobileClient.getInstance().getConfiguration();

            TransferUtility.Builder builder = TransferUtility.builder();
            builder.context(FacebookSdk.getApplicationContext());
            builder.s3Client(getS3Client());
            builder.awsConfiguration(configuration);
            ServiceLocator.transferUtility = builder.build();

            // If the "S3TransferUtility" section is missing, optJsonObject returns null. The
            // NullPointerException that follows is caught below, as is a missing "Region" or
            // "Bucket" key, and s3BucketName keeps its earlier value.
            JSONObject s3Object = configuration.optJsonObject("S3TransferUtility");

            try {
                String s3BucketRegion = s3Object.getString("Region");
                Region region = Region.getRegion(s3BucketRegion);
                s3BucketName = s3Object.getString("Bucket");
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
                Log.d(logTag, "AWS Mobile Client Not initialized: Go to Auth");
            }

            Log.d(logTag, "S3 BUCKET: " + s3BucketName);
        }

        return ServiceLocator.transferUtility;
    }

    /**
     * The AppSync client and the local repository are created only once, but every call replaces
     * appDataStore with a new AppSyncApi over the same client.
     */
    public static synchronized void initAppSync(){

        if(appSyncClient == null){
            // Setup for AWS AppSync Client
            AWSAppSyncClient.Builder builder = AWSAppSyncClient.builder();
            builder.context(FacebookSdk.getApplicationContext());
            builder.awsConfiguration(new AWSConfiguration(FacebookSdk.getApplicationContext()));
            builder.credentialsProvider(AWSMobileClient.getInstance());
            // The AppSync client gets the S3 object manager, which wraps the same S3 client that
            // getS3Client returns.
            builder.s3ObjectManager(getS3ObjectManager());
            appSyncClient = builder.build();
        }

        if(localStorage == null) {
            localStorage = new com.lanvivik.android.paging.UserRepository(FacebookSdk.getApplicationContext());
        }

        appDataStore = new com.lanvivik.android.awsUtils.AppSyncApi(appSyncClient);
    }
}
