/*
 * Sends a profile update as a GraphQL mutation and turns the reply into a tree of immutable value
 * objects. The outer class carries the query text, a fixed operation id and a Variables object
 * that holds the single ProfileInput argument. Each nested response type pairs a static $fields
 * table with a constructor that checks required values, a Mapper that reads fields in table order,
 * and a marshaller that writes them back in the same order. Data.Mapper starts the read and hands
 * each nested object to the child Mapper it holds, down through UpdateMe, PublicProfile, Medium
 * and the smaller types. Each value class computes its toString and hashCode once, on first use,
 * and caches them in volatile fields.
 */
package com.amazonaws.amplify.generated.graphql;

import static com.apollographql.apollo.api.ResponseField.forBoolean;
import static com.apollographql.apollo.api.ResponseField.forCustomType;
import static com.apollographql.apollo.api.ResponseField.forDouble;
import static com.apollographql.apollo.api.ResponseField.forInt;
import static com.apollographql.apollo.api.ResponseField.forList;
import static com.apollographql.apollo.api.ResponseField.forObject;
import static com.apollographql.apollo.api.ResponseField.forString;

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
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.ProfileInput;
import app.model.Religion;
import app.model.SeekingGender;
import app.model.SmokingFrequency;
import app.model.VotingPreference;
import app.model.Visibility;
import app.model.Zodiac;

/**
 * Data serves as both the raw and the wrapped result type, so the client gets the parsed tree back
 * unchanged from wrapData.
 */
public final class UpdateMeMutation implements Mutation<UpdateMeMutation.Data, UpdateMeMutation.Data, UpdateMeMutation.Variables> {
  /**
   * Fixed identifier that operationId() returns as is; nothing in this class derives it or checks
   * it against the query text.
   */
  public static final String OPERATION_ID = "956311f84bf07c336c1ea922c1ac7a9d89ed114855b99ac120dd715c54464c8f";

  /**
   * The selection set here has to match the $fields tables of the nested classes: each block
   * (updateMe, publicProfile, media, thumbnail, prompt, profilePrompts, location, identity,
   * preferences) lists the same fields in the same order as the matching table. If a field is
   * removed here but kept in a table, the reader finds no value for it. A required field then
   * fails its constructor's null check, and an optional one comes back null.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateMe($input: UpdateMeInput) {\n"
      + "  updateMe(input: $input) {\n"
      + "    __typename\n"
      + "    userId\n"
      + "    publicProfile {\n"
      + "      __typename\n"
      + "      userId\n"
      + "      gender\n"
      + "      genderIdentity\n"
      + "      name\n"
      + "      birthday\n"
      + "      bioText\n"
      + "      education\n"
      + "      jobTitle\n"
      + "      employer\n"
      + "      media {\n"
      + "        __typename\n"
      + "        key\n"
      + "        mimeType\n"
      + "        thumbnailKey\n"
      + "        thumbnail {\n"
      + "          __typename\n"
      + "          key\n"
      + "          data\n"
      + "          moderationLabels\n"
      + "        }\n"
      + "        width\n"
      + "        height\n"
      + "        aspectRatio\n"
      + "        prompt {\n"
      + "          __typename\n"
      + "          title\n"
      + "        }\n"
      + "      }\n"
      + "      profilePrompts {\n"
      + "        __typename\n"
      + "        prompt\n"
      + "        response\n"
      + "      }\n"
      + "      location {\n"
      + "        __typename\n"
      + "        lat\n"
      + "        lon\n"
      + "      }\n"
      + "      lastActive\n"
      + "      isBlocked\n"
      + "      height\n"
      + "      mbti\n"
      + "      starSign\n"
      + "      exercise\n"
      + "      profileType\n"
      + "      intent\n"
      + "      educationLevel\n"
      + "      ethnicity\n"
      + "      pets\n"
      + "      drinking\n"
      + "      smoking\n"
      + "      cannabis\n"
      + "      voting\n"
      + "      politics\n"
      + "      religion\n"
      + "      kids\n"
      + "      vaccinationStatus\n"
      + "      snapId\n"
      + "      username\n"
      + "      isFoundingMember\n"
      + "      traits\n"
      + "    }\n"
      + "    identity {\n"
      + "      __typename\n"
      + "      accountId\n"
      + "      cognitoIdentityPoolId\n"
      + "      sourceIp\n"
      + "      username\n"
      + "      signUpUsername\n"
      + "    }\n"
      + "    preferences {\n"
      + "      __typename\n"
      + "      minAge\n"
      + "      maxAge\n"
      + "      maxDistance\n"
      + "      distanceMetric\n"
      + "      matchPreference\n"
      + "    }\n"
      + "    visibility\n"
      + "    isEnabled\n"
      + "    version\n"
      + "    createdAt\n"
      + "    isBanned\n"
      + "    isInvited\n"
      + "  }\n"
      + "}";

  /**
   * One shared anonymous instance that every UpdateMeMutation returns from name(); the string
   * matches the operation name declared at the top of QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateMe";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() hands out the same Variables
   * object on every call.
   */
  private final UpdateMeMutation.Variables variables;

  /**
   * The input may be null; it is stored as given, put into the value map under "input", and
   * marshalled as a null object.
   */
  public UpdateMeMutation(ProfileInput input) {
    this.variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public UpdateMeMutation.Data wrapData(UpdateMeMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the one operation argument in two forms: a marshaller that writes it for the request,
   * and a key-to-value map for callers that want to read the arguments.
   */
  public static final class Variables extends Operation.Variables {
    private final ProfileInput input;

    /**
     * Transient, so it is skipped by Java serialization. The LinkedHashMap keeps insertion order,
     * and only the "input" key is ever added. That key is present even when its value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(ProfileInput input) {
      // The field and the map entry both refer to the same ProfileInput object, so the marshaller
      // and valueMap() always describe the same argument.
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Mutable helper for building the mutation step by step. setInput returns the builder itself so
   * calls can be chained, and build() can be called more than once, each time creating a new
   * mutation around the current input.
   */
  public static final class Builder {
    private ProfileInput input;

    /**
     * Package-private, so code outside this package gets a builder only through
     * UpdateMeMutation.builder().
     */
    Builder() {
    }

    public Builder setInput(ProfileInput input) {
      this.input = input;
      return this;
    }

    public UpdateMeMutation build() {
      // If setInput was never called, input is still null and the mutation is built with a null
      // argument.
      return new UpdateMeMutation(input);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Root of the parsed response: it holds just the updateMe result object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The one entry describes the updateMe field. Its arguments map binds the field's "input"
     * argument to the operation variable named "input", using a kind of "Variable" instead of a
     * literal value. The true flag marks the field as optional, which is why the constructor below
     * does no null check.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forObject("updateMe", "updateMe", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UpdateMeMutation.UpdateMe updateMe;

    /**
     * The three volatile fields below cache toString and hashCode. Both are filled lazily and
     * depend on the updateMe reference never changing after construction.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UpdateMeMutation.UpdateMe updateMe) {
      this.updateMe = updateMe;
    }

    public UpdateMeMutation.UpdateMe updateMe() {
      return this.updateMe;
    }

    /**
     * Writes updateMe through its own marshaller. A null updateMe is passed to the writer as null,
     * so the nested marshaller is only built when there is an object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($fields[0], updateMe != null ? updateMe.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateMe=" + updateMe
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateMe == null) ? (that.updateMe == null) : this.updateMe.equals(that.updateMe));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateMe == null) ? 0 : updateMe.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The UpdateMe mapper is created once per Data.Mapper and reused by each map call.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UpdateMeMutation.UpdateMe.Mapper updateMeFieldMapper = new UpdateMeMutation.UpdateMe.Mapper();

      @Override
      public UpdateMeMutation.Data map(ResponseReader reader) {
        // readObject receives the field description, with its name and arguments, plus a callback.
        // The callback maps the nested object with the shared UpdateMe mapper, and its result
        // becomes the constructor argument below.
        final UpdateMeMutation.UpdateMe updateMe = reader.readObject($fields[0], new ResponseReader.ObjectReader<UpdateMeMutation.UpdateMe>() {
          @Override
          public UpdateMeMutation.UpdateMe read(ResponseReader reader) {
            return updateMeFieldMapper.map(reader);
          }
        });
        return new UpdateMeMutation.Data(updateMe);
      }
    }
  }

  /**
   * The updateMe result: account-level values plus the nested profile, identity and preferences
   * objects.
   */
  public static class UpdateMe {
    /**
     * Index order is a contract: the marshaller writes and the Mapper reads by these exact
     * positions, 0 through 10. The false flags mark __typename, userId, publicProfile,
     * preferences, version and createdAt as required, the same set the constructor checks for null
     * (version is a primitive). visibility is declared as a string because it travels as an enum
     * name.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("userId", "userId", null, false, Collections.<ResponseField.Condition>emptyList()),
      forObject("publicProfile", "publicProfile", null, false, Collections.<ResponseField.Condition>emptyList()),
      forObject("identity", "identity", null, true, Collections.<ResponseField.Condition>emptyList()),
      forObject("preferences", "preferences", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("visibility", "visibility", null, true, Collections.<ResponseField.Condition>emptyList()),
      forBoolean("isEnabled", "isEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("version", "version", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
      forBoolean("isBanned", "isBanned", null, true, Collections.<ResponseField.Condition>emptyList()),
      forBoolean("isInvited", "isInvited", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final UpdateMeMutation.PublicProfile publicProfile;

    final UpdateMeMutation.Identity identity;

    final UpdateMeMutation.Preferences preferences;

    final Visibility visibility;

    final Boolean isEnabled;

    /**
     * Primitive int, so there is no null state. The Mapper unboxes the reader's Integer into it,
     * and a missing value would throw NullPointerException during that unboxing.
     */
    final int version;

    final String createdAt;

    final Boolean isBanned;

    final Boolean isInvited;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails with a NullPointerException carrying the given message when a required reference is
     * null; identity, visibility, isEnabled, isBanned and isInvited may be null and are stored as
     * passed.
     */
    public UpdateMe(final String __typename, final String userId, final UpdateMeMutation.PublicProfile publicProfile,
        final UpdateMeMutation.Identity identity, final UpdateMeMutation.Preferences preferences,
        final Visibility visibility, final Boolean isEnabled, final int version,
        final String createdAt, final Boolean isBanned, final Boolean isInvited) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = Utils.checkNotNull(userId, "userId == null");
      this.publicProfile = Utils.checkNotNull(publicProfile, "publicProfile == null");
      this.identity = identity;
      this.preferences = Utils.checkNotNull(preferences, "preferences == null");
      this.visibility = visibility;
      this.isEnabled = isEnabled;
      this.version = version;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.isBanned = isBanned;
      this.isInvited = isInvited;
    }

    public String userId() {
      return this.userId;
    }

    public UpdateMeMutation.PublicProfile publicProfile() {
      return this.publicProfile;
    }

    public UpdateMeMutation.Preferences preferences() {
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

    public ResponseFieldMarshaller marshaller() {
      // Writes all eleven fields in $fields order. publicProfile and preferences are dereferenced
      // without a null test because the constructor has already rejected null for both. identity
      // is tested first because it is optional.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], userId);
          writer.writeObject($fields[2], publicProfile.marshaller());
          writer.writeObject($fields[3], identity != null ? identity.marshaller() : null);
          writer.writeObject($fields[4], preferences.marshaller());
          // Enum values go out by name(), the same form the Mapper turns back into an enum with
          // valueOf, so a write and a later read match.
          writer.writeString($fields[5], visibility != null ? visibility.name() : null);
          writer.writeBoolean($fields[6], isEnabled);
          writer.writeInt($fields[7], version);
          writer.writeString($fields[8], createdAt);
          writer.writeBoolean($fields[9], isBanned);
          writer.writeBoolean($fields[10], isInvited);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateMe{"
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
      if (o instanceof UpdateMe) {
        UpdateMe that = (UpdateMe) o;
        return ((this.__typename.equals(that.__typename)) && (this.userId.equals(that.userId)) && (this.publicProfile.equals(that.publicProfile)) && ((this.identity == null) ? (that.identity == null) : this.identity.equals(that.identity)) && (this.preferences.equals(that.preferences)) && ((this.visibility == null) ? (that.visibility == null) : this.visibility.equals(that.visibility)) && ((this.isEnabled == null) ? (that.isEnabled == null) : this.isEnabled.equals(that.isEnabled)) && (this.version == that.version) && (this.createdAt.equals(that.createdAt)) && ((this.isBanned == null) ? (that.isBanned == null) : this.isBanned.equals(that.isBanned)) && ((this.isInvited == null) ? (that.isInvited == null) : this.isInvited.equals(that.isInvited)));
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
     * Each child mapper is created once per UpdateMe.Mapper and reused for every object it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateMe> {
      final UpdateMeMutation.PublicProfile.Mapper publicProfileFieldMapper = new UpdateMeMutation.PublicProfile.Mapper();

      final UpdateMeMutation.Identity.Mapper identityFieldMapper = new UpdateMeMutation.Identity.Mapper();

      final UpdateMeMutation.Preferences.Mapper preferencesFieldMapper = new UpdateMeMutation.Preferences.Mapper();

      @Override
      public UpdateMeMutation.UpdateMe map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String userId = reader.readString($fields[1]);
        final UpdateMeMutation.PublicProfile publicProfile = reader.readObject($fields[2], new ResponseReader.ObjectReader<UpdateMeMutation.PublicProfile>() {
          @Override
          public UpdateMeMutation.PublicProfile read(ResponseReader reader) {
            return publicProfileFieldMapper.map(reader);
          }
        });
        final UpdateMeMutation.Identity identity = reader.readObject($fields[3], new ResponseReader.ObjectReader<UpdateMeMutation.Identity>() {
          @Override
          public UpdateMeMutation.Identity read(ResponseReader reader) {
            return identityFieldMapper.map(reader);
          }
        });
        final UpdateMeMutation.Preferences preferences = reader.readObject($fields[4], new ResponseReader.ObjectReader<UpdateMeMutation.Preferences>() {
          @Override
          public UpdateMeMutation.Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        final Visibility visibility;
        String visibilityStr = reader.readString($fields[5]);
          // A null string stays null. Any other string must exactly match a Visibility constant
          // name, case included, or valueOf throws IllegalArgumentException.
          visibility = visibilityStr != null ? Visibility.valueOf(visibilityStr) : null;
        final Boolean isEnabled = reader.readBoolean($fields[6]);
        // readInt returns a boxed Integer that is unboxed here into int; a null would throw
        // NullPointerException at this line, before the constructor runs.
        final int version = reader.readInt($fields[7]);
        final String createdAt = reader.readString($fields[8]);
        final Boolean isBanned = reader.readBoolean($fields[9]);
        final Boolean isInvited = reader.readBoolean($fields[10]);
        // The argument order must follow the constructor's parameter order; several neighbours
        // share a type (the three Booleans, the Strings), so a swap would compile and silently mix
        // up values.
        return new UpdateMeMutation.UpdateMe(__typename, userId, publicProfile, identity, preferences, visibility, isEnabled, version, createdAt, isBanned, isInvited);
      }
    }
  }

  /**
   * The public part of a user's profile: plain strings, enum-valued traits, media and prompt
   * lists, and a required location.
   */
  public static class PublicProfile {
    /**
     * 36 entries, indexed 0 to 35; the marshaller and Mapper address them by position. Required
     * (false) entries are __typename, gender, name, birthday and location, the same five the
     * constructor checks. userId and birthday are custom scalars (ID and AWSDATETIME). media,
     * profilePrompts, ethnicity and traits are lists, and every enum-valued field is declared as a
     * string.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      forString("gender", "gender", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("genderIdentity", "genderIdentity", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
      forString("bioText", "bioText", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("education", "education", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("jobTitle", "jobTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("employer", "employer", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("profilePrompts", "profilePrompts", null, true, Collections.<ResponseField.Condition>emptyList()),
      forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("lastActive", "lastActive", null, true, Collections.<ResponseField.Condition>emptyList()),
      forBoolean("isBlocked", "isBlocked", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("mbti", "mbti", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("starSign", "starSign", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("exercise", "exercise", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("profileType", "profileType", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("intent", "intent", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("educationLevel", "educationLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("ethnicity", "ethnicity", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("pets", "pets", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("drinking", "drinking", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("smoking", "smoking", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("cannabis", "cannabis", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("voting", "voting", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("politics", "politics", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("religion", "religion", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("kids", "kids", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("snapId", "snapId", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("traits", "traits", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userId;

    final Gender gender;

    final String genderIdentity;

    final String name;

    /**
     * Held as a String. The Mapper casts whatever the AWSDATETIME adapter returns to String, so
     * that adapter has to produce a String.
     */
    final String birthday;

    final String bioText;

    final String education;

    final String jobTitle;

    final String employer;

    /**
     * The list references given to the constructor are stored as is, not copied; changing a list
     * after construction would change what equals, hashCode and toString see, while the cached
     * values would stay as first computed.
     */
    final List<Medium> media;

    final List<ProfilePrompt> profilePrompts;

    final Location location;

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
     * Only __typename, gender, name, birthday and location are checked for null; every other
     * argument, lists included, may be null and is stored unchanged.
     */
    public PublicProfile(final String __typename, final String userId, final Gender gender,
        final String genderIdentity, final String name, final String birthday,
        final String bioText, final String education, final String jobTitle,
        final String employer, final List<Medium> media,
        final List<ProfilePrompt> profilePrompts, final Location location,
        final String lastActive, final Boolean isBlocked, final Integer height, final Mbti mbti,
        final Zodiac starSign, final ExerciseFrequency exercise,
        final AccountType profileType, final DatingIntent intent,
        final EducationLevel educationLevel, final List<Ethnicity> ethnicity, final Pets pets,
        final DrinkingFrequency drinking, final SmokingFrequency smoking,
        final HabitFrequency cannabis, final VotingPreference voting, final PoliticalLeaning politics,
        final Religion religion, final KidsPreference kids,
        final String vaccinationStatus, final String snapId, final String username,
        final Boolean isFoundingMember, final List<String> traits) {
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

    public ResponseFieldMarshaller marshaller() {
      // Writes the 36 fields in $fields order. The custom-scalar entries are cast to
      // CustomTypeField so writeCustom can use the scalar's adapter. Enum fields go out by name(),
      // and lists go out through a ListWriter that handles one element at a time.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // The cast works because index 1 was built with forCustomType; moving an ordinary field
          // into this slot would throw ClassCastException here.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], userId);
          // No null check, because the constructor has already rejected a null gender.
          writer.writeString($fields[2], gender.name());
          writer.writeString($fields[3], genderIdentity);
          writer.writeString($fields[4], name);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[5], birthday);
          writer.writeString($fields[6], bioText);
          writer.writeString($fields[7], education);
          writer.writeString($fields[8], jobTitle);
          writer.writeString($fields[9], employer);
          // Each element is cast to Medium and written through its own marshaller, so every
          // element of the list must be a Medium.
          writer.writeList($fields[10], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Medium) value).marshaller());
            }
          });
          writer.writeList($fields[11], profilePrompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
            }
          });
          writer.writeObject($fields[12], location.marshaller());
          writer.writeString($fields[13], lastActive);
          writer.writeBoolean($fields[14], isBlocked);
          // height is a boxed Integer and may be null; it is passed to the writer as it is.
          writer.writeInt($fields[15], height);
          writer.writeString($fields[16], mbti != null ? mbti.name() : null);
          writer.writeString($fields[17], starSign != null ? starSign.name() : null);
          writer.writeString($fields[18], exercise != null ? exercise.name() : null);
          writer.writeString($fields[19], profileType != null ? profileType.name() : null);
          writer.writeString($fields[20], intent != null ? intent.name() : null);
          writer.writeString($fields[21], educationLevel != null ? educationLevel.name() : null);
          // Each Ethnicity element is written as its constant name, the same form the Mapper reads
          // back with valueOf.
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
          // Each element is cast to String and written as a plain string.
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
        return ((this.__typename.equals(that.__typename)) && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId)) && (this.gender.equals(that.gender)) && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity)) && (this.name.equals(that.name)) && (this.birthday.equals(that.birthday)) && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText)) && ((this.education == null) ? (that.education == null) : this.education.equals(that.education)) && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle)) && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer)) && ((this.media == null) ? (that.media == null) : this.media.equals(that.media)) && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts)) && (this.location.equals(that.location)) && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive)) && ((this.isBlocked == null) ? (that.isBlocked == null) : this.isBlocked.equals(that.isBlocked)) && ((this.height == null) ? (that.height == null) : this.height.equals(that.height)) && ((this.mbti == null) ? (that.mbti == null) : this.mbti.equals(that.mbti)) && ((this.starSign == null) ? (that.starSign == null) : this.starSign.equals(that.starSign)) && ((this.exercise == null) ? (that.exercise == null) : this.exercise.equals(that.exercise)) && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType)) && ((this.intent == null) ? (that.intent == null) : this.intent.equals(that.intent)) && ((this.educationLevel == null) ? (that.educationLevel == null) : this.educationLevel.equals(that.educationLevel)) && ((this.ethnicity == null) ? (that.ethnicity == null) : this.ethnicity.equals(that.ethnicity)) && ((this.pets == null) ? (that.pets == null) : this.pets.equals(that.pets)) && ((this.drinking == null) ? (that.drinking == null) : this.drinking.equals(that.drinking)) && ((this.smoking == null) ? (that.smoking == null) : this.smoking.equals(that.smoking)) && ((this.cannabis == null) ? (that.cannabis == null) : this.cannabis.equals(that.cannabis)) && ((this.voting == null) ? (that.voting == null) : this.voting.equals(that.voting)) && ((this.politics == null) ? (that.politics == null) : this.politics.equals(that.politics)) && ((this.religion == null) ? (that.religion == null) : this.religion.equals(that.religion)) && ((this.kids == null) ? (that.kids == null) : this.kids.equals(that.kids)) && ((this.vaccinationStatus == null) ? (that.vaccinationStatus == null) : this.vaccinationStatus.equals(that.vaccinationStatus)) && ((this.snapId == null) ? (that.snapId == null) : this.snapId.equals(that.snapId)) && ((this.username == null) ? (that.username == null) : this.username.equals(that.username)) && ((this.isFoundingMember == null) ? (that.isFoundingMember == null) : this.isFoundingMember.equals(that.isFoundingMember)) && ((this.traits == null) ? (that.traits == null) : this.traits.equals(that.traits)));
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
     * The three child mappers are created once per PublicProfile.Mapper and shared by every map
     * call, including every element of the media and profilePrompts lists.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicProfile> {
      final UpdateMeMutation.Medium.Mapper mediumFieldMapper = new UpdateMeMutation.Medium.Mapper();

      final UpdateMeMutation.ProfilePrompt.Mapper profilePromptFieldMapper = new UpdateMeMutation.ProfilePrompt.Mapper();

      final UpdateMeMutation.Location.Mapper locationFieldMapper = new UpdateMeMutation.Location.Mapper();

      @Override
      public UpdateMeMutation.PublicProfile map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The value from the ID adapter is cast to String; an adapter producing another type would
        // make this cast throw ClassCastException.
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final Gender gender;
        String genderStr = reader.readString($fields[2]);
          // A null string becomes a null gender, which the constructor then rejects because gender
          // is required. A non-null string that names no Gender constant makes valueOf throw
          // IllegalArgumentException.
          gender = genderStr != null ? Gender.valueOf(genderStr) : null;
        final String genderIdentity = reader.readString($fields[3]);
        final String name = reader.readString($fields[4]);
        final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[5]);
        final String bioText = reader.readString($fields[6]);
        final String education = reader.readString($fields[7]);
        final String jobTitle = reader.readString($fields[8]);
        final String employer = reader.readString($fields[9]);
        // The outer callback runs once for each list element and reads that element as an object.
        // The inner callback maps it with the shared Medium mapper, so each element becomes a
        // Medium in list order.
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
        // location is required, so if this read yields null the constructor fails its check on
        // location.
        final Location location = reader.readObject($fields[12], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String lastActive = reader.readString($fields[13]);
        final Boolean isBlocked = reader.readBoolean($fields[14]);
        // Kept as a boxed Integer, so a missing height stays null rather than failing as an
        // unboxed int would.
        final Integer height = reader.readInt($fields[15]);
        final Mbti mbti;
        String mbtiStr = reader.readString($fields[16]);
          // Same conversion as the other enum fields: null stays null, and any other string must
          // exactly match a Mbti constant name or valueOf throws IllegalArgumentException.
          mbti = mbtiStr != null ? Mbti.valueOf(mbtiStr) : null;
        final Zodiac starSign;
        String starSignStr = reader.readString($fields[17]);
          starSign = starSignStr != null ? Zodiac.valueOf(starSignStr) : null;
        final ExerciseFrequency exercise;
        String exerciseStr = reader.readString($fields[18]);
          exercise = exerciseStr != null ? ExerciseFrequency.valueOf(exerciseStr) : null;
        final AccountType profileType;
        String profileTypeStr = reader.readString($fields[19]);
          profileType = profileTypeStr != null ? AccountType.valueOf(profileTypeStr) : null;
        final DatingIntent intent;
        String intentStr = reader.readString($fields[20]);
          intent = intentStr != null ? DatingIntent.valueOf(intentStr) : null;
        final EducationLevel educationLevel;
        String educationLevelStr = reader.readString($fields[21]);
          educationLevel = educationLevelStr != null ? EducationLevel.valueOf(educationLevelStr) : null;
        // Each item is passed straight to valueOf with no null test. An item that reads as null
        // makes valueOf throw NullPointerException, and an unknown name throws
        // IllegalArgumentException.
        final List<Ethnicity> ethnicity = reader.readList($fields[22], new ResponseReader.ListReader<Ethnicity>() {
          @Override
          public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
            return Ethnicity.valueOf(listItemReader.readString());
          }
        });
        final Pets pets;
        String petsStr = reader.readString($fields[23]);
          pets = petsStr != null ? Pets.valueOf(petsStr) : null;
        final DrinkingFrequency drinking;
        String drinkingStr = reader.readString($fields[24]);
          drinking = drinkingStr != null ? DrinkingFrequency.valueOf(drinkingStr) : null;
        final SmokingFrequency smoking;
        String smokingStr = reader.readString($fields[25]);
          smoking = smokingStr != null ? SmokingFrequency.valueOf(smokingStr) : null;
        final HabitFrequency cannabis;
        String cannabisStr = reader.readString($fields[26]);
          // cannabis is stored as a HabitFrequency and converted by the same null-or-valueOf rule
          // as the other enum fields.
          cannabis = cannabisStr != null ? HabitFrequency.valueOf(cannabisStr) : null;
        final VotingPreference voting;
        String votingStr = reader.readString($fields[27]);
          voting = votingStr != null ? VotingPreference.valueOf(votingStr) : null;
        final PoliticalLeaning politics;
        String politicsStr = reader.readString($fields[28]);
          politics = politicsStr != null ? PoliticalLeaning.valueOf(politicsStr) : null;
        final Religion religion;
        String religionStr = reader.readString($fields[29]);
          religion = religionStr != null ? Religion.valueOf(religionStr) : null;
        final KidsPreference kids;
        String kidsStr = reader.readString($fields[30]);
          kids = kidsStr != null ? KidsPreference.valueOf(kidsStr) : null;
        final String vaccinationStatus = reader.readString($fields[31]);
        final String snapId = reader.readString($fields[32]);
        final String username = reader.readString($fields[33]);
        final Boolean isFoundingMember = reader.readBoolean($fields[34]);
        // Each item is read as a plain string; items are kept in the order the reader gives them.
        final List<String> traits = reader.readList($fields[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Passes all 36 values in constructor parameter order; many neighbours are Strings or
        // enums of unrelated types, and mixing up two Strings would compile without error.
        return new UpdateMeMutation.PublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }

  /**
   * One media item in a profile: a key and MIME type, optional size values, and optional thumbnail
   * and prompt objects.
   */
  public static class Medium {
    /**
     * Entries 0 to 8 are addressed by position. __typename, key and mimeType are required and
     * checked in the constructor. width, height and aspectRatio are optional numbers, and
     * thumbnail and prompt are optional nested objects.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
      forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String mimeType;

    final String thumbnailKey;

    final Thumbnail thumbnail;

    final Integer width;

    final Integer height;

    /**
     * Boxed so it can be null; the Mapper keeps the reader's Double as is.
     */
    final Double aspectRatio;

    final Prompt prompt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails with NullPointerException only for a null __typename, key or mimeType; the other six
     * values are stored as passed.
     */
    public Medium(final String __typename, final String key, final String mimeType,
        final String thumbnailKey, final Thumbnail thumbnail, final Integer width,
        final Integer height, final Double aspectRatio, final Prompt prompt) {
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

    public ResponseFieldMarshaller marshaller() {
      // Writes the nine fields in $fields order; the nested thumbnail and prompt are written
      // through their own marshallers when present, and null otherwise.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], mimeType);
          writer.writeString($fields[3], thumbnailKey);
          writer.writeObject($fields[4], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeInt($fields[5], width);
          writer.writeInt($fields[6], height);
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
        return ((this.__typename.equals(that.__typename)) && (this.key.equals(that.key)) && (this.mimeType.equals(that.mimeType)) && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey)) && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail)) && ((this.width == null) ? (that.width == null) : this.width.equals(that.width)) && ((this.height == null) ? (that.height == null) : this.height.equals(that.height)) && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio)) && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt)));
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
        h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
        h *= 1000003;
        h ^= (prompt == null) ? 0 : prompt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Thumbnail and Prompt mappers are created once per Medium.Mapper, so one
     * PublicProfile.Mapper reuses them across every media item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Medium> {
      final UpdateMeMutation.Thumbnail.Mapper thumbnailFieldMapper = new UpdateMeMutation.Thumbnail.Mapper();

      final UpdateMeMutation.Prompt.Mapper promptFieldMapper = new UpdateMeMutation.Prompt.Mapper();

      @Override
      public UpdateMeMutation.Medium map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String key = reader.readString($fields[1]);
        final String mimeType = reader.readString($fields[2]);
        final String thumbnailKey = reader.readString($fields[3]);
        // thumbnail is optional, so a null result here is accepted by the constructor.
        final Thumbnail thumbnail = reader.readObject($fields[4], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        final Integer width = reader.readInt($fields[5]);
        final Integer height = reader.readInt($fields[6]);
        // readDouble's boxed result is kept as a Double, so a missing value stays null.
        final Double aspectRatio = reader.readDouble($fields[7]);
        final Prompt prompt = reader.readObject($fields[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptFieldMapper.map(reader);
          }
        });
        return new UpdateMeMutation.Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }

  /**
   * A media item's thumbnail: a required __typename plus an optional key, data string and
   * moderation labels value.
   */
  public static class Thumbnail {
    /**
     * key and moderationLabels are custom scalars (ID and AWSJSON) and pass through the client's
     * adapters, while data is an ordinary string.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String data;

    /**
     * Held as a String. The Mapper casts whatever the AWSJSON adapter returns, so that adapter has
     * to produce a String for this cast to succeed.
     */
    final String moderationLabels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Thumbnail(final String __typename, final String key, final String data,
        final String moderationLabels) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.data = data;
      this.moderationLabels = moderationLabels;
    }

    public ResponseFieldMarshaller marshaller() {
      // The two custom-scalar entries go through writeCustom with a cast to CustomTypeField, and
      // the plain string data goes through writeString. The write order is the $fields order.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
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
        return ((this.__typename.equals(that.__typename)) && ((this.key == null) ? (that.key == null) : this.key.equals(that.key)) && ((this.data == null) ? (that.data == null) : this.data.equals(that.data)) && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels)));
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
      public UpdateMeMutation.Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // The cast to String covers the ID adapter's result; a non-String result would throw
        // ClassCastException here.
        final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String data = reader.readString($fields[2]);
        // Same cast as for key, here applied to the AWSJSON adapter's result.
        final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        return new UpdateMeMutation.Thumbnail(__typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * The optional prompt attached to a media item, holding just an optional title.
   */
  public static class Prompt {
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; a null title is stored as is.
     */
    public Prompt(final String __typename, final String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename and title in $fields order; a null title is passed to the writer
      // unchanged.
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
        return ((this.__typename.equals(that.__typename)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)));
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
        h ^= (title == null) ? 0 : title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Prompt> {
      /**
       * Reads __typename and then title by index, and returns a new Prompt on each call.
       */
      @Override
      public UpdateMeMutation.Prompt map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String title = reader.readString($fields[1]);
        return new UpdateMeMutation.Prompt(__typename, title);
      }
    }
  }

  /**
   * One prompt and response pair in a profile; unlike most types here, all three fields are
   * required.
   */
  public static class ProfilePrompt {
    /**
     * Every entry is marked required, and the constructor checks all three for null.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("prompt", "prompt", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("response", "response", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String prompt;

    final String response;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Any null argument throws NullPointerException, so a ProfilePrompt always has a prompt and a
     * response.
     */
    public ProfilePrompt(final String __typename, final String prompt, final String response) {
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

    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, prompt and response in $fields order with no null tests, which the
      // constructor's checks make unnecessary.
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
        return ((this.__typename.equals(that.__typename)) && (this.prompt.equals(that.prompt)) && (this.response.equals(that.response)));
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

    public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
      /**
       * Reads the three strings by index; if any comes back null, the constructor call below
       * throws.
       */
      @Override
      public UpdateMeMutation.ProfilePrompt map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String prompt = reader.readString($fields[1]);
        final String response = reader.readString($fields[2]);
        return new UpdateMeMutation.ProfilePrompt(__typename, prompt, response);
      }
    }
  }

  /**
   * A profile location as a pair of primitive doubles, both required.
   */
  public static class Location {
    /**
     * Both coordinates are required doubles, which is why the class stores them as primitives, not
     * as nullable boxes.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
      forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive, so never null; the Mapper unboxes the reader's Double into it.
     */
    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; lat and lon are primitives and accept any double, including NaN
     * and infinities.
     */
    public Location(final String __typename, final double lat, final double lon) {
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
      // Writes __typename and then both coordinates in $fields order; the doubles are boxed when
      // passed to writeDouble.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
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
        // Compares the raw bit patterns instead of using ==, which makes NaN equal to NaN and
        // makes 0.0 differ from -0.0. That keeps equals consistent with the Double hash used in
        // hashCode below.
        return ((this.__typename.equals(that.__typename)) && ((Double.doubleToLongBits(this.lat)==Double.doubleToLongBits(that.lat))) && ((Double.doubleToLongBits(this.lon)==Double.doubleToLongBits(that.lon))));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds in __typename, lat and lon in that order with the shared multiply-then-XOR steps.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Double.hashCode XORs the upper and lower halves of the bit pattern. For lat 0.0 the bits
        // are all zero, giving 0. For -0.0 the bits are 0x8000000000000000, so the halves give
        // 0x80000000, and the two coordinates hash differently, matching equals.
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
      public UpdateMeMutation.Location map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readDouble returns a boxed Double that is unboxed here; a missing lat or lon throws
        // NullPointerException before the constructor runs.
        final double lat = reader.readDouble($fields[1]);
        final double lon = reader.readDouble($fields[2]);
        return new UpdateMeMutation.Location(__typename, lat, lon);
      }
    }
  }

  /**
   * The user's match preferences: an age range, a maximum distance with its unit, and a preferred
   * gender, all optional.
   */
  public static class Preferences {
    /**
     * Only __typename is required. distanceMetric and matchPreference travel as enum names and are
     * turned into DistanceUnit and SeekingGender by the Mapper.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forInt("minAge", "minAge", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("maxAge", "maxAge", null, true, Collections.<ResponseField.Condition>emptyList()),
      forInt("maxDistance", "maxDistance", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("distanceMetric", "distanceMetric", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("matchPreference", "matchPreference", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer minAge;

    final Integer maxAge;

    final Integer maxDistance;

    final DistanceUnit distanceMetric;

    final SeekingGender matchPreference;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; no check relates minAge to maxAge, so a range with minAge above
     * maxAge is stored as given.
     */
    public Preferences(final String __typename, final Integer minAge, final Integer maxAge,
        final Integer maxDistance, final DistanceUnit distanceMetric,
        final SeekingGender matchPreference) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
      // Writes the six fields in $fields order. The two enums go out by name(), or as null when
      // unset, so the Mapper's valueOf can read them back.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], minAge);
          writer.writeInt($fields[2], maxAge);
          writer.writeInt($fields[3], maxDistance);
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
        return ((this.__typename.equals(that.__typename)) && ((this.minAge == null) ? (that.minAge == null) : this.minAge.equals(that.minAge)) && ((this.maxAge == null) ? (that.maxAge == null) : this.maxAge.equals(that.maxAge)) && ((this.maxDistance == null) ? (that.maxDistance == null) : this.maxDistance.equals(that.maxDistance)) && ((this.distanceMetric == null) ? (that.distanceMetric == null) : this.distanceMetric.equals(that.distanceMetric)) && ((this.matchPreference == null) ? (that.matchPreference == null) : this.matchPreference.equals(that.matchPreference)));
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

    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      @Override
      public UpdateMeMutation.Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Integer minAge = reader.readInt($fields[1]);
        final Integer maxAge = reader.readInt($fields[2]);
        final Integer maxDistance = reader.readInt($fields[3]);
        final DistanceUnit distanceMetric;
        String distanceMetricStr = reader.readString($fields[4]);
          // A null string gives a null unit; any other string must exactly match a DistanceUnit
          // constant name or valueOf throws IllegalArgumentException.
          distanceMetric = distanceMetricStr != null ? DistanceUnit.valueOf(distanceMetricStr) : null;
        final SeekingGender matchPreference;
        String matchPreferenceStr = reader.readString($fields[5]);
          // Same rule for matchPreference, checked against SeekingGender's constant names.
          matchPreference = matchPreferenceStr != null ? SeekingGender.valueOf(matchPreferenceStr) : null;
        return new UpdateMeMutation.Preferences(__typename, minAge, maxAge, maxDistance, distanceMetric, matchPreference);
      }
    }
  }

  /**
   * Identity details attached to the update result, including a list of source addresses; every
   * field except __typename may be null.
   */
  public static class Identity {
    /**
     * sourceIp is the only list here, a list of plain strings; the other fields are single
     * optional strings.
     */
    static final ResponseField[] $fields = new ResponseField[] {
      forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      forString("accountId", "accountId", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("cognitoIdentityPoolId", "cognitoIdentityPoolId", null, true, Collections.<ResponseField.Condition>emptyList()),
      forList("sourceIp", "sourceIp", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      forString("signUpUsername", "signUpUsername", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String accountId;

    final String cognitoIdentityPoolId;

    final List<String> sourceIp;

    final String username;

    final String signUpUsername;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the sourceIp list reference is stored as given, without a copy.
     */
    public Identity(final String __typename, final String accountId,
        final String cognitoIdentityPoolId, final List<String> sourceIp, final String username,
        final String signUpUsername) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.accountId = accountId;
      this.cognitoIdentityPoolId = cognitoIdentityPoolId;
      this.sourceIp = sourceIp;
      this.username = username;
      this.signUpUsername = signUpUsername;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the six fields in $fields order; sourceIp goes through a ListWriter that casts each
      // element to String.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], accountId);
          writer.writeString($fields[2], cognitoIdentityPoolId);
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
        return ((this.__typename.equals(that.__typename)) && ((this.accountId == null) ? (that.accountId == null) : this.accountId.equals(that.accountId)) && ((this.cognitoIdentityPoolId == null) ? (that.cognitoIdentityPoolId == null) : this.cognitoIdentityPoolId.equals(that.cognitoIdentityPoolId)) && ((this.sourceIp == null) ? (that.sourceIp == null) : this.sourceIp.equals(that.sourceIp)) && ((this.username == null) ? (that.username == null) : this.username.equals(that.username)) && ((this.signUpUsername == null) ? (that.signUpUsername == null) : this.signUpUsername.equals(that.signUpUsername)));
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
        h ^= (signUpUsername == null) ? 0 : signUpUsername.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Identity> {
      @Override
      public UpdateMeMutation.Identity map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String accountId = reader.readString($fields[1]);
        final String cognitoIdentityPoolId = reader.readString($fields[2]);
        // Each list item is read as a plain string, so sourceIp comes back as a list of Strings in
        // reader order, or null when the field is absent.
        final List<String> sourceIp = reader.readList($fields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String username = reader.readString($fields[4]);
        final String signUpUsername = reader.readString($fields[5]);
        return new UpdateMeMutation.Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username, signUpUsername);
      }
    }
  }
}
