/*
 * Maps the GraphQL query named Me onto immutable Java value objects and back, using the Apollo
 * runtime's Query, ResponseFieldMapper and ResponseFieldMarshaller contracts. The runtime takes
 * the query text from queryDocument() and then passes the response to the mapper returned by
 * responseFieldMapper(). Data.Mapper reads the me object and hands each nested object down a fixed
 * tree of child mappers: Me, then PublicProfile, Identity and Preferences, then Medium,
 * ProfilePrompt, Location, Thumbnail and Prompt. Each nested class keeps a static FIELDS array,
 * and its mapper reads and its marshaller writes in that array's index order. Enum-typed values
 * travel as constant-name strings, and every value class caches its toString and hashCode after
 * the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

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
 * Holds no per-instance state except the empty variables object, so every instance that builder()
 * returns behaves the same. The operation text, id and name are statics shared by all instances.
 */
public final class MeQuery implements Query {
  /**
   * Fixed operation identifier that operationId() returns unchanged. It is a constant, not
   * computed from QUERY_DOCUMENT at runtime, so editing the document does not change it.
   */
  private static final String OPERATION_ID = "7c3480f6a6f445c032e0068ba005593b99b7b1d3ba58f9119b9441b22dab9e78";

  /**
   * Its selection sets nest the same way the nested classes below do, and each set begins with
   * __typename, which every class reads as FIELDS[0] and requires to be non-null. Adding or
   * removing a field here needs a matching FIELDS entry, field, constructor argument, mapper read
   * and marshaller write, all at the same index, in the class that mirrors that selection set.
   */
  private static final String QUERY_DOCUMENT = "query Me {\n"
      + "  me {\n"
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
   * Single shared name object that name() returns. Its value matches the operation name written
   * after the query keyword in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Me";
    }
  };

  /**
   * The query text declares no variables, so this holds the runtime's shared empty variables
   * object and variables() hands it back on every call.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast expects the Data built by this query's own mapper. Any other Operation.Data
    // implementation throws ClassCastException here.
    MeQuery.Data meData = (MeQuery.Data) data;
    // The return value is ignored. normalize returns its argument, so the same object comes back
    // either way.
    normalize(meData);
    return meData;
  }

  /**
   * Returns its argument unchanged, so wrapData's result is exactly the object Data.Mapper
   * produced.
   */
  public MeQuery.Data normalize(MeQuery.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<MeQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper tree on each call. Data.Mapper creates a Me.Mapper, which creates the
    // PublicProfile, Identity and Preferences mappers, and those in turn create the Medium,
    // ProfilePrompt, Location, Thumbnail and Prompt mappers.
    return new MeQuery.Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * The way to create the query from outside this package, because Builder's constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to configure because the query takes no variables. Each build() call returns a new
   * MeQuery.
   */
  public static final class Builder {
    Builder() {
    }

    public MeQuery build() {
      return new MeQuery();
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the mapped response. It holds the single me object, which may be null because FIELDS
   * marks it optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Arguments are response name, schema field name, no field arguments (null), the optional
     * flag, and no conditions. The flag is true, so me may be absent or null in the response.
     */
    static final ResponseField[] FIELDS = {ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())};

    final MeQuery.Me me;

    /**
     * toString cache. It stays null until the first toString call.
     */
    private volatile String $toString;

    /**
     * Only meaningful once $hashCodeMemoized is true. The separate flag means a computed hash of 0
     * is still cached instead of being recomputed on every call.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the required fields of the nested classes, so Data(null) is a
     * valid value.
     */
    public Data(MeQuery.Me me) {
      this.me = me;
    }

    public MeQuery.Me getMe() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to me's own marshaller, or writes null when me is absent, so the optional
          // field round-trips either way.
          writer.writeObject(FIELDS[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the text once from the final field and reuses it afterwards. Two concurrent first
      // calls can both build it, and either write stores an equal string.
      if ($toString == null) {
        $toString =
            "Data{"
              + "me=" + me
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares only me, with two nulls counting as equal. Because Data is not final, instanceof
      // also accepts subclasses.
      if (o instanceof MeQuery.Data) {
        MeQuery.Data that = (MeQuery.Data) o;
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The pattern starts at 1, multiplies by 1000003 and then XORs in each field's hash. With me
      // null the result is 1 * 1000003 ^ 0 = 1000003, and that value is cached alongside the flag.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for the me object that this mapper reads.
       */
      final MeQuery.Me.Mapper meFieldMapper = new MeQuery.Me.Mapper();

      public Mapper() {
      }

      @Override
      public MeQuery.Data map(ResponseReader reader) {
        // The anonymous ObjectReader bridges the reader to meFieldMapper by handing it a reader
        // positioned on the me object. A null me comes back as null and gives Data a null me.
        final MeQuery.Me me = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<MeQuery.Me>() {
          @Override
          public MeQuery.Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new MeQuery.Data(me);
      }
    }
  }

  /**
   * Coordinates from publicProfile.location. Both are primitive doubles because FIELDS marks lat
   * and lon non-optional, so neither can be absent once mapped.
   */
  public static class Location {
    /**
     * Index order is shared with Mapper and the marshaller: 0 is __typename, 1 is lat and 2 is
     * lon.
     */
    static final ResponseField[] FIELDS = {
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
     * Only __typename is null-checked. lat and lon are primitives and cannot hold null.
     */
    public Location(String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public double getLat() {
      return this.lat;
    }

    public double getLon() {
      return this.lon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS order. The primitives are boxed for writeDouble, so they are never
          // written as null.
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], lat);
          writer.writeDouble(FIELDS[2], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "Location{"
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
      if (o instanceof MeQuery.Location) {
        MeQuery.Location that = (MeQuery.Location) o;
        // Doubles are compared by their bit patterns, so NaN equals NaN but 0.0 and -0.0 differ.
        // This matches Double.hashCode used below, so equal objects get equal hashes.
        return ((this.__typename.equals(that.__typename)))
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
        // Double.hashCode folds the 64-bit pattern into an int as (int)(bits ^ (bits >>> 32)). For
        // 0.0 all bits are 0, so a zero latitude adds nothing to h at this step.
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Location> {
      @Override
      public MeQuery.Location map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readDouble returns a boxed Double that is unboxed into the primitive here, so a null
        // coordinate throws NullPointerException at this line.
        final double lat = reader.readDouble(FIELDS[1]);
        final double lon = reader.readDouble(FIELDS[2]);
        // Order of arguments follows the constructor, not the reads. Both happen to list
        // __typename, lat and lon.
        return new MeQuery.Location(__typename, lat, lon);
      }
    }
  }

  /**
   * One media item of the profile. key and mimeType are required, while thumbnailKey, the nested
   * thumbnail and prompt objects, and the width, height and aspect ratio may all be null.
   */
  public static class Medium {
    /**
     * Indices 4 and 8 are object fields read through child mappers, and the others are scalars.
     * thumbnailKey, width, height and aspectRatio are typed as boxed values so the optional flag
     * true can yield null.
     */
    static final ResponseField[] FIELDS = {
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

    final MeQuery.Thumbnail thumbnail;

    /**
     * Boxed Integer, unlike Location's primitive doubles, because FIELDS marks width optional.
     */
    final Integer width;

    final Integer height;

    final Double aspectRatio;

    final MeQuery.Prompt prompt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails through checkNotNull with the given message if __typename, key or mimeType is null.
     * The other six values are stored as passed, null included.
     */
    public Medium(String __typename, String key, String mimeType, String thumbnailKey,
        MeQuery.Thumbnail thumbnail, Integer width, Integer height, Double aspectRatio,
        MeQuery.Prompt prompt) {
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

    public MeQuery.Prompt getPrompt() {
      return this.prompt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], mimeType);
          writer.writeString(FIELDS[3], thumbnailKey);
          // Nested objects are written through their own marshallers. A null thumbnail is written
          // as null instead of calling marshaller() on it.
          writer.writeObject(FIELDS[4], thumbnail != null ? thumbnail.marshaller() : null);
          // writeInt takes the boxed Integer, so a null width or height passes through as null
          // rather than being unboxed.
          writer.writeInt(FIELDS[5], width);
          writer.writeInt(FIELDS[6], height);
          // aspectRatio is written as given. It is kept as its own field and is not recomputed
          // from width and height anywhere in this class.
          writer.writeDouble(FIELDS[7], aspectRatio);
          // Same null guard as the thumbnail for the optional nested prompt.
          writer.writeObject(FIELDS[8], prompt != null ? prompt.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The string embeds the nested thumbnail and prompt through their own cached toString
        // methods.
        $toString =
            "Medium{"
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
      if (o instanceof MeQuery.Medium) {
        MeQuery.Medium that = (MeQuery.Medium) o;
        // The three required fields use equals directly because the constructor rejects null for
        // them. The six optional ones count two nulls as equal and null against non-null as
        // different.
        return ((this.__typename.equals(that.__typename)))
         && ((this.key.equals(that.key)))
         && ((this.mimeType.equals(that.mimeType)))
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
      // Each field folds in as h = (h * 1000003) ^ fieldHash, in FIELDS order, with int overflow
      // wrapping silently. A null optional field contributes 0, the same as a non-null field whose
      // own hash is 0.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Medium> {
      /**
       * Both child mappers are created once with this Medium.Mapper and reused for every media
       * item it maps in a list.
       */
      final MeQuery.Thumbnail.Mapper thumbnailFieldMapper = new MeQuery.Thumbnail.Mapper();

      final MeQuery.Prompt.Mapper promptFieldMapper = new MeQuery.Prompt.Mapper();

      public Mapper() {
      }

      @Override
      public MeQuery.Medium map(ResponseReader reader) {
        // Reads go strictly from index 0 to 8, the same order the marshaller writes.
        final String __typename = reader.readString(FIELDS[0]);
        final String key = reader.readString(FIELDS[1]);
        final String mimeType = reader.readString(FIELDS[2]);
        final String thumbnailKey = reader.readString(FIELDS[3]);
        // The reader hands the ObjectReader a sub-reader positioned on the thumbnail object, and
        // thumbnailFieldMapper builds the Thumbnail from it. A null thumbnail yields null.
        final MeQuery.Thumbnail thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MeQuery.Thumbnail>() {
          @Override
          public MeQuery.Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // Stays boxed so a missing width remains null. Nothing unboxes it anywhere in this class.
        final Integer width = reader.readInt(FIELDS[5]);
        final Integer height = reader.readInt(FIELDS[6]);
        final Double aspectRatio = reader.readDouble(FIELDS[7]);
        // Same nested-object read as the thumbnail, for the optional prompt.
        final MeQuery.Prompt prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<MeQuery.Prompt>() {
          @Override
          public MeQuery.Prompt read(ResponseReader reader) {
            return promptFieldMapper.map(reader);
          }
        });
        // The constructor's null checks run here, so a response lacking key or mimeType fails when
        // the Medium is built rather than when the string is read.
        return new MeQuery.Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }

  /**
   * The values under me.preferences: three Integers and two enum-typed values. Every one except
   * __typename may be null.
   */
  public static class Preferences {
    /**
     * distanceMetric and matchPreference are declared as plain strings on the wire. Mapper turns
     * them into enum constants, and the marshaller turns them back into names.
     */
    static final ResponseField[] FIELDS = {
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
     * Held as a DistanceUnit constant in Java and carried as that constant's name string in the
     * response.
     */
    final DistanceUnit distanceMetric;

    final SeekingGender matchPreference;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The five preference values may each be null independently.
     */
    public Preferences(String __typename, Integer minAge, Integer maxAge, Integer maxDistance,
        DistanceUnit distanceMetric, SeekingGender matchPreference) {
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
          // Enums go out as name(), the inverse of the valueOf in Mapper, and an absent value is
          // written as null.
          writer.writeString(FIELDS[4], distanceMetric != null ? distanceMetric.name() : null);
          writer.writeString(FIELDS[5], matchPreference != null ? matchPreference.name() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "Preferences{"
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
      if (o instanceof MeQuery.Preferences) {
        MeQuery.Preferences that = (MeQuery.Preferences) o;
        // Boxed Integers and enums compare with equals, with two nulls counting as equal. Enum
        // equals is identity, so two constants are equal only if they are the same one.
        return ((this.__typename.equals(that.__typename)))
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
      // Six rounds of the multiply-then-XOR fold, in FIELDS order. A null value contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Preferences> {
      @Override
      public MeQuery.Preferences map(ResponseReader reader) {
        // Reads run from index 0 to 5, with the two enum fields read as strings and converted
        // right after.
        final String __typename = reader.readString(FIELDS[0]);
        final Integer minAge = reader.readInt(FIELDS[1]);
        final Integer maxAge = reader.readInt(FIELDS[2]);
        final Integer maxDistance = reader.readInt(FIELDS[3]);
        final String distanceMetricName = reader.readString(FIELDS[4]);
        // A missing name yields null. A present name must spell a DistanceUnit constant exactly,
        // including case, because Enum.valueOf throws IllegalArgumentException otherwise.
        final DistanceUnit distanceMetric = distanceMetricName != null ? DistanceUnit.valueOf(distanceMetricName) : null;
        final String matchPreferenceName = reader.readString(FIELDS[5]);
        // Same string-to-enum step for matchPreference, decoded into SeekingGender with the same
        // exact-name rule.
        final SeekingGender matchPreference = matchPreferenceName != null ? SeekingGender.valueOf(matchPreferenceName) : null;
        return new MeQuery.Preferences(__typename, minAge, maxAge, maxDistance, distanceMetric, matchPreference);
      }
    }
  }

  /**
   * The object under me: ids, the three nested objects and account flags. userId, publicProfile,
   * preferences, createdAt and the int version are required; identity, visibility and the three
   * Boolean flags may be null.
   */
  public static class Me {
    /**
     * The optional flags line up with the constructor: false for __typename, userId,
     * publicProfile, preferences, version and createdAt. Each of these is null-checked or held as
     * a primitive.
     */
    static final ResponseField[] FIELDS = {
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

    final MeQuery.PublicProfile publicProfile;

    final MeQuery.Identity identity;

    final MeQuery.Preferences preferences;

    /**
     * Kept as a Visibility constant and decoded from its name string in Mapper.
     */
    final Visibility visibility;

    final Boolean isEnabled;

    /**
     * A primitive int with no absent state. Mapper unboxes the Integer from readInt into it.
     */
    final int version;

    /**
     * Kept as the raw string from the response. It is not parsed into a date type anywhere in this
     * class.
     */
    final String createdAt;

    /**
     * Boxed Boolean so the optional flag can remain null, which is a third state besides true and
     * false.
     */
    final Boolean isBanned;

    final Boolean isInvited;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The checks for __typename, userId, publicProfile, preferences and createdAt all run in field
     * order, so the first null among them supplies the failure message.
     */
    public Me(String __typename, String userId, MeQuery.PublicProfile publicProfile,
        MeQuery.Identity identity, MeQuery.Preferences preferences, Visibility visibility,
        Boolean isEnabled, int version, String createdAt, Boolean isBanned, Boolean isInvited) {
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

    public String getUserId() {
      return this.userId;
    }

    public MeQuery.PublicProfile getPublicProfile() {
      return this.publicProfile;
    }

    public MeQuery.Preferences getPreferences() {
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], userId);
          // publicProfile and preferences are written without a null guard because the constructor
          // guarantees them. identity, at index 3, needs the guard.
          writer.writeObject(FIELDS[2], publicProfile.marshaller());
          writer.writeObject(FIELDS[3], identity != null ? identity.marshaller() : null);
          writer.writeObject(FIELDS[4], preferences.marshaller());
          // visibility travels as its constant's name, the inverse of the valueOf in Mapper.
          writer.writeString(FIELDS[5], visibility != null ? visibility.name() : null);
          writer.writeBoolean(FIELDS[6], isEnabled);
          // The int is boxed for writeInt, so version is always written as a number.
          writer.writeInt(FIELDS[7], version);
          writer.writeString(FIELDS[8], createdAt);
          writer.writeBoolean(FIELDS[9], isBanned);
          writer.writeBoolean(FIELDS[10], isInvited);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the full text of the three nested objects, so this string can be long for a
        // large profile.
        $toString =
            "Me{"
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
      if (o instanceof MeQuery.Me) {
        MeQuery.Me that = (MeQuery.Me) o;
        // version is compared with == as a primitive. The other required fields use equals without
        // null checks, and the optional ones treat two nulls as equal.
        return ((this.__typename.equals(that.__typename)))
         && ((this.userId.equals(that.userId)))
         && ((this.publicProfile.equals(that.publicProfile)))
         && ((this.identity == null) ? (that.identity == null) : this.identity.equals(that.identity))
         && ((this.preferences.equals(that.preferences)))
         && ((this.visibility == null) ? (that.visibility == null) : this.visibility.equals(that.visibility))
         && ((this.isEnabled == null) ? (that.isEnabled == null) : this.isEnabled.equals(that.isEnabled))
         && (this.version==that.version)
         && ((this.createdAt.equals(that.createdAt)))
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
        // version is XORed in as its own int value, which equals what Integer.hashCode would give
        // for it.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Me> {
      /**
       * These three child mappers live as long as this Me.Mapper and are reused for each me object
       * it reads.
       */
      final MeQuery.PublicProfile.Mapper publicProfileFieldMapper = new MeQuery.PublicProfile.Mapper();

      final MeQuery.Identity.Mapper identityFieldMapper = new MeQuery.Identity.Mapper();

      final MeQuery.Preferences.Mapper preferencesFieldMapper = new MeQuery.Preferences.Mapper();

      public Mapper() {
      }

      @Override
      public MeQuery.Me map(ResponseReader reader) {
        // Reads proceed from index 0 to 10, the order the marshaller writes.
        final String __typename = reader.readString(FIELDS[0]);
        final String userId = reader.readString(FIELDS[1]);
        // publicProfile is mapped in full, including its media and prompt lists, before identity
        // is read.
        final MeQuery.PublicProfile publicProfile = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<MeQuery.PublicProfile>() {
          @Override
          public MeQuery.PublicProfile read(ResponseReader reader) {
            return publicProfileFieldMapper.map(reader);
          }
        });
        // identity is optional, so a null object here leaves the Me field null.
        final MeQuery.Identity identity = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<MeQuery.Identity>() {
          @Override
          public MeQuery.Identity read(ResponseReader reader) {
            return identityFieldMapper.map(reader);
          }
        });
        final MeQuery.Preferences preferences = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<MeQuery.Preferences>() {
          @Override
          public MeQuery.Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        final String visibilityName = reader.readString(FIELDS[5]);
        // A missing visibility name yields null. An unknown name throws IllegalArgumentException
        // from Enum.valueOf before the Me is built.
        final Visibility visibility = visibilityName != null ? Visibility.valueOf(visibilityName) : null;
        final Boolean isEnabled = reader.readBoolean(FIELDS[6]);
        // readInt returns Integer, and assigning it to int unboxes it. A null version therefore
        // throws NullPointerException here, before the constructor runs.
        final int version = reader.readInt(FIELDS[7]);
        final String createdAt = reader.readString(FIELDS[8]);
        final Boolean isBanned = reader.readBoolean(FIELDS[9]);
        final Boolean isInvited = reader.readBoolean(FIELDS[10]);
        // The constructor's checks then reject a null userId, publicProfile, preferences or
        // createdAt.
        return new MeQuery.Me(__typename, userId, publicProfile, identity, preferences, visibility, isEnabled, version, createdAt, isBanned, isInvited);
      }
    }
  }

  /**
   * Thumbnail of a media item. key and moderationLabels are custom scalars (CustomType.ID and
   * CustomType.AWSJSON), data is a plain string, and only __typename is required.
   */
  public static class Thumbnail {
    /**
     * forCustomType builds CustomTypeField entries carrying the CustomType, so the reader and
     * writer can convert the scalar. The casts in Mapper and the marshaller depend on indices 1
     * and 3 being such entries.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String data;

    /**
     * Holds the string form of the AWSJSON value. It is not parsed into a structure here.
     */
    final String moderationLabels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. key, data and moderationLabels may each be null.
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
          // The cast holds because FIELDS[1] was built with forCustomType. Building it with
          // forString would make this cast throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], key);
          writer.writeString(FIELDS[2], data);
          // Same custom-scalar write for moderationLabels, at index 3.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], moderationLabels);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "Thumbnail{"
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
      if (o instanceof MeQuery.Thumbnail) {
        MeQuery.Thumbnail that = (MeQuery.Thumbnail) o;
        // All three optional strings count two nulls as equal.
        return ((this.__typename.equals(that.__typename)))
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
         && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four rounds of the multiply-then-XOR fold, in FIELDS order. Null optional strings
        // contribute 0.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Thumbnail> {
      @Override
      public MeQuery.Thumbnail map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The value from readCustomType is cast to String. If the conversion for CustomType.ID
        // yields any other type, this line throws ClassCastException.
        final String key = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String data = reader.readString(FIELDS[2]);
        // Same cast for the AWSJSON scalar, so its conversion must also produce a String.
        final String moderationLabels = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        return new MeQuery.Thumbnail(__typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * Identity details under me.identity. Every value but __typename may be null, and sourceIp is a
   * list of strings.
   */
  public static class Identity {
    /**
     * sourceIp at index 3 is a list field, read and written through list callbacks. The others are
     * scalar strings.
     */
    static final ResponseField[] FIELDS = {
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
     * Stores the list reference exactly as the reader returned it. The constructor makes no copy.
     */
    final List<String> sourceIp;

    final String username;

    final String signUpUsername;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The list and the four other strings are stored as passed.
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
          // writeList calls the ListWriter once per element, and each element is written as a
          // string.
          writer.writeList(FIELDS[3], sourceIp, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(listItem);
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
        $toString =
            "Identity{"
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
      if (o instanceof MeQuery.Identity) {
        MeQuery.Identity that = (MeQuery.Identity) o;
        // sourceIp uses List.equals, so element order and every element must match.
        return ((this.__typename.equals(that.__typename)))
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
        // List.hashCode depends on element order and content. Because the value is cached on the
        // first call, later changes to the stored list are not reflected.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Identity> {
      @Override
      public MeQuery.Identity map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String accountId = reader.readString(FIELDS[1]);
        final String cognitoIdentityPoolId = reader.readString(FIELDS[2]);
        // The ListReader runs once per element, reading each one as a string. The list field
        // itself may be null.
        final List<String> sourceIp = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String username = reader.readString(FIELDS[4]);
        final String signUpUsername = reader.readString(FIELDS[5]);
        // Argument order follows the constructor, which matches the FIELDS order for this class.
        return new MeQuery.Identity(__typename, accountId, cognitoIdentityPoolId, sourceIp, username, signUpUsername);
      }
    }
  }

  /**
   * The largest value class, with 36 response fields covering profile text, media, prompts,
   * location and many enum-coded attributes. Required are __typename, gender, name, birthday and
   * location. userId is optional here even though Me requires its own userId.
   */
  public static class PublicProfile {
    /**
     * Index positions 0 to 35 are shared with the marshaller and Mapper. userId and birthday are
     * custom scalars (ID and AWSDATETIME), and indices 10, 11, 22 and 35 are lists.
     */
    static final ResponseField[] FIELDS = {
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

    final String userId;

    /**
     * Required enum. It is decoded in Mapper, and a missing value fails the constructor's check.
     */
    final Gender gender;

    final String genderIdentity;

    final String name;

    /**
     * The string form of the AWSDATETIME scalar. It is not converted to a date type here.
     */
    final String birthday;

    final String bioText;

    final String education;

    final String jobTitle;

    final String employer;

    /**
     * null and an empty list are different values here: equals and hashCode treat a null list
     * differently from an empty one.
     */
    final List<MeQuery.Medium> media;

    final List<MeQuery.ProfilePrompt> profilePrompts;

    /**
     * Required nested object. The marshaller calls location.marshaller() without a null guard,
     * relying on the constructor's check.
     */
    final MeQuery.Location location;

    final String lastActive;

    final Boolean isBlocked;

    final Integer height;

    final Mbti mbti;

    final Zodiac starSign;

    final ExerciseFrequency exercise;

    final AccountType profileType;

    final DatingIntent intent;

    final EducationLevel educationLevel;

    /**
     * A list of enum constants, decoded item by item from constant names in Mapper and written
     * back by name.
     */
    final List<Ethnicity> ethnicity;

    final Pets pets;

    final DrinkingFrequency drinking;

    final SmokingFrequency smoking;

    /**
     * Typed HabitFrequency, while drinking and smoking use their own enum types, DrinkingFrequency
     * and SmokingFrequency.
     */
    final HabitFrequency cannabis;

    final VotingPreference voting;

    final PoliticalLeaning politics;

    final Religion religion;

    final KidsPreference kids;

    /**
     * A plain string, not an enum, even though it sits among the enum-coded attributes.
     */
    final String vaccinationStatus;

    final String snapId;

    final String username;

    final Boolean isFoundingMember;

    /**
     * A list of plain strings with no enum decoding.
     */
    final List<String> traits;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The constructor null-checks __typename, gender, name, birthday and location, and stores the
     * other 31 values as passed. The four lists are kept by reference.
     */
    public PublicProfile(String __typename, String userId, Gender gender, String genderIdentity,
        String name, String birthday, String bioText, String education, String jobTitle,
        String employer, List<MeQuery.Medium> media, List<MeQuery.ProfilePrompt> profilePrompts,
        MeQuery.Location location, String lastActive, Boolean isBlocked, Integer height, Mbti mbti,
        Zodiac starSign, ExerciseFrequency exercise, AccountType profileType, DatingIntent intent,
        EducationLevel educationLevel, List<Ethnicity> ethnicity, Pets pets, DrinkingFrequency drinking,
        SmokingFrequency smoking, HabitFrequency cannabis, VotingPreference voting, PoliticalLeaning politics,
        Religion religion, KidsPreference kids, String vaccinationStatus, String snapId, String username,
        Boolean isFoundingMember, List<String> traits) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userId = userId;
      // Mapper turns a missing gender string into null, so this check fails and stops the whole
      // mapping of the response.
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
      // This check backs the unguarded location.marshaller() call and the location.equals and
      // location.hashCode calls further down.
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

    public List<MeQuery.Medium> getMedia() {
      return this.media;
    }

    public List<MeQuery.ProfilePrompt> getProfilePrompts() {
      return this.profilePrompts;
    }

    public MeQuery.Location getLocation() {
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
      return this.pets;
    }

    public DrinkingFrequency getDrinking() {
      return this.drinking;
    }

    public SmokingFrequency getSmoking() {
      return this.smoking;
    }

    public HabitFrequency getCannabis() {
      return this.cannabis;
    }

    public VotingPreference getVoting() {
      return this.voting;
    }

    public PoliticalLeaning getPolitics() {
      return this.politics;
    }

    public Religion getReligion() {
      return this.religion;
    }

    public KidsPreference getKids() {
      return this.kids;
    }

    public String getVaccinationStatus() {
      return this.vaccinationStatus;
    }

    public String getSnapId() {
      return this.snapId;
    }

    public String getUsername() {
      return this.username;
    }

    public Boolean getIsFoundingMember() {
      return this.isFoundingMember;
    }

    public List<String> getTraits() {
      return this.traits;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], userId);
          // gender.name() needs no null guard because the constructor guarantees gender.
          writer.writeString(FIELDS[2], gender.name());
          writer.writeString(FIELDS[3], genderIdentity);
          writer.writeString(FIELDS[4], name);
          // birthday goes back out through its custom scalar field, so the writer applies that
          // scalar's conversion.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthday);
          writer.writeString(FIELDS[6], bioText);
          writer.writeString(FIELDS[7], education);
          writer.writeString(FIELDS[8], jobTitle);
          writer.writeString(FIELDS[9], employer);
          // Each Medium is written as an object through its own marshaller. The cast holds because
          // media is typed List<Medium>.
          writer.writeList(FIELDS[10], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((MeQuery.Medium) listItem).marshaller());
            }
          });
          // Same per-element object write for the prompt list, using ProfilePrompt's marshaller.
          writer.writeList(FIELDS[11], profilePrompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((MeQuery.ProfilePrompt) listItem).marshaller());
            }
          });
          // Required location, written without a guard.
          writer.writeObject(FIELDS[12], location.marshaller());
          writer.writeString(FIELDS[13], lastActive);
          writer.writeBoolean(FIELDS[14], isBlocked);
          writer.writeInt(FIELDS[15], height);
          // Each optional enum from here to index 30 is written by name, or as null when absent,
          // mirroring the valueOf steps in Mapper.
          writer.writeString(FIELDS[16], mbti != null ? mbti.name() : null);
          writer.writeString(FIELDS[17], starSign != null ? starSign.name() : null);
          writer.writeString(FIELDS[18], exercise != null ? exercise.name() : null);
          writer.writeString(FIELDS[19], profileType != null ? profileType.name() : null);
          writer.writeString(FIELDS[20], intent != null ? intent.name() : null);
          writer.writeString(FIELDS[21], educationLevel != null ? educationLevel.name() : null);
          // Ethnicity elements go out by constant name, the inverse of the per-element valueOf in
          // Mapper.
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
          // traits elements are plain strings, written unchanged.
          writer.writeList(FIELDS[35], traits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object listItem, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(listItem);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes every field, with media, prompts and location expanded through their
        // own cached toString methods.
        $toString =
            "PublicProfile{"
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
      if (o instanceof MeQuery.PublicProfile) {
        MeQuery.PublicProfile that = (MeQuery.PublicProfile) o;
        // Required fields compare directly with equals. Every optional field, including the four
        // lists, counts two nulls as equal. Enum constants compare by identity through equals.
        return ((this.__typename.equals(that.__typename)))
         && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
         && ((this.gender.equals(that.gender)))
         && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity))
         && ((this.name.equals(that.name)))
         && ((this.birthday.equals(that.birthday)))
         && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText))
         && ((this.education == null) ? (that.education == null) : this.education.equals(that.education))
         && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
         && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
         && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts))
         && ((this.location.equals(that.location)))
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
      // Thirty-six rounds of h = (h * 1000003) ^ fieldHash, in FIELDS order. Null optional values
      // contribute 0, and list hashes depend on element order.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.PublicProfile> {
      /**
       * These three child mappers are created once with this PublicProfile.Mapper and reused for
       * every media item, prompt and location it reads.
       */
      final MeQuery.Medium.Mapper mediumFieldMapper = new MeQuery.Medium.Mapper();

      final MeQuery.ProfilePrompt.Mapper profilePromptFieldMapper = new MeQuery.ProfilePrompt.Mapper();

      final MeQuery.Location.Mapper locationFieldMapper = new MeQuery.Location.Mapper();

      public Mapper() {
      }

      @Override
      public MeQuery.PublicProfile map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The custom-scalar value is cast to String. If the ID conversion yields another type,
        // this line throws ClassCastException.
        final String userId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String genderName = reader.readString(FIELDS[2]);
        // A missing gender becomes null here, and the PublicProfile constructor then rejects it.
        final Gender gender = genderName != null ? Gender.valueOf(genderName) : null;
        final String genderIdentity = reader.readString(FIELDS[3]);
        final String name = reader.readString(FIELDS[4]);
        // Same String cast for the AWSDATETIME birthday, which is required by the constructor.
        final String birthday = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
        final String bioText = reader.readString(FIELDS[6]);
        final String education = reader.readString(FIELDS[7]);
        final String jobTitle = reader.readString(FIELDS[8]);
        final String employer = reader.readString(FIELDS[9]);
        // A two-level read: the ListReader is called per element, and each element is itself an
        // object that mediumFieldMapper builds through a nested ObjectReader.
        final List<MeQuery.Medium> media = reader.readList(FIELDS[10], new ResponseReader.ListReader<MeQuery.Medium>() {
          @Override
          public MeQuery.Medium read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MeQuery.Medium>() {
              @Override
              public MeQuery.Medium read(ResponseReader reader) {
                return mediumFieldMapper.map(reader);
              }
            });
          }
        });
        // Same two-level pattern for the prompt list, with profilePromptFieldMapper building each
        // element.
        final List<MeQuery.ProfilePrompt> profilePrompts = reader.readList(FIELDS[11], new ResponseReader.ListReader<MeQuery.ProfilePrompt>() {
          @Override
          public MeQuery.ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MeQuery.ProfilePrompt>() {
              @Override
              public MeQuery.ProfilePrompt read(ResponseReader reader) {
                return profilePromptFieldMapper.map(reader);
              }
            });
          }
        });
        // A single object read for the required location. A null result is rejected by the
        // constructor.
        final MeQuery.Location location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<MeQuery.Location>() {
          @Override
          public MeQuery.Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String lastActive = reader.readString(FIELDS[13]);
        final Boolean isBlocked = reader.readBoolean(FIELDS[14]);
        // height stays boxed, unlike Me.version, so a missing height remains null instead of
        // throwing.
        final Integer height = reader.readInt(FIELDS[15]);
        final String mbtiName = reader.readString(FIELDS[16]);
        // This and each enum read down to kids follow one rule: a missing name gives null, and an
        // unknown name throws IllegalArgumentException from Enum.valueOf.
        final Mbti mbti = mbtiName != null ? Mbti.valueOf(mbtiName) : null;
        final String starSignName = reader.readString(FIELDS[17]);
        final Zodiac starSign = starSignName != null ? Zodiac.valueOf(starSignName) : null;
        final String exerciseName = reader.readString(FIELDS[18]);
        final ExerciseFrequency exercise = exerciseName != null ? ExerciseFrequency.valueOf(exerciseName) : null;
        final String profileTypeName = reader.readString(FIELDS[19]);
        final AccountType profileType = profileTypeName != null ? AccountType.valueOf(profileTypeName) : null;
        final String intentName = reader.readString(FIELDS[20]);
        final DatingIntent intent = intentName != null ? DatingIntent.valueOf(intentName) : null;
        final String educationLevelName = reader.readString(FIELDS[21]);
        final EducationLevel educationLevel = educationLevelName != null ? EducationLevel.valueOf(educationLevelName) : null;
        // Each element must be a non-null constant name. Enum.valueOf throws NullPointerException
        // for null and IllegalArgumentException for a name with no matching constant.
        final List<Ethnicity> ethnicity = reader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
          @Override
          public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
            return Ethnicity.valueOf(listItemReader.readString());
          }
        });
        final String petsName = reader.readString(FIELDS[23]);
        final Pets pets = petsName != null ? Pets.valueOf(petsName) : null;
        final String drinkingName = reader.readString(FIELDS[24]);
        final DrinkingFrequency drinking = drinkingName != null ? DrinkingFrequency.valueOf(drinkingName) : null;
        final String smokingName = reader.readString(FIELDS[25]);
        final SmokingFrequency smoking = smokingName != null ? SmokingFrequency.valueOf(smokingName) : null;
        final String cannabisName = reader.readString(FIELDS[26]);
        // cannabis decodes into HabitFrequency, the type its field and getter use.
        final HabitFrequency cannabis = cannabisName != null ? HabitFrequency.valueOf(cannabisName) : null;
        final String votingName = reader.readString(FIELDS[27]);
        final VotingPreference voting = votingName != null ? VotingPreference.valueOf(votingName) : null;
        final String politicsName = reader.readString(FIELDS[28]);
        final PoliticalLeaning politics = politicsName != null ? PoliticalLeaning.valueOf(politicsName) : null;
        final String religionName = reader.readString(FIELDS[29]);
        final Religion religion = religionName != null ? Religion.valueOf(religionName) : null;
        final String kidsName = reader.readString(FIELDS[30]);
        final KidsPreference kids = kidsName != null ? KidsPreference.valueOf(kidsName) : null;
        final String vaccinationStatus = reader.readString(FIELDS[31]);
        final String snapId = reader.readString(FIELDS[32]);
        final String username = reader.readString(FIELDS[33]);
        final Boolean isFoundingMember = reader.readBoolean(FIELDS[34]);
        // traits elements are read as plain strings, one ListReader call per element.
        final List<String> traits = reader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Arguments go in constructor order, which matches FIELDS order for this class, so adding
        // a field means updating both.
        return new MeQuery.PublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }

  /**
   * The optional prompt attached to a media item, carrying a nullable title.
   */
  public static class Prompt {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and title may be null.
     */
    public Prompt(String __typename, String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
    }

    public String getTitle() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the title as given, null included.
          writer.writeString(FIELDS[1], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "Prompt{"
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
      if (o instanceof MeQuery.Prompt) {
        MeQuery.Prompt that = (MeQuery.Prompt) o;
        // Two null titles count as equal.
        return ((this.__typename.equals(that.__typename)))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two rounds of the fold. With a __typename hash of t and a null title, the result is
        // (1000003 ^ t) * 1000003, wrapping on int overflow.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.Prompt> {
      @Override
      public MeQuery.Prompt map(ResponseReader reader) {
        // Reads index 0 and then index 1, matching the marshaller's write order.
        final String __typename = reader.readString(FIELDS[0]);
        final String title = reader.readString(FIELDS[1]);
        return new MeQuery.Prompt(__typename, title);
      }
    }
  }

  /**
   * One prompt and response pair from publicProfile.profilePrompts. All three strings are
   * required, so the constructor rejects any null.
   */
  public static class ProfilePrompt {
    static final ResponseField[] FIELDS = {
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
     * Checks run in order __typename, prompt, response, so the first null among them determines
     * the failure message.
     */
    public ProfilePrompt(String __typename, String prompt, String response) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.prompt = Utils.checkNotNull(prompt, "prompt == null");
      this.response = Utils.checkNotNull(response, "response == null");
    }

    public String getPrompt() {
      return this.prompt;
    }

    public String getResponse() {
      return this.response;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // No null guards are needed because the constructor guarantees all three strings.
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], prompt);
          writer.writeString(FIELDS[2], response);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString =
            "ProfilePrompt{"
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
      if (o instanceof MeQuery.ProfilePrompt) {
        MeQuery.ProfilePrompt that = (MeQuery.ProfilePrompt) o;
        // All three fields are required, so each comparison calls equals directly without a null
        // branch.
        return ((this.__typename.equals(that.__typename)))
         && ((this.prompt.equals(that.prompt)))
         && ((this.response.equals(that.response)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the multiply-then-XOR fold over non-null strings, so no field contributes
      // a forced 0.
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

    public static final class Mapper implements ResponseFieldMapper<MeQuery.ProfilePrompt> {
      @Override
      public MeQuery.ProfilePrompt map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String prompt = reader.readString(FIELDS[1]);
        final String response = reader.readString(FIELDS[2]);
        // A response element with a null prompt or response passes the reads but fails in this
        // constructor call.
        return new MeQuery.ProfilePrompt(__typename, prompt, response);
      }
    }
  }
}
