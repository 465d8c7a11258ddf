/*
 * Implements ServerApi on an AWSAppSyncClient: each method builds one generated query or mutation
 * from the app's models, sends it, and delivers the converted answer to a ValueListener. Most go
 * through send, which flattens the response data into nested maps and lists with toMap, packs one
 * root field and the first error message into an Answer, and hands that to a converter on the UI
 * thread. A few go through enqueue with their own callback classes. Queries always skip the cache.
 * Converters read fields by name through small map helpers, so a field that is absent or null
 * becomes null or a default.
 */
package com.lanvivik.android.awsUtils

import app.model.ContentFavoritesInput
import app.model.ContentInput
import app.model.DatingIntent
import app.model.DistanceUnit
import app.model.DrinkingFrequency
import app.model.EducationLevel
import app.model.ExerciseFrequency
import app.model.FeedbackType
import app.model.GeoPoint
import app.model.HabitFrequency
import app.model.KidsPreference
import app.model.MediaPrompt
import app.model.MessageInput
import app.model.NearbyInput
import app.model.Pets
import app.model.PoliticalLeaning
import app.model.ProfileInput
import app.model.ProfileUpdate
import app.model.ReportReason
import app.model.SearchInput
import app.model.SeekingGender
import app.model.SmokingFrequency
import app.model.StickerType
import app.model.Visibility
import app.model.Vote
import app.model.VotingPreference
import app.model.Zodiac
import app.spotify.model.AccessToken
import com.amazonaws.amplify.generated.graphql.AddProfilePictureMutation
import com.amazonaws.amplify.generated.graphql.BlockUserMutation
import com.amazonaws.amplify.generated.graphql.CreateFeedbackMutation
import com.amazonaws.amplify.generated.graphql.CreateMatchMutation
import com.amazonaws.amplify.generated.graphql.CreateMeMutation
import com.amazonaws.amplify.generated.graphql.CreateMessageMutation
import com.amazonaws.amplify.generated.graphql.CreatePopAssessmentMutation
import com.amazonaws.amplify.generated.graphql.CreateProfileAssessmentMutation
import com.amazonaws.amplify.generated.graphql.FavoriteAssessmentMutation
import com.amazonaws.amplify.generated.graphql.GetActiveContentIdsQuery
import com.amazonaws.amplify.generated.graphql.GetAllMessagesInConversationQuery
import com.amazonaws.amplify.generated.graphql.GetAllMyAssessedUserIdsQuery
import com.amazonaws.amplify.generated.graphql.GetAssessmentsForContentIdQuery
import com.amazonaws.amplify.generated.graphql.GetMyConversationsQuery
import com.amazonaws.amplify.generated.graphql.GetNewUserIdsFeedQuery
import com.amazonaws.amplify.generated.graphql.GetSpotifyAccessTokenQuery
import com.amazonaws.amplify.generated.graphql.GetUploadUrlQuery
import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.amazonaws.amplify.generated.graphql.GetUsersForIds2Query
import com.amazonaws.amplify.generated.graphql.GetVersionInfoQuery
import com.amazonaws.amplify.generated.graphql.IsUsernameAvailableQuery
import com.amazonaws.amplify.generated.graphql.MeQuery
import com.amazonaws.amplify.generated.graphql.OrderMediaMutation
import com.amazonaws.amplify.generated.graphql.ReadMessagesMutation
import com.amazonaws.amplify.generated.graphql.RemoveMediaMutation
import com.amazonaws.amplify.generated.graphql.ReportUserMutation
import com.amazonaws.amplify.generated.graphql.TypingMessageMutation
import com.amazonaws.amplify.generated.graphql.UpdateMeMutation
import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseWriter
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.exception.ApolloException
import com.lanvivik.android.model.ServerApi
import com.lanvivik.android.model2.Conversation
import com.lanvivik.android.model2.ConversationQuery
import com.lanvivik.android.model2.GeoLocation
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.Photo
import com.lanvivik.android.model2.PhotoPrompt
import com.lanvivik.android.model2.PopItem
import com.lanvivik.android.model2.PopQuery
import com.lanvivik.android.model2.Preferences
import com.lanvivik.android.model2.ProfilePrompt
import com.lanvivik.android.model2.Result
import com.lanvivik.android.model2.UploadForm
import com.lanvivik.android.model2.UserIdHolder
import com.lanvivik.android.model2.UserProfile
import com.lanvivik.android.model2.ValueListener
import com.lanvivik.android.model2.VersionInfo
import com.lanvivik.android.profile.enums.FeedbackCategory
import com.lanvivik.android.profile.enums.Gender
import com.lanvivik.android.profile.enums.attributes.VaccinationStatus
import com.lanvivik.android.viewmodel.Message
import com.lanvivik.writepopview.sticker.BackgroundContent
import com.lanvivik.writepopview.sticker.ColoredRect
import com.lanvivik.writepopview.sticker.Sticker
import timber.log.Timber
import java.util.Locale

/**
 * The app's server API over AppSync: each method sends one generated operation and hands the
 * answer, in the app's model, to its listener on the main thread. Answers are read as maps through
 * the operations' own marshallers, so one mapping serves every operation that returns a type.
 */
class AppSyncApi(private val client: AWSAppSyncClient) : ServerApi {

    /** The root field of an answer, or the first error (or failure) message. */
    private class Answer(val value: Any?, val error: String?)

    // ---- my profile ----

    override fun fetchAssessments(callback: ValueListener<Result<UserProfile>>) =
        send(MeQuery.builder().build(), "me") { callback.onValue(userResult(it)) }

    /**
     * The tags become the update's content ids. The answer's createMe field is read as a user
     * through userResult, so an unknown or banned user gives INVALID or BANNED rather than plain
     * ERROR.
     */
    override fun updateAssessment(assessment: UserProfile, tags: List<String>, callback: ValueListener<Result<UserProfile>>) =
        send(CreateMeMutation.builder().input(profileUpdate(assessment, tags)).build(), "createMe") { callback.onValue(userResult(it)) }

    /**
     * Carries the profile's full ProfileInput (attributes, prompts, location, preferences,
     * visibility) and reads the updateMe field back the same way as the other profile calls.
     */
    override fun createAssessment(assessment: UserProfile, callback: ValueListener<Result<UserProfile>>) =
        send(UpdateMeMutation.builder().setInput(profileInput(assessment)).build(), "updateMe") { callback.onValue(userResult(it)) }

    /**
     * Adds the uploaded picture (the id part of its key); updateUser false only checks it in,
     * which succeeds before the profile exists (onboarding uploads come before createMe).
     */
    override fun setFavorite(contentId: String, updateUser: Boolean?, callback: ValueListener<Result<UserProfile>>) =
        send(AddProfilePictureMutation.builder().setContentId(contentId).setUpdateUser(updateUser).build(), "addProfilePicture") {
            // With updateUser false and no error, even a null answer counts as SUCCESS, with a
            // null user. Every other case goes through userResult, where a null user becomes
            // INVALID, BANNED or ERROR depending on the error text.
            callback.onValue(if (updateUser == false && it.error == null) Result(user(it.value.asMap()), Result.ResultState.SUCCESS)
                             else userResult(it))
        }

    /**
     * The ints go out unchanged as the mutation's indices; the changed user comes back through
     * userResult.
     */
    override fun deleteAssessments(assessments: ArrayList<Int>, callback: ValueListener<Result<UserProfile>>) =
        send(OrderMediaMutation.builder().setIndices(assessments).build(), "orderMedia") { callback.onValue(userResult(it)) }

    /**
     * The id is sent as the index of the media to remove; the changed user comes back through
     * userResult.
     */
    override fun fetchAssessmentById(id: Int, callback: ValueListener<Result<UserProfile>>) =
        send(RemoveMediaMutation.builder().index(id).build(), "removeMedia") { callback.onValue(userResult(it)) }

    /**
     * Handled by its own callback class instead of send, so that class decides how the upload form
     * is read and what a failure gives.
     */
    override fun fetchConfig(callback: ValueListener<UploadForm?>) =
        enqueue(GetUploadUrlQuery.builder().build(), GetUploadUrlCallback(callback))

    // ---- other users ----

    override fun fetchProfile(contentId: String, callback: ValueListener<UserProfile>) =
        send(GetUserProfileQuery.builder().userId(contentId).build(), "getUserProfile") { callback.onValue(profile(it.value.asMap())) }

    /**
     * The content strings go out as user ids, and one call fetches all of them.
     */
    override fun fetchUsers(content: List<String>, callback: ValueListener<List<UserProfile>>) =
        send(GetUsersForIds2Query.newBuilder().setUserIds(content).build(), "getUsersForIds2") {
            // Any error drops the whole list to null. Otherwise null entries are skipped, so the
            // result can be shorter than the list of ids asked for.
            callback.onValue(if (it.error != null) null else it.value.asList().mapNotNull { user -> profile(user.asMap()) })
        }

    /**
     * The feed holds only user ids; no paging data comes with them.
     */
    override fun fetchFeedIds(callback: ValueListener<Result<List<String>>>) =
        send(GetNewUserIdsFeedQuery.builder().build(), "getNewUserIdsFeed") {
            // An error gives ERROR with an empty list and the message. Otherwise each id is turned
            // into a string, and a missing list reads as empty through asList.
            callback.onValue(if (it.error != null) Result(emptyList(), Result.ResultState.ERROR, it.error)
                             else Result(it.value.asList().map { id -> id.toString() }, Result.ResultState.SUCCESS))
        }

    /**
     * The token from one page is passed back as nextToken to get the next; the callback class
     * reads each page.
     */
    override fun fetchAssessedUsers(limit: Int, nextToken: String?, callback: ValueListener<PagedResult<UserIdHolder>?>) =
        enqueue(GetAllMyAssessedUserIdsQuery.builder().limit(limit).nextToken(nextToken).build(), GetAllAssessedUserIdsCallback(callback))

    // ---- pops ----

    /** The content ids that have pops for me, one page from startIndex. */
    override fun fetchPaged(limit: Int, startIndex: Int, favorite: Boolean?, callback: ValueListener<Result<PagedResult<String>>>) =
        enqueue(GetActiveContentIdsQuery.builder().limit(limit).startIndex(startIndex).favorites(favorite).build(),
                GetActiveContentIdsCallback(callback))

    /**
     * Builds a nested input: location, preferences, start index and limit go into a NearbyInput,
     * which rides inside the ContentFavoritesInput for the content.
     */
    override fun fetchPopStack(query: PopQuery, callback: ValueListener<PagedResult<PopItem>>) {
        val nearby = NearbyInput.builder().setLocation(geoPoint(query.location)).setPreferences(preferences(query.preferences))
            .setStartIndex(query.startIndex).setLimit(query.limit).build()
        val input = ContentFavoritesInput.builder().setContentId(query.contentId).setFavorites(query.favorites)
            .setLocationQuery(nearby).build()
        send(GetAssessmentsForContentIdQuery.builder().input(input).build(), "getAssessmentsForContentId") {
            val page = it.value.asMap()
            // A null root gives a null page to the listener. Otherwise null pops are dropped and a
            // missing nextIndex becomes PagedResult.END_INDEX. No error text reaches the listener.
            callback.onValue(page?.let { p ->
                PagedResult(p.list("assessments").mapNotNull { pop -> popItem(pop.asMap()) }, p.int("nextIndex") ?: PagedResult.END_INDEX)
            })
        }
    }

    /** Answers a pop: like or pass on its author. */
    override fun updateUser(user: PopItem, callback: ValueListener<PopItem>) =
        send(CreatePopAssessmentMutation.builder().input(contentInput(user)).build(), "createPopAssessment") {
            // The server's copy of the pop comes back, or null on any error or failure.
            callback.onValue(popItem(it.value.asMap()))
        }

    /** Sends a pop written on another user's profile. */
    override fun submitReport(item: PopItem, callback: ValueListener<PopItem>) =
        send(CreateProfileAssessmentMutation.builder().setInput(contentInput(item)).build(), "createProfileAssessment") {
            // Read the same way as updateUser: null unless the answer carries the created pop.
            callback.onValue(popItem(it.value.asMap()))
        }

    /** Asks for a match with the user: true when both liked each other. */
    override fun blockUser(userId: String, callback: ValueListener<Boolean>) =
        send(CreateMatchMutation.builder().setTargetUserId(userId).build(), "createMatch") { callback.onValue(it.value as Boolean?) }

    /** Marks the pop that the source user wrote on this content as a favourite. */
    override fun login(sourceUserId: String, contentId: String, callback: ValueListener<Boolean>) =
        send(FavoriteAssessmentMutation.builder().setSourceUserId(sourceUserId).setContentId(contentId).build(), "favoriteAssessment") {
            // A missing value or a failure gives null rather than false, so listeners can tell no
            // answer from a false one.
            callback.onValue(it.value as Boolean?)
        }

    // ---- conversations ----

    override fun fetchFeed(query: ConversationQuery, callback: ValueListener<Result<PagedResult<Conversation>>>) {
        // The order type is converted only when set; a null stays null in the search input.
        val input = SearchInput.builder().setQuery(query.query)
            .setOrderType(query.orderType?.let { EnumMapperKt.toServerOrderType(this, it) })
            .setLocation(geoPoint(query.location)).setLimit(query.limit).setStartIndex(query.startIndex).build()
        send(GetMyConversationsQuery.builder().setInput(input).build(), "getMyConversations") {
            val page = it.value.asMap()
            // Only a null page counts as ERROR, with the first error text; a page that came with
            // errors still gives SUCCESS. Null conversations are dropped, and a missing nextIndex
            // means the end.
            callback.onValue(if (page == null) Result(null, Result.ResultState.ERROR, it.error) else Result(
                PagedResult(page.list("userConversations").mapNotNull { c -> conversation(c.asMap()) }, page.int("nextIndex") ?: PagedResult.END_INDEX),
                Result.ResultState.SUCCESS))
        }
    }

    /** One page of a conversation's messages, newest first; a failed fetch gives an empty last page. */
    override fun fetchMessages(conversationId: String, limit: Int, nextToken: String?, callback: ValueListener<PagedResult<Message>>) =
        send(GetAllMessagesInConversationQuery.builder().setConversationId(conversationId).setLimit(limit).setNextToken(nextToken).build(),
             "getAllMessagesInConversation") {
            val page = it.value.asMap()
            // Null messages are dropped; nextToken is read as text, and when it is absent the page
            // is the last.
            callback.onValue(PagedResult(page?.list("messages")?.mapNotNull { m -> message(m.asMap()) } ?: emptyList(), page?.str("nextToken")))
        }

    /**
     * Goes through its own callback class, which also receives this API object.
     */
    override fun sendMessage(settings: Message, callback: ValueListener<Result<Message>>) =
        enqueue(CreateMessageMutation.builder().setInput(messageInput(settings)).build(), CreateMessageCallback(this, callback))

    override fun readMessage(conversationId: String, userFeedValueListener: ValueListener<Result<Conversation>>) =
        send(ReadMessagesMutation.builder().setConversationId(conversationId).build(), "readMessages") {
            // Reads the updated conversation; only a missing one gives ERROR with the first error
            // text.
            val conversation = conversation(it.value.asMap())
            userFeedValueListener.onValue(if (conversation == null) Result(null, Result.ResultState.ERROR, it.error)
                                          else Result(conversation, Result.ResultState.SUCCESS))
        }

    override fun sendTypingMessage(conversationId: String, callback: ValueListener<Boolean>) =
        send(TypingMessageMutation.newBuilder().setConversationId(conversationId).build(), "typingMessage") {
            // Reports only whether a root value came back; the value itself is not read, so any
            // non-null answer gives true.
            callback.onValue(it.value != null)
        }

    // ---- block, report, feedback ----

    /** Blocks (or unmatches) the user; a given reason goes along as the text. Null on failure. */
    override fun changeRelationship(targetUserId: String, reason: String?, callback: ValueListener<Boolean>) =
        send(BlockUserMutation.builder().setTargetUserId(targetUserId).setText(reason).build(), "blockUser") {
            // The elvis binds after the cast: an error gives null, no error with a null value
            // gives false, and otherwise the server's Boolean is passed on.
            callback.onValue(if (it.error != null) null else it.value as Boolean? ?: false)
        }

    override fun reportUser(targetUserId: String, reason: ReportReason, justification: String?, callback: ValueListener<Boolean>) =
        send(ReportUserMutation.newBuilder().setTargetUserId(targetUserId).setReportReason(reason).setText(justification).build(), "reportUser") {
            // Same three outcomes as changeRelationship: null on error, false on a missing value,
            // else the server's answer.
            callback.onValue(if (it.error != null) null else it.value as Boolean? ?: false)
        }

    /**
     * FeedbackType.valueOf maps the category by its constant name, so each FeedbackCategory needs
     * a FeedbackType of the same name, or valueOf throws IllegalArgumentException before anything
     * is sent.
     */
    override fun sendFeedback(category: FeedbackCategory, rating: Float, message: String?, callback: ValueListener<Boolean>) =
        send(CreateFeedbackMutation.builder().setFeedbackType(FeedbackType.valueOf(category.name)).setRating(rating.toDouble())
                 .setText(message).build(), "createFeedback") {
            // Same three outcomes as changeRelationship: null on error, false on a missing value,
            // else the server's answer.
            callback.onValue(if (it.error != null) null else it.value as Boolean? ?: false)
        }

    // ---- other services ----

    override fun fetchAccessToken(callback: ValueListener<AccessToken>) =
        send(GetSpotifyAccessTokenQuery.builder().build(), "getSpotifyAccessToken") {
            // expiresIn is read as an int and widened to long, with 0 when it is missing; a
            // missing token map gives null.
            callback.onValue(it.value.asMap()?.let { token -> AccessToken(token.str("accessToken"), token.int("expiresIn")?.toLong() ?: 0) })
        }

    /**
     * Sends the installed version code and name; its own callback class reads the answer.
     */
    override fun fetchConversation(versionCode: Int, versionName: String?, callback: ValueListener<Result<VersionInfo>>) =
        enqueue(GetVersionInfoQuery.newBuilder().versionCode(versionCode).versionName(versionName).build(), GetVersionInfoCallback(callback))

    override fun checkUserExists(username: String, callback: ValueListener<Result<Boolean>>) =
        send(IsUsernameAvailableQuery.newBuilder().username(username).build(), "isUsernameAvailable") {
            // The root value is cast to Boolean, so a null value without an error still gives
            // SUCCESS holding null.
            callback.onValue(if (it.error != null) Result(null, Result.ResultState.ERROR, it.error)
                             else Result(it.value as Boolean?, Result.ResultState.SUCCESS))
        }

    // ---- sending ----

    @Suppress("UNCHECKED_CAST")
    private fun <T> enqueue(operation: Operation<*, *, *>, callback: GraphQLCall.Callback<T>) {
        // Queries are sent with NETWORK_ONLY, so cached answers are never used; everything else is
        // sent as a mutation. The casts only satisfy the client's generic signatures, and T is
        // whatever the callback expects, unchecked at run time.
        if (operation is Query<*, *, *>) {
            client.query(operation as Query<Operation.Data, T, Operation.Variables>)
                .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY).enqueue(callback)
        } else {
            client.mutate(operation as Mutation<Operation.Data, T, Operation.Variables>).enqueue(callback)
        }
    }

    /**
     * Wraps a callback that turns each response into an Answer for the given root field and calls
     * onAnswer on the UI thread; a response and a failure each lead to one onAnswer call.
     */
    private fun send(operation: Operation<*, *, *>, field: String, onAnswer: (Answer) -> Unit) =
        enqueue(operation, object : GraphQLCall.Callback<Any>() {
            override fun onResponse(response: Response<Any>) {
                // The data object is flattened through its own marshaller, so the same map readers
                // work for every operation; no data gives a null map.
                val data = (response.data() as Operation.Data?)?.let { toMap(it.marshaller()) }
                if (response.hasErrors()) {
                    EnumMapperKt.showErrors(this@AppSyncApi, response.errors())
                }
                // Value and error travel together: partial data keeps its value even when errors
                // are present, and only the first error's message is kept.
                val answer = Answer(data?.get(field), response.errors().firstOrNull()?.message())
                // Converters and listeners always run on the main thread, whatever thread
                // delivered the response.
                ThreadUtils.runOnUiThread { onAnswer(answer) }
            }

            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s", e.message))
                // A failure has no data, and a missing exception message becomes the fixed text
                // "network error", so error is never null on this path.
                ThreadUtils.runOnUiThread { onAnswer(Answer(null, e.message ?: "network error")) }
            }
        })

    /** `me` and the profile mutations: the user, or why there is none. */
    private fun userResult(answer: Answer): Result<UserProfile> {
        val user = user(answer.value.asMap())
        // Lowercased with Locale.ROOT, so the matching below does not depend on the device
        // language.
        val error = answer.error?.lowercase(Locale.ROOT)
        // A user wins over any error. Otherwise the error text chooses the state: "User not found"
        // lowercases to "user not found" and gives INVALID, a text containing "banned" gives
        // BANNED, and anything else, including no error at all, gives ERROR.
        return when {
            user != null -> Result(user, Result.ResultState.SUCCESS)
            error != null && error.contains("user not found") -> Result(null, Result.ResultState.INVALID, answer.error)
            error != null && error.contains("banned") -> Result(null, Result.ResultState.BANNED, answer.error)
            else -> Result(null, Result.ResultState.ERROR, answer.error)
        }
    }

    // ---- from the server's answers ----

    private fun user(map: Map<String, Any?>?): UserProfile? {
        val user = map ?: return null
        // The public profile is read first; without it the whole user is null, even when the other
        // fields are present.
        return profile(user.map("publicProfile"))?.apply {
            userId = user.str("userId")
            // Missing numeric preferences default to 0; the enum fields are looked up by name and
            // passed through the local mappers.
            preferences = user.map("preferences")?.let { p ->
                Preferences(p.int("minAge") ?: 0, p.int("maxAge") ?: 0, p.int("maxDistance") ?: 0,
                            EnumMapperKt.toLocalDistanceMetric(this@AppSyncApi, p.enum<DistanceUnit>("distanceMetric")),
                            EnumMapperKt.toLocalMatchPreference(this@AppSyncApi, p.enum<SeekingGender>("matchPreference")))
            }
            // The identity username fills in only when the public profile gave none, while
            // signUpUsername is taken from the identity whenever it is present.
            user.map("identity")?.let { identity ->
                if (username == null) username = identity.str("username")
                signUpUsername = identity.str("signUpUsername")
            }
            visibility = EnumMapperKt.toLocalVisibility(this@AppSyncApi, user.enum<Visibility>("visibility"))
            enabled = user.bool("isEnabled")
            invited = user.bool("isInvited")
        }
    }

    private fun profile(map: Map<String, Any?>?): UserProfile? {
        val p = map ?: return null
        return UserProfile().apply {
            userId = p.str("userId")
            name = p.str("name")
            // Gender is matched on the exact server names; any other value, or none, leaves it
            // null.
            gender = when (p.str("gender")) { "MALE" -> Gender.Male; "FEMALE" -> Gender.Female; else -> null }
            genderIdentity = p.str("genderIdentity")
            // birthday is assigned only when present, so a missing value leaves the UserProfile
            // default in place.
            p.str("birthday")?.let { birthday = it }
            bioText = p.str("bioText")
            education = p.str("education")
            jobTitle = p.str("jobTitle")
            employer = p.str("employer")
            // Null media entries are dropped and the rest copied into a new ArrayList.
            photos = ArrayList(p.list("media").mapNotNull { photo(it.asMap()) })
            profilePrompts = ArrayList(p.list("profilePrompts").mapNotNull { it.asMap()?.let { q -> ProfilePrompt(q.str("prompt"), q.str("response")) } })
            // A location map with a missing coordinate gets 0.0 for it; no map at all leaves
            // location null.
            location = p.map("location")?.let { GeoLocation(it.dbl("lat") ?: 0.0, it.dbl("lon") ?: 0.0) }
            lastActive = p.str("lastActive")
            height = p.int("height")
            mbti = EnumMapperKt.toLocalMBTI(this@AppSyncApi, p.enum<app.model.Mbti>("mbti"))
            starSign = EnumMapperKt.toLocalStarSign(this@AppSyncApi, p.enum<Zodiac>("starSign"))
            exercise = EnumMapperKt.toLocalExercise(this@AppSyncApi, p.enum<ExerciseFrequency>("exercise"))
            // profileType is set only when the server sent a known name, so otherwise the default
            // stays; the enums around it are assigned on every call, even when null.
            p.enum<app.model.AccountType>("profileType")?.let { profileType = EnumMapperKt.toLocalProfileType(this@AppSyncApi, it) }
            intent = EnumMapperKt.toLocalIntent(this@AppSyncApi, p.enum<DatingIntent>("intent"))
            educationLevel = EnumMapperKt.toLocalEducationLevel(this@AppSyncApi, p.enum<EducationLevel>("educationLevel"))
            pets = EnumMapperKt.toLocalPets(this@AppSyncApi, p.enum<Pets>("pets"))
            drinking = EnumMapperKt.toLocalDrinking(this@AppSyncApi, p.enum<DrinkingFrequency>("drinking"))
            smoking = EnumMapperKt.toLocalSmoking(this@AppSyncApi, p.enum<SmokingFrequency>("smoking"))
            cannabis = EnumMapperKt.toLocalCannabis(this@AppSyncApi, p.enum<HabitFrequency>("cannabis"))
            voting = EnumMapperKt.toLocalVoting(this@AppSyncApi, p.enum<VotingPreference>("voting"))
            politics = EnumMapperKt.toLocalPolitics(this@AppSyncApi, p.enum<PoliticalLeaning>("politics"))
            religion = EnumMapperKt.toLocalReligion(this@AppSyncApi, p.enum<app.model.Religion>("religion"))
            kids = EnumMapperKt.toLocalKids(this@AppSyncApi, p.enum<KidsPreference>("kids"))
            // Matched on the local enum's constant names with no mapper; an unknown or missing
            // name gives null.
            vaccinationStatus = VaccinationStatus.values().firstOrNull { it.name == p.str("vaccinationStatus") }
            setSnapId(p.str("snapId"))
            username = p.str("username")
            foundingMember = p.bool("isFoundingMember")
            // Each trait is turned into a string with toString; a missing list gives an empty one.
            traits = p.list("traits").map { it.toString() }
        }
    }

    private fun photo(map: Map<String, Any?>?): Photo? = map?.let {
        // A missing size gives 0 by 0 and a missing aspect ratio 1.0; the prompt title is null
        // when there is no prompt map.
        Photo(it.str("key"), it.str("thumbnailKey"), it.int("width") ?: 0, it.int("height") ?: 0,
              it.dbl("aspectRatio") ?: 1.0, PhotoPrompt(it.map("prompt")?.str("title")))
    }

    private fun popItem(map: Map<String, Any?>?): PopItem? {
        val a = map ?: return null
        return PopItem().apply {
            targetUserId = a.str("targetUserId")
            sourceUserId = a.str("sourceUserId")
            decision = EnumMapperKt.toLocalDecision(this@AppSyncApi, a.enum<Vote>("decision"))
            contentId = a.str("contentId")
            text = a.str("text")
            // isNew is compared as text through toString, so both a Boolean true and the string
            // "true" set it.
            setNew(a.str("isNew") == "true")
            createdAt = a.str("createdAt")
            setFavorite(a.bool("favorite") ?: false)
            sourceName = a.str("sourceName")
            a.str("sourceBirthday")?.let { sourceBirthday = it }
            sourceGender = when (a.str("sourceGender")) { "MALE" -> Gender.Male; "FEMALE" -> Gender.Female; else -> null }
            sourceLocation = a.map("sourceLocation")?.let { GeoLocation(it.dbl("lat") ?: 0.0, it.dbl("lon") ?: 0.0) }
            sourcePublicProfile = profile(a.map("sourcePublicProfile"))
            // Only the first non-null media entry becomes the source photo.
            sourcePhoto = a.list("sourceMedia").firstNotNullOfOrNull { photo(it.asMap()) }
            stickers = ArrayList(a.list("stickers").mapNotNull { sticker(it.asMap()) })
            // Must follow the stickers line, since it reads the list just set. Built from the
            // first SELECTION sticker as (y, y + height, x, x + width, colour): for x 10, y 20,
            // width 100, height 50 that is (20, 70, 10, 110).
            selectionArea = stickers.firstOrNull { it.stickerType == com.lanvivik.writepopview.sticker.StickerType.SELECTION }
                ?.let { ColoredRect(it.y, it.y + it.height, it.x, it.x + it.width, it.colorHex) }
            backgroundContent = background(a.map("backgroundContent"))
        }
    }

    private fun sticker(map: Map<String, Any?>?): Sticker? = map?.let {
        // Missing numbers fall back to 0.0, except scale (1.0) and protocolVersion (1), and a
        // missing colour gets the hex string ff000000. The fixed 1.0 after scale fills a
        // constructor slot with no server field.
        Sticker(EnumMapperKt.toLocalStickerType(this, it.enum<StickerType>("stickerType")), it.str("resourceId"), it.str("text"),
                it.dbl("rotation") ?: 0.0, it.dbl("x") ?: 0.0, it.dbl("y") ?: 0.0, it.dbl("scale") ?: 1.0, 1.0,
                it.str("colorHex") ?: "ff000000", it.dbl("textSize") ?: 0.0, it.dbl("width") ?: 0.0, it.dbl("height") ?: 0.0,
                it.int("protocolVersion") ?: 1)
    }

    private fun background(map: Map<String, Any?>?): BackgroundContent? = map?.let {
        // Title and body are stickers read the same way as above; gradient colours become strings,
        // and a missing angle becomes -45.0.
        BackgroundContent(sticker(it.map("title")), sticker(it.map("body")), it.list("gradientColors").map { c -> c.toString() },
                          it.dbl("gradientAngle")?.toFloat() ?: -45.0f)
    }

    private fun message(map: Map<String, Any?>?): Message? {
        val m = map ?: return null
        // Missing ids, createdAt and sender become empty strings; received defaults to true and
        // openingMessage to false, and the argument between them is always false.
        return Message(m.str("conversationId") ?: "", m.str("sourceUserId") ?: "",
                       EnumMapperKt.toLocalMessageType(this, m.enum<app.model.MediaType>("messageType")),
                       m.str("text"), m.str("createdAt") ?: "", m.str("contentId"),
                       ArrayList(m.list("stickers").mapNotNull { sticker(it.asMap()) }), m.dbl("contentAspectRatio") ?: 1.0,
                       m.bool("received") ?: true, false, m.bool("openingMessage") ?: false, background(m.map("backgroundContent")))
    }

    /** A member's view of a conversation; a never-set lastRead or lastActive reads as the epoch. */
    private fun conversation(map: Map<String, Any?>?): Conversation? {
        val c = map ?: return null
        // When there is no public profile, a bare profile carrying only the target's name is built
        // instead, so target is never null.
        val target = profile(c.map("targetPublicProfile")) ?: UserProfile().apply { name = c.str("targetName") }
        // No location map gives a point at 0.0, 0.0 instead of null.
        val location = c.map("targetLocation")?.let { GeoLocation(it.dbl("lat") ?: 0.0, it.dbl("lon") ?: 0.0) } ?: GeoLocation(0.0, 0.0)
        return Conversation(c.str("sourceUserId"), c.str("conversationId"), c.str("createdAt"), c.str("targetUserId"), target,
                            c.str("lastActive") ?: EPOCH, c.str("lastRead") ?: EPOCH, location, message(c.map("lastMessage")))
    }

    // ---- to the server ----

    private fun profileUpdate(profile: UserProfile, contentIds: List<String>): ProfileUpdate =
        ProfileUpdate.builder().name(profile.name).gender(serverGender(profile.gender)).genderIdentity(profile.genderIdentity)
            .birthday(profile.birthday).username(profile.username).invited(profile.invited)
            .preferences(preferences(profile.preferences)).signUpUsername(profile.signUpUsername).signUpEmail(profile.signUpEmail)
            .contentIds(contentIds).traits(profile.traits).bioText(profile.bioText)
            .profilePrompts(profile.profilePrompts?.map { prompt(it) })
            .intent(profile.intent?.let { EnumMapperKt.toServerIntent(this, it) }).build()

    /**
     * Sends every attribute; each enum is mapped only when set, so a null attribute goes out as
     * null. Only each photo's prompt title is sent, one MediaPrompt per photo in photo order.
     */
    private fun profileInput(profile: UserProfile): ProfileInput =
        ProfileInput.builder().setGender(serverGender(profile.gender)).setGenderIdentity(profile.genderIdentity)
            .setBioText(profile.bioText).setEducation(profile.education).setJobTitle(profile.jobTitle).setEmployer(profile.employer)
            .setHeight(profile.height)
            .setMbti(profile.mbti?.let { EnumMapperKt.toServerMBTI(this, it) })
            .setStarSign(profile.starSign?.let { EnumMapperKt.toServerStarSign(this, it) })
            .setExercise(profile.exercise?.let { EnumMapperKt.toServerExercise(this, it) })
            .setIntent(profile.intent?.let { EnumMapperKt.toServerIntent(this, it) })
            .setEducationLevel(profile.educationLevel?.let { EnumMapperKt.toServerEducationLevel(this, it) })
            .setPets(profile.pets?.let { EnumMapperKt.toServerPets(this, it) })
            .setDrinking(profile.drinking?.let { EnumMapperKt.toServerDrinking(this, it) })
            .setSmoking(profile.smoking?.let { EnumMapperKt.toServerSmoking(this, it) })
            .setCannabis(profile.cannabis?.let { EnumMapperKt.toServerCannabis(this, it) })
            .setVoting(profile.voting?.let { EnumMapperKt.toServerVoting(this, it) })
            .setPolitics(profile.politics?.let { EnumMapperKt.toServerPolitics(this, it) })
            .setReligion(profile.religion?.let { EnumMapperKt.toServerReligion(this, it) })
            .setKids(profile.kids?.let { EnumMapperKt.toServerKids(this, it) })
            .setVaccinationStatus(profile.vaccinationStatus?.name)
            .setMediaPrompts(profile.photos?.map { MediaPrompt.builder().setTitle(it.prompt?.title).build() })
            .setLocation(geoPoint(profile.location)).setPreferences(preferences(profile.preferences))
            .setVisibility(profile.visibility?.let { EnumMapperKt.toServerVisibility(this, it) })
            .setIsEnabled(profile.enabled).setIsInvited(profile.invited).setTraits(profile.traits)
            .setProfilePrompts(profile.profilePrompts?.map { prompt(it) }).build()

    /**
     * Only Male and Female have server values; any other gender, or null, is sent as null.
     */
    private fun serverGender(gender: Gender?): app.model.Gender? = when (gender) {
        Gender.Male -> app.model.Gender.MALE
        Gender.Female -> app.model.Gender.FEMALE
        else -> null
    }

    /**
     * The local title goes out as the server prompt and the body as its response.
     */
    private fun prompt(prompt: ProfilePrompt) = app.model.ProfilePrompt.builder().setPrompt(prompt.title).setResponse(prompt.body).build()

    private fun preferences(preferences: Preferences?): app.model.Preferences? = preferences?.let {
        // A null Preferences gives null; the distance metric is always passed to its mapper, while
        // a null match preference stays null.
        app.model.Preferences.builder().setMinAge(it.minAge).setMaxAge(it.maxAge).setMaxDistance(it.maxDistance)
            .setDistanceMetric(EnumMapperKt.toServerDistanceMetric(this, it.distanceMetric))
            .setMatchPreference(it.matchPreference?.let { match -> EnumMapperKt.toServerMatchPreference(this, match) }).build()
    }

    /**
     * A null location gives a null point.
     */
    private fun geoPoint(location: GeoLocation?): GeoPoint? = location?.let { GeoPoint.builder().setLat(it.lat).setLon(it.lon).build() }

    /**
     * The decision goes to its mapper as is, even when null; stickers are converted one by one,
     * and a null list stays null.
     */
    private fun contentInput(pop: PopItem): ContentInput =
        ContentInput.builder().setTargetUserId(pop.targetUserId).setDecision(EnumMapperKt.toServerDecision(this, pop.decision))
            .setContentId(pop.contentId).setText(pop.text).setStickers(pop.stickers?.map { serverSticker(it) })
            .setBackgroundContent(serverBackground(pop.backgroundContent)).build()

    /**
     * Uses this generated type's builder names without the set prefix; stickers and background are
     * converted the same way as for pops.
     */
    private fun messageInput(message: Message): MessageInput =
        MessageInput.builder().conversationId(message.conversationId)
            .messageType(EnumMapperKt.toServerMessageType(this, message.messageType)).text(message.text)
            .contentId(message.contentId).contentAspectRatio(message.contentAspectRatio)
            .stickers(message.stickers.map { serverSticker(it) }).backgroundContent(serverBackground(message.backgroundContent)).build()

    /**
     * Null text goes out as an empty string, x and y go out as positionX and positionY, and every
     * number is converted to Double.
     */
    private fun serverSticker(sticker: Sticker): app.model.Sticker =
        app.model.Sticker.builder().stickerType(EnumMapperKt.toServerStickerType(this, sticker.stickerType))
            .protocolVersion(sticker.protocolVersion).resourceId(sticker.resourceId).text(sticker.text ?: "")
            .rotation(sticker.rotation.toDouble()).positionX(sticker.x.toDouble()).positionY(sticker.y.toDouble())
            .scale(sticker.scale.toDouble()).colorHex(sticker.colorHex).textSize(sticker.textSize.toDouble())
            .width(sticker.width.toDouble()).height(sticker.height.toDouble()).build()

    /**
     * The reverse of background: a null title or body stays null, and the angle goes out as a
     * Double.
     */
    private fun serverBackground(background: BackgroundContent?): app.model.BackgroundContent? = background?.let {
        app.model.BackgroundContent.builder().setTitle(it.title?.let { s -> serverSticker(s) }).setBody(it.body?.let { s -> serverSticker(s) })
            .setGradientColors(it.colors).setGradientAngle(it.angle.toDouble()).build()
    }

    private companion object {
        /**
         * Given as lastActive or lastRead when the server sent none, so every conversation carries
         * a timestamp string.
         */
        const val EPOCH = "1970-01-01T00:00:00.000Z"

        /** Writes an operation's data into maps and lists, as its JSON answer had it. */
        fun toMap(marshaller: ResponseFieldMarshaller): Map<String, Any?> {
            // A LinkedHashMap keeps fields in the order the marshaller writes them; each write
            // call stores one field under its response name, objects recurse into nested maps and
            // lists go through toList, so the result mirrors the JSON tree.
            val map = LinkedHashMap<String, Any?>()
            marshaller.marshal(object : ResponseWriter {
                override fun writeString(field: ResponseField, value: String?) { map[field.responseName()] = value }
                override fun writeInt(field: ResponseField, value: Int?) { map[field.responseName()] = value }
                override fun writeLong(field: ResponseField, value: Long?) { map[field.responseName()] = value }
                override fun writeDouble(field: ResponseField, value: Double?) { map[field.responseName()] = value }
                override fun writeBoolean(field: ResponseField, value: Boolean?) { map[field.responseName()] = value }
                override fun writeCustom(field: ResponseField.CustomTypeField, value: Any?) { map[field.responseName()] = value }
                override fun writeObject(field: ResponseField, marshaller: ResponseFieldMarshaller?) {
                    // A null nested marshaller means a null object, stored as null rather than as
                    // an empty map.
                    map[field.responseName()] = marshaller?.let { toMap(it) }
                }
                override fun writeList(field: ResponseField, values: List<*>?, listWriter: ResponseWriter.ListWriter) {
                    // A null list is stored as null, not as an empty list; asList later reads
                    // either one as empty.
                    map[field.responseName()] = values?.let { toList(it, listWriter) }
                }
            })
            // Fields the marshaller writes as null still get a key, with a null value.
            return map
        }

        fun toList(values: List<*>, listWriter: ResponseWriter.ListWriter): List<Any?> {
            val items = ArrayList<Any?>()
            for (value in values) {
                // The list writer calls back once per item with that item's type; each callback
                // appends, so items keep their order and nested objects become maps.
                listWriter.write(value, object : ResponseWriter.ListItemWriter {
                    override fun writeString(value: Any?) { items.add(value) }
                    override fun writeInt(value: Any?) { items.add(value) }
                    override fun writeLong(value: Any?) { items.add(value) }
                    override fun writeDouble(value: Any?) { items.add(value) }
                    override fun writeBoolean(value: Any?) { items.add(value) }
                    override fun writeCustom(scalarType: ScalarType, value: Any?) { items.add(value) }
                    override fun writeObject(marshaller: ResponseFieldMarshaller?) { items.add(marshaller?.let { toMap(it) }) }
                })
            }
            return items
        }

        /**
         * Only the generic types go unchecked: a value that is not a Map throws ClassCastException
         * here.
         */
        @Suppress("UNCHECKED_CAST")
        fun Any?.asMap(): Map<String, Any?>? = this as Map<String, Any?>?

        fun Any?.asList(): List<Any?> = this as List<Any?>? ?: emptyList()

        /**
         * Field readers that give null when the key is absent; str uses toString, so numbers and
         * booleans come back as text.
         */
        fun Map<String, Any?>.map(key: String) = this[key].asMap()
        fun Map<String, Any?>.list(key: String) = this[key].asList()
        fun Map<String, Any?>.str(key: String) = this[key]?.toString()
        /**
         * Read through Number, so an Int, Long or Double field all convert; for example 3.7 read
         * by int gives 3.
         */
        fun Map<String, Any?>.int(key: String) = (this[key] as Number?)?.toInt()
        fun Map<String, Any?>.dbl(key: String) = (this[key] as Number?)?.toDouble()
        fun Map<String, Any?>.bool(key: String) = this[key] as Boolean?

        inline fun <reified E : Enum<E>> Map<String, Any?>.enum(key: String): E? =
            str(key)?.let { name -> enumValues<E>().firstOrNull { it.name == name } }
    }
}
