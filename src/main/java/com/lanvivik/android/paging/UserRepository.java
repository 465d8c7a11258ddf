package com.lanvivik.android.paging;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0;
import androidx.lifecycle.w;

import com.facebook.FacebookSdk;
import com.lanvivik.android.ApiClient;
import com.lanvivik.android.AppExecutors;
import com.lanvivik.android.PopFeedPage.PopFeedListing;
import com.lanvivik.android.awsUtils.ServiceLocator;
import com.lanvivik.android.db.AssessmentsDatabase;
import com.lanvivik.android.db.SpurDb;
import com.lanvivik.android.model2.Conversation;
import com.lanvivik.android.model2.GeoLocation;
import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.model2.PopQuery;
import com.lanvivik.android.model2.Result;
import com.lanvivik.android.model2.UploadForm;
import com.lanvivik.android.model2.UserProfile;
import com.lanvivik.android.model2.UserQuery;
import com.lanvivik.android.model2.ValueListener;
import com.lanvivik.android.profile.enums.FeedSort;

import f.t.e_2;
import f.t.i_2;

import m.a0;
import m.b0;
import m.f0;
import m.h0;

import p.d;
import p.f_2;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point for user, message, conversation and pop feed data. userLiveData holds the latest
 * profile result and may be null until a method creates it.
 */
public class UserRepository {

	private SpurDb spurDb;

	private CacheRepository localCache;
	private PopFeedRepository popFeedRepository;

	private HashMap<String, LiveData<UserProfile>> userLiveDataCache = new HashMap<>();

	private w<Result<UserProfile>> userLiveData;

	public UserRepository(Context context) {
		spurDb = SpurDb.getInstance(context);
		localCache = new CacheRepository(spurDb, AssessmentsDatabase.getInstance(context), AppExecutors.Companion.getInstance().getIoExecutor());
		popFeedRepository = new PopFeedRepository(localCache);
	}

	/**
	 * One LiveData per id; later calls reuse it and do not fetch again.
	 */
	public LiveData<UserProfile> getUserLiveData(String id) {
		if (userLiveDataCache.containsKey(id)) {
			return userLiveDataCache.get(id);
		} else {
			w<UserProfile> matchesLiveData = new w<>();
			userLiveDataCache.put(id, matchesLiveData);

			ServiceLocator.getAppDataStore()
						  .fetchProfile(id, matchesLiveData::p);

			return matchesLiveData;
		}
	}

	public MessagesResult getMessages(String matchId) {
		f.t.d.a factory = localCache.queryMessages(matchId);

		MessageBoundaryCallback boundaryCallback = new MessageBoundaryCallback(
				matchId,
				20,
				localCache);

		// Page size 20 with placeholders off; loading starts at key 0.
		i_2.f_2.a configBuilder = new i_2.f_2.a();
		configBuilder.e(20);
		configBuilder.b(false);
		i_2.f_2 config = configBuilder.a();

		e_2 PagedList = new e_2<>
				(factory,
						config);

		PagedList.c(boundaryCallback);
		PagedList.e(0);

		LiveData messages = PagedList.a();

		return new MessagesResult(messages, boundaryCallback, null);
	}

	/**
	 * A null query gives a result with no data and no state.
	 */
	public UsersResult getMatchesFor(UserQuery params) {

		if (params == null) {
			return new UsersResult(null, null);
		}

		UsersDataSourceFactory dataSourceFactory =
				new UsersDataSourceFactory(params,
						spurDb.userDao(),
						1);

		// Page size of 1, so each page holds a single user.
		LiveData pagedUsers = new e_2<>(dataSourceFactory, 1).a();

		LiveData networkState = d0.b(dataSourceFactory.getSourceLiveData(), UsersDataSource::getNetworkState);

		return new UsersResult(pagedUsers, networkState);
	}

	public ConversationFeed getConversations(String query, FeedSort sortOrder, GeoLocation loc) {

		a.a("Get Conversations!");
		f.t.d.a factory = localCache.queryRepos(query, sortOrder, loc);

		ConversationBoundaryCallback boundaryCallback = new ConversationBoundaryCallback(query, sortOrder,
				loc, 10, localCache);

		// Page size 10 with placeholders on, matching the boundary callback's server page size.
		i_2.f_2.a configBuilder = new i_2.f_2.a();
		configBuilder.e(10);
		configBuilder.b(true);
		i_2.f_2 config = configBuilder.a();

		e_2<Integer, Conversation> PagedList = new e_2<>
				(factory,
						config);

		PagedList.c(boundaryCallback);

		LiveData<i_2<Conversation>> data = PagedList.a();

		return new ConversationFeed(data, boundaryCallback, boundaryCallback.conversations);
	}

	public LiveData<Result<UserProfile>> getBasicInfo(boolean forceNetwork, final ValueListener<Result<UserProfile>> listener) {

		// Uses the stored result only when it succeeded and no network fetch is forced; otherwise
		// fetches and stores the new result.
		if (!forceNetwork && userLiveData != null && userLiveData.f() != null &&
				userLiveData.f().getState() == Result.ResultState.SUCCESS) {

			listener.onValue(userLiveData.f());
		} else {

			if (userLiveData == null) {
				userLiveData = new w<>();
			}

			ServiceLocator.getAppDataStore()
					.fetchAssessments(result -> postLiveDataValue(listener, result));
		}


		return userLiveData;
	}


	private void postLiveDataValue(final ValueListener<Result<UserProfile>> listener,
										   final Result<UserProfile> result) {
		if (userLiveData != null) {
			userLiveData.p(result);
		}
		listener.onValue(result);
	}


	public void updateProfilePicture(File file, String mimeType,
									 final ValueListener<Result<UserProfile>> listener)
	{
		//Picture is too large!
		if (file.length() > 5E06) {
			a.b("Picture can not exceed 5 MB");

			Toast.makeText(FacebookSdk.getApplicationContext(),
					"Picture can not exceed 5MB", Toast.LENGTH_SHORT).show();
			listener.onValue(new Result<>(null, Result.ResultState.ERROR));
			return;
		}

		ServiceLocator.getAppDataStore()
				.fetchConfig((UploadForm uploadForm) ->
						uploadProfilePicture(listener,
								mimeType,
								file,
								uploadForm));
	}

	private void uploadProfilePicture(final ValueListener<Result<UserProfile>> listener,
									  String mimeType,
									  File file,
									  UploadForm form) {

		if (form == null) {
			listener.onValue(new Result<>(null, Result.ResultState.ERROR));
			return;
		}

		// Form fields from the server config are sent along with the file in one multipart upload.
		Map<String, f0> fields = new HashMap<>();

		fields.put("policy", ApiClient.toRequestBody(form.getPolicy()));
		fields.put("acl", ApiClient.toRequestBody(form.getAcl()));
		fields.put("key", ApiClient.toRequestBody(form.getKey()));
		fields.put("x-amz-algorithm", ApiClient.toRequestBody(form.getAlgorithm()));
		fields.put("x-amz-credential", ApiClient.toRequestBody(form.getCredential()));
		fields.put("x-amz-security-token", ApiClient.toRequestBody(form.getToken()));
		fields.put("x-amz-date", ApiClient.toRequestBody(form.getDate()));
		fields.put("x-amz-signature", ApiClient.toRequestBody(form.getSignature()));
		fields.put("Content-type", ApiClient.toRequestBody(mimeType));

		f0 requestBody = f0.c(a0.g(mimeType), file);
		b0.c filePart = b0.c.b("file", file.getName(), requestBody);

		ApiClient.getInstance().getApiService().uploadFile(fields, filePart).T(new f_2<h0>() {
			@Override
			public void b(d<h0> call, p.t<h0> response) {
				if (response.e()) {
					//Bucket upload succeeded

					Timber.d("Retrofit request Success: addProfilePicture");

					ServiceLocator.getAppDataStore()
							.setFavorite(
									form.getKey().split("/")[1], true,
									(p) -> onPictureAdded(listener, p));

				} else {
					//Bucket upload failed
					Timber.e("Retrofit request Fail: addProfilePicture");
					try {
						Timber.e("Error code : %s", response.b());
						Timber.e("Retrofit Error: %s", response.d().d0());
					} catch (IOException e) {
						Timber.e("Retrofit Error: %s", response.d().toString());
						e.printStackTrace();
					}
					listener.onValue(new Result<>(null, Result.ResultState.ERROR));
				}
			}

			@Override
			public void a(d<h0> call, Throwable t) {
				//Bucket upload completely failed
				Timber.e("Retrofit request Fail: addProfilePicture");
				Timber.e("Retrofit Error: %s", t.getMessage());
				listener.onValue(new Result<>(null, Result.ResultState.ERROR, t.getMessage()));
				call.cancel();
			}
		});
	}



	private void onPictureAdded(final ValueListener<Result<UserProfile>> listener,
								  final Result<UserProfile> result) {
		a.b("ProfilePictureAdded: %s", result);

		// userLiveData may still be null here if no earlier call created it.
		userLiveData.p(result);
		listener.onValue(result);
	}


	public void updateBasicInfo(UserProfile user,
							   final ValueListener<Result<UserProfile>> listener)
	{
		ServiceLocator.getAppDataStore()
				.createAssessment(user, (result) -> postBasicInfoResult(listener, result));
	}

	private void postBasicInfoResult(final ValueListener<Result<UserProfile>> listener,
									 final Result<UserProfile> result)
	{
		a.b("UPDATING BASIC INFO");
		a.b("UPDATING BASIC INFO: setting cache");

		if (userLiveData != null) {
			userLiveData.p(result);
		}

		listener.onValue(result);
	}

	public void getUserById(int userID, final ValueListener<Result<UserProfile>> listener) {
		ServiceLocator.getAppDataStore()
				.fetchAssessmentById(userID, (result) -> postIndexedResult(listener, result));
	}

	private void postIndexedResult(final ValueListener<Result<UserProfile>> listener,
								   final Result<UserProfile> result) {
		userLiveData.p(result);
		listener.onValue(result);
	}

	public void resolveString(String ind, String str, ValueListener<String> listener) {
		localCache.updateCache(ind, str, listener);
	}

	public void assessUser(PopItem result,
						   final ValueListener<Boolean> matchCallback,
						   final ValueListener<Boolean> assessmentCallback) {
		popFeedRepository.matchAndAssess(result, matchCallback, assessmentCallback);
	}

	public void matchUser(PopItem result,
						 final ValueListener<Boolean> matchCallback) {
		popFeedRepository.matchUser(result, matchCallback);
	}

	public void deleteConversation(String conversationId) {
		localCache.deleteFromCache(conversationId, () ->
			a.b("Conversation " + conversationId + " deleted"));
	}

	public void favorite(String id, String localFilePath) {
		popFeedRepository.favorite(id, localFilePath);
	}


	public void getUsersByIds(ArrayList<Integer> userIds,
							  final ValueListener<Result<UserProfile>> listener) {
		ServiceLocator.getAppDataStore()
				.deleteAssessments(userIds, (result) -> postIdsResult(listener, result));
	}

	private void postIdsResult(final ValueListener<Result<UserProfile>> listener,
							   final Result<UserProfile> result)
	{
		userLiveData.p(result);
		listener.onValue(result);
	}

	public PopFeedListing getPopFeed(PopQuery query) {
		return popFeedRepository.createPopFeed(query);
	}

	public AssessedUsersBoundaryCallback getDataSourceFactory() {
		return popFeedRepository.getFeedDataSourceFactory();
	}

	public void saveProfile(UserProfile profile, List<String> errors, final ValueListener<Result<UserProfile>> listener) {
		if (userLiveData == null) {
			userLiveData = new w<>();
		}
		ServiceLocator.getAppDataStore()
				.updateAssessment(profile, errors, (result) -> postMatchesResult(listener, result));
	}

	/**
	 * Resets the in-memory caches right away; tables are cleared later on a background thread and
	 * the result is only logged.
	 */
	@SuppressLint("CheckResult")
	public void clearAllTables2() {
		userLiveData = null;
		userLiveDataCache = new HashMap<>();

		j.a.a.b(() -> clearTables())
				.f(j.a.t.a.a())
				.c(j.a.n.b.a.a())
				.d(
						() -> a.a("--- clearAllTables(): run() ---"),
						throwable -> {
							a.a("--- clearAllTables(): accept(Throwable throwable) ----");
							a.a("throwable.getMessage(): %s", throwable.getMessage());
						});
	}


	private void postMatchesResult(final ValueListener<Result<UserProfile>> listener,
								   final Result<UserProfile> result) {
		userLiveData.p(result);
		listener.onValue(result);
	}


	private void clearTables() {
		a.e("CLEARING ALL TABLES");
		spurDb.d();
	}
}
