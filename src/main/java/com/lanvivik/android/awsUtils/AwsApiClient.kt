/*
 * Implements ApiService on top of an injected AWSAppSyncClient. Each method turns app model
 * objects into a generated GraphQL query or mutation, enqueues it, and in the Apollo callback maps
 * the generated response types back into app models such as User, Conversation, ChatMessage and
 * Assessment. Results reach the caller only through the ApiCallback passed to that method: some
 * wrapped in a Resource with a status, others as a bare value where null marks failure, and many
 * posted through ThreadUtils.runOnUiThread. The client is the only shared state, so the methods
 * need no call order among themselves. A few methods hand the reply to separate callback classes
 * instead of mapping it inline, and enum conversions go through helpers such as toPronouns and
 * toFontStyleInput.
 */
package com.lanvivik.android.awsUtils

import timber.log.Timber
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
import com.amazonaws.util.DateUtils
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.lanvivik.android.api.ApiService
import com.lanvivik.android.chat.ChatMessage
import com.lanvivik.android.model.ApiCallback
import com.lanvivik.android.model.AssessedUser
import com.lanvivik.android.model.Assessment
import com.lanvivik.android.model2.Conversation
import com.lanvivik.android.model.ConversationsQuery
import com.lanvivik.android.model.LatLng
import com.lanvivik.android.model.Media
import app.model.MediaPrompt
import com.lanvivik.android.model2.PagedResult
import com.lanvivik.android.model2.PopQuery
import com.lanvivik.android.model.Preferences
import com.lanvivik.android.model.ProfilePrompt
import com.lanvivik.android.model.Resource
import com.lanvivik.android.model.UploadUrl
import com.lanvivik.android.model.User
import com.lanvivik.android.model2.VersionInfo
import com.lanvivik.android.profile.enums.FeedbackCategory
import com.lanvivik.android.model.enums.UserGender
import com.lanvivik.android.model.enums.subscription.SubscriptionType
import com.lanvivik.writepopview.sticker.Sticker
import com.lanvivik.writepopview.sticker.StickerBackground
import java.util.Date
import java.util.Locale
import kotlin.math.min
import type.AssessmentsQueryInput
import type.BackgroundContentInput
import type.CreateAssessmentInput
import type.CreateMeInput
import type.CreateMessageInput
import app.model.FeedbackType
import type.Gender
import type.LocationInput
import type.MediaInput
import type.MyConversationsQueryInput
import type.PopQueryInput
import type.PreferencesInput
import type.ProfilePromptInput
import app.model.ReportReason
import type.StickerInput
import type.UpdateMeInput

/**
 * Keeps no state besides client. Each method builds its own request and its own callback object,
 * so the results of separate calls are independent and arrive only through the ApiCallback given
 * to that call.
 */
class AwsApiClient(private val client: AWSAppSyncClient) : ApiService {

    /**
     * Loads the signed-in user with MeQuery and converts the reply into a full User, including
     * profile fields, media and preferences. Server errors are sorted by their message text into
     * INVALID, BANNED or ERROR, so callers can route a missing or banned account differently from
     * an ordinary failure.
     */
    override fun me(callback: ApiCallback<Resource<User>>) {
        val query = MeQuery
            .builder()
            .build()

        // enqueue returns at once, and the outcome arrives later in onFailure or onResponse. Every
        // path of this callback hands its Resource to ThreadUtils.runOnUiThread rather than
        // calling the ApiCallback directly.
        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object: GraphQLCall.Callback<MeQuery.Data>() {

                // onFailure covers transport-level ApolloExceptions, such as network or parse
                // failures. GraphQL errors returned by the server arrive in onResponse instead.
                override fun onFailure(e: ApolloException) {
                    // Locale.ENGLISH keeps the formatted log text the same whatever the device
                    // locale. The exception is passed to Timber as well, so its stack trace is
                    // logged with the message.
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation Me: %s",
                            e.message))
                    ThreadUtils.runOnUiThread(Runnable {
                        // Data is null, and the exception message becomes the Resource message;
                        // that message may itself be null.
                        callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                    })
                }

                override fun onResponse(response: Response<MeQuery.Data>) {
                    // Any GraphQL error sends the call down the failure branch, even if the server
                    // also returned partial data, so no User is ever built from a reply that
                    // carries errors.
                    if (response.hasErrors()) {
                        logErrors(response.errors())
                        // Errors are checked in list order and the first recognised one wins. For
                        // each error the user-not-found test runs before the banned test, so a
                        // message containing both phrases yields INVALID. Example: for errors
                        // ["Timeout", "User is Banned"], the first matches nothing, the second
                        // lower-cases to "user is banned", and BANNED is returned.
                        for (error in response.errors()) {
                            // A null message becomes the empty string, which matches neither
                            // phrase. Lower-casing with Locale.ROOT keeps the match independent of
                            // the device language, for example Turkish rules for the letter I.
                            if ((error.message() ?: "").toLowerCase(Locale.ROOT).contains("user not found")) {
                                ThreadUtils.runOnUiThread(Runnable {
                                    callback.onResult(Resource(null, Resource.Status.INVALID, error.message()))
                                })
                                // Returning here gives the caller a single result, instead of also
                                // posting the generic ERROR below.
                                return
                            } else if ((error.message() ?: "").toLowerCase(Locale.ROOT).contains("banned")) {
                                ThreadUtils.runOnUiThread(Runnable {
                                    callback.onResult(Resource(null, Resource.Status.BANNED, error.message()))
                                })
                                return
                            }
                        }

                        // No recognised phrase was found, so a generic ERROR carries the first
                        // error's message.
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(Resource(null, Resource.Status.ERROR,
                                    response.errors().firstOrNull()?.message()))
                        })
                    } else {
                        Timber.d("Success: me")
                        // A fresh User is filled from the reply. Each top-level field is read
                        // through safe calls, so if me() is missing these fields stay null and the
                        // Resource is still SUCCESS.
                        val user = User()
                        user.setId(response.data()?.me()?.id())
                        user.setUserName(response.data()?.me()?.userName())
                        user.setRole(toRole(response.data()?.me()?.role()))
                        user.setRegistrationStatus(response.data()?.me()?.registrationStatus())

                        // Skipped when the reply has no userProfile. Every profile field of the
                        // User then stays at whatever value a new User holds.
                        response.data()?.me()?.userProfile()?.let { profile ->
                            user.setGenderIdentity(profile.gender())
                            user.setDob(profile.dob())
                            // Only Gender.MALE from profile.age() maps to UserGender.Male. Any
                            // other value, null included, maps to UserGender.Female, and the same
                            // rule recurs in every User and Assessment mapping in this class.
                            user.setGender(if (profile.age() == Gender.MALE) UserGender.Male else UserGender.Female)
                            user.setAgeRangeMin(profile.ageRangeMin())
                            user.setAgeRangeMax(profile.ageRangeMax())
                            user.setDistance(profile.distance())
                            user.setHeightFt(profile.heightFt())
                            user.setBio(profile.bio())
                            user.setEthnicity(profile.ethnicity())
                            user.setEmployment(profile.employment())
                            // The to… helpers convert generated values into the app's model types.
                            // The full-profile mappings in me, updateMe, orderMedia, removeMedia,
                            // addProfilePicture, getUserProfile and createMe call the same set of
                            // helpers, so a change to one conversion affects all of them.
                            user.setInterestedIn(toInterestedIn(profile.interestedIn()))
                            user.setGoals(toGoals(profile.goals()))
                            user.setLocationPreference(toLocationPreference(profile.locationPreference()))
                            user.setPronouns(
                                    toPronouns(profile.pronouns()))
                            user.setFilterPreferences(toFilterPreferences(profile.filterPreferences()))
                            user.setReligion(
                                    toReligion(profile.religion()))
                            user.setDrinking(
                                    toDrinking(profile.drinking()))
                            user.setMarijuana(
                                    toMarijuana(profile.marijuana()))
                            user.setAlcohol(
                                    toAlcohol(profile.alcohol()))
                            user.setVoteType(
                                    toVoteType(profile.voteType()))
                            user.setFeed(toFeed(profile.feed()))
                            user.setHeight(toHeight(profile.height()))
                            user.setPolitical(toPolitical(profile.political()))
                            user.setFeedTabInfo(toFeedTabInfo(profile.feedTabInfo()))
                            // SubscriptionType.convertFrom turns the server's subscription value
                            // into the app's SubscriptionType enum.
                            user.setSubscriptionType(
                                    SubscriptionType.convertFrom(profile.subscriptionType()))
                            user.setFirstActivated(profile.isFirstActivated())
                            user.setSubbedBCUnits(profile.subbedBCUnits())
                            user.setEnteredEngagement(profile.enteredEngagement())
                            // A missing prompt list becomes an empty list, and the result is
                            // copied into a new ArrayList, so the User always receives a non-null
                            // list.
                            user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                                ProfilePrompt(it.promptId(), it.answer())
                            } ?: ArrayList()))
                            // Media items keep their server order. A missing height or width
                            // defaults to 0 and a missing distance to 1.0, and a MediaPrompt is
                            // attached only when the item's prompt has a non-null promptId.
                            // Example: an item with height null, width 640 and no prompt becomes
                            // Media(id, key, 0, 640, 1.0, null).
                            val media = ArrayList<Media>()
                            profile.media()?.forEach {
                                media.add(Media(it.id(),
                                        it.key(), it.height() ?: 0,
                                        it.width() ?: 0, it.distance() ?: 1.0,
                                        it.prompt()?.promptId()?.let { promptId ->
                                            MediaPrompt(
                                                    promptId)
                                        }))
                            }
                            user.setMedia(media)
                            user.setVerified(profile.isVerified())
                            user.setLocation(
                                    LatLng(profile.location().lat(),
                                            profile.location().lon()))
                        }

                        // Preferences are built only when userPreferences is present; otherwise
                        // setPreferences is not called at all.
                        response.data()?.me()?.userPreferences()?.let { pref ->
                            val preferences = Preferences()
                            // A missing bound falls back to min age 18, max age 200 or max
                            // distance 4000. When the generated value is fractional, toInt()
                            // truncates it toward zero.
                            preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                            preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                            preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                            preferences.setGender(
                                    toPreferenceGender(pref.gender()))
                            preferences.setSubscription(
                                    toPreferenceSubscription(pref.subscription()))
                            user.setPreferences(preferences)
                        }


                        // Only the fully built User reaches the caller, and this branch always
                        // reports SUCCESS.
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(Resource(user, Resource.Status.SUCCESS))
                        })
                    }
                }
            })
    }

    /**
     * Blocks targetUserId with an optional reason. The callback receives null for a transport
     * failure or GraphQL errors; otherwise it receives the server's Boolean, or false when the
     * reply has no value.
     */
    override fun blockUser(targetUserId: String, reason: String?, callback: ApiCallback<Boolean?>) {
        val mutation = BlockUserMutation.builder().targetUserId(targetUserId).reason(reason).build()

        // Mutations are enqueued through client.mutate with no response fetcher, unlike every
        // query in this class, which sets one.
        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<BlockUserMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    // Null rather than false marks failure, so callers can tell a failed request
                    // from a server that answered false.
                    callback.onResult(null)
                })
            }

            override fun onResponse(response: Response<BlockUserMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: blockUser")
                } else {
                    Timber.d("Blocking User!")
                    ThreadUtils.runOnUiThread(Runnable {
                        // A missing blockUser field in otherwise valid data reads as false, not
                        // null.
                        callback.onResult(response.data()?.blockUser() ?: false)
                    })
                }
            }
        })
    }

    /**
     * Sends feedback with a rating and an optional description. The Boolean? result follows the
     * same rule as blockUser: null on GraphQL errors, otherwise the server's value, or false when
     * it is missing.
     */
    override fun createFeedback(feedbackType: FeedbackCategory, rating: Float, description: String?, callback: ApiCallback<Boolean?>) {
        // FeedbackCategory is mapped onto the generated FeedbackType. BUG, FEATURE and
        // DELETE_ACCOUNT map one to one, and every other category falls into OTHER, so a new
        // category needs its own branch here to keep a distinct type.
        val cType = when (feedbackType) {
            FeedbackCategory.BUG -> FeedbackType.BUG
            FeedbackCategory.FEATURE -> FeedbackType.FEATURE
            FeedbackCategory.DELETE_ACCOUNT -> FeedbackType.DELETE_ACCOUNT
            else -> FeedbackType.OTHER
        }

        // The Float rating is widened to Double for the generated input, and the description may
        // be null.
        val mutation = CreateFeedbackMutation.builder().type(cType)
                .rating(rating.toDouble()).description(description).build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreateFeedbackMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s", e.message))
            }

            override fun onResponse(response: Response<CreateFeedbackMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: createFeedback")
                } else {
                    Timber.d("Success: createFeedback.")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(response.data()?.createFeedback() ?: false)
                    })
                }
            }
        })
    }

    /**
     * Requests the ids of active content for an age window. ActiveContentIdsCallback receives the
     * caller's callback and decides what reaches it.
     */
    override fun getActiveContentIds(
            minAge: Int,
            maxAge: Int,
            isFrisky: Boolean?,
            callback: ApiCallback<Resource<PagedResult<String>>>
    ) {
        val query = GetActiveContentIdsQuery.builder()
            .minAge(minAge)
            .maxAge(maxAge)
            .isFrisky(isFrisky ?: false)
            .build()
        // AppSyncResponseFetchers.b is the fetcher set on every query in this class except
        // isUsernameAvailable, which uses .c.
        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(ActiveContentIdsCallback(callback))
    }

    /**
     * Signals that the current user is typing in conversationId. The Boolean? result is true when
     * the reply carries data and false on GraphQL errors.
     */
    override fun typingMessage(conversationId: String, callback: ApiCallback<Boolean?>) {
        val mutation = TypingMessageMutation.builder()
                .conversationId(conversationId)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<TypingMessageMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
            }

            override fun onResponse(response: Response<TypingMessageMutation.Data>) {
                // GraphQL errors produce false here, not null. This differs from the other
                // Boolean? mutations in this class, which report errors as null.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(false)
                    })
                    Timber.e("ERROR in RESPONSE: typingMessage")
                } else {
                    ThreadUtils.runOnUiThread(Runnable {
                        // Success is judged by whether data is present, not by the value the
                        // mutation returns, so any non-null data yields true.
                        callback.onResult(response.data() != null)
                    })
                }
            }
        })
    }

    /**
     * Reports targetUserId for reportReason with an optional description. The result is null on
     * GraphQL errors; otherwise it is the server's Boolean, or false when that is absent.
     */
    override fun reportUser(
            targetUserId: String,
            reportReason: ReportReason,
            description: String?,
            callback: ApiCallback<Boolean?>
    ) {
        // An empty description is sent as null, so the input never carries "". Only the exact
        // empty string is dropped: a description of " " is still sent as written.
        val mutation: ReportUserMutation = ReportUserMutation.builder()
                .targetUserId(targetUserId)
                .reason(reportReason).description(
                        if (description != null && description.isNotEmpty()) description else null)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<ReportUserMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
            }

            override fun onResponse(response: Response<ReportUserMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: reportUser")
                } else {
                    Timber.d("Reporting User!")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(response.data()?.reportUser() ?: false)
                    })
                }
            }
        })
    }

    /**
     * Sends the app User as an UpdateMeInput and returns the User rebuilt from the server's reply.
     * Twenty optional fields are passed to the builder only when they are non-null on the User.
     * Location, preferences, media, profile prompts and five others are always set, possibly to
     * null or to an empty list.
     */
    override fun updateMe(user: User, callback: ApiCallback<Resource<User>>) {

        // A User without a location yields a null LocationInput, which is still passed to the
        // builder below.
        val location = user.location?.let { latLng ->
            LocationInput.builder()
                    .lat(latLng.lat)
                    .lon(latLng.lon)
                    .build()
        }

        // The preference bounds take different paths. maxAge is sent as stored, while minAge and
        // maxDistance first go through toMinAgeInput and toMaxDistanceInput. A User without
        // preferences yields null here.
        val pref = user.preferences?.let { pref ->
            PreferencesInput.builder()
                    .gender(pref.gender).subscription(pref.subscription)
                    .requestedMaxAge(pref.maxAge)
                    .requestedMinAge(toMinAgeInput(pref.minAge))
                    .requestedMaxDistance(
                            toMaxDistanceInput(pref.maxDistance))
                    .build()
        }

        // Each ProfilePrompt becomes a ProfilePromptInput, with promptId as goalId and answer as
        // isFavorite. A null prompt list yields an empty list, which profilePrompts(goals) still
        // sends below.
        val goals = ArrayList<ProfilePromptInput>()
        goals.addAll((user.profilePrompts ?: ArrayList()).map { goalsEntity ->
            ProfilePromptInput.builder().goalId(goalsEntity.promptId)
                    .isFavorite(goalsEntity.answer).build()
        })

        // The builder is filled step by step so that each optional setter is called only when the
        // User holds a value.
        val updateUserInput = UpdateMeInput.builder()
        updateUserInput.location(location)
        updateUserInput.preferences(pref)
        // In the if blocks that follow, every conversion through a to…Input helper runs only for a
        // non-null property, so those helpers never receive null from these blocks.
        if (user.maxDistance != null) {
            updateUserInput.requestedMaxDistance(user.maxDistance)
        }
        if (user.selectedSigns != null) {
            updateUserInput.requestedSelectedSigns(user.selectedSigns)
        }
        if (user.selectedPrompts != null) {
            updateUserInput.requestedSelectedPrompts(user.selectedPrompts)
        }
        if (user.fullAccount != null) {
            updateUserInput.requestedIsFullAccount(user.fullAccount)
        }
        // Any non-null gender other than UserGender.Male is sent as Gender.FEMALE.
        if (user.gender != null) {
            updateUserInput.requestedGender(
                    if (user.gender == UserGender.Male) {
                        Gender.MALE
                    } else {
                        Gender.FEMALE
                    }
            )
        }
        if (user.voteType != null) {
            updateUserInput.requestedVoteType(toVoteTypeInput(user.voteType))
        }
        if (user.filterPreferences != null) {
            updateUserInput.filterPreferences(toFilterPreferenceInput(user.filterPreferences))
        }
        if (user.religion != null) {
            updateUserInput.requestedReligion(toReligionInput(user.religion))
        }
        if (user.height != null) {
            updateUserInput.requestedHeight(user.height)
        }
        if (user.marijuana != null) {
            updateUserInput.requestedMarijuana(toMarijuanaInput(user.marijuana))
        }
        if (user.politics != null) {
            updateUserInput.requestedPolitics(toPoliticsInput(user.politics))
        }
        if (user.employment != null) {
            updateUserInput.requestedEmployment(toEmploymentInput(user.employment))
        }
        if (user.units != null) {
            updateUserInput.requestedUnits(toUnitsInput(user.units))
        }
        if (user.heightFt != null) {
            updateUserInput.requestedHeightFt(toHeightFtInput(user.heightFt))
        }
        if (user.goals != null) {
            updateUserInput.requestedGoals(toGoalInput(user.goals))
        }
        if (user.feedTabInfo != null) {
            updateUserInput.requestedFeedTabInfo(toFeedTabInfoInput(user.feedTabInfo))
        }
        if (user.pronouns != null) {
            updateUserInput.requestedPronouns(toPronounsInput(user.pronouns))
        }
        if (user.drinking != null) {
            updateUserInput.requestedDrinking(toDrinkingInput(user.drinking))
        }
        if (user.promptsAnswers != null) {
            updateUserInput.promptsAnswers(toPromptsAnswersInput(user.promptsAnswers))
        }
        // When subscriptionType is set, its displayName is what goes to requestedAlcohol.
        // SubscriptionType.UNKNOWN's displayName is used only if that name is null.
        if (user.subscriptionType != null) {
            updateUserInput.requestedAlcohol(
                    user.subscriptionType?.displayName ?: SubscriptionType.UNKNOWN.displayName)
        }

        // only the prompt of each media item is sent
        val mediaInputs = ArrayList<MediaInput>()
        // One MediaInput is added per media item in list order, so position i of requestedMedia
        // lines up with user.media[i]. An item without a prompt still adds an empty MediaInput,
        // keeping the positions aligned. Example: media [A with prompt p1, B without a prompt]
        // becomes [MediaInput(promptId = p1), MediaInput()].
        for (media in user.media) {
            val mediaInput = if (media.prompt != null) {
                MediaInput.builder()
                        .promptId(media.prompt!!.promptId)
                        .build()
            } else {
                MediaInput.builder().build()
            }
            mediaInputs.add(mediaInput)
        }
        // The setters from here to profilePrompts run unconditionally, so null values on the User
        // are passed straight to the builder.
        updateUserInput.requestedMedia(mediaInputs)
        updateUserInput.subscriptionType(user.subscription)
        updateUserInput.feedTabInfo(user.feedTab)
        updateUserInput.feedFilter(user.feedFilter)
        // subbedBCUnits goes through toSubbedBCUnitsInput without a null check, unlike the guarded
        // conversions above.
        updateUserInput.subbedBCUnits(
                toSubbedBCUnitsInput(user.subbedBCUnits))
        updateUserInput.enteredEngagement(user.enteredEngagement)
        updateUserInput.profilePrompts(goals)

        // The whole input travels in a single UpdateMeMutation, and the reply's me field carries
        // the updated account.
        val mutation = UpdateMeMutation.builder().input(
                updateUserInput.build())
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<UpdateMeMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                // Transport failure produces ERROR with the exception message and no User.
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                })
            }

            override fun onResponse(response: Response<UpdateMeMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message, and no partial User
                // is built.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: updateMe")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })
                } else {
                    Timber.d("Updating User")
                    // The reply is mapped field for field as in me(). The same mapping is repeated
                    // in orderMedia, removeMedia, addProfilePicture and createMe, and largely in
                    // getUserProfile, so a new User field has to be added to each copy.
                    val user = User()
                    user.setId(response.data()?.me()?.id())
                    user.setUserName(response.data()?.me()?.userName())
                    user.setRole(toRole(response.data()?.me()?.role()))
                    user.setRegistrationStatus(response.data()?.me()?.registrationStatus())

                    response.data()?.me()?.userProfile()?.let { profile ->
                        user.setGenderIdentity(profile.gender())
                        user.setDob(profile.dob())
                        user.setGender(if (profile.age() == Gender.MALE) UserGender.Male else UserGender.Female)
                        user.setAgeRangeMin(profile.ageRangeMin())
                        user.setAgeRangeMax(profile.ageRangeMax())
                        user.setDistance(profile.distance())
                        user.setHeightFt(profile.heightFt())
                        user.setBio(profile.bio())
                        user.setEthnicity(profile.ethnicity())
                        user.setEmployment(profile.employment())
                        user.setPronouns(
                                toPronouns(profile.pronouns()))
                        user.setInterestedIn(toInterestedIn(profile.interestedIn()))
                        user.setGoals(toGoals(profile.goals()))
                        user.setLocationPreference(toLocationPreference(profile.locationPreference()))
                        user.setFilterPreferences(toFilterPreferences(profile.filterPreferences()))
                        user.setReligion(
                                toReligion(profile.religion()))
                        user.setDrinking(
                                toDrinking(profile.drinking()))
                        user.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        user.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        user.setVoteType(
                                toVoteType(profile.voteType()))
                        user.setFeed(toFeed(profile.feed()))
                        user.setHeight(toHeight(profile.height()))
                        user.setPolitical(toPolitical(profile.political()))
                        user.setFeedTabInfo(toFeedTabInfo(profile.feedTabInfo()))
                        user.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        user.setFirstActivated(profile.isFirstActivated())
                        user.setSubbedBCUnits(profile.subbedBCUnits())
                        user.setEnteredEngagement(profile.enteredEngagement())
                        user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(
                                                promptId)
                                    }))
                        }
                        user.setVerified(profile.isVerified())
                        user.setMedia(media)
                        user.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }

                    // Same fallbacks as in me(): 18, 200 and 4000 when the server leaves a bound
                    // out.
                    response.data()?.me()?.userPreferences()?.let { pref ->
                        val preferences = Preferences()
                        preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                        preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                        preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                        preferences.setGender(
                                toPreferenceGender(pref.gender()))
                        preferences.setSubscription(
                                toPreferenceSubscription(pref.subscription()))
                        user.setPreferences(preferences)
                    }

                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(user, Resource.Status.SUCCESS))
                    })
                }
            }
        })
    }

    /**
     * Requests an access token. The result is built from the token string and its expiration, or
     * is null when no token is available. On every path here the callback is invoked directly,
     * without ThreadUtils.runOnUiThread.
     */
    override fun getSpotifyAccessToken(callback: ApiCallback<h.a.a.j.a?>) {
        val query = GetSpotifyAccessTokenQuery.builder().build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object: GraphQLCall.Callback<GetSpotifyAccessTokenQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    Timber.d("getSpotifyAccessToken Failed %s", e.message)
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                    // A transport failure yields null.
                    callback.onResult(null)
                }

                override fun onResponse(response: Response<GetSpotifyAccessTokenQuery.Data>) {
                    // result stays null unless a token string is found in the reply.
                    var result: h.a.a.j.a? = null

                    // Without data there is nothing to read, so null is delivered. With data
                    // present, GraphQL errors are only logged and the token is still read, so a
                    // partial reply that includes the token still succeeds.
                    if (response.data() == null) {
                        logErrors(response.errors())
                        Timber.e("Error in response: getSpotifyAccessToken")
                    } else {
                        if (response.hasErrors()) {
                            logErrors(response.errors())
                            Timber.e("Error in response: getSpotifyAccessToken")
                        }
                        val token = response.data()?.getSpotifyAccessToken()
                        val accessToken = token?.accessToken()
                        val expiration = token?.accessExpiration()
                        if (accessToken != null) {
                            // A missing expiration becomes 0L. Example: token "abc" with a null
                            // expiration produces a result carrying "abc" and 0L, while a null
                            // accessToken produces null whatever the expiration.
                            result = h.a.a.j.a(accessToken, expiration?.toLong() ?: 0L)
                        }
                        Timber.e("Got token result %s", result != null)
                    }

                    callback.onResult(result)
                }
            })
    }

    /**
     * Checks whether username is free. The Boolean inside the Resource is false on every failure
     * path, so callers must look at the status to tell a taken name from a failed request.
     */
    override fun isUsernameAvailable(username: String, callback: ApiCallback<Resource<Boolean?>>) {
        val query = IsUsernameAvailableQuery.builder().username(username).build()
        // Uses AppSyncResponseFetchers.c; this is the only query in this class that does not use
        // .b.
        client.query(query).responseFetcher(AppSyncResponseFetchers.c)
            .enqueue(object: GraphQLCall.Callback<IsUsernameAvailableQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    ThreadUtils.runOnUiThread(Runnable {
                        // Transport failure produces data false, status ERROR and the exception
                        // message.
                        callback.onResult(Resource(false, Resource.Status.ERROR, e.message))
                    })
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                }

                override fun onResponse(response: Response<IsUsernameAvailableQuery.Data>) {
                    // Success needs both no GraphQL errors and non-null data. A missing
                    // isUsernameAvailable field still counts as SUCCESS, with the value false.
                    if (!response.hasErrors() && response.data() != null) {
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(
                                    Resource(response.data()?.isUsernameAvailable() ?: false,
                                            Resource.Status.SUCCESS, null))
                        })
                        return
                    }

                    // Any other reply, including data with errors or no data at all, becomes ERROR
                    // with false and a null message.
                    logErrors(response.errors())
                    Timber.e("Error in response: isUsernameAvailable")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(false, Resource.Status.ERROR, null))
                    })
                }

            })
    }

    /**
     * Requests an upload URL. UploadUrlCallback turns the reply into the UploadUrl? handed to the
     * caller.
     */
    override fun getUploadUrl(callback: ApiCallback<UploadUrl?>) {
        val query = GetUploadUrlQuery.builder().build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.b).enqueue(UploadUrlCallback(callback))
    }

    /**
     * Loads one page of the user's conversations. The ConversationsQuery fields are copied into
     * MyConversationsQueryInput. Each conversation in the reply becomes a Conversation holding a
     * partial User and its last ChatMessage, and the server offset becomes the PagedResult index.
     */
    override fun getMyConversations(queryInput: ConversationsQuery, callback: ApiCallback<Resource<PagedResult<Conversation>?>>) {
        // A missing location is sent as latitude 0.0 and longitude 0.0 rather than left out, so
        // the input always carries a location.
        val myConversationsQueryInput = MyConversationsQueryInput.builder()
                .lastMessageDate(queryInput.lastMessageDate)
                .cursorTime(queryInput.cursorTime)
                .conversationType(
                        toConversationTypeInput(queryInput.conversationType))
                .direction(queryInput.direction)
                .location(LocationInput.builder().lat(
                        queryInput.location?.lat ?: 0.0)
                        .lon(queryInput.location?.lon ?: 0.0).build())
                .build()
        val query = GetMyConversationsQuery.builder().queryInput(myConversationsQueryInput).build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object: GraphQLCall.Callback<GetMyConversationsQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    // A transport failure is delivered directly with ERROR, without
                    // ThreadUtils.runOnUiThread, unlike the paths in onResponse.
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                }

                override fun onResponse(response: Response<GetMyConversationsQuery.Data>) {
                    // A reply with no data at all produces ERROR with the first error's message.
                    // Data that arrives with errors continues below after logging, so a partial
                    // page is still returned as SUCCESS.
                    if (response.data() == null) {
                        logErrors(response.errors())
                        Timber.e("Error in response: getAllMyConversations")
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(Resource(null, Resource.Status.ERROR,
                                    response.errors().firstOrNull()?.message()))
                        })
                        return
                    }
                    if (response.hasErrors()) {
                        logErrors(response.errors())
                        Timber.e("Error in response: getAllMyConversations")
                    }

                    val conversationsResult = ArrayList<Conversation>()
                    // A null conversation list is not treated as an error: the page is then empty
                    // but still reported as SUCCESS.
                    val resultList = response.data()?.getMyConversations()?.conversations()
                    if (resultList != null) {
                        Timber.d("Conversations Result %s", resultList.size)
                        for (conversation in resultList) {
                            // Only the profile fields sent for the last message's sender are set.
                            // The User gets no id, user name or preferences, and stays empty when
                            // lastMessageUser is null.
                            val user = User()
                            // get user
                            val profile = conversation.lastMessageUser()
                            profile?.let {
                                user.setGenderIdentity(it.gender())
                                user.setDob(it.dob())
                                user.setGender(if (it.age() == Gender.MALE) UserGender.Male else UserGender.Female)
                                user.setAgeRangeMin(it.ageRangeMin())
                                user.setAgeRangeMax(it.ageRangeMax())
                                user.setDistance(it.distance())
                                user.setHeightFt(it.heightFt())
                                user.setBio(it.bio())
                                user.setEthnicity(it.ethnicity())
                                user.setPronouns(
                                        toPronouns(it.pronouns()))
                                val media = ArrayList<Media>()
                                // Media for this user always get a null MediaPrompt, and keep the
                                // same size and distance defaults as profile media.
                                it.media()?.forEach { medium ->
                                    media.add(Media(medium.id(), medium.key(),
                                            medium.height() ?: 0, medium.width() ?: 0,
                                            medium.distance() ?: 1.0, null))
                                }
                                user.setMedia(media)
                                user.setVerified(it.isVerified())
                                user.setLocation(
                                        LatLng(it.location().lat(),
                                                it.location().lon()))
                            }

                            // get the recent message
                            val cMessage = conversation.lastMessage()
                            // A ChatMessage is built only when the conversation has a last
                            // message; otherwise the Conversation receives null. Missing text
                            // becomes "", distance 1.0, sent true and saved false, and an empty
                            // sticker list is passed.
                            val message = cMessage?.let {
                                // The flag after sent is a String comparison: it is true when the
                                // conversation's readTime sorts after the message's userDateTime.
                                // For timestamps in the same ISO-8601 format, text order matches
                                // time order. A missing readTime becomes "0", which sorts before
                                // any timestamp starting with a digit from 1 to 9, so the flag is
                                // then false.
                                ChatMessage(it.id(), it.text() ?: "",
                                        toMessageContentType(it.sticker()),
                                        it.userId(), it.userDateTime(),
                                        it.readCount(), ArrayList<Sticker>(),
                                        it.distance() ?: 1.0, it.sent() ?: true,
                                        (conversation.readTime() ?: "0") > cMessage.userDateTime(),
                                        it.saved() ?: false)
                            }

                            // The conversation location is optional in the reply. The Conversation
                            // always gets one, using LatLng(0.0, 0.0) when none was sent.
                            val location =
                                if (conversation.location() != null) LatLng(conversation.location()!!.lat(),
                                        conversation.location()!!.lon()) else null
                            // Missing createDate and readTime are filled with the ISO-8601 text of
                            // Date(0), epoch time zero, so Conversation always receives date
                            // strings.
                            val conversationItem = Conversation(
                                    conversation.conversationId(), conversation.matchId(),
                                    conversation.conversationTitle(),
                                    conversation.conversationType(), user,
                                    conversation.createDate()
                                    ?: DateUtils.formatISO8601Date(Date(0)),
                                    conversation.readTime() ?: DateUtils.formatISO8601Date(
                                            Date(0)),
                                    location ?: LatLng(0.0, 0.0),
                                    message)
                            conversationsResult.add(conversationItem)
                        }

                    }

                    // A missing offset becomes PagedResult.END_INDEX, so the page always carries
                    // an index.
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(
                                Resource(PagedResult(conversationsResult,
                                        response.data()?.getMyConversations()?.offset()
                                                ?: PagedResult.END_INDEX), Resource.Status.SUCCESS))
                    })
                }

            })
    }

    /**
     * Marks the messages in conversationId as read. The conversation returned by the mutation is
     * mapped into a Conversation with a partial User and its latest ChatMessage.
     */
    override fun readMessages(
            conversationId: String,
            callback: ApiCallback<Resource<Conversation>?>
    ) {
        val readMessagesMutation = ReadMessagesMutation.builder().conversationId(conversationId).build()

        client.mutate(readMessagesMutation).enqueue(object : GraphQLCall.Callback<ReadMessagesMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s", e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    // Transport failure produces ERROR with the exception message.
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                })
            }

            override fun onResponse(response: Response<ReadMessagesMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: Message")
                    ThreadUtils.runOnUiThread(Runnable {

                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })

                } else {
                    Timber.d("createMessage response")
                    val storyResponse = response.data()?.readMessages()
                    // Nothing is built or delivered when readMessages is absent from the data.
                    storyResponse?.let {
                        // The User is filled from the reply's user with the same partial field set
                        // as in getMyConversations: no id, no preferences, and media without
                        // prompts.
                        val user = User()
                        // user
                        val profile = storyResponse.user()
                        profile?.let {
                            user.setGenderIdentity(it.gender())
                            user.setDob(it.dob())
                            user.setGender(if (it.age() == Gender.MALE) UserGender.Male else UserGender.Female)
                            user.setAgeRangeMin(it.ageRangeMin())
                            user.setAgeRangeMax(it.ageRangeMax())
                            user.setDistance(it.distance())
                            user.setHeightFt(it.heightFt())
                            user.setBio(it.bio())
                            user.setEthnicity(it.ethnicity())
                            user.setPronouns(toPronouns(it.pronouns()))
                            val media = ArrayList<Media>()
                            it.media()?.forEach { medium ->
                                media.add(Media(medium.id(), medium.key(),
                                        medium.height() ?: 0, medium.width() ?: 0,
                                        medium.distance() ?: 1.0, null))
                            }
                            user.setMedia(media)
                            user.setVerified(it.isVerified())
                            user.setLocation(
                                    LatLng(it.location().lat(),
                                            it.location().lon()))
                        }

                        // message
                        val cMessage = storyResponse.createMessageModel()
                        // Unlike getMyConversations, the flag after sent is always false here.
                        val message = cMessage?.let {
                            ChatMessage(it.id(), it.text() ?: "",
                                    toMessageContentType(it.sticker()),
                                    it.userId(), it.userDateTime(),
                                    it.readCount(), ArrayList<Sticker>(),
                                    it.distance() ?: 1.0,
                                    it.sent() ?: true, false, it.saved() ?: false)
                        }


                        // A missing conversationLocation becomes LatLng(0.0, 0.0), as in
                        // getMyConversations.
                        val location =
                                if (storyResponse.conversationLocation() != null) LatLng(storyResponse.conversationLocation()!!.lat(),
                                        storyResponse.conversationLocation()!!.lon()) else null

                        // Missing createDate and readTime again fall back to the ISO-8601 text of
                        // Date(0).
                        val resultConversation = Conversation(
                                storyResponse.conversationId(), storyResponse.matchId(),
                                storyResponse.conversationTitle(),
                                storyResponse.conversationType(),
                                user, storyResponse.createDate()
                                ?: DateUtils.formatISO8601Date(Date(0)),
                                storyResponse.readTime()
                                        ?: DateUtils.formatISO8601Date(Date(0)),
                                location ?: LatLng(0.0, 0.0),
                                message)

                        // The Resource is built with a null status, not SUCCESS, and the callback
                        // runs directly without ThreadUtils.runOnUiThread. Callers that branch on
                        // status need to handle null.
                        callback.onResult(Resource(resultConversation, null))
                    }
                }

            }
        })
    }

    /**
     * Requests the ids for the new-user feed. Both failure paths deliver an empty list with ERROR,
     * and every path calls the callback directly.
     */
    override fun getNewUserIdsFeed(callback: ApiCallback<Resource<List<String>>>) {
        val query = GetNewUserIdsFeedQuery.builder().build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object : GraphQLCall.Callback<GetNewUserIdsFeedQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                    callback.onResult(Resource(ArrayList<String>(), Resource.Status.ERROR,
                            e.message))
                }

                override fun onResponse(response: Response<GetNewUserIdsFeedQuery.Data>) {
                    // Success needs data and no GraphQL errors. The feed list is passed on exactly
                    // as the server sent it.
                    if (response.data() != null && !response.hasErrors()) {
                        val feed = response.data()?.getNewUserIdsFeed()
                        Timber.e("WHATTT %s", feed)

                        callback.onResult(
                                Resource(feed, Resource.Status.SUCCESS))
                        return
                    }
                    // Otherwise the caller gets an empty list with ERROR and the first error's
                    // message.
                    logErrors(response.errors())
                    Timber.e("Error in response: GetNewUserIdsFeedQuery")
                    callback.onResult(Resource(ArrayList<String>(), Resource.Status.ERROR,
                            response.errors().firstOrNull()?.message()))
                }

            })
    }

    /**
     * Fetches profiles for userIds with GetUsersForIds2Query and returns those that have at least
     * one media item. A transport failure gives an empty list, while a reply with errors gives
     * null.
     */
    override fun getUsersForIds(userIds: List<String>, callback: ApiCallback<List<User>?>) {
        val query = GetUsersForIds2Query.builder().ids(userIds).build()
        client.query(query).responseFetcher(AppSyncResponseFetchers.b).enqueue(
                object : GraphQLCall.Callback<GetUsersForIds2Query.Data>() {

                    override fun onFailure(e: ApolloException) {
                        Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                                e.message))
                        callback.onResult(
                                ArrayList<User>())
                    }

                    override fun onResponse(response: Response<GetUsersForIds2Query.Data>) {

                        // Success needs no GraphQL errors and non-null data. The list is then
                        // delivered directly, while the error path below posts through
                        // ThreadUtils.runOnUiThread.
                        if (!response.hasErrors() && response.data() != null) {
                            Timber.d("Success: getUsersForIds")

                            val usersList = ArrayList<User>()
                            val getUsersResponses = response.data()?.getUsersForIds2()
                            if (getUsersResponses != null) {
                                for (item in getUsersResponses) {
                                    // Null entries in the server list are skipped, so the result
                                    // can be shorter than userIds.
                                    if (item == null) { continue }

                                    val user = User()

                                    user.setGenderIdentity(item.gender())
                                    // The id comes from each item's userId. Callers can use it to
                                    // match results back to the requested ids even when the count
                                    // differs.
                                    user.setId(item.userId())
                                    user.setDob(item.dob())
                                    user.setGender(if (item.age() == Gender.MALE) UserGender.Male else UserGender.Female)
                                    user.setAgeRangeMin(item.ageRangeMin())
                                    user.setAgeRangeMax(item.ageRangeMax())
                                    user.setDistance(item.distance())
                                    user.setHeightFt(item.heightFt())
                                    user.setBio(item.bio())
                                    user.setEthnicity(item.ethnicity())
                                    user.setPronouns(
                                            toPronouns(item.pronouns()))
                                    user.setEnteredEngagement(item.enteredEngagement())
                                    // Prompts and media are mapped as in the full profile,
                                    // including a MediaPrompt taken from each item's prompt. This
                                    // differs from the partial users in the conversation replies.
                                    user.setProfilePrompts(ArrayList(item.profilePrompts()?.map {
                                        ProfilePrompt(it.promptId(),
                                                it.answer())
                                    } ?: ArrayList()))
                                    val media = ArrayList<Media>()
                                    item.media()?.forEach {
                                        media.add(Media(it.id(), it.key(),
                                                it.height() ?: 0, it.width() ?: 0,
                                                it.distance() ?: 1.0,
                                                it.prompt()?.promptId()?.let { promptId ->
                                                    MediaPrompt(promptId)
                                                }))
                                    }
                                    user.setMedia(media)
                                    user.setVerified(item.isVerified())
                                    user.setLocation(
                                            LatLng(item.location().lat(),
                                                    item.location().lon()))

                                    // users without media are left out
                                    if (media.size > 0) {
                                        usersList.add(user)
                                    }
                                }
                            }
                            // An empty or missing list yields an empty result, not null.
                            callback.onResult(usersList)
                            return
                        }

                        logErrors(response.errors())
                        Timber.e("Error in response: getUsersForIds")
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(null)
                        })
                    }
                })
    }

    /**
     * Loads a page of messages for conversationId using limit and offset. Each message's stickers
     * and saved background are converted into app types, and the page carries the server's offset.
     */
    override fun getAllMessagesInConversation(
            conversationId: String,
            limit: Int,
            offset: String?,
            callback: ApiCallback<PagedResult<ChatMessage>?>
    ) {
        val getConversationQuery: GetAllMessagesInConversationQuery

        getConversationQuery = GetAllMessagesInConversationQuery
                .builder()
                .conversationId(conversationId)
                .limit(limit)
                .offset(offset)
                .build()

        client.query(getConversationQuery).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object : GraphQLCall.Callback<GetAllMessagesInConversationQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                }

                override fun onResponse(response: Response<GetAllMessagesInConversationQuery.Data>) {

                    // A reply without data gives null. Errors that arrive alongside data are not
                    // checked, so any messages present are still mapped.
                    if (response.data() == null) {
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(null)
                        })
                        return
                    }
                    val result = ArrayList<ChatMessage>()

                    // A missing conversation or message list yields an empty page rather than
                    // null.
                    val conversationsResults = response.data()?.conversation()?.messages()

                    if (conversationsResults != null) {
                        for (messageModel in conversationsResults) {
                            // Stickers keep their server order, and a null sticker list gives the
                            // message an empty one.
                            val messageStickers = messageModel.stickers()
                            // change all the stickers
                            val stickers = ArrayList<Sticker>()
                            if (messageStickers != null) {
                                for (stickerModel in messageStickers) {

                                    // Missing sticker fields get fixed fallbacks: text colour
                                    // "ff000000", width and height 0.0, and protocol version 1.
                                    // The 1.0 passed after type is a constant, not a value read
                                    // from the reply.
                                    val stickerTextColor = stickerModel.textColor() ?: "ff000000"
                                    // toFontStyle converts the generated font value into the style
                                    // the Sticker constructor takes.
                                    val fontStyle = toFontStyle(stickerModel.font())

                                    val sticker = Sticker(
                                            fontStyle, stickerModel.stickerId(),
                                            stickerModel.text(),
                                            stickerModel.textAlign(),
                                            stickerModel.direction(),
                                            stickerModel.location(), stickerModel.type(), 1.0,
                                            stickerTextColor, stickerModel.shape(),
                                            stickerModel.width() ?: 0.0,
                                            stickerModel.height() ?: 0.0,
                                            stickerModel.protocolVersion() ?: 1)
                                    stickers.add(sticker)
                                }
                            }

                            // save
                            val save: StickerBackground?
                            if (messageModel.save() != null) {
                                // The title and body tiles of a save are converted independently,
                                // with the same fallbacks as message stickers; either may be
                                // missing.
                                val topTile: Sticker?
                                val topTileModel = messageModel.save()?.title()
                                if (topTileModel == null) {
                                    topTile = null
                                } else {
                                    val tTextColor = topTileModel.textColor() ?: "ff000000"
                                    val fontTStyle = toFontStyle(topTileModel.font())
                                    topTile = Sticker(
                                            fontTStyle, topTileModel.stickerId(),
                                            topTileModel.text(), topTileModel.textAlign(),
                                            topTileModel.direction(), topTileModel.location(),
                                            topTileModel.type(), 1.0, tTextColor,
                                            topTileModel.shape(),
                                            topTileModel.width() ?: 0.0,
                                            topTileModel.height() ?: 0.0, topTileModel.protocolVersion() ?: 1)
                                }

                                val bottomTile: Sticker?
                                val bottomTileModel = messageModel.save()?.body()
                                if (bottomTileModel == null) {
                                    bottomTile = null
                                } else {
                                    val bTextColor = bottomTileModel.textColor() ?: "ff000000"
                                    val fontBStyle = toFontStyle(bottomTileModel.font())
                                    bottomTile = Sticker(
                                            fontBStyle, bottomTileModel.stickerId(),
                                            bottomTileModel.text(),
                                            bottomTileModel.textAlign(),
                                            bottomTileModel.direction(),
                                            bottomTileModel.location(),
                                            bottomTileModel.type(), 1.0, bTextColor,
                                            bottomTileModel.shape(),
                                            bottomTileModel.width() ?: 0.0,
                                            bottomTileModel.height() ?: 0.0,
                                            bottomTileModel.protocolVersion() ?: 1)
                                }

                                // A background is built only when the body tile exists, so a save
                                // holding only a title yields null. Missing colors become an empty
                                // list and a missing midPoint becomes -45.
                                save = if (bottomTile != null) {
                                    StickerBackground(
                                            topTile, bottomTile, messageModel.save()?.colors()
                                            ?: emptyList(), messageModel.save()?.midPoint()?.toFloat() ?: -45F
                                    )
                                } else {
                                    null
                                }
                            } else {
                                save = null
                            }

                            // The flag after sent is always false for messages loaded here, and
                            // the built background, or null, is passed last.
                            val message = ChatMessage(
                                    messageModel.messageId(),
                                    messageModel.text() ?: "",
                                    toMessageContentType(messageModel.sticker()),
                                    messageModel.userId(), messageModel.userDateTime(),
                                    messageModel.readCount(),
                                    stickers, messageModel.distance() ?: 1.0,
                                    messageModel.sent() ?: true, false,
                                    messageModel.saved() ?: false, save)

                            result.add(message)
                        }
                    }

                    // The offset is passed on as the server sent it, possibly null; unlike
                    // getMyConversations it is not replaced by END_INDEX. The callback runs
                    // directly.
                    callback.onResult(PagedResult(result, response.data()?.conversation()?.offset()))
                }
            })
    }

    /**
     * Fetches the assessments for a content id together with their authors' profiles, stickers and
     * backgrounds. The request nests PreferencesInput inside PopQueryInput inside
     * AssessmentsQueryInput. Each returned item becomes an Assessment whose index continues from
     * popQuery.startIndex.
     */
    override fun getAssessmentsForContentId(
            popQuery: PopQuery,
            callback: ApiCallback<PagedResult<Assessment>?>
    ) {

        Timber.d("Get assessments with favorites %s", popQuery.withFavorites)

        val userInput = popQuery.preferences

        // Same preference conversions as updateMe: maxAge as stored, minAge and maxDistance
        // through their to…Input helpers.
        val pref = PreferencesInput.builder()
                .gender(userInput.gender)
                .subscription(userInput.subscription)
                .requestedMaxAge(userInput.maxAge)
                .requestedMinAge(toMinAgeInput(userInput.minAge)).requestedMaxDistance(
                        toMaxDistanceInput(userInput.maxDistance)).build()

        val location = popQuery.location
        val loc = LocationInput.builder().lat(location.lat).lon(location.lon).build()

        // popStory is sent as isPopStory and startIndex as isPopAssessment, together with the
        // caller's location and preferences.
        val query2 = PopQueryInput.builder().isPopStory(popQuery.popStory)
                .isPopAssessment(popQuery.startIndex).userLocation(loc).userPrefPop(pref).build()

        // contentId goes into quantity, and refresh is withFavorites with null treated as false.
        val query3 = AssessmentsQueryInput.builder().quantity(popQuery.contentId)
                .refresh(if (popQuery.withFavorites == null) false else popQuery.withFavorites!!)
                .query(query2).build()

        val mQuery = GetAssessmentsForContentIdQuery.builder().queryInput(query3).build()

        client.query(mQuery).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object : GraphQLCall.Callback<GetAssessmentsForContentIdQuery.Data>(){

                // Transport failure delivers null through ThreadUtils.runOnUiThread.
                override fun onFailure(e: ApolloException) {
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                }

                override fun onResponse(response: Response<GetAssessmentsForContentIdQuery.Data>) {
                    // No data gives null. Errors alongside data are not checked, so any returned
                    // assessments are still mapped.
                    if (response.data() == null) {
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(null)
                        })
                        return
                    }

                    val result = ArrayList<Assessment>()

                    val assessments = response.data()?.getPopAssessment()

                    // Each item of data() becomes one Assessment in server order; a null data list
                    // leaves the page empty.
                    assessments?.data()?.forEachIndexed { index, assessment ->
                        val userFavPopAssessment = Assessment()
                        // Favorite is true only for the text "true" in any letter case. Null or
                        // any other text gives false, because Kotlin's nullable String equals
                        // treats a null receiver as unequal to "true".
                        userFavPopAssessment.setFavorite(assessment.favorites()?.toLowerCase(Locale.ROOT)
                                .equals("true"))
                        userFavPopAssessment.setSentTime(assessment.rez())
                        userFavPopAssessment.setSoTime(assessment.soInDist())
                        // A missing assessmentId falls back to the queried content id, so every
                        // Assessment has an id, even though several items in one page may then
                        // share it.
                        userFavPopAssessment.setAssessmentId(assessment.assessmentId() ?: popQuery.contentId)
                        userFavPopAssessment.setSourceTime(assessment.soTime())
                        userFavPopAssessment.setAssessmentType(assessment.assessmentType())
                        userFavPopAssessment.setAssessmentVis(
                                toAssessmentVis(
                                        assessment.assessmentVis()))
                        userFavPopAssessment.setSentDate(assessment.sentTime())
                        userFavPopAssessment.setExpireTime(assessment.eTime())
                        // The index is startIndex plus the item's position. Example: startIndex 20
                        // and the third item (position 2) give index 22, so indices continue
                        // across pages.
                        userFavPopAssessment.setIndex((popQuery.startIndex + index))
                        userFavPopAssessment.setGender(if ((assessment.age() == Gender.MALE)) {
                                UserGender.Male
                            } else {
                                UserGender.Female
                            })

                        // A missing inRect reads as false.
                        userFavPopAssessment.setInRect(assessment.inRect() ?: false)
                        // storyLocation starts at (0.0, 0.0) and is replaced only when the item
                        // has latlon.
                        var storyLocation = LatLng(0.0, 0.0)
                        val assessmentLocation = assessment.latlon()
                        if (assessmentLocation != null) {
                            storyLocation = LatLng(assessmentLocation.lat(), assessmentLocation.lon())
                        }

                        // The Assessment's location is set to popQuery.location, the caller's
                        // position, not to storyLocation. storyLocation only feeds the distance
                        // below.
                        userFavPopAssessment.setLocation(location)

                        // The distance comes from LatLng.drawDistanceUsingRadiusInKmToMi, measured
                        // from popQuery.location to storyLocation with popQuery.preferences.minAge
                        // as the third argument. An item without latlon is therefore measured to
                        // (0.0, 0.0).
                        userFavPopAssessment.setDistance(LatLng.drawDistanceUsingRadiusInKmToMi(popQuery.location, storyLocation, popQuery.preferences.minAge))

                        // The answer's media, when present, becomes the Assessment's Media, with
                        // the same defaults as profile media: 0 for size and 1.0 for distance.
                        assessment.answer()?.let {
                            matchAnswer ->
                            userFavPopAssessment.setMedia(Media(matchAnswer.mediaId(),
                                    matchAnswer.key(), matchAnswer.height() ?: 0,
                                    matchAnswer.width() ?: 0, matchAnswer.distance() ?: 1.0,
                                    matchAnswer.prompt()?.promptId()?.let { promptId -> MediaPrompt(promptId) }))
                        }


                        // Stickers are converted with the same fallbacks as in
                        // getAllMessagesInConversation and are stored even when the list is empty.
                        val assessmentStickers =
                            ArrayList<Sticker>()
                        assessment.stickers()?.forEach { sticker ->
                            val stickerTextColor = sticker.textColor() ?: "ff000000"
                            val fontStyle = toFontStyle(sticker.font())
                            assessmentStickers.add(
                                    Sticker(fontStyle, sticker.stickerId(), sticker.text(),
                                            sticker.textAlign(), sticker.direction(),
                                            sticker.location(), sticker.type(), 1.0,
                                            stickerTextColor, sticker.shape(),
                                            sticker.width() ?: 0.0,
                                            sticker.height() ?: 0.0, sticker.protocolVersion() ?: 1))
                        }
                        userFavPopAssessment.setStickers(assessmentStickers)

                        // The author is a partial User, as in the conversation replies: no id, and
                        // media without prompts. An item without a user still gets an empty User.
                        val user = User()
                        assessment.user()?.let { profile ->
                            user.setGenderIdentity(profile.gender())
                            user.setDob(profile.dob())
                            user.setGender(if (profile.age() == Gender.MALE) {
                                UserGender.Male
                            } else {
                                UserGender.Female
                            })
                            user.setAgeRangeMin(profile.ageRangeMin())
                            user.setAgeRangeMax(profile.ageRangeMax())
                            user.setDistance(profile.distance())
                            user.setHeightFt(profile.heightFt())
                            user.setBio(profile.bio())
                            user.setEthnicity(profile.ethnicity())
                            user.setPronouns(
                                    toPronouns(profile.pronouns()))
                            val media = ArrayList<Media>()
                            profile.media()?.forEach { medium ->
                                media.add(Media(medium.id(), medium.key(), medium.height() ?: 0,
                                        medium.width() ?: 0, medium.distance() ?: 1.0, null))
                            }
                            user.setMedia(media)
                            user.setVerified(
                                    profile.isVerified())
                            user.setLocation(
                                    LatLng(profile.location().lat(),
                                            profile.location().lon()))
                        }

                        // The title and body tiles are converted independently, and either may be
                        // null.
                        val titleModel = assessment.backgroundContent()?.title()
                        val topTile = if (titleModel != null) {
                            Sticker(toFontStyle(titleModel.font()), titleModel.stickerId(),
                                    titleModel.text(), titleModel.textAlign(),
                                    titleModel.direction(), titleModel.location(),
                                    titleModel.type(), 1.0, titleModel.textColor() ?: "ff000000",
                                    titleModel.shape(), titleModel.width() ?: 0.0,
                                    titleModel.height() ?: 0.0, titleModel.protocolVersion() ?: 1)
                        } else {
                            null
                        }

                        val bodyModel = assessment.backgroundContent()?.body()
                        val bottomTile = if (bodyModel != null) {
                            Sticker(toFontStyle(bodyModel.font()), bodyModel.stickerId(),
                                    bodyModel.text(), bodyModel.textAlign(),
                                    bodyModel.direction(), bodyModel.location(),
                                    bodyModel.type(), 1.0, bodyModel.textColor() ?: "ff000000",
                                    bodyModel.shape(), bodyModel.width() ?: 0.0,
                                    bodyModel.height() ?: 0.0, bodyModel.protocolVersion() ?: 1)
                        } else {
                            null
                        }

                        // As with saved message backgrounds, a background is set only when the
                        // body tile exists; otherwise setBackground is not called.
                        if (bottomTile != null) {
                            userFavPopAssessment.setBackground(StickerBackground(topTile, bottomTile,
                                    assessment.backgroundContent()?.colors() ?: emptyList(),
                                    assessment.backgroundContent()?.midPoint()?.toFloat() ?: -45f))
                        }

                        userFavPopAssessment.setUser(user)

                        result.add(userFavPopAssessment)
                    }

                    // assessments
                    ThreadUtils.runOnUiThread(Runnable {
                        // A missing offset becomes PagedResult.END_INDEX.
                        callback.onResult(PagedResult(result,
                                response.data()?.getPopAssessment()?.offset() ?: PagedResult.END_INDEX))
                    })
                }

            })
    }

    /**
     * Sends a profile assessment whose stickers, background, decision and sequence go into
     * CreateAssessmentInput. The callback gets a new Assessment holding only the server's
     * assessmentId, soTime and sentTime, or null on any error.
     */
    override fun createProfileAssessment(
            assessment: Assessment,
            callback: ApiCallback<Assessment?>
    ) {

        // get message model, at most 10 stickers are sent
        val stickers = if (assessment.stickers != null) {
            val stickerList = ArrayList<StickerInput>()
            // Example: with 13 stickers the loop runs i = 0 to 9 and stickers 10 to 12 are not
            // sent; with 4 stickers it runs i = 0 to 3.
            for (i in 0 until min(10, assessment.stickers.size)) {
                val sticker = assessment.stickers[i]

                val stick = StickerInput.builder()
                stick.stickerId(sticker.stickerId)
                stick.text(sticker.text)
                stick.textAlign(sticker.textAlign)
                stick.direction(sticker.direction)
                stick.font(toFontStyleInput(sticker.font))
                stick.location(sticker.location)
                // A null text colour is sent as the empty string, and width and height are widened
                // to Double for the input.
                stick.textColor(sticker.textColor ?: "")
                stick.width(sticker.width.toDouble())
                stick.height(sticker.height.toDouble())
                stick.type(sticker.type)
                stick.shape(sticker.shape)
                stick.protocolVersion(sticker.protocolVersion)

                stickerList.add(stick.build())
            }
            stickerList
        } else {
            // A null sticker list is sent as null rather than as an empty list.
            null
        }

        // The background input is built only when assessment.background exists. Its title and body
        // tiles use the same field mapping as the stickers, and each may be null.
        val saved: BackgroundContentInput? =
            if (assessment.background != null) {
                val tTile = assessment.background.title

                val topTile =
                    if (tTile != null) {
                        val top = StickerInput.builder()
                        top.stickerId(tTile.stickerId)
                        top.text(tTile.text)
                        top.textAlign(tTile.textAlign)
                        top.direction(tTile.direction)
                        top.font(toFontStyleInput(
                                tTile.font))
                        top.location(tTile.location)
                        top.textColor(tTile.textColor ?: "")
                        top.width(tTile.width.toDouble())
                        top.height(tTile.height.toDouble())
                        top.type(tTile.type)
                        top.shape(tTile.shape)
                        top.protocolVersion(tTile.protocolVersion)
                        top.build()
                    } else {
                        null
                    }

                val bTile = assessment.background.body
                val bottomTile =
                        if (bTile != null) {
                            val bottom = StickerInput.builder()
                            bottom.stickerId(bTile.stickerId)
                            bottom.text(bTile.text)
                            bottom.textAlign(bTile.textAlign)
                            bottom.direction(bTile.direction)
                            bottom.font(
                                toFontStyleInput(
                                    bTile.font))
                            bottom.location(bTile.location)
                            bottom.textColor(bTile.textColor ?: "")
                            bottom.width(bTile.width.toDouble())
                            bottom.height(bTile.height.toDouble())
                            bottom.type(bTile.type)
                            bottom.shape(bTile.shape)
                            bottom.protocolVersion(bTile.protocolVersion)
                            bottom.build()
                        } else {
                            null
                        }

                val save = BackgroundContentInput.builder()
                save.title(topTile)
                save.body(bottomTile)
                save.colors(assessment.background.colors)
                // midPoint is widened to Double for the input.
                save.midPoint(assessment.background.midPoint.toDouble())

                save.build()
            } else {
                null
            }

        // Both a null and an empty sequence are sent as null, so the server never receives "" for
        // it.
        val input = CreateAssessmentInput.builder()
            .messageId(assessment.messageId)
            .text(assessment.text)
            .sticker(
                toDecisionInput((assessment.decision)))
            .sequence(if ((assessment.sequence.isNullOrEmpty())) {
                null
            } else {
                assessment.sequence
            })
            .stickers(stickers)
            .save(saved)
            .build()

        // send to server
        val mutation = CreateProfileAssessmentMutation.builder().input(input).build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreateProfileAssessmentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s", e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(null)
                })
            }

            override fun onResponse(response: Response<CreateProfileAssessmentMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: createProfileAssessment")
                } else {
                    Timber.d("Creating Profile Assessment!, %s", response.data()?.createProfileAssessment().toString())
                    val result = Assessment()
                    // When the reply lacks the created assessment, an empty Assessment is still
                    // delivered, and a missing assessmentId becomes "".
                    response.data()?.createProfileAssessment()?.let { newAssessment ->
                        result.setAssessmentId(newAssessment.assessmentId() ?: "")
                        result.setSoTime(newAssessment.soTime())
                        result.setSentTime(newAssessment.sentTime())
                    }


                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(result)
                    })
                }
            }
        })
    }

    /**
     * Sends a chat message with its stickers and optional background. CreateMessageCallback
     * receives the caller's callback and handles the reply.
     */
    override fun createMessage(message: ChatMessage, callback: ApiCallback<Resource<ChatMessage>>) {
        // at most 10 stickers are sent
        val stickers = ArrayList<StickerInput>()
        // Unlike createProfileAssessment, stickers is always a list here, so the input carries an
        // empty list when the message has none. Example: 12 stickers send indices 0 to 9.
        for (i in 0 until min(10, message.stickers.size)) {
            val sticker = message.stickers[i]
            stickers.add(StickerInput.builder()
                    .stickerId(sticker.stickerId)
                    .text(sticker.text)
                    .textAlign(sticker.textAlign)
                    .direction(sticker.direction)
                    .font(toFontStyleInput(sticker.font))
                    .location(sticker.location)
                    .textColor(sticker.textColor ?: "")
                    .type(sticker.type)
                    .width(sticker.width.toDouble())
                    .height(sticker.height.toDouble())
                    .shape(sticker.shape)
                    .protocolVersion(sticker.protocolVersion)
                    .build())
        }

        // background stays null unless the message has one. Its title and body are converted
        // independently, and either may be null in the input.
        var background: BackgroundContentInput? = null
        if (message.background != null) {
            val title = message.background?.title
            val titleInput = if (title != null) {
                StickerInput.builder()
                        .stickerId(title.stickerId)
                        .text(title.text)
                        .textAlign(title.textAlign)
                        .direction(title.direction)
                        .font(toFontStyleInput(title.font))
                        .location(title.location)
                        .textColor(title.textColor ?: "")
                        .width(title.width.toDouble())
                        .height(title.height.toDouble())
                        .type(title.type)
                        .shape(title.shape)
                        .protocolVersion(title.protocolVersion)
                        .build()
            } else {
                null
            }

            val body = message.background?.body
            val bodyInput = if (body != null) {
                StickerInput.builder()
                        .stickerId(body.stickerId)
                        .text(body.text)
                        .textAlign(body.textAlign)
                        .direction(body.direction)
                        .font(toFontStyleInput(body.font))
                        .location(body.location)
                        .textColor(body.textColor ?: "")
                        .width(body.width.toDouble())
                        .height(body.height.toDouble())
                        .type(body.type)
                        .shape(body.shape)
                        .protocolVersion(body.protocolVersion)
                        .build()
            } else {
                null
            }

            // colors and midPoint are read with safe calls, so midPoint is widened to Double or
            // stays null.
            background = BackgroundContentInput.builder()
                    .title(titleInput)
                    .body(bodyInput)
                    .colors(message.background?.colors)
                    .midPoint(message.background?.midPoint?.toDouble())
                    .build()
        }

        // message.type is converted by toMessageContentTypeInput; the other fields are copied as
        // they are.
        val input = CreateMessageInput.builder()
                .conversationId(message.conversationId)
                .type(toMessageContentTypeInput(message.type))
                .contentId(message.contentId)
                .text(message.text)
                .stickers(stickers)
                .background(background)
                .contentAspectRatio(message.contentAspectRatio)
                .build()

        val mutation = CreateMessageMutation.builder().input(input).build()

        client.mutate(mutation).enqueue(CreateMessageCallback(callback))
    }

    /**
     * Sends the new order of the user's media as indices and returns the User rebuilt from the
     * reply.
     */
    override fun orderMedia(
            indices: ArrayList<Int>,
            callback: ApiCallback<Resource<User>?>
    ) {
        val mutation = OrderMediaMutation
                .builder()
                .indices(indices)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<OrderMediaMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                })
            }

            override fun onResponse(response: Response<OrderMediaMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message, and no User is
                // built.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: orderPhotos")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })
                } else {
                    Timber.d("Success: orderPhotos")
                    // The User is read from the orderMedia field of the reply rather than from me.
                    // Otherwise the mapping and the preference fallbacks match me().
                    val user = User()
                    user.setId(response.data()?.orderMedia()?.id())
                    user.setUserName(response.data()?.orderMedia()?.userName())
                    user.setRole(toRole(response.data()?.orderMedia()?.role()))
                    user.setRegistrationStatus(response.data()?.orderMedia()?.registrationStatus())

                    // Skipped when orderMedia carries no userProfile, leaving the profile fields
                    // unset.
                    response.data()?.orderMedia()?.userProfile()?.let { profile ->
                        user.setGenderIdentity(profile.gender())
                        user.setDob(profile.dob())
                        user.setGender(if (profile.age() == Gender.MALE) {
                            UserGender.Male
                        } else {
                            UserGender.Female
                        })
                        user.setAgeRangeMin(profile.ageRangeMin())
                        user.setAgeRangeMax(profile.ageRangeMax())
                        user.setDistance(profile.distance())
                        user.setHeightFt(profile.heightFt())
                        user.setBio(profile.bio())
                        user.setEthnicity(profile.ethnicity())
                        user.setEmployment(profile.employment())
                        user.setInterestedIn(
                                toInterestedIn(profile.interestedIn()))
                        user.setGoals(toGoals(profile.goals()))
                        user.setLocationPreference(
                                toLocationPreference(profile.locationPreference()))
                        user.setPronouns(
                                toPronouns(profile.pronouns()))
                        user.setFilterPreferences(
                                toFilterPreferences(profile.filterPreferences()))
                        user.setReligion(
                                toReligion(profile.religion()))
                        user.setDrinking(
                                toDrinking(profile.drinking()))
                        user.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        user.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        user.setVoteType(
                                toVoteType(profile.voteType()))
                        user.setFeed(toFeed(profile.feed()))
                        user.setHeight(
                                toHeight(profile.height()))
                        user.setPolitical(
                                toPolitical(profile.political()))
                        user.setFeedTabInfo(
                                toFeedTabInfo(profile.feedTabInfo()))
                        user.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        user.setFirstActivated(profile.isFirstActivated())
                        user.setSubbedBCUnits(profile.subbedBCUnits())
                        user.setEnteredEngagement(profile.enteredEngagement())
                        user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))

                        // Media keep the reply's order, with 0 for a missing size, 1.0 for a
                        // missing distance, and a MediaPrompt only when promptId is present.
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(promptId)
                                    }))
                        }
                        user.setVerified(profile.isVerified())
                        user.setMedia(media)
                        user.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }

                    // Preferences use the 18, 200 and 4000 fallbacks and are set only when
                    // userPreferences is present.
                    response.data()?.orderMedia()?.userPreferences()?.let { pref ->
                        val preferences = Preferences()
                        preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                        preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                        preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                        preferences.setGender(
                                toPreferenceGender(pref.gender()))
                        preferences.setSubscription(
                                toPreferenceSubscription(pref.subscription()))
                        user.setPreferences(preferences)
                    }

                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(user, Resource.Status.SUCCESS))
                    })
                }
            }
        })
    }

    /**
     * Requests a page of the users the current user has assessed, by limit and offset.
     * AssessedUserIdsCallback builds the PagedResult<AssessedUser> for the caller.
     */
    override fun getAllMyAssessedUserIds(
            limit: Int,
            offset: String?,
            callback: ApiCallback<PagedResult<AssessedUser>?>
    ) {
        val getAssessedUserIds = GetAllMyAssessedUserIdsQuery
                .builder()
                .limit(limit)
                .offset(offset)
                .build()

        client.query(getAssessedUserIds).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(AssessedUserIdsCallback(callback))
    }

    /**
     * Marks contentId from sourceUserId as a favourite. The result is null on GraphQL errors;
     * otherwise it is the server's Boolean, or false when missing.
     */
    override fun favoriteAssessment(sourceUserId: String, contentId: String, callback: ApiCallback<Boolean?>) {
        val mutation = FavoriteAssessmentMutation
                .builder()
                .sourceUserId(sourceUserId)
                .targetContentId(contentId)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<FavoriteAssessmentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
            }

            override fun onResponse(response: Response<FavoriteAssessmentMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: favoriteAssessment")
                } else {
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(response.data()?.favoriteAssessment() ?: false)
                    })
                }
            }
        })
    }

    /**
     * Sends a pop assessment with only messageId, sequence, text and decision, and no stickers or
     * background. sequence is passed as it is, so an empty string is sent as "", unlike in
     * createProfileAssessment.
     */
    override fun createPopAssessment(assessment: Assessment, callback: ApiCallback<Assessment?>) {
        val input = CreateAssessmentInput.builder()
                .messageId(assessment.messageId)
                .sequence(assessment.sequence)
                .text(assessment.text)
                .sticker(toDecisionInput(assessment.decision))
                .build()

        val mutation = CreatePopAssessmentMutation
                .builder()
                .input(input)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreatePopAssessmentMutation.Data>() {

            override fun onResponse(response: Response<CreatePopAssessmentMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: create Pop Assessment")
                } else {
                    Timber.d("Creating Pop Assessment!")
                    val result = Assessment()
                    // Same result shape as createProfileAssessment: id, soTime and sentTime, with
                    // "" for a missing id.
                    response.data()?.createPopAssessment()?.let { result.setAssessmentId(it.assessmentId() ?: "")
                        result.setSoTime(it.soTime())
                        result.setSentTime(it.sentTime())}
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(result)
                    })
                }
            }

            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(null)
                })
            }
        })
    }

    /**
     * Creates a match with targetUserId. The result is null on GraphQL errors; otherwise it is the
     * server's Boolean, or false when missing.
     */
    override fun createMatch(targetUserId: String, callback: ApiCallback<Boolean?>) {
        val mutation = CreateMatchMutation.builder().targetUserId(targetUserId).build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreateMatchMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
            }

            override fun onResponse(response: Response<CreateMatchMutation.Data>) {
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(null)
                    })
                    Timber.e("ERROR in RESPONSE: createMatch")
                } else {
                    Timber.d("Creating Match!")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(response.data()?.createMatch() ?: false)
                    })
                }
            }
        })
    }

    /**
     * Removes the media at index, sent as photoId, and returns the User rebuilt from the reply.
     */
    override fun removeMedia(
            index: Int,
            callback: ApiCallback<Resource<User>?>
    ) {
        val mutation = RemoveMediaMutation
                .builder()
                .photoId(index)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<RemoveMediaMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                })
            }

            override fun onResponse(response: Response<RemoveMediaMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: removePhoto")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })
                } else {
                    Timber.d("removePhoto")
                    // The User is read from the removeMedia field of the reply, with the same
                    // mapping and fallbacks as me().
                    val user = User()
                    user.setId(response.data()?.removeMedia()?.id())
                    user.setUserName(response.data()?.removeMedia()?.userName())
                    user.setRole(toRole(response.data()?.removeMedia()?.role()))
                    user.setRegistrationStatus(response.data()?.removeMedia()?.registrationStatus())

                    // Skipped when removeMedia carries no userProfile.
                    response.data()?.removeMedia()?.userProfile()?.let { profile ->
                        user.setGenderIdentity(profile.gender())
                        user.setDob(profile.dob())
                        user.setGender(if (profile.age() == Gender.MALE) {
                            UserGender.Male
                        } else {
                            UserGender.Female
                        })
                        user.setAgeRangeMin(profile.ageRangeMin())
                        user.setAgeRangeMax(profile.ageRangeMax())
                        user.setDistance(profile.distance())
                        user.setHeightFt(profile.heightFt())
                        user.setBio(profile.bio())
                        user.setEthnicity(profile.ethnicity())
                        user.setEmployment(profile.employment())
                        user.setInterestedIn(
                                toInterestedIn(profile.interestedIn()))
                        user.setGoals(toGoals(profile.goals()))
                        user.setLocationPreference(
                                toLocationPreference(profile.locationPreference()))
                        user.setPronouns(
                                toPronouns(profile.pronouns()))
                        user.setFilterPreferences(
                                toFilterPreferences(profile.filterPreferences()))
                        user.setReligion(
                                toReligion(profile.religion()))
                        user.setDrinking(
                                toDrinking(profile.drinking()))
                        user.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        user.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        user.setVoteType(
                                toVoteType(profile.voteType()))
                        user.setFeed(toFeed(profile.feed()))
                        user.setHeight(
                                toHeight(profile.height()))
                        user.setPolitical(
                                toPolitical(profile.political()))
                        user.setFeedTabInfo(
                                toFeedTabInfo(profile.feedTabInfo()))
                        user.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        user.setFirstActivated(profile.isFirstActivated())
                        user.setSubbedBCUnits(profile.subbedBCUnits())
                        user.setEnteredEngagement(profile.enteredEngagement())
                        user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))

                        // Remaining media keep the reply's order and get the usual size, distance
                        // and prompt defaults.
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(promptId)
                                    }))
                        }
                        user.setVerified(profile.isVerified())
                        user.setMedia(media)
                        user.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }

                    // Preferences use the 18, 200 and 4000 fallbacks and are set only when
                    // userPreferences is present.
                    response.data()?.removeMedia()?.userPreferences()?.let { pref ->
                        val preferences = Preferences()
                        preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                        preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                        preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                        preferences.setGender(
                                toPreferenceGender(pref.gender()))
                        preferences.setSubscription(
                                toPreferenceSubscription(pref.subscription()))
                        user.setPreferences(preferences)
                    }

                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(user, Resource.Status.SUCCESS))
                    })
                }
            }
        })
    }

    /**
     * Adds contentId as a profile picture key, with select passed as given (possibly null). The
     * User is returned from the addProfilePicture field of the reply.
     */
    override fun addProfilePicture(
            contentId: String,
            select: Boolean?,
            callback: ApiCallback<Resource<User>?>
    ) {
        val mutation = AddProfilePictureMutation
                .builder()
                .key(contentId)
                .select(select)
                .build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<AddProfilePictureMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                        e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(Resource(null, Resource.Status.ERROR, e.message))
                })
            }

            override fun onResponse(response: Response<AddProfilePictureMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: addProfilePicture")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })
                } else {
                    Timber.d("addProfilePicture")
                    // Mapped as in me(), reading from the addProfilePicture field.
                    val user = User()
                    user.setId(response.data()?.addProfilePicture()?.id())
                    user.setUserName(response.data()?.addProfilePicture()?.userName())
                    user.setRole(toRole(response.data()?.addProfilePicture()?.role()))
                    user.setRegistrationStatus(response.data()?.addProfilePicture()?.registrationStatus())

                    // Skipped when addProfilePicture carries no userProfile.
                    response.data()?.addProfilePicture()?.userProfile()?.let { profile ->
                        user.setGenderIdentity(profile.gender())
                        user.setDob(profile.dob())
                        user.setGender(if (profile.age() == Gender.MALE) {
                            UserGender.Male
                        } else {
                            UserGender.Female
                        })
                        user.setAgeRangeMin(profile.ageRangeMin())
                        user.setAgeRangeMax(profile.ageRangeMax())
                        user.setDistance(profile.distance())
                        user.setHeightFt(profile.heightFt())
                        user.setBio(profile.bio())
                        user.setEthnicity(profile.ethnicity())
                        user.setPronouns(
                                toPronouns(profile.pronouns()))
                        user.setEmployment(profile.employment())
                        user.setInterestedIn(
                                toInterestedIn(profile.interestedIn()))
                        user.setGoals(toGoals(profile.goals()))
                        user.setLocationPreference(
                                toLocationPreference(profile.locationPreference()))
                        user.setFilterPreferences(
                                toFilterPreferences(profile.filterPreferences()))
                        user.setReligion(
                                toReligion(profile.religion()))
                        user.setDrinking(
                                toDrinking(profile.drinking()))
                        user.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        user.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        user.setVoteType(
                                toVoteType(profile.voteType()))
                        user.setFeed(toFeed(profile.feed()))
                        user.setHeight(
                                toHeight(profile.height()))
                        user.setPolitical(
                                toPolitical(profile.political()))
                        user.setFeedTabInfo(
                                toFeedTabInfo(profile.feedTabInfo()))
                        user.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        user.setFirstActivated(profile.isFirstActivated())
                        user.setSubbedBCUnits(profile.subbedBCUnits())
                        user.setEnteredEngagement(profile.enteredEngagement())
                        user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))

                        // Media keep the reply's order with the usual defaults, so the new picture
                        // appears wherever the server placed it.
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(promptId)
                                    }))
                        }
                        user.setMedia(media)
                        user.setVerified(profile.isVerified())
                        user.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }

                    // Preferences use the 18, 200 and 4000 fallbacks and are set only when
                    // userPreferences is present.
                    response.data()?.addProfilePicture()?.userPreferences()?.let { pref ->
                        val preferences = Preferences()
                        preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                        preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                        preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                        preferences.setGender(
                                toPreferenceGender(pref.gender()))
                        preferences.setSubscription(
                                toPreferenceSubscription(pref.subscription()))
                        user.setPreferences(preferences)
                    }

                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(user, Resource.Status.SUCCESS))
                    })
                }
            }
        })
    }

    /**
     * Fetches another user's profile. The callback gets null when there is no data or no profile.
     * Otherwise it gets a User whose id is the userId argument; role, user name and preferences
     * are not set.
     */
    override fun getUserProfile(userId: String, callback: ApiCallback<User?>) {
        val query = GetUserProfileQuery
                .builder()
                .userId(userId)
                .build()

        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(object : GraphQLCall.Callback<GetUserProfileQuery.Data>() {

                override fun onFailure(e: ApolloException) {
                    Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s",
                            e.message))
                }

                override fun onResponse(response: Response<GetUserProfileQuery.Data>) {
                    // Both a missing data object and a missing getUserProfile field yield null, so
                    // the let below always runs once this check passes.
                    if (response.data() == null || response.data()!!.getUserProfile() == null)
                    {
                        ThreadUtils.runOnUiThread(Runnable {
                            callback.onResult(null)
                        })
                        return
                    }

                    Timber.d("Got user: $userId")
                    val user = User()
                    // The id comes from the argument, not from the reply.
                    user.setId(userId)
                    response.data()?.getUserProfile()?.let { profile ->
                        user.setGenderIdentity(profile.gender())
                        user.setDob(profile.dob())
                        user.setGender(
                                if (profile.age() == Gender.MALE) {
                                    UserGender.Male
                                } else {
                                    UserGender.Female
                                })
                        user.setAgeRangeMin(profile.ageRangeMin())
                        user.setAgeRangeMax(profile.ageRangeMax())
                        user.setDistance(profile.distance())
                        user.setHeightFt(profile.heightFt())
                        user.setBio(profile.bio())
                        user.setEthnicity(profile.ethnicity())
                        user.setPronouns(
                                toPronouns(profile.pronouns()))
                        user.setEmployment(profile.employment())
                        user.setInterestedIn(
                                toInterestedIn(profile.interestedIn()))
                        user.setGoals(
                                toGoals(profile.goals()))
                        user.setLocationPreference(
                                toLocationPreference(profile.locationPreference()))
                        user.setFilterPreferences(
                                toFilterPreferences(profile.filterPreferences()))
                        user.setReligion(
                                toReligion(profile.religion()))
                        user.setDrinking(
                                toDrinking(profile.drinking()))
                        user.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        user.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        user.setVoteType(
                                toVoteType(profile.voteType()))
                        user.setFeed(toFeed(profile.feed()))
                        user.setHeight(
                                toHeight(profile.height()))
                        user.setPolitical(
                                toPolitical(profile.political()))
                        user.setFeedTabInfo(
                                toFeedTabInfo(profile.feedTabInfo()))
                        user.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        user.setFirstActivated(profile.isFirstActivated())
                        user.setSubbedBCUnits(profile.subbedBCUnits())
                        user.setEnteredEngagement(profile.enteredEngagement())
                        user.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))
                        // Media are mapped with prompts and the usual defaults, as in the
                        // signed-in user's own profile.
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(
                                                promptId)
                                    }))
                        }
                        user.setMedia(media)

                        user.setVerified(profile.isVerified())
                        user.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(user)
                    })
                }
            })
    }

    /**
     * Registers the user. The app User and the ids of already uploaded profile media go into
     * CreateMeInput, and the created account comes back as a User mapped like me().
     */
    override fun createMe(
            user: User,
            profileContentIds: List<String>,
            callback: ApiCallback<Resource<User>?>
    ) {
        // convert the user model to api user
        val prefM = user.preferences ?: Preferences()
        // A User without preferences uses a new Preferences object, so the request always carries
        // preferences. minAge and maxDistance go through their helpers, and maxAge is sent as
        // stored.
        val requestedPrefUser = PreferencesInput.builder()
                .gender(prefM.gender)
                .subscription(prefM.subscription)
                .requestedMinAge(toMinAgeInput(prefM.minAge))
                .requestedMaxDistance(
                        toMaxDistanceInput(prefM.maxDistance))
                .requestedMaxAge(prefM.maxAge)
                .build()

        val goals = ArrayList<ProfilePromptInput>()
        goals.addAll((user.profilePrompts ?: ArrayList()).map { goalsEntity ->
            ProfilePromptInput.builder().goalId(goalsEntity.promptId)
                    .isFavorite(goalsEntity.answer).build()
        })

        // bio, dob and heightText must be set: each !! throws NullPointerException here, before
        // any request is sent. profileContentIds are sent as mediaIds in the given order, and Male
        // becomes Gender.MALE in the age field while anything else, null included, becomes
        // Gender.FEMALE.
        val query = CreateMeInput.builder()
                .bio(user.bio!!)
                .dob(user.dob!!)
                .gender(user.genderIdentity)
                .requestedFilterPreferences(
                        user.filterPreference)
                .requestedHeightFt(user.heightText!!)
                .requestedPronouns(user.feedTab)
                .mediaIds(profileContentIds)
                .subscription(user.subscription)
                .age(
                        if (user.gender == UserGender.Male) {
                            Gender.MALE
                        } else {
                            Gender.FEMALE
                        }
                )
                .alcohol(user.feedFilter)
                .employment(user.maxDistance)
                .drinking(
                        toFeedTabInfoInput(user.feedTabInfo))
                .profilePrompts(goals)
                .requestedPreferences(requestedPrefUser)
                .build()

        // goals, built above, is empty when the User has no prompts, and is sent in either case.
        val mutation = CreateMeMutation.builder().input(query).build()

        client.mutate(mutation).enqueue(object : GraphQLCall.Callback<CreateMeMutation.Data>() {
            // Transport failure produces ERROR with the exception message.
            override fun onFailure(e: ApolloException) {
                Timber.e(e, String.format(Locale.ENGLISH, "Error during GraphQL Operation: %s", e.message))
                ThreadUtils.runOnUiThread(Runnable {
                    callback.onResult(
                            Resource(null, Resource.Status.ERROR,
                                    e.message))
                })
            }

            override fun onResponse(response: Response<CreateMeMutation.Data>) {
                // GraphQL errors produce ERROR with the first error's message, and no User is
                // built.
                if (response.hasErrors()) {
                    logErrors(response.errors())
                    Timber.e("ERROR in RESPONSE: createMe")
                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(null, Resource.Status.ERROR,
                                response.errors().firstOrNull()?.message()))
                    })
                } else {

                    Timber.d("Me Created")
                    val newUser = User()
                    // The created account is read from the me field of the mutation reply.
                    newUser.setId(response.data()?.me()?.id())
                    newUser.setUserName(response.data()?.me()?.userName())
                    newUser.setRole(toRole(response.data()?.me()?.role()))
                    newUser.setRegistrationStatus(response.data()?.me()?.registrationStatus())

                    // Skipped when the reply has no userProfile; the fields read here are the same
                    // as in me().
                    response.data()?.me()?.userProfile()?.let { profile ->
                        newUser.setGenderIdentity(profile.gender())
                        newUser.setDob(profile.dob())
                        newUser.setGender(if (profile.age() == Gender.MALE) {
                            UserGender.Male
                        } else {
                            UserGender.Female
                        })
                        newUser.setAgeRangeMin(profile.ageRangeMin())
                        newUser.setAgeRangeMax(profile.ageRangeMax())
                        newUser.setDistance(profile.distance())
                        newUser.setHeightFt(profile.heightFt())
                        newUser.setBio(profile.bio())
                        newUser.setEthnicity(profile.ethnicity())
                        newUser.setEmployment(profile.employment())
                        newUser.setPronouns(
                                toPronouns(profile.pronouns()))
                        newUser.setInterestedIn(
                                toInterestedIn(profile.interestedIn()))
                        newUser.setGoals(toGoals(profile.goals()))
                        newUser.setLocationPreference(
                                toLocationPreference(profile.locationPreference()))

                        newUser.setFilterPreferences(
                                toFilterPreferences(profile.filterPreferences()))
                        newUser.setReligion(
                                toReligion(profile.religion()))
                        newUser.setDrinking(
                                toDrinking(profile.drinking()))
                        newUser.setMarijuana(
                                toMarijuana(profile.marijuana()))
                        newUser.setAlcohol(
                                toAlcohol(profile.alcohol()))
                        newUser.setVoteType(
                                toVoteType(profile.voteType()))
                        newUser.setFeed(toFeed(profile.feed()))
                        newUser.setHeight(
                                toHeight(profile.height()))
                        newUser.setPolitical(
                                toPolitical(profile.political()))
                        newUser.setFeedTabInfo(
                                toFeedTabInfo(profile.feedTabInfo()))
                        newUser.setSubscriptionType(
                                SubscriptionType.convertFrom(profile.subscriptionType()))
                        newUser.setFirstActivated(profile.isFirstActivated())
                        newUser.setSubbedBCUnits(profile.subbedBCUnits())
                        newUser.setEnteredEngagement(profile.enteredEngagement())
                        newUser.setProfilePrompts(ArrayList(profile.profilePrompts()?.map {
                            ProfilePrompt(it.promptId(), it.answer())
                        } ?: ArrayList()))

                        // Media keep the reply's order with 0 for a missing size, 1.0 for a
                        // missing distance, and a prompt only when promptId is present.
                        val media = ArrayList<Media>()
                        profile.media()?.forEach {
                            media.add(Media(it.id(), it.key(),
                                    it.height() ?: 0, it.width() ?: 0,
                                    it.distance() ?: 1.0,
                                    it.prompt()?.promptId()?.let { promptId ->
                                        MediaPrompt(promptId)
                                    }))
                        }
                        newUser.setMedia(media)
                        newUser.setVerified(profile.isVerified())
                        newUser.setLocation(
                                LatLng(profile.location().lat(),
                                        profile.location().lon()))
                    }


                    // Preferences use the 18, 200 and 4000 fallbacks and are set only when
                    // userPreferences is present.
                    response.data()?.me()?.userPreferences()?.let { pref ->
                        val preferences = Preferences()
                        preferences.setMinAge(pref.minAge()?.toInt() ?: 18)
                        preferences.setMaxAge(pref.maxAge()?.toInt() ?: 200)
                        preferences.setMaxDistance(pref.maxDistance()?.toInt() ?: 4000)
                        preferences.setGender(
                                toPreferenceGender(pref.gender()))
                        preferences.setSubscription(
                                toPreferenceSubscription(pref.subscription()))
                        newUser.setPreferences(preferences)
                    }

                    ThreadUtils.runOnUiThread(Runnable {
                        callback.onResult(Resource(newUser, Resource.Status.SUCCESS))
                    })
                }
            }
        })
    }

    /**
     * Sends the app's version code and name. VersionInfoCallback turns the reply into a
     * Resource<VersionInfo> for the caller.
     */
    override fun getVersionInfo(versionCode: Int, versionName: String, callback: ApiCallback<Resource<VersionInfo>?>) {
        Timber.e("GET VERSION INFO!!!")
        val query = GetVersionInfoQuery.builder()
            .androidVersionCode(versionCode)
            .androidVersionName(versionName)
            .build()

        client.query(query).responseFetcher(AppSyncResponseFetchers.b)
            .enqueue(VersionInfoCallback(callback))
    }
}
