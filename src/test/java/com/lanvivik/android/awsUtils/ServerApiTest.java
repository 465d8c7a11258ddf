/*
 * Exercises ServerApi one scenario per test: profile creation and update, photo upload and
 * ordering, the people feed with pops and matching, messages with subscriptions, blocking, reports
 * and bans, and assorted lookups. Each operation is called through await, which blocks the test
 * until the callback fires. Sign-in is global state: signIn, createUser and switchTo change whose
 * session the next call uses, so tests switch users explicitly before acting as someone else.
 */
package com.lanvivik.android.awsUtils;

import static com.lanvivik.android.TestSession.await;
import static com.lanvivik.android.TestSession.pop;
import static com.lanvivik.android.TestSession.signIn;

import com.lanvivik.android.TestSession;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.amplify.generated.graphql.OnCreateMessageSubscription;
import com.amazonaws.amplify.generated.graphql.OnReadMessageSubscription;
import com.amazonaws.amplify.generated.graphql.OnTypeMessageSubscription;
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.lanvivik.android.Glide.ImageKey;
import com.lanvivik.android.Glide.S3ImageLoader;
import com.lanvivik.android.model.ServerApi;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.ConversationQuery;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UploadForm;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.VersionInfo;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.DistanceUnit;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.profile.enums.FeedbackCategory;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.viewmodel.Message;

import app.model.ReportReason;
import app.spotify.model.AccessToken;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ServerApi operations as the app calls them, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private static final GeoLocation BERLIN = new GeoLocation(52.52, 13.40);
    private static final GeoLocation POTSDAM = new GeoLocation(52.39, 13.06);

    /**
     * The store is looked up from ServiceLocator on every call rather than kept in a field.
     */
    private static ServerApi api() {
        return ServiceLocator.getAppDataStore();
    }

    /** Signs a new user in and creates the profile as onboarding does, then sends the location. */
    private static UserProfile createUser(String name, Gender gender, GenderPreference wants) {
        // Leaves the new user signed in, so later calls act as this user until another sign-in.
        signIn(name);
        return createProfile(name, gender, wants);
    }

    /**
     * Builds the profile directly instead of through the onboarding view models that TestSession
     * uses.
     */
    private static UserProfile createProfile(String name, Gender gender, GenderPreference wants) {
        UserProfile profile = new UserProfile();
        profile.setName(name);
        profile.setGender(gender);
        profile.setBirthday("1995-06-01T00:00:00.000Z");
        profile.setUsername(name.toLowerCase() + UUID.randomUUID().toString().substring(0, 8));
        profile.setPreferences(new Preferences(18, 60, 100, DistanceUnit.KM, wants));
        // updateAssessment with an empty photo list creates the profile; no location is set yet.
        Result<UserProfile> created = await(cb -> api().updateAssessment(profile, new ArrayList<>(), cb));
        assertEquals(Result.ResultState.SUCCESS, created.getState());
        // Male users are placed in Berlin and everyone else in Potsdam, which is why Nina, a
        // female user, reads back POTSDAM in the first test.
        created.getData().setLocation(gender == Gender.Male ? BERLIN : POTSDAM);
        // createAssessment sends the profile again with its location and returns the stored
        // version, whose ids callers rely on.
        Result<UserProfile> located = await(cb -> api().createAssessment(created.getData(), cb));
        assertEquals(Result.ResultState.SUCCESS, located.getState());
        return located.getData();
    }

    private static void switchTo(UserProfile user) {
        TestSession.switchTo(user.getUserId());
    }

    /**
     * Scans only the items of this one fetch and returns null when none has the member, which
     * tests use to assert that a conversation is absent.
     */
    private static Conversation conversationWith(String memberId, String nameFilter) {
        Result<PagedResult<Conversation>> feed = await(cb -> api().fetchFeed(
                new ConversationQuery(0, 20, nameFilter, FeedSort.RECENT, BERLIN), cb));
        assertEquals(Result.ResultState.SUCCESS, feed.getState());
        for (Conversation conversation : feed.getData().getItems()) {
            if (conversation.getMemberId().equals(memberId)) {
                return conversation;
            }
        }
        return null;
    }

    /** A writes a liked pop on B's bio and B likes it back; returns their conversation's id. */
    private static String match(UserProfile a, UserProfile b) {
        // A random content id keeps these pops apart from any other pops on the same target.
        String contentId = "bio-" + UUID.randomUUID();
        // Precondition: a must be signed in, which is why callers switch to a first.
        PopItem sent = await(cb -> api().submitReport(pop(b.getUserId(), contentId, Reaction.LIKE), cb));
        assertEquals(b.getUserId(), sent.getTargetUserId());
        // blockUser answers whether the signed-in user and the given user have matched; before b
        // answers it is false.
        Boolean early = await(cb -> api().blockUser(b.getUserId(), cb));
        assertFalse(early);

        // From here on b is signed in, and stays so on return, so callers switch back before
        // acting as a.
        switchTo(b);
        PopItem answer = await(cb -> api().updateUser(pop(a.getUserId(), contentId, Reaction.LIKE), cb));
        assertNotNull(answer);
        // Once b has liked a's pop back, the same check from b's side is true and a conversation
        // with a exists.
        Boolean matched = await(cb -> api().blockUser(a.getUserId(), cb));
        assertTrue(matched);
        Conversation conversation = conversationWith(a.getUserId(), "");
        assertEquals(a.getName(), conversation.getMemberName());
        return conversation.getConversationId();
    }

    @Test
    public void myProfileIsMissingUntilCreatedThenUpdates() {
        // Signed in but with no profile yet, the fetch reports INVALID rather than failing.
        signIn("Nina");
        Result<UserProfile> missing = await(cb -> api().fetchAssessments(cb));
        assertEquals(Result.ResultState.INVALID, missing.getState());

        UserProfile me = createProfile("Nina", Gender.Female, GenderPreference.MALE);
        // Only the bio is changed here; the fetch below confirms that the bio and the earlier
        // location both persisted.
        me.setBioText("Climber and cook");
        Result<UserProfile> updated = await(cb -> api().createAssessment(me, cb));
        assertEquals(Result.ResultState.SUCCESS, updated.getState());

        Result<UserProfile> fetched = await(cb -> api().fetchAssessments(cb));
        assertEquals("Nina", fetched.getData().getName());
        assertEquals("Climber and cook", fetched.getData().getBioText());
        assertEquals(POTSDAM, fetched.getData().getLocation());
        assertEquals(GenderPreference.MALE, fetched.getData().getPreferences().getMatchPreference());
    }

    @Test
    public void uploadedPhotosAreAddedReorderedRemovedAndServedBack() throws Exception {
        createUser("Ola", Gender.Female, GenderPreference.BOTH);
        // The app loads the signed-in user through the repository before it edits the photos.
        Result<UserProfile> loaded = await(cb -> ServiceLocator.getLocalStorage().getBasicInfo(true, cb));
        assertEquals(Result.ResultState.SUCCESS, loaded.getState());
        // The first upload's bytes are kept to compare with the downloaded image.
        byte[] first = {1, 2, 3};
        File file = File.createTempFile("photo", ".jpg");
        // The same temporary file is rewritten before each upload, giving two photos with
        // different content.
        for (byte[] bytes : Arrays.asList(first, new byte[] {4, 5})) {
            Files.write(file.toPath(), bytes);
            Result<UserProfile> added = await(cb -> ServiceLocator.getLocalStorage().updateProfilePicture(file, "image/jpeg", cb));
            assertEquals(Result.ResultState.SUCCESS, added.getState());
        }
        Result<UserProfile> me = await(cb -> api().fetchAssessments(cb));
        // keys.get(0) belongs to the first upload and keys.get(1) to the second.
        List<String> keys = Arrays.asList(me.getData().getPhotos().get(0).key, me.getData().getPhotos().get(1).key);

        // Images are read back the way Glide loads them in the app.
        byte[] downloaded = await(cb -> new S3ImageLoader().buildLoadData(new ImageKey(ServiceLocator.s3BucketName, keys.get(0)), 100, 100,
                new Options()).fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
                    // Both a read error and a load failure pass null, so await returns at once and
                    // the array comparison fails instead of waiting out the timeout.
                    public void onDataReady(InputStream data) {
                        try {
                            cb.onValue(data.readAllBytes());
                        } catch (java.io.IOException e) {
                            cb.onValue(null);
                        }
                    }

                    public void onLoadFailed(Exception e) {
                        cb.onValue(null);
                    }
                }));
        // The image at the first key must hold exactly the first bytes uploaded.
        assertArrayEquals(first, downloaded);

        // The list gives the new order as old indexes: [1, 0] on keys [k0, k1] yields [k1, k0], so
        // the second upload comes first.
        Result<UserProfile> reordered = await(cb -> api().deleteAssessments(new ArrayList<>(Arrays.asList(1, 0)), cb));
        assertEquals(keys.get(1), reordered.getData().getPhotos().get(0).key);
        // Removes the photo at index 0 of the reordered list, which is k1, leaving only k0.
        Result<UserProfile> removed = await(cb -> api().fetchAssessmentById(0, cb));
        assertEquals(Collections.singletonList(keys.get(0)), Arrays.asList(removed.getData().getPhotos().get(0).key));
        assertEquals(1, removed.getData().getPhotos().size());
    }

    @Test
    public void feedPopsAndAMutualLikeMakeAMatch() {
        UserProfile a = createUser("Anton", Gender.Male, GenderPreference.FEMALE);
        UserProfile b = createUser("Bea", Gender.Female, GenderPreference.MALE);

        switchTo(a);
        // As a, the feed holds other users' ids, including b and not a.
        Result<List<String>> feed = await(cb -> api().fetchFeedIds(cb));
        assertTrue(feed.getData().contains(b.getUserId()));
        assertFalse(feed.getData().contains(a.getUserId()));
        // fetchUsers resolves the id to b's profile.
        List<UserProfile> users = await(cb -> api().fetchUsers(Collections.singletonList(b.getUserId()), cb));
        assertEquals("Bea", users.get(0).getName());

        String contentId = "photo-" + UUID.randomUUID();
        // The returned pop echoes the text that TestSession.pop sets.
        PopItem sent = await(cb -> api().submitReport(pop(b.getUserId(), contentId, Reaction.LIKE), cb));
        assertEquals("great smile", sent.getText());
        Result<List<String>> after = await(cb -> api().fetchFeedIds(cb));
        assertFalse("an assessed user leaves the feed", after.getData().contains(b.getUserId()));
        // With no token this is the first page of assessed users, which starts with b, the only
        // user a has assessed in this test.
        PagedResult<com.lanvivik.android.model2.UserIdHolder> assessed = await(cb -> api().fetchAssessedUsers(20, null, cb));
        assertEquals(b.getUserId(), assessed.getItems().get(0).getUserId());

        switchTo(b);
        // As b, the list of contents that carry pops holds just the one a popped on; the false
        // flag asks for all contents, the true flag below for favourites only.
        Result<PagedResult<String>> contents = await(cb -> api().fetchPaged(1, 0, false, cb));
        assertEquals(Collections.singletonList(contentId), contents.getData().getItems());
        // The stack query is narrowed to that one content and at most five pops.
        PopQuery query = new PopQuery(POTSDAM, b.getPreferences(), false);
        query.setContentId(contentId);
        query.setLimit(5);
        // Each pop carries its author's public profile and stickers, checked against Anton and the
        // "wow" text sticker.
        PagedResult<PopItem> stack = await(cb -> api().fetchPopStack(query, cb));
        assertEquals(a.getUserId(), stack.getItems().get(0).getSourceUserId());
        assertEquals("Anton", stack.getItems().get(0).getSourcePublicProfile().getName());
        assertEquals("wow", stack.getItems().get(0).getStickers().get(0).getText());
        // login with a's id and the content marks that content as a favourite, after which it
        // appears in the favourites list.
        Boolean favourite = await(cb -> api().login(a.getUserId(), contentId, cb));
        assertTrue(favourite);
        Result<PagedResult<String>> favourites = await(cb -> api().fetchPaged(1, 0, true, cb));
        assertEquals(Collections.singletonList(contentId), favourites.getData().getItems());

        // b's answering like is addressed to a, and the match check then reads true.
        PopItem answer = await(cb -> api().updateUser(pop(a.getUserId(), contentId, Reaction.LIKE), cb));
        assertEquals(a.getUserId(), answer.getTargetUserId());
        Boolean matched = await(cb -> api().blockUser(a.getUserId(), cb));
        assertTrue(matched);
        // The lowercase filter "ant" still finds "Anton", while "zed" finds no conversation with
        // a.
        assertEquals("Anton", conversationWith(a.getUserId(), "ant").getMemberName());
        assertNull("the name filter leaves others out", conversationWith(a.getUserId(), "zed"));
    }

    @Test
    public void messagesPageAndReadAndTypingEventsReachTheOtherMember() throws Exception {
        UserProfile a = createUser("Carl", Gender.Male, GenderPreference.FEMALE);
        UserProfile b = createUser("Dora", Gender.Female, GenderPreference.MALE);
        // createUser left Dora signed in, but match needs Carl as the first sender.
        switchTo(a);
        String conversationId = match(a, b);

        // The subscriptions are opened as Carl, since match returned with Dora signed in.
        switchTo(a);
        // Callbacks may arrive on other threads while the test thread polls the list, hence a
        // concurrent list.
        List<Object> heard = new CopyOnWriteArrayList<>();
        // Events and failures both land in heard, so a failure still counts toward the five events
        // awaited below.
        AppSyncSubscriptionCall.Callback<Object> listener = new AppSyncSubscriptionCall.Callback<Object>() {
            public void onResponse(Response<Object> response) {
                heard.add(response.data());
            }

            public void onFailure(ApolloException e) {
                heard.add(e);
            }

            public void onCompleted() {
            }
        };
        subscribe(OnCreateMessageSubscription.builder().conversationId(conversationId).build(), listener);
        // Typing events are limited to those Dora sends.
        subscribe(OnTypeMessageSubscription.newBuilder().setConversationId(conversationId).setSourceUserId(b.getUserId()).build(), listener);
        // Read receipts come as this user's own view of the conversation, as the chat screen subscribes.
        subscribe(OnReadMessageSubscription.builder().conversationId(conversationId).sourceUserId(a.getUserId()).build(), listener);

        switchTo(b);
        // Sent oldest first, so the newest-first pages below return them in reverse.
        for (String text : Arrays.asList("hi", "how are you", "coffee?")) {
            Result<Message> sent = await(cb -> api().sendMessage(new Message(conversationId, b.getUserId(), ContentType.TEXT, text,
                    "", null, new ArrayList<>(), 1.0, false, false, false, null), cb));
            assertEquals(Result.ResultState.SUCCESS, sent.getState());
            assertEquals(text, sent.getData().getText());
        }
        Boolean typed = await(cb -> api().sendTypingMessage(conversationId, cb));
        assertTrue(typed);
        Result<Conversation> read = await(cb -> api().readMessage(conversationId, cb));
        assertEquals("the receipt is A's view, read by B", a.getUserId(), read.getData().getUserId());

        // A limit of 2 returns the two newest messages and a token; the second call with that
        // token returns "hi" and no further token.
        PagedResult<Message> page = await(cb -> api().fetchMessages(conversationId, 2, null, cb));
        assertEquals(Arrays.asList("coffee?", "how are you"), Arrays.asList(page.getItems().get(0).getText(), page.getItems().get(1).getText()));
        PagedResult<Message> rest = await(cb -> api().fetchMessages(conversationId, 2, page.getNextToken(), cb));
        assertEquals("hi", rest.getItems().get(0).getText());
        assertNull(rest.getNextToken());
        assertTrue("B read after the last message", read.getData().getLastRead().compareTo(page.getItems().get(0).getCreatedAt()) >= 0);

        // Five events are expected, three messages, one typing and one read, and the loop waits up
        // to ten seconds for them.
        long end = System.currentTimeMillis() + 10_000;
        while (heard.size() < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        List<Class<?>> kinds = new ArrayList<>();
        for (Object event : heard) {
            kinds.add(event.getClass());
        }
        // Exactly three message events, so none is lost and none repeated.
        assertEquals(3, Collections.frequency(kinds, OnCreateMessageSubscription.Data.class));
        assertTrue(kinds.contains(OnTypeMessageSubscription.Data.class));
        assertTrue(kinds.contains(OnReadMessageSubscription.Data.class));
    }

    /**
     * The three subscriptions have different data types; the raw cast lets one Object listener
     * serve them all.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void subscribe(com.apollographql.apollo.api.Subscription subscription, AppSyncSubscriptionCall.Callback<Object> listener) {
        ServiceLocator.getAppSyncClient().subscribe(subscription).execute((AppSyncSubscriptionCall.Callback) listener);
    }

    @Test
    public void blockEndsTheConversationAndOutsidersMayNotWrite() {
        UserProfile a = createUser("Eli", Gender.Male, GenderPreference.FEMALE);
        UserProfile b = createUser("Fay", Gender.Female, GenderPreference.MALE);
        switchTo(a);
        // match leaves Fay signed in here.
        String conversationId = match(a, b);

        // Gus is now signed in, and his message into the others' conversation is refused with
        // UNAUTHORIZED.
        createUser("Gus", Gender.Male, GenderPreference.FEMALE);
        Result<Message> outsider = await(cb -> api().sendMessage(new Message(conversationId, "gus", ContentType.TEXT, "hey",
                "", null, new ArrayList<>(), 1.0, false, false, false, null), cb));
        assertEquals(Result.ResultState.UNAUTHORIZED, outsider.getState());

        switchTo(a);
        // changeRelationship with a reason blocks b; the conversation then disappears from a's
        // list and b can no longer write into it.
        Boolean blocked = await(cb -> api().changeRelationship(b.getUserId(), "rude", cb));
        assertTrue(blocked);
        assertNull(conversationWith(b.getUserId(), ""));
        switchTo(b);
        Result<Message> refused = await(cb -> api().sendMessage(new Message(conversationId, b.getUserId(), ContentType.TEXT, "why?",
                "", null, new ArrayList<>(), 1.0, false, false, false, null), cb));
        assertEquals(Result.ResultState.UNAUTHORIZED, refused.getState());
    }

    @Test
    public void reportsAndFeedbackAreTakenAndThreeReportsBan() {
        UserProfile spammer = createUser("Hal", Gender.Male, GenderPreference.FEMALE);
        // Each reporter is created, and so signed in, before reporting, giving three reports from
        // three different users.
        for (String reporter : Arrays.asList("Ivy", "Jo", "Kim")) {
            createUser(reporter, Gender.Female, GenderPreference.MALE);
            Boolean reported = await(cb -> api().reportUser(spammer.getUserId(), ReportReason.SCAMMER, "asks for money", cb));
            assertTrue(reported);
        }
        // Sent as Kim, the last reporter signed in.
        Boolean feedback = await(cb -> api().sendFeedback(FeedbackCategory.BUG, 4f, "the map is slow", cb));
        assertTrue(feedback);

        switchTo(spammer);
        // After three reports, the spammer's own profile fetch returns BANNED.
        Result<UserProfile> me = await(cb -> api().fetchAssessments(cb));
        assertEquals(Result.ResultState.BANNED, me.getState());
    }

    @Test
    public void uploadFormMusicTokenVersionAndUsernames() {
        UserProfile me = createUser("Lea", Gender.Female, GenderPreference.BOTH);
        // The upload form carries a key under the media/ prefix.
        UploadForm form = await(cb -> api().fetchConfig(cb));
        assertTrue(form.getKey().startsWith("media/"));
        AccessToken token = await(cb -> api().fetchAccessToken(cb));
        assertTrue("a fresh token is usable", token.isExpired());
        // fetchConversation with these arguments returns version information, checked here only
        // for SUCCESS.
        Result<VersionInfo> version = await(cb -> api().fetchConversation(1, "1.0", cb));
        assertEquals(Result.ResultState.SUCCESS, version.getState());
        // checkUserExists answers false for the username just taken and true for a random unused
        // one.
        Result<Boolean> taken = await(cb -> api().checkUserExists(me.getUsername(), cb));
        assertFalse(taken.getData());
        Result<Boolean> free = await(cb -> api().checkUserExists("nobody-" + UUID.randomUUID(), cb));
        assertTrue(free.getData());
    }
}
