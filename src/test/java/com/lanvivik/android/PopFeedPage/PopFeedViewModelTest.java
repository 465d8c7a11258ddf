/*
 * Has two users write liked pops on the same content of a third, then, as that third user, loads
 * the pop feed, checks both pops, answers them and switches on the favourite filter. Sign-in state
 * is global: onboard leaves the new user signed in, so each pop is sent by whoever was onboarded
 * just before it.
 */
package com.lanvivik.android.PopFeedPage;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static com.lanvivik.android.TestSession.onboard;
import static com.lanvivik.android.TestSession.pop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import com.lanvivik.android.TestSession;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.profileFeedPage2.ProfileFeedViewModel;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import oneline.popfeedview.NestedFeedListing;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pop feed: the pops others wrote on my profile, answered and kept through PopFeedViewModel. */
@RunWith(RobolectricTestRunner.class)
public class PopFeedViewModelTest {
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);

    @Test
    public void popsToMeAreListedAndLikedPassedAndFavourited() {
        UserProfile bea = onboard("Bea", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        String contentId = "photo-" + UUID.randomUUID();
        UserProfile al = onboard("Al", Gender.Male, GenderPreference.FEMALE, BERLIN, true);
        // Sent while Al is signed in; a one-sided pop is not yet a match, so the callback gets
        // false.
        assertFalse(await(cb -> new ProfileFeedViewModel().submitAssessment(pop(bea.getUserId(), contentId, Reaction.LIKE), cb)));
        UserProfile cal = onboard("Cal", Gender.Male, GenderPreference.FEMALE, BERLIN, true);
        assertFalse(await(cb -> new ProfileFeedViewModel().submitAssessment(pop(bea.getUserId(), contentId, Reaction.LIKE), cb)));

        // Cal is still signed in from the last onboard, so Bea must be signed in again before her
        // feed is read.
        TestSession.switchTo(bea.getUserId());
        PopFeedViewModel feed = new PopFeedViewModel();
        // Preferences and location are given to the view model before its search result is read.
        feed.updatePreferences(bea.getPreferences());
        feed.updateLocation(POTSDAM);
        // The outer list has one entry per content, carrying the content id as its content.
        PagedList<NestedFeedListing<String, PopItem>> listing = awaitValue(feed.getSearchResult(), list -> !list.isEmpty());
        assertEquals(contentId, listing.get(0).getContent());
        // The nested paged list for that content loads on its own, so it is awaited until both
        // pops have arrived.
        PagedList<PopItem> pops = awaitValue(listing.get(0).getPagedList(), list -> list.size() == 2);
        Set<String> authors = new HashSet<>();
        for (PopItem item : pops) {
            authors.add(item.getSourceUserId());
            assertEquals("great smile", item.getText());
        }
        // Comparing sets checks both authors without depending on the order the pops come in.
        assertEquals(new HashSet<>(java.util.Arrays.asList(al.getUserId(), cal.getUserId())), authors);

        // Liking back Al's like makes a match; disliking Cal's pop on the next line does not.
        assertTrue("a like back is a match", await(cb -> feed.requestMatch(pop(al.getUserId(), contentId, Reaction.LIKE), cb)));
        assertFalse(await(cb -> feed.requestMatch(pop(cal.getUserId(), contentId, Reaction.DISLIKE), cb)));

        assertTrue(await(cb -> feed.checkMatch(al.getUserId(), contentId, cb)));
        feed.setFavorite(true);
        // The old listing is non-empty, so without the identity check the wait would return it at
        // once; it waits for a new list produced after the favourite filter is set.
        PagedList<NestedFeedListing<String, PopItem>> favourites = awaitValue(feed.getSearchResult(), list -> list != listing && !list.isEmpty());
        assertEquals(contentId, favourites.get(0).getContent());
    }
}
