/*
 * Defines a GraphQL query that fetches the profiles for a list of user IDs, plus the immutable
 * value types its response is read into. A caller builds the query with an ID list, either through
 * the constructor or through Builder. Variables then writes that list as the $userIds argument. On
 * the way back, Data.Mapper reads the top-level list and hands each user object to
 * GetUsersForIds2.Mapper, which in turn calls the mappers of Medium, Thumbnail, Prompt,
 * ProfilePrompt and Location. Each value type has a static FIELDS array whose positions must match
 * the indices used by its marshaller and its Mapper, and each caches its toString and hashCode
 * results in volatile fields after the first call.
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

import javax.annotation.Nullable;

import app.model.AccountType;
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
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * The Query object handed to the Apollo client. It exposes a fixed operation id, document text and
 * name, the variables captured at construction, and a fresh Data.Mapper for each call to
 * responseFieldMapper.
 */
public final class GetUsersForIds2Query implements Query {
  /**
   * Returned as is by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
   * editing one of the two constants leaves the other unchanged.
   */
  private static final String OPERATION_ID = "84380c488ba9a36896a5916be5397431ab879755798706d1f31c899e7df21327";

  /**
   * The text sent to the server. Every object selection asks for __typename, which each value
   * type's constructor requires to be non-null. Within each object the selections are listed in
   * the same order as the matching FIELDS array, so a field added here also needs a FIELDS entry,
   * a marshaller line and a Mapper line in the type it belongs to.
   */
  private static final String QUERY_DOCUMENT = "query GetUsersForIds2($userIds: [ID]) {\n"
      + "  getUsersForIds2(userIds: $userIds) {\n"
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
   * One shared instance for all queries of this type: name() returns the same string whatever the
   * variables are.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUsersForIds2";
    }
  };

  /**
   * Set once in the constructor and returned by variables(). It holds the ID list that becomes the
   * $userIds argument.
   */
  private final GetUsersForIds2Query.Variables variables;

  /**
   * A null list is accepted and stored as given. The variables marshaller then writes userIds as a
   * null list rather than an empty one.
   */
  public GetUsersForIds2Query(@Nullable List<String> userIds) {
    this.variables = new GetUsersForIds2Query.Variables(userIds);
  }


  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the same Variables instance on every call, so its valueMap and marshaller always
   * describe the IDs given at construction.
   */
  @Override
  public GetUsersForIds2Query.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper. That mapper only holds nested mappers in final fields and
   * keeps no state between responses.
   */
  @Override
  public ResponseFieldMapper<GetUsersForIds2Query.Data> responseFieldMapper() {
    return new GetUsersForIds2Query.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Casts the parsed result to this query's Data type, runs postProcess on it, and returns that
   * same Data object to the client.
   */
  @Override
  public Object wrapData(Operation.Data data) {
    GetUsersForIds2Query.Data queryData = (GetUsersForIds2Query.Data) data;
    postProcess(queryData);
    return queryData;
  }

  /**
   * Returns its argument without changes. wrapData calls it once for each parsed response.
   */
  public GetUsersForIds2Query.Data postProcess(GetUsersForIds2Query.Data data) {
    return data;
  }

  /**
   * Lets a caller build the query step by step instead of using the constructor. userIds stays
   * null if setUserIds is never called.
   */
  public static GetUsersForIds2Query.Builder newBuilder() {
    return new GetUsersForIds2Query.Builder();
  }

  public static final class Builder {
    @Nullable
    private List<String> userIds;

    Builder() {
    }

    /**
     * Replaces any list set earlier, including with null, and returns this builder so calls can be
     * chained.
     */
    public GetUsersForIds2Query.Builder setUserIds(@Nullable List<String>  userIds) {
      this.userIds = userIds;
      return this;
    }

    /**
     * Each call creates a new query that holds the list reference current at that moment. The
     * builder can keep being used afterwards.
     */
    public GetUsersForIds2Query build() {
      return new GetUsersForIds2Query(userIds);
    }
  }

  /**
   * Holds the $userIds argument in two forms: the field that the marshaller reads, and an
   * insertion-ordered map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    @Nullable
    private final List<String> userIds;

    /**
     * Marked transient, so Java serialization of a Variables object skips this map and keeps only
     * the userIds field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * The map always gets a userIds key, even when the list is null, so valueMap() reports the
     * variable with a null value instead of leaving it out.
     */
    Variables(@Nullable List<String> userIds) {
      this.userIds = userIds;
      this.valueMap.put("userIds", userIds);
    }

    /**
     * Callers get a read-only view: put or remove on it throws UnsupportedOperationException. The
     * backing map is filled only in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes userIds as a list whose items are each written as the ID custom type. For a null
     * list, a null ListWriter is passed instead of one that iterates. An empty list gives a
     * ListWriter that writes no items.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("userIds", userIds != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, one writeCustom call each. A duplicate ID is
              // written as many times as it appears.
              for (String $item : userIds) {
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * The root of the response. It holds the list returned under the getUsersForIds2 response key,
   * stored here in the users field.
   */
  public static class Data implements Operation.Data {
    /**
     * This entry is optional (true), so the response may carry null for the whole list. The
     * argument map is resolved against Variables when the field is read or written.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      // the field argument refers to the $userIds query variable
      ResponseField.forList("getUsersForIds2", "getUsersForIds2", new UnmodifiableMapBuilder<String, Object>(1).put("userIds", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userIds").build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the response carries null for the list. Otherwise its elements are the
     * GetUsersForIds2 objects built by Data.Mapper.
     */
    @Nullable
    final List<GetUsersForIds2> users;

    public Data(@Nullable List<GetUsersForIds2> users) {
      this.users = users;
    }

    @Nullable
    public List<GetUsersForIds2> getUsers() {
      return this.users;
    }

    /**
     * Writes users back under FIELDS[0], turning each element into an object through that
     * element's own marshaller. This is the reverse of Data.Mapper.map.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(FIELDS[0], users, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((GetUsersForIds2) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Built on the first call and then returned from cachedToString. The label uses the response
     * name getUsersForIds2 rather than the field name users.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "getUsersForIds2=" + users
          + "}";
      }
      return cachedToString;
    }

    /**
     * Two Data objects are equal when both lists are null, or when the lists are equal. For List
     * that means the same size and pairwise equal GetUsersForIds2 elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.Data) {
        GetUsersForIds2Query.Data that = (GetUsersForIds2Query.Data) o;
        return ((this.users == null) ? (that.users == null) : this.users.equals(that.users));
      }
      return false;
    }

    /**
     * Uses the multiply-then-XOR scheme shared by every type in this query. With users null: h = 1
     * × 1000003 = 1000003, and XOR with 0 leaves 1000003. The separate flag is needed because a
     * real hash of 0 could not otherwise be told apart from one not yet computed.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (users == null) ? 0 : users.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    /**
     * Volatile, so once one thread stores the text, other threads calling toString see it. Two
     * threads racing on the first call both build the same text, and either result may be kept.
     */
    private volatile String cachedToString;

    private volatile int hashCode;

    /**
     * Written after hashCode. A thread that reads true through this volatile field therefore also
     * sees the stored hash value.
     */
    private volatile boolean hashCodeComputed;

    /**
     * Reads the top-level list and turns each element into a GetUsersForIds2 through the one
     * nested mapper held in usersMapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUsersForIds2.Mapper usersMapper = new GetUsersForIds2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader parameter of each callback shadows the outer one. Every element is therefore
        // read with the item-level reader that the list reader supplies.
        final List<GetUsersForIds2> users = reader.readList(FIELDS[0], new ResponseReader.ListReader<GetUsersForIds2>() {
          @Override
          public GetUsersForIds2 read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetUsersForIds2>() {
              @Override
              public GetUsersForIds2 read(ResponseReader reader) {
                return usersMapper.map(reader);
              }
            });
          }
        });
        return new Data(users);
      }
    }
  }

  /**
   * One user profile from the response. The constructor requires __typename, gender, name,
   * birthday and location; every other field may be null. Enum-typed fields hold app.model enum
   * constants and travel as their constant names in the response.
   */
  public static class GetUsersForIds2 {
    /**
     * This index order is the contract used by marshaller() and Mapper.map; for example,
     * FIELDS[12] is location in both. userId and birthday are custom-type fields (ID and
     * AWSDATETIME) and are cast to CustomTypeField where they are read or written. The optional
     * flag is false only for __typename, gender, name, birthday and location, which matches the
     * constructor's null checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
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

    final String typename;

    @Nullable
    final String userId;

    /**
     * Never null. It is read as a string and converted with Gender.valueOf, so the string must
     * match a constant name exactly.
     */
    final Gender gender;

    @Nullable
    final String genderIdentity;

    final String name;

    /**
     * Kept as the raw AWSDATETIME string returned by readCustomType. No date parsing happens in
     * this class.
     */
    final String birthday;

    @Nullable
    final String bioText;

    @Nullable
    final String education;

    @Nullable
    final String jobTitle;

    @Nullable
    final String employer;

    @Nullable
    final List<Medium> media;

    @Nullable
    final List<ProfilePrompt> profilePrompts;

    /**
     * Required object. The marshaller calls location.marshaller() with no null guard, which works
     * because the constructor rejects null.
     */
    final Location location;

    @Nullable
    final String lastActive;

    @Nullable
    final Boolean isBlocked;

    /**
     * A boxed Integer, so a height missing from the response stays null instead of becoming 0.
     */
    @Nullable
    final Integer height;

    @Nullable
    final Mbti mbti;

    @Nullable
    final Zodiac starSign;

    @Nullable
    final ExerciseFrequency exercise;

    @Nullable
    final AccountType profileType;

    @Nullable
    final DatingIntent intent;

    @Nullable
    final EducationLevel educationLevel;

    /**
     * The list itself may be null. When it is present, the mapper converts every element to an
     * Ethnicity constant by name.
     */
    @Nullable
    final List<Ethnicity> ethnicity;

    @Nullable
    final Pets pets;

    @Nullable
    final DrinkingFrequency drinking;

    @Nullable
    final SmokingFrequency smoking;

    @Nullable
    final HabitFrequency cannabis;

    @Nullable
    final VotingPreference voting;

    @Nullable
    final PoliticalLeaning politics;

    @Nullable
    final Religion religion;

    @Nullable
    final KidsPreference kids;

    @Nullable
    final String vaccinationStatus;

    @Nullable
    final String snapId;

    @Nullable
    final String username;

    @Nullable
    final Boolean isFoundingMember;

    /**
     * Plain strings taken item by item from the response list, with no conversion.
     */
    @Nullable
    final List<String> traits;

    /**
     * Stores each argument directly, so the list instances passed in become this object's fields
     * without being copied. The five checkNotNull calls fail with the given message when a
     * required value is null, for example when the response has no gender.
     */
    public GetUsersForIds2(String typename, @Nullable String userId, Gender gender,
        @Nullable String genderIdentity, String name, String birthday, @Nullable String bioText,
        @Nullable String education, @Nullable String jobTitle, @Nullable String employer,
        @Nullable List<Medium> media, @Nullable List<ProfilePrompt> profilePrompts,
        Location location, @Nullable String lastActive, @Nullable Boolean isBlocked,
        @Nullable Integer height, @Nullable Mbti mbti, @Nullable Zodiac starSign,
        @Nullable ExerciseFrequency exercise, @Nullable AccountType profileType,
        @Nullable DatingIntent intent, @Nullable EducationLevel educationLevel,
        @Nullable List<Ethnicity> ethnicity, @Nullable Pets pets,
        @Nullable DrinkingFrequency drinking, @Nullable SmokingFrequency smoking,
        @Nullable HabitFrequency cannabis, @Nullable VotingPreference voting,
        @Nullable PoliticalLeaning politics, @Nullable Religion religion, @Nullable KidsPreference kids,
        @Nullable String vaccinationStatus, @Nullable String snapId, @Nullable String username,
        @Nullable Boolean isFoundingMember, @Nullable List<String> traits) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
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

    /**
     * Only some fields have getters. The others, such as isBlocked, height and the habit enums,
     * are package-private final fields and can only be read from inside this package.
     */
    public String getUserId() {
      return this.userId;
    }

    public Gender getGender() {
      return this.gender;
    }

    public String getGenderIdentity() {
      return this.genderIdentity;
    }

    public String getName() {
      return this.name;
    }

    public String getBirthday() {
      return this.birthday;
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

    public List<Medium> getMedia() {
      return this.media;
    }

    public List<ProfilePrompt> getProfilePrompts() {
      return this.profilePrompts;
    }

    public Location getLocation() {
      return this.location;
    }

    public String getLastActive() {
      return this.lastActive;
    }

    public Boolean getIsFoundingMember() {
      return this.isFoundingMember;
    }

    public AccountType getProfileType() {
      return this.profileType;
    }

    public List<String> getTraits() {
      return this.traits;
    }

    /**
     * Writes each field under its FIELDS entry in index order. Required values are written
     * directly. Each nullable enum is turned into its name() only when non-null and is written as
     * null otherwise. gender needs no such guard because the constructor rejects null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], userId);
          writer.writeString(FIELDS[2], gender.name());
          writer.writeString(FIELDS[3], genderIdentity);
          writer.writeString(FIELDS[4], name);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthday);
          writer.writeString(FIELDS[6], bioText);
          writer.writeString(FIELDS[7], education);
          writer.writeString(FIELDS[8], jobTitle);
          writer.writeString(FIELDS[9], employer);
          // Nested lists are written item by item, each Medium through its own marshaller.
          // profilePrompts below follows the same pattern with ProfilePrompt.
          writer.writeList(FIELDS[10], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Medium) value).marshaller());
            }
          });
          writer.writeList(FIELDS[11], profilePrompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
            }
          });
          writer.writeObject(FIELDS[12], location.marshaller());
          writer.writeString(FIELDS[13], lastActive);
          writer.writeBoolean(FIELDS[14], isBlocked);
          writer.writeInt(FIELDS[15], height);
          writer.writeString(FIELDS[16], mbti != null ? mbti.name() : null);
          writer.writeString(FIELDS[17], starSign != null ? starSign.name() : null);
          writer.writeString(FIELDS[18], exercise != null ? exercise.name() : null);
          writer.writeString(FIELDS[19], profileType != null ? profileType.name() : null);
          writer.writeString(FIELDS[20], intent != null ? intent.name() : null);
          writer.writeString(FIELDS[21], educationLevel != null ? educationLevel.name() : null);
          // Ethnicity items are written as their constant names, the same form that Mapper.map
          // turns back into constants with valueOf.
          writer.writeList(FIELDS[22], ethnicity, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(((Ethnicity) value).name());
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
          writer.writeList(FIELDS[35], traits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    /**
     * Lists every field, with nested objects and lists shown through their own toString. The text
     * is built on the first call and cached.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GetUsersForIds2{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * Required fields are compared with equals directly, since the constructor makes them
     * non-null. Nullable fields are compared so that two nulls count as equal. Enum fields compare
     * by identity because each constant is a single instance.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.GetUsersForIds2) {
        GetUsersForIds2Query.GetUsersForIds2 that = (GetUsersForIds2Query.GetUsersForIds2) o;
        return this.typename.equals(that.typename)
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

    /**
     * Folds the 36 field hashes in FIELDS order. For each field, h is multiplied by 1000003 and
     * then XORed with that field's hash, or with 0 for null, and int overflow wraps silently. Enum
     * fields add Enum.hashCode, which is identity-based, so the result can differ between JVM
     * runs.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Holds one mapper per nested object type and reuses them for every list element and every
     * user this instance parses.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUsersForIds2> {
      final Medium.Mapper mediumMapper = new Medium.Mapper();

      final ProfilePrompt.Mapper profilePromptMapper = new ProfilePrompt.Mapper();

      final Location.Mapper locationMapper = new Location.Mapper();

      @Override
      public GetUsersForIds2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        // A missing gender leaves the string null, so gender becomes null and the constructor
        // rejects it. A string that names no Gender constant makes valueOf throw
        // IllegalArgumentException, which ends the whole parse.
        final String genderValue = reader.readString(FIELDS[2]);
        final Gender gender = genderValue != null ? Gender.valueOf(genderValue) : null;
        final String genderIdentity = reader.readString(FIELDS[3]);
        final String name = reader.readString(FIELDS[4]);
        final String birthday = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String bioText = reader.readString(FIELDS[6]);
        final String education = reader.readString(FIELDS[7]);
        final String jobTitle = reader.readString(FIELDS[8]);
        final String employer = reader.readString(FIELDS[9]);
        // Each list element is read as an object and handed to mediumMapper. The reader seen
        // inside the callback belongs to that element, not to the user.
        final List<Medium> media = reader.readList(FIELDS[10], new ResponseReader.ListReader<Medium>() {
          @Override
          public Medium read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Medium>() {
              @Override
              public Medium read(ResponseReader reader) {
                return mediumMapper.map(reader);
              }
            });
          }
        });
        final List<ProfilePrompt> profilePrompts = reader.readList(FIELDS[11], new ResponseReader.ListReader<ProfilePrompt>() {
          @Override
          public ProfilePrompt read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
              @Override
              public ProfilePrompt read(ResponseReader reader) {
                return profilePromptMapper.map(reader);
              }
            });
          }
        });
        // location is a single object, so readObject is used here rather than readList.
        final Location location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationMapper.map(reader);
          }
        });
        final String lastActive = reader.readString(FIELDS[13]);
        final Boolean isBlocked = reader.readBoolean(FIELDS[14]);
        final Integer height = reader.readInt(FIELDS[15]);
        // The same steps repeat for every nullable enum below: read the string, keep null when it
        // is absent, otherwise convert it by exact constant name.
        final String mbtiValue = reader.readString(FIELDS[16]);
        final Mbti mbti = mbtiValue != null ? Mbti.valueOf(mbtiValue) : null;
        final String starSignValue = reader.readString(FIELDS[17]);
        final Zodiac starSign = starSignValue != null ? Zodiac.valueOf(starSignValue) : null;
        final String exerciseValue = reader.readString(FIELDS[18]);
        final ExerciseFrequency exercise = exerciseValue != null ? ExerciseFrequency.valueOf(exerciseValue) : null;
        final String profileTypeValue = reader.readString(FIELDS[19]);
        final AccountType profileType = profileTypeValue != null ? AccountType.valueOf(profileTypeValue) : null;
        final String intentValue = reader.readString(FIELDS[20]);
        final DatingIntent intent = intentValue != null ? DatingIntent.valueOf(intentValue) : null;
        final String educationLevelValue = reader.readString(FIELDS[21]);
        final EducationLevel educationLevel = educationLevelValue != null ? EducationLevel.valueOf(educationLevelValue) : null;
        // Each element goes through Ethnicity.valueOf, so every item must be the exact name of a
        // constant or the parse throws.
        final List<Ethnicity> ethnicity = reader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
          @Override
          public Ethnicity read(ResponseReader.ListItemReader reader) {
            return Ethnicity.valueOf(reader.readString());
          }
        });
        final String petsValue = reader.readString(FIELDS[23]);
        final Pets pets = petsValue != null ? Pets.valueOf(petsValue) : null;
        final String drinkingValue = reader.readString(FIELDS[24]);
        final DrinkingFrequency drinking = drinkingValue != null ? DrinkingFrequency.valueOf(drinkingValue) : null;
        final String smokingValue = reader.readString(FIELDS[25]);
        final SmokingFrequency smoking = smokingValue != null ? SmokingFrequency.valueOf(smokingValue) : null;
        final String cannabisValue = reader.readString(FIELDS[26]);
        final HabitFrequency cannabis = cannabisValue != null ? HabitFrequency.valueOf(cannabisValue) : null;
        final String votingValue = reader.readString(FIELDS[27]);
        final VotingPreference voting = votingValue != null ? VotingPreference.valueOf(votingValue) : null;
        final String politicsValue = reader.readString(FIELDS[28]);
        final PoliticalLeaning politics = politicsValue != null ? PoliticalLeaning.valueOf(politicsValue) : null;
        final String religionValue = reader.readString(FIELDS[29]);
        final Religion religion = religionValue != null ? Religion.valueOf(religionValue) : null;
        final String kidsValue = reader.readString(FIELDS[30]);
        final KidsPreference kids = kidsValue != null ? KidsPreference.valueOf(kidsValue) : null;
        final String vaccinationStatus = reader.readString(FIELDS[31]);
        final String snapId = reader.readString(FIELDS[32]);
        final String username = reader.readString(FIELDS[33]);
        final Boolean isFoundingMember = reader.readBoolean(FIELDS[34]);
        // Trait items are read as plain strings, with no conversion.
        final List<String> traits = reader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        // The arguments follow the constructor's parameter order, which matches FIELDS order. The
        // required-field checks therefore run here, after every field has been read.
        return new GetUsersForIds2(typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }

  /**
   * One media entry of a user. key and mimeType are required; thumbnail, dimensions, aspect ratio
   * and prompt may be null.
   */
  public static class Medium {
    /**
     * thumbnail and prompt are object fields at indices 4 and 8. Their positions must stay in step
     * with marshaller() and Mapper.map.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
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

    final String typename;

    final String key;

    final String mimeType;

    @Nullable
    final String thumbnailKey;

    @Nullable
    final Thumbnail thumbnail;

    @Nullable
    final Integer width;

    @Nullable
    final Integer height;

    /**
     * Stored exactly as read from the response. Nothing here derives it from width and height, so
     * it need not equal width divided by height.
     */
    @Nullable
    final Double aspectRatio;

    @Nullable
    final Prompt prompt;

    /**
     * Rejects a null typename, key or mimeType. All other arguments are stored as given.
     */
    public Medium(String typename, String key, String mimeType, @Nullable String thumbnailKey,
        @Nullable Thumbnail thumbnail, @Nullable Integer width, @Nullable Integer height,
        @Nullable Double aspectRatio, @Nullable Prompt prompt) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
      this.thumbnailKey = thumbnailKey;
      this.thumbnail = thumbnail;
      this.width = width;
      this.height = height;
      this.aspectRatio = aspectRatio;
      this.prompt = prompt;
    }

    public String getKey() {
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

    public Prompt getPrompt() {
      return this.prompt;
    }

    /**
     * A nested object is written through its own marshaller when present and as null when absent.
     * width, height and aspectRatio are passed boxed, so null values reach the writer unchanged.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], mimeType);
          writer.writeString(FIELDS[3], thumbnailKey);
          writer.writeObject(FIELDS[4], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeInt(FIELDS[5], width);
          writer.writeInt(FIELDS[6], height);
          writer.writeDouble(FIELDS[7], aspectRatio);
          writer.writeObject(FIELDS[8], prompt != null ? prompt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Medium{"
          + "__typename=" + typename + ", "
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
      return cachedToString;
    }

    /**
     * aspectRatio uses Double.equals, which treats NaN as equal to NaN and 0.0 as different from
     * -0.0. This stays consistent with Double.hashCode in hashCode().
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.Medium) {
        GetUsersForIds2Query.Medium that = (GetUsersForIds2Query.Medium) o;
        return this.typename.equals(that.typename)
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

    /**
     * Nine steps in FIELDS order. For example, when only the three required strings are set, the
     * last six steps each multiply by 1000003 and XOR with 0.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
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
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Reads the nine fields in index order and builds a Medium. thumbnail and prompt are parsed
     * through the two mappers held here, which are reused for every medium this instance reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Medium> {
      final Thumbnail.Mapper thumbnailMapper = new Thumbnail.Mapper();

      final Prompt.Mapper promptMapper = new Prompt.Mapper();

      @Override
      public Medium map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String mimeType = reader.readString(FIELDS[2]);
        final String thumbnailKey = reader.readString(FIELDS[3]);
        final Thumbnail thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailMapper.map(reader);
          }
        });
        final Integer width = reader.readInt(FIELDS[5]);
        final Integer height = reader.readInt(FIELDS[6]);
        final Double aspectRatio = reader.readDouble(FIELDS[7]);
        final Prompt prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptMapper.map(reader);
          }
        });
        return new Medium(typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }

  /**
   * Thumbnail details for a Medium. Only __typename is required.
   */
  public static class Thumbnail {
    /**
     * key uses the ID custom type and moderationLabels the AWSJSON custom type. Both are kept as
     * strings, so the JSON text in moderationLabels is not parsed here.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("data", "data", null, true, Collections.emptyList()),
      ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
    };

    final String typename;

    @Nullable
    final String key;

    @Nullable
    final String data;

    @Nullable
    final String moderationLabels;

    /**
     * Rejects a null typename. key, data and moderationLabels are stored as given, including null.
     */
    public Thumbnail(String typename, @Nullable String key, @Nullable String data,
        @Nullable String moderationLabels) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.data = data;
      this.moderationLabels = moderationLabels;
    }

    /**
     * The two custom-type fields go through writeCustom with a cast to CustomTypeField, the same
     * cast Mapper.map uses when reading them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], key);
          writer.writeString(FIELDS[2], data);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], moderationLabels);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "data=" + data + ", "
          + "moderationLabels=" + moderationLabels
          + "}";
      }
      return cachedToString;
    }

    /**
     * Typename is compared directly because it is never null. For each optional field, two nulls
     * count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.Thumbnail) {
        GetUsersForIds2Query.Thumbnail that = (GetUsersForIds2Query.Thumbnail) o;
        return this.typename.equals(that.typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
      }
      return false;
    }

    /**
     * With key, data and moderationLabels all null and t = typename.hashCode(), the steps give
     * (1000003 ^ t) × 1000003 × 1000003 × 1000003 with int wraparound, because each XOR with 0
     * leaves h unchanged.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Reads the four fields in index order. The two custom types come back as strings through
     * readCustomType.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
      @Override
      public Thumbnail map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String key = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String data = reader.readString(FIELDS[2]);
        final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new Thumbnail(typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * Title attached to a Medium. title may be null; only __typename is checked.
   */
  public static class Prompt {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    final String typename;

    @Nullable
    final String title;

    /**
     * Rejects a null typename and stores the title as given.
     */
    public Prompt(String typename, @Nullable String title) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.title = title;
    }

    public String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], title);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Prompt{"
          + "__typename=" + typename + ", "
          + "title=" + title
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.Prompt) {
        GetUsersForIds2Query.Prompt that = (GetUsersForIds2Query.Prompt) o;
        return this.typename.equals(that.typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    /**
     * For typename hash t and a null title, the steps give (1000003 ^ t) × 1000003, and the final
     * XOR with 0 leaves that value unchanged.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Reads __typename and title in index order and passes them to the constructor, which checks
     * only the typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Prompt> {
      @Override
      public Prompt map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        return new Prompt(typename, title);
      }
    }
  }

  /**
   * One prompt and response pair from a user's profilePrompts. All three fields are required, so a
   * null prompt or response in the data makes the constructor throw.
   */
  public static class ProfilePrompt {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("prompt", "prompt", null, false, Collections.emptyList()),
      ResponseField.forString("response", "response", null, false, Collections.emptyList())
    };

    final String typename;

    final String prompt;

    final String response;

    public ProfilePrompt(String typename, String prompt, String response) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.prompt = Utils.checkNotNull(prompt, "prompt == null");
      this.response = Utils.checkNotNull(response, "response == null");
    }

    public String getPrompt() {
      return this.prompt;
    }

    public String getResponse() {
      return this.response;
    }

    /**
     * Writes the three strings in FIELDS order, with no null guards, since the constructor has
     * already ruled out null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], prompt);
          writer.writeString(FIELDS[2], response);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ProfilePrompt{"
          + "__typename=" + typename + ", "
          + "prompt=" + prompt + ", "
          + "response=" + response
          + "}";
      }
      return cachedToString;
    }

    /**
     * No null handling is needed here, since the constructor guarantees all three fields are
     * present.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.ProfilePrompt) {
        GetUsersForIds2Query.ProfilePrompt that = (GetUsersForIds2Query.ProfilePrompt) o;
        return this.typename.equals(that.typename)
         && this.prompt.equals(that.prompt)
         && this.response.equals(that.response);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= prompt.hashCode();
        h *= 1000003;
        h ^= response.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Reads the three strings in index order. The constructor then enforces that none of them is
     * null.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
      @Override
      public ProfilePrompt map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String prompt = reader.readString(FIELDS[1]);
        final String response = reader.readString(FIELDS[2]);
        return new ProfilePrompt(typename, prompt, response);
      }
    }
  }

  /**
   * A user's coordinates, held as primitive doubles so neither value can be null once the object
   * is built.
   */
  public static class Location {
    /**
     * lat and lon are not optional. Mapper.map unboxes readDouble's result into a double, which
     * needs a value to be present.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    final String typename;

    final double lat;

    final double lon;

    public Location(String typename, double lat, double lon) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public double getLat() {
      return this.lat;
    }

    public double getLon() {
      return this.lon;
    }

    /**
     * Writes typename and both coordinates in FIELDS order. The primitive doubles are boxed when
     * passed to writeDouble.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], lat);
          writer.writeDouble(FIELDS[2], lon);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Location{"
          + "__typename=" + typename + ", "
          + "lat=" + lat + ", "
          + "lon=" + lon
          + "}";
      }
      return cachedToString;
    }

    /**
     * Compares the coordinates by bit pattern through doubleToLongBits, so NaN equals NaN and 0.0
     * differs from -0.0. This matches Double.hashCode as used in hashCode(); a plain == would
     * break that agreement for NaN.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUsersForIds2Query.Location) {
        GetUsersForIds2Query.Location that = (GetUsersForIds2Query.Location) o;
        return this.typename.equals(that.typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * Double.valueOf(x).hashCode() is the XOR of the high and low 32 bits of x's bit pattern. For
     * lat = 0.0 that is 0, so that step leaves h as it was after the multiply.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    private volatile String cachedToString;

    private volatile int hashCode;

    private volatile boolean hashCodeComputed;

    /**
     * Reads typename and both coordinates in index order, then builds the Location.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The Double returned by readDouble is unboxed here. A null value would throw
        // NullPointerException before the constructor runs.
        final double lat = reader.readDouble(FIELDS[1]);
        final double lon = reader.readDouble(FIELDS[2]);
        return new Location(typename, lat, lon);
      }
    }
  }
}
