/*
 * Builds a GraphQL mutation request that sends one ProfileUpdate as the variable input, and turns
 * the reply into a tree of immutable value objects. A caller makes the operation with the
 * constructor or the Builder; the client library then reads queryDocument, operationId and
 * variables to send it, and uses responseFieldMapper to build Data. Data holds CreateMe, which
 * holds PublicProfile, Identity and Preferences; PublicProfile holds Location and lists of
 * ProfilePrompt and Medium, and each Medium holds a Thumbnail and a Prompt. Each nested type has a
 * static $fields array, and its marshaller and Mapper both address fields by index into that
 * array, so reading and writing follow the same order. Enum values travel as their constant names,
 * and each type caches its toString and hashCode after first use.
 */
package com.amazonaws.amplify.generated.graphql;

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

import app.model.AccountType;
import app.model.HabitFrequency;
import app.model.CustomType;
import app.model.DatingIntent;
import app.model.DistanceUnit;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.SeekingGender;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.ProfileUpdate;
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.Visibility;
import app.model.VotingPreference;
import app.model.Zodiac;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CreateMeMutation implements Mutation {
    /**
     * One shared OperationName instance for every CreateMeMutation; its name matches the operation
     * name written in queryDocument, so renaming one without the other leaves the two out of step.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateMe";
        }
    };

    /**
     * Set once in the constructor and handed out unchanged by variables(), so an operation
     * instance carries the same input for its whole life.
     */
    private final CreateMeMutation.Variables variables;

    /**
     * No null check on input: a null input is stored under the key input in the Variables map and
     * is later passed to the writer as a null object. The document declares $input as
     * CreateMeInput with no non-null marker, so GraphQL accepts a null value there.
     */
    public CreateMeMutation(ProfileUpdate input) {
        variables = new CreateMeMutation.Variables(input);
    }

    /**
     * Each call returns a new, empty Builder; builders share no state with each other or with
     * existing operations.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        // A fixed identifier string, returned the same for every instance. It is not computed from
        // queryDocument at run time, so editing the document text leaves this value as it is.
        return "56dfd7ea0a654064de78e08b9215af9400cc8a77b7a1ecbc8937fd64840a59ca";
    }

    @Override
    public String queryDocument() {
        // The selections here must stay in step with the $fields arrays below. Each object lists
        // __typename first and then the same fields, in the same order, as its $fields array. A
        // field added to this text without a matching ResponseField, constructor argument and
        // Mapper read is never read from the reply. A ResponseField added without this text names
        // a field the request never selects, so GraphQL returns no value for it.
        return "mutation CreateMe($input: CreateMeInput) {\n" +
                "  createMe(input: $input) {\n" +
                "    __typename\n" +
                "    userId\n" +
                "    publicProfile {\n" +
                "      __typename\n" +
                "      userId\n" +
                "      gender\n" +
                "      genderIdentity\n" +
                "      name\n" +
                "      birthday\n" +
                "      bioText\n" +
                "      education\n" +
                "      jobTitle\n" +
                "      employer\n" +
                "      media {\n" +
                "        __typename\n" +
                "        key\n" +
                "        mimeType\n" +
                "        thumbnailKey\n" +
                "        thumbnail {\n" +
                "          __typename\n" +
                "          key\n" +
                "          data\n" +
                "          moderationLabels\n" +
                "        }\n" +
                "        width\n" +
                "        height\n" +
                "        aspectRatio\n" +
                "        prompt {\n" +
                "          __typename\n" +
                "          title\n" +
                "        }\n" +
                "      }\n" +
                "      profilePrompts {\n" +
                "        __typename\n" +
                "        prompt\n" +
                "        response\n" +
                "      }\n" +
                "      location {\n" +
                "        __typename\n" +
                "        lat\n" +
                "        lon\n" +
                "      }\n" +
                "      lastActive\n" +
                "      isBlocked\n" +
                "      height\n" +
                "      mbti\n" +
                "      starSign\n" +
                "      exercise\n" +
                "      profileType\n" +
                "      intent\n" +
                "      educationLevel\n" +
                "      ethnicity\n" +
                "      pets\n" +
                "      drinking\n" +
                "      smoking\n" +
                "      cannabis\n" +
                "      voting\n" +
                "      politics\n" +
                "      religion\n" +
                "      kids\n" +
                "      vaccinationStatus\n" +
                "      snapId\n" +
                "      username\n" +
                "      isFoundingMember\n" +
                "      traits\n" +
                "    }\n" +
                "    identity {\n" +
                "      __typename\n" +
                "      accountId\n" +
                "      cognitoIdentityPoolId\n" +
                "      sourceIp\n" +
                "      username\n" +
                "      signUpUsername\n" +
                "    }\n" +
                "    preferences {\n" +
                "      __typename\n" +
                "      minAge\n" +
                "      maxAge\n" +
                "      maxDistance\n" +
                "      distanceMetric\n" +
                "      matchPreference\n" +
                "    }\n" +
                "    visibility\n" +
                "    isEnabled\n" +
                "    version\n" +
                "    createdAt\n" +
                "    isBanned\n" +
                "    isInvited\n" +
                "  }\n" +
                "}";
    }

    @Override
    public CreateMeMutation.Variables variables() {
        // Returns the same Variables instance on every call; its valueMap is exposed only as a
        // read-only view.
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Makes a new Data.Mapper on each call, and with it a new chain of nested Mappers. The
        // mappers keep no per-reply state besides their child mappers, so a fresh chain per call
        // is not needed for correctness.
        return new Data.Mapper();
    }

    /**
     * Returns its argument unchanged; it applies no conversion to the parsed data.
     */
    public Data parseData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        // Returns the shared OPERATION_NAME rather than a new object, so every instance reports
        // the same name object.
        return OPERATION_NAME;
    }

    // The response data is passed through unchanged.
    @Override
    public Object wrapData(Operation.Data response) {
        // The cast assumes the library passes the Data produced by responseFieldMapper; an
        // Operation.Data of any other class throws ClassCastException here.
        Data data = (Data) response;
        parseData(data);
        return data;
    }

    /**
     * Mutable holder for the single input value. build can be called more than once, and each call
     * makes a new CreateMeMutation from whatever input is set at that moment.
     */
    public final static class Builder {
        /**
         * Starts as null, so calling build without calling input first gives an operation whose
         * input variable is null.
         */
        private ProfileUpdate input;

        /**
         * Package-private constructor: code outside this package gets a Builder only through
         * CreateMeMutation.builder().
         */
        Builder() {
        }

        /**
         * Replaces any value set earlier and returns this same builder, so calls chain, as in
         * builder().input(update).build().
         */
        public CreateMeMutation.Builder input(ProfileUpdate input) {
            this.input = input;
            return this;
        }

        public CreateMeMutation build() {
            return new CreateMeMutation(input);
        }
    }

    /**
     * Holds the operation's only variable in two forms: the ProfileUpdate object, which marshaller
     * serialises through the ProfileUpdate's own marshaller, and valueMap, which exposes the same
     * object by name.
     */
    public final static class Variables extends Operation.Variables {
        private final ProfileUpdate input;

        /**
         * LinkedHashMap keeps keys in insertion order, so the single key input is also the first.
         * The transient modifier leaves this map out of Java serialisation of a Variables object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Fills valueMap at once, so valueMap() never returns an empty map. A null input is stored
         * as a null value under the key input, which LinkedHashMap allows.
         */
        Variables(ProfileUpdate input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a new read-only view on each call; a put or remove through the view
            // throws UnsupportedOperationException, so callers can read the variables but not
            // change them.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // The marshaller reads Variables.this.input when marshal runs, not when marshaller()
            // is called; because input is final, both moments give the same value.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variable under the name input, the same key used in valueMap and
                    // the name of $input in the document. A null input is not skipped: writeObject
                    // receives null in place of a marshaller.
                    writer.writeObject("input", Variables.this.input != null ? Variables.this.input.marshaller() : null);
                }
            };
        }
    }

    /**
     * Root of the reply. It wraps the optional createMe object, can read itself from the library's
     * ResponseReader through Mapper, and can write itself back through marshaller.
     */
    public static class Data implements Operation.Data {
        /**
         * Holds one entry, the createMe field with its argument map; the marshaller and the Mapper
         * both reach it as index 0, so that entry must stay first.
         */
        static final ResponseField[] $fields;

        static {
            // Arguments of the createMe field: { input: { kind: Variable, variableName: input } }
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // The two entries mark the argument as a reference to an operation variable, looked up
            // by name, rather than a literal value; variableName must match the key input used in
            // Variables.valueMap.
            UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            arguments.put("input", inputVariable.build());
            // The fourth argument of forObject is the optional flag; true here means createMe may
            // be absent or null in the reply, and Data then holds null.
            $fields = new ResponseField[] {
                    ResponseField.forObject("createMe", "createMe", arguments.build(), true, Collections.emptyList())
            };
        }

        /**
         * May be null because the field is optional; equals, hashCode and the marshaller each test
         * for null before using it.
         */
        final CreateMe createMe;

        /**
         * Cache for toString; null means the string has not been built yet.
         */
        private volatile String $toString;

        /**
         * Cached hash value. It means something only once $hashCodeMemoized is true, since 0 could
         * also be a real hash.
         */
        private volatile int $hashCode;

        /**
         * Written after $hashCode; because both fields are volatile, a thread that reads true here
         * and then reads $hashCode sees the value stored before it.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * No checkNotNull here, unlike the required fields of the nested types, because createMe
         * is optional.
         */
        public Data(CreateMe createMe) {
            this.createMe = createMe;
        }

        public CreateMe createMe() {
            return this.createMe;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads Data.this.createMe when marshal runs.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    CreateMe createMe = Data.this.createMe;
                    // A null createMe sends null to writeObject instead of calling marshaller() on
                    // it, which would throw NullPointerException.
                    writer.writeObject($fields[0], createMe != null ? createMe.marshaller() : null);
                }
            };
        }

        /**
         * Builds a Data from a reader. It keeps one CreateMe.Mapper and reuses it on every map
         * call, so the nested mapper chain is created only once per Data.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final CreateMe.Mapper createMeFieldMapper = new CreateMe.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject looks up createMe through $fields[0] and passes a reader for that
                // object to the callback, which delegates all field reads to the shared
                // CreateMe.Mapper.
                return new Data(reader.readObject($fields[0], new ResponseReader.ObjectReader<CreateMe>() {
                    @Override
                    public CreateMe read(ResponseReader reader) {
                        return createMeFieldMapper.map(reader);
                    }
                }));
            }
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards. Since createMe is final the string never
            // needs rebuilding; two threads calling at once may each build it, and both get equal
            // text.
            if ($toString == null) {
                // For example, a Data with no createMe gives the text Data{createMe=null}.
                $toString = "Data{"
                        + "createMe=" + createMe
                        + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Compares only createMe, with two nulls counting as equal. instanceof also accepts
            // subclasses, since Data is not final.
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.createMe == null) ? (that.createMe == null) : this.createMe.equals(that.createMe);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. createMe is final, so the hash stays valid as long as the
            // objects inside it are not changed.
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003 and XORs in the field hash; with createMe
                // null this gives 1 * 1000003 ^ 0 = 1000003, the same as equals treating two nulls
                // as equal.
                int h = 1;
                h *= 1000003;
                h ^= (createMe == null) ? 0 : createMe.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
    }

    /**
     * Top-level object returned by createMe: ids, the nested profile, identity and preferences,
     * and account flags. The constructor checks the required fields, so any CreateMe it builds has
     * non-null __typename, userId, publicProfile, preferences and createdAt.
     */
    public static class CreateMe {
        /**
         * Index order here is shared by the marshaller and the Mapper, positions 0 to 10. The
         * fourth argument of each factory is the optional flag: it is false for __typename,
         * userId, publicProfile, preferences, version and createdAt, and true for the rest.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("userId", "userId", null, false, Collections.emptyList()),
                ResponseField.forObject("publicProfile", "publicProfile", null, false, Collections.emptyList()),
                ResponseField.forObject("identity", "identity", null, true, Collections.emptyList()),
                ResponseField.forObject("preferences", "preferences", null, false, Collections.emptyList()),
                ResponseField.forString("visibility", "visibility", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, true, Collections.emptyList()),
                ResponseField.forInt("version", "version", null, false, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isBanned", "isBanned", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isInvited", "isInvited", null, true, Collections.emptyList())
        };

        /**
         * The GraphQL type name the reply carried for this object; required, and part of both
         * equals and hashCode.
         */
        final String __typename;

        final String userId;

        /**
         * A user's public profile.
         */
        final PublicProfile publicProfile;

        /**
         * A user's authentication identity.
         */
        final Identity identity;

        final Preferences preferences;

        /**
         * Decoded from the reply string by enum constant name; null when the reply has no value.
         */
        final Visibility visibility;

        /**
         * Boxed so that null can mean "no value"; isBanned and isInvited are boxed for the same
         * reason.
         */
        final Boolean isEnabled;

        /**
         * A primitive int because version is non-optional. The Mapper unboxes it with intValue(),
         * so a null version in the reply ends mapping with a NullPointerException instead of
         * reaching this field.
         */
        final int version;

        /**
         * Creation timestamp.
         */
        final String createdAt;

        final Boolean isBanned;

        final Boolean isInvited;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Required reference fields go through Utils.checkNotNull with a message naming the field;
         * optional fields and the primitive version are stored as given. The first null required
         * field stops construction.
         */
        public CreateMe(String __typename, String userId, PublicProfile publicProfile,
                        Identity identity, Preferences preferences, Visibility visibility,
                        Boolean isEnabled, int version, String createdAt, Boolean isBanned,
                        Boolean isInvited) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(userId, "userId == null");
            this.userId = userId;
            Utils.checkNotNull(publicProfile, "publicProfile == null");
            this.publicProfile = publicProfile;
            // identity is optional in $fields, so it is stored without a check and may be null.
            this.identity = identity;
            Utils.checkNotNull(preferences, "preferences == null");
            this.preferences = preferences;
            this.visibility = visibility;
            this.isEnabled = isEnabled;
            this.version = version;
            Utils.checkNotNull(createdAt, "createdAt == null");
            this.createdAt = createdAt;
            this.isBanned = isBanned;
            this.isInvited = isInvited;
        }

        public String userId() {
            return this.userId;
        }

        /**
         * A user's public profile.
         */
        public PublicProfile publicProfile() {
            return this.publicProfile;
        }

        public Preferences preferences() {
            return this.preferences;
        }

        public Visibility visibility() {
            return this.visibility;
        }

        public Boolean isEnabled() {
            return this.isEnabled;
        }

        public Boolean isInvited() {
            return this.isInvited;
        }

        /**
         * Writes the fields back in $fields order. publicProfile and preferences are dereferenced
         * with no null test, which rests on the constructor checks; identity and visibility do get
         * null tests because they are optional.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], userId);
                    writer.writeObject($fields[2], publicProfile.marshaller());
                    writer.writeObject($fields[3], identity != null ? identity.marshaller() : null);
                    writer.writeObject($fields[4], preferences.marshaller());
                    // The enum is written as name(), the same text Visibility.valueOf reads, so a
                    // write followed by a read gives the same constant back.
                    writer.writeString($fields[5], visibility != null ? visibility.name() : null);
                    // writeBoolean receives the boxed value, so a null flag is passed on as null
                    // and not unboxed here.
                    writer.writeBoolean($fields[6], isEnabled);
                    // version is a primitive int and is boxed when passed to writeInt.
                    writer.writeInt($fields[7], version);
                    writer.writeString($fields[8], createdAt);
                    writer.writeBoolean($fields[9], isBanned);
                    writer.writeBoolean($fields[10], isInvited);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call. Nested objects contribute their own toString, which each of
            // them caches in the same way.
            if ($toString == null) {
                $toString = "CreateMe{"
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMe) {
                CreateMe that = (CreateMe) o;
                // Required fields are compared directly, since the constructor makes them
                // non-null; optional ones treat two nulls as equal; version is compared as a
                // primitive int.
                return this.__typename.equals(that.__typename)
                        && this.userId.equals(that.userId)
                        && this.publicProfile.equals(that.publicProfile)
                        && ((this.identity == null) ? (that.identity == null) : this.identity.equals(that.identity))
                        && this.preferences.equals(that.preferences)
                        && ((this.visibility == null) ? (that.visibility == null) : this.visibility.equals(that.visibility))
                        && ((this.isEnabled == null) ? (that.isEnabled == null) : this.isEnabled.equals(that.isEnabled))
                        && this.version == that.version
                        && this.createdAt.equals(that.createdAt)
                        && ((this.isBanned == null) ? (that.isBanned == null) : this.isBanned.equals(that.isBanned))
                        && ((this.isInvited == null) ? (that.isInvited == null) : this.isInvited.equals(that.isInvited));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in as h = (h * 1000003) ^ fieldHash, in the same order as
            // equals, with null counting as 0, so objects that are equal get equal hashes. The
            // products overflow int range and wrap around, as Java int multiplication does, and
            // the wrapped bits are part of the result.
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
                // version is XORed in as its own int value; no hashCode call is needed for a
                // primitive.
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
         * Keeps one child Mapper for each nested object type and reuses them. Each map call reads
         * all eleven fields and builds a new CreateMe.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMe> {
            final PublicProfile.Mapper publicProfileFieldMapper = new PublicProfile.Mapper();

            final Identity.Mapper identityFieldMapper = new Identity.Mapper();

            final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

            @Override
            public CreateMe map(ResponseReader reader) {
                // A missing required value comes back null here and is rejected only later, by
                // checkNotNull in the constructor.
                final String __typename = reader.readString($fields[0]);
                final String userId = reader.readString($fields[1]);
                final PublicProfile publicProfile = reader.readObject($fields[2], new ResponseReader.ObjectReader<PublicProfile>() {
                    @Override
                    public PublicProfile read(ResponseReader reader) {
                        return publicProfileFieldMapper.map(reader);
                    }
                });
                // identity is optional, so a null result here is passed to the constructor as is.
                final Identity identity = reader.readObject($fields[3], new ResponseReader.ObjectReader<Identity>() {
                    @Override
                    public Identity read(ResponseReader reader) {
                        return identityFieldMapper.map(reader);
                    }
                });
                final Preferences preferences = reader.readObject($fields[4], new ResponseReader.ObjectReader<Preferences>() {
                    @Override
                    public Preferences read(ResponseReader reader) {
                        return preferencesFieldMapper.map(reader);
                    }
                });
                // Read as a plain string and converted only when the constructor is called, so a
                // missing value stays null. A string that is not the name of a Visibility constant
                // makes valueOf throw IllegalArgumentException, and the whole mapping fails.
                final String visibility = reader.readString($fields[5]);
                final Boolean isEnabled = reader.readBoolean($fields[6]);
                // intValue() unboxes at once to match the primitive field; the Integer from
                // readInt is not kept.
                final int version = reader.readInt($fields[7]).intValue();
                final String createdAt = reader.readString($fields[8]);
                final Boolean isBanned = reader.readBoolean($fields[9]);
                final Boolean isInvited = reader.readBoolean($fields[10]);
                return new CreateMe(__typename, userId, publicProfile, identity, preferences,
                        visibility != null ? Visibility.valueOf(visibility) : null, isEnabled,
                        version, createdAt, isBanned, isInvited);
            }
        }
    }

    /**
     * Preferences object of the reply: three optional integers and two optional enum values. Only
     * __typename is required; every other field may be null and stays null through equals,
     * hashCode and the marshaller.
     */
    public static class Preferences {
        /**
         * Six entries, indices 0 to 5. distanceMetric and matchPreference are written as strings
         * here and become DistanceUnit and SeekingGender only in the Mapper.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("minAge", "minAge", null, true, Collections.emptyList()),
                ResponseField.forInt("maxAge", "maxAge", null, true, Collections.emptyList()),
                ResponseField.forInt("maxDistance", "maxDistance", null, true, Collections.emptyList()),
                ResponseField.forString("distanceMetric", "distanceMetric", null, true, Collections.emptyList()),
                ResponseField.forString("matchPreference", "matchPreference", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * No relation between minAge and maxAge is checked in this code; each value is stored
         * exactly as read.
         */
        final Integer minAge;

        final Integer maxAge;

        final Integer maxDistance;

        /**
         * Held as a DistanceUnit even though the reply field is named distanceMetric; the name and
         * the type differ, and the Mapper does the conversion.
         */
        final DistanceUnit distanceMetric;

        final SeekingGender matchPreference;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; all five settings may be null.
         */
        public Preferences(String __typename, Integer minAge, Integer maxAge, Integer maxDistance,
                           DistanceUnit distanceMetric, SeekingGender matchPreference) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.minAge = minAge;
            this.maxAge = maxAge;
            this.maxDistance = maxDistance;
            this.distanceMetric = distanceMetric;
            this.matchPreference = matchPreference;
        }

        public Integer minAge() {
            return this.minAge;
        }

        public Integer maxAge() {
            return this.maxAge;
        }

        public Integer maxDistance() {
            return this.maxDistance;
        }

        public DistanceUnit distanceMetric() {
            return this.distanceMetric;
        }

        public SeekingGender matchPreference() {
            return this.matchPreference;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    // writeInt takes the boxed Integer, so a null minAge, maxAge or maxDistance is
                    // passed on as null.
                    writer.writeInt($fields[1], minAge);
                    writer.writeInt($fields[2], maxAge);
                    writer.writeInt($fields[3], maxDistance);
                    // Enum values go out by name(), with null written for a missing value.
                    writer.writeString($fields[4], distanceMetric != null ? distanceMetric.name() : null);
                    writer.writeString($fields[5], matchPreference != null ? matchPreference.name() : null);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Preferences) {
                Preferences that = (Preferences) o;
                // Each nullable field is compared with the null-equals-null pattern, so two
                // Preferences with every setting null are equal when their __typename values
                // match.
                return this.__typename.equals(that.__typename)
                        && ((this.minAge == null) ? (that.minAge == null) : this.minAge.equals(that.minAge))
                        && ((this.maxAge == null) ? (that.maxAge == null) : this.maxAge.equals(that.maxAge))
                        && ((this.maxDistance == null) ? (that.maxDistance == null) : this.maxDistance.equals(that.maxDistance))
                        && ((this.distanceMetric == null) ? (that.distanceMetric == null) : this.distanceMetric.equals(that.distanceMetric))
                        && ((this.matchPreference == null) ? (that.matchPreference == null) : this.matchPreference.equals(that.matchPreference));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // With every setting null the result depends only on __typename: h = (1 * 1000003)
                // ^ t, then five more rounds of multiplying by 1000003 and XORing 0, where t is
                // __typename.hashCode().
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
                h ^= (matchPreference == null) ? 0 : matchPreference.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads six fields in $fields order. The two enum fields arrive as strings and are
         * converted with valueOf only when present.
         */
        public static final class Mapper implements ResponseFieldMapper<Preferences> {
            @Override
            public Preferences map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final Integer minAge = reader.readInt($fields[1]);
                final Integer maxAge = reader.readInt($fields[2]);
                final Integer maxDistance = reader.readInt($fields[3]);
                final String distanceMetric = reader.readString($fields[4]);
                final String matchPreference = reader.readString($fields[5]);
                // A name not among the constants of DistanceUnit or SeekingGender makes valueOf
                // throw IllegalArgumentException, so mapping fails instead of storing null.
                return new Preferences(__typename, minAge, maxAge, maxDistance,
                        distanceMetric != null ? DistanceUnit.valueOf(distanceMetric) : null,
                        matchPreference != null ? SeekingGender.valueOf(matchPreference) : null);
            }
        }
    }

    /**
     * A user's authentication identity.
     */
    public static class Identity {
        /**
         * Six entries, all optional except __typename. sourceIp is a list field, read and written
         * item by item through list callbacks; the rest are plain strings.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("accountId", "accountId", null, true, Collections.emptyList()),
                ResponseField.forString("cognitoIdentityPoolId", "cognitoIdentityPoolId", null, true, Collections.emptyList()),
                ResponseField.forList("sourceIp", "sourceIp", null, true, Collections.emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.emptyList()),
                ResponseField.forString("signUpUsername", "signUpUsername", null, true, Collections.emptyList())
        };

        final String __typename;

        final String accountId;

        final String cognitoIdentityPoolId;

        /**
         * Kept by reference as given to the constructor; toString and hashCode cache values
         * derived from it, so the cached values assume the list is not changed after construction.
         */
        final List<String> sourceIp;

        final String username;

        final String signUpUsername;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; all identity values, the list included, may be null.
         */
        public Identity(String __typename, String accountId, String cognitoIdentityPoolId,
                        List<String> sourceIp, String username, String signUpUsername) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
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
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], accountId);
                    writer.writeString($fields[2], cognitoIdentityPoolId);
                    // writeList receives the list and a ListWriter that writes each element as a
                    // string; the cast requires every element to be a String.
                    writer.writeList($fields[3], sourceIp, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    writer.writeString($fields[4], username);
                    writer.writeString($fields[5], signUpUsername);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Identity) {
                Identity that = (Identity) o;
                // sourceIp is compared with List.equals, element by element and in order, so the
                // same addresses in a different order are not equal.
                return this.__typename.equals(that.__typename)
                        && ((this.accountId == null) ? (that.accountId == null) : this.accountId.equals(that.accountId))
                        && ((this.cognitoIdentityPoolId == null) ? (that.cognitoIdentityPoolId == null) : this.cognitoIdentityPoolId.equals(that.cognitoIdentityPoolId))
                        && ((this.sourceIp == null) ? (that.sourceIp == null) : this.sourceIp.equals(that.sourceIp))
                        && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                        && ((this.signUpUsername == null) ? (that.signUpUsername == null) : this.signUpUsername.equals(that.signUpUsername));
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
                // A null list adds 0; otherwise List.hashCode, which depends on the element order.
                h ^= (sourceIp == null) ? 0 : sourceIp.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (signUpUsername == null) ? 0 : signUpUsername.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads each field by its $fields entry and builds a new Identity; no field besides
         * __typename is required.
         */
        public static final class Mapper implements ResponseFieldMapper<Identity> {
            @Override
            public Identity map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String accountId = reader.readString($fields[1]);
                final String cognitoIdentityPoolId = reader.readString($fields[2]);
                // Each list item is read as a plain string through the ListItemReader.
                final List<String> sourceIp = reader.readList($fields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String username = reader.readString($fields[4]);
                final String signUpUsername = reader.readString($fields[5]);
                return new Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username,
                        signUpUsername);
            }
        }
    }

    /**
     * A user's public profile.
     */
    public static class PublicProfile {
        /**
         * Thirty-six entries, indices 0 to 35. Required ones are __typename, gender, name,
         * birthday and location. userId and birthday are custom-scalar fields (CustomType.ID and
         * CustomType.AWSDATETIME): the Mapper reads them with readCustomType and the marshaller
         * writes them with writeCustom, and both cast their entries to CustomTypeField.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("gender", "gender", null, false, Collections.emptyList()),
                ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
                ResponseField.forString("bioText", "bioText", null, true, Collections.emptyList()),
                ResponseField.forString("education", "education", null, true, Collections.emptyList()),
                ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList()),
                ResponseField.forString("employer", "employer", null, true, Collections.emptyList()),
                ResponseField.forList("media", "media", null, true, Collections.emptyList()),
                ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
                ResponseField.forString("mbti", "mbti", null, true, Collections.emptyList()),
                ResponseField.forString("starSign", "starSign", null, true, Collections.emptyList()),
                ResponseField.forString("exercise", "exercise", null, true, Collections.emptyList()),
                ResponseField.forString("profileType", "profileType", null, true, Collections.emptyList()),
                ResponseField.forString("intent", "intent", null, true, Collections.emptyList()),
                ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.emptyList()),
                ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.emptyList()),
                ResponseField.forString("pets", "pets", null, true, Collections.emptyList()),
                ResponseField.forString("drinking", "drinking", null, true, Collections.emptyList()),
                ResponseField.forString("smoking", "smoking", null, true, Collections.emptyList()),
                ResponseField.forString("cannabis", "cannabis", null, true, Collections.emptyList()),
                ResponseField.forString("voting", "voting", null, true, Collections.emptyList()),
                ResponseField.forString("politics", "politics", null, true, Collections.emptyList()),
                ResponseField.forString("religion", "religion", null, true, Collections.emptyList()),
                ResponseField.forString("kids", "kids", null, true, Collections.emptyList()),
                ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.emptyList()),
                ResponseField.forString("snapId", "snapId", null, true, Collections.emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.emptyList()),
                ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.emptyList()),
                ResponseField.forList("traits", "traits", null, true, Collections.emptyList())
        };

        final String __typename;

        /**
         * Optional here, unlike the required userId of CreateMe, and read as a custom scalar that
         * is then cast to String.
         */
        final String userId;

        /**
         * Required: the constructor rejects null, so a reply with no gender fails mapping even
         * though the Mapper itself passes null through.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * A user's birthday.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Media items in reply order, each read by Medium.Mapper; null when the reply has no list.
         */
        final List<Medium> media;

        /**
         * Prompt and response pairs in reply order; each item has a non-null prompt and response,
         * which ProfilePrompt's constructor checks.
         */
        final List<ProfilePrompt> profilePrompts;

        /**
         * Required nested object; the marshaller calls location.marshaller() with no null test,
         * relying on the constructor check.
         */
        final Location location;

        /**
         * Last active timestamp.
         */
        final String lastActive;

        final Boolean isBlocked;

        final Integer height;

        /**
         * Myers-Briggs Type Indicator.
         */
        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * The only list of enums: each item is converted by Ethnicity.valueOf while it is read,
         * not after the list is built.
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
         * A list of plain strings, kept by reference like the other lists in this type.
         */
        final List<String> traits;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, gender, name, birthday and location for null in that order; the first
         * null one stops construction with a message naming that field. All other arguments, lists
         * included, are stored as given without copying.
         */
        public PublicProfile(String __typename, String userId, Gender gender, String genderIdentity,
                             String name, String birthday, String bioText, String education,
                             String jobTitle, String employer, List<Medium> media,
                             List<ProfilePrompt> profilePrompts, Location location, String lastActive,
                             Boolean isBlocked, Integer height, Mbti mbti, Zodiac starSign,
                             ExerciseFrequency exercise, AccountType profileType, DatingIntent intent,
                             EducationLevel educationLevel, List<Ethnicity> ethnicity, Pets pets,
                             DrinkingFrequency drinking, SmokingFrequency smoking,
                             HabitFrequency cannabis, VotingPreference voting, PoliticalLeaning politics,
                             Religion religion, KidsPreference kids, String vaccinationStatus,
                             String snapId, String username, Boolean isFoundingMember,
                             List<String> traits) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.userId = userId;
            Utils.checkNotNull(gender, "gender == null");
            this.gender = gender;
            this.genderIdentity = genderIdentity;
            Utils.checkNotNull(name, "name == null");
            this.name = name;
            Utils.checkNotNull(birthday, "birthday == null");
            this.birthday = birthday;
            this.bioText = bioText;
            this.education = education;
            this.jobTitle = jobTitle;
            this.employer = employer;
            this.media = media;
            this.profilePrompts = profilePrompts;
            Utils.checkNotNull(location, "location == null");
            this.location = location;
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

        /**
         * A user's birthday.
         */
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

        public List<Medium> media() {
            return this.media;
        }

        public List<ProfilePrompt> profilePrompts() {
            return this.profilePrompts;
        }

        public Location location() {
            return this.location;
        }

        /**
         * Last active timestamp.
         */
        public String lastActive() {
            return this.lastActive;
        }

        public Integer height() {
            return this.height;
        }

        /**
         * Myers-Briggs Type Indicator.
         */
        public Mbti mbti() {
            return this.mbti;
        }

        /**
         * A user's star sign.
         */
        public Zodiac starSign() {
            return this.starSign;
        }

        public ExerciseFrequency exercise() {
            return this.exercise;
        }

        /**
         * A user's profile type.
         */
        public AccountType profileType() {
            return this.profileType;
        }

        /**
         * A user's dating intent.
         */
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

        /**
         * Marijuana use.
         */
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    // The cast to CustomTypeField works because index 1 was built with
                    // forCustomType; moving entries in $fields without updating these indices
                    // makes such casts throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[1], userId);
                    // gender.name() has no null test because the constructor already rejects a
                    // null gender.
                    writer.writeString($fields[2], gender.name());
                    writer.writeString($fields[3], genderIdentity);
                    writer.writeString($fields[4], name);
                    // Same CustomTypeField cast as userId, valid because index 5 was built with
                    // forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[5], birthday);
                    writer.writeString($fields[6], bioText);
                    writer.writeString($fields[7], education);
                    writer.writeString($fields[8], jobTitle);
                    writer.writeString($fields[9], employer);
                    // Each Medium is written as a nested object through its own marshaller; the
                    // cast requires every element to be a Medium.
                    writer.writeList($fields[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Medium) value).marshaller());
                        }
                    });
                    // Same pattern for prompts: each element is cast to ProfilePrompt and written
                    // through its marshaller.
                    writer.writeList($fields[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                        }
                    });
                    // No null test needed: the constructor guarantees location is non-null.
                    writer.writeObject($fields[12], location.marshaller());
                    writer.writeString($fields[13], lastActive);
                    writer.writeBoolean($fields[14], isBlocked);
                    // The boxed height goes to writeInt, so a null height is passed through.
                    writer.writeInt($fields[15], height);
                    writer.writeString($fields[16], mbti != null ? mbti.name() : null);
                    writer.writeString($fields[17], starSign != null ? starSign.name() : null);
                    writer.writeString($fields[18], exercise != null ? exercise.name() : null);
                    writer.writeString($fields[19], profileType != null ? profileType.name() : null);
                    writer.writeString($fields[20], intent != null ? intent.name() : null);
                    writer.writeString($fields[21], educationLevel != null ? educationLevel.name() : null);
                    // Items are written as Ethnicity.name(), the text that Ethnicity.valueOf turns
                    // back into the constant on read; a null item would throw NullPointerException
                    // here.
                    writer.writeList($fields[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) value).name());
                        }
                    });
                    writer.writeString($fields[23], pets != null ? pets.name() : null);
                    writer.writeString($fields[24], drinking != null ? drinking.name() : null);
                    writer.writeString($fields[25], smoking != null ? smoking.name() : null);
                    writer.writeString($fields[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString($fields[27], voting != null ? voting.name() : null);
                    writer.writeString($fields[28], politics != null ? politics.name() : null);
                    writer.writeString($fields[29], religion != null ? religion.name() : null);
                    writer.writeString($fields[30], kids != null ? kids.name() : null);
                    writer.writeString($fields[31], vaccinationStatus);
                    writer.writeString($fields[32], snapId);
                    writer.writeString($fields[33], username);
                    writer.writeBoolean($fields[34], isFoundingMember);
                    // Each trait is cast to String and written as a list item.
                    writer.writeList($fields[35], traits, new ResponseWriter.ListWriter() {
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
            if ($toString == null) {
                // Built on first call. Lists print through their own toString, so the text shows
                // each Medium and ProfilePrompt in the list's order.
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PublicProfile) {
                PublicProfile that = (PublicProfile) o;
                // Required fields are compared directly; every optional field, the lists included,
                // uses the null-equals-null pattern, and lists compare element by element in
                // order.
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
            if (!$hashCodeMemoized) {
                // The first step gives 1 * 1000003 = 1000003. Later steps overflow: 1000003 *
                // 1000003 would be 1000006000009, which wraps to -721379959 as an int. Each field
                // is folded in this way in the same order as equals, with null fields adding 0.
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
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one child Mapper each for Medium, ProfilePrompt and Location and reuses them for
         * every item in the lists.
         */
        public static final class Mapper implements ResponseFieldMapper<PublicProfile> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public PublicProfile map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                // readCustomType returns an Object produced by the library's handling of
                // CustomType.ID; the cast assumes it is a String.
                final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
                final String gender = reader.readString($fields[2]);
                final String genderIdentity = reader.readString($fields[3]);
                final String name = reader.readString($fields[4]);
                // birthday is read as a custom scalar and cast to String, so it stays in whatever
                // text form that handling produces; no date parsing happens in this code.
                final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[5]);
                final String bioText = reader.readString($fields[6]);
                final String education = reader.readString($fields[7]);
                final String jobTitle = reader.readString($fields[8]);
                final String employer = reader.readString($fields[9]);
                // The ListReader callback is called once per item; each item is read as a nested
                // object, and the shared Medium.Mapper builds it.
                final List<Medium> media = reader.readList($fields[10], new ResponseReader.ListReader<Medium>() {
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
                final List<ProfilePrompt> profilePrompts = reader.readList($fields[11], new ResponseReader.ListReader<ProfilePrompt>() {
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
                // Required object; if the reply lacks it, null reaches the constructor and is
                // rejected there.
                final Location location = reader.readObject($fields[12], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString($fields[13]);
                final Boolean isBlocked = reader.readBoolean($fields[14]);
                final Integer height = reader.readInt($fields[15]);
                final String mbti = reader.readString($fields[16]);
                final String starSign = reader.readString($fields[17]);
                final String exercise = reader.readString($fields[18]);
                final String profileType = reader.readString($fields[19]);
                final String intent = reader.readString($fields[20]);
                final String educationLevel = reader.readString($fields[21]);
                // Unlike the single enum fields, list items get no null test: each item must be a
                // non-null string naming an Ethnicity constant, or valueOf throws.
                final List<Ethnicity> ethnicity = reader.readList($fields[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String pets = reader.readString($fields[23]);
                final String drinking = reader.readString($fields[24]);
                final String smoking = reader.readString($fields[25]);
                final String cannabis = reader.readString($fields[26]);
                final String voting = reader.readString($fields[27]);
                final String politics = reader.readString($fields[28]);
                final String religion = reader.readString($fields[29]);
                final String kids = reader.readString($fields[30]);
                final String vaccinationStatus = reader.readString($fields[31]);
                final String snapId = reader.readString($fields[32]);
                final String username = reader.readString($fields[33]);
                final Boolean isFoundingMember = reader.readBoolean($fields[34]);
                final List<String> traits = reader.readList($fields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each nullable enum string is converted only when non-null, and any other name
                // makes valueOf throw IllegalArgumentException. gender gets the same guard, but a
                // null gender is then rejected by the constructor.
                return new PublicProfile(__typename, userId, gender != null ? Gender.valueOf(gender) : null,
                        genderIdentity, name, birthday, bioText, education, jobTitle, employer, media,
                        profilePrompts, location, lastActive, isBlocked, height, mbti != null ? Mbti.valueOf(mbti) : null,
                        starSign != null ? Zodiac.valueOf(starSign) : null, exercise != null ? ExerciseFrequency.valueOf(exercise) : null,
                        profileType != null ? AccountType.valueOf(profileType) : null, intent != null ? DatingIntent.valueOf(intent) : null,
                        educationLevel != null ? EducationLevel.valueOf(educationLevel) : null, ethnicity,
                        pets != null ? Pets.valueOf(pets) : null, drinking != null ? DrinkingFrequency.valueOf(drinking) : null,
                        smoking != null ? SmokingFrequency.valueOf(smoking) : null, cannabis != null ? HabitFrequency.valueOf(cannabis) : null,
                        voting != null ? VotingPreference.valueOf(voting) : null, politics != null ? PoliticalLeaning.valueOf(politics) : null,
                        religion != null ? Religion.valueOf(religion) : null, kids != null ? KidsPreference.valueOf(kids) : null, vaccinationStatus,
                        snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * A coordinate pair. Both values are required and held as primitive doubles, so a Location can
     * never hold a missing coordinate.
     */
    public static class Location {
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String __typename;

        /**
         * Primitive double; no range check on latitude or longitude happens in this code.
         */
        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename needs a null check, since the coordinates are primitives.
         */
        public Location(String __typename, double lat, double lon) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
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
                    writer.writeString($fields[0], __typename);
                    // lat and lon are boxed when passed to writeDouble.
                    writer.writeDouble($fields[1], lat);
                    writer.writeDouble($fields[2], lon);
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
                // Compares bit patterns, as Double.equals does: NaN equals NaN, and 0.0 differs
                // from -0.0. This agrees with the Double hashCode used below, so equal Locations
                // hash equally.
                return this.__typename.equals(that.__typename)
                        && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat))
                        && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon));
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
                // Double.valueOf(lat).hashCode() folds the 64-bit pattern into 32 bits, matching
                // the doubleToLongBits comparison in equals.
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
                final String __typename = reader.readString($fields[0]);
                // doubleValue() unboxes at once; lat and lon are non-optional, so a null from the
                // reader ends mapping with a NullPointerException.
                final double lat = reader.readDouble($fields[1]).doubleValue();
                final double lon = reader.readDouble($fields[2]).doubleValue();
                return new Location(__typename, lat, lon);
            }
        }
    }

    /**
     * One prompt and response pair shown on a profile; all three fields are required.
     */
    public static class ProfilePrompt {
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("prompt", "prompt", null, false, Collections.emptyList()),
                ResponseField.forString("response", "response", null, false, Collections.emptyList())
        };

        final String __typename;

        final String prompt;

        final String response;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks all three fields, so a ProfilePrompt always has a non-null prompt and response.
         */
        public ProfilePrompt(String __typename, String prompt, String response) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(prompt, "prompt == null");
            this.prompt = prompt;
            Utils.checkNotNull(response, "response == null");
            this.response = response;
        }

        public String prompt() {
            return this.prompt;
        }

        public String response() {
            return this.response;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], prompt);
                    writer.writeString($fields[2], response);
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
                // All fields are non-null by construction, so they are compared directly with no
                // null tests.
                return this.__typename.equals(that.__typename)
                        && this.prompt.equals(that.prompt)
                        && this.response.equals(that.response);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three rounds of h = (h * 1000003) ^ fieldHash, with no null branches since every
            // field is required.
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
         * Reads the three strings in $fields order; a missing one is rejected by the constructor,
         * not here.
         */
        public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
            @Override
            public ProfilePrompt map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String prompt = reader.readString($fields[1]);
                final String response = reader.readString($fields[2]);
                return new ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * One media item: key and mimeType are required; size, aspect ratio and the nested thumbnail
     * and prompt are optional.
     */
    public static class Medium {
        /**
         * Nine entries, indices 0 to 8; thumbnail and prompt are object fields with their own
         * Mappers, and aspectRatio is the only double.
         */
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        /**
         * Optional nested object; it may be null even when thumbnailKey is set, since the two are
         * read separately.
         */
        final Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        /**
         * Read as the reply gives it; this code does not derive it from width and height or check
         * it against them.
         */
        final Double aspectRatio;

        final Prompt prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks __typename, key and mimeType; all other values may be null.
         */
        public Medium(String __typename, String key, String mimeType, String thumbnailKey,
                      Thumbnail thumbnail, Integer width, Integer height, Double aspectRatio,
                      Prompt prompt) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(key, "key == null");
            this.key = key;
            Utils.checkNotNull(mimeType, "mimeType == null");
            this.mimeType = mimeType;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], key);
                    writer.writeString($fields[2], mimeType);
                    writer.writeString($fields[3], thumbnailKey);
                    // Optional nested objects get a null test before marshaller() is called; the
                    // same pattern is used for prompt below.
                    writer.writeObject($fields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt($fields[5], width);
                    writer.writeInt($fields[6], height);
                    // writeDouble takes the boxed Double, so a null aspectRatio is passed on as
                    // null.
                    writer.writeDouble($fields[7], aspectRatio);
                    writer.writeObject($fields[8], prompt != null ? prompt.marshaller() : null);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Medium) {
                Medium that = (Medium) o;
                // Required strings are compared directly; the optional fields and nested objects
                // use the null-equals-null pattern.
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
                // Double.hashCode of the boxed value, so it agrees with Double.equals used in
                // equals above.
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Keeps one Thumbnail.Mapper and one Prompt.Mapper and reuses them for every Medium this
         * Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Medium> {
            final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

            final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

            @Override
            public Medium map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                final String key = reader.readString($fields[1]);
                final String mimeType = reader.readString($fields[2]);
                final String thumbnailKey = reader.readString($fields[3]);
                // Optional object: the callback runs the shared Thumbnail.Mapper on the nested
                // reader.
                final Thumbnail thumbnail = reader.readObject($fields[4], new ResponseReader.ObjectReader<Thumbnail>() {
                    @Override
                    public Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt($fields[5]);
                final Integer height = reader.readInt($fields[6]);
                // Kept boxed, unlike the primitive doubles in Location, so a missing aspectRatio
                // stays null.
                final Double aspectRatio = reader.readDouble($fields[7]);
                final Prompt prompt = reader.readObject($fields[8], new ResponseReader.ObjectReader<Prompt>() {
                    @Override
                    public Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height,
                        aspectRatio, prompt);
            }
        }
    }

    /**
     * Thumbnail details for a media item. key and moderationLabels are custom scalars
     * (CustomType.ID and CustomType.AWSJSON) held as strings; data is a plain string. Only
     * __typename is required.
     */
    public static class Thumbnail {
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        /**
         * Stored as the String the custom-type read returns; no JSON parsing of its content
         * happens in this code.
         */
        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; key, data and moderationLabels may all be null.
         */
        public Thumbnail(String __typename, String key, String data, String moderationLabels) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    // Same CustomTypeField cast pattern as in PublicProfile; it works only while
                    // indices 1 and 3 stay custom-type entries.
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[1], key);
                    writer.writeString($fields[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $fields[3], moderationLabels);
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
                // All optional fields use the null-equals-null pattern; moderationLabels is
                // compared as text, so differences in spacing or key order make two values
                // unequal.
                return this.__typename.equals(that.__typename)
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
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
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString($fields[0]);
                // readCustomType returns an Object; the casts to String assume the library returns
                // these custom scalars as strings.
                final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
                final String data = reader.readString($fields[2]);
                final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
                return new Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * The prompt attached to a media item; only __typename is required, and title may be null.
     */
    public static class Prompt {
        static final ResponseField[] $fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; a null title is allowed.
         */
        public Prompt(String __typename, String title) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.title = title;
        }

        public String title() {
            return this.title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($fields[0], __typename);
                    writer.writeString($fields[1], title);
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
                // Equal when the type name matches and both titles are null or equal.
                return this.__typename.equals(that.__typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null title the result depends only on __typename: ((1 * 1000003) ^ t) *
            // 1000003 ^ 0, where t is __typename.hashCode().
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
                // Reads the two strings in $fields order and builds a new Prompt.
                final String __typename = reader.readString($fields[0]);
                final String title = reader.readString($fields[1]);
                return new Prompt(__typename, title);
            }
        }
    }
}
