/*
 * Fetches one user's profile by id as a single GraphQL query and converts the JSON reply into
 * immutable Java objects, and back again. A caller builds the query with a userId, through the
 * constructor or the Builder. The client then sends queryDocument() with variables() and
 * identifies it by operationId() and name(), and parses the reply with responseFieldMapper().
 * Parsing runs top-down: Data.Mapper reads the getUserProfile object and hands it to
 * GetUserProfile.Mapper, which passes nested objects and list items to the Medium, Thumbnail,
 * Prompt, ProfilePrompt and Location mappers. Each response class keeps a static $responseFields
 * array whose indexes are shared by its Mapper and its marshaller(), and each caches toString()
 * and hashCode() in volatile fields.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.HabitFrequency;
import app.model.CustomType;
import app.model.DatingIntent;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.AccountType;
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * The three type arguments are the parsed data type, the type handed back to callers and the
 * variables type. The first two are the same Data class here, which is why wrapData passes its
 * argument through unchanged.
 */
public final class GetUserProfileQuery implements Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, GetUserProfileQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant, so every instance reports the
     * same value whatever userId it was built with.
     */
    private static final String OPERATION_ID = "ce9b06688680857e290909d327a94ea3903ec257ccade94c80743964eb858b4e";

    /**
     * The $userId variable is declared as non-null ID!, which the null checks in the constructor
     * and in Builder.build() match. Every object selection asks for __typename, and every response
     * class rejects a null __typename in its constructor. The top-level fields are listed in the
     * same order as GetUserProfile.$responseFields, and the nested selections match the fields
     * read by the Medium, Thumbnail, Prompt, ProfilePrompt and Location mappers, so a field added
     * here needs a matching entry in those classes before it is parsed.
     */
    private static final String QUERY_DOCUMENT = "query GetUserProfile($userId: ID!) {\n"
            + "  getUserProfile(userId: $userId) {\n"
            + "    __typename\n"
            + "    userId\n"
            + "    gender\n"
            + "    genderIdentity\n"
            + "    name\n"
            + "    birthday\n"
            + "    bioText\n"
            + "    education\n"
            + "    jobTitle\n"
            + "    employer\n"
            + "    media {\n"
            + "      __typename\n"
            + "      key\n"
            + "      mimeType\n"
            + "      thumbnailKey\n"
            + "      thumbnail {\n"
            + "        __typename\n"
            + "        key\n"
            + "        data\n"
            + "        moderationLabels\n"
            + "      }\n"
            + "      width\n"
            + "      height\n"
            + "      aspectRatio\n"
            + "      prompt {\n"
            + "        __typename\n"
            + "        title\n"
            + "      }\n"
            + "    }\n"
            + "    profilePrompts {\n"
            + "      __typename\n"
            + "      prompt\n"
            + "      response\n"
            + "    }\n"
            + "    location {\n"
            + "      __typename\n"
            + "      lat\n"
            + "      lon\n"
            + "    }\n"
            + "    lastActive\n"
            + "    isBlocked\n"
            + "    height\n"
            + "    mbti\n"
            + "    starSign\n"
            + "    exercise\n"
            + "    profileType\n"
            + "    intent\n"
            + "    educationLevel\n"
            + "    ethnicity\n"
            + "    pets\n"
            + "    drinking\n"
            + "    smoking\n"
            + "    cannabis\n"
            + "    voting\n"
            + "    politics\n"
            + "    religion\n"
            + "    kids\n"
            + "    vaccinationStatus\n"
            + "    snapId\n"
            + "    username\n"
            + "    isFoundingMember\n"
            + "    traits\n"
            + "  }\n"
            + "}";

    /**
     * One shared instance serves every query object. Its name matches the operation name written
     * after the query keyword in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetUserProfile";
        }
    };

    /**
     * Set once in the constructor and returned by variables() without copying, so each call on one
     * query sees the same userId.
     */
    private final Variables variables;

    /**
     * Rejects a null userId at once through Utils.checkNotNull, because the query declares the
     * variable non-null. Builder.build() runs the same check first, so both ways of creating the
     * query keep this rule.
     */
    public GetUserProfileQuery(String userId) {
        Utils.checkNotNull(userId, "userId == null");
        // Variables is created only after the null check above, so its userId is never null.
        variables = new Variables(userId);
    }

    @Override
    public String operationId() {
        // Returns the constant, so two queries with different userIds report the same id and
        // differ only in their variables.
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        // Returns the shared text unchanged. The variable value is not spliced in; it travels
        // separately through variables().
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the parsed type and the returned type, so no conversion happens.
        return data;
    }

    @Override
    public Variables variables() {
        // Returns the stored object itself, not a copy.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new Data.Mapper is created on each call. Its nested mappers hold only final references
        // to further mappers, so no parsed values stay behind in them after map() returns.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        // Returns the shared constant, whose name() is always the same operation name.
        return OPERATION_NAME;
    }

    /**
     * Starting point for the builder style. build() ends up calling the same constructor, so both
     * paths produce equal queries for the same userId.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects userId before build(). The field is mutable and unsynchronized. build() reads it
     * only at call time, so setter calls made later do not affect queries that are already built.
     */
    public static final class Builder {
        private String userId;

        /**
         * Package-private, so code outside this package gets a Builder only through
         * GetUserProfileQuery.builder().
         */
        Builder() {
        }

        /**
         * Stores the value without checking it and returns the same Builder for chaining. A null
         * is caught only later, in build().
         */
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Throws through Utils.checkNotNull when userId was never set or was set to null.
         * Otherwise it delegates to the constructor, which checks again.
         */
        public GetUserProfileQuery build() {
            Utils.checkNotNull(userId, "userId == null");
            return new GetUserProfileQuery(userId);
        }
    }

    /**
     * Holds the single userId variable in two forms: valueMap() for map-style access and
     * marshaller() for writing the variables out.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Read by the marshaller each time it writes. It is final, so every write emits the value
         * captured at construction.
         */
        private final String userId;

        /**
         * Filled once in the constructor. It is marked transient, so Java serialization skips it.
         * The LinkedHashMap keeps insertion order, which with one entry is just userId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private. Within this class only the enclosing query creates Variables, after its
         * own null check.
         */
        Variables(String userId) {
            this.userId = userId;
            // The key is the same variable name used in QUERY_DOCUMENT and in the variableName
            // entry of Data.$responseFields, so all three refer to one variable.
            this.valueMap.put("userId", userId);
        }

        /**
         * Returns a read-only view over valueMap, so callers cannot add or remove variables. The
         * view is recreated on each call, but it reads the same single-entry map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new anonymous marshaller. It reads the final userId field, so
         * repeated calls write the same value.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the id with writeString under the name userId, the name the query
                    // text declares as $userId.
                    writer.writeString("userId", userId);
                }
            };
        }
    }

    /**
     * Data from the response after executing this GraphQL operation
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the one top-level field. The argument map says userId is of kind Variable with
         * variableName userId, so the argument's value comes from the operation variables rather
         * than being written as a literal. The true flag marks the field optional, so a null
         * profile is allowed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("getUserProfile", "getUserProfile", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The whole profile, or null when the response holds none. equals, hashCode, toString and
         * the marshaller each handle the null case.
         */
        final GetUserProfile getUserProfile;

        /**
         * Cache for toString(), built on the first call. Because it is volatile, a string built by
         * one thread is fully visible to others. Two threads racing may both build it, but they
         * produce identical text from the same final field.
         */
        private volatile String $toString;

        /**
         * Read only after $hashCodeMemoized is true. Both fields are volatile and the value is
         * written before the flag, so a thread that sees the flag set also sees the stored hash.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, in line with the optional flag on the field.
         */
        public Data(GetUserProfile getUserProfile) {
            this.getUserProfile = getUserProfile;
        }

        public GetUserProfile getUserProfile() {
            return this.getUserProfile;
        }

        /**
         * Each call builds a new marshaller over the same final field, so repeated writes of one
         * Data object produce the same output.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the profile is null, null is passed in place of a marshaller instead of
                    // calling a method on a null reference. Otherwise the profile writes all of
                    // its own fields.
                    writer.writeObject($responseFields[0], getUserProfile != null ? getUserProfile.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The text includes the whole profile through GetUserProfile.toString(), so printing a
            // Data prints every profile field. A null profile prints as getUserProfile=null.
            if ($toString == null) {
                $toString = "Data{"
                        + "getUserProfile=" + getUserProfile
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another Data can be equal. A subclass instance also passes instanceof, because
            // Data is not final.
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two null profiles count as equal. Otherwise the comparison goes field by field
                // through GetUserProfile.equals.
                return ((this.getUserProfile == null) ? (that.getUserProfile == null) : this.getUserProfile.equals(that.getUserProfile));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with getUserProfile null, h starts at 1, becomes 1 * 1000003 =
            // 1000003, and XOR with 0 leaves 1000003. So every Data with no profile hashes to
            // 1000003, and equal Data objects get equal hashes.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getUserProfile == null) ? 0 : getUserProfile.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds only one reusable GetUserProfile.Mapper and keeps no per-response state, so a
         * single instance can parse any number of responses one after another.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final GetUserProfile.Mapper getUserProfileFieldMapper = new GetUserProfile.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads with the same ResponseField the marshaller writes with, so reading and
                // writing agree on the field name and its userId argument. All parsing of the
                // profile itself is handed to the shared nested mapper.
                final GetUserProfile getUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserProfile>() {
                    @Override
                    public GetUserProfile read(ResponseReader reader) {
                        return getUserProfileFieldMapper.map(reader);
                    }
                });
                // The profile may be null here, which the Data constructor accepts.
                return new Data(getUserProfile);
            }
        }
    }

    /**
     * One user profile as returned by getUserProfile, immutable after construction apart from any
     * lists it refers to. Enum-typed fields travel as strings in the response; they are converted
     * with valueOf when read and with name() when written.
     */
    public static class GetUserProfile {
        /**
         * Position in this array is what the Mapper and the marshaller rely on: both address
         * $responseFields[i] by index, so inserting an entry shifts every later index in both
         * places. The fourth argument is the optional flag. The five fields marked false, namely
         * __typename, gender, name, birthday and location, are exactly the ones the constructor
         * checks for null. Indexes 1 and 5 are declared with forCustomType, which is what makes
         * the CustomTypeField casts on them valid.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gender", "gender", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bioText", "bioText", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("education", "education", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("employer", "employer", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mbti", "mbti", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("starSign", "starSign", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("exercise", "exercise", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profileType", "profileType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("intent", "intent", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pets", "pets", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("drinking", "drinking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("smoking", "smoking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cannabis", "cannabis", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("voting", "voting", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("politics", "politics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("religion", "religion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kids", "kids", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("snapId", "snapId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("traits", "traits", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * May be null: index 1 is optional and the constructor does not check it.
         */
        final String userId;

        /**
         * Never null after construction, which is why the marshaller calls gender.name() without a
         * null test.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * Read as the AWSDATETIME custom type but kept as the raw String. No date parsing happens
         * in this class, so comparisons on it are plain string comparisons.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Null when the response has no list. The list passed in is stored as received, and its
         * items are Medium objects built by Medium.Mapper.
         */
        final List<Medium> media;

        final List<ProfilePrompt> profilePrompts;

        /**
         * Required and checked in the constructor, so the marshaller calls location.marshaller()
         * directly.
         */
        final Location location;

        final String lastActive;

        /**
         * A boxed Boolean, so a missing value stays null instead of becoming false.
         */
        final Boolean isBlocked;

        /**
         * A boxed Integer, so a missing height stays null instead of becoming 0.
         */
        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * A list of enum values. Each item is converted with Ethnicity.valueOf on read and written
         * back with name().
         */
        final List<Ethnicity> ethnicity;

        final Pets pets;

        final DrinkingFrequency drinking;

        final SmokingFrequency smoking;

        final HabitFrequency cannabis;

        final VotingPreference voting;

        final PoliticalLeaning politics;

        final Religion religion;

        final KidsPreference kids;

        final String vaccinationStatus;

        final String snapId;

        final String username;

        final Boolean isFoundingMember;

        /**
         * Plain strings, stored and written back as received.
         */
        final List<String> traits;

        /**
         * Same caching rules as in Data: built once, published through a volatile field, and
         * possibly built twice under a race with the same result.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Set only after $hashCode is written, so reading true guarantees the cached value is in
         * place.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Throws through Utils.checkNotNull for a null __typename, gender, name, birthday or
         * location. Every other argument, userId included, may be null. Lists are stored by
         * reference, without copying.
         */
        public GetUserProfile(String __typename, String userId, Gender gender, String genderIdentity, String name,
                              String birthday, String bioText, String education, String jobTitle,
                              String employer, List<Medium> media, List<ProfilePrompt> profilePrompts,
                              Location location, String lastActive, Boolean isBlocked, Integer height,
                              Mbti mbti, Zodiac starSign, ExerciseFrequency exercise,
                              AccountType profileType, DatingIntent intent, EducationLevel educationLevel,
                              List<Ethnicity> ethnicity, Pets pets, DrinkingFrequency drinking,
                              SmokingFrequency smoking, HabitFrequency cannabis, VotingPreference voting,
                              PoliticalLeaning politics, Religion religion, KidsPreference kids,
                              String vaccinationStatus, String snapId, String username,
                              Boolean isFoundingMember, List<String> traits) {
            // checkNotNull returns its argument, so one statement both checks and assigns.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userId = userId;
            this.gender = Utils.checkNotNull(gender, "gender == null");
            this.genderIdentity = genderIdentity;
            this.name = Utils.checkNotNull(name, "name == null");
            this.birthday = Utils.checkNotNull(birthday, "birthday == null");
            this.bioText = bioText;
            this.education = education;
            this.jobTitle = jobTitle;
            this.employer = employer;
            this.media = media;
            this.profilePrompts = profilePrompts;
            // The last required check. Any of the five checks failing stops construction, so no
            // partly filled profile ever exists.
            this.location = Utils.checkNotNull(location, "location == null");
            this.lastActive = lastActive;
            this.isBlocked = isBlocked;
            this.height = height;
            this.mbti = mbti;
            this.starSign = starSign;
            this.exercise = exercise;
            this.profileType = profileType;
            this.intent = intent;
            this.educationLevel = educationLevel;
            this.ethnicity = ethnicity;
            this.pets = pets;
            this.drinking = drinking;
            this.smoking = smoking;
            this.cannabis = cannabis;
            this.voting = voting;
            this.politics = politics;
            this.religion = religion;
            this.kids = kids;
            this.vaccinationStatus = vaccinationStatus;
            this.snapId = snapId;
            this.username = username;
            this.isFoundingMember = isFoundingMember;
            this.traits = traits;
        }

        public Gender gender() {
            return this.gender;
        }

        public String genderIdentity() {
            return this.genderIdentity;
        }

        public String name() {
            return this.name;
        }

        public String birthday() {
            return this.birthday;
        }

        public String bioText() {
            return this.bioText;
        }

        public String education() {
            return this.education;
        }

        public String jobTitle() {
            return this.jobTitle;
        }

        public String employer() {
            return this.employer;
        }

        /**
         * Returns the stored list itself. equals would see any change made through it, while an
         * already cached hashCode or toString would not.
         */
        public List<Medium> media() {
            return this.media;
        }

        public List<ProfilePrompt> profilePrompts() {
            return this.profilePrompts;
        }

        public Location location() {
            return this.location;
        }

        public String lastActive() {
            return this.lastActive;
        }

        public Integer height() {
            return this.height;
        }

        public Mbti mbti() {
            return this.mbti;
        }

        public Zodiac starSign() {
            return this.starSign;
        }

        public ExerciseFrequency exercise() {
            return this.exercise;
        }

        public AccountType profileType() {
            return this.profileType;
        }

        public DatingIntent intent() {
            return this.intent;
        }

        public EducationLevel educationLevel() {
            return this.educationLevel;
        }

        public Pets pets() {
            return this.pets;
        }

        public DrinkingFrequency drinking() {
            return this.drinking;
        }

        public SmokingFrequency smoking() {
            return this.smoking;
        }

        public HabitFrequency cannabis() {
            return this.cannabis;
        }

        public VotingPreference voting() {
            return this.voting;
        }

        public PoliticalLeaning politics() {
            return this.politics;
        }

        public Religion religion() {
            return this.religion;
        }

        public KidsPreference kids() {
            return this.kids;
        }

        public String vaccinationStatus() {
            return this.vaccinationStatus;
        }

        public String snapId() {
            return this.snapId;
        }

        public String username() {
            return this.username;
        }

        public Boolean isFoundingMember() {
            return this.isFoundingMember;
        }

        public List<String> traits() {
            return this.traits;
        }

        /**
         * Writes fields in $responseFields order. Enums go out as their constant names. Nullable
         * enums are tested for null first, while gender and location are used directly because the
         * constructor guarantees them. List items are cast back to their element types, so a list
         * holding another type fails with ClassCastException at write time.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Index 1 was declared with forCustomType, so this cast succeeds. The same
                    // cast on an index declared with forString would throw.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
                    // Uses name(), the exact text that Gender.valueOf in the Mapper accepts, so a
                    // write followed by a read gives back the same constant.
                    writer.writeString($responseFields[2], gender.name());
                    writer.writeString($responseFields[3], genderIdentity);
                    writer.writeString($responseFields[4], name);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], birthday);
                    writer.writeString($responseFields[6], bioText);
                    writer.writeString($responseFields[7], education);
                    writer.writeString($responseFields[8], jobTitle);
                    writer.writeString($responseFields[9], employer);
                    // Each Medium writes itself through its own marshaller. Nested output
                    // therefore recurses down into Thumbnail and Prompt.
                    writer.writeList($responseFields[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Medium) value).marshaller());
                        }
                    });
                    writer.writeList($responseFields[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                        }
                    });
                    // Safe to call without a null test only because the constructor rejects a null
                    // location.
                    writer.writeObject($responseFields[12], location.marshaller());
                    writer.writeString($responseFields[13], lastActive);
                    writer.writeBoolean($responseFields[14], isBlocked);
                    writer.writeInt($responseFields[15], height);
                    // Nullable enum pattern repeated for each optional enum below: null is written
                    // as null, and any other value as its constant name.
                    writer.writeString($responseFields[16], mbti != null ? mbti.name() : null);
                    writer.writeString($responseFields[17], starSign != null ? starSign.name() : null);
                    writer.writeString($responseFields[18], exercise != null ? exercise.name() : null);
                    writer.writeString($responseFields[19], profileType != null ? profileType.name() : null);
                    writer.writeString($responseFields[20], intent != null ? intent.name() : null);
                    writer.writeString($responseFields[21], educationLevel != null ? educationLevel.name() : null);
                    // Items are written by name, mirroring Ethnicity.valueOf in the Mapper.
                    writer.writeList($responseFields[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) value).name());
                        }
                    });
                    writer.writeString($responseFields[23], pets != null ? pets.name() : null);
                    writer.writeString($responseFields[24], drinking != null ? drinking.name() : null);
                    writer.writeString($responseFields[25], smoking != null ? smoking.name() : null);
                    writer.writeString($responseFields[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString($responseFields[27], voting != null ? voting.name() : null);
                    writer.writeString($responseFields[28], politics != null ? politics.name() : null);
                    writer.writeString($responseFields[29], religion != null ? religion.name() : null);
                    writer.writeString($responseFields[30], kids != null ? kids.name() : null);
                    writer.writeString($responseFields[31], vaccinationStatus);
                    writer.writeString($responseFields[32], snapId);
                    writer.writeString($responseFields[33], username);
                    writer.writeBoolean($responseFields[34], isFoundingMember);
                    // Each item is written as a plain string; there is no enum conversion for
                    // traits.
                    writer.writeList($responseFields[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Built once and cached. It includes all 36 fields, nested objects through their own
            // toString() and lists through List.toString(). Because of the cache, the text
            // reflects list contents as they were on the first call.
            if ($toString == null) {
                $toString = "GetUserProfile{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "gender=" + gender + ", "
                        + "genderIdentity=" + genderIdentity + ", "
                        + "name=" + name + ", "
                        + "birthday=" + birthday + ", "
                        + "bioText=" + bioText + ", "
                        + "education=" + education + ", "
                        + "jobTitle=" + jobTitle + ", "
                        + "employer=" + employer + ", "
                        + "media=" + media + ", "
                        + "profilePrompts=" + profilePrompts + ", "
                        + "location=" + location + ", "
                        + "lastActive=" + lastActive + ", "
                        + "isBlocked=" + isBlocked + ", "
                        + "height=" + height + ", "
                        + "mbti=" + mbti + ", "
                        + "starSign=" + starSign + ", "
                        + "exercise=" + exercise + ", "
                        + "profileType=" + profileType + ", "
                        + "intent=" + intent + ", "
                        + "educationLevel=" + educationLevel + ", "
                        + "ethnicity=" + ethnicity + ", "
                        + "pets=" + pets + ", "
                        + "drinking=" + drinking + ", "
                        + "smoking=" + smoking + ", "
                        + "cannabis=" + cannabis + ", "
                        + "voting=" + voting + ", "
                        + "politics=" + politics + ", "
                        + "religion=" + religion + ", "
                        + "kids=" + kids + ", "
                        + "vaccinationStatus=" + vaccinationStatus + ", "
                        + "snapId=" + snapId + ", "
                        + "username=" + username + ", "
                        + "isFoundingMember=" + isFoundingMember + ", "
                        + "traits=" + traits
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetUserProfile) {
                GetUserProfile that = (GetUserProfile) o;
                // Compares all 36 fields. Fields the constructor guarantees non-null are compared
                // directly; the rest use a null-safe pattern in which two nulls are equal. Lists
                // compare element by element through List.equals, which relies on each item's
                // equals.
                return this.__typename.equals(that.__typename)
                        && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
                        && this.gender.equals(that.gender)
                        && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity))
                        && this.name.equals(that.name)
                        && this.birthday.equals(that.birthday)
                        && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText))
                        && ((this.education == null) ? (that.education == null) : this.education.equals(that.education))
                        && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
                        && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer))
                        && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
                        && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts))
                        && this.location.equals(that.location)
                        && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
                        && ((this.isBlocked == null) ? (that.isBlocked == null) : this.isBlocked.equals(that.isBlocked))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                        && ((this.mbti == null) ? (that.mbti == null) : this.mbti.equals(that.mbti))
                        && ((this.starSign == null) ? (that.starSign == null) : this.starSign.equals(that.starSign))
                        && ((this.exercise == null) ? (that.exercise == null) : this.exercise.equals(that.exercise))
                        && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType))
                        && ((this.intent == null) ? (that.intent == null) : this.intent.equals(that.intent))
                        && ((this.educationLevel == null) ? (that.educationLevel == null) : this.educationLevel.equals(that.educationLevel))
                        && ((this.ethnicity == null) ? (that.ethnicity == null) : this.ethnicity.equals(that.ethnicity))
                        && ((this.pets == null) ? (that.pets == null) : this.pets.equals(that.pets))
                        && ((this.drinking == null) ? (that.drinking == null) : this.drinking.equals(that.drinking))
                        && ((this.smoking == null) ? (that.smoking == null) : this.smoking.equals(that.smoking))
                        && ((this.cannabis == null) ? (that.cannabis == null) : this.cannabis.equals(that.cannabis))
                        && ((this.voting == null) ? (that.voting == null) : this.voting.equals(that.voting))
                        && ((this.politics == null) ? (that.politics == null) : this.politics.equals(that.politics))
                        && ((this.religion == null) ? (that.religion == null) : this.religion.equals(that.religion))
                        && ((this.kids == null) ? (that.kids == null) : this.kids.equals(that.kids))
                        && ((this.vaccinationStatus == null) ? (that.vaccinationStatus == null) : this.vaccinationStatus.equals(that.vaccinationStatus))
                        && ((this.snapId == null) ? (that.snapId == null) : this.snapId.equals(that.snapId))
                        && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                        && ((this.isFoundingMember == null) ? (that.isFoundingMember == null) : this.isFoundingMember.equals(that.isFoundingMember))
                        && ((this.traits == null) ? (that.traits == null) : this.traits.equals(that.traits));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds each field into h in declaration order: multiply by 1000003, then XOR the
            // field's hash, using 0 for null. The first step gives h = 1 * 1000003 = 1000003, then
            // XORs in __typename's hash. Overflow wraps silently in int arithmetic, and because
            // order matters, swapping two field values usually changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= gender.hashCode();
                h *= 1000003;
                h ^= (genderIdentity == null) ? 0 : genderIdentity.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= birthday.hashCode();
                h *= 1000003;
                h ^= (bioText == null) ? 0 : bioText.hashCode();
                h *= 1000003;
                h ^= (education == null) ? 0 : education.hashCode();
                h *= 1000003;
                h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
                h *= 1000003;
                h ^= (employer == null) ? 0 : employer.hashCode();
                h *= 1000003;
                h ^= (media == null) ? 0 : media.hashCode();
                h *= 1000003;
                h ^= (profilePrompts == null) ? 0 : profilePrompts.hashCode();
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= (lastActive == null) ? 0 : lastActive.hashCode();
                h *= 1000003;
                h ^= (isBlocked == null) ? 0 : isBlocked.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (mbti == null) ? 0 : mbti.hashCode();
                h *= 1000003;
                h ^= (starSign == null) ? 0 : starSign.hashCode();
                h *= 1000003;
                h ^= (exercise == null) ? 0 : exercise.hashCode();
                h *= 1000003;
                h ^= (profileType == null) ? 0 : profileType.hashCode();
                h *= 1000003;
                h ^= (intent == null) ? 0 : intent.hashCode();
                h *= 1000003;
                h ^= (educationLevel == null) ? 0 : educationLevel.hashCode();
                h *= 1000003;
                h ^= (ethnicity == null) ? 0 : ethnicity.hashCode();
                h *= 1000003;
                h ^= (pets == null) ? 0 : pets.hashCode();
                h *= 1000003;
                h ^= (drinking == null) ? 0 : drinking.hashCode();
                h *= 1000003;
                h ^= (smoking == null) ? 0 : smoking.hashCode();
                h *= 1000003;
                h ^= (cannabis == null) ? 0 : cannabis.hashCode();
                h *= 1000003;
                h ^= (voting == null) ? 0 : voting.hashCode();
                h *= 1000003;
                h ^= (politics == null) ? 0 : politics.hashCode();
                h *= 1000003;
                h ^= (religion == null) ? 0 : religion.hashCode();
                h *= 1000003;
                h ^= (kids == null) ? 0 : kids.hashCode();
                h *= 1000003;
                h ^= (vaccinationStatus == null) ? 0 : vaccinationStatus.hashCode();
                h *= 1000003;
                h ^= (snapId == null) ? 0 : snapId.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (isFoundingMember == null) ? 0 : isFoundingMember.hashCode();
                h *= 1000003;
                h ^= (traits == null) ? 0 : traits.hashCode();
                // The hash is stored before the flag is set, which is what makes the flag a safe
                // signal for readers on other threads.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper for each nested object type and reuses them for every list item and
         * every call. None of them keeps parsed values between calls.
         */
        public static final class Mapper implements ResponseFieldMapper<GetUserProfile> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public GetUserProfile map(ResponseReader reader) {
                // Each read names its field by index in $responseFields, in the same order the
                // marshaller writes.
                final String __typename = reader.readString($responseFields[0]);
                // Read through the custom-type path because index 1 is an ID custom type. The
                // result is taken as a String.
                final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String genderString = reader.readString($responseFields[2]);
                // Enum fields arrive as strings. Null stays null, a known constant name maps
                // through valueOf, and any other string makes valueOf throw
                // IllegalArgumentException, which stops parsing of the whole profile. A null
                // gender is let through here and rejected later by the constructor.
                final Gender gender = genderString != null ? Gender.valueOf(genderString) : null;
                final String genderIdentity = reader.readString($responseFields[3]);
                // May read null; the constructor, not this line, enforces that name is present.
                final String name = reader.readString($responseFields[4]);
                final String birthday = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String bioText = reader.readString($responseFields[6]);
                final String education = reader.readString($responseFields[7]);
                final String jobTitle = reader.readString($responseFields[8]);
                final String employer = reader.readString($responseFields[9]);
                // Each list item is read as an object and given to the shared Medium mapper, which
                // in turn reads that item's thumbnail and prompt.
                final List<Medium> media = reader.readList($responseFields[10], new ResponseReader.ListReader<Medium>() {
                    @Override
                    public Medium read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
                            @Override
                            public Medium read(ResponseReader reader) {
                                return mediumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Same pattern as media: every item goes through the one reused ProfilePrompt
                // mapper.
                final List<ProfilePrompt> profilePrompts = reader.readList($responseFields[11], new ResponseReader.ListReader<ProfilePrompt>() {
                    @Override
                    public ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
                            @Override
                            public ProfilePrompt read(ResponseReader reader) {
                                return profilePromptFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // location is required. If the response holds none, the null travels on to the
                // constructor, which throws.
                final Location location = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString($responseFields[13]);
                // A boxed read, so an absent value stays null.
                final Boolean isBlocked = reader.readBoolean($responseFields[14]);
                final Integer height = reader.readInt($responseFields[15]);
                final String mbtiString = reader.readString($responseFields[16]);
                // The same null-or-valueOf pattern is repeated for every optional enum field that
                // follows.
                final Mbti mbti = mbtiString != null ? Mbti.valueOf(mbtiString) : null;
                final String starSignString = reader.readString($responseFields[17]);
                final Zodiac starSign = starSignString != null ? Zodiac.valueOf(starSignString) : null;
                final String exerciseString = reader.readString($responseFields[18]);
                final ExerciseFrequency exercise = exerciseString != null ? ExerciseFrequency.valueOf(exerciseString) : null;
                final String profileTypeString = reader.readString($responseFields[19]);
                final AccountType profileType = profileTypeString != null ? AccountType.valueOf(profileTypeString) : null;
                final String intentString = reader.readString($responseFields[20]);
                final DatingIntent intent = intentString != null ? DatingIntent.valueOf(intentString) : null;
                final String educationLevelString = reader.readString($responseFields[21]);
                final EducationLevel educationLevel = educationLevelString != null ? EducationLevel.valueOf(educationLevelString) : null;
                final List<Ethnicity> ethnicity = reader.readList($responseFields[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        // Each item string is converted directly through Ethnicity.valueOf, so
                        // every item has to be a constant name of Ethnicity.
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String petsString = reader.readString($responseFields[23]);
                final Pets pets = petsString != null ? Pets.valueOf(petsString) : null;
                final String drinkingString = reader.readString($responseFields[24]);
                final DrinkingFrequency drinking = drinkingString != null ? DrinkingFrequency.valueOf(drinkingString) : null;
                final String smokingString = reader.readString($responseFields[25]);
                final SmokingFrequency smoking = smokingString != null ? SmokingFrequency.valueOf(smokingString) : null;
                final String cannabisString = reader.readString($responseFields[26]);
                final HabitFrequency cannabis = cannabisString != null ? HabitFrequency.valueOf(cannabisString) : null;
                final String votingString = reader.readString($responseFields[27]);
                final VotingPreference voting = votingString != null ? VotingPreference.valueOf(votingString) : null;
                final String politicsString = reader.readString($responseFields[28]);
                final PoliticalLeaning politics = politicsString != null ? PoliticalLeaning.valueOf(politicsString) : null;
                final String religionString = reader.readString($responseFields[29]);
                final Religion religion = religionString != null ? Religion.valueOf(religionString) : null;
                final String kidsString = reader.readString($responseFields[30]);
                final KidsPreference kids = kidsString != null ? KidsPreference.valueOf(kidsString) : null;
                final String vaccinationStatus = reader.readString($responseFields[31]);
                final String snapId = reader.readString($responseFields[32]);
                final String username = reader.readString($responseFields[33]);
                final Boolean isFoundingMember = reader.readBoolean($responseFields[34]);
                // Items are read as plain strings with no conversion.
                final List<String> traits = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // All parsed values reach the constructor in one call, so its null checks run only
                // after every field has been read. A missing required field therefore fails at the
                // end, not at the point it was read.
                return new GetUserProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education,
                        jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti,
                        starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking,
                        cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * One media entry of a profile: a key and mime type, optional size data, and an optional
     * thumbnail and prompt nested inside.
     */
    public static class Medium {
        /**
         * Besides __typename, only key and mimeType are required, which matches the constructor's
         * checks. Indexes 4 and 8 are nested objects with their own mappers, and index 7 is read
         * and written as a double.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        final Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        /**
         * Boxed and read independently of width and height, so it is never computed from them in
         * this class.
         */
        final Double aspectRatio;

        final Prompt prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Throws through Utils.checkNotNull for a null __typename, key or mimeType. The other six
         * arguments may be null.
         */
        public Medium(String __typename, String key, String mimeType, String thumbnailKey, Thumbnail thumbnail,
                      Integer width, Integer height, Double aspectRatio, Prompt prompt) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        public String key() {
            return this.key;
        }

        public String thumbnailKey() {
            return this.thumbnailKey;
        }

        public Integer width() {
            return this.width;
        }

        public Integer height() {
            return this.height;
        }

        public Double aspectRatio() {
            return this.aspectRatio;
        }

        public Prompt prompt() {
            return this.prompt;
        }

        /**
         * Writes the nine fields in array order. Absent nested objects are written with null in
         * place of a marshaller, and width, height and aspectRatio are passed as boxed values,
         * null included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    writer.writeString($responseFields[2], mimeType);
                    writer.writeString($responseFields[3], thumbnailKey);
                    // Checked for null before calling marshaller(), because thumbnail is optional.
                    writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt($responseFields[5], width);
                    writer.writeInt($responseFields[6], height);
                    writer.writeDouble($responseFields[7], aspectRatio);
                    writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built once. The nested thumbnail and prompt print through their own toString()
                // methods, or as null.
                $toString = "Medium{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "mimeType=" + mimeType + ", "
                        + "thumbnailKey=" + thumbnailKey + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "width=" + width + ", "
                        + "height=" + height + ", "
                        + "aspectRatio=" + aspectRatio + ", "
                        + "prompt=" + prompt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Medium) {
                Medium that = (Medium) o;
                // Required fields are compared directly; the optional ones use the null-safe
                // pattern. aspectRatio compares through Double.equals, which treats two NaN values
                // as equal.
                return this.__typename.equals(that.__typename)
                        && this.key.equals(that.key)
                        && this.mimeType.equals(that.mimeType)
                        && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
                        && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                        && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                        && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                        && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
                        && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same folding scheme as GetUserProfile.hashCode, over nine fields. A null field adds
            // XOR 0 but still goes through the multiply, so each value's position stays part of
            // the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= mimeType.hashCode();
                h *= 1000003;
                h ^= (thumbnailKey == null) ? 0 : thumbnailKey.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one Thumbnail mapper and one Prompt mapper and reuses them for every Medium it
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Medium> {
            final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

            final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

            @Override
            public Medium map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String mimeType = reader.readString($responseFields[2]);
                final String thumbnailKey = reader.readString($responseFields[3]);
                // Reading the thumbnail is handed to the reused Thumbnail mapper. The prompt below
                // follows the same pattern.
                final Thumbnail thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail>() {
                    @Override
                    public Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt($responseFields[5]);
                final Integer height = reader.readInt($responseFields[6]);
                // A boxed Double, so a missing aspect ratio stays null.
                final Double aspectRatio = reader.readDouble($responseFields[7]);
                final Prompt prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt>() {
                    @Override
                    public Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                // The constructor throws here if key or mimeType was missing from the response.
                return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Small preview record attached to a Medium. key and moderationLabels are custom-type fields
     * handled as Strings in both directions.
     */
    public static class Thumbnail {
        /**
         * Only __typename is required, so key, data and moderationLabels may all be null. Indexes
         * 1 and 3 are custom types, which is why the marshaller and the Mapper cast those two
         * positions to CustomTypeField.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        /**
         * Held as the raw string of the AWSJSON value. No JSON parsing happens in this class, so
         * equality on it is plain string equality.
         */
        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; the other three arguments are stored as given.
         */
        public Thumbnail(String __typename, String key, String data, String moderationLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Written through the custom-type path, matching readCustomType for the same
                    // index in the Mapper.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], key);
                    writer.writeString($responseFields[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Thumbnail) {
                Thumbnail that = (Thumbnail) o;
                // All three optional fields use the null-safe pattern, so two thumbnails that both
                // lack data are still equal when the rest matches.
                return this.__typename.equals(that.__typename)
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Four-step fold with the same multiplier, 1000003. Null fields add XOR 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Read through the custom-type path; the result is taken as a String.
                final String key = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String data = reader.readString($responseFields[2]);
                // Also read as a custom type and kept as its String form.
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * The prompt attached to a Medium; title is its only data field.
     */
    public static class Prompt {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename must be present; a null title is accepted.
         */
        public Prompt(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Prompt{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prompt) {
                Prompt that = (Prompt) o;
                // Two prompts with null titles and the same __typename are equal.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example with a null title: h goes from 1 to 1000003, takes XOR with
            // __typename's hash, is multiplied by 1000003 again, and takes XOR 0. The null title
            // therefore adds only the final multiply.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Prompt> {
            @Override
            public Prompt map(ResponseReader reader) {
                // Reads the two fields in array order. A missing __typename is caught by the
                // constructor.
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                return new Prompt(__typename, title);
            }
        }
    }

    /**
     * A profile prompt and its answer. Unlike Prompt, all three fields are required, so equals and
     * hashCode use them without null tests.
     */
    public static class ProfilePrompt {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("prompt", "prompt", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("response", "response", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String prompt;

        final String response;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Throws through Utils.checkNotNull if any of the three arguments is null. One list item
         * without a prompt or response therefore stops parsing of the whole profile.
         */
        public ProfilePrompt(String __typename, String prompt, String response) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        public String prompt() {
            return this.prompt;
        }

        public String response() {
            return this.response;
        }

        /**
         * All three values are guaranteed non-null, so nothing here writes null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], prompt);
                    writer.writeString($responseFields[2], response);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProfilePrompt{"
                        + "__typename=" + __typename + ", "
                        + "prompt=" + prompt + ", "
                        + "response=" + response
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProfilePrompt) {
                ProfilePrompt that = (ProfilePrompt) o;
                // Direct equals calls are safe because the constructor guarantees all three
                // fields.
                return this.__typename.equals(that.__typename)
                        && this.prompt.equals(that.prompt)
                        && this.response.equals(that.response);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-step fold with no null branches, because every field is required.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= prompt.hashCode();
                h *= 1000003;
                h ^= response.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
            @Override
            public ProfilePrompt map(ResponseReader reader) {
                // Values may be null when read; the constructor called on the next line rejects
                // them.
                final String __typename = reader.readString($responseFields[0]);
                final String prompt = reader.readString($responseFields[1]);
                final String response = reader.readString($responseFields[2]);
                return new ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * A point given by lat and lon. Both are held as primitive doubles, so they can never be null
     * once the object is built.
     */
    public static class Location {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename can be null-checked; the coordinates are primitives and take any double,
         * NaN included.
         */
        public Location(String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public double lat() {
            return this.lat;
        }

        public double lon() {
            return this.lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Written as plain doubles with no range checks.
                    writer.writeDouble($responseFields[1], lat);
                    writer.writeDouble($responseFields[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Location{"
                        + "__typename=" + __typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                // Compares coordinates by their bit patterns through Double.doubleToLongBits. NaN
                // equals NaN, while 0.0 and -0.0 count as different, which matches the
                // Double.hashCode used in hashCode(). A plain == would treat both cases the other
                // way round.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Double.hashCode XORs the high and low 32 bits of the value's bit pattern. For
                // lat = 0.0 both halves are 0, so this step XORs 0; -0.0 has only the sign bit set
                // and gives -2147483648.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readDouble yields a boxed Double that is unboxed here into a primitive, so the
                // response must carry both lat and lon. A null would throw NullPointerException on
                // unboxing, before the constructor is reached.
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                // Only __typename is checked inside the constructor; the coordinates are stored as
                // read.
                return new Location(__typename, lat, lon);
            }
        }
    }
}
