/*
 * Defines a GraphQL mutation that sends a list of integer indices and turns the returned account
 * record into immutable value classes. A caller builds the operation through Builder or the
 * constructor, which wraps the list in Variables; the framework sends queryDocument together with
 * the output of Variables.marshaller and hands the response to Data.Mapper. Data.Mapper passes the
 * root object to OrderMedia.Mapper, which reads PublicProfile, Identity and Preferences;
 * PublicProfile.Mapper in turn reads Medium (with its Thumbnail and Prompt), ProfilePrompt and
 * Location. Each value class pairs a static FIELDS array with a Mapper that reads by it and a
 * marshaller that writes by it, and caches its hashCode and toString after first use. Enum-typed
 * fields travel as their constant names and are turned back with valueOf.
 */
package com.amazonaws.amplify.generated.graphql;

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
 * Implements Mutation, so one object supplies the client with the document, the variables, the
 * response mapper and the name. Its only per-instance state is the Variables object, which is
 * never replaced after construction.
 */
public final class OrderMediaMutation implements Mutation {
   /**
    * Shared by all instances. name() returns this one object, so the reported name is fixed to
    * "OrderMedia", the same name the mutation carries in the document text.
    */
   private static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "OrderMedia";
      }
   };

   /**
    * Created once in the constructor and handed out unchanged by variables(). Every framework call
    * on this mutation reads it from here.
    */
   private final OrderMediaMutation.Variables variables;

   /**
    * Accepts a null list. Variables then stores null under the key "indices", and its marshaller
    * writes null for the whole argument instead of a list.
    */
   public OrderMediaMutation(List<Integer> indices) {
      this.variables = new OrderMediaMutation.Variables(indices);
   }

   // Persisted operation id.
   @Override
   public String operationId() {
      // Returned unchanged on every call. The framework uses this fixed value as the operation's
      // identifier alongside the document from queryDocument.
      return "6c2eedab29335fdaf860b69141bb42c021348b6a77207bcb8cb1d8cef421d9a6";
   }

   // GraphQL document sent for this mutation.
   @Override
   public String queryDocument() {
      // The selection sets here must name the same fields, in the same nesting, as the FIELDS
      // arrays of the nested classes. The mappers read the response only through those
      // ResponseField entries, so a field added here but not there is ignored, and a field added
      // there but not here is never requested. The variable is declared as [Int], so in the
      // GraphQL type system both the list and its items may be null.
      return "mutation OrderMedia($indices: [Int]) {\n"
         + "  orderMedia(indices: $indices) {\n"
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
    * Identity hook that returns the same Data object it receives, so the typed result is exactly
    * what Data.Mapper produced.
    */
   public OrderMediaMutation.Data wrapData(OrderMediaMutation.Data data) {
      return data;
   }

   // Wraps the parsed response data.
   @Override
   public Object wrapData(Operation.Data data) {
      // The cast requires data to be this operation's Data. Passing another operation's Data
      // throws ClassCastException here.
      OrderMediaMutation.Data operationData = (OrderMediaMutation.Data) data;
      // The typed overload's return value is ignored. Because that overload returns its argument,
      // the result is the same either way.
      wrapData(operationData);
      return operationData;
   }

   // Variables of this mutation.
   @Override
   public OrderMediaMutation.Variables variables() {
      // Returns the instance built in the constructor, not a copy, so repeated calls see one and
      // the same object.
      return this.variables;
   }

   // Mapper for the response data.
   @Override
   public ResponseFieldMapper<OrderMediaMutation.Data> responseFieldMapper() {
      // Builds a new mapper on each call. The mapper holds only nested mappers and no parsing
      // state, so instances do not depend on each other.
      return new OrderMediaMutation.Data.Mapper();
   }

   @Override
   public OperationName name() {
      // Always the shared constant, so every instance reports the same operation name.
      return OPERATION_NAME;
   }

   /**
    * The new builder starts with indices unset (null). Calling build() without setIndices yields a
    * mutation whose variable is null.
    */
   public static OrderMediaMutation.Builder builder() {
      return new OrderMediaMutation.Builder();
   }

   public static final class Builder {
      /**
       * Held until build(). The list reference itself is passed to the mutation and then to
       * Variables, so later changes to the caller's list show up when the variables are
       * marshalled.
       */
      private List<Integer> indices;

      /**
       * Package-private, so code outside this package obtains a builder only through
       * OrderMediaMutation.builder().
       */
      Builder() {
      }

      /**
       * Can be called more than once, and the last list set wins. Returns this so calls can be
       * chained.
       */
      public OrderMediaMutation.Builder setIndices(List<Integer> indices) {
         this.indices = indices;
         return this;
      }

      /**
       * Each call creates a fresh mutation from the current list, so one builder can produce
       * several operations that share the same list reference.
       */
      public OrderMediaMutation build() {
         return new OrderMediaMutation(this.indices);
      }
   }

   /**
    * Value class for the location object nested in publicProfile. Both coordinates are
    * non-optional and stored as primitive doubles, so no coordinate is ever null.
    */
   public static class Location {
      /**
       * The index order matches the reads in Mapper.map and the writes in marshaller(). The fourth
       * argument, false, marks every field here as non-optional.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
         ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
      };

      /**
       * Holds the GraphQL object type name. Like every __typename field in this file, it takes
       * part in equals and hashCode.
       */
      final String __typename;

      final double lat;

      final double lon;

      /**
       * Built lazily by toString(). It is volatile so that a string built on one thread is seen by
       * others. Caching works because every field is final, so the text cannot go stale.
       */
      private volatile String $toString;

      /**
       * Meaningful only after $hashCodeMemoized is set to true. A separate flag is needed because
       * 0 is a legitimate hash value and cannot serve as "not yet computed".
       */
      private volatile int $hashCode;

      /**
       * Written after $hashCode, so a reader that sees true also sees the stored hash, through
       * volatile ordering.
       */
      private volatile boolean $hashCodeMemoized;

      public Location(String __typename, double lat, double lon) {
         // Rejects a null type name with a NullPointerException carrying the given message. The
         // coordinates are primitives and cannot be null.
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
               // Writes the fields in FIELDS order. The marshaller reads the object's fields each
               // time marshal runs rather than capturing them when the marshaller is created.
               writer.writeString(FIELDS[0], OrderMediaMutation.Location.this.__typename);
               writer.writeDouble(FIELDS[1], OrderMediaMutation.Location.this.lat);
               writer.writeDouble(FIELDS[2], OrderMediaMutation.Location.this.lon);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         // Same-reference shortcut that skips the field comparisons.
         if (o == this) {
            return true;
         }
         // Only another Location can be equal. instanceof is false for null, so equals(null)
         // returns false.
         if (o instanceof OrderMediaMutation.Location) {
            OrderMediaMutation.Location that = (OrderMediaMutation.Location) o;
            // doubleToLongBits compares bit patterns. Two NaN coordinates therefore count as
            // equal, while 0.0 and -0.0 do not. This keeps equals consistent with Double.hashCode
            // used below.
            return this.__typename.equals(that.__typename)
            && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
            && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Computes the hash once and caches it. Each step multiplies the running value by 1000003
         // and then XORs in the next field's hash, and overflow wraps as ordinary int arithmetic.
         // If two threads both see the flag false, each computes the same value, so the second
         // write stores an identical result.
         if (!$hashCodeMemoized) {
            int h = 1;
            // For example, after this step h is 1 × 1000003 = 1000003. The type name's hash is
            // then XORed into those bits.
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Double.valueOf(...).hashCode() hashes the same bit pattern that equals compares, so
            // equal Locations always hash equally.
            h ^= Double.valueOf(this.lat).hashCode();
            h *= 1000003;
            h ^= Double.valueOf(this.lon).hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         // Concurrent first calls may each build the string. They produce equal text, so whichever
         // one is stored last does not matter.
         if ($toString == null) {
            $toString = "Location{"
            + "__typename=" + __typename + ", "
            + "lat=" + lat + ", "
            + "lon=" + lon
            + "}";
         }
         return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Location> {
         @Override
         public OrderMediaMutation.Location map(ResponseReader reader) {
            // The reads use the same FIELDS entries the marshaller writes. Because readDouble's
            // result is unboxed into a double, a missing lat or lon throws NullPointerException
            // here, before the constructor runs.
            final String __typename = reader.readString(FIELDS[0]);
            final double lat = reader.readDouble(FIELDS[1]);
            final double lon = reader.readDouble(FIELDS[2]);
            // The order of the constructor arguments matches the FIELDS order.
            return new OrderMediaMutation.Location(__typename, lat, lon);
         }
      }
   }

   /**
    * Value class for the optional prompt attached to a media item. Only the type name is required;
    * the title may be null.
    */
   public static class Prompt {
      /**
       * title is marked optional (true), which is why the constructor checks only __typename.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("title", "title", null, true, Collections.emptyList())
      };

      final String __typename;

      final String title;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Stores title as given, including null. Only __typename goes through the non-null check.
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
               writer.writeString(FIELDS[0], OrderMediaMutation.Prompt.this.__typename);
               writer.writeString(FIELDS[1], OrderMediaMutation.Prompt.this.title);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Prompt) {
            OrderMediaMutation.Prompt that = (OrderMediaMutation.Prompt) o;
            // Null-aware comparison: two Prompts with the same type name and both titles null are
            // equal.
            return this.__typename.equals(that.__typename)
            && (this.title == null ? that.title == null : this.title.equals(that.title));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // A null title contributes 0. For example, with title null: h = 1 × 1000003 = 1000003,
         // then h ^= the type name's hash, then h is multiplied by 1000003 again, and the final
         // XOR with 0 leaves that product as the result.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            // Null maps to 0, matching the null-equals-null rule in equals.
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Prompt> {
         @Override
         public OrderMediaMutation.Prompt map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            // title is optional in FIELDS, so a null from the reader is passed straight to the
            // constructor.
            final String title = reader.readString(FIELDS[1]);
            return new OrderMediaMutation.Prompt(__typename, title);
         }
      }
   }

   /**
    * Value class for publicProfile. The constructor rejects null __typename, gender, name,
    * birthday and location, which are the entries marked non-optional in FIELDS. Every other field
    * may be null, including the three lists. Enum-typed fields are held as enum constants here but
    * are written and read as their constant names.
    */
   public static class PublicProfile {
      /**
       * Holds 36 entries in the same order as the publicProfile selection in queryDocument. The
       * marshaller and Mapper address them by index, so inserting an entry shifts every later
       * index in both places. userId and birthday are custom scalars (ID and AWSDATETIME) and go
       * through readCustomType and writeCustom rather than plain string calls.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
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
       * Read through the ID custom scalar and stored as a String; it may be null.
       */
      final String userId;

      final Gender gender;

      final String genderIdentity;

      final String name;

      /**
       * Kept as the raw string from the AWSDATETIME custom scalar. This class does no date
       * parsing.
       */
      final String birthday;

      final String bioText;

      final String education;

      final String jobTitle;

      final String employer;

      /**
       * Items are Medium values, each with its own required key and mimeType. The list itself may
       * be null.
       */
      final List<Medium> media;

      final List<ProfilePrompt> profilePrompts;

      /**
       * Required: it is never null once the object is constructed, so the marshaller, equals and
       * hashCode use it without a null check.
       */
      final Location location;

      final String lastActive;

      final Boolean isBlocked;

      /**
       * Boxed, so an absent height stays null instead of becoming 0.
       */
      final Integer height;

      final Mbti mbti;

      final Zodiac starSign;

      final ExerciseFrequency exercise;

      final AccountType profileType;

      final DatingIntent intent;

      final EducationLevel educationLevel;

      /**
       * A list of enum constants. Unlike the single-valued enum fields, each item is converted on
       * its own while the list is read.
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
       * Plain strings, not mapped to any enum.
       */
      final List<String> traits;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public PublicProfile(String __typename, String userId, Gender gender, String genderIdentity,
                           String name, String birthday, String bioText, String education,
                           String jobTitle, String employer, List<Medium> media,
                           List<ProfilePrompt> profilePrompts, Location location, String lastActive,
                           Boolean isBlocked, Integer height, Mbti mbti, Zodiac starSign,
                           ExerciseFrequency exercise, AccountType profileType, DatingIntent intent,
                           EducationLevel educationLevel, List<Ethnicity> ethnicity, Pets pets,
                           DrinkingFrequency drinking, SmokingFrequency smoking, HabitFrequency cannabis,
                           VotingPreference voting, PoliticalLeaning politics, Religion religion,
                           KidsPreference kids, String vaccinationStatus, String snapId, String username,
                           Boolean isFoundingMember, List<String> traits) {
         // Checks run in parameter order, so when several required values are null, the exception
         // names the first one, __typename.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.userId = userId;
         // gender arrives already converted by the Mapper. A null gender string becomes null there
         // and is rejected here.
         this.gender = Utils.checkNotNull(gender, "gender == null");
         this.genderIdentity = genderIdentity;
         this.name = Utils.checkNotNull(name, "name == null");
         this.birthday = Utils.checkNotNull(birthday, "birthday == null");
         this.bioText = bioText;
         this.education = education;
         this.jobTitle = jobTitle;
         this.employer = employer;
         // Lists are stored by reference, not copied. Changing one after construction would make
         // the cached hash and cached toString no longer match the contents.
         this.media = media;
         this.profilePrompts = profilePrompts;
         // location is required, so the object cannot be built without it, even though most
         // neighbouring fields are optional.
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
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(FIELDS[0], OrderMediaMutation.PublicProfile.this.__typename);
               // A custom-scalar field must be written with writeCustom and the CustomTypeField
               // cast, mirroring readCustomType in the Mapper. FIELDS[1] was built with
               // forCustomType, so the cast holds.
               writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], OrderMediaMutation.PublicProfile.this.userId);
               // gender.name() needs no null guard because the constructor rejected null. The
               // optional enums below use a ternary so that null is written instead.
               writer.writeString(FIELDS[2], OrderMediaMutation.PublicProfile.this.gender.name());
               writer.writeString(FIELDS[3], OrderMediaMutation.PublicProfile.this.genderIdentity);
               writer.writeString(FIELDS[4], OrderMediaMutation.PublicProfile.this.name);
               writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], OrderMediaMutation.PublicProfile.this.birthday);
               writer.writeString(FIELDS[6], OrderMediaMutation.PublicProfile.this.bioText);
               writer.writeString(FIELDS[7], OrderMediaMutation.PublicProfile.this.education);
               writer.writeString(FIELDS[8], OrderMediaMutation.PublicProfile.this.jobTitle);
               writer.writeString(FIELDS[9], OrderMediaMutation.PublicProfile.this.employer);
               // Each Medium is written through its own marshaller, so the FIELDS array of Medium
               // decides the shape of every item.
               writer.writeList(FIELDS[10], OrderMediaMutation.PublicProfile.this.media, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                     listItemWriter.writeObject(((Medium) value).marshaller());
                  }
               });
               writer.writeList(FIELDS[11], OrderMediaMutation.PublicProfile.this.profilePrompts, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                     listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                  }
               });
               // location is required, so its marshaller is called without a null check.
               writer.writeObject(FIELDS[12], OrderMediaMutation.PublicProfile.this.location.marshaller());
               writer.writeString(FIELDS[13], OrderMediaMutation.PublicProfile.this.lastActive);
               writer.writeBoolean(FIELDS[14], OrderMediaMutation.PublicProfile.this.isBlocked);
               writer.writeInt(FIELDS[15], OrderMediaMutation.PublicProfile.this.height);
               // The same null-or-name() pattern is used for every optional enum from here to
               // FIELDS[30]. The name written is what Mapper passes to valueOf on the way back.
               writer.writeString(FIELDS[16], OrderMediaMutation.PublicProfile.this.mbti != null ? OrderMediaMutation.PublicProfile.this.mbti.name() : null);
               writer.writeString(FIELDS[17], OrderMediaMutation.PublicProfile.this.starSign != null ? OrderMediaMutation.PublicProfile.this.starSign.name() : null);
               writer.writeString(FIELDS[18], OrderMediaMutation.PublicProfile.this.exercise != null ? OrderMediaMutation.PublicProfile.this.exercise.name() : null);
               writer.writeString(FIELDS[19], OrderMediaMutation.PublicProfile.this.profileType != null ? OrderMediaMutation.PublicProfile.this.profileType.name() : null);
               writer.writeString(FIELDS[20], OrderMediaMutation.PublicProfile.this.intent != null ? OrderMediaMutation.PublicProfile.this.intent.name() : null);
               writer.writeString(FIELDS[21], OrderMediaMutation.PublicProfile.this.educationLevel != null ? OrderMediaMutation.PublicProfile.this.educationLevel.name() : null);
               // Items are written as their enum constant names, the same form that Mapper reads
               // back with Ethnicity.valueOf.
               writer.writeList(FIELDS[22], OrderMediaMutation.PublicProfile.this.ethnicity, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                     listItemWriter.writeString(((Ethnicity) value).name());
                  }
               });
               writer.writeString(FIELDS[23], OrderMediaMutation.PublicProfile.this.pets != null ? OrderMediaMutation.PublicProfile.this.pets.name() : null);
               writer.writeString(FIELDS[24], OrderMediaMutation.PublicProfile.this.drinking != null ? OrderMediaMutation.PublicProfile.this.drinking.name() : null);
               writer.writeString(FIELDS[25], OrderMediaMutation.PublicProfile.this.smoking != null ? OrderMediaMutation.PublicProfile.this.smoking.name() : null);
               writer.writeString(FIELDS[26], OrderMediaMutation.PublicProfile.this.cannabis != null ? OrderMediaMutation.PublicProfile.this.cannabis.name() : null);
               writer.writeString(FIELDS[27], OrderMediaMutation.PublicProfile.this.voting != null ? OrderMediaMutation.PublicProfile.this.voting.name() : null);
               writer.writeString(FIELDS[28], OrderMediaMutation.PublicProfile.this.politics != null ? OrderMediaMutation.PublicProfile.this.politics.name() : null);
               writer.writeString(FIELDS[29], OrderMediaMutation.PublicProfile.this.religion != null ? OrderMediaMutation.PublicProfile.this.religion.name() : null);
               writer.writeString(FIELDS[30], OrderMediaMutation.PublicProfile.this.kids != null ? OrderMediaMutation.PublicProfile.this.kids.name() : null);
               writer.writeString(FIELDS[31], OrderMediaMutation.PublicProfile.this.vaccinationStatus);
               writer.writeString(FIELDS[32], OrderMediaMutation.PublicProfile.this.snapId);
               writer.writeString(FIELDS[33], OrderMediaMutation.PublicProfile.this.username);
               writer.writeBoolean(FIELDS[34], OrderMediaMutation.PublicProfile.this.isFoundingMember);
               // Items are already strings and are written unchanged.
               writer.writeList(FIELDS[35], OrderMediaMutation.PublicProfile.this.traits, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                     // value is the list element passed in by writeList and is written as it is.
                     listItemWriter.writeString(value);
                  }
               });
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.PublicProfile) {
            OrderMediaMutation.PublicProfile that = (OrderMediaMutation.PublicProfile) o;
            // Compares every field, nested lists and objects included, so two profiles are equal
            // only when their media, prompts and location are equal element by element. Required
            // fields are compared directly; optional fields use the null-aware form.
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

      @Override
      public int hashCode() {
         // Uses the same multiply-then-XOR scheme over all 36 fields. Nested objects and list
         // items contribute their own memoized hashes.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.userId == null) ? 0 : this.userId.hashCode();
            h *= 1000003;
            h ^= this.gender.hashCode();
            h *= 1000003;
            h ^= (this.genderIdentity == null) ? 0 : this.genderIdentity.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.birthday.hashCode();
            h *= 1000003;
            h ^= (this.bioText == null) ? 0 : this.bioText.hashCode();
            h *= 1000003;
            h ^= (this.education == null) ? 0 : this.education.hashCode();
            h *= 1000003;
            h ^= (this.jobTitle == null) ? 0 : this.jobTitle.hashCode();
            h *= 1000003;
            h ^= (this.employer == null) ? 0 : this.employer.hashCode();
            h *= 1000003;
            h ^= (this.media == null) ? 0 : this.media.hashCode();
            h *= 1000003;
            h ^= (this.profilePrompts == null) ? 0 : this.profilePrompts.hashCode();
            h *= 1000003;
            // location is non-null by construction, so it is hashed without the null-to-0 guard
            // the optional fields need.
            h ^= this.location.hashCode();
            h *= 1000003;
            h ^= (this.lastActive == null) ? 0 : this.lastActive.hashCode();
            h *= 1000003;
            h ^= (this.isBlocked == null) ? 0 : this.isBlocked.hashCode();
            h *= 1000003;
            h ^= (this.height == null) ? 0 : this.height.hashCode();
            h *= 1000003;
            h ^= (this.mbti == null) ? 0 : this.mbti.hashCode();
            h *= 1000003;
            h ^= (this.starSign == null) ? 0 : this.starSign.hashCode();
            h *= 1000003;
            h ^= (this.exercise == null) ? 0 : this.exercise.hashCode();
            h *= 1000003;
            h ^= (this.profileType == null) ? 0 : this.profileType.hashCode();
            h *= 1000003;
            h ^= (this.intent == null) ? 0 : this.intent.hashCode();
            h *= 1000003;
            h ^= (this.educationLevel == null) ? 0 : this.educationLevel.hashCode();
            h *= 1000003;
            h ^= (this.ethnicity == null) ? 0 : this.ethnicity.hashCode();
            h *= 1000003;
            h ^= (this.pets == null) ? 0 : this.pets.hashCode();
            h *= 1000003;
            h ^= (this.drinking == null) ? 0 : this.drinking.hashCode();
            h *= 1000003;
            h ^= (this.smoking == null) ? 0 : this.smoking.hashCode();
            h *= 1000003;
            h ^= (this.cannabis == null) ? 0 : this.cannabis.hashCode();
            h *= 1000003;
            h ^= (this.voting == null) ? 0 : this.voting.hashCode();
            h *= 1000003;
            h ^= (this.politics == null) ? 0 : this.politics.hashCode();
            h *= 1000003;
            h ^= (this.religion == null) ? 0 : this.religion.hashCode();
            h *= 1000003;
            h ^= (this.kids == null) ? 0 : this.kids.hashCode();
            h *= 1000003;
            h ^= (this.vaccinationStatus == null) ? 0 : this.vaccinationStatus.hashCode();
            h *= 1000003;
            h ^= (this.snapId == null) ? 0 : this.snapId.hashCode();
            h *= 1000003;
            h ^= (this.username == null) ? 0 : this.username.hashCode();
            h *= 1000003;
            h ^= (this.isFoundingMember == null) ? 0 : this.isFoundingMember.hashCode();
            h *= 1000003;
            h ^= (this.traits == null) ? 0 : this.traits.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // Nested objects are included through their own cached toString. The first call on a
            // profile therefore also builds the strings for every media item, prompt and the
            // location.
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
       * Holds one stateless mapper per nested object type and reuses them for every list item and
       * object it reads.
       */
      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.PublicProfile> {
         /**
          * Shared by all items of the media list within one map call and across calls.
          */
         final OrderMediaMutation.Medium.Mapper mediaFieldMapper = new OrderMediaMutation.Medium.Mapper();

         final OrderMediaMutation.ProfilePrompt.Mapper profilePromptFieldMapper = new OrderMediaMutation.ProfilePrompt.Mapper();

         final OrderMediaMutation.Location.Mapper locationFieldMapper = new OrderMediaMutation.Location.Mapper();

         @Override
         public OrderMediaMutation.PublicProfile map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            // The cast assumes the adapter for the ID custom scalar yields a String.
            final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String genderValue = reader.readString(FIELDS[2]);
            // A null gender string becomes null here and then fails the constructor's non-null
            // check. A string that is not a Gender constant name makes valueOf throw
            // IllegalArgumentException.
            final Gender gender = genderValue != null ? Gender.valueOf(genderValue) : null;
            final String genderIdentity = reader.readString(FIELDS[3]);
            final String name = reader.readString(FIELDS[4]);
            // The AWSDATETIME value is likewise cast to String, and a null one is rejected by the
            // constructor.
            final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
            final String bioText = reader.readString(FIELDS[6]);
            final String education = reader.readString(FIELDS[7]);
            final String jobTitle = reader.readString(FIELDS[8]);
            final String employer = reader.readString(FIELDS[9]);
            // readList calls this ListReader once per item. Each item is an object, read by the
            // shared mediaFieldMapper through a reader scoped to that item.
            final List<Medium> media = reader.readList(FIELDS[10], new ResponseReader.ListReader<Medium>() {
               @Override
               public Medium read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
                     @Override
                     public Medium read(ResponseReader reader) {
                        return OrderMediaMutation.PublicProfile.Mapper.this.mediaFieldMapper.map(reader);
                     }
                  });
               }
            });
            final List<ProfilePrompt> profilePrompts = reader.readList(FIELDS[11], new ResponseReader.ListReader<ProfilePrompt>() {
               @Override
               public ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
                     @Override
                     public ProfilePrompt read(ResponseReader reader) {
                        return OrderMediaMutation.PublicProfile.Mapper.this.profilePromptFieldMapper.map(reader);
                     }
                  });
               }
            });
            // The nested ObjectReader receives a reader scoped to the location object, so
            // Location.Mapper sees only lat, lon and __typename.
            final Location location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Location>() {
               @Override
               public Location read(ResponseReader reader) {
                  return OrderMediaMutation.PublicProfile.Mapper.this.locationFieldMapper.map(reader);
               }
            });
            final String lastActive = reader.readString(FIELDS[13]);
            final Boolean isBlocked = reader.readBoolean(FIELDS[14]);
            // Read as a boxed Integer, so a missing height stays null.
            final Integer height = reader.readInt(FIELDS[15]);
            final String mbtiValue = reader.readString(FIELDS[16]);
            // Optional enum pattern used for every single-valued enum below: null stays null, and
            // any other string must exactly match a constant name or valueOf throws
            // IllegalArgumentException.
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
            final List<Ethnicity> ethnicity = reader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
               @Override
               public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                  // Items have no null guard. Each item string must name an Ethnicity constant;
                  // valueOf throws IllegalArgumentException for an unknown name and
                  // NullPointerException for null.
                  return Ethnicity.valueOf(listItemReader.readString());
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
            // Items are read as plain strings with no conversion.
            final List<String> traits = reader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
               @Override
               public String read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readString();
               }
            });
            // The arguments follow the constructor's parameter order, which is also the FIELDS
            // order. Swapping two arguments of the same type would still compile but would assign
            // the wrong fields.
            return new OrderMediaMutation.PublicProfile(__typename, userId, gender, genderIdentity,
                    name, birthday, bioText, education,
                    jobTitle, employer, media,
                    profilePrompts, location, lastActive,
                    isBlocked, height, mbti, starSign,
                    exercise, profileType, intent,
                    educationLevel, ethnicity, pets,
                    drinking, smoking, cannabis,
                    voting, politics, religion,
                    kids, vaccinationStatus, snapId, username,
                    isFoundingMember, traits);
         }
      }
   }

   /**
    * Value class for the orderMedia result object, the account record returned by the mutation.
    * publicProfile and preferences are required nested objects, identity is optional, and version
    * is a primitive int.
    */
   public static class OrderMedia {
      /**
       * Eleven entries in the order of the orderMedia selection in queryDocument. The entries
       * marked false are the ones checked in the constructor, plus version, which is primitive.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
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

      /**
       * Optional: both the marshaller and equals handle null here.
       */
      final Identity identity;

      final Preferences preferences;

      final Visibility visibility;

      final Boolean isEnabled;

      /**
       * Primitive because the field is non-optional. equals compares it with ==, and hashCode XORs
       * it in directly.
       */
      final int version;

      final String createdAt;

      final Boolean isBanned;

      final Boolean isInvited;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public OrderMedia(String __typename, String userId, PublicProfile publicProfile,
                        Identity identity, Preferences preferences, Visibility visibility,
                        Boolean isEnabled, int version, String createdAt, Boolean isBanned, Boolean isInvited) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.userId = Utils.checkNotNull(userId, "userId == null");
         // Rejects a null publicProfile; publicProfile's own constructor has already enforced its
         // required fields.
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
               writer.writeString(FIELDS[0], OrderMediaMutation.OrderMedia.this.__typename);
               writer.writeString(FIELDS[1], OrderMediaMutation.OrderMedia.this.userId);
               writer.writeObject(FIELDS[2], OrderMediaMutation.OrderMedia.this.publicProfile.marshaller());
               // identity is optional, so a null identity is written as a null object instead of
               // calling its marshaller.
               writer.writeObject(FIELDS[3], OrderMediaMutation.OrderMedia.this.identity != null ? OrderMediaMutation.OrderMedia.this.identity.marshaller() : null);
               writer.writeObject(FIELDS[4], OrderMediaMutation.OrderMedia.this.preferences.marshaller());
               // visibility is written as its constant name, or null when unset.
               writer.writeString(FIELDS[5], OrderMediaMutation.OrderMedia.this.visibility != null ? OrderMediaMutation.OrderMedia.this.visibility.name() : null);
               writer.writeBoolean(FIELDS[6], OrderMediaMutation.OrderMedia.this.isEnabled);
               // version is a primitive, so it is always written as a number and never null.
               writer.writeInt(FIELDS[7], OrderMediaMutation.OrderMedia.this.version);
               writer.writeString(FIELDS[8], OrderMediaMutation.OrderMedia.this.createdAt);
               writer.writeBoolean(FIELDS[9], OrderMediaMutation.OrderMedia.this.isBanned);
               writer.writeBoolean(FIELDS[10], OrderMediaMutation.OrderMedia.this.isInvited);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.OrderMedia) {
            OrderMediaMutation.OrderMedia that = (OrderMediaMutation.OrderMedia) o;
            // Required fields are compared directly, since the constructor guarantees they are
            // non-null. Optional fields use the null-aware form, and version uses ==.
            return this.__typename.equals(that.__typename)
            && this.userId.equals(that.userId)
            && this.publicProfile.equals(that.publicProfile)
            && (this.identity == null ? that.identity == null : this.identity.equals(that.identity))
            && this.preferences.equals(that.preferences)
            && (this.visibility == null ? that.visibility == null : this.visibility.equals(that.visibility))
            && (this.isEnabled == null ? that.isEnabled == null : this.isEnabled.equals(that.isEnabled))
            && this.version == that.version
            && this.createdAt.equals(that.createdAt)
            && (this.isBanned == null ? that.isBanned == null : this.isBanned.equals(that.isBanned))
            && (this.isInvited == null ? that.isInvited == null : this.isInvited.equals(that.isInvited));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Same memoized multiply-then-XOR scheme. Nested publicProfile and preferences contribute
         // their own cached hashes.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.userId.hashCode();
            h *= 1000003;
            h ^= this.publicProfile.hashCode();
            h *= 1000003;
            h ^= (this.identity == null) ? 0 : this.identity.hashCode();
            h *= 1000003;
            h ^= this.preferences.hashCode();
            h *= 1000003;
            h ^= (this.visibility == null) ? 0 : this.visibility.hashCode();
            h *= 1000003;
            h ^= (this.isEnabled == null) ? 0 : this.isEnabled.hashCode();
            h *= 1000003;
            // The int's own value serves as its hash. For example, with version 3 the step h ^= 3
            // flips only the two lowest bits of h.
            h ^= this.version;
            h *= 1000003;
            h ^= this.createdAt.hashCode();
            h *= 1000003;
            h ^= (this.isBanned == null) ? 0 : this.isBanned.hashCode();
            h *= 1000003;
            h ^= (this.isInvited == null) ? 0 : this.isInvited.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // Embeds the nested objects' cached strings, so the first call also builds the profile
            // string with all its media.
            $toString = "OrderMedia{"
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
       * Creates the three nested mappers once and reuses them for every object it parses.
       */
      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.OrderMedia> {
         final OrderMediaMutation.PublicProfile.Mapper publicProfileFieldMapper = new OrderMediaMutation.PublicProfile.Mapper();

         final OrderMediaMutation.Identity.Mapper identityFieldMapper = new OrderMediaMutation.Identity.Mapper();

         final OrderMediaMutation.Preferences.Mapper preferencesFieldMapper = new OrderMediaMutation.Preferences.Mapper();

         @Override
         public OrderMediaMutation.OrderMedia map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final String userId = reader.readString(FIELDS[1]);
            // The nested reader is scoped to publicProfile. The resulting object is then required
            // by the constructor.
            final PublicProfile publicProfile = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<PublicProfile>() {
               @Override
               public PublicProfile read(ResponseReader reader) {
                  return OrderMediaMutation.OrderMedia.Mapper.this.publicProfileFieldMapper.map(reader);
               }
            });
            final Identity identity = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Identity>() {
               @Override
               public Identity read(ResponseReader reader) {
                  return OrderMediaMutation.OrderMedia.Mapper.this.identityFieldMapper.map(reader);
               }
            });
            final Preferences preferences = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Preferences>() {
               @Override
               public Preferences read(ResponseReader reader) {
                  return OrderMediaMutation.OrderMedia.Mapper.this.preferencesFieldMapper.map(reader);
               }
            });
            // A null visibility stays null. Any other string must name a Visibility constant, or
            // valueOf throws IllegalArgumentException.
            final String visibilityValue = reader.readString(FIELDS[5]);
            final Visibility visibility = visibilityValue != null ? Visibility.valueOf(visibilityValue) : null;
            final Boolean isEnabled = reader.readBoolean(FIELDS[6]);
            // Unboxed into an int, so a missing version throws NullPointerException here rather
            // than in the constructor.
            final int version = reader.readInt(FIELDS[7]);
            final String createdAt = reader.readString(FIELDS[8]);
            final Boolean isBanned = reader.readBoolean(FIELDS[9]);
            final Boolean isInvited = reader.readBoolean(FIELDS[10]);
            return new OrderMediaMutation.OrderMedia(__typename, userId, publicProfile, identity, preferences, visibility, isEnabled, version, createdAt, isBanned, isInvited);
         }
      }
   }

   /**
    * Holds the single mutation variable and exposes it in two ways: as a name-to-value map, and as
    * a marshaller that writes it into the request.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * The list reference from the builder or constructor. marshaller iterates it when
       * marshalling runs, not at construction.
       */
      private final List<Integer> indices;

      /**
       * LinkedHashMap keeps insertion order. It holds exactly one entry, keyed "indices", which is
       * present even when the list is null. transient keeps the map out of default Java
       * serialization.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(List<Integer> indices) {
         this.indices = indices;
         // The key must match the variable name $indices in the document and the variableName in
         // Data.FIELDS.
         this.valueMap.put("indices", indices);
      }

      // Read-only view of the variable values.
      @Override
      public Map<String, Object> valueMap() {
         // Callers get a read-only view. Attempts to modify it throw
         // UnsupportedOperationException.
         return Collections.unmodifiableMap(valueMap);
      }

      // Writes the variables into the request.
      @Override
      public InputFieldMarshaller marshaller() {
         // Builds a new marshaller on each call. It reads indices from the enclosing Variables at
         // marshal time.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // A null list writes a null value for the argument. Otherwise a ListWriter streams
               // the items: for indices [2, 0, 1] it emits three ints in that order, so the list
               // order reaches the request exactly as given.
               writer.writeList("indices", indices != null ? new InputFieldWriter.ListWriter() {
                  @Override
                  public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                     // Iterates the live list, so the items sent are those present when
                     // marshalling happens.
                     for (Integer $item : indices) {
                        listItemWriter.writeInt($item);
                     }
                  }
               } : null);
            }
         };
      }
   }

   /**
    * Root of the response. It holds the orderMedia result, which may be null because the root
    * field is marked optional.
    */
   public static class Data implements Operation.Data {
      /**
       * Assigned once in the static block below, because the argument map has to be assembled
       * before the array can be built.
       */
      static final ResponseField[] FIELDS;

      static {
         // Builds the argument map for the root field. indices maps to a descriptor with kind
         // Variable and variableName indices, so the value comes from the operation's variable
         // rather than a literal. The result is {indices: {kind: Variable, variableName:
         // indices}}.
         UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
         UnmodifiableMapBuilder indicesArgument = new UnmodifiableMapBuilder<>(2);
         indicesArgument.put("kind", "Variable");
         indicesArgument.put("variableName", "indices");
         arguments.put("indices", indicesArgument.build());
         // A single root entry. Mapper and marshaller both address it as FIELDS[0].
         FIELDS = new ResponseField[]{
            ResponseField.forObject("orderMedia", "orderMedia", arguments.build(), true, Collections.emptyList())
         };
      }

      /**
       * May be null, because the root field is optional and the constructor does not check it.
       */
      final OrderMedia orderMedia;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * No null check: a response without an orderMedia object still produces a Data.
       */
      public Data(OrderMedia orderMedia) {
         this.orderMedia = orderMedia;
      }

      public OrderMedia orderMedia() {
         return this.orderMedia;
      }

      // Marshaller for the response data.
      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // A null orderMedia is written as a null object. Otherwise the nested marshaller
               // writes the full record.
               writer.writeObject(FIELDS[0], OrderMediaMutation.Data.this.orderMedia != null ? OrderMediaMutation.Data.this.orderMedia.marshaller() : null);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Data) {
            OrderMediaMutation.Data that = (OrderMediaMutation.Data) o;
            // Two Data objects that both hold null compare equal.
            return (this.orderMedia == null ? that.orderMedia == null : this.orderMedia.equals(that.orderMedia));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            // Worked example: with orderMedia null, h = 1 × 1000003 = 1000003, and XOR with 0
            // leaves 1000003. Every Data with a null result therefore hashes to 1000003, and all
            // of them compare equal.
            int h = 1;
            h *= 1000003;
            // Uses the field directly rather than through this., with the same effect.
            h ^= (orderMedia == null) ? 0 : orderMedia.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      @Override
      public String toString() {
         if ($toString == null) {
            // With a null result this gives "Data{orderMedia=null}".
            $toString = "Data{"
            + "orderMedia=" + orderMedia
            + "}";
         }
         return $toString;
      }

      /**
       * Entry point for parsing the whole response. It reads the root field and delegates the
       * nested object to OrderMedia.Mapper, which recurses into the rest of the tree.
       */
      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Data> {
         final OrderMediaMutation.OrderMedia.Mapper orderMediaFieldMapper = new OrderMediaMutation.OrderMedia.Mapper();

         @Override
         public OrderMediaMutation.Data map(ResponseReader reader) {
            // The reader is handed FIELDS[0], which carries the argument map, and a callback that
            // maps the object it finds.
            final OrderMedia orderMedia = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<OrderMedia>() {
               @Override
               public OrderMedia read(ResponseReader reader) {
                  return OrderMediaMutation.Data.Mapper.this.orderMediaFieldMapper.map(reader);
               }
            });
            return new OrderMediaMutation.Data(orderMedia);
         }
      }
   }

   /**
    * Value class for a media item's thumbnail. Only the type name is required.
    */
   public static class Thumbnail {
      /**
       * key uses the ID custom scalar and moderationLabels the AWSJSON custom scalar. Both are
       * read with readCustomType and written with writeCustom.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
         ResponseField.forString("data", "data", null, true, Collections.emptyList()),
         ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
      };

      final String __typename;

      final String key;

      final String data;

      /**
       * Stored as a String; this class does not parse it.
       */
      final String moderationLabels;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Thumbnail(String __typename, String key, String data, String moderationLabels) {
         // Only __typename is checked, so a Thumbnail with every other field null is valid.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.key = key;
         this.data = data;
         this.moderationLabels = moderationLabels;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(FIELDS[0], OrderMediaMutation.Thumbnail.this.__typename);
               // The CustomTypeField casts are valid because FIELDS[1] and FIELDS[3] were built
               // with forCustomType.
               writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], OrderMediaMutation.Thumbnail.this.key);
               writer.writeString(FIELDS[2], OrderMediaMutation.Thumbnail.this.data);
               writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], OrderMediaMutation.Thumbnail.this.moderationLabels);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Thumbnail) {
            OrderMediaMutation.Thumbnail that = (OrderMediaMutation.Thumbnail) o;
            // Null-aware comparison for all three optional fields.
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
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.key == null) ? 0 : this.key.hashCode();
            h *= 1000003;
            h ^= (this.data == null) ? 0 : this.data.hashCode();
            h *= 1000003;
            h ^= (this.moderationLabels == null) ? 0 : this.moderationLabels.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Thumbnail> {
         @Override
         public OrderMediaMutation.Thumbnail map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            // The casts here and two lines below assume the adapters for these custom scalars
            // return String.
            final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String data = reader.readString(FIELDS[2]);
            final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
            return new OrderMediaMutation.Thumbnail(__typename, key, data, moderationLabels);
         }
      }
   }

   /**
    * Value class for one prompt/response pair. All three fields are required and checked in the
    * constructor, so equals and hashCode need no null handling.
    */
   public static class ProfilePrompt {
      /**
       * Every entry is marked false (non-optional), matching the three constructor checks.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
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

      public ProfilePrompt(String __typename, String prompt, String response) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // Checks run in order, so a null prompt is reported before a null response.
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
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(FIELDS[0], OrderMediaMutation.ProfilePrompt.this.__typename);
               writer.writeString(FIELDS[1], OrderMediaMutation.ProfilePrompt.this.prompt);
               writer.writeString(FIELDS[2], OrderMediaMutation.ProfilePrompt.this.response);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.ProfilePrompt) {
            OrderMediaMutation.ProfilePrompt that = (OrderMediaMutation.ProfilePrompt) o;
            // Direct equals calls are possible because the constructor ruled out null in every
            // field.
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
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.prompt.hashCode();
            h *= 1000003;
            h ^= this.response.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.ProfilePrompt> {
         @Override
         public OrderMediaMutation.ProfilePrompt map(ResponseReader reader) {
            // Any null read here is passed on to the constructor, which rejects it.
            final String __typename = reader.readString(FIELDS[0]);
            final String prompt = reader.readString(FIELDS[1]);
            final String response = reader.readString(FIELDS[2]);
            return new OrderMediaMutation.ProfilePrompt(__typename, prompt, response);
         }
      }
   }

   /**
    * Value class for the optional identity object. Only the type name is required, and sourceIp is
    * a list of strings.
    */
   public static class Identity {
      /**
       * Six entries; only __typename is non-optional.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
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
       * Stored by reference, like every list in this file. It may be null.
       */
      final List<String> sourceIp;

      final String username;

      final String signUpUsername;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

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
               writer.writeString(FIELDS[0], OrderMediaMutation.Identity.this.__typename);
               writer.writeString(FIELDS[1], OrderMediaMutation.Identity.this.accountId);
               writer.writeString(FIELDS[2], OrderMediaMutation.Identity.this.cognitoIdentityPoolId);
               // Each sourceIp item is written as a string.
               writer.writeList(FIELDS[3], OrderMediaMutation.Identity.this.sourceIp, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                     listItemWriter.writeString(value);
                  }
               });
               writer.writeString(FIELDS[4], OrderMediaMutation.Identity.this.username);
               writer.writeString(FIELDS[5], OrderMediaMutation.Identity.this.signUpUsername);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Identity) {
            OrderMediaMutation.Identity that = (OrderMediaMutation.Identity) o;
            // Null-aware comparison for every field except the required type name.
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
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.accountId == null) ? 0 : this.accountId.hashCode();
            h *= 1000003;
            h ^= (this.cognitoIdentityPoolId == null) ? 0 : this.cognitoIdentityPoolId.hashCode();
            h *= 1000003;
            h ^= (this.sourceIp == null) ? 0 : this.sourceIp.hashCode();
            h *= 1000003;
            h ^= (this.username == null) ? 0 : this.username.hashCode();
            h *= 1000003;
            h ^= (this.signUpUsername == null) ? 0 : this.signUpUsername.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Identity> {
         @Override
         public OrderMediaMutation.Identity map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final String accountId = reader.readString(FIELDS[1]);
            final String cognitoIdentityPoolId = reader.readString(FIELDS[2]);
            // Reads each item as a plain string. A null list stays null.
            final List<String> sourceIp = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
               @Override
               public String read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readString();
               }
            });
            final String username = reader.readString(FIELDS[4]);
            final String signUpUsername = reader.readString(FIELDS[5]);
            return new OrderMediaMutation.Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username, signUpUsername);
         }
      }
   }

   /**
    * Value class for one media item. key and mimeType are required, while the dimensions,
    * thumbnail and prompt are optional and may be null.
    */
   public static class Medium {
      /**
       * Nine entries, in the order of the media selection in queryDocument. thumbnail and prompt
       * are nested objects with their own FIELDS.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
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
       * Optional nested object. Its own Mapper is reached only through Medium.Mapper.
       */
      final Thumbnail thumbnail;

      final Integer width;

      final Integer height;

      /**
       * A boxed Double compared with Double.equals below, which, like doubleToLongBits, treats NaN
       * as equal to itself and tells 0.0 and -0.0 apart.
       */
      final Double aspectRatio;

      final Prompt prompt;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Medium(String __typename, String key, String mimeType, String thumbnailKey,
                    Thumbnail thumbnail, Integer width, Integer height, Double aspectRatio, Prompt prompt) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         // key and mimeType are required, so a media item without either cannot be built.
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
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(FIELDS[0], OrderMediaMutation.Medium.this.__typename);
               writer.writeString(FIELDS[1], OrderMediaMutation.Medium.this.key);
               writer.writeString(FIELDS[2], OrderMediaMutation.Medium.this.mimeType);
               writer.writeString(FIELDS[3], OrderMediaMutation.Medium.this.thumbnailKey);
               // Optional nested objects are written as null when absent, rather than calling a
               // marshaller on null.
               writer.writeObject(FIELDS[4], OrderMediaMutation.Medium.this.thumbnail != null ? OrderMediaMutation.Medium.this.thumbnail.marshaller() : null);
               writer.writeInt(FIELDS[5], OrderMediaMutation.Medium.this.width);
               writer.writeInt(FIELDS[6], OrderMediaMutation.Medium.this.height);
               writer.writeDouble(FIELDS[7], OrderMediaMutation.Medium.this.aspectRatio);
               writer.writeObject(FIELDS[8], OrderMediaMutation.Medium.this.prompt != null ? OrderMediaMutation.Medium.this.prompt.marshaller() : null);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Medium) {
            OrderMediaMutation.Medium that = (OrderMediaMutation.Medium) o;
            // Required fields are compared directly; the rest use the null-aware form, including
            // the nested thumbnail and prompt.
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

      @Override
      public int hashCode() {
         // Same memoized scheme. A null thumbnail or prompt contributes 0 at its step.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.key.hashCode();
            h *= 1000003;
            h ^= this.mimeType.hashCode();
            h *= 1000003;
            h ^= (this.thumbnailKey == null) ? 0 : this.thumbnailKey.hashCode();
            h *= 1000003;
            h ^= (this.thumbnail == null) ? 0 : this.thumbnail.hashCode();
            h *= 1000003;
            h ^= (this.width == null) ? 0 : this.width.hashCode();
            h *= 1000003;
            h ^= (this.height == null) ? 0 : this.height.hashCode();
            h *= 1000003;
            h ^= (this.aspectRatio == null) ? 0 : this.aspectRatio.hashCode();
            h *= 1000003;
            h ^= (this.prompt == null) ? 0 : this.prompt.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Medium> {
         /**
          * The Thumbnail and Prompt mappers are created once per Medium.Mapper and reused for each
          * media item in the list.
          */
         final OrderMediaMutation.Thumbnail.Mapper thumbnailFieldMapper = new OrderMediaMutation.Thumbnail.Mapper();

         final OrderMediaMutation.Prompt.Mapper promptFieldMapper = new OrderMediaMutation.Prompt.Mapper();

         @Override
         public OrderMediaMutation.Medium map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final String key = reader.readString(FIELDS[1]);
            final String mimeType = reader.readString(FIELDS[2]);
            final String thumbnailKey = reader.readString(FIELDS[3]);
            // The nested reader is scoped to the thumbnail object.
            final Thumbnail thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Thumbnail>() {
               @Override
               public Thumbnail read(ResponseReader reader) {
                  return OrderMediaMutation.Medium.Mapper.this.thumbnailFieldMapper.map(reader);
               }
            });
            // width and height are read as boxed Integers, so absent dimensions stay null.
            final Integer width = reader.readInt(FIELDS[5]);
            final Integer height = reader.readInt(FIELDS[6]);
            final Double aspectRatio = reader.readDouble(FIELDS[7]);
            final Prompt prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Prompt>() {
               @Override
               public Prompt read(ResponseReader reader) {
                  return OrderMediaMutation.Medium.Mapper.this.promptFieldMapper.map(reader);
               }
            });
            return new OrderMediaMutation.Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
         }
      }
   }

   /**
    * Value class for matching preferences: optional age and distance bounds plus two optional
    * enums.
    */
   public static class Preferences {
      /**
       * Only __typename is non-optional. The enums travel as strings and are converted in Mapper.
       */
      static final ResponseField[] FIELDS = new ResponseField[]{
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forInt("minAge", "minAge", null, true, Collections.emptyList()),
         ResponseField.forInt("maxAge", "maxAge", null, true, Collections.emptyList()),
         ResponseField.forInt("maxDistance", "maxDistance", null, true, Collections.emptyList()),
         ResponseField.forString("distanceMetric", "distanceMetric", null, true, Collections.emptyList()),
         ResponseField.forString("matchPreference", "matchPreference", null, true, Collections.emptyList())
      };

      final String __typename;

      /**
       * Boxed, so an absent bound stays null rather than 0.
       */
      final Integer minAge;

      final Integer maxAge;

      final Integer maxDistance;

      /**
       * Converted from its constant name by Mapper, and written back by name.
       */
      final DistanceUnit distanceMetric;

      /**
       * Same name-based conversion as distanceMetric.
       */
      final SeekingGender matchPreference;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Preferences(String __typename, Integer minAge, Integer maxAge, Integer maxDistance,
                         DistanceUnit distanceMetric, SeekingGender matchPreference) {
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
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString(FIELDS[0], OrderMediaMutation.Preferences.this.__typename);
               writer.writeInt(FIELDS[1], OrderMediaMutation.Preferences.this.minAge);
               writer.writeInt(FIELDS[2], OrderMediaMutation.Preferences.this.maxAge);
               writer.writeInt(FIELDS[3], OrderMediaMutation.Preferences.this.maxDistance);
               // Enum values are written by constant name, or null when unset.
               writer.writeString(FIELDS[4], OrderMediaMutation.Preferences.this.distanceMetric != null ? OrderMediaMutation.Preferences.this.distanceMetric.name() : null);
               writer.writeString(FIELDS[5], OrderMediaMutation.Preferences.this.matchPreference != null ? OrderMediaMutation.Preferences.this.matchPreference.name() : null);
            }
         };
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof OrderMediaMutation.Preferences) {
            OrderMediaMutation.Preferences that = (OrderMediaMutation.Preferences) o;
            // Null-aware comparison for every field except the required type name.
            return this.__typename.equals(that.__typename)
            && (this.minAge == null ? that.minAge == null : this.minAge.equals(that.minAge))
            && (this.maxAge == null ? that.maxAge == null : this.maxAge.equals(that.maxAge))
            && (this.maxDistance == null ? that.maxDistance == null : this.maxDistance.equals(that.maxDistance))
            && (this.distanceMetric == null ? that.distanceMetric == null : this.distanceMetric.equals(that.distanceMetric))
            && (this.matchPreference == null ? that.matchPreference == null : this.matchPreference.equals(that.matchPreference));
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

      public static final class Mapper implements ResponseFieldMapper<OrderMediaMutation.Preferences> {
         @Override
         public OrderMediaMutation.Preferences map(ResponseReader reader) {
            final String __typename = reader.readString(FIELDS[0]);
            final Integer minAge = reader.readInt(FIELDS[1]);
            final Integer maxAge = reader.readInt(FIELDS[2]);
            final Integer maxDistance = reader.readInt(FIELDS[3]);
            final String distanceMetricValue = reader.readString(FIELDS[4]);
            // Same null-or-valueOf conversion as the profile enums. A string that names no
            // DistanceUnit constant throws IllegalArgumentException.
            final DistanceUnit distanceMetric = distanceMetricValue != null ? DistanceUnit.valueOf(distanceMetricValue) : null;
            final String matchPreferenceValue = reader.readString(FIELDS[5]);
            // A string that names no SeekingGender constant likewise throws
            // IllegalArgumentException.
            final SeekingGender matchPreference = matchPreferenceValue != null ? SeekingGender.valueOf(matchPreferenceValue) : null;
            // The constructor checks only __typename, so all other values pass through as read.
            return new OrderMediaMutation.Preferences(__typename, minAge, maxAge, maxDistance, distanceMetric, matchPreference);
         }
      }
   }
}
