/*
 * Wraps the message, conversation, assessment and assessed-user DAOs behind one repository.
 * Writes, deletes, updates and the assessed-user count are queued on the given executor, and each
 * reports back through a Completion or ValueListener on that executor's thread. The paged queries
 * return DAO DataSource.Factory objects directly, without using the executor. Callers such as the
 * boundary callbacks chain their next step inside these completions.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;
import com.lanvivik.android.db.AssessedUserDao;
import com.lanvivik.android.db.AssessmentDao;
import com.lanvivik.android.db.AssessmentsDatabase;
import com.lanvivik.android.db.MessageDao;
import com.lanvivik.android.db.MessageDao2;
import com.lanvivik.android.db.SpurDb;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Preferences;
import com.lanvivik.android.model2.UserIdHolder;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.viewmodel.Message;

import androidx.paging.DataSource;

import java.util.List;
import java.util.concurrent.Executor;

public class CacheRepository {

    private MessageDao2 repoDao;
    private AssessmentDao cacheDao;
    private MessageDao assessmentDao;
    private AssessedUserDao assessedUsersDao;

    /**
     * Every mutation and the count run here; queryAssessedUsers, queryRepos and queryMessages
     * bypass it.
     */
    private Executor executor;

    public CacheRepository(SpurDb db, AssessmentsDatabase assessmentDb, Executor executor) {
        this.repoDao = db.cacheDao();
        this.cacheDao = db.userDao();
        this.assessmentDao = assessmentDb.assessmentDao();
        this.assessedUsersDao = db.assessmentDao();
        this.executor = executor;
    }

    /**
     * Called on the executor's thread after the DAO call has returned, so callers that update UI
     * must switch threads themselves, as MessageBoundaryCallback does.
     */
    public interface Completion {
        void onComplete();
    }

    /**
     * Each private helper runs its DAO call synchronously and then notifies its caller. They are
     * reached only through the public methods that queue them on the executor.
     */
    private void writeRepo(final Message repo, final Completion completion) {
        Timber.d("insert: inserting " + repo.toString() + " repos");
        repoDao.insertMessage(repo);
        completion.onComplete();
    }

    private void writeCacheEntries(final List<Conversation> conversations, final Completion completion) {
        Timber.d("insert: inserting " + conversations.size() + " repos");
        cacheDao.insertAll(conversations);
        completion.onComplete();
    }

    private void writeAssessments(final List<PopItem> assessments, final Completion completion) {
        Timber.d("insert: inserting " + assessments.size() + " repos");
        assessmentDao.insertAll(assessments);
        completion.onComplete();
    }

    private void writeAssessedUsers(final List<UserIdHolder> users, final Completion completion) {
        Timber.d("insert: inserting " + users.size() + " repos");
        assessedUsersDao.insertAll(users);
        completion.onComplete();
    }

    /**
     * Queued like the writers, but it only reads the row count of the assessed users table and
     * passes it to the listener.
     */
    private void writeAssessedCount(final ValueListener<Integer> listener) {
        Timber.d("aggregation: counting assessed users");
        listener.onValue(assessedUsersDao.getCount());
    }

    private void writeRepos(final List<Message> repos, final Completion completion) {
        Timber.d("insert: inserting " + repos.size() + " repos");
        repoDao.insertMessages(repos);
        completion.onComplete();
    }

    /**
     * Keeps whichever read time sorts later as a string and reports it. For example, a stored "b"
     * with updatedAt "c" is saved and reported as "c", while updatedAt "a" leaves "b" stored and
     * reports "b".
     */
    private void updateCacheEntry(final String contentId, String updatedAt, final ValueListener<String> listener) {
        Conversation cachedEntry = cacheDao.findById(contentId);
        if (cachedEntry != null) {
            String lastModified = cachedEntry.getLastRead();

            if (updatedAt.compareTo(cachedEntry.getLastRead()) > 0) {
                lastModified = updatedAt;
            }

            cachedEntry.setLastRead(lastModified);
            cacheDao.update(cachedEntry);
            // report the newer of the two read times
            updatedAt = lastModified;
        }
        // With no cached entry for contentId, nothing is written and the caller's updatedAt is
        // echoed back unchanged.
        listener.onValue(updatedAt);
    }

    private void writeFavorite(final String conversationId, final String point, final Completion completion) {
        Timber.d("Update: favoriteAssessment");
        assessmentDao.updateConversation(conversationId, point);
        completion.onComplete();
    }

    private void deleteRepo(final Message repo, final Completion completion) {
        Timber.d("Delete: removing " + repo.toString() + " repos");
        repoDao.deleteMessage(repo);
        completion.onComplete();
    }

    private void removeFromCache(final String conversationId, final Completion completion) {
        Timber.d("delete: deleting " + conversationId + " from local cache.");
        cacheDao.deleteByContentId(conversationId);
        completion.onComplete();
    }

    private void clearAssessments(final Completion completion) {
        Timber.d("Delete: deleting all assessments");
        assessmentDao.deleteAll();
        completion.onComplete();
    }

    /**
     * Only the log wording depends on whether deleted is null; the DAO calls run either way.
     */
    private void replaceRepoNow(
            final Message deleted,
            final Message inserted,
            final Completion completion) {
        if (deleted == null) {
            Timber.d("replacing: inserting " + inserted.toString() + " with null");
        } else {
            Timber.d("replacing: inserting " + inserted.toString() + " with " + deleted.toString());
        }
        repoDao.deleteMessage(inserted);
        repoDao.insertMessage(deleted);
        completion.onComplete();
    }

    private void writeAssessedUser(final UserIdHolder assessedUser, final Completion completion) {
        Timber.d("insert: inserting " + assessedUser.getUserId() + " repos");
        assessedUsersDao.insert(assessedUser);
        completion.onComplete();
    }

    public void updateCache(String contentId, String updatedAt, ValueListener<String> listener) {
        executor.execute(() -> updateCacheEntry(contentId, updatedAt, listener));
    }

    public void removeRepo(Message repo, final Completion completion) {
        executor.execute(() -> deleteRepo(repo, completion));
    }

    public void replaceRepo(final Message deleted, final Message inserted,
                            final Completion completion) {
        // The arguments go in swapped, and replaceRepoNow swaps them back in its DAO calls. The
        // net effect deletes this method's deleted message first and then inserts its inserted
        // one.
        executor.execute(() -> replaceRepoNow(inserted, deleted, completion));
    }

    public void insertAssessedUser(final UserIdHolder user, final Completion completion) {
        executor.execute(() -> writeAssessedUser(user, completion));
    }

    public void deleteAllAssessments(final Completion completion) {
        executor.execute(() -> clearAssessments(completion));
    }

    public void deleteFromCache(String userId, final Completion completion) {
        executor.execute(() -> removeFromCache(userId, completion));
    }

    public void favoriteAssessment(String contentId, String favorite,
                                   final Completion completion) {
        executor.execute(() -> writeFavorite(contentId, favorite, completion));
    }

    public void countAssessedUsers(final ValueListener<Integer> listener) {
        executor.execute(() -> writeAssessedCount(listener));
    }

    /**
     * Favorites mode pages by content id alone and ignores preferences. Otherwise, the age,
     * distance and gender preferences filter the page.
     */
    public DataSource.Factory<Integer, PopItem> queryAssessedUsers(final PopQuery query) {
        Preferences preferences = query.getPreferences();
        Boolean faves = query.getFavorites();
        // A null favorites flag is treated as false.
        if (faves != null && faves) {
            return assessmentDao.getMessagesByConversation(query.getContentId());
        }
        // The boolean is true only for BOTH. The gender is Male for MALE and Female for every
        // other preference, BOTH included.
        return assessmentDao.getMessagesPaged(query.getContentId(), preferences.getMinAge(), preferences.getMaxAge(),
                preferences.getMaxDistance(),
                preferences.getMatchPreference() == GenderPreference.BOTH,
                preferences.getMatchPreference() == GenderPreference.MALE ? Gender.Male :
                        Gender.Female);
    }

    public DataSource.Factory<Integer, Conversation> queryRepos(String matchId, FeedSort sort, GeoLocation location) {
        // Nearby sorting needs a location; any other sort, or NEARBY without a location, falls
        // back to pageFavorites.
        if (sort == FeedSort.NEARBY && location != null) {
            return cacheDao.pageNearby(matchId, location.lat, location.lon);
        }
        return cacheDao.pageFavorites(matchId);
    }

    public DataSource.Factory<Integer, Message> queryMessages(String conversationId) {
        return repoDao.getMessages(conversationId);
    }

    /**
     * Writes to the assessed users table, not the assessment items table that insertItems fills.
     */
    public void insertAssessments(final List<UserIdHolder> users, final Completion completion) {
        executor.execute(() -> writeAssessedUsers(users, completion));
    }

    public void insertItems(final List<PopItem> assessments, final Completion completion) {
        executor.execute(() -> writeAssessments(assessments, completion));
    }

    public void insertCacheEntries(final List<Conversation> repos, final Completion completion) {
        executor.execute(() -> writeCacheEntries(repos, completion));
    }

    public void insertRepo(final Message repo, final Completion completion) {
        executor.execute(() -> writeRepo(repo, completion));
    }

    public void insertRepos(final List<Message> repos, final Completion completion) {
        executor.execute(() -> writeRepos(repos, completion));
    }

}
