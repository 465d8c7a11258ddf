/*
 * Onboards Mia, Olaf and Piet, matches Olaf and Piet with Mia, and sends one message in each
 * conversation. It then shows Mia's ConversationsFragment and reads the visible rows after each
 * step. By recency, Olaf's latest message comes first. By nearby, Piet comes before Olaf. A
 * submitted search for pie leaves only Piet. A star marks a visible turn indicator, and Olaf's row
 * must carry it.
 */
package com.lanvivik.android.ConversationsPage;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.match;
import static com.lanvivik.android.TestSession.onboard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvivik.android.R;
import com.lanvivik.android.TestSession;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.ConversationSearchViewModel;
import com.lanvivik.android.viewmodel.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The conversation list page, hosted as the home hosts its pages, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsFragmentTest {
    /**
     * Mia and Piet get the Potsdam point and Olaf the Munich one, so the nearby order must put
     * Piet first.
     */
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);
    private static final GeoLocation MUNICH = new GeoLocation(48.14, 11.58);

    /**
     * Switches the session to the sender and searches the other user's name with a fresh view
     * model to find their conversation. It then sends the text through the app data store and
     * fails unless the send succeeds.
     */
    private static void say(UserProfile from, UserProfile to, String text) {
        TestSession.switchTo(from.getUserId());
        ConversationSearchViewModel search = new ConversationSearchViewModel();
        search.updateQueryText(to.getName());
        // The first row of the name search is taken as the conversation, so names must be unique
        // among the sender's matches.
        String conversationId = TestSession.awaitValue(search.getSearchData(), list -> list.size() > 0).get(0).getConversationId();
        Result<Message> sent = await(cb -> ServiceLocator.getAppDataStore().sendMessage(TestSession.text(conversationId, from.getUserId(), text), cb));
        assertEquals(Result.ResultState.SUCCESS, sent.getState());
    }

    /** The rows shown, as name and last message, once they pass the test. */
    private static List<String> rowsUntil(RecyclerView list, Predicate<List<String>> done) {
        List<String> rows = new ArrayList<>();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Laying out by hand at 1080 by 4000 pixels makes the RecyclerView bind rows for its
            // current data on every round.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A visible container_turn appends " *", so one string records both the row's text
                // and that indicator.
                String turn = row.findViewById(R.id.container_turn).getVisibility() == View.VISIBLE ? " *" : "";
                rows.add(((TextView) row.findViewById(R.id.match_name)).getText() + ": "
                        + ((TextView) row.findViewById(R.id.last_message)).getText() + turn);
            }
            if (done.test(rows)) {
                return rows;
            }
        }
        // The last rows seen go into the message, showing how the list differed from what was
        // expected.
        throw new AssertionError("the list never showed what was expected: " + rows);
    }

    @Test
    public void listShowsMyConversationsSortedSearchedAndWhoseTurnItIs() {
        UserProfile mia = onboard("Mia", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        UserProfile olaf = onboard("Olaf", Gender.Male, GenderPreference.FEMALE, MUNICH, true);
        UserProfile piet = onboard("Piet", Gender.Male, GenderPreference.FEMALE, POTSDAM, true);
        match(piet, mia);
        match(olaf, mia);
        say(mia, piet, "see you at noon");
        // Olaf sends last, so in the recent order his conversation leads, and his row, not Piet's,
        // carries the turn mark.
        say(olaf, mia, "how was the hike?");

        TestSession.switchTo(mia.getUserId());
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and creates its view before the lookup below, which
        // would otherwise find nothing.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConversationsFragment()).commitNow();
        RecyclerView list = home.findViewById(R.id.recyclerView);

        List<String> recent = rowsUntil(list, rows -> rows.contains("Olaf: how was the hike? *") && rows.contains("Piet: see you at noon"));
        assertTrue("the last message first", recent.indexOf("Olaf: how was the hike? *") < recent.indexOf("Piet: see you at noon"));

        // The sort menu's "nearby" item, as the page's menu listener hands it on.
        new ViewModelProvider(home).get(ConversationSearchViewModel.class).updateOrderType(FeedSort.NEARBY);
        // Waits until Piet's row sits above Olaf's once the order has switched to nearby.
        rowsUntil(list, rows -> rows.indexOf("Piet: see you at noon") >= 0
                && rows.indexOf("Piet: see you at noon") < rows.indexOf("Olaf: how was the hike? *"));
        assertEquals(home.getString(R.string.item_nearby), ((TextView) home.findViewById(R.id.text_view_sort_by)).getText().toString());

        ((SearchView) home.findViewById(R.id.search_view_conversations)).setQuery("pie", true);
        // The query was submitted, and the list must shrink to exactly Piet's row.
        rowsUntil(list, rows -> rows.equals(Collections.singletonList("Piet: see you at noon")));
    }
}
