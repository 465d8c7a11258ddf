/*
 * Declares the app's asynchronous server calls, each of which hands its outcome to a ValueListener
 * instead of returning it. Some listeners take the bare value or a Boolean, and others take a
 * Result or PagedResult wrapper. Paged calls take an offset, a page key or a next-page URL to
 * choose the page. The interface also carries a static flag whose initialization forces the nested
 * Holder class to load.
 */
package com.lanvivik.android.model;

import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.ConversationQuery;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.model2.UploadForm;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.PagedResult;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.UserIdHolder;
import com.lanvivik.android.model2.VersionInfo;
import com.lanvivik.android.viewmodel.Message;

import java.util.ArrayList;
import java.util.List;

import app.model.ReportReason;
import app.spotify.model.AccessToken;
import com.lanvivik.android.profile.enums.FeedbackCategory;

public interface ServerApi {

    void updateUser(PopItem user, ValueListener<PopItem> callback);

    void fetchMessages(String userId, int paginationKey, String nextPageUrl, ValueListener<PagedResult<Message>> callback);

    void login(final String token, final String iss, final ValueListener<Boolean> callback);

    void fetchConversation(int userAge, String mood, final ValueListener<Result<VersionInfo>> callback);

    void fetchAccessToken(final ValueListener<AccessToken> callback);

    void fetchAssessments(final ValueListener<Result<UserProfile>> callback);

    void fetchAssessmentById(int id, final ValueListener<Result<UserProfile>> callback);

    void changeRelationship(final String username, final String password, ValueListener<Boolean> callback);

    void checkUserExists(final String username, final ValueListener<Result<Boolean>> callback);

    void updateAssessment(final UserProfile assessment, final List<String> tags, final ValueListener<Result<UserProfile>> callback);

    void createAssessment(final UserProfile assessment, final ValueListener<Result<UserProfile>> callback);

    void fetchFeed(final ConversationQuery query, final ValueListener<Result<PagedResult<Conversation>>> callback);

    /**
     * As an interface field it is implicitly public static final. Because it is not a compile-time
     * constant, it is computed by calling begin$() when the interface is initialized, and its
     * value is always true.
     */
    boolean begin$ = begin$();

    // Touches Holder so that it is loaded together with this interface.
    static boolean begin$() {
        // Reading INSTANCE runs Holder's static initializer if it has not run yet.
        Holder holder = Holder.INSTANCE;
        return true;
    }

    void sendMessage(final Message settings, final ValueListener<Result<Message>> callback);

    void deleteAssessments(final ArrayList<Integer> assessments, final ValueListener<Result<UserProfile>> callback);

    void fetchConfig(final ValueListener<UploadForm> callback);

    void sendTypingMessage(final String userId, final ValueListener<Boolean> callback);

    /**
     * favorite is a boxed Boolean, so callers can pass null as well as true or false; the same
     * holds for fetchPaged.
     */
    void setFavorite(final String contentId, final Boolean favorite, final ValueListener<Result<UserProfile>> callback);

    void fetchAssessedUsers(int offset, final String query, ValueListener<PagedResult<UserIdHolder>> callback);

    void sendFeedback(FeedbackCategory category, float rating, final String absolutePath, ValueListener<Boolean> callback);

    void reportUser(String text, ReportReason reason, String url, ValueListener<Boolean> callback);

    void fetchProfile(final String contentId, final ValueListener<UserProfile> callback);

    void blockUser(String userId, ValueListener<Boolean> callback);

    void fetchPopStack(PopQuery query, ValueListener<PagedResult<PopItem>> callback);

    void readMessage(String userId, ValueListener<Result<Conversation>> userFeedValueListener);

    void submitReport(PopItem item, ValueListener<PopItem> callback);

    void fetchFeedIds(final ValueListener<Result<List<String>>> callback);

    void fetchPaged(int offset, int limit, Boolean favorite, final ValueListener<Result<PagedResult<String>>> callback);

    void fetchUsers(List<String> content, ValueListener<List<UserProfile>> callback);


    /**
     * A singleton with a private constructor: its only instance is created by its own static
     * initializer, which begin$() triggers.
     */
    final class Holder {

        static final Holder INSTANCE = new Holder();

        private Holder() {
        }
    }
}
