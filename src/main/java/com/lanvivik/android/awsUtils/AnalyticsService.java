/*
 * Sends app analytics events to Amazon Pinpoint, and some of them also to the Facebook app events
 * logger and AppsFlyer. Each log method builds a map of string attributes, and sometimes a map of
 * numeric metrics, and passes them to recordEvent. recordEvent first refreshes the Pinpoint
 * endpoint's location from the last known location, then records and submits the event.
 * updateEndpointProfile separately writes the user's id, demographics, photo count and location
 * onto the endpoint. The Pinpoint manager is ServiceLocator's shared instance, and both SDK
 * clients use the Facebook SDK's application context.
 */
package com.lanvivik.android.awsUtils;

import timber.log.Timber;
import android.os.Bundle;

import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileDemographic;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileLocation;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.lanvivik.android.model.FeedOrigin;
import com.lanvivik.android.model.ImageSource;
import com.lanvivik.android.model.LoginMethod;
import com.lanvivik.android.model.ProgressStatus;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.ContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsService {

    private AppEventsLogger facebookEvents;
    private PinpointManager pinpointManager;

    /**
     * The first two keys name endpoint attributes; uploadPhotoEvent is the event name sent to
     * Facebook, and onboardingEvent the one sent to AppsFlyer.
     */
    private String demographicsKey = "Demographics";
    private String photoCountKey = "Photo Count";
    private String uploadPhotoEvent = "fb_mobile_upload_photo";
    private String onboardingEvent = "af_onboarding_progress";

    public AnalyticsService(){
        Timber.d("Start  AWSAnalyticsService");
        this.facebookEvents = AppEventsLogger.newLogger(FacebookSdk.getApplicationContext());
        this.pinpointManager = ServiceLocator.getPinpointManager(FacebookSdk.getApplicationContext());
    }

    /**
     * Records "assessment" with the feed type and the reaction, each as its toString text.
     */
    public void logAssessment(com.lanvivik.android.model.FeedOrigin type, com.lanvivik.android.model.Reaction reaction){
        Map<String, String> metrics = new HashMap<>();

        metrics.put("type", type.toString());
        metrics.put("direction", reaction.toString());

        this.recordEvent("assessment", metrics, null);
    }

    public void updateEndpointProfile(UserProfile userProfile){
        TargetingClient targetingClient = this.pinpointManager.getTargetingClient();

        EndpointProfile endpointProfile = targetingClient.currentEndpoint();
        EndpointProfileUser endpointProfileUser = new EndpointProfileUser();
        endpointProfileUser.setUserId(userProfile.getUserId());


        // The demographics attribute is a two-element list in fixed order, age then gender; for
        // example, age 27 becomes "27", followed by the gender's string value.
        List<String> demographicsAttributes = new ArrayList<>();
        demographicsAttributes.add(String.valueOf(userProfile.getAge()));
        demographicsAttributes.add(String.valueOf(userProfile.getGender()));
        endpointProfile.addAttribute(this.demographicsKey, demographicsAttributes);

        // The photo count is stored as a one-element string list; for example, three photos give
        // ["3"].
        endpointProfile.addAttribute(this.photoCountKey, Collections.singletonList(String.valueOf(userProfile.getPhotos().size())));
        
        endpointProfile.setDemographic(
                new EndpointProfileDemographic(this.pinpointManager.getPinpointContext())
        );

        endpointProfile.setUser(endpointProfileUser);

        GeoLocation userLocation = userProfile.getLocation();
        // When the location reports isOrigin, no location is set on the endpoint in this call and
        // only an error is logged.
        if (!userLocation.isOrigin()) {
            EndpointProfileLocation location = new EndpointProfileLocation(this.pinpointManager.getPinpointContext());
            location.setLatitude(userLocation.lat);
            location.setLongitude(userLocation.lon);
            endpointProfile.setLocation(location);
            Timber.d("Location " + "Lat " + userLocation.lat + ", Lon " + userLocation.lon);
        }
        else{
            Timber.e("Location " + "null");
        }


        // Pushes the endpoint, as changed above, to Pinpoint.
        targetingClient.updateEndpointProfile(endpointProfile);

        Timber.d("OptOut " + endpointProfile.getOptOut());
        Timber.d("GetDevideToken " + pinpointManager.getNotificationClient().getDeviceToken());
        Timber.d("Assigned user ID " + endpointProfileUser.getUserId() + " to endpoint " + endpointProfile.getEndpointId());

    }

    public void logLocationGranted(){
        this.recordEvent("locationGranted", null, null);
    }

    public void logMatch(FeedOrigin feedType) {

        Map<String, String> metrics = new HashMap<>();
        metrics.put("type", feedType.toString());

        this.recordEvent("match", metrics, null);
    }

    /**
     * The stage is reported twice: to Pinpoint as the double metric "page" (stage 3 becomes 3.0)
     * next to the completion state, and to AppsFlyer as the integer "page" value of the onboarding
     * event.
     */
    public void logOnboardingProgress(ProgressStatus onboardingProgress, int stage){
        Map<String, String> metrics = new HashMap<>();
        metrics.put("completionState", onboardingProgress.toString());
        Map<String, Double> valueMetric = new HashMap<>();
        valueMetric.put("page", (double) stage);
        this.recordEvent("onboardingProgress", metrics, valueMetric);

        Map<String, Object> eventValues = new HashMap<>();
        eventValues.put("page", stage);
        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), this.onboardingEvent, eventValues);
    }

    /**
     * Either map may be null, and then it adds no attributes or metrics; logLocationGranted and
     * logStorageGranted pass both as null.
     */
    public void recordEvent(String eventName, Map<String, String> stringAttributes, Map<String, Double> attributes) {
        // Update the endpoint with the user's location before recording the event
        com.lanvivik.android.model2.GeoLocation location = com.lanvivik.android.LocationRepository.getLastKnownLocation(FacebookSdk.getApplicationContext());
        // With no last known location the endpoint is left as it is and the event is still
        // recorded; with one, every call sends an endpoint update before the event.
        if (location != null) {
            EndpointProfile endpointProfile = pinpointManager.getTargetingClient().currentEndpoint();
            EndpointProfileLocation endpointLocation = new EndpointProfileLocation(this.pinpointManager.getPinpointContext());
            endpointLocation.setLatitude(location.lat);
            endpointLocation.setLongitude(location.lon);
            endpointProfile.setLocation(endpointLocation);
            this.pinpointManager.getTargetingClient().updateEndpointProfile(endpointProfile);
        }

        // The event is created and recorded on the analytics client, and submitEvents is called at
        // once, so every call to this method starts a submission.
        AnalyticsEvent event = this.pinpointManager.getAnalyticsClient().createEvent(eventName);
        if(stringAttributes != null) {
            // Add each string attribute to the event
            for (Map.Entry<String, String> attr : stringAttributes.entrySet()) {
                event.addAttribute(attr.getKey(), attr.getValue());
            }
        }
        if(attributes != null) {
            // Add each double metric to the event
            for (Map.Entry<String, Double> attr : attributes.entrySet()) {
                event.addMetric(attr.getKey(), attr.getValue());
            }
        }
        // Record the event
        pinpointManager.getAnalyticsClient().recordEvent(event);
        // Submit the event
        this.pinpointManager.getAnalyticsClient().submitEvents();
        Timber.d("Event recorded: " + event.toString());
    }

    /**
     * Registration goes to three places: AppsFlyer's registration event with no values, Facebook's
     * registration event with currency USD and value 0, and Pinpoint's "registration" event with
     * the login method as "source".
     */
    public void logRegistration(LoginMethod method) {
        Map<String, String> metrics = new HashMap<>();
        metrics.put("source", method.toString());

        Bundle params = new Bundle();
        params.putString("currency", "USD");
        params.putFloat("value", 0);

        AppsFlyerLib.getInstance().logEvent(FacebookSdk.getApplicationContext(), "af_complete_registration", null);
        facebookEvents.logEvent("fb_mobile_complete_registration", params);
        this.recordEvent("registration", metrics, null);
    }

    public void logMessageSent(ContentType contentType) {
        Map<String, String> metrics = new HashMap<>();

        metrics.put("type", contentType.toString());

        this.recordEvent("sendMessage", metrics, null);
    }

    public void logSharePop(FeedOrigin origin) {
        Map<String, String> metrics = new HashMap<>();

        // Origin of the share
        metrics.put("type", origin.toString());

        this.recordEvent("sharePop", metrics, null);
    }

    // Start a session
    public void startSession() {
        this.pinpointManager.getSessionClient().startSession();
        // Submitting right after the session change sends the queued events at that point.
        this.pinpointManager.getAnalyticsClient().submitEvents();

        Timber.d("Session Started");
    }

    // Stop a session
    public void stopSession() {
        this.pinpointManager.getSessionClient().stopSession();
        this.pinpointManager.getAnalyticsClient().submitEvents();

        Timber.d("Session Stopped");
    }

    public void logStorageGranted(){
        this.recordEvent("storageGranted", null, null);
    }

    public void logPhotoUpload(ImageSource source) {
        Map<String, String> metrics = new HashMap<>();
        // A null source is reported as "unknown".
        metrics.put("source", source != null ? source.toString() : "unknown");
        this.recordEvent("uploadPhoto", metrics, null);
        // Facebook gets the upload event by name only, without the source.
        this.facebookEvents.logEvent(uploadPhotoEvent);
    }

}
