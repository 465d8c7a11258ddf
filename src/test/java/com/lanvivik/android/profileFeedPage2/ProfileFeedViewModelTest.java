/*
 * Robolectric test of ProfileFeedViewModel's paged deck. Four users are onboarded, and one man in
 * Berlin seeking women views the deck. The deck must show the women and not the other man. After
 * he dislikes one of them, she is left out of a freshly loaded deck. scrollUntil imitates the card
 * stack: it keeps asking the paged list to load past its last item until the shown ids pass a test
 * or 15 seconds run out. A changed age in the query makes the view model emit a new PagedList,
 * which the test waits for by identity.
 */
package com.lanvivik.android.profileFeedPage2;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static com.lanvivik.android.TestSession.onboard;
import static com.lanvivik.android.TestSession.pop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.LocationQuery;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.Reaction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deck of new profiles, paged through ProfileFeedViewModel against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedViewModelTest {
    /**
     * Dan stands in Berlin, and the three others in Potsdam, about 0.13 degrees of latitude away.
     */
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);

    /** Scrolls the deck as the card stack does, until the users shown pass the test. */
    static List<UserProfile> scrollUntil(PagedList<UserProfile> deck, Predicate<List<String>> done) {
        List<String> ids = new ArrayList<>();
        // Deadline of 15 seconds, so a deck that never shows the expected users fails instead of
        // looping forever.
        long end = System.currentTimeMillis() + 15_000;
        while (!done.test(ids) && System.currentTimeMillis() < end) {
            // Draining the main looper lets finished page loads land in the list before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // loadAround on an empty list would ask for index -1, so it is only called once items
            // exist.
            if (!deck.isEmpty()) {
                // Asking for the last item prompts the list to fetch the next page, as scrolling
                // to the end would.
                deck.loadAround(deck.size() - 1);
            }
            // The ids are rebuilt on every pass instead of appended, so no user is counted twice.
            ids.clear();
            deck.forEach(user -> ids.add(user.getUserId()));
        }
        // The failure message includes the ids last seen.
        assertTrue("the deck never showed what was expected: " + ids, done.test(ids));
        // Returns a copy, so later page loads do not change what the caller checks.
        return new ArrayList<>(deck);
    }

    /**
     * The query is always centred on Berlin with the user's own preferences; only the age varies,
     * which the test uses to force a new query.
     */
    private static UserQuery query(UserProfile me, int age) {
        return new UserQuery(new LocationQuery(BERLIN, me.getPreferences()), me.getGender(), age, me.getUserId());
    }

    @Test
    public void deckShowsNewUsersByMyPreferencesAndLeavesAssessedOnesOut() {
        UserProfile ada = onboard("Ada", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        UserProfile cy = onboard("Cy", Gender.Male, GenderPreference.FEMALE, POTSDAM, true);
        UserProfile bo = onboard("Bo", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        UserProfile dan = onboard("Dan", Gender.Male, GenderPreference.FEMALE, BERLIN, true);

        ProfileFeedViewModel deck = new ProfileFeedViewModel();
        deck.updateLocationQuery(query(dan, 30));
        LiveData<PagedList<UserProfile>> users = deck.getUsers();
        // Any first list will do, because scrollUntil loads its pages.
        PagedList<UserProfile> first = awaitValue(users, list -> true);
        // Bo was onboarded after Ada, so waiting for Bo gives Ada's card time to load.
        List<UserProfile> shown = scrollUntil(first, ids -> ids.contains(bo.getUserId()));
        List<String> ids = new ArrayList<>();
        for (UserProfile user : shown) {
            assertEquals("only women are shown to a man seeking women", Gender.Female, user.getGender());
            ids.add(user.getUserId());
        }
        assertTrue(ids.contains(ada.getUserId()));
        // Cy is male, so he must not appear for a man seeking women.
        assertFalse(ids.contains(cy.getUserId()));

        // await turns the callback-style submitAssessment into a return value; a dislike yields no
        // match.
        Boolean match = await(cb -> deck.submitAssessment(pop(ada.getUserId(), "bio-" + ada.getUserId(), Reaction.DISLIKE), cb));
        assertFalse(match);
        assertEquals(1, deck.getCurrentPage());

        // A changed age makes a different query, so the deck is reloaded and can drop the assessed
        // user.
        deck.updateLocationQuery(query(dan, 31));
        // Waits for a list that is not the same object as the first one.
        PagedList<UserProfile> next = awaitValue(users, list -> list != first);
        // Scrolling until Bo shows again proves the new deck has loaded past Ada's former place.
        List<UserProfile> after = scrollUntil(next, seen -> seen.contains(bo.getUserId()));
        for (UserProfile user : after) {
            assertFalse("an assessed user leaves the deck", ada.getUserId().equals(user.getUserId()));
        }
    }
}
