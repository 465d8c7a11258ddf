/*
 * Describes one GraphQL mutation that takes an optional integer index and returns an account
 * record with nested profile, identity and preference objects, for use with the Apollo client
 * runtime. The runtime asks RemoveMediaMutation for its document text, variables and response
 * mapper. Data.Mapper then walks the reply from the top down, hands each nested object to the
 * matching nested Mapper, turns enum-valued strings into the app.model enums and builds value
 * objects with final fields. Each value class keeps a static $responseFields array whose positions
 * are shared by its Mapper, its marshaller and the query text, so all three must change together.
 * Every value object lazily caches its toString and hashCode in volatile fields.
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
import app.model.Religion;
import app.model.SeekingGender;
import app.model.SmokingFrequency;
import app.model.Visibility;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * Operation object for the RemoveMedia mutation. It owns one Variables instance built from the
 * index passed in, and its name, id and document are fixed values, so two instances differ only by
 * that index.
 */
public final class RemoveMediaMutation implements Mutation {
  /**
   * Created once in the constructor and returned unchanged by variables(); the same object
   * supplies both the valueMap lookup and the input marshaller.
   */
  private final Variables variables;

  /**
   * A single static instance shared by every mutation object; name() returns this same object, so
   * the reported operation name is always the string RemoveMedia.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "RemoveMedia";
    }
  };

  /**
   * A null index is accepted and is kept in the variables as null. Nothing here checks its range,
   * so a negative or very large index is passed along unchanged.
   */
  public RemoveMediaMutation(Integer index) {
    this.variables = new Variables(index);
  }

  /**
   * The builder's index starts as null, so calling build() without index(...) gives a mutation
   * whose index variable is null.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // Constant identifier for this operation; every instance returns the same string whatever its
    // index variable holds.
    return "e751e32c7d52305077a24f0ff4a71979053e5f132988d87445a7d61a93f43adb";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. The mapper holds only child mappers and no
    // per-response state, so a new one gives the same result as a reused one.
    return new Data.Mapper();
  }

  @Override
  public String queryDocument() {
    // The selection order here matches the nested classes' $responseFields arrays position by
    // position; for example publicProfile selects __typename, userId, gender in the order of
    // PublicProfile indices 0, 1, 2. Adding or moving a field therefore means editing this text,
    // the array, the field, the constructor, the Mapper, the marshaller, equals, hashCode and
    // toString together. $index is declared as a nullable Int, which fits the Integer that
    // Variables may hold as null.
    return "mutation RemoveMedia($index: Int) {\n"
        + "  removeMedia(index: $index) {\n"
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
  }

  /**
   * Casts the runtime's parsed data to Data before passing it to processData; any other
   * Operation.Data implementation would fail the cast with ClassCastException.
   */
  @Override
  public Object wrapData(Operation.Data data) { return processData((Data) data);}

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Returns its argument unchanged, so wrapData hands back the very Data object the Mapper built.
   */
  public Data processData(Data data){
    return data;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  /**
   * Public profile nested under removeMedia. Its constructor requires __typename, gender, name,
   * birthday and location, which lets marshaller, equals and hashCode use those five without null
   * checks; every other field may be null.
   */
  public static class PublicProfile {
    /**
     * The fourth argument of each entry is the optional flag, where false marks a field the
     * response must carry. Entries 1 and 5 are custom scalars (ID and AWSDATETIME) and are cast to
     * ResponseField.CustomTypeField wherever they are read or written. A field's position here is
     * the index that marshaller and Mapper use, so index 12 is location and index 35 is traits,
     * and the array holds 36 entries in all.
     */
    static final ResponseField[] $responseFields = {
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

    final String userId;

    /**
     * Parsed from its string form by Gender.valueOf in the Mapper and written back with name(), so
     * a round trip works only when the wire value is exactly a constant name.
     */
    final Gender gender;

    final String genderIdentity;

    final String name;

    /**
     * Kept as a String even though its entry is the AWSDATETIME custom scalar; the Mapper casts
     * whatever the custom type reader returns to String and does no date parsing.
     */
    final String birthday;

    final String bioText;

    final String education;

    final String jobTitle;

    final String employer;

    /**
     * May be null when the response has no media. equals and hashCode treat null as different from
     * an empty list: null hashes as 0 while an empty list hashes as 1, and equals returns false
     * between them.
     */
    final List<Medium> media;

    final List<ProfilePrompt> profilePrompts;

    /**
     * Required; the constructor rejects null, and marshaller calls location.marshaller() directly
     * on the strength of that check.
     */
    final Location location;

    final String lastActive;

    final Boolean isBlocked;

    /**
     * Boxed so that a missing height stays null instead of turning into 0.
     */
    final Integer height;

    final Mbti mbti;

    final Zodiac starSign;

    final ExerciseFrequency exercise;

    final AccountType profileType;

    final DatingIntent intent;

    final EducationLevel educationLevel;

    /**
     * A list of enum values. Unlike the single-valued enum fields, each item is converted with no
     * null guard, so every item must be a non-null constant name of Ethnicity.
     */
    final List<Ethnicity> ethnicity;

    final Pets pets;

    final DrinkingFrequency drinking;

    final SmokingFrequency smoking;

    /**
     * Uses the shared HabitFrequency enum, while drinking and smoking each have their own enum
     * type; the Mapper must call the matching valueOf for each.
     */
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

    /**
     * Lazily built toString text. Being volatile, a string built on one thread is visible to
     * others; concurrent first calls may each build it, but they produce the same text.
     */
    private volatile String $toString;

    /**
     * Cached hash value; it is meaningful only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Because both fields are volatile, a thread that reads true
     * here also sees the stored hash, never a stale 0.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Takes the 36 values in $responseFields order. Lists are stored as the references given, not
     * copied, and only the five required references are checked for null.
     */
    public PublicProfile(String __typename, String userId, Gender gender, String genderIdentity,
                         String name, String birthday, String bioText, String education, String jobTitle,
                         String employer, List<Medium> media, List<ProfilePrompt> profilePrompts,
                         Location location, String lastActive, Boolean isBlocked, Integer height, Mbti mbti,
                         Zodiac starSign, ExerciseFrequency exercise, AccountType profileType,
                         DatingIntent intent, EducationLevel educationLevel, List<Ethnicity> ethnicity,
                         Pets pets, DrinkingFrequency drinking, SmokingFrequency smoking, HabitFrequency cannabis,
                         VotingPreference voting, PoliticalLeaning politics, Religion religion, KidsPreference kids,
                         String vaccinationStatus, String snapId, String username, Boolean isFoundingMember,
                         List<String> traits) {
      // Each checkNotNull guards a field whose $responseFields entry is non-optional, so a missing
      // required value stops construction at once instead of failing later inside marshaller,
      // equals or hashCode.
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

    /**
     * Writes fields in the same index order the Mapper reads them. Single enums go out by name()
     * behind a null check, except gender, which the constructor guarantees; list fields pass a
     * ListWriter that the writer calls once per item.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
          // No null check is needed because the constructor already refused a null gender.
          writer.writeString($responseFields[2], gender.name());
          writer.writeString($responseFields[3], genderIdentity);
          writer.writeString($responseFields[4], name);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], birthday);
          writer.writeString($responseFields[6], bioText);
          writer.writeString($responseFields[7], education);
          writer.writeString($responseFields[8], jobTitle);
          writer.writeString($responseFields[9], employer);
          // Each Medium writes itself through its own marshaller, so its thumbnail and prompt
          // objects are written recursively in turn.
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
          writer.writeObject($responseFields[12], location.marshaller());
          writer.writeString($responseFields[13], lastActive);
          writer.writeBoolean($responseFields[14], isBlocked);
          writer.writeInt($responseFields[15], height);
          // Enum values go out as their constant name, or null when unset, mirroring the valueOf
          // conversion in the Mapper; an unset mbti therefore writes null instead of throwing.
          writer.writeString($responseFields[16], mbti != null ? mbti.name() : null);
          writer.writeString($responseFields[17], starSign != null ? starSign.name() : null);
          writer.writeString($responseFields[18], exercise != null ? exercise.name() : null);
          writer.writeString($responseFields[19], profileType != null ? profileType.name() : null);
          writer.writeString($responseFields[20], intent != null ? intent.name() : null);
          writer.writeString($responseFields[21], educationLevel != null ? educationLevel.name() : null);
          // Ethnicity items are written with name() and no null check, matching the Mapper's rule
          // that every item is a non-null constant.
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
          // Trait strings are written one per item, exactly as stored.
          writer.writeList($responseFields[35], traits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    /**
     * Builds the text once and then returns the cached copy; the lists are held by reference, so
     * the cached text reflects their contents at the first call.
     */
    @Override
    public String toString() {
      // Checked without a lock; two threads may both build the string, but the text is the same,
      // so whichever one is stored is correct.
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
      // Same reference means equal at once, which skips comparing all 36 fields.
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) falls through and returns false.
      if (o instanceof PublicProfile) {
        PublicProfile that = (PublicProfile) o;
        // The five required fields are compared directly because the constructor made them
        // non-null; the optional ones use the null-safe pattern, so two profiles whose bioText is
        // null on both sides are equal, while null and an empty string are not. Enum fields
        // compare by identity, and lists compare item by item in order.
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

    /**
     * Combines fields in declaration order as h = (h * 1000003) ^ fieldHash, using 0 for a null
     * optional field; int multiplication wraps on overflow, which does no harm for hashing. equals
     * and hashCode visit the same fields, so equal profiles always get equal hashes.
     */
    @Override
    public int hashCode() {
      // Computed only on the first call; later calls return the cached value. Two threads may both
      // compute it, but they reach the same number.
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
        // The hash is stored before the flag so that a thread seeing the flag set always reads the
        // finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a PublicProfile in $responseFields order and passes the values to the constructor,
     * which enforces the required fields.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicProfile> {
      /**
       * Child mappers are created once per PublicProfile.Mapper and reused for every media item,
       * every prompt and the location it reads; they keep no state between calls.
       */
      final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

      final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public PublicProfile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Enum fields are read as strings and converted with valueOf, which throws
        // IllegalArgumentException for a name that matches no constant; a null string becomes a
        // null field. For gender a null then fails the constructor's non-null check.
        final String genderStr = reader.readString($responseFields[2]);
        final Gender gender = genderStr != null ? Gender.valueOf(genderStr) : null;
        final String genderIdentity = reader.readString($responseFields[3]);
        final String name = reader.readString($responseFields[4]);
        final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String bioText = reader.readString($responseFields[6]);
        final String education = reader.readString($responseFields[7]);
        final String jobTitle = reader.readString($responseFields[8]);
        final String employer = reader.readString($responseFields[9]);
        // readList calls this ListReader once per array item; each item is read as an object and
        // handed to the shared mediumFieldMapper.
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
        // location is read through the same ObjectReader pattern; if the response gives none, the
        // constructor rejects the null.
        final Location location = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String lastActive = reader.readString($responseFields[13]);
        final Boolean isBlocked = reader.readBoolean($responseFields[14]);
        final Integer height = reader.readInt($responseFields[15]);
        final String mbtiStr = reader.readString($responseFields[16]);
        final Mbti mbti = mbtiStr != null ? Mbti.valueOf(mbtiStr) : null;
        final String starSignStr = reader.readString($responseFields[17]);
        final Zodiac starSign = starSignStr != null ? Zodiac.valueOf(starSignStr) : null;
        final String exerciseStr = reader.readString($responseFields[18]);
        final ExerciseFrequency exercise = exerciseStr != null ? ExerciseFrequency.valueOf(exerciseStr) : null;
        final String profileTypeStr = reader.readString($responseFields[19]);
        final AccountType profileType = profileTypeStr != null ? AccountType.valueOf(profileTypeStr) : null;
        final String intentStr = reader.readString($responseFields[20]);
        final DatingIntent intent = intentStr != null ? DatingIntent.valueOf(intentStr) : null;
        final String educationLevelStr = reader.readString($responseFields[21]);
        final EducationLevel educationLevel = educationLevelStr != null ? EducationLevel.valueOf(educationLevelStr) : null;
        // Each item is read as a string and passed straight to valueOf, so every item must be a
        // non-null, exact constant name of Ethnicity or mapping stops with an exception.
        final List<Ethnicity> ethnicity = reader.readList($responseFields[22], new ResponseReader.ListReader<Ethnicity>() {
          @Override
          public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
            return Ethnicity.valueOf(listItemReader.readString());
          }
        });
        final String petsStr = reader.readString($responseFields[23]);
        final Pets pets = petsStr != null ? Pets.valueOf(petsStr) : null;
        final String drinkingStr = reader.readString($responseFields[24]);
        final DrinkingFrequency drinking = drinkingStr != null ? DrinkingFrequency.valueOf(drinkingStr) : null;
        final String smokingStr = reader.readString($responseFields[25]);
        final SmokingFrequency smoking = smokingStr != null ? SmokingFrequency.valueOf(smokingStr) : null;
        final String cannabisStr = reader.readString($responseFields[26]);
        final HabitFrequency cannabis = cannabisStr != null ? HabitFrequency.valueOf(cannabisStr) : null;
        final String votingStr = reader.readString($responseFields[27]);
        final VotingPreference voting = votingStr != null ? VotingPreference.valueOf(votingStr) : null;
        final String politicsStr = reader.readString($responseFields[28]);
        final PoliticalLeaning politics = politicsStr != null ? PoliticalLeaning.valueOf(politicsStr) : null;
        final String religionStr = reader.readString($responseFields[29]);
        final Religion religion = religionStr != null ? Religion.valueOf(religionStr) : null;
        final String kidsStr = reader.readString($responseFields[30]);
        final KidsPreference kids = kidsStr != null ? KidsPreference.valueOf(kidsStr) : null;
        final String vaccinationStatus = reader.readString($responseFields[31]);
        final String snapId = reader.readString($responseFields[32]);
        final String username = reader.readString($responseFields[33]);
        final Boolean isFoundingMember = reader.readBoolean($responseFields[34]);
        final List<String> traits = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Arguments follow the constructor's declared order; many share the type String, so
        // swapping two of them would still compile but put data in the wrong fields.
        return new PublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education,
            jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign,
            exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting,
            politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }
  
  /**
   * Required coordinate pair of a profile. lat and lon are primitive doubles, so a built Location
   * always holds two numbers and never null.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
            ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
    };

    final String __typename;

    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; any double, NaN included, is accepted for either coordinate.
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
          writer.writeString($responseFields[0], __typename);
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
        // Compares coordinates by their raw bit patterns, as Double.equals does: two NaN values
        // count as equal, while 0.0 and -0.0 do not, unlike with the == operator.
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
        // Double.valueOf(...).hashCode() folds the 64 bits of the value into an int, which stays
        // consistent with the bitwise comparison in equals.
        h ^= Double.valueOf(this.lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(this.lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readDouble gives a boxed Double that is unboxed into a primitive here, so a null value
        // would throw NullPointerException at this line; the entry is marked non-optional.
        final double lat = reader.readDouble($responseFields[1]);
        final double lon = reader.readDouble($responseFields[2]);
        return new Location(__typename, lat, lon);
      }
    }
  }

  /**
   * A prompt and response pair on a profile. All three fields are non-optional and checked in the
   * constructor, so equals and hashCode use them directly with no null handling.
   */
  public static class ProfilePrompt {
    static final ResponseField[] $responseFields = {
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

    public ProfilePrompt(String __typename, String prompt,
                         String response) {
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
        return this.__typename.equals(that.__typename)
         && this.prompt.equals(that.prompt)
         && this.response.equals(that.response);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing scheme as the other classes: start at 1, then for each field multiply by
        // 1000003 and xor in that field's hash.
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
     * Reads the three strings in array order; a missing prompt or response makes the constructor
     * throw, so partial prompts never reach a PublicProfile.
     */
    public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {

      @Override
      public ProfilePrompt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String prompt = reader.readString($responseFields[1]);
        final String response = reader.readString($responseFields[2]);
        return new ProfilePrompt(__typename, prompt, response);
      }
    }
  }
  
  /**
   * Prompt attached to one media item, holding an optional title. A null title equals only another
   * null title and adds 0 to the hash.
   */
  public static class Prompt {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList())
    };

    final String __typename;

    final String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;
    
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
        // __typename is required, so only title needs the null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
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

      @Override
      public Prompt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        return new Prompt(__typename, title);
      }
    }
  }

  /**
   * Thumbnail data of one media item. key and moderationLabels are custom scalars (ID and AWSJSON)
   * carried as Strings, and only __typename is required.
   */
  public static class Thumbnail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("data", "data", null, true, Collections.emptyList()),
      ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
    };

    final String __typename;

    final String key;

    final String data;

    final String moderationLabels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Thumbnail(String __typename, String key, String data,
                      String moderationLabels) {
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
          writer.writeString($responseFields[0], __typename);
          // Custom scalar fields go through writeCustom with the CustomTypeField cast, so the
          // value is written as its declared custom type rather than as a plain string.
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

    /**
     * Reads the four fields in array order; none but __typename is required, so an empty thumbnail
     * object still maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Thumbnail> {

      @Override
      public Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The object returned for the ID custom type is cast to String, so the custom type
        // conversion in use must produce a String or this cast fails.
        final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String data = reader.readString($responseFields[2]);
        // moderationLabels, declared AWSJSON, is likewise kept as the raw String and is not parsed
        // into a structure here.
        final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        return new Thumbnail(__typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * One entry of PublicProfile.media. key and mimeType are required; thumbnail and prompt are
   * optional nested objects, each with its own Mapper and marshaller.
   */
  public static class Medium {
    static final ResponseField[] $responseFields = {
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

    final Thumbnail thumbnail;

    final Integer width;

    final Integer height;

    final Double aspectRatio;

    final Prompt prompt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the three required fields; a missing thumbnail, prompt, width, height or aspectRatio
     * is stored as null.
     */
    public Medium(String __typename, String key, String mimeType,
                   String thumbnailKey, Thumbnail thumbnail,
                   Integer width, Integer height, Double aspectRatio,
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], mimeType);
          writer.writeString($responseFields[3], thumbnailKey);
          // Optional objects are written as null when absent instead of calling a marshaller on
          // null.
          writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
          writer.writeInt($responseFields[5], width);
          writer.writeInt($responseFields[6], height);
          // width, height and aspectRatio are boxed, so null reaches the writer unchanged when a
          // value is unset.
          writer.writeDouble($responseFields[7], aspectRatio);
          writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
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
        // key and mimeType are compared directly because the constructor checked them; nested
        // objects fall back to their own equals.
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
        h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
        h *= 1000003;
        h ^= (prompt == null) ? 0 : prompt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Medium> {
      /**
       * Nested mappers live as long as this Medium.Mapper, and one PublicProfile.Mapper reads the
       * whole media list with a single Medium.Mapper, so they are reused across all items.
       */
      final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

      final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

      @Override
      public Medium map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String mimeType = reader.readString($responseFields[2]);
        final String thumbnailKey = reader.readString($responseFields[3]);
        final Thumbnail thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        final Integer width = reader.readInt($responseFields[5]);
        final Integer height = reader.readInt($responseFields[6]);
        // aspectRatio comes straight from the response; nothing here derives it from width and
        // height or checks it against them.
        final Double aspectRatio = reader.readDouble($responseFields[7]);
        final Prompt prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptFieldMapper.map(reader);
          }
        });
        // The object is built only after both nested objects are read, so thumbnail and prompt are
        // finished values, or null, when passed in.
        return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }
  
  /**
   * Matching preferences of the account: optional age and distance limits plus two enum settings.
   * Nothing here checks that minAge is at most maxAge or that any value is positive.
   */
  public static class Preferences {
    static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("minAge", "minAge", null, true, Collections.emptyList()),
    ResponseField.forInt("maxAge", "maxAge", null, true, Collections.emptyList()),
    ResponseField.forInt("maxDistance", "maxDistance", null, true, Collections.emptyList()),
    ResponseField.forString("distanceMetric", "distanceMetric", null, true, Collections.emptyList()),
    ResponseField.forString("matchPreference", "matchPreference", null, true, Collections.emptyList())
    };
    
    final String __typename;

    final Integer minAge;

    final Integer maxAge;

    final Integer maxDistance;

    /**
     * Read as a string and converted by DistanceUnit.valueOf; this class never applies the unit to
     * maxDistance.
     */
    final DistanceUnit distanceMetric;

    final SeekingGender matchPreference;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Preferences(String __typename, Integer minAge, Integer maxAge, Integer maxDistance, DistanceUnit distanceMetric, SeekingGender matchPreference) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], minAge);
          writer.writeInt($responseFields[2], maxAge);
          writer.writeInt($responseFields[3], maxDistance);
          // Enum settings go out as constant names, or null when unset, matching the valueOf
          // conversion in the Mapper.
          writer.writeString($responseFields[4], distanceMetric != null ? distanceMetric.name() : null);
          writer.writeString($responseFields[5], matchPreference != null ? matchPreference.name() : null);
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
        // __typename is the only required field, so every other field uses the null-safe
        // comparison.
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
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.minAge == null) ? 0 : this.minAge.hashCode();
        h *= 1000003;
        h ^= (this.maxAge == null) ? 0 : this.maxAge.hashCode();
        h *= 1000003;
        h ^= (this.maxDistance == null) ? 0 : this.maxDistance.hashCode();
        h *= 1000003;
        h ^= (this.distanceMetric == null) ? 0 : this.distanceMetric.hashCode();
        h *= 1000003;
        h ^= (this.matchPreference == null) ? 0 : this.matchPreference.hashCode();

        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads six values in array order and builds the object; only a missing __typename makes
     * construction fail.
     */
    public static final class Mapper implements ResponseFieldMapper<Preferences> {

      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer minAge = reader.readInt($responseFields[1]);
        final Integer maxAge = reader.readInt($responseFields[2]);
        final Integer maxDistance = reader.readInt($responseFields[3]);
        final String distanceMetricStr = reader.readString($responseFields[4]);
        // A string that names no DistanceUnit constant makes valueOf throw
        // IllegalArgumentException, which aborts the whole response mapping.
        final DistanceUnit distanceMetric = distanceMetricStr != null ? DistanceUnit.valueOf(distanceMetricStr) : null;
        final String matchPreferenceStr = reader.readString($responseFields[5]);
        final SeekingGender matchPreference = matchPreferenceStr != null ? SeekingGender.valueOf(matchPreferenceStr) : null;
        return new Preferences(__typename, minAge, maxAge, maxDistance, distanceMetric, matchPreference);
      }
    }
  }

  /**
   * Identity details of the account; all optional except __typename, with sourceIp held as a list
   * of strings.
   */
  public static class Identity {
    
    static final ResponseField[] $responseFields = {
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

    final List<String> sourceIp;

    final String username;

    final String signUpUsername;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Identity(String __typename, String accountId, String cognitoIdentityPoolId, List<String> sourceIp, String username, String signUpUsername) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], accountId);
          writer.writeString($responseFields[2], cognitoIdentityPoolId);
          // Writes sourceIp one string per item; a null list is passed to writeList as it is.
          writer.writeList($responseFields[3], sourceIp, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
          writer.writeString($responseFields[4], username);
          writer.writeString($responseFields[5], signUpUsername);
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
        // Lists compare item by item in order, so the same addresses in another order make two
        // identities unequal.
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
     * Reads the six values in array order; only a missing __typename makes construction fail.
     */
    public static final class Mapper implements ResponseFieldMapper<Identity> {

      @Override
      public Identity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String accountId = reader.readString($responseFields[1]);
        final String cognitoIdentityPoolId = reader.readString($responseFields[2]);
        // Each list item is read as a plain string, with no conversion.
        final List<String> sourceIp = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String username = reader.readString($responseFields[4]);
        final String signUpUsername = reader.readString($responseFields[5]);
        return new Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username, signUpUsername);
      }
    }
  }

  /**
   * Mutable holder for the index only, with no synchronization. Each build() creates a new
   * mutation from the current value, so one builder can produce several mutations.
   */
  public static final class Builder {
    private Integer index;

    Builder() {
    }

    /**
     * Returns this so calls chain, for example builder().index(2).build() gives a mutation whose
     * index variable is 2.
     */
    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public RemoveMediaMutation build() {
      return new RemoveMediaMutation(index);
    }
  }

  /**
   * Holds the single nullable index and exposes it two ways, valueMap() for lookup by name and
   * marshaller() for writing the request. Both use the key index, the variable name declared in
   * queryDocument and referred to by the argument map in Data.
   */
  public static final class Variables extends Operation.Variables {
    private final Integer index;

    /**
     * LinkedHashMap keeps insertion order; transient leaves the map out of Java serialization of
     * this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Integer index) {
      this.index = index;
      // The key is stored even when index is null, so valueMap() always holds exactly one entry.
      this.valueMap.put("index", index);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; any attempt to change it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same index value that valueMap reports, under the same name.
          writer.writeInt("index", index);
        }
      };
    }
  }

  /**
   * Root of the response: one optional removeMedia object. A null removeMedia is accepted, so
   * callers must check it before use.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {index: {kind: Variable, variableName: index}}, which tells the
      // runtime that the index argument of removeMedia takes its value from the operation variable
      // named index. The capacities 1 and 2 equal the number of entries put into each builder.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder indexArgument = new UnmodifiableMapBuilder<>(2);
      indexArgument.put("kind", "Variable");
      indexArgument.put("variableName", "index");
      arguments.put("index", indexArgument.build());
      // removeMedia is marked optional, matching the nullable field and the unchecked constructor
      // below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("removeMedia", "removeMedia", arguments.build(), true, Collections.emptyList())
      };
    }

    final RemoveMedia removeMedia;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(RemoveMedia removeMedia) {
      this.removeMedia = removeMedia;
    }

    public RemoveMedia removeMedia() {
      return this.removeMedia;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null removeMedia is written as null instead of calling its marshaller.
          writer.writeObject($responseFields[0], removeMedia != null ? removeMedia.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeMedia=" + removeMedia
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
        // With both sides null the objects are equal; otherwise the result comes from
        // RemoveMedia.equals.
        return ((this.removeMedia == null) ? (that.removeMedia == null) : this.removeMedia.equals(that.removeMedia));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With removeMedia null the hash is (1 * 1000003) ^ 0 = 1000003; otherwise
        // removeMedia.hashCode() is mixed in.
        h ^= (removeMedia == null) ? 0 : removeMedia.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of response parsing returned by responseFieldMapper(); it reads the single root
     * field and leaves the rest to RemoveMedia.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final RemoveMedia.Mapper removeMediaFieldMapper = new RemoveMedia.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the nested object to the single removeMediaFieldMapper held by this Mapper.
        final RemoveMedia removeMedia = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveMedia>() {
          @Override
          public RemoveMedia read(ResponseReader reader) {
            return removeMediaFieldMapper.map(reader);
          }
        });
        return new Data(removeMedia);
      }
    }
  }

  /**
   * Account record returned by the mutation. It requires __typename, userId, publicProfile,
   * preferences and createdAt, and version is a primitive int, so these always exist on a built
   * instance; identity, visibility and the Boolean flags may be null.
   */
  public static class RemoveMedia {
    /**
     * A field's position here is the index used by marshaller and Mapper; for example index 7 is
     * version and index 8 is createdAt.
     */
    static final ResponseField[] $responseFields = {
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

    final String __typename;

    final String userId;

    final PublicProfile publicProfile;

    final Identity identity;

    final Preferences preferences;

    final Visibility visibility;

    final Boolean isEnabled;

    /**
     * Primitive int, so it can never be null; equals compares it with == and hashCode folds it in
     * directly.
     */
    final int version;

    final String createdAt;

    final Boolean isBanned;

    final Boolean isInvited;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the five required references in order; version needs no check because it is
     * primitive.
     */
    public RemoveMedia(String __typename, String userId,
                        PublicProfile publicProfile, Identity identity,
                        Preferences preferences, Visibility visibility,
                        Boolean isEnabled, int version, String createdAt, Boolean isBanned,
                        Boolean isInvited) {
      Utils.checkNotNull(__typename, "__typename == null");
      this.__typename = __typename;
      Utils.checkNotNull(userId, "userId == null");
      this.userId = userId;
      Utils.checkNotNull(publicProfile, "publicProfile == null");
      this.publicProfile = publicProfile;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userId);
          // publicProfile and preferences are written with no null check since the constructor
          // refused null for both; identity, which is optional, is guarded.
          writer.writeObject($responseFields[2], publicProfile.marshaller());
          writer.writeObject($responseFields[3], identity != null ? identity.marshaller() : null);
          writer.writeObject($responseFields[4], preferences.marshaller());
          writer.writeString($responseFields[5], visibility != null ? visibility.name() : null);
          writer.writeBoolean($responseFields[6], isEnabled);
          writer.writeInt($responseFields[7], version);
          writer.writeString($responseFields[8], createdAt);
          writer.writeBoolean($responseFields[9], isBanned);
          writer.writeBoolean($responseFields[10], isInvited);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveMedia{"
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
      if (o instanceof RemoveMedia) {
        RemoveMedia that = (RemoveMedia) o;
        // Required references are compared directly and version with ==; the optional fields use
        // the null-safe pattern.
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
        // The int version is xored in as it is, which equals what Integer.hashCode would give for
        // it.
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
     * Reads the record in array order, building the three nested objects first through the mappers
     * held below.
     */
    public static final class Mapper implements ResponseFieldMapper<RemoveMedia> {
      /**
       * Created once per RemoveMedia.Mapper and reused for every call; the nested mappers keep no
       * state between calls.
       */
      final PublicProfile.Mapper publicProfileFieldMapper = new PublicProfile.Mapper();

      final Identity.Mapper identityFieldMapper = new Identity.Mapper();

      final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

      @Override
      public RemoveMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String userId = reader.readString($responseFields[1]);
        final PublicProfile publicProfile = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PublicProfile>() {
          @Override
          public PublicProfile read(ResponseReader reader) {
            return publicProfileFieldMapper.map(reader);
          }
        });
        final Identity identity = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Identity>() {
          @Override
          public Identity read(ResponseReader reader) {
            return identityFieldMapper.map(reader);
          }
        });
        final Preferences preferences = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Preferences>() {
          @Override
          public Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        // A visibility string that names no Visibility constant makes valueOf throw
        // IllegalArgumentException, which aborts the whole mapping.
        final String visibilityStr = reader.readString($responseFields[5]);
        final Visibility visibility = visibilityStr != null ? Visibility.valueOf(visibilityStr) : null;
        final Boolean isEnabled = reader.readBoolean($responseFields[6]);
        // readInt returns a boxed Integer that is unboxed into the primitive version, so a null
        // here would throw NullPointerException; the entry is non-optional.
        final int version = reader.readInt($responseFields[7]);
        final String createdAt = reader.readString($responseFields[8]);
        final Boolean isBanned = reader.readBoolean($responseFields[9]);
        final Boolean isInvited = reader.readBoolean($responseFields[10]);
        // Every nested object is already built at this point, so the record is put together from
        // the bottom up, and the constructor's checks reject any missing required value.
        return new RemoveMedia(__typename, userId, publicProfile, identity, preferences, visibility,
            isEnabled, version, createdAt, isBanned, isInvited);
      }
    }
  }
}
