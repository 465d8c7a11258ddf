/*
 * Converts app model objects to and from JSON with Gson, with one method pair for each of ten
 * types. Each call builds a fresh Gson and passes an explicit TypeToken type, and a null input
 * returns null without touching Gson. The to-JSON methods are static except genderToJson, while
 * every from-JSON method is an instance method, so reading back needs a JsonConverter instance.
 */
package com.lanvivik.android.model2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.viewmodel.Message;
import com.lanvivik.writepopview.sticker.BackgroundContent;
import com.lanvivik.writepopview.sticker.ColoredRect;
import com.lanvivik.writepopview.sticker.Sticker;

import java.util.ArrayList;

/**
 * Serializes complex objects into Json strings and back.
 */
public class JsonConverter {

    public static String backgroundContentToJson(BackgroundContent backgroundContent) {
        if (backgroundContent == null) return null;
        // The anonymous TypeToken subclass captures the full declared type for Gson; every method
        // here uses the same pattern.
        return new Gson().toJson(backgroundContent, new TypeToken<BackgroundContent>() {}.getType());
    }

    public static String decisionToJson(Reaction decision) {
        if (decision == null) return null;
        return new Gson().toJson(decision, new TypeToken<Reaction>() {}.getType());
    }

    public static String geoLocationToJson(GeoLocation location) {
        if (location == null) return null;
        return new Gson().toJson(location, new TypeToken<GeoLocation>() {}.getType());
    }


    public static String messageToJson(Message currentMessage) {
        if (currentMessage == null) return null;
        return new Gson().toJson(currentMessage, new TypeToken<Message>() {}.getType());
    }

    public static String matchFilterToJson(ContentType contentType) {
        if (contentType == null) return null;
        return new Gson().toJson(contentType, new TypeToken<ContentType>() {}.getType());
    }

    public static String photoInfoToJson(Photo photoInfo) {
        if (photoInfo == null) return null;
        return new Gson().toJson(photoInfo, new TypeToken<Photo>() {}.getType());
    }

    public static String selectionAreaToJson(ColoredRect selectionArea) {
        if (selectionArea == null) return null;
        return new Gson().toJson(selectionArea, new TypeToken<ColoredRect>() {}.getType());
    }

    public static String stickersToJson(ArrayList<Sticker> stickers) {
        if (stickers == null) return null;
        return new Gson().toJson(stickers, new TypeToken<ArrayList<Sticker>>() {}.getType());
    }

    public static String publicProfileToJson(UserProfile publicProfile) {
        if (publicProfile == null) return null;
        return new Gson().toJson(publicProfile, new TypeToken<UserProfile>() {}.getType());
    }

    /**
     * The only to-JSON method that needs an instance, like the from-JSON side.
     */
    public String genderToJson(Gender gender) {
        if (gender == null) return null;
        return new Gson().toJson(gender, new TypeToken<Gender>() {}.getType());
    }

    /**
     * Malformed JSON makes Gson throw rather than return null; only a null string short-circuits.
     */
    public BackgroundContent backgroundContentFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<BackgroundContent>() {}.getType());
    }


    public Reaction decisionFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<Reaction>() {}.getType());
    }

    public Gender genderFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<Gender>() {}.getType());
    }

    /**
     * A coordinate absent from the JSON comes back as 0.
     */
    public GeoLocation geoLocationFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<GeoLocation>() {}.getType());
    }

    public Message messageFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<Message>() {}.getType());
    }

    /**
     * Takes JSON text under the name contentType and reads it back as a ContentType value, pairing
     * with matchFilterToJson.
     */
    public ContentType matchFilterFromJson(String contentType) {
        if (contentType == null) return null;
        return new Gson().fromJson(contentType, new TypeToken<ContentType>() {}.getType());
    }

    public Photo photoInfoFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<Photo>() {}.getType());
    }

    public ColoredRect selectionAreaFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<ColoredRect>() {}.getType());
    }

    /**
     * The generic TypeToken is what lets Gson build Sticker elements; a raw ArrayList type would
     * give back elements that are not Sticker objects.
     */
    public ArrayList<Sticker> stickersFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<ArrayList<Sticker>>() {}.getType());
    }

    public UserProfile publicProfileFromJson(String json) {
        if (json == null) return null;
        return new Gson().fromJson(json, new TypeToken<UserProfile>() {}.getType());
    }

}
