/*
 * Runs the conversation list and the chat through ConversationSearchViewModel and
 * MessageViewModel, with users onboarded and matched by TestSession. The search data is a
 * PagedList that is emitted again after a change of location, sort order or query. The tests wait
 * for a list with the expected names in the expected order. Before each step, TestSession.switchTo
 * chooses which user acts, so messages are sent and read as that user. A block made with
 * changeRelationship is checked by the refused send and the emptied list that follow it.
 */
package com.lanvivik.android.viewmodel;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.awaitValue;
import static com.lanvivik.android.TestSession.onboard;
import static com.lanvivik.android.TestSession.match;
import static com.lanvivik.android.TestSession.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;


import com.lanvivik.android.TestSession;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The conversation list and the chat, through their view models, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ConversationViewModelsTest {
    /**
     * Eve and Gil live in Potsdam and Finn in Hamburg, so a nearby sort puts Gil before Finn.
     */
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);
    private static final GeoLocation HAMBURG = new GeoLocation(53.55, 9.99);

    /**
     * Flattens a paged list into its member names, keeping list order so that tests can compare
     * orderings.
     */
    private static List<String> names(PagedList<Conversation> list) {
        List<String> names = new ArrayList<>();
        list.forEach(conversation -> names.add(conversation.getMemberName()));
        return names;
    }

    @Test
    public void conversationsAreSortedAndSearchedAndMessagesPageAndSend() {
        UserProfile eve = onboard("Eve", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        UserProfile gil = onboard("Gil", Gender.Male, GenderPreference.FEMALE, POTSDAM, true);
        UserProfile finn = onboard("Finn", Gender.Male, GenderPreference.FEMALE, HAMBURG, true);
        // Gil is matched first and Finn second. Finn's conversation is therefore the newest, and
        // the default order puts it first.
        match(gil, eve);
        match(finn, eve);

        ConversationSearchViewModel search = new ConversationSearchViewModel();
        search.updateLocation(POTSDAM);
        assertEquals("the newest conversation first", Arrays.asList("Finn", "Gil"),
                names(awaitValue(search.getSearchData(), list -> list.size() == 2)));
        search.updateOrderType(FeedSort.NEARBY);
        awaitValue(search.getSearchData(), list -> names(list).equals(Arrays.asList("Gil", "Finn")));
        // The lower-case query "fin" still finds "Finn" and leaves only that conversation, which
        // gives the id used below.
        search.updateQueryText("fin");
        Conversation withFinn = awaitValue(search.getSearchData(), list -> names(list).equals(Arrays.asList("Finn"))).get(0);
        String conversationId = withFinn.getConversationId();

        TestSession.switchTo(finn.getUserId());
        // Finn sends three messages through the data store, and each one must report SUCCESS.
        for (String line : Arrays.asList("hello", "how is Potsdam", "coffee?")) {
            Result<Message> sent = await(cb -> ServiceLocator.getAppDataStore().sendMessage(text(conversationId, finn.getUserId(), line), cb));
            assertEquals(Result.ResultState.SUCCESS, sent.getState());
        }

        TestSession.switchTo(eve.getUserId());
        MessageViewModel chat = new MessageViewModel();
        chat.setConversationId(conversationId);
        // Eve's chat loads those three messages. Her own send arrives as the fourth one, at index
        // 3, so the list is ordered oldest first.
        awaitValue(chat.getMessages(), list -> list.size() == 3);
        chat.sendMessage(text(conversationId, eve.getUserId(), "yes, at noon"));
        assertEquals(Result.ResultState.SUCCESS, awaitValue(chat.getSendResult(), result -> true).getState());
        awaitValue(chat.getMessages(), list -> list.size() == 4 && "yes, at noon".equals(list.get(3).getText()));

        String read = await(cb -> chat.markAsRead(conversationId, "0", cb));
        assertNotNull(read);
    }

    @Test
    public void sendingToABlockedConversationIsRefusedAndItLeavesTheList() {
        UserProfile ivy = onboard("Ivy", Gender.Female, GenderPreference.MALE, POTSDAM, true);
        UserProfile jon = onboard("Jon", Gender.Male, GenderPreference.FEMALE, POTSDAM, true);
        match(jon, ivy);
        ConversationSearchViewModel search = new ConversationSearchViewModel();
        search.updateQueryText("jon");
        String conversationId = awaitValue(search.getSearchData(), list -> list.size() == 1).get(0).getConversationId();

        TestSession.switchTo(jon.getUserId());
        assertTrue(TestSession.<Boolean>await(cb -> ServiceLocator.getAppDataStore().changeRelationship(ivy.getUserId(), "rude", cb)));

        TestSession.switchTo(ivy.getUserId());
        MessageViewModel chat = new MessageViewModel();
        // The chat never gets setConversationId here. The conversation id reaches the send only
        // inside the message built by text.
        chat.sendMessage(text(conversationId, ivy.getUserId(), "why?"));
        assertEquals(Result.ResultState.UNAUTHORIZED, awaitValue(chat.getSendResult(), result -> true).getState());
        chat.handleUnauthorized(conversationId);
        awaitValue(search.getSearchData(), List::isEmpty);
    }
}
