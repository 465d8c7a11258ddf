/*
 * Holds one GraphQL mutation that sends a content id and an update flag, together with the typed
 * model of everything the server returns for it. The outer class supplies the query text, the
 * operation name and a Variables object built from the constructor or the Builder. When a response
 * arrives, Data.Mapper reads the top-level object and hands each nested object to its own Mapper,
 * down to Thumbnail, Prompt, Location and the other leaf types. Each model class declares a FIELDS
 * array that its marshaller and its Mapper index by position, so the array, the query text and
 * both methods must list the same fields in the same order. All model fields are final, so each
 * object caches its toString and hashCode.
 */
package com.amazonaws.amplify.generated.graphql;

import app.model.AccountType;
import app.model.HabitFrequency;
import app.model.DatingIntent;
import app.model.DistanceUnit;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.ExerciseFrequency;
import app.model.Ethnicity;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.CustomType;
import app.model.SeekingGender;
import app.model.SmokingFrequency;
import app.model.VotingPreference;
import app.model.Visibility;
import app.model.Zodiac;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

/**
 * Entry point the Apollo client calls: it reads variables() and queryDocument() to build the
 * request, then uses responseFieldMapper() and wrapData() to turn the reply into Data.
 */
public final class AddProfilePictureMutation implements Mutation {
    /**
     * A single shared anonymous instance, so every call to name() returns the same object whose
     * name matches the operation name inside queryDocument().
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "AddProfilePicture";
        }
    };

    /**
     * Built once in the constructor and never replaced, so a mutation instance always sends the
     * same argument values.
     */
    private final AddProfilePictureMutation.Variables variables;

    /**
     * Either argument may be null; neither the constructor nor Variables checks them, and a null
     * is sent as a null variable.
     */
    public AddProfilePictureMutation(String contentId, Boolean updateUser) {
        variables = new AddProfilePictureMutation.Variables(contentId, updateUser);
    }

    /**
     * Returns a fixed identifier string that does not depend on the variables, so every instance
     * of this mutation reports the same id.
     */
    @Override
    public String operationId() {
        return "03169347656f18d2fd6169e55fe1ba59904e2971ce4a919a58024be09d9226c3";
    }

    /**
     * The selection set in this text decides which keys the server returns. Each Mapper below
     * reads those keys by the names in its FIELDS array, so adding or removing a field here also
     * requires a matching change to the FIELDS array, constructor, marshaller and Mapper of the
     * type that owns it.
     */
    @Override
    public String queryDocument() {
        return "mutation AddProfilePicture($contentId: ID, $updateUser: Boolean) {\n  addProfilePicture(contentId: $contentId, updateUser: $updateUser) {\n    __typename\n    userId\n    publicProfile {\n      __typename\n      userId\n      gender\n      genderIdentity\n      name\n      birthday\n      bioText\n      education\n      jobTitle\n      employer\n      media {\n        __typename\n        key\n        mimeType\n        thumbnailKey\n        thumbnail {\n          __typename\n          key\n          data\n          moderationLabels\n        }\n        width\n        height\n        aspectRatio\n        prompt {\n          __typename\n          title\n        }\n      }\n      profilePrompts {\n        __typename\n        prompt\n        response\n      }\n      location {\n        __typename\n        lat\n        lon\n      }\n      lastActive\n      isBlocked\n      height\n      mbti\n      starSign\n      exercise\n      profileType\n      intent\n      educationLevel\n      ethnicity\n      pets\n      drinking\n      smoking\n      cannabis\n      voting\n      politics\n      religion\n      kids\n      vaccinationStatus\n      snapId\n      username\n      isFoundingMember\n      traits\n    }\n    identity {\n      __typename\n      accountId\n      cognitoIdentityPoolId\n      sourceIp\n      username\n      signUpUsername\n    }\n    preferences {\n      __typename\n      minAge\n      maxAge\n      maxDistance\n      distanceMetric\n      matchPreference\n    }\n    visibility\n    isEnabled\n    version\n    createdAt\n    isBanned\n    isInvited\n  }\n}";
    }

    @Override
    public AddProfilePictureMutation.Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper, with its own set of nested mappers, is created on each call; no mapper
     * state is shared between calls.
     */
    @Override
    public ResponseFieldMapper<AddProfilePictureMutation.Data> responseFieldMapper() {
        return new AddProfilePictureMutation.Data.Mapper();
    }

    /**
     * The client passes in what Data.Mapper produced; any other Operation.Data type would fail the
     * cast with a ClassCastException before postProcess runs.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        return postProcess((AddProfilePictureMutation.Data) data);
    }

    /**
     * Returns its argument unchanged, so wrapData hands the mapped Data back to the caller as it
     * is.
     */
    public AddProfilePictureMutation.Data postProcess(AddProfilePictureMutation.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Gives a Builder with both values unset; calling build() right away yields a mutation whose
     * two variables are null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the two arguments one at a time through chained setters; a setter called twice
     * keeps only the last value.
     */
    public static final class Builder {
        private String contentId;
        private Boolean updateUser;

        Builder() {
        }

        public Builder setContentId(String val) {
            this.contentId = val;
            return this;
        }

        public Builder setUpdateUser(Boolean val) {
            this.updateUser = val;
            return this;
        }

        /**
         * Each call creates a new mutation from the values set so far, so a single Builder can
         * produce several mutations.
         */
        public AddProfilePictureMutation build() {
            return new AddProfilePictureMutation(contentId, updateUser);
        }
    }

    /**
     * Keeps the two argument values in two forms: typed fields that marshaller() writes, and a
     * name-to-value map that valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        private final String contentId;

        private final Boolean updateUser;

        /**
         * A LinkedHashMap keeps the insertion order contentId then updateUser; transient leaves it
         * out of Java serialization, so after deserialization it is absent and not rebuilt by the
         * constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * The map keys must match the variable names in queryDocument() and the "variableName"
         * entries in Data.FIELDS, or the arguments will not line up with the query.
         */
        Variables(String contentId, Boolean updateUser) {
            this.contentId = contentId;
            this.updateUser = updateUser;
            valueMap.put("contentId", contentId);
            valueMap.put("updateUser", updateUser);
        }

        /**
         * Writes both variables on every call, even when one is null, so the request always
         * contains both names. The field names here are the same strings used as map keys above.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("contentId", contentId);
                    writer.writeBoolean("updateUser", updateUser);
                }
            };
        }

        /**
         * Wraps the internal map in a read-only view, so callers cannot add or change variables
         * through it; updates to the backing map would still show through.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the response: it holds the single top-level addProfilePicture object, which is null
     * when the server returns null for it.
     */
    public static class Data implements Operation.Data {
        /**
         * The arguments map says that the field's contentId and updateUser arguments come from
         * variables of those names, and the nullable flag true permits addProfilePicture to be
         * absent.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("addProfilePicture", "addProfilePicture", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("contentId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "contentId")
                                .build())
                        .put("updateUser", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "updateUser")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null is allowed here because FIELDS[0] is declared nullable, so both marshaller and
         * equals guard against it.
         */
        final AddProfilePictureMutation.AddProfilePicture addProfilePicture;

        /**
         * Filled on the first toString call and reused afterwards; this is safe to reuse only
         * because addProfilePicture is final and its own toString is cached too.
         */
        private volatile String $toString;

        /**
         * Holds the cached hash; it is written before $hashCodeMemoized, and both are volatile, so
         * a thread that sees the flag set also sees this value.
         */
        private volatile int $hashCode;

        /**
         * Two threads may both compute the hash before either sets this flag; because the fields
         * are final they arrive at the same value, so the race does no harm.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(AddProfilePictureMutation.AddProfilePicture addProfilePicture) {
            this.addProfilePicture = addProfilePicture;
        }

        public AddProfilePictureMutation.AddProfilePicture getAddProfilePicture() {
            return this.addProfilePicture;
        }

        /**
         * Writes the response back out in the same form the reader consumed, which lets the result
         * be stored or written again; a null child is written as a null object.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], addProfilePicture != null ? addProfilePicture.marshaller() : null);
                }
            };
        }

        /**
         * The text contains the nested object's own toString, so printing Data prints the full
         * profile tree, including the identity and preference details.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "addProfilePicture=" + addProfilePicture
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares only the child object; two Data instances whose children are both null are
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.Data) {
                AddProfilePictureMutation.Data that = (AddProfilePictureMutation.Data) o;
                return ((this.addProfilePicture == null) ? (that.addProfilePicture == null) : this.addProfilePicture.equals(that.addProfilePicture));
            }
            return false;
        }

        /**
         * Uses the same multiply-then-XOR scheme as every type in this file. With
         * addProfilePicture null, h goes from 1 to 1 * 1000003 = 1000003, and XOR with 0 leaves
         * 1000003, which is cached.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (addProfilePicture == null) ? 0 : addProfilePicture.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the one root field and delegates its contents to the nested mapper; the reader
         * calls the inner ObjectReader only when the field holds an object.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call, which works because
             * AddProfilePicture.Mapper only holds other stateless mappers.
             */
            final AddProfilePictureMutation.AddProfilePicture.Mapper addProfilePictureFieldMapper = new AddProfilePictureMutation.AddProfilePicture.Mapper();

            @Override
            public AddProfilePictureMutation.Data map(ResponseReader reader) {
                // If the server returns null for this nullable field, this stays null and Data is
                // built with a null child.
                final AddProfilePictureMutation.AddProfilePicture addProfilePicture = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddProfilePictureMutation.AddProfilePicture>() {
                    @Override
                    public AddProfilePictureMutation.AddProfilePicture read(ResponseReader reader) {
                        return addProfilePictureFieldMapper.map(reader);
                    }
                });
                return new AddProfilePictureMutation.Data(addProfilePicture);
            }
        }
    }

    /**
     * The user record that the mutation returns. Its required fields are checked in the
     * constructor, while identity, visibility and the three Boolean flags may be null.
     */
    public static class AddProfilePicture {
        /**
         * The fourth argument of each entry marks it as nullable. Required entries (typename,
         * userId, publicProfile, preferences, version, createdAt) line up with the checkNotNull
         * calls in the constructor, and indices 0 to 10 are used by both the marshaller and the
         * Mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("publicProfile", "publicProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("identity", "identity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("preferences", "preferences", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("visibility", "visibility", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isBanned", "isBanned", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isInvited", "isInvited", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String userId;

        final AddProfilePictureMutation.PublicProfile publicProfile;

        final AddProfilePictureMutation.Identity identity;

        final AddProfilePictureMutation.Preferences preferences;

        final Visibility visibility;

        final Boolean isEnabled;

        /**
         * A primitive int, so it can never hold null; the mapper has to unbox a non-null Integer
         * to fill it.
         */
        final int version;

        final String createdAt;

        final Boolean isBanned;

        final Boolean isInvited;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Takes the values already converted to their model types. Any required argument that is
         * null triggers Utils.checkNotNull, which throws a NullPointerException carrying the
         * quoted message, so an object that breaks the rules is never built.
         */
        public AddProfilePicture(String __typename, String userId, AddProfilePictureMutation.PublicProfile publicProfile, AddProfilePictureMutation.Identity identity,
                                 AddProfilePictureMutation.Preferences preferences, Visibility visibility, Boolean isEnabled, int version, String createdAt,
                                 Boolean isBanned, Boolean isInvited) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userId = Utils.checkNotNull(userId, "userId == null");
            this.publicProfile = Utils.checkNotNull(publicProfile, "publicProfile == null");
            // Not checked, matching the nullable flag on FIELDS[3]; code that reads identity must
            // allow for null.
            this.identity = identity;
            this.preferences = Utils.checkNotNull(preferences, "preferences == null");
            this.visibility = visibility;
            this.isEnabled = isEnabled;
            this.version = version;
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.isBanned = isBanned;
            this.isInvited = isInvited;
        }

        public String getUserId() {
            return this.userId;
        }

        public AddProfilePictureMutation.PublicProfile getPublicProfile() {
            return this.publicProfile;
        }

        public AddProfilePictureMutation.Preferences getPreferences() {
            return this.preferences;
        }

        public Visibility getVisibility() {
            return this.visibility;
        }

        public Boolean getIsEnabled() {
            return this.isEnabled;
        }

        public Boolean getIsInvited() {
            return this.isInvited;
        }

        /**
         * The constructor guarantees that publicProfile and preferences are non-null, which is why
         * their marshallers are called directly below while identity and visibility are guarded.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], userId);
                    // Calling marshaller() directly would throw if publicProfile were null, but
                    // the constructor check means that cannot happen.
                    writer.writeObject(FIELDS[2], publicProfile.marshaller());
                    writer.writeObject(FIELDS[3], identity != null ? identity.marshaller() : null);
                    writer.writeObject(FIELDS[4], preferences.marshaller());
                    // The enum is written by name(), and the Mapper reads it back with
                    // Visibility.valueOf, so the two directions round-trip only while constant
                    // names match the server strings.
                    writer.writeString(FIELDS[5], visibility != null ? visibility.name() : null);
                    writer.writeBoolean(FIELDS[6], isEnabled);
                    writer.writeInt(FIELDS[7], version);
                    writer.writeString(FIELDS[8], createdAt);
                    writer.writeBoolean(FIELDS[9], isBanned);
                    writer.writeBoolean(FIELDS[10], isInvited);
                }
            };
        }

        /**
         * Cached for the object's lifetime; the output contains nested profile and identity data,
         * so any log line that prints it includes all of that.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddProfilePicture{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "publicProfile=" + publicProfile + ", "
                        + "identity=" + identity + ", "
                        + "preferences=" + preferences + ", "
                        + "visibility=" + visibility + ", "
                        + "isEnabled=" + isEnabled + ", "
                        + "version=" + version + ", "
                        + "createdAt=" + createdAt + ", "
                        + "isBanned=" + isBanned + ", "
                        + "isInvited=" + isInvited
                        + "}";
            }
            return $toString;
        }

        /**
         * Fields checked non-null are compared with equals directly; nullable ones use the
         * null-safe ternary, so two null values count as equal. version uses ==, since it is a
         * primitive.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.AddProfilePicture) {
                AddProfilePictureMutation.AddProfilePicture that = (AddProfilePictureMutation.AddProfilePicture) o;
                return this.__typename.equals(that.__typename) && this.userId.equals(that.userId) && this.publicProfile.equals(that.publicProfile)
                        && (this.identity == null ? that.identity == null : this.identity.equals(that.identity)) && this.preferences.equals(that.preferences)
                        && (this.visibility == null ? that.visibility == null : this.visibility.equals(that.visibility)) && (this.isEnabled == null ? that.isEnabled == null : this.isEnabled.equals(that.isEnabled)) && this.version == that.version && this.createdAt.equals(that.createdAt)
                        && (this.isBanned == null ? that.isBanned == null : this.isBanned.equals(that.isBanned)) && (this.isInvited == null ? that.isInvited == null : this.isInvited.equals(that.isInvited));
            }
            return false;
        }

        /**
         * Follows the same order as equals. A null field contributes 0, and a Boolean contributes
         * 1231 for true or 1237 for false, so null, true and false all hash differently.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= userId.hashCode();
                h *= 1000003;
                h ^= publicProfile.hashCode();
                h *= 1000003;
                h ^= (identity == null) ? 0 : identity.hashCode();
                h *= 1000003;
                h ^= preferences.hashCode();
                h *= 1000003;
                h ^= (visibility == null) ? 0 : visibility.hashCode();
                h *= 1000003;
                h ^= (isEnabled == null) ? 0 : isEnabled.hashCode();
                h *= 1000003;
                // Integer hash of a primitive is its own value, so the int is XORed in as is; for
                // example, version 5 flips bits 0 and 2 of h.
                h ^= version;
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= (isBanned == null) ? 0 : isBanned.hashCode();
                h *= 1000003;
                h ^= (isInvited == null) ? 0 : isInvited.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper for each nested object type; all three are created along with this
         * mapper and reused for every object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.AddProfilePicture> {
            final AddProfilePictureMutation.PublicProfile.Mapper publicProfileFieldMapper = new AddProfilePictureMutation.PublicProfile.Mapper();

            final AddProfilePictureMutation.Identity.Mapper identityFieldMapper = new AddProfilePictureMutation.Identity.Mapper();

            final AddProfilePictureMutation.Preferences.Mapper preferencesFieldMapper = new AddProfilePictureMutation.Preferences.Mapper();

            /**
             * Reads every field into a local variable first, converting strings to enums only at
             * construction time, so the null checks happen in one place, the constructor.
             */
            @Override
            public AddProfilePictureMutation.AddProfilePicture map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String userId = reader.readString(FIELDS[1]);
                final AddProfilePictureMutation.PublicProfile publicProfile = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<AddProfilePictureMutation.PublicProfile>() {
                    @Override
                    public AddProfilePictureMutation.PublicProfile read(ResponseReader reader) {
                        return publicProfileFieldMapper.map(reader);
                    }
                });
                final AddProfilePictureMutation.Identity identity = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<AddProfilePictureMutation.Identity>() {
                    @Override
                    public AddProfilePictureMutation.Identity read(ResponseReader reader) {
                        return identityFieldMapper.map(reader);
                    }
                });
                final AddProfilePictureMutation.Preferences preferences = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<AddProfilePictureMutation.Preferences>() {
                    @Override
                    public AddProfilePictureMutation.Preferences read(ResponseReader reader) {
                        return preferencesFieldMapper.map(reader);
                    }
                });
                // Read as a raw string and converted below; a string that names no Visibility
                // constant makes valueOf throw IllegalArgumentException, and the whole mapping
                // fails.
                final String visibility = reader.readString(FIELDS[5]);
                final Boolean isEnabled = reader.readBoolean(FIELDS[6]);
                // The Integer is unboxed into the int constructor parameter, so this depends on
                // the value being present, as the non-null flag on FIELDS[7] declares.
                final Integer version = reader.readInt(FIELDS[7]);
                final String createdAt = reader.readString(FIELDS[8]);
                final Boolean isBanned = reader.readBoolean(FIELDS[9]);
                final Boolean isInvited = reader.readBoolean(FIELDS[10]);
                // Null-guarded conversion: a missing visibility stays null rather than reaching
                // valueOf, which would throw on a null name.
                return new AddProfilePictureMutation.AddProfilePicture(__typename, userId, publicProfile, identity, preferences,
                        visibility != null ? Visibility.valueOf(visibility) : null, isEnabled, version, createdAt, isBanned, isInvited);
            }
        }
    }

    /**
     * The profile details inside the returned user. Only typename, gender, name, birthday and
     * location are required; every other field may be null, including the lists.
     */
    public static class PublicProfile {
        /**
         * There are 36 entries, indices 0 to 35, that the marshaller and Mapper use by number.
         * Inserting an entry in the middle shifts every later index, so both methods must be
         * updated to match. userId and birthday are custom scalar types, while media,
         * profilePrompts, ethnicity and traits are lists.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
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
         * Declared with the ID custom type in FIELDS but stored as a plain String, and it may be
         * null here, unlike the outer AddProfilePicture.userId.
         */
        final String userId;

        /**
         * Required: the Mapper converts the string with Gender.valueOf, and the constructor
         * rejects a null result, so a response without gender fails to map.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * Kept in the string form that the AWSDATETIME custom type yields; no date parsing happens
         * in this file.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Holds the list as the reader built it, in server order; null means the field was absent,
         * which differs from an empty list.
         */
        final List<Medium> media;

        final List<ProfilePrompt> profilePrompts;

        final AddProfilePictureMutation.Location location;

        final String lastActive;

        final Boolean isBlocked;

        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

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

        final List<String> traits;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Enum and list fields arrive already converted by the Mapper. Lists are stored by
         * reference, so later changes to a passed list show through this object and alter its
         * equals result, while its cached hash does not change.
         */
        public PublicProfile(String __typename, String userId, Gender gender,
                             String genderIdentity, String name, String birthday, String bioText,
                             String education, String jobTitle, String employer, List<Medium> media,
                             List<ProfilePrompt> profilePrompts, AddProfilePictureMutation.Location location,
                             String lastActive, Boolean isBlocked, Integer height, Mbti mbti,
                             Zodiac starSign, ExerciseFrequency exercise, AccountType profileType,
                             DatingIntent intent, EducationLevel educationLevel,
                             List<Ethnicity> ethnicity, Pets pets,
                             DrinkingFrequency drinking, SmokingFrequency smoking,
                             HabitFrequency cannabis, VotingPreference voting, PoliticalLeaning politics,
                             Religion religion, KidsPreference kids, String vaccinationStatus,
                             String snapId, String username, Boolean isFoundingMember,
                             List<String> traits) {
            // Five fields are checked: __typename, gender, name, birthday and location. Each fails
            // with a NullPointerException carrying its quoted message, matching the non-null flags
            // in FIELDS.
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

        public Gender getGender() {
            return gender;
        }

        public String getGenderIdentity() {
            return genderIdentity;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBioText() {
            return this.bioText;
        }

        public String getEducation() {
            return this.education;
        }

        public String getJobTitle() {
            return this.jobTitle;
        }

        public String getEmployer() {
            return this.employer;
        }

        public List<AddProfilePictureMutation.Medium> getMedia() {
            return this.media;
        }

        public List<AddProfilePictureMutation.ProfilePrompt> getProfilePrompts() {
            return profilePrompts;
        }

        public AddProfilePictureMutation.Location getLocationValue() {
            return this.location;
        }

        public String getLastActive() {
            return this.lastActive;
        }

        public Integer getHeight() {
            return this.height;
        }

        public Mbti getMbti() {
            return this.mbti;
        }

        public Zodiac getStarSign() {
            return this.starSign;
        }

        public ExerciseFrequency getExercise() {
            return this.exercise;
        }

        public AccountType getProfileType() {
            return this.profileType;
        }

        public DatingIntent getIntent() {
            return this.intent;
        }

        public EducationLevel getEducationLevel() {
            return this.educationLevel;
        }

        public Pets getPets() {
            return pets;
        }

        public DrinkingFrequency getDrinking() {
            return drinking;
        }

        public SmokingFrequency getSmoking() {
            return smoking;
        }

        public HabitFrequency getCannabis() {
            return cannabis;
        }

        public VotingPreference getVoting() {
            return voting;
        }

        public PoliticalLeaning getPolitics() {
            return politics;
        }

        public Religion getReligion() {
            return religion;
        }

        public KidsPreference getKids() {
            return kids;
        }

        public String getVaccinationStatus() {
            return vaccinationStatus;
        }

        public String getSnapId() {
            return snapId;
        }

        public String getUsername() {
            return username;
        }

        public Boolean getIsFoundingMember() {
            return isFoundingMember;
        }

        public List<String> getTraits() {
            return traits;
        }

        /**
         * Writes fields in FIELDS order. The required ones (gender, location) are dereferenced
         * directly, while each nullable enum becomes either its name() or null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The cast is valid because FIELDS[1] was built with forCustomType; changing
                    // that entry to forString would make this cast fail at runtime.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], userId);
                    // No null check is needed, since the constructor requires gender; the name
                    // written is the one the Mapper's Gender.valueOf expects to read back.
                    writer.writeString(FIELDS[2], gender.name());
                    writer.writeString(FIELDS[3], genderIdentity);
                    writer.writeString(FIELDS[4], name);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthday);
                    writer.writeString(FIELDS[6], bioText);
                    writer.writeString(FIELDS[7], education);
                    writer.writeString(FIELDS[8], jobTitle);
                    writer.writeString(FIELDS[9], employer);
                    // The writer calls the ListWriter once for each element, and each element is
                    // cast to Medium, so the list must hold only Medium objects.
                    writer.writeList(FIELDS[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((AddProfilePictureMutation.Medium) listItem).marshaller());
                        }
                    });
                    writer.writeList(FIELDS[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((AddProfilePictureMutation.ProfilePrompt) listItem).marshaller());
                        }
                    });
                    // location is required by the constructor, so its marshaller is called
                    // directly.
                    writer.writeObject(FIELDS[12], location.marshaller());
                    writer.writeString(FIELDS[13], lastActive);
                    writer.writeBoolean(FIELDS[14], isBlocked);
                    // height is an Integer that may be null, and it is passed on unchanged.
                    writer.writeInt(FIELDS[15], height);
                    writer.writeString(FIELDS[16], mbti != null ? mbti.name() : null);
                    writer.writeString(FIELDS[17], starSign != null ? starSign.name() : null);
                    writer.writeString(FIELDS[18], exercise != null ? exercise.name() : null);
                    writer.writeString(FIELDS[19], profileType != null ? profileType.name() : null);
                    writer.writeString(FIELDS[20], intent != null ? intent.name() : null);
                    writer.writeString(FIELDS[21], educationLevel != null ? educationLevel.name() : null);
                    // Each element is written as its enum name, which mirrors the
                    // Ethnicity.valueOf call the Mapper uses on each list item.
                    writer.writeList(FIELDS[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) listItem).name());
                        }
                    });
                    writer.writeString(FIELDS[23], pets != null ? pets.name() : null);
                    writer.writeString(FIELDS[24], drinking != null ? drinking.name() : null);
                    writer.writeString(FIELDS[25], smoking != null ? smoking.name() : null);
                    writer.writeString(FIELDS[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString(FIELDS[27], voting != null ? voting.name() : null);
                    writer.writeString(FIELDS[28], politics != null ? politics.name() : null);
                    writer.writeString(FIELDS[29], religion != null ? religion.name() : null);
                    writer.writeString(FIELDS[30], kids != null ? kids.name() : null);
                    writer.writeString(FIELDS[31], vaccinationStatus);
                    writer.writeString(FIELDS[32], snapId);
                    writer.writeString(FIELDS[33], username);
                    writer.writeBoolean(FIELDS[34], isFoundingMember);
                    // traits elements are written as plain strings with no conversion, the same
                    // way the Mapper reads them.
                    writer.writeList(FIELDS[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) listItem);
                        }
                    });
                }
            };
        }

        /**
         * Built from all 36 fields and cached; nested lists print through their elements' own
         * cached toString values.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PublicProfile{"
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

        /**
         * Null-safe for each nullable field; lists compare by List.equals, so element order
         * matters, and media in another order counts as a different profile.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.PublicProfile) {
                AddProfilePictureMutation.PublicProfile that = (AddProfilePictureMutation.PublicProfile) o;
                // Fields held as enum constants compare by identity through equals, so values
                // mapped from the same server string are always equal.
                return this.__typename.equals(that.__typename)
                        && (this.userId == null ? that.userId == null : this.userId.equals(that.userId))
                        && this.gender.equals(that.gender)
                        && (this.genderIdentity == null ? that.genderIdentity == null : this.genderIdentity.equals(that.genderIdentity))
                        && this.name.equals(that.name)
                        && this.birthday.equals(that.birthday)
                        && (this.bioText == null ? that.bioText == null : this.bioText.equals(that.bioText))
                        && (this.education == null ? that.education == null : this.education.equals(that.education))
                        && (this.jobTitle == null ? that.jobTitle == null : this.jobTitle.equals(that.jobTitle))
                        && (this.employer == null ? that.employer == null : this.employer.equals(that.employer))
                        && (this.media == null ? that.media == null : this.media.equals(that.media))
                        && (this.profilePrompts == null ? that.profilePrompts == null : this.profilePrompts.equals(that.profilePrompts))
                        && this.location.equals(that.location)
                        && (this.lastActive == null ? that.lastActive == null : this.lastActive.equals(that.lastActive))
                        && (this.isBlocked == null ? that.isBlocked == null : this.isBlocked.equals(that.isBlocked))
                        && (this.height == null ? that.height == null : this.height.equals(that.height))
                        && (this.mbti == null ? that.mbti == null : this.mbti.equals(that.mbti))
                        && (this.starSign == null ? that.starSign == null : this.starSign.equals(that.starSign))
                        && (this.exercise == null ? that.exercise == null : this.exercise.equals(that.exercise))
                        && (this.profileType == null ? that.profileType == null : this.profileType.equals(that.profileType))
                        && (this.intent == null ? that.intent == null : this.intent.equals(that.intent))
                        && (this.educationLevel == null ? that.educationLevel == null : this.educationLevel.equals(that.educationLevel))
                        && (this.ethnicity == null ? that.ethnicity == null : this.ethnicity.equals(that.ethnicity))
                        && (this.pets == null ? that.pets == null : this.pets.equals(that.pets))
                        && (this.drinking == null ? that.drinking == null : this.drinking.equals(that.drinking))
                        && (this.smoking == null ? that.smoking == null : this.smoking.equals(that.smoking))
                        && (this.cannabis == null ? that.cannabis == null : this.cannabis.equals(that.cannabis))
                        && (this.voting == null ? that.voting == null : this.voting.equals(that.voting))
                        && (this.politics == null ? that.politics == null : this.politics.equals(that.politics))
                        && (this.religion == null ? that.religion == null : this.religion.equals(that.religion))
                        && (this.kids == null ? that.kids == null : this.kids.equals(that.kids))
                        && (this.vaccinationStatus == null ? that.vaccinationStatus == null : this.vaccinationStatus.equals(that.vaccinationStatus))
                        && (this.snapId == null ? that.snapId == null : this.snapId.equals(that.snapId))
                        && (this.username == null ? that.username == null : this.username.equals(that.username))
                        && (this.isFoundingMember == null ? that.isFoundingMember == null : this.isFoundingMember.equals(that.isFoundingMember))
                        && (this.traits == null ? that.traits == null : this.traits.equals(that.traits));
            }
            return false;
        }

        /**
         * Enum hashes come from Object identity, so this hash can differ between JVM runs and must
         * not be persisted or sent elsewhere; within one process it agrees with equals.
         */
        @Override
        public int hashCode() {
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
                h ^= (bioText == null ? 0 : bioText.hashCode());
                h *= 1000003;
                h ^= (education == null ? 0 : education.hashCode());
                h *= 1000003;
                h ^= (jobTitle == null ? 0 : jobTitle.hashCode());
                h *= 1000003;
                h ^= (employer == null ? 0 : employer.hashCode());
                h *= 1000003;
                h ^= (media == null ? 0 : media.hashCode());
                h *= 1000003;
                h ^= (profilePrompts == null ? 0 : profilePrompts.hashCode());
                h *= 1000003;
                h ^= location.hashCode();
                h *= 1000003;
                h ^= (lastActive == null ? 0 : lastActive.hashCode());
                h *= 1000003;
                h ^= (isBlocked == null ? 0 : isBlocked.hashCode());
                h *= 1000003;
                h ^= (height == null ? 0 : height.hashCode());
                h *= 1000003;
                h ^= (mbti == null ? 0 : mbti.hashCode());
                h *= 1000003;
                h ^= (starSign == null ? 0 : starSign.hashCode());
                h *= 1000003;
                h ^= (exercise == null ? 0 : exercise.hashCode());
                h *= 1000003;
                h ^= (profileType == null ? 0 : profileType.hashCode());
                h *= 1000003;
                h ^= (intent == null ? 0 : intent.hashCode());
                h *= 1000003;
                h ^= (educationLevel == null ? 0 : educationLevel.hashCode());
                h *= 1000003;
                h ^= (ethnicity == null ? 0 : ethnicity.hashCode());
                h *= 1000003;
                h ^= (pets == null ? 0 : pets.hashCode());
                h *= 1000003;
                h ^= (drinking == null ? 0 : drinking.hashCode());
                h *= 1000003;
                h ^= (smoking == null ? 0 : smoking.hashCode());
                h *= 1000003;
                h ^= (cannabis == null ? 0 : cannabis.hashCode());
                h *= 1000003;
                h ^= (voting == null ? 0 : voting.hashCode());
                h *= 1000003;
                h ^= (politics == null ? 0 : politics.hashCode());
                h *= 1000003;
                h ^= (religion == null ? 0 : religion.hashCode());
                h *= 1000003;
                h ^= (kids == null ? 0 : kids.hashCode());
                h *= 1000003;
                h ^= (vaccinationStatus == null ? 0 : vaccinationStatus.hashCode());
                h *= 1000003;
                h ^= (snapId == null ? 0 : snapId.hashCode());
                h *= 1000003;
                h ^= (username == null ? 0 : username.hashCode());
                h *= 1000003;
                h ^= (isFoundingMember == null ? 0 : isFoundingMember.hashCode());
                h *= 1000003;
                h ^= (traits == null ? 0 : traits.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds three nested mappers, reused for every list element and for the location object
         * that this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.PublicProfile> {
            final AddProfilePictureMutation.Medium.Mapper mediaFieldMapper = new AddProfilePictureMutation.Medium.Mapper();

            final AddProfilePictureMutation.ProfilePrompt.Mapper profilePromptsFieldMapper = new AddProfilePictureMutation.ProfilePrompt.Mapper();

            final AddProfilePictureMutation.Location.Mapper locationFieldMapper = new AddProfilePictureMutation.Location.Mapper();

            /**
             * Reads all 36 fields in FIELDS order into locals. Enum strings are converted only in
             * the final constructor call, while the ethnicity list converts its items as it reads
             * them.
             */
            @Override
            public AddProfilePictureMutation.PublicProfile map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // readCustomType returns whatever the registered adapter for ID produces, and the
                // result is assigned as a String here; the same applies to birthday below.
                final String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // Read as a string; the null guard at construction leaves a missing gender as
                // null, which the constructor then rejects.
                final String gender = reader.readString(FIELDS[2]);
                final String genderIdentity = reader.readString(FIELDS[3]);
                final String name = reader.readString(FIELDS[4]);
                final String birthday = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final String bioText = reader.readString(FIELDS[6]);
                final String education = reader.readString(FIELDS[7]);
                final String jobTitle = reader.readString(FIELDS[8]);
                final String employer = reader.readString(FIELDS[9]);
                // Each list item is read as an object and mapped by the shared mediaFieldMapper; a
                // null list stays null.
                final List<Medium> media = reader.readList(FIELDS[10], new ResponseReader.ListReader<AddProfilePictureMutation.Medium>() {
                    @Override
                    public AddProfilePictureMutation.Medium read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddProfilePictureMutation.Medium>() {
                            @Override
                            public AddProfilePictureMutation.Medium read(ResponseReader reader) {
                                return mediaFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<ProfilePrompt> profilePrompts = reader.readList(FIELDS[11], new ResponseReader.ListReader<AddProfilePictureMutation.ProfilePrompt>() {
                    @Override
                    public AddProfilePictureMutation.ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddProfilePictureMutation.ProfilePrompt>() {
                            @Override
                            public AddProfilePictureMutation.ProfilePrompt read(ResponseReader reader) {
                                return profilePromptsFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If location is missing, the ObjectReader is not called and null reaches the
                // constructor, which rejects it.
                final AddProfilePictureMutation.Location location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<AddProfilePictureMutation.Location>() {
                    @Override
                    public AddProfilePictureMutation.Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString(FIELDS[13]);
                final Boolean isBlocked = reader.readBoolean(FIELDS[14]);
                final Integer height = reader.readInt(FIELDS[15]);
                final String mbti = reader.readString(FIELDS[16]);
                final String starSign = reader.readString(FIELDS[17]);
                final String exercise = reader.readString(FIELDS[18]);
                final String profileType = reader.readString(FIELDS[19]);
                final String intent = reader.readString(FIELDS[20]);
                final String educationLevel = reader.readString(FIELDS[21]);
                // Converts each item as it is read, so an unknown ethnicity string makes valueOf
                // throw IllegalArgumentException in the middle of the list and aborts the whole
                // mapping.
                final List<Ethnicity> ethnicity = reader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String pets = reader.readString(FIELDS[23]);
                final String drinking = reader.readString(FIELDS[24]);
                final String smoking = reader.readString(FIELDS[25]);
                final String cannabis = reader.readString(FIELDS[26]);
                final String voting = reader.readString(FIELDS[27]);
                final String politics = reader.readString(FIELDS[28]);
                final String religion = reader.readString(FIELDS[29]);
                final String kids = reader.readString(FIELDS[30]);
                final String vaccinationStatus = reader.readString(FIELDS[31]);
                final String snapId = reader.readString(FIELDS[32]);
                final String username = reader.readString(FIELDS[33]);
                final Boolean isFoundingMember = reader.readBoolean(FIELDS[34]);
                // traits items need no conversion and are returned exactly as the reader gives
                // them.
                final List<String> traits = reader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each single enum is converted here with a null guard, so absent values stay
                // null. An unknown constant name throws IllegalArgumentException and aborts the
                // profile.
                return new AddProfilePictureMutation.PublicProfile(__typename, userId,
                        gender != null ? Gender.valueOf(gender) : null, genderIdentity,
                        name, birthday, bioText, education,
                        jobTitle, employer, media, profilePrompts,
                        location, lastActive, isBlocked,
                        height, mbti != null ? Mbti.valueOf(mbti) : null, starSign != null ? Zodiac.valueOf(starSign) : null,
                        exercise != null ? ExerciseFrequency.valueOf(exercise) : null, profileType != null ? AccountType.valueOf(profileType) : null,
                        intent != null ? DatingIntent.valueOf(intent) : null, educationLevel != null ? EducationLevel.valueOf(educationLevel) : null, ethnicity,
                        pets != null ? Pets.valueOf(pets) : null, drinking != null ? DrinkingFrequency.valueOf(drinking) : null,
                        smoking != null ? SmokingFrequency.valueOf(smoking) : null, cannabis != null ? HabitFrequency.valueOf(cannabis) : null,
                        voting != null ? VotingPreference.valueOf(voting) : null, politics != null ? PoliticalLeaning.valueOf(politics) : null,
                        religion != null ? Religion.valueOf(religion) : null, kids != null ? KidsPreference.valueOf(kids) : null,
                        vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * One media entry in the profile; only typename, key and mimeType are required, while the
     * thumbnail, dimensions and prompt may all be missing.
     */
    public static class Medium {
        /**
         * Indices 0 to 8 are used by the marshaller and Mapper; thumbnail and prompt are nested
         * objects with their own Mappers.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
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

        final AddProfilePictureMutation.Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final AddProfilePictureMutation.Prompt prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null typename, key or mimeType with a NullPointerException; width, height and
         * aspectRatio are stored as given, with no check that aspectRatio agrees with width and
         * height.
         */
        public Medium(String __typename, String key, String mimeType,
                      String thumbnailKey, AddProfilePictureMutation.Thumbnail thumbnail, Integer width,
                      Integer height, Double aspectRatio, AddProfilePictureMutation.Prompt prompt) {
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

        public String getThumbnailKey() {
            return this.thumbnailKey;
        }

        public Integer getWidth() {
            return this.width;
        }

        public Integer getHeight() {
            return this.height;
        }

        public Double getAspectRatio() {
            return this.aspectRatio;
        }

        public AddProfilePictureMutation.Prompt getPrompt() {
            return this.prompt;
        }

        /**
         * Nullable nested objects are guarded so that null becomes a null object field, and the
         * boxed numbers are passed through as they are, nulls included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], key);
                    writer.writeString(FIELDS[2], mimeType);
                    writer.writeString(FIELDS[3], thumbnailKey);
                    // Guarded because thumbnail is nullable; calling marshaller() on null would
                    // throw here.
                    writer.writeObject(FIELDS[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt(FIELDS[5], width);
                    writer.writeInt(FIELDS[6], height);
                    // aspectRatio is written as a Double, so a null value reaches the writer as
                    // null instead of being unboxed.
                    writer.writeDouble(FIELDS[7], aspectRatio);
                    writer.writeObject(FIELDS[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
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

        /**
         * Compares all nine fields. Double.equals, used for aspectRatio, treats NaN as equal to
         * NaN and 0.0 as different from -0.0.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.Medium) {
                AddProfilePictureMutation.Medium that = (AddProfilePictureMutation.Medium) o;
                return this.__typename.equals(that.__typename)
                        && this.key.equals(that.key)
                        && this.mimeType.equals(that.mimeType)
                        && (this.thumbnailKey == null ? that.thumbnailKey == null : this.thumbnailKey.equals(that.thumbnailKey))
                        && (this.thumbnail == null ? that.thumbnail == null : this.thumbnail.equals(that.thumbnail))
                        && (this.width == null ? that.width == null : this.width.equals(that.width))
                        && (this.height == null ? that.height == null : this.height.equals(that.height))
                        && (this.aspectRatio == null ? that.aspectRatio == null : this.aspectRatio.equals(that.aspectRatio))
                        && (this.prompt == null ? that.prompt == null : this.prompt.equals(that.prompt));
            }
            return false;
        }

        /**
         * Nullable fields contribute 0 when null; for example, a missing width and a width of 0
         * both XOR in 0, so they hash the same, even though equals tells them apart.
         */
        @Override
        public int hashCode() {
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
                h ^= (prompt == null ? 0 : prompt.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds the two nested mappers; each one is used only when its field is present in the
         * response.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Medium> {
            final AddProfilePictureMutation.Thumbnail.Mapper thumbnailFieldMapper = new AddProfilePictureMutation.Thumbnail.Mapper();

            final AddProfilePictureMutation.Prompt.Mapper promptFieldMapper = new AddProfilePictureMutation.Prompt.Mapper();

            /**
             * Reads the nine fields in FIELDS order and passes them straight to the constructor,
             * since Medium has no enum fields to convert.
             */
            @Override
            public AddProfilePictureMutation.Medium map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String key = reader.readString(FIELDS[1]);
                final String mimeType = reader.readString(FIELDS[2]);
                final String thumbnailKey = reader.readString(FIELDS[3]);
                final AddProfilePictureMutation.Thumbnail thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<AddProfilePictureMutation.Thumbnail>() {
                    @Override
                    public AddProfilePictureMutation.Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt(FIELDS[5]);
                final Integer height = reader.readInt(FIELDS[6]);
                final Double aspectRatio = reader.readDouble(FIELDS[7]);
                final AddProfilePictureMutation.Prompt prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<AddProfilePictureMutation.Prompt>() {
                    @Override
                    public AddProfilePictureMutation.Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                return new AddProfilePictureMutation.Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Thumbnail data for one media entry; only the typename is required.
     */
    public static class Thumbnail {
        /**
         * key uses the ID custom type and moderationLabels uses AWSJSON, so both go through custom
         * type adapters instead of plain string reads.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        /**
         * Held as the raw JSON text that the AWSJSON adapter yields; nothing in this class parses
         * it.
         */
        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; key, data and moderationLabels may each be null.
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
                    writer.writeString(FIELDS[0], __typename);
                    // The casts on FIELDS[1] and FIELDS[3] depend on those entries staying
                    // forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], key);
                    writer.writeString(FIELDS[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], moderationLabels);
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
            if (o instanceof AddProfilePictureMutation.Thumbnail) {
                AddProfilePictureMutation.Thumbnail that = (AddProfilePictureMutation.Thumbnail) o;
                return this.__typename.equals(that.__typename)
                        && (this.key == null ? that.key == null : this.key.equals(that.key))
                        && (this.data == null ? that.data == null : this.data.equals(that.data))
                        && (this.moderationLabels == null ? that.moderationLabels == null : this.moderationLabels.equals(that.moderationLabels));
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
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null ? 0 : moderationLabels.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the custom-typed key and moderationLabels with readCustomType and the plain data
         * field as a string, in FIELDS order.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Thumbnail> {
            @Override
            public AddProfilePictureMutation.Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String key = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String data = reader.readString(FIELDS[2]);
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new AddProfilePictureMutation.Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * The prompt attached to a media entry; title may be null.
     */
    public static class Prompt {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null typename with a NullPointerException and accepts a null title.
         */
        public Prompt(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], title);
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
            if (o instanceof AddProfilePictureMutation.Prompt) {
                AddProfilePictureMutation.Prompt that = (AddProfilePictureMutation.Prompt) o;
                return this.__typename.equals(that.__typename)
                        && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }

        /**
         * For a null title the last step XORs in 0, so the cached hash equals the product from the
         * step before, after int overflow wraps it silently.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (title == null ? 0 : title.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Prompt> {
            @Override
            public AddProfilePictureMutation.Prompt map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                return new AddProfilePictureMutation.Prompt(__typename, title);
            }
        }
    }

    /**
     * A latitude and longitude pair, both required and stored as primitive doubles.
     */
    public static class Location {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        /**
         * A primitive, so it cannot be null; the Mapper's readDouble result is unboxed when
         * assigned, which relies on the value being present, as the non-null flag declares.
         */
        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename can be checked for null, because lat and lon are primitives.
         */
        public Location(String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    // The primitive is boxed to a Double for the writer, so it is never null.
                    writer.writeDouble(FIELDS[1], lat);
                    writer.writeDouble(FIELDS[2], lon);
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

        /**
         * Compares coordinates by their bit patterns, not with ==, so this stays consistent with
         * hashCode.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.Location) {
                AddProfilePictureMutation.Location that = (AddProfilePictureMutation.Location) o;
                // With doubleToLongBits, two NaN values count as equal, which == would not allow,
                // while 0.0 and -0.0 count as different because their bits differ.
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
                // Double.hashCode folds the same bits that equals compares, high half XOR low
                // half; lat 0.0 has all bits zero and contributes 0.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads both coordinates in FIELDS order; they are unboxed straight into double locals.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Location> {
            @Override
            public AddProfilePictureMutation.Location map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // Assigning the boxed result to a primitive double would throw
                // NullPointerException if the field were missing, which FIELDS[1] rules out by
                // declaring it non-null.
                final double lat = reader.readDouble(FIELDS[1]);
                final double lon = reader.readDouble(FIELDS[2]);
                return new AddProfilePictureMutation.Location(__typename, lat, lon);
            }
        }
    }

    /**
     * One question-and-answer pair from the profile; all three fields are required.
     */
    public static class ProfilePrompt {
        static final ResponseField[] FIELDS = new ResponseField[]{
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
         * Rejects null for each of the three fields with a NullPointerException, so equals and
         * hashCode below can dereference all of them without checks.
         */
        public ProfilePrompt(String __typename, String prompt, String response) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        public String getPrompt() {
            return prompt;
        }

        public String getResponse() {
            return response;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], prompt);
                    writer.writeString(FIELDS[2], response);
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

        /**
         * No null guards are needed, because the constructor ensures all three strings are
         * non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.ProfilePrompt) {
                AddProfilePictureMutation.ProfilePrompt that = (AddProfilePictureMutation.ProfilePrompt) o;
                return this.__typename.equals(that.__typename)
                        && this.prompt.equals(that.prompt)
                        && this.response.equals(that.response);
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
                h ^= prompt.hashCode();
                h *= 1000003;
                h ^= response.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads three strings in FIELDS order; if any is missing, the constructor throws and the
         * enclosing profilePrompts list fails to map.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.ProfilePrompt> {
            @Override
            public AddProfilePictureMutation.ProfilePrompt map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String prompt = reader.readString(FIELDS[1]);
                final String response = reader.readString(FIELDS[2]);
                return new AddProfilePictureMutation.ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * Account details about the user; only the typename is required, and the whole object may be
     * null on AddProfilePicture.
     */
    public static class Identity {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("accountId", "accountId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cognitoIdentityPoolId", "cognitoIdentityPoolId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("sourceIp", "sourceIp", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("signUpUsername", "signUpUsername", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String accountId;

        final String cognitoIdentityPoolId;

        /**
         * A list of strings in server order; null means it was absent.
         */
        final List<String> sourceIp;

        final String username;

        final String signUpUsername;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects only a null typename; every other field, including the list, is stored as given
         * and may be null.
         */
        public Identity(String __typename, String accountId, String cognitoIdentityPoolId,
                        List<String> sourceIp, String username, String signUpUsername) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.accountId = accountId;
            this.cognitoIdentityPoolId = cognitoIdentityPoolId;
            this.sourceIp = sourceIp;
            this.username = username;
            this.signUpUsername = signUpUsername;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeString(FIELDS[1], accountId);
                    writer.writeString(FIELDS[2], cognitoIdentityPoolId);
                    // Each element is cast to String, so the list must hold only strings.
                    writer.writeList(FIELDS[3], sourceIp, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) listItem);
                        }
                    });
                    writer.writeString(FIELDS[4], username);
                    writer.writeString(FIELDS[5], signUpUsername);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Identity{"
                        + "__typename=" + __typename + ", "
                        + "accountId=" + accountId + ", "
                        + "cognitoIdentityPoolId=" + cognitoIdentityPoolId + ", "
                        + "sourceIp=" + sourceIp + ", "
                        + "username=" + username + ", "
                        + "signUpUsername=" + signUpUsername
                        + "}";
            }
            return $toString;
        }

        /**
         * sourceIp compares with List.equals, so the same addresses in another order do not count
         * as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.Identity) {
                AddProfilePictureMutation.Identity that = (AddProfilePictureMutation.Identity) o;
                return this.__typename.equals(that.__typename)
                        && (this.accountId == null ? that.accountId == null : this.accountId.equals(that.accountId))
                        && (this.cognitoIdentityPoolId == null ? that.cognitoIdentityPoolId == null : this.cognitoIdentityPoolId.equals(that.cognitoIdentityPoolId))
                        && (this.sourceIp == null ? that.sourceIp == null : this.sourceIp.equals(that.sourceIp))
                        && (this.username == null ? that.username == null : this.username.equals(that.username))
                        && (this.signUpUsername == null ? that.signUpUsername == null : this.signUpUsername.equals(that.signUpUsername));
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
                h ^= (accountId == null) ? 0 : accountId.hashCode();
                h *= 1000003;
                h ^= (cognitoIdentityPoolId == null) ? 0 : cognitoIdentityPoolId.hashCode();
                h *= 1000003;
                h ^= (sourceIp == null) ? 0 : sourceIp.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (signUpUsername == null ? 0 : signUpUsername.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads six fields in FIELDS order; the sourceIp items are returned exactly as read, with
         * no conversion.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Identity> {
            @Override
            public AddProfilePictureMutation.Identity map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String accountId = reader.readString(FIELDS[1]);
                final String cognitoIdentityPoolId = reader.readString(FIELDS[2]);
                // The inner ListReader runs once per element; if the field is absent, no list is
                // created and null is stored.
                final List<String> sourceIp = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String username = reader.readString(FIELDS[4]);
                final String signUpUsername = reader.readString(FIELDS[5]);
                return new AddProfilePictureMutation.Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username, signUpUsername);
            }
        }
    }

    /**
     * The user's matching preferences; the numbers may be null and there is no check that minAge
     * is at most maxAge.
     */
    public static class Preferences {
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("minAge", "minAge", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("maxAge", "maxAge", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("maxDistance", "maxDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("distanceMetric", "distanceMetric", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("matchPreference", "matchPreference", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final Integer minAge;

        final Integer maxAge;

        final Integer maxDistance;

        /**
         * Converted from a string by DistanceUnit.valueOf in the Mapper and written back by
         * name(), so the constant names must match the server strings.
         */
        final DistanceUnit distanceMetric;

        final SeekingGender matchPreference;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; both enums and all three Integers may be null.
         */
        public Preferences(String __typename, Integer minAge, Integer maxAge,
                           Integer maxDistance, DistanceUnit distanceMetric, SeekingGender matchPreference) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.minAge = minAge;
            this.maxAge = maxAge;
            this.maxDistance = maxDistance;
            this.distanceMetric = distanceMetric;
            this.matchPreference = matchPreference;
        }

        public Integer getMinAge() {
            return this.minAge;
        }

        public Integer getMaxAge() {
            return this.maxAge;
        }

        public Integer getMaxDistance() {
            return this.maxDistance;
        }

        public DistanceUnit getDistanceMetric() {
            return this.distanceMetric;
        }

        public SeekingGender getMatchPreference() {
            return this.matchPreference;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], __typename);
                    writer.writeInt(FIELDS[1], minAge);
                    writer.writeInt(FIELDS[2], maxAge);
                    writer.writeInt(FIELDS[3], maxDistance);
                    // A null enum is written as null; otherwise its name() is written, which is
                    // what the Mapper's valueOf expects.
                    writer.writeString(FIELDS[4], distanceMetric != null ? distanceMetric.name() : null);
                    writer.writeString(FIELDS[5], matchPreference != null ? matchPreference.name() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Preferences{"
                        + "__typename=" + __typename + ", "
                        + "minAge=" + minAge + ", "
                        + "maxAge=" + maxAge + ", "
                        + "maxDistance=" + maxDistance + ", "
                        + "distanceMetric=" + distanceMetric + ", "
                        + "matchPreference=" + matchPreference
                        + "}";
            }
            return $toString;
        }

        /**
         * Integers compare with equals, so the same value counts as equal whether or not the boxed
         * objects are the same instance.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddProfilePictureMutation.Preferences) {
                AddProfilePictureMutation.Preferences that = (AddProfilePictureMutation.Preferences) o;
                return this.__typename.equals(that.__typename)
                        && (this.minAge == null ? that.minAge == null : this.minAge.equals(that.minAge))
                        && (this.maxAge == null ? that.maxAge == null : this.maxAge.equals(that.maxAge))
                        && (this.maxDistance == null ? that.maxDistance == null : this.maxDistance.equals(that.maxDistance))
                        && (this.distanceMetric == null ? that.distanceMetric == null : this.distanceMetric.equals(that.distanceMetric))
                        && (this.matchPreference == null ? that.matchPreference == null : this.matchPreference.equals(that.matchPreference));
            }
            return false;
        }

        /**
         * The enum hashes come from identity, as in PublicProfile, so this value is stable only
         * within one JVM run.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (minAge == null) ? 0 : minAge.hashCode();
                h *= 1000003;
                h ^= (maxAge == null) ? 0 : maxAge.hashCode();
                h *= 1000003;
                h ^= (maxDistance == null) ? 0 : maxDistance.hashCode();
                h *= 1000003;
                h ^= (distanceMetric == null) ? 0 : distanceMetric.hashCode();
                h *= 1000003;
                h ^= (matchPreference == null ? 0 : matchPreference.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three Integers as they are and converts the two enum strings at construction
         * time.
         */
        public static final class Mapper implements ResponseFieldMapper<AddProfilePictureMutation.Preferences> {
            @Override
            public AddProfilePictureMutation.Preferences map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final Integer minAge = reader.readInt(FIELDS[1]);
                final Integer maxAge = reader.readInt(FIELDS[2]);
                final Integer maxDistance = reader.readInt(FIELDS[3]);
                final String distanceMetric = reader.readString(FIELDS[4]);
                final String matchPreference = reader.readString(FIELDS[5]);
                // Each enum conversion is guarded against null; an unknown name throws
                // IllegalArgumentException from valueOf, and the preferences, and with them the
                // whole response, fail to map.
                return new AddProfilePictureMutation.Preferences(__typename, minAge, maxAge,
                        maxDistance, distanceMetric != null ? DistanceUnit.valueOf(distanceMetric) : null, matchPreference != null ? SeekingGender.valueOf(matchPreference) : null);
            }
        }
    }
}
