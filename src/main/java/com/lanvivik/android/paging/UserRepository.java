/*
 * Central data access for user, conversation, message and pop feed data, combining server calls
 * through ServiceLocator.getAppDataStore() with the local database cache. Several methods feed one
 * shared userLiveData holding the latest Result<UserProfile>; some create it lazily, and clear()
 * resets it to null. Paged screens get builders over cache data source factories, with boundary
 * callbacks that fill the cache from the network, while pop feed and assessment work is delegated
 * to PopFeedRepository. A profile picture is uploaded by fetching an upload form, posting a
 * multipart request with its fields, then updating the server record.
 */
package com.lanvivik.android.paging;

import timber.log.Timber;
import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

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

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserRepository {

	private SpurDb spurDb;

	private CacheRepository localCache;
	private PopFeedRepository popFeedRepository;

	/**
	 * Per-id profile LiveData, so repeated requests for one id share one object and one fetch;
	 * clear() replaces the whole map.
	 */
	private HashMap<String, LiveData<UserProfile>> userLiveDataCache = new HashMap<>();

	/**
	 * Latest profile result, shared by the basic info, picture, save and lookup paths. It is null
	 * until getBasicInfo or saveProfile creates it, and null again after clear().
	 */
	private MutableLiveData<Result<UserProfile>> userLiveData;

	public UserRepository(Context context) {
		spurDb = SpurDb.getInstance(context);
		localCache = new CacheRepository(spurDb, AssessmentsDatabase.getInstance(context), AppExecutors.Companion.getInstance().getIoExecutor());
		popFeedRepository = new PopFeedRepository(localCache);
	}

	/**
	 * The first call for an id stores an empty LiveData and starts one fetch. Later calls return
	 * that same object even before the fetch answers, so the fetch is not repeated until clear()
	 * empties the map.
	 */
	public LiveData<UserProfile> getUserLiveData(String id) {
		if (userLiveDataCache.containsKey(id)) {
			return userLiveDataCache.get(id);
		} else {
			MutableLiveData<UserProfile> matchesLiveData = new MutableLiveData<>();
			userLiveDataCache.put(id, matchesLiveData);

			ServiceLocator.getAppDataStore()
						  .fetchProfile(id, matchesLiveData::setValue);

			return matchesLiveData;
		}
	}

	/**
	 * Messages are read from the cache factory, and MessageBoundaryCallback, with page size 20,
	 * loads more into the cache. Placeholders are off and the first load starts at key 0.
	 */
	public MessagesResult getMessages(String matchId) {
		DataSource.Factory factory = localCache.queryMessages(matchId);

		MessageBoundaryCallback boundaryCallback = new MessageBoundaryCallback(
				matchId,
				20,
				localCache);

		PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
		configBuilder.setPageSize(20);
		configBuilder.setEnablePlaceholders(false);
		PagedList.Config config = configBuilder.build();

		LivePagedListBuilder PagedList = new LivePagedListBuilder<>
				(factory,
						config);

		PagedList.setBoundaryCallback(boundaryCallback);
		PagedList.setInitialLoadKey(0);

		LiveData messages = PagedList.build();

		return new MessagesResult(messages, boundaryCallback, null);
	}

	public UsersResult getNewUsers(UserQuery params) {

		// A null query yields a result with both streams null, so callers get no LiveData to
		// observe.
		if (params == null) {
			return new UsersResult(null, null);
		}

		UsersDataSourceFactory dataSourceFactory =
				new UsersDataSourceFactory(params,
						spurDb.assessmentDao(),
						1);

		// The builder loads a single user per page.
		LiveData pagedUsers = new LivePagedListBuilder<>(dataSourceFactory, 1).build();

		// Network state follows the factory's current data source and switches when a new one is
		// created.
		LiveData networkState = Transformations.switchMap(dataSourceFactory.getSourceLiveData(), UsersDataSource::getStateLiveData);

		return new UsersResult(pagedUsers, networkState);
	}

	/**
	 * Same pattern as getMessages but with pages of 10 and placeholders on. The boundary callback
	 * gets the same query, sort and location that select the cached rows, and it replaces a null
	 * sort with RECENT for its network requests.
	 */
	public ConversationFeed getConversations(String query, FeedSort sortOrder, GeoLocation loc) {

		Timber.d("Get Conversations!");
		DataSource.Factory factory = localCache.queryRepos(query, sortOrder, loc);

		ConversationBoundaryCallback boundaryCallback = new ConversationBoundaryCallback(query, sortOrder,
				loc, 10, localCache);

		PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
		configBuilder.setPageSize(10);
		configBuilder.setEnablePlaceholders(true);
		PagedList.Config config = configBuilder.build();

		LivePagedListBuilder<Integer, Conversation> PagedList = new LivePagedListBuilder<>
				(factory,
						config);

		PagedList.setBoundaryCallback(boundaryCallback);

		LiveData<PagedList<Conversation>> data = PagedList.build();

		// The network state handed out is the boundary callback's status LiveData, built from its
		// PageLoader.
		return new ConversationFeed(data, boundaryCallback, boundaryCallback.conversations);
	}

	public LiveData<Result<UserProfile>> getBasicInfo(boolean forceNetwork, final ValueListener<Result<UserProfile>> listener) {

		// A cached SUCCESS goes to the listener at once, without a fetch; forceNetwork, no value
		// yet or a non-success value all go to the server.
		if (!forceNetwork && userLiveData != null && userLiveData.getValue() != null &&
				userLiveData.getValue().getState() == Result.ResultState.SUCCESS) {

			listener.onValue(userLiveData.getValue());
		} else {

			if (userLiveData == null) {
				userLiveData = new MutableLiveData<>();
			}

			// The returned LiveData is filled later, when fetchAssessments answers;
			// postLiveDataValue sets it before calling the listener.
			ServiceLocator.getAppDataStore()
					.fetchAssessments(result -> postLiveDataValue(listener, result));
		}


		return userLiveData;
	}


	private void postLiveDataValue(final ValueListener<Result<UserProfile>> listener,
										   final Result<UserProfile> result) {
		// clear() may have nulled userLiveData while the fetch was in flight, so it is checked
		// before use.
		if (userLiveData != null) {
			userLiveData.setValue(result);
		}
		listener.onValue(result);
	}


	public void updateProfilePicture(File file, String mimeType,
									 final ValueListener<Result<UserProfile>> listener)
	{
		//Picture is too large!
		if (file.length() > 5E06) {
			Timber.e("Picture can not exceed 5 MB");

			Toast.makeText(FacebookSdk.getApplicationContext(),
					"Picture can not exceed 5MB", Toast.LENGTH_SHORT).show();
			listener.onValue(new Result<>(null, Result.ResultState.ERROR));
			return;
		}

		// The upload first needs a fresh form from the server; the rest of the upload runs in that
		// callback.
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

		// A null form ends the flow with ERROR.
		if (form == null) {
			listener.onValue(new Result<>(null, Result.ResultState.ERROR));
			return;
		}

		// Fields are copied from the server's upload form, plus the content type, and sent as
		// separate multipart parts next to the file.
		Map<String, RequestBody> fields = new HashMap<>();

		fields.put("policy", ApiClient.toRequestBody(form.getPolicy()));
		fields.put("acl", ApiClient.toRequestBody(form.getAcl()));
		fields.put("key", ApiClient.toRequestBody(form.getKey()));
		fields.put("x-amz-algorithm", ApiClient.toRequestBody(form.getAlgorithm()));
		fields.put("x-amz-credential", ApiClient.toRequestBody(form.getCredential()));
		fields.put("x-amz-security-token", ApiClient.toRequestBody(form.getToken()));
		fields.put("x-amz-date", ApiClient.toRequestBody(form.getDate()));
		fields.put("x-amz-signature", ApiClient.toRequestBody(form.getSignature()));
		fields.put("Content-type", ApiClient.toRequestBody(mimeType));

		RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
		// The file part is named "file" and keeps the local file name.
		MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

		ApiClient.getInstance().getApiService().uploadFile(fields, filePart).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				// Only a successful response goes on to the server update. The id passed on is the
				// key's second slash-separated segment: for a key a/b/c it is b.
				if (response.isSuccessful()) {
					//Bucket upload succeeded

					Timber.d("Retrofit request Success: addProfilePicture");

					ServiceLocator.getAppDataStore()
							.setFavorite(
									form.getKey().split("/")[1], true,
									(p) -> onPictureAdded(listener, p));

				} else {
					//Bucket upload failed
					Timber.e("Retrofit request Fail: addProfilePicture");
					// Reading the error body can throw IOException, in which case the body object
					// itself is logged; either way the listener gets ERROR.
					try {
						Timber.e("Error code : %s", response.code());
						Timber.e("Retrofit Error: %s", response.errorBody().string());
					} catch (IOException e) {
						Timber.e("Retrofit Error: %s", response.errorBody().toString());
						e.printStackTrace();
					}
					listener.onValue(new Result<>(null, Result.ResultState.ERROR));
				}
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				//Bucket upload completely failed
				Timber.e("Retrofit request Fail: addProfilePicture");
				Timber.e("Retrofit Error: %s", t.getMessage());
				// Transport failures carry the throwable's message into the ERROR result.
				listener.onValue(new Result<>(null, Result.ResultState.ERROR, t.getMessage()));
				call.cancel();
			}
		});
	}



	private void onPictureAdded(final ValueListener<Result<UserProfile>> listener,
								  final Result<UserProfile> result) {
		Timber.e("ProfilePictureAdded: %s", result);

		// This helper, postIndexedResult, postIdsResult and postMatchesResult set userLiveData
		// without a null check, so it must have been created and not cleared. They also use
		// setValue, which must run on the main thread.
		userLiveData.setValue(result);
		listener.onValue(result);
	}


	public void updateBasicInfo(UserProfile user,
							   final ValueListener<Result<UserProfile>> listener)
	{
		ServiceLocator.getAppDataStore()
				.createAssessment(user, (result) -> postBasicInfoResult(listener, result));
	}

	/**
	 * Puts the server's result into the shared LiveData when it exists, then passes it to the
	 * listener.
	 */
	private void postBasicInfoResult(final ValueListener<Result<UserProfile>> listener,
									 final Result<UserProfile> result)
	{
		Timber.e("UPDATING BASIC INFO");
		Timber.e("UPDATING BASIC INFO: setting cache");

		if (userLiveData != null) {
			userLiveData.setValue(result);
		}

		listener.onValue(result);
	}

	public void getUserById(int userID, final ValueListener<Result<UserProfile>> listener) {
		ServiceLocator.getAppDataStore()
				.fetchAssessmentById(userID, (result) -> postIndexedResult(listener, result));
	}

	private void postIndexedResult(final ValueListener<Result<UserProfile>> listener,
								   final Result<UserProfile> result) {
		userLiveData.setValue(result);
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

	/**
	 * Removes the conversation from the local cache only; the completion just logs.
	 */
	public void deleteConversation(String conversationId) {
		localCache.deleteFromCache(conversationId, () ->
			Timber.e("Conversation " + conversationId + " deleted"));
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
		userLiveData.setValue(result);
		listener.onValue(result);
	}

	public PopFeedListing getPopFeed(PopQuery query) {
		return popFeedRepository.createPopFeed(query);
	}

	public AssessedUsersBoundaryCallback getDataSourceFactory() {
		return popFeedRepository.getFeedDataSourceFactory();
	}

	/**
	 * Creates the shared LiveData if needed before the save, so postMatchesResult has something to
	 * set when the server answers.
	 */
	public void saveProfile(UserProfile profile, List<String> errors, final ValueListener<Result<UserProfile>> listener) {
		if (userLiveData == null) {
			userLiveData = new MutableLiveData<>();
		}
		ServiceLocator.getAppDataStore()
				.updateAssessment(profile, errors, (result) -> postMatchesResult(listener, result));
	}

	/**
	 * The returned Disposable is not kept, hence the CheckResult suppression.
	 */
	@SuppressLint("CheckResult")
	public void clear() {
		userLiveData = null;
		// A new map rather than clearing the old one, so LiveData already handed out stays as is,
		// while later lookups fetch again.
		userLiveDataCache = new HashMap<>();

		// In-memory state is reset at once, while the tables are cleared on an io thread; success
		// and failure are only logged, on the main thread.
		Completable.fromAction(() -> clearTables())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						() -> Timber.d("--- clearAllTables(): run() ---"),
						throwable -> {
							Timber.d("--- clearAllTables(): accept(Throwable throwable) ----");
							Timber.d("throwable.getMessage(): %s", throwable.getMessage());
						});
	}


	private void postMatchesResult(final ValueListener<Result<UserProfile>> listener,
								   final Result<UserProfile> result) {
		userLiveData.setValue(result);
		listener.onValue(result);
	}


	private void clearTables() {
		Timber.i("CLEARING ALL TABLES");
		spurDb.clearAllTables();
	}
}
