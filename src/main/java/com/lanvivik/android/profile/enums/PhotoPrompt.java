/*
 * Pairs each photo prompt constant with the text shown for it, and maps text back to a constant by
 * scanning every value in declaration order. NoPrompt opens the list and Custom closes it, with
 * the fixed prompts between them. Inserting a constant shifts the ordinal of every constant after
 * it.
 */
package com.lanvivik.android.profile.enums;

public enum PhotoPrompt {
    /**
     * First constant, so its ordinal is 0; toPhotoPrompt matches its text like any other.
     */
    NoPrompt("No prompt"),

    /**
     * Some display names contain emoji written as UTF-16 surrogate-pair escapes, so a lookup
     * string must contain exactly the same characters to match.
     */
    AddAHotTake("Add a hot take \uD83E\uDD75"),
    AddMyCelebrityLookalike("Add my celebrity lookalike..."),
    AddThePerfectAccessory("Add the perfect accessory..."),
    AddThePerfectHat("Add the perfect hat \uD83D\uDC52"),
    AddYourBestPickupLine("Add your best pickup line..."),
    AskMeOutWithOnlyEmojisStickers("Ask me out with only emojis & stickers..."),
    CaptionThis("Caption this..."),
    CaughtInTheActOf("Caught in the act of..."),
    DescribeYourFavoriteThingWithOnlyEmojisStickers("Describe your favorite thing with only emojis & stickers..."),
    DescribeYourLifeUsingGifs("Describe your life using gifs..."),
    DescribeYourSignatureMoveUsingEmojisStickers("Describe your signature move using emojis & stickers..."),
    DressMeUp("Dress me up!"),
    FillInTheBackstory("Fill in the backstory..."),
    GiveMeSomeShades("Give me some shades \uD83D\uDD76\uFE0F"),
    HighlightWhatStandsOut("Highlight what stands out!"),
    IfIHadADrink("If I had a drink \uD83C\uDF79"),
    IfIHadATattoo("If I had a tattoo..."),
    IfIWereAMeme("If I were a meme..."),
    IfYouWereHere("If you were here..."),
    IncludeWhatSInYourHotGirlSummerStarterPack("Include what's in your hot girl summer starter pack..."),
    ItWasAllGoodUntil("It was all good until..."),
    MakeItAParty("Make it a party!"),
    MakeItCheesy("Make it cheesy..."),
    MakeMeCringe("Make me cringe..."),
    MakeMeLaugh("Make me laugh..."),
    MakeSomethingICanShowMyFriends("Make something I can show my friends..."),
    MakeSomethingICanShowMyMom("Make something I can show my mom..."),
    MakeSomethingCute("Make something cute..."),
    MakeSomethingFunny("Make something funny..."),
    MakeSomethingUnique("Make something unique..."),
    MakeSomethingViral("Make something viral..."),
    MeAndMyBestFriend("Me and my best friend..."),
    MeInTheWild("Me in the wild..."),
    MeanwhileInThe16ThCentury("Meanwhile in the 16th century..."),
    MeanwhileInThe24ThCentury("Meanwhile in the 24th century..."),
    MemeThis("Meme this!"),
    MyLifeBehindTheScenes("My life behind the scenes..."),
    MyQuarantineHabit("My quarantine habit..."),
    MyQuarterLifeCrisisLooksLike("My quarter-life crisis looks like..."),
    OnADesertIslandIWouldBring("On a desert island, I would bring..."),
    ReactToThis("React to this!"),
    ShareYourFavoriteSong("Share your favorite song \uD83C\uDFB6"),
    ShowMeASongFromYourPeople("Show me a song from your people!"),
    ShowMeYourCreativeSide("Show me your creative side"),
    ShowMeYourStyle("Show me your style"),
    SoundtrackThis("Soundtrack this! \uD83C\uDFB6"),
    WhatGetsMeOutOfTheCouchIs("What gets me out of the couch is..."),
    WokeUpLikeThis("Woke up like this..."),

    /**
     * Last constant; its text is the word itself, so toPhotoPrompt maps "Custom" back to Custom.
     */
    Custom("Custom");

    /**
     * Set once per constant by the constructor; toPhotoPrompt reads it directly.
     */
    private final String displayName;

    PhotoPrompt(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void getIndex(String name) {
    }

    // Returns null when no prompt has the given display name.
    public final PhotoPrompt toPhotoPrompt(String name) {
        // This is an instance method, so it is called through any constant, such as
        // NoPrompt.toPhotoPrompt(text). Matching is exact and case-sensitive: "Caption this..."
        // gives CaptionThis, but "caption this..." gives null. A null name also gives null,
        // because equals(null) is false.
        for (PhotoPrompt photoPrompt : values()) {
            if (photoPrompt.displayName.equals(name)) {
                return photoPrompt;
            }
        }
        return null;
    }
}
