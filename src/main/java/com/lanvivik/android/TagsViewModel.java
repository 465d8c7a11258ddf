/*
 * Holds a fixed list of interest tags and a counter as LiveData for the UI to observe. The
 * constructor fills both once. The counter starts at 0, and each string in tags becomes one
 * TagData, in array order. Every TagData is created with a null second argument, the filled state,
 * the large size and true. The getters return the mutable LiveData objects themselves, so
 * observers can also set new values.
 */
package com.lanvivik.android;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TagsViewModel extends ViewModel {
    /**
     * Set to 0 in the constructor; nothing in this class changes it afterwards.
     */
    private final MutableLiveData<Integer> counter;
    private final MutableLiveData<List<TagData>> tagList;
    /**
     * The array order becomes the order of the published list, so editing it changes both which
     * tags appear and where.
     */
    private final String[] tags = new String[]{"Active", "Activism", "Adventure", "Ambitious", "Anime",
            "Art", "Astrology", "Athlete", "Awkward", "Baceball",
            "Basketball", "Beach", "Beer", "Berkeley", "Black Lives Matter",
            "Blogging", "Blonde", "Blunt", "Board Games", "Body Mods",
            "Books", "Booty", "Brunette", "Camping", "Cats",
            "Climbing", "Coffee", "Comedy", "Concerts", "Covid",
            "Creative", "Curves", "Cycling", "DIY", "Dancing",
            "Dank Pops", "Dogs", "Dork", "Family", "Fashion",
            "Feminism", "Festivals", "Fishing", "Flexible", "Foodie",
            "Football", "Gaming", "Greek Life", "Gym",
            "Healthy", "Hiking", "Hunting", "Influncing",
            "Intelligent", "Kawaii", "Laughter", "Makeup",
            "Memes", "Military", "Modeling", "Movies",
            "Music", "Nerd", "Outdoors", "Outdoorsy",
            "Outgoing", "Pick Up Lines", "Piercings", "Pizza",
            "Pops", "Princess", "Professional", "Quirky", "Raver",
            "Road Trips", "Running", "Sassy", "Scarcastic", "Shopping",
            "Shots", "Silly", "Smart", "Smoking", "Soccer",
            "Spontaneous", "Sports", "Stanford", "Student",
            "Surfing", "Swimming", "Tacos", "Tattoos",
            "Tea", "Thick", "Travel", "Vegan",
            "Vlogging", "Walks", "Water Polo", "Whitty",
            "Wine", "Workaholic","Yoga"};

    public TagsViewModel () {
        MutableLiveData<Integer> counterData = new MutableLiveData<>();
        counterData.setValue(0);
        this.counter = counterData;

        MutableLiveData<List<TagData>> tagListData = new MutableLiveData<>();

        // Presized to tags.length so filling it never resizes. The raw Collection is cast to List
        // when it is published.
        Collection tagCollection = new ArrayList(tags.length);
        for (String tag: tags) {
            tagCollection.add(new TagData(tag, null,
                    TagData.TagState.filled,
                    TagData.TagSize.large, true));
        }
        tagListData.setValue((List) tagCollection);
        this.tagList = tagListData;
    }

    /**
     * Returns the mutable object itself rather than a read-only LiveData view.
     */
    public final MutableLiveData<Integer> getCounter() {
        return this.counter;
    }

    public final MutableLiveData<List<TagData>> getTagList() {
        return this.tagList;
    }
}
