/*
 * Builds a GraphQL query for the Apollo runtime that sends one SearchInput variable and turns the
 * JSON reply into a tree of immutable value classes. Data holds GetMyConversations, which holds a
 * list of UserConversation entries, and those nest Conversation, TargetPublicProfile,
 * TargetLocation and LastMessage, down to Medium, Thumbnail, Prompt, ProfilePrompt, Location1,
 * Reaction, Sticker, BackgroundContent, Title, Body, SourceLocation and Location. Every value
 * class keeps a static $fields array whose index order is shared by its marshaller, which writes
 * values back out, and its nested Mapper, which reads them in through a ResponseReader and hands
 * each nested object or list item to the child Mapper it holds. The runtime reads the document
 * text, variables and the root Data.Mapper from the query object, so a non-null SearchInput must
 * be supplied at construction. Each value class caches its toString text and hash code in volatile
 * fields on first use.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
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

import javax.annotation.Nonnull;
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
import app.model.MediaType;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.SearchInput;
import app.model.SmokingFrequency;
import app.model.StickerType;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * Uses Data for both the raw and the wrapped result type, so wrapData can return the parsed object
 * itself. The runtime drives this class through queryDocument, variables, responseFieldMapper and
 * name; nothing here holds network or cache state.
 */
public final class GetMyConversationsQuery implements Query<GetMyConversationsQuery.Data, GetMyConversationsQuery.Data, GetMyConversationsQuery.Variables> {
  /**
   * One shared anonymous instance is enough because name() returns a constant. Its text must stay
   * equal to the operation name written in queryDocument, since both identify the same operation.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyConversations";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a given query object always sends the same
   * input value.
   */
  private final GetMyConversationsQuery.Variables variables;

  /**
   * Rejects a null input before Variables is created, so variables() never wraps a null.
   * Builder.build ends up here as well, which means the input is checked twice on that path.
   */
  public GetMyConversationsQuery(@Nonnull SearchInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new GetMyConversationsQuery.Variables(input);
  }

  /**
   * Returns an empty Builder; setInput must be called before build, otherwise build fails its
   * not-null check.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a fixed identifier string taken as-is. It is not derived from queryDocument at run
   * time, so editing the document text does not change this value.
   */
  @Override
  public String operationId() {
    return "912e98dbc173755f167f94b60995298f123865d68e2b320ed9f50418f9bdb1cf";
  }

  /**
   * Returns the operation text sent to the server. Each object block lists __typename first,
   * matching index 0 of every $fields array, and the remaining names appear in the same order as
   * the later indexes. Adding or removing a field here needs a matching ResponseField, marshaller
   * write and Mapper read at the same position in the class for that block.
   */
  @Override
  public String queryDocument() {
    // The trailing ! on the variable type makes $input required by the server; the constructor's
    // null check keeps the client from building a query without it.
    return "query GetMyConversations($input: GetConversationsInput!) {\n"
      + "  getMyConversations(input: $input) {\n"
      + "    __typename\n"
      + "    userConversations {\n"
      + "      __typename\n"
      + "      conversationId\n"
      + "      sourceUserId\n"
      + "      targetUserId\n"
      + "      createdAt\n"
      + "      conversation {\n"
      + "        __typename\n"
      + "        conversationId\n"
      + "        createdAt\n"
      + "        members\n"
      + "        names\n"
      + "        lastActive\n"
      + "        locations {\n"
      + "          __typename\n"
      + "          lat\n"
      + "          lon\n"
      + "        }\n"
      + "      }\n"
      + "      targetPublicProfile {\n"
      + "        __typename\n"
      + "        userId\n"
      + "        gender\n"
      + "        genderIdentity\n"
      + "        name\n"
      + "        birthday\n"
      + "        bioText\n"
      + "        education\n"
      + "        jobTitle\n"
      + "        employer\n"
      + "        media {\n"
      + "          __typename\n"
      + "          key\n"
      + "          mimeType\n"
      + "          thumbnailKey\n"
      + "          thumbnail {\n"
      + "            __typename\n"
      + "            key\n"
      + "            data\n"
      + "            moderationLabels\n"
      + "          }\n"
      + "          width\n"
      + "          height\n"
      + "          aspectRatio\n"
      + "          prompt {\n"
      + "            __typename\n"
      + "            title\n"
      + "          }\n"
      + "        }\n"
      + "        profilePrompts {\n"
      + "          __typename\n"
      + "          prompt\n"
      + "          response\n"
      + "        }\n"
      + "        location {\n"
      + "          __typename\n"
      + "          lat\n"
      + "          lon\n"
      + "        }\n"
      + "        lastActive\n"
      + "        isBlocked\n"
      + "        height\n"
      + "        mbti\n"
      + "        starSign\n"
      + "        exercise\n"
      + "        profileType\n"
      + "        intent\n"
      + "        educationLevel\n"
      + "        ethnicity\n"
      + "        pets\n"
      + "        drinking\n"
      + "        smoking\n"
      + "        cannabis\n"
      + "        voting\n"
      + "        politics\n"
      + "        religion\n"
      + "        kids\n"
      + "        vaccinationStatus\n"
      + "        snapId\n"
      + "        username\n"
      + "        isFoundingMember\n"
      + "        traits\n"
      + "      }\n"
      + "      targetLocation {\n"
      + "        __typename\n"
      + "        lat\n"
      + "        lon\n"
      + "      }\n"
      + "      targetName\n"
      + "      lastActive\n"
      + "      lastRead\n"
      + "      lastMessage {\n"
      + "        __typename\n"
      + "        sourceUserId\n"
      + "        conversationId\n"
      + "        messageType\n"
      + "        text\n"
      + "        contentId\n"
      + "        createdAt\n"
      + "        received\n"
      + "        reactions {\n"
      + "          __typename\n"
      + "          reaction\n"
      + "          sourceUserId\n"
      + "        }\n"
      + "        openingMessage\n"
      + "        contentAspectRatio\n"
      + "        stickers {\n"
      + "          __typename\n"
      + "          protocolVersion\n"
      + "          stickerType\n"
      + "          resourceId\n"
      + "          text\n"
      + "          rotation\n"
      + "          x\n"
      + "          y\n"
      + "          scale\n"
      + "          colorHex\n"
      + "          textSize\n"
      + "          width\n"
      + "          height\n"
      + "        }\n"
      + "        sourceLocation {\n"
      + "          __typename\n"
      + "          lat\n"
      + "          lon\n"
      + "        }\n"
      + "        backgroundContent {\n"
      + "          __typename\n"
      + "          title {\n"
      + "            __typename\n"
      + "            protocolVersion\n"
      + "            resourceId\n"
      + "            text\n"
      + "            rotation\n"
      + "            x\n"
      + "            y\n"
      + "            scale\n"
      + "            colorHex\n"
      + "            textSize\n"
      + "            width\n"
      + "            height\n"
      + "          }\n"
      + "          body {\n"
      + "            __typename\n"
      + "            protocolVersion\n"
      + "            resourceId\n"
      + "            text\n"
      + "            rotation\n"
      + "            x\n"
      + "            y\n"
      + "            scale\n"
      + "            colorHex\n"
      + "            textSize\n"
      + "            width\n"
      + "            height\n"
      + "          }\n"
      + "          gradientColors\n"
      + "          gradientAngle\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    nextToken\n"
      + "    nextIndex\n"
      + "  }\n"
      + "}";
  }

  /**
   * Returns the instance built by the constructor; the runtime serialises it through
   * Variables.marshaller.
   */
  @Override
  public GetMyConversationsQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh Data.Mapper on each call, and each Mapper creates its own child mappers, so no
   * mapper instances are shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetMyConversationsQuery.Data> responseFieldMapper() {
    return new GetMyConversationsQuery.Data.Mapper();
  }

  /**
   * Calls postProcess and then returns the same data reference it received; whatever postProcess
   * returns is not used here.
   */
  @Override
  public GetMyConversationsQuery.Data wrapData(GetMyConversationsQuery.Data data) {
    postProcess(data);
    return data;
  }

  /**
   * Returns its argument unchanged. Because wrapData keeps its own reference, a different object
   * returned from an override would not reach the caller.
   */
  public GetMyConversationsQuery.Data postProcess(GetMyConversationsQuery.Data data) {
    return data;
  }

  /**
   * Returns the shared constant rather than a new object on every call.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nonnull SearchInput input;

    /**
     * Package-private, so code outside this package obtains a Builder only through
     * GetMyConversationsQuery.builder().
     */
    Builder() {
    }

    /**
     * Stores the value without checking it and returns this for chaining; a null passed here is
     * caught only later by build().
     */
    public Builder setInput(@Nonnull SearchInput input) {
      this.input = input;
      return this;
    }

    /**
     * Fails the not-null check when setInput was never called or was given null; otherwise
     * delegates to the public constructor, which checks the same value again.
     */
    public GetMyConversationsQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new GetMyConversationsQuery(input);
    }
  }

  /**
   * Carries the query's single variable in two forms: the typed field used by marshaller and a
   * name-keyed map exposed by valueMap. Both always hold the same SearchInput.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap lists entries in the order they were put;
     * transient leaves the map out of Java serialisation of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull SearchInput input;

    /**
     * Package-private so only the enclosing query creates Variables. The key "input" must match
     * the $input variable in queryDocument and the variableName in Data.$fields, or the argument
     * would not be bound.
     */
    Variables(@Nonnull SearchInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * Returns a read-only view over the live map, so callers can read the entry but cannot add,
     * replace or remove one.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes one object field named input by delegating to the SearchInput's own marshaller;
     * renaming the key here without changing queryDocument would send a variable the document
     * never declares.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It has exactly one field, the optional getMyConversations object,
   * and is what responseFieldMapper produces and wrapData returns.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the runtime that the field's input argument is the operation variable
     * named input rather than a literal. The true flag marks the field optional, which is why the
     * Java field below may be null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forObject("getMyConversations","getMyConversations", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), true, Collections.<Condition>emptyList())
    };

    /**
     * Null whenever the reply carries no getMyConversations object, since the field is declared
     * optional.
     */
    final @Nullable GetMyConversations myConversations;

    /**
     * Lazily built text cache; volatile so a string written by one thread is seen as a complete
     * reference by others.
     */
    private volatile String $toString;

    /**
     * Holds the computed hash, but is only meaningful once $hashCodeMemoized is true; before that
     * it stays 0.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode in hashCode(); because both fields are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null because the field is optional; the nested object is stored by reference, not
     * copied.
     */
    public Data(@Nullable GetMyConversations myConversations) {
      this.myConversations = myConversations;
    }

    /**
     * Returns null when the reply had no getMyConversations object, so callers must check before
     * reading its list.
     */
    public @Nullable GetMyConversations getMyConversations() {
      return this.myConversations;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object through its own marshaller when present and a null object
          // otherwise, mirroring what Mapper read at the same index.
          writer.writeObject($fields[0], myConversations != null ? myConversations.marshaller() : null);
        }
      };
    }

    /**
     * Built once on first call and then reused. The text embeds the nested object's own toString,
     * so that first call walks the whole reply tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{getMyConversations=" + myConversations + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both nested objects are null or the nested objects are
     * equal; instanceof also makes a null argument return false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.myConversations == null) ? (that.myConversations == null) : this.myConversations.equals(that.myConversations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h starts at 1 and is multiplied by 1000003 before the field's hash is XORed in; with a
        // null field the XOR term is 0, so the cached result is exactly 1 × 1000003 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (myConversations == null) ? 0 : myConversations.hashCode();
        // The hash is stored before the flag is set; with the writes reversed, another thread
        // could see the flag as true while $hashCode still reads 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Root mapper the runtime uses; it keeps one GetMyConversations.Mapper and reuses it for the
     * single nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetMyConversations.Mapper myConversationsFieldMapper = new GetMyConversations.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes a reader for the getMyConversations object to the anonymous
        // ObjectReader, which only forwards it to the held child mapper.
        final GetMyConversations myConversations = reader.readObject($fields[0], new ResponseReader.ObjectReader<GetMyConversations>() {
          @Override
          public GetMyConversations read(ResponseReader reader) {
            return myConversationsFieldMapper.map(reader);
          }
        });
        return new Data(myConversations);
      }
    }
  }

  /**
   * Holds the optional list of conversation entries together with the optional nextToken string
   * and nextIndex integer that come back in the same object.
   */
  public static class GetMyConversations {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("userConversations", "userConversations", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("nextToken", "nextToken", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("nextIndex", "nextIndex", null, true, Collections.<Condition>emptyList())
    };

    /**
     * Required on every nested object in this file; the constructor rejects null, so a reply
     * object without it fails when built.
     */
    final @Nonnull String __typename;

    /**
     * May be null when the reply has no list; the list is stored as given, not copied.
     */
    final @Nullable List<UserConversation> userConversations;

    final @Nullable String nextToken;

    /**
     * Boxed Integer rather than int, so an absent value stays null instead of turning into 0.
     */
    final @Nullable Integer nextIndex;

    /**
     * Same lazy text caching as in Data; it is filled on the first toString call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the list and both trailing values may be null.
     */
    public GetMyConversations(@Nonnull String __typename, @Nullable List<UserConversation> userConversations,
        @Nullable String nextToken, @Nullable Integer nextIndex) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.userConversations = userConversations;
      this.nextToken = nextToken;
      this.nextIndex = nextIndex;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it must handle null first.
     */
    public Integer getNextIndex() {
      return nextIndex;
    }

    /**
     * Returns the stored list itself. If a caller changes it, this object shows the change, but
     * any toString text or hash already cached is not recomputed.
     */
    public List<UserConversation> getUserConversations() {
      return userConversations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // writeList calls the ListWriter once per element; each element is cast to
          // UserConversation and written through its own marshaller, so the list may hold only
          // UserConversation values.
          writer.writeList($fields[1], userConversations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((UserConversation) value).marshaller());
            }
          });
          // nextToken and nextIndex are written at indexes 2 and 3, the same positions Mapper
          // reads them from.
          writer.writeString($fields[2], nextToken);
          writer.writeInt($fields[3], nextIndex);
        }
      };
    }

    /**
     * The first call formats the entire list, which calls toString on every UserConversation and
     * everything nested in it; the resulting string is then kept for later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMyConversations{"
          + "__typename=" + __typename + ", "
          + "userConversations=" + userConversations + ", "
          + "nextToken=" + nextToken + ", "
          + "nextIndex=" + nextIndex
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMyConversations) {
        GetMyConversations that = (GetMyConversations) o;
        // The list uses List.equals, which compares size and each element pair in order, so the
        // same entries in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.userConversations == null) ? (that.userConversations == null) : this.userConversations.equals(that.userConversations))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken))
         && ((this.nextIndex == null) ? (that.nextIndex == null) : this.nextIndex.equals(that.nextIndex));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, so field order changes
      // the result; int overflow simply wraps. For example, from h = 1000003 with an XOR term of
      // 0, the next multiply gives 1000006000009, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode folds in every element's hash in order, so the first call here also
        // computes and caches each UserConversation's own hash.
        h ^= (userConversations == null) ? 0 : userConversations.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        h *= 1000003;
        h ^= (nextIndex == null) ? 0 : nextIndex.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UserConversation.Mapper and reuses it for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetMyConversations> {
      final UserConversation.Mapper userConversationFieldMapper = new UserConversation.Mapper();

      @Override
      public GetMyConversations map(ResponseReader reader) {
        // Read first, but a null value only fails at the constructor, after the list and the other
        // fields have already been read.
        final String __typename = reader.readString($fields[0]);
        // The ListReader is called once per list element; each call opens the element as an object
        // and passes it to the shared UserConversation mapper, so the list keeps the reply's
        // order.
        final List<UserConversation> userConversations = reader.readList($fields[1], new ResponseReader.ListReader<UserConversation>() {
          @Override
          public UserConversation read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserConversation>() {
              @Override
              public UserConversation read(ResponseReader reader) {
                return userConversationFieldMapper.map(reader);
              }
            });
          }
        });
        final String nextToken = reader.readString($fields[2]);
        // Kept as a boxed Integer so a null from the reader is never unboxed.
        final Integer nextIndex = reader.readInt($fields[3]);
        return new GetMyConversations(__typename, userConversations, nextToken, nextIndex);
      }
    }
  }

  /**
   * One entry of the list: a type name, three IDs and a creation time that are required, plus
   * optional nested conversation, profile, location and last-message objects and three optional
   * strings.
   */
  public static class UserConversation {
    /**
     * conversationId, sourceUserId and targetUserId use CustomType.ID, so they travel through the
     * custom-scalar path rather than as plain strings. The first five entries are required (false)
     * and the last seven optional (true).
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("targetUserId", "targetUserId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("conversation", "conversation", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("targetPublicProfile", "targetPublicProfile", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("targetLocation", "targetLocation", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("targetName", "targetName", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("lastRead", "lastRead", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Arrives as an ID custom scalar but is held as a String, since Mapper assigns the custom-type
     * read to a String local.
     */
    final @Nonnull String conversationId;

    final @Nonnull String sourceUserId;

    final @Nonnull String targetUserId;

    /**
     * Kept as the raw string from the reply; no date parsing happens in this class.
     */
    final @Nonnull String createdAt;

    final @Nullable Conversation conversation;

    /**
     * Optional profile object for this entry; getTargetPublicProfile returns null when the reply
     * had none.
     */
    final @Nullable TargetPublicProfile targetPublicProfile;

    final @Nullable TargetLocation targetLocation;

    final @Nullable String targetName;

    /**
     * Raw string, like lastRead below; any comparison or parsing of these values is left to
     * callers.
     */
    final @Nullable String lastActive;

    final @Nullable String lastRead;

    /**
     * Optional; when present it carries the newest message data returned for this entry.
     */
    final @Nullable LastMessage lastMessage;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The required values are checked in field order, so when several are null the first one in
     * that order decides which check fails.
     */
    public UserConversation(@Nonnull String __typename, @Nonnull String conversationId,
        @Nonnull String sourceUserId, @Nonnull String targetUserId, @Nonnull String createdAt,
        @Nullable Conversation conversation, @Nullable TargetPublicProfile targetPublicProfile,
        @Nullable TargetLocation targetLocation, @Nullable String targetName,
        @Nullable String lastActive, @Nullable String lastRead, @Nullable LastMessage lastMessage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
      this.targetUserId = Utils.checkNotNull(targetUserId, "targetUserId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.conversation = conversation;
      this.targetPublicProfile = targetPublicProfile;
      this.targetLocation = targetLocation;
      this.targetName = targetName;
      this.lastActive = lastActive;
      this.lastRead = lastRead;
      this.lastMessage = lastMessage;
    }

    public @Nonnull String getSourceUserId() { return sourceUserId; };
    public @Nonnull String getCreatedAt() { return createdAt; };
    public @Nullable String getLastActive() { return lastActive; };
    public @Nullable String getLastRead() { return lastRead; };
    public @Nonnull String getConversationId() { return conversationId; };
    public @Nullable LastMessage getLastMessage() { return lastMessage; };
    public @Nullable TargetPublicProfile getTargetPublicProfile() { return targetPublicProfile; };
    public @Nullable TargetLocation getTargetLocation() { return targetLocation; };
    public @Nonnull String getTargetUserId() { return targetUserId; };

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // writeCustom takes a CustomTypeField, so the $fields entry is cast; the cast only holds
          // because indexes 1 to 3 were created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], conversationId);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[3], targetUserId);
          writer.writeString($fields[4], createdAt);
          // Each optional nested object is written through its own marshaller when present and as
          // null otherwise, so absent objects stay absent on the way out.
          writer.writeObject($fields[5], conversation != null ? conversation.marshaller() : null);
          writer.writeObject($fields[6], targetPublicProfile != null ? targetPublicProfile.marshaller() : null);
          writer.writeObject($fields[7], targetLocation != null ? targetLocation.marshaller() : null);
          writer.writeString($fields[8], targetName);
          writer.writeString($fields[9], lastActive);
          writer.writeString($fields[10], lastRead);
          writer.writeObject($fields[11], lastMessage != null ? lastMessage.marshaller() : null);
        }
      };
    }

    /**
     * The cached text contains every nested object's text, including the full target profile and
     * last message.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserConversation{"
          + "__typename=" + __typename + ", "
          + "conversationId=" + conversationId + ", "
          + "sourceUserId=" + sourceUserId + ", "
          + "targetUserId=" + targetUserId + ", "
          + "createdAt=" + createdAt + ", "
          + "conversation=" + conversation + ", "
          + "targetPublicProfile=" + targetPublicProfile + ", "
          + "targetLocation=" + targetLocation + ", "
          + "targetName=" + targetName + ", "
          + "lastActive=" + lastActive + ", "
          + "lastRead=" + lastRead + ", "
          + "lastMessage=" + lastMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserConversation) {
        UserConversation that = (UserConversation) o;
        // Required fields are compared directly because they cannot be null; optional ones use the
        // null-safe pattern, so two entries that both lack a conversation still match on that
        // field.
        return this.__typename.equals(that.__typename)
         && this.conversationId.equals(that.conversationId)
         && this.sourceUserId.equals(that.sourceUserId)
         && this.targetUserId.equals(that.targetUserId)
         && this.createdAt.equals(that.createdAt)
         && ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation))
         && ((this.targetPublicProfile == null) ? (that.targetPublicProfile == null) : this.targetPublicProfile.equals(that.targetPublicProfile))
         && ((this.targetLocation == null) ? (that.targetLocation == null) : this.targetLocation.equals(that.targetLocation))
         && ((this.targetName == null) ? (that.targetName == null) : this.targetName.equals(that.targetName))
         && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
         && ((this.lastRead == null) ? (that.lastRead == null) : this.lastRead.equals(that.lastRead))
         && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Twelve multiply-and-XOR steps, one per field in $fields order; required fields call
      // hashCode directly and optional ones contribute 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= sourceUserId.hashCode();
        h *= 1000003;
        h ^= targetUserId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (conversation == null) ? 0 : conversation.hashCode();
        h *= 1000003;
        h ^= (targetPublicProfile == null) ? 0 : targetPublicProfile.hashCode();
        h *= 1000003;
        h ^= (targetLocation == null) ? 0 : targetLocation.hashCode();
        h *= 1000003;
        h ^= (targetName == null) ? 0 : targetName.hashCode();
        h *= 1000003;
        h ^= (lastActive == null) ? 0 : lastActive.hashCode();
        h *= 1000003;
        h ^= (lastRead == null) ? 0 : lastRead.hashCode();
        h *= 1000003;
        h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds four child mappers, one per nested object type; they are created with this mapper and
     * reused for every list element it parses.
     */
    public static final class Mapper implements ResponseFieldMapper<UserConversation> {
      final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

      final TargetPublicProfile.Mapper targetPublicProfileFieldMapper = new TargetPublicProfile.Mapper();

      final TargetLocation.Mapper targetLocationFieldMapper = new TargetLocation.Mapper();

      final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

      @Override
      public UserConversation map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // readCustomType is generic, so its result is cast to String at this assignment; an ID
        // adapter that produced another type would throw ClassCastException here.
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        final String targetUserId = reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        final String createdAt = reader.readString($fields[4]);
        // The anonymous ObjectReader exists only to route the nested reader to the matching child
        // mapper; the same pattern repeats for the other three object fields.
        final Conversation conversation = reader.readObject($fields[5], new ResponseReader.ObjectReader<Conversation>() {
          @Override
          public Conversation read(ResponseReader reader) {
            return conversationFieldMapper.map(reader);
          }
        });
        final TargetPublicProfile targetPublicProfile = reader.readObject($fields[6], new ResponseReader.ObjectReader<TargetPublicProfile>() {
          @Override
          public TargetPublicProfile read(ResponseReader reader) {
            return targetPublicProfileFieldMapper.map(reader);
          }
        });
        final TargetLocation targetLocation = reader.readObject($fields[7], new ResponseReader.ObjectReader<TargetLocation>() {
          @Override
          public TargetLocation read(ResponseReader reader) {
            return targetLocationFieldMapper.map(reader);
          }
        });
        // targetName, lastActive and lastRead are plain strings read in $fields order at indexes 8
        // to 10.
        final String targetName = reader.readString($fields[8]);
        final String lastActive = reader.readString($fields[9]);
        final String lastRead = reader.readString($fields[10]);
        final LastMessage lastMessage = reader.readObject($fields[11], new ResponseReader.ObjectReader<LastMessage>() {
          @Override
          public LastMessage read(ResponseReader reader) {
            return lastMessageFieldMapper.map(reader);
          }
        });
        // Arguments follow constructor order, which is also $fields order; swapping two same-typed
        // strings such as lastActive and lastRead would still compile but store values in the
        // wrong fields.
        return new UserConversation(__typename, conversationId, sourceUserId, targetUserId, createdAt, conversation, targetPublicProfile, targetLocation, targetName, lastActive, lastRead, lastMessage);
      }
    }
  }

  /**
   * Message data for an entry: conversationId and createdAt are required, while everything else is
   * optional, including the reaction and sticker lists and the background object.
   */
  public static class LastMessage {
    /**
     * messageType is declared as a plain string field even though the Java field is the MediaType
     * enum; Mapper and marshaller convert between them by constant name. Unlike UserConversation,
     * sourceUserId is optional here.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("messageType", "messageType", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("contentId", "contentId", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("received", "received", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("reactions", "reactions", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("openingMessage", "openingMessage", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("contentAspectRatio", "contentAspectRatio", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("stickers", "stickers", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String sourceUserId;

    final @Nonnull String conversationId;

    /**
     * Null when the reply has no messageType; otherwise the MediaType constant whose name equals
     * the received string exactly.
     */
    final @Nullable MediaType messageType;

    final @Nullable String text;

    final @Nullable String contentId;

    final @Nonnull String createdAt;

    /**
     * Boxed Boolean so an absent value stays distinct from false.
     */
    final @Nullable Boolean received;

    /**
     * Stored as given; an empty list and a null list are different values for equals and hashCode.
     */
    final @Nullable List<Reaction> reactions;

    final @Nullable Boolean openingMessage;

    /**
     * Boxed Double compared with Double.equals, which treats NaN as equal to NaN and 0.0 as
     * different from -0.0.
     */
    final @Nullable Double contentAspectRatio;

    final @Nullable List<Sticker> stickers;

    final @Nullable SourceLocation sourceLocation;

    final @Nullable BackgroundContent backgroundContent;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, conversationId and createdAt are checked, in that order; every other
     * argument may be null.
     */
    public LastMessage(@Nonnull String __typename, @Nullable String sourceUserId,
        @Nonnull String conversationId, @Nullable MediaType messageType, @Nullable String text,
        @Nullable String contentId, @Nonnull String createdAt, @Nullable Boolean received,
        @Nullable List<Reaction> reactions, @Nullable Boolean openingMessage,
        @Nullable Double contentAspectRatio, @Nullable List<Sticker> stickers,
        @Nullable SourceLocation sourceLocation, @Nullable BackgroundContent backgroundContent) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sourceUserId = sourceUserId;
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.messageType = messageType;
      this.text = text;
      this.contentId = contentId;
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.received = received;
      this.reactions = reactions;
      this.openingMessage = openingMessage;
      this.contentAspectRatio = contentAspectRatio;
      this.stickers = stickers;
      this.sourceLocation = sourceLocation;
      this.backgroundContent = backgroundContent;
    }

    public @Nullable String sourceUserId() {
      return this.sourceUserId;
    }

    public @Nonnull String conversationId() {
      return this.conversationId;
    }

    public @Nullable String getText() { return text; };

    /**
     * Returns the boxed value; unboxing it directly in a condition throws NullPointerException
     * when the reply had no openingMessage.
     */
    public Boolean getOpeningMessage() { return openingMessage; }

    public @Nullable MediaType messageType() {
      return this.messageType;
    }

    public @Nullable String contentId() {
      return this.contentId;
    }

    public @Nonnull String createdAt() {
      return this.createdAt;
    }

    public @Nullable Boolean received() {
      return this.received;
    }

    public @Nullable Double contentAspectRatio() {
      return this.contentAspectRatio;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], conversationId);
          // Writes the enum's constant name, the inverse of MediaType.valueOf in Mapper, so a read
          // and write round trip keeps the same constant.
          writer.writeString($fields[3], messageType != null ? messageType.name() : null);
          writer.writeString($fields[4], text);
          writer.writeString($fields[5], contentId);
          writer.writeString($fields[6], createdAt);
          writer.writeBoolean($fields[7], received);
          // Each reaction is cast to Reaction and written with its own marshaller; the list may
          // hold only Reaction values.
          writer.writeList($fields[8], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Reaction) value).marshaller());
            }
          });
          writer.writeBoolean($fields[9], openingMessage);
          writer.writeDouble($fields[10], contentAspectRatio);
          // Stickers are written the same way, one Sticker marshaller per element, at index 11.
          writer.writeList($fields[11], stickers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Sticker) value).marshaller());
            }
          });
          writer.writeObject($fields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
          writer.writeObject($fields[13], backgroundContent != null ? backgroundContent.marshaller() : null);
        }
      };
    }

    /**
     * The cached text includes the message text and reactions, so logging this object logs that
     * content.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LastMessage{"
          + "__typename=" + __typename + ", "
          + "sourceUserId=" + sourceUserId + ", "
          + "conversationId=" + conversationId + ", "
          + "messageType=" + messageType + ", "
          + "text=" + text + ", "
          + "contentId=" + contentId + ", "
          + "createdAt=" + createdAt + ", "
          + "received=" + received + ", "
          + "reactions=" + reactions + ", "
          + "openingMessage=" + openingMessage + ", "
          + "contentAspectRatio=" + contentAspectRatio + ", "
          + "stickers=" + stickers + ", "
          + "sourceLocation=" + sourceLocation + ", "
          + "backgroundContent=" + backgroundContent
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LastMessage) {
        LastMessage that = (LastMessage) o;
        // Compares all fourteen fields; the two lists compare element by element in order, and the
        // nested objects use their own equals.
        return this.__typename.equals(that.__typename)
         && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
         && this.conversationId.equals(that.conversationId)
         && ((this.messageType == null) ? (that.messageType == null) : this.messageType.equals(that.messageType))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId))
         && this.createdAt.equals(that.createdAt)
         && ((this.received == null) ? (that.received == null) : this.received.equals(that.received))
         && ((this.reactions == null) ? (that.reactions == null) : this.reactions.equals(that.reactions))
         && ((this.openingMessage == null) ? (that.openingMessage == null) : this.openingMessage.equals(that.openingMessage))
         && ((this.contentAspectRatio == null) ? (that.contentAspectRatio == null) : this.contentAspectRatio.equals(that.contentAspectRatio))
         && ((this.stickers == null) ? (that.stickers == null) : this.stickers.equals(that.stickers))
         && ((this.sourceLocation == null) ? (that.sourceLocation == null) : this.sourceLocation.equals(that.sourceLocation))
         && ((this.backgroundContent == null) ? (that.backgroundContent == null) : this.backgroundContent.equals(that.backgroundContent));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fourteen steps in $fields order; the list hashes pull in each Reaction and Sticker hash,
      // which those objects then cache themselves.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= (messageType == null) ? 0 : messageType.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (contentId == null) ? 0 : contentId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (received == null) ? 0 : received.hashCode();
        h *= 1000003;
        h ^= (reactions == null) ? 0 : reactions.hashCode();
        h *= 1000003;
        h ^= (openingMessage == null) ? 0 : openingMessage.hashCode();
        h *= 1000003;
        h ^= (contentAspectRatio == null) ? 0 : contentAspectRatio.hashCode();
        h *= 1000003;
        h ^= (stickers == null) ? 0 : stickers.hashCode();
        h *= 1000003;
        h ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
        h *= 1000003;
        h ^= (backgroundContent == null) ? 0 : backgroundContent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper each for Reaction, Sticker, SourceLocation and BackgroundContent, reused
     * across every message this mapper parses.
     */
    public static final class Mapper implements ResponseFieldMapper<LastMessage> {
      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

      final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

      final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

      @Override
      public LastMessage map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        // The string is converted by exact constant name: a null string gives a null messageType,
        // while an unknown or differently cased name makes valueOf throw IllegalArgumentException
        // out of this map call.
        final MediaType messageType;
        String messageTypeStr = reader.readString($fields[3]);
        messageType = messageTypeStr != null ? MediaType.valueOf(messageTypeStr) : null;
        final String text = reader.readString($fields[4]);
        final String contentId = reader.readString($fields[5]);
        final String createdAt = reader.readString($fields[6]);
        final Boolean received = reader.readBoolean($fields[7]);
        // Reactions are read one object at a time through the shared Reaction mapper, keeping the
        // reply's order.
        final List<Reaction> reactions = reader.readList($fields[8], new ResponseReader.ListReader<Reaction>() {
          @Override
          public Reaction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Reaction>() {
              @Override
              public Reaction read(ResponseReader reader) {
                return reactionFieldMapper.map(reader);
              }
            });
          }
        });
        final Boolean openingMessage = reader.readBoolean($fields[9]);
        // Read as a boxed Double, matching the @Nullable field, so null passes through.
        final Double contentAspectRatio = reader.readDouble($fields[10]);
        // Stickers follow the same per-element pattern through the shared Sticker mapper.
        final List<Sticker> stickers = reader.readList($fields[11], new ResponseReader.ListReader<Sticker>() {
          @Override
          public Sticker read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Sticker>() {
              @Override
              public Sticker read(ResponseReader reader) {
                return stickerFieldMapper.map(reader);
              }
            });
          }
        });
        final SourceLocation sourceLocation = reader.readObject($fields[12], new ResponseReader.ObjectReader<SourceLocation>() {
          @Override
          public SourceLocation read(ResponseReader reader) {
            return sourceLocationFieldMapper.map(reader);
          }
        });
        final BackgroundContent backgroundContent = reader.readObject($fields[13], new ResponseReader.ObjectReader<BackgroundContent>() {
          @Override
          public BackgroundContent read(ResponseReader reader) {
            return backgroundContentFieldMapper.map(reader);
          }
        });
        // Fourteen arguments in constructor order; text, contentId and createdAt are adjacent
        // strings, so a swap among them would compile unnoticed.
        return new LastMessage(__typename, sourceUserId, conversationId, messageType, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
      }
    }
  }

  /**
   * Optional background of a message: optional Title and Body objects, a list of gradient colour
   * strings and a gradient angle.
   */
  public static class BackgroundContent {
    /**
     * Every entry after __typename is optional, so any of title, body, gradientColors and
     * gradientAngle may be null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("title", "title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("body", "body", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Title title;

    final @Nullable Body body;

    /**
     * Colour strings kept exactly as sent; no parsing or validation happens in this class.
     */
    final @Nullable List<String> gradientColors;

    /**
     * Boxed Double, null when absent; no unit conversion happens here.
     */
    final @Nullable Double gradientAngle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the constructor accepts null for every other argument.
     */
    public BackgroundContent(@Nonnull String __typename, @Nullable Title title,
        @Nullable Body body, @Nullable List<String> gradientColors, @Nullable Double gradientAngle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.body = body;
      this.gradientColors = gradientColors;
      this.gradientAngle = gradientAngle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeObject($fields[1], title != null ? title.marshaller() : null);
          writer.writeObject($fields[2], body != null ? body.marshaller() : null);
          // Each colour is cast to String and written as a plain string item, in list order.
          writer.writeList($fields[3], gradientColors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeDouble($fields[4], gradientAngle);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BackgroundContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "body=" + body + ", "
          + "gradientColors=" + gradientColors + ", "
          + "gradientAngle=" + gradientAngle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundContent) {
        BackgroundContent that = (BackgroundContent) o;
        // title and body use their own equals, and gradientColors compares in order, so reordered
        // colours make two backgrounds unequal.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
         && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five steps in $fields order; nested Title and Body hashes are computed and cached on first
      // use.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (gradientColors == null) ? 0 : gradientColors.hashCode();
        h *= 1000003;
        h ^= (gradientAngle == null) ? 0 : gradientAngle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Title mapper and one Body mapper, reused for every background this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
      final Title.Mapper titleFieldMapper = new Title.Mapper();

      final Body.Mapper bodyFieldMapper = new Body.Mapper();

      @Override
      public BackgroundContent map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Title title = reader.readObject($fields[1], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(ResponseReader reader) {
            return titleFieldMapper.map(reader);
          }
        });
        final Body body = reader.readObject($fields[2], new ResponseReader.ObjectReader<Body>() {
          @Override
          public Body read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        // Each item is read as a plain string; the resulting list keeps the reply's order.
        final List<String> gradientColors = reader.readList($fields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Double gradientAngle = reader.readDouble($fields[4]);
        return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
      }
    }
  }

  /**
   * Positioned text element of a background: rotation, x, y, scale and textSize are required
   * primitive doubles, while version, resourceId, text, colorHex, width and height are optional.
   */
  public static class Title {
    /**
     * rotation, x, y, scale and textSize are marked required (false), which is why the class
     * stores them as primitive double; width and height are optional and boxed.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Integer protocolVersion;

    final @Nullable String resourceId;

    final @Nullable String text;

    /**
     * Primitive, so it can never be null; 0.0 is a real value here, not a marker for an absent
     * field.
     */
    final double rotation;

    final double x;

    final double y;

    final double scale;

    final @Nullable String colorHex;

    final double textSize;

    /**
     * Boxed Double so null stays distinct from 0.0; height below works the same way.
     */
    final @Nullable Double width;

    final @Nullable Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; primitive parameters cannot be null by construction.
     */
    public Title(@Nonnull String __typename, @Nullable Integer protocolVersion,
        @Nullable String resourceId, @Nullable String text, double rotation, double x, double y,
        double scale, @Nullable String colorHex, double textSize, @Nullable Double width,
        @Nullable Double height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protocolVersion = protocolVersion;
      this.resourceId = resourceId;
      this.text = text;
      this.rotation = rotation;
      this.x = x;
      this.y = y;
      this.scale = scale;
      this.colorHex = colorHex;
      this.textSize = textSize;
      this.width = width;
      this.height = height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], protocolVersion);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], resourceId);
          writer.writeString($fields[3], text);
          // Primitive doubles are boxed when passed to writeDouble; width and height are passed as
          // they are and may be null.
          writer.writeDouble($fields[4], rotation);
          writer.writeDouble($fields[5], x);
          writer.writeDouble($fields[6], y);
          writer.writeDouble($fields[7], scale);
          writer.writeString($fields[8], colorHex);
          writer.writeDouble($fields[9], textSize);
          writer.writeDouble($fields[10], width);
          writer.writeDouble($fields[11], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Title{"
          + "__typename=" + __typename + ", "
          + "protocolVersion=" + protocolVersion + ", "
          + "resourceId=" + resourceId + ", "
          + "text=" + text + ", "
          + "rotation=" + rotation + ", "
          + "x=" + x + ", "
          + "y=" + y + ", "
          + "scale=" + scale + ", "
          + "colorHex=" + colorHex + ", "
          + "textSize=" + textSize + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Title) {
        Title that = (Title) o;
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        h ^= (resourceId == null) ? 0 : resourceId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        // Double.valueOf(rotation).hashCode() folds the 64 bits of doubleToLongBits into 32, the
        // same bits equals compares. For example 0.0 hashes to 0, while -0.0, whose bits are
        // 0x8000000000000000, hashes to -2147483648.
        h ^= Double.valueOf(rotation).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(x).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(y).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(scale).hashCode();
        h *= 1000003;
        h ^= (colorHex == null) ? 0 : colorHex.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(textSize).hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mappers, since Title contains only scalar fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Title> {
      @Override
      public Title map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Integer protocolVersion = reader.readInt($fields[1]);
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        final String text = reader.readString($fields[3]);
        // readDouble returns a Double that is unboxed into the primitive local; if the reader gave
        // null for a required number, the unboxing would throw NullPointerException here.
        final double rotation = reader.readDouble($fields[4]);
        final double x = reader.readDouble($fields[5]);
        final double y = reader.readDouble($fields[6]);
        final double scale = reader.readDouble($fields[7]);
        final String colorHex = reader.readString($fields[8]);
        final double textSize = reader.readDouble($fields[9]);
        // width and height stay boxed, so a null from the reader passes through unchanged.
        final Double width = reader.readDouble($fields[10]);
        final Double height = reader.readDouble($fields[11]);
        // rotation, x, y and scale are four doubles in a row, so their argument order must match
        // the constructor exactly or values land in the wrong fields without any compile error.
        return new Title(__typename, protocolVersion, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Same fields and handling as Title, but a separate class for the body position; a Title and a
   * Body with equal values are never equal, because each equals checks instanceof its own class.
   */
  public static class Body {
    /**
     * Index layout matches Title's twelve positions; the marshaller and Mapper below depend on
     * these indexes, not on the field names.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Integer protocolVersion;

    final @Nullable String resourceId;

    final @Nullable String text;

    /**
     * Primitive like the other required numbers, so the default of the field type never shows up
     * as null.
     */
    final double rotation;

    final double x;

    final double y;

    final double scale;

    final @Nullable String colorHex;

    final double textSize;

    final @Nullable Double width;

    final @Nullable Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every boxed argument may be null.
     */
    public Body(@Nonnull String __typename, @Nullable Integer protocolVersion,
        @Nullable String resourceId, @Nullable String text, double rotation, double x, double y,
        double scale, @Nullable String colorHex, double textSize, @Nullable Double width,
        @Nullable Double height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protocolVersion = protocolVersion;
      this.resourceId = resourceId;
      this.text = text;
      this.rotation = rotation;
      this.x = x;
      this.y = y;
      this.scale = scale;
      this.colorHex = colorHex;
      this.textSize = textSize;
      this.width = width;
      this.height = height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], protocolVersion);
          // resourceId uses the ID custom type, so the entry is cast to CustomTypeField before
          // writeCustom; the cast relies on index 2 being created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], resourceId);
          writer.writeString($fields[3], text);
          writer.writeDouble($fields[4], rotation);
          writer.writeDouble($fields[5], x);
          writer.writeDouble($fields[6], y);
          writer.writeDouble($fields[7], scale);
          writer.writeString($fields[8], colorHex);
          writer.writeDouble($fields[9], textSize);
          writer.writeDouble($fields[10], width);
          writer.writeDouble($fields[11], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Body{"
          + "__typename=" + __typename + ", "
          + "protocolVersion=" + protocolVersion + ", "
          + "resourceId=" + resourceId + ", "
          + "text=" + text + ", "
          + "rotation=" + rotation + ", "
          + "x=" + x + ", "
          + "y=" + y + ", "
          + "scale=" + scale + ", "
          + "colorHex=" + colorHex + ", "
          + "textSize=" + textSize + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        h ^= (resourceId == null) ? 0 : resourceId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        // Each primitive is boxed only to reach Double.hashCode; the result depends solely on the
        // bit pattern, matching equals.
        h ^= Double.valueOf(rotation).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(x).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(y).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(scale).hashCode();
        h *= 1000003;
        h ^= (colorHex == null) ? 0 : colorHex.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(textSize).hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no child mappers; it reads the twelve scalars in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Body> {
      @Override
      public Body map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Integer protocolVersion = reader.readInt($fields[1]);
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        final String text = reader.readString($fields[3]);
        // Unboxing into primitive locals here would throw NullPointerException if the reader
        // returned null for any of the five required numbers.
        final double rotation = reader.readDouble($fields[4]);
        final double x = reader.readDouble($fields[5]);
        final double y = reader.readDouble($fields[6]);
        final double scale = reader.readDouble($fields[7]);
        final String colorHex = reader.readString($fields[8]);
        final double textSize = reader.readDouble($fields[9]);
        final Double width = reader.readDouble($fields[10]);
        final Double height = reader.readDouble($fields[11]);
        return new Body(__typename, protocolVersion, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * A lat/lon pair of required doubles attached to a LastMessage.
   */
  public static class SourceLocation {
    /**
     * Both coordinates are required (false), which is why the class stores them as primitive
     * doubles.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null-checked; lat and lon are primitives.
     */
    public SourceLocation(@Nonnull String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // Coordinates are boxed for writeDouble and written at indexes 1 and 2, the positions
          // Mapper reads them from.
          writer.writeDouble($fields[1], lat);
          writer.writeDouble($fields[2], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SourceLocation{"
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
      if (o instanceof SourceLocation) {
        SourceLocation that = (SourceLocation) o;
        // SourceLocation, TargetLocation, Location1 and Location have the same three fields, but
        // this equals checks instanceof SourceLocation, so objects of the other classes never
        // match even with identical coordinates.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps after __typename; a coordinate of exactly 0.0 contributes 0 to its XOR, since
      // Double.valueOf(0.0).hashCode() is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
      @Override
      public SourceLocation map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        // Unboxed into primitives, so a null coordinate from the reader would throw
        // NullPointerException here.
        final double lat = reader.readDouble($fields[1]);
        final double lon = reader.readDouble($fields[2]);
        return new SourceLocation(__typename, lat, lon);
      }
    }
  }

  /**
   * A positioned sticker on a message: the same numeric and text fields as Title, plus a required
   * stickerType enum.
   */
  public static class Sticker {
    /**
     * stickerType is marked required and declared as a string field; Mapper converts it to
     * StickerType and marshaller writes its name. The field list is thirteen entries long, one
     * more than Title's.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("stickerType", "stickerType", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("rotation", "rotation", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("x", "x", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("y", "y", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("scale", "scale", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("colorHex", "colorHex", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("textSize", "textSize", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("width", "width", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("height", "height", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Integer protocolVersion;

    /**
     * Required; the constructor rejects null, so a reply element without a sticker type fails when
     * its Sticker is built.
     */
    final @Nonnull StickerType stickerType;

    final @Nullable String resourceId;

    final @Nullable String text;

    final double rotation;

    final double x;

    final double y;

    final double scale;

    final @Nullable String colorHex;

    final double textSize;

    final @Nullable Double width;

    final @Nullable Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Sticker(@Nonnull String __typename, @Nullable Integer protocolVersion,
        @Nonnull StickerType stickerType, @Nullable String resourceId, @Nullable String text,
        double rotation, double x, double y, double scale, @Nullable String colorHex,
        double textSize, @Nullable Double width, @Nullable Double height) {
      // __typename and stickerType are the only checked arguments; a null stickerType fails here
      // even though Mapper produced it without error.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protocolVersion = protocolVersion;
      this.stickerType = Utils.checkNotNull(stickerType, "stickerType == null");
      this.resourceId = resourceId;
      this.text = text;
      this.rotation = rotation;
      this.x = x;
      this.y = y;
      this.scale = scale;
      this.colorHex = colorHex;
      this.textSize = textSize;
      this.width = width;
      this.height = height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeInt($fields[1], protocolVersion);
          // Calls name() without a null guard because the constructor guarantees stickerType is
          // set.
          writer.writeString($fields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) $fields[3], resourceId);
          writer.writeString($fields[4], text);
          writer.writeDouble($fields[5], rotation);
          writer.writeDouble($fields[6], x);
          writer.writeDouble($fields[7], y);
          writer.writeDouble($fields[8], scale);
          writer.writeString($fields[9], colorHex);
          writer.writeDouble($fields[10], textSize);
          writer.writeDouble($fields[11], width);
          writer.writeDouble($fields[12], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sticker{"
          + "__typename=" + __typename + ", "
          + "protocolVersion=" + protocolVersion + ", "
          + "stickerType=" + stickerType + ", "
          + "resourceId=" + resourceId + ", "
          + "text=" + text + ", "
          + "rotation=" + rotation + ", "
          + "x=" + x + ", "
          + "y=" + y + ", "
          + "scale=" + scale + ", "
          + "colorHex=" + colorHex + ", "
          + "textSize=" + textSize + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sticker) {
        Sticker that = (Sticker) o;
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation)
         && Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x)
         && Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y)
         && Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale)
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        // Enum hashCode is identity-based, so this term can differ between runs of the program
        // even for the same constant.
        h ^= stickerType.hashCode();
        h *= 1000003;
        h ^= (resourceId == null) ? 0 : resourceId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(rotation).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(x).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(y).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(scale).hashCode();
        h *= 1000003;
        h ^= (colorHex == null) ? 0 : colorHex.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(textSize).hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sticker> {
      @Override
      public Sticker map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final Integer protocolVersion = reader.readInt($fields[1]);
        // A null string gives a null stickerType, which the constructor then rejects; an unknown
        // name makes valueOf throw IllegalArgumentException first. Either way no Sticker is
        // produced for that element.
        final StickerType stickerType;
        String stickerTypeStr = reader.readString($fields[2]);
        stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        final String text = reader.readString($fields[4]);
        // Required doubles are unboxed into primitive locals, as in Title.Mapper.
        final double rotation = reader.readDouble($fields[5]);
        final double x = reader.readDouble($fields[6]);
        final double y = reader.readDouble($fields[7]);
        final double scale = reader.readDouble($fields[8]);
        final String colorHex = reader.readString($fields[9]);
        final double textSize = reader.readDouble($fields[10]);
        final Double width = reader.readDouble($fields[11]);
        final Double height = reader.readDouble($fields[12]);
        // Thirteen arguments; stickerType sits third, between protocolVersion and resourceId,
        // unlike Title's argument list.
        return new Sticker(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * One reaction on a message: an optional reaction string and a required sourceUserId read as an
   * ID custom scalar.
   */
  public static class Reaction {
    /**
     * Only reaction is optional; sourceUserId uses the ID custom type and is required.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("reaction", "reaction", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String reaction;

    final @Nonnull String sourceUserId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and sourceUserId are checked; reaction may be null.
     */
    public Reaction(@Nonnull String __typename, @Nullable String reaction,
        @Nonnull String sourceUserId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reaction = reaction;
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], reaction);
          // sourceUserId goes through writeCustom because its entry was built with forCustomType;
          // the cast depends on index 2 staying that way.
          writer.writeCustom((ResponseField.CustomTypeField) $fields[2], sourceUserId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Reaction{"
          + "__typename=" + __typename + ", "
          + "reaction=" + reaction + ", "
          + "sourceUserId=" + sourceUserId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reaction) {
        Reaction that = (Reaction) o;
        // reaction uses the null-safe comparison; the two required strings compare directly.
        return this.__typename.equals(that.__typename)
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && this.sourceUserId.equals(that.sourceUserId);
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
        h ^= (reaction == null) ? 0 : reaction.hashCode();
        h *= 1000003;
        h ^= sourceUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String reaction = reader.readString($fields[1]);
        // Custom-type read assigned to a String; a non-String result from the ID adapter would
        // throw ClassCastException at this assignment.
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $fields[2]);
        return new Reaction(__typename, reaction, sourceUserId);
      }
    }
  }

  /**
   * lat/lon pair attached to a UserConversation as targetLocation; same shape as the other
   * location classes, separate type.
   */
  public static class TargetLocation {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public TargetLocation(@Nonnull String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Primitive getters never return null, but the enclosing UserConversation field may itself be
     * null, so callers check that first.
     */
    public double getLat() { return lat; }

    public double getLon() { return lon; }

    public ResponseFieldMarshaller marshaller() {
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
        $toString = "TargetLocation{"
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
      if (o instanceof TargetLocation) {
        TargetLocation that = (TargetLocation) o;
        // Compares the exact bit patterns of lat and lon, so equal-looking coordinates that differ
        // only in the sign of zero are not equal.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps: __typename, then lat and lon through Double.hashCode, matching the bitwise
      // comparison in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TargetLocation> {
      @Override
      public TargetLocation map(ResponseReader reader) {
        // Reads the three fields in index order and unboxes the two coordinates.
        final String __typename = reader.readString($fields[0]);
        final double lat = reader.readDouble($fields[1]);
        final double lon = reader.readDouble($fields[2]);
        return new TargetLocation(__typename, lat, lon);
      }
    }
  }

  /**
   * Profile attached to an entry as targetPublicProfile: gender, name, birthday and location are
   * required besides __typename, and the many other text, list and enum attributes are optional.
   */
  public static class TargetPublicProfile {
    /**
     * Enum-backed fields such as gender, mbti and kids are declared as plain string fields here;
     * Mapper converts them with valueOf and marshaller writes name(). userId uses the ID custom
     * type and birthday the AWSDATETIME custom type. The array has 36 entries, indexes 0 to 35.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.<Condition>emptyList()),
      ResponseField.forString("bioText", "bioText", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("education", "education", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("employer", "employer", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("media", "media", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("mbti", "mbti", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("starSign", "starSign", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("exercise", "exercise", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("profileType", "profileType", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("intent", "intent", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("pets", "pets", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("drinking", "drinking", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("smoking", "smoking", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("cannabis", "cannabis", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("voting", "voting", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("politics", "politics", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("religion", "religion", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("kids", "kids", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("snapId", "snapId", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("traits", "traits", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Optional here, even though the profile belongs to an entry whose targetUserId is required.
     */
    final @Nullable String userId;

    /**
     * Required enum; the constructor rejects null, so a reply without gender fails when the
     * profile is built.
     */
    final @Nonnull Gender gender;

    final @Nullable String genderIdentity;

    final @Nonnull String name;

    /**
     * Kept as the string from the AWSDATETIME custom-type read; no date parsing happens in this
     * class.
     */
    final @Nonnull String birthday;

    final @Nullable String bioText;

    final @Nullable String education;

    final @Nullable String jobTitle;

    final @Nullable String employer;

    /**
     * List of Medium objects stored as given; null and empty are distinct values.
     */
    final @Nullable List<Medium> media;

    final @Nullable List<ProfilePrompt> profilePrompts;

    /**
     * Required, and typed as Location1, the location class for this position in the reply.
     */
    final @Nonnull Location1 location;

    final @Nullable String lastActive;

    final @Nullable Boolean isBlocked;

    /**
     * Boxed Integer, independent of Medium.height; null when the reply has no height.
     */
    final @Nullable Integer height;

    final @Nullable Mbti mbti;

    final @Nullable Zodiac starSign;

    final @Nullable ExerciseFrequency exercise;

    final @Nullable AccountType profileType;

    final @Nullable DatingIntent intent;

    final @Nullable EducationLevel educationLevel;

    /**
     * List of enum constants; each element is converted separately in Mapper.
     */
    final @Nullable List<Ethnicity> ethnicity;

    final @Nullable Pets pets;

    final @Nullable DrinkingFrequency drinking;

    final @Nullable SmokingFrequency smoking;

    /**
     * Uses the HabitFrequency enum, while drinking and smoking use their own enum types.
     */
    final @Nullable HabitFrequency cannabis;

    final @Nullable VotingPreference voting;

    final @Nullable PoliticalLeaning politics;

    final @Nullable Religion religion;

    final @Nullable KidsPreference kids;

    final @Nullable String vaccinationStatus;

    final @Nullable String snapId;

    final @Nullable String username;

    final @Nullable Boolean isFoundingMember;

    /**
     * Plain strings kept as sent; getTraitList returns this same list.
     */
    final @Nullable List<String> traits;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public TargetPublicProfile(@Nonnull String __typename, @Nullable String userId,
        @Nonnull Gender gender, @Nullable String genderIdentity, @Nonnull String name,
        @Nonnull String birthday, @Nullable String bioText, @Nullable String education,
        @Nullable String jobTitle, @Nullable String employer, @Nullable List<Medium> media,
        @Nullable List<ProfilePrompt> profilePrompts, @Nonnull Location1 location,
        @Nullable String lastActive, @Nullable Boolean isBlocked, @Nullable Integer height,
        @Nullable Mbti mbti, @Nullable Zodiac starSign, @Nullable ExerciseFrequency exercise,
        @Nullable AccountType profileType, @Nullable DatingIntent intent,
        @Nullable EducationLevel educationLevel, @Nullable List<Ethnicity> ethnicity,
        @Nullable Pets pets, @Nullable DrinkingFrequency drinking,
        @Nullable SmokingFrequency smoking, @Nullable HabitFrequency cannabis,
        @Nullable VotingPreference voting, @Nullable PoliticalLeaning politics,
        @Nullable Religion religion, @Nullable KidsPreference kids,
        @Nullable String vaccinationStatus, @Nullable String snapId, @Nullable String username,
        @Nullable Boolean isFoundingMember, @Nullable List<String> traits) {
      // Besides __typename, only gender, name, birthday and location are checked, in that order;
      // every enum, list and text attribute may be null.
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

    /**
     * Never null, because the constructor checks location.
     */
    public @Nonnull Location1 getLocation() { return location; }

    public @Nonnull Gender gender() {
      return this.gender;
    }

    public @Nullable String genderIdentity() {
      return this.genderIdentity;
    }

    /**
     * Returns the profile's name field; it is required, so it is never null.
     */
    public @Nonnull String getTargetName() { return name; }

    public @Nonnull String birthday() {
      return this.birthday;
    }

    /**
     * Returns bioText as stored, which may be null although the getter carries no annotation.
     */
    public String getBioContent() {  return bioText; }

    public @Nullable String education() {
      return this.education;
    }

    public @Nullable String jobTitle() {
      return this.jobTitle;
    }

    public @Nullable String employer() {
      return this.employer;
    }

    /**
     * Returns the stored list, which may be null; callers must check before iterating.
     */
    public List<Medium> getMedia() { return media;}

    public String getLastActive() { return lastActive; }

    /**
     * Null when the reply had no profileType; otherwise the AccountType constant read in Mapper.
     */
    public @Nullable AccountType getProfileType() { return profileType; }

    public List<String> getTraitList() { return traits; }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], userId);
          // gender.name() runs without a null guard because the constructor requires gender; the
          // optional enums below are guarded and write null when absent.
          writer.writeString($fields[2], gender.name());
          writer.writeString($fields[3], genderIdentity);
          writer.writeString($fields[4], name);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[5], birthday);
          writer.writeString($fields[6], bioText);
          writer.writeString($fields[7], education);
          writer.writeString($fields[8], jobTitle);
          writer.writeString($fields[9], employer);
          // Each media item is cast to Medium and written with its own marshaller, so the list may
          // hold only Medium values.
          writer.writeList($fields[10], media, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Medium) value).marshaller());
            }
          });
          // Profile prompts follow the same per-element pattern with the ProfilePrompt marshaller.
          writer.writeList($fields[11], profilePrompts, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
            }
          });
          // location.marshaller() is called directly because location is never null in this class,
          // unlike the optional nested objects elsewhere.
          writer.writeObject($fields[12], location.marshaller());
          writer.writeString($fields[13], lastActive);
          writer.writeBoolean($fields[14], isBlocked);
          writer.writeInt($fields[15], height);
          writer.writeString($fields[16], mbti != null ? mbti.name() : null);
          writer.writeString($fields[17], starSign != null ? starSign.name() : null);
          writer.writeString($fields[18], exercise != null ? exercise.name() : null);
          writer.writeString($fields[19], profileType != null ? profileType.name() : null);
          writer.writeString($fields[20], intent != null ? intent.name() : null);
          writer.writeString($fields[21], educationLevel != null ? educationLevel.name() : null);
          // Each element is cast to Ethnicity and written by constant name, the inverse of
          // Ethnicity.valueOf in Mapper.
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
          // Traits are written as plain string items in list order.
          writer.writeList($fields[35], traits, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
        }
      };
    }

    /**
     * The cached text includes every profile attribute, birthday and bioText among them.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TargetPublicProfile{"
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
      if (o instanceof TargetPublicProfile) {
        TargetPublicProfile that = (TargetPublicProfile) o;
        // Compares all 36 fields in $fields order; the values the constructor checks are compared
        // without null guards, the rest with the null-safe pattern.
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
      // Thirty-six multiply-and-XOR steps in $fields order, so adding a field means adding a step
      // here as well as in equals and toString.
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
     * Holds one mapper each for Medium, ProfilePrompt and Location1, reused for every profile this
     * mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<TargetPublicProfile> {
      final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

      final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

      final Location1.Mapper locationFieldMapper = new Location1.Mapper();

      @Override
      public TargetPublicProfile map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String userId = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        // A null gender string gives null, which the constructor then rejects; an unknown name
        // throws IllegalArgumentException from valueOf before that.
        final Gender gender;
        String genderStr = reader.readString($fields[2]);
        gender = genderStr != null ? Gender.valueOf(genderStr) : null;
        final String genderIdentity = reader.readString($fields[3]);
        final String name = reader.readString($fields[4]);
        // birthday goes through the AWSDATETIME custom type and is assigned to a String, so the
        // adapter's result is cast at this assignment.
        final String birthday = reader.readCustomType((ResponseField.CustomTypeField) $fields[5]);
        final String bioText = reader.readString($fields[6]);
        final String education = reader.readString($fields[7]);
        final String jobTitle = reader.readString($fields[8]);
        final String employer = reader.readString($fields[9]);
        // Each media element is opened as an object and passed to the shared Medium mapper,
        // keeping the reply's order.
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
        // The required location object is read through the Location1 mapper; a null result fails
        // later at the constructor check.
        final Location1 location = reader.readObject($fields[12], new ResponseReader.ObjectReader<Location1>() {
          @Override
          public Location1 read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final String lastActive = reader.readString($fields[13]);
        final Boolean isBlocked = reader.readBoolean($fields[14]);
        final Integer height = reader.readInt($fields[15]);
        // Each optional enum follows the same pattern: read the string, and convert it with
        // valueOf only when it is non-null, so absent values stay null while unknown names throw
        // IllegalArgumentException.
        final Mbti mbti;
        String mbtiStr = reader.readString($fields[16]);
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
        // Unlike the single enums, list items go to valueOf without a null check, so a null
        // element makes Enum.valueOf throw NullPointerException and an unknown name throws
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
        // cannabis is converted with HabitFrequency.valueOf, so its allowed names are those of
        // that enum, not of DrinkingFrequency or SmokingFrequency.
        final HabitFrequency cannabis;
        String cannabisStr = reader.readString($fields[26]);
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
        // vaccinationStatus, snapId and username are plain strings with no conversion.
        final String vaccinationStatus = reader.readString($fields[31]);
        final String snapId = reader.readString($fields[32]);
        final String username = reader.readString($fields[33]);
        final Boolean isFoundingMember = reader.readBoolean($fields[34]);
        // Traits are read as plain string items in order.
        final List<String> traits = reader.readList($fields[35], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Thirty-six arguments in $fields order; runs of same-typed values, such as the strings
        // bioText through employer and vaccinationStatus through username, would still compile if
        // swapped.
        return new TargetPublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
      }
    }
  }

  /**
   * lat/lon pair used as TargetPublicProfile.location; same fields as TargetLocation but a
   * separate class with its own equals.
   */
  public static class Location1 {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Location1(@Nonnull String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Primitive getters; since the profile's location is required, these are reachable whenever
     * the profile exists.
     */
    public double getLat() { return lat; }

    public double getLon() { return lon; }

    public ResponseFieldMarshaller marshaller() {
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
        $toString = "Location1{"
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
      if (o instanceof Location1) {
        Location1 that = (Location1) o;
        // Bitwise double comparison, as in the other location classes; only another Location1 can
        // be equal.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // __typename, lat and lon folded in that order with the same multiplier as the other
      // classes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lat).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(lon).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location1> {
      @Override
      public Location1 map(ResponseReader reader) {
        // Reads the three values in index order; the coordinates are unboxed into primitives.
        final String __typename = reader.readString($fields[0]);
        final double lat = reader.readDouble($fields[1]);
        final double lon = reader.readDouble($fields[2]);
        return new Location1(__typename, lat, lon);
      }
    }
  }

  /**
   * A prompt and its response on a profile, both required strings.
   */
  public static class ProfilePrompt {
    /**
     * All three entries are required (false), so none of the Java fields below may be null.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("prompt", "prompt", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("response", "response", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String prompt;

    final @Nonnull String response;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three values are checked, so a prompt entry without either text fails when built.
     */
    public ProfilePrompt(@Nonnull String __typename, @Nonnull String prompt,
        @Nonnull String response) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.prompt = Utils.checkNotNull(prompt, "prompt == null");
      this.response = Utils.checkNotNull(response, "response == null");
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
        // No null guards are needed, since the constructor guarantees all three strings.
        return this.__typename.equals(that.__typename)
         && this.prompt.equals(that.prompt)
         && this.response.equals(that.response);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps with no null branches, because every field is required.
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
        // Strings are read in index order and passed straight to the constructor, which performs
        // the null checks.
        final String __typename = reader.readString($fields[0]);
        final String prompt = reader.readString($fields[1]);
        final String response = reader.readString($fields[2]);
        return new ProfilePrompt(__typename, prompt, response);
      }
    }
  }

  /**
   * One media item on a profile: required key and mimeType, optional thumbnailKey, Thumbnail,
   * integer width and height, aspectRatio and Prompt.
   */
  public static class Medium {
    /**
     * width and height are ints while aspectRatio is a double; nothing in this class derives one
     * from the others.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("mimeType", "mimeType", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<Condition>emptyList()),
      ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("prompt", "prompt", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Required plain string, unlike Thumbnail.key, which is an optional ID custom scalar.
     */
    final @Nonnull String key;

    final @Nonnull String mimeType;

    final @Nullable String thumbnailKey;

    /**
     * Optional nested object; thumbnailKey above is a separate string and may be set when this is
     * null, or the other way round.
     */
    final @Nullable Thumbnail thumbnail;

    final @Nullable Integer width;

    final @Nullable Integer height;

    final @Nullable Double aspectRatio;

    final @Nullable Prompt prompt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * key and mimeType are checked in addition to __typename; the other six arguments may be null.
     */
    public Medium(@Nonnull String __typename, @Nonnull String key, @Nonnull String mimeType,
        @Nullable String thumbnailKey, @Nullable Thumbnail thumbnail, @Nullable Integer width,
        @Nullable Integer height, @Nullable Double aspectRatio, @Nullable Prompt prompt) {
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

    /**
     * Never null, because the constructor checks key.
     */
    public String getKey() {
      return key;
    }

    public @Nullable String getThumbnailKey() { return thumbnailKey; }

    /**
     * Boxed, so callers must handle null before using it in arithmetic.
     */
    public @Nullable Integer getWidth() {
      return width;
    }

    /**
     * Returns the value from the reply as sent, null when absent; it is not computed from width
     * and height.
     */
    public @Nullable Double getAspectRatio() { return aspectRatio; }

    public @Nullable Integer getHeight() {
      return height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeString($fields[1], key);
          writer.writeString($fields[2], mimeType);
          writer.writeString($fields[3], thumbnailKey);
          // Optional nested objects write null when absent, otherwise their own marshaller output.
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
        // key and mimeType compare directly; the rest use the null-safe pattern, including the
        // nested thumbnail and prompt objects.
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
      // Nine steps in $fields order; the nested thumbnail and prompt hashes are cached inside
      // those objects after first use.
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
     * Holds one Thumbnail mapper and one Prompt mapper, reused for every media item this mapper
     * reads.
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
        final Thumbnail thumbnail = reader.readObject($fields[4], new ResponseReader.ObjectReader<Thumbnail>() {
          @Override
          public Thumbnail read(ResponseReader reader) {
            return thumbnailFieldMapper.map(reader);
          }
        });
        // width and height are read as boxed Integers, so null passes through unchanged.
        final Integer width = reader.readInt($fields[5]);
        final Integer height = reader.readInt($fields[6]);
        final Double aspectRatio = reader.readDouble($fields[7]);
        final Prompt prompt = reader.readObject($fields[8], new ResponseReader.ObjectReader<Prompt>() {
          @Override
          public Prompt read(ResponseReader reader) {
            return promptFieldMapper.map(reader);
          }
        });
        // Nine arguments in $fields order; key, mimeType and thumbnailKey are adjacent strings
        // that a swap would not catch at compile time.
        return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
      }
    }
  }

  /**
   * Optional title attached to a media item.
   */
  public static class Prompt {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; title may be null.
     */
    public Prompt(@Nonnull String __typename, @Nullable String title) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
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
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null title the last XOR adds 0, leaving (1000003 ^ __typename.hashCode()) * 1000003
      // in wrapping int arithmetic as the cached value.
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
        final String __typename = reader.readString($fields[0]);
        // title is read as a plain string and may be null.
        final String title = reader.readString($fields[1]);
        return new Prompt(__typename, title);
      }
    }
  }

  /**
   * Thumbnail of a media item: an optional key using the ID custom type, an optional data string
   * and optional moderationLabels using the AWSJSON custom type, all held as Strings.
   */
  public static class Thumbnail {
    /**
     * key and moderationLabels are custom-type entries, so both marshaller and Mapper cast them to
     * CustomTypeField.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("data", "data", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String key;

    /**
     * Stored as the raw string; no decoding happens in this class.
     */
    final @Nullable String data;

    /**
     * Held as the String result of the AWSJSON custom-type read; no JSON parsing happens here.
     */
    final @Nullable String moderationLabels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; the other three values may all be null.
     */
    public Thumbnail(@Nonnull String __typename, @Nullable String key, @Nullable String data,
        @Nullable String moderationLabels) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.data = data;
      this.moderationLabels = moderationLabels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          // key and moderationLabels go through writeCustom, data through writeString, matching
          // how Mapper reads each index.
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
        // All three optional values use the null-safe comparison, so two thumbnails with only
        // __typename set are equal when their type names match.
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
        // Both custom-type reads are assigned to String locals, so each adapter's result is cast
        // at the assignment.
        final String key = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String data = reader.readString($fields[2]);
        final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) $fields[3]);
        return new Thumbnail(__typename, key, data, moderationLabels);
      }
    }
  }

  /**
   * The conversation record of an entry: required conversationId and createdAt, optional lists of
   * members, names and locations, and an optional lastActive string.
   */
  public static class Conversation {
    /**
     * members is a list of ID custom scalars, names a list of plain strings and locations a list
     * of objects; all three lists are optional.
     */
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("members", "members", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("names", "names", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("lastActive", "lastActive", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, true, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String conversationId;

    final @Nonnull String createdAt;

    /**
     * IDs read through the ID custom type and held as Strings, in the reply's order.
     */
    final @Nullable List<String> members;

    final @Nullable List<String> names;

    final @Nullable String lastActive;

    /**
     * Each element is a Location, a separate class from the other location types in this file.
     */
    final @Nullable List<Location> locations;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * conversationId and createdAt are checked along with __typename; the lists and lastActive may
     * be null.
     */
    public Conversation(@Nonnull String __typename, @Nonnull String conversationId,
        @Nonnull String createdAt, @Nullable List<String> members, @Nullable List<String> names,
        @Nullable String lastActive, @Nullable List<Location> locations) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.members = members;
      this.names = names;
      this.lastActive = lastActive;
      this.locations = locations;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $fields[1], conversationId);
          writer.writeString($fields[2], createdAt);
          writer.writeList($fields[3], members, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each member goes through writeCustom with CustomType.ID, the inverse of the
              // custom-type read in Mapper, so members use the custom-scalar path rather than
              // plain strings.
              listItemWriter.writeCustom(CustomType.ID, value);
            }
          });
          writer.writeList($fields[4], names, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // names are cast to String and written as plain string items.
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeString($fields[5], lastActive);
          writer.writeList($fields[6], locations, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each location is cast to Location and written with its own marshaller.
              listItemWriter.writeObject(((Location) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Conversation{"
          + "__typename=" + __typename + ", "
          + "conversationId=" + conversationId + ", "
          + "createdAt=" + createdAt + ", "
          + "members=" + members + ", "
          + "names=" + names + ", "
          + "lastActive=" + lastActive + ", "
          + "locations=" + locations
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Conversation) {
        Conversation that = (Conversation) o;
        // members and names compare in order, so the same IDs listed in a different order make two
        // conversations unequal.
        return this.__typename.equals(that.__typename)
         && this.conversationId.equals(that.conversationId)
         && this.createdAt.equals(that.createdAt)
         && ((this.members == null) ? (that.members == null) : this.members.equals(that.members))
         && ((this.names == null) ? (that.names == null) : this.names.equals(that.names))
         && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
         && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seven steps in $fields order; the three list hashes depend on element order as well as
      // content.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= conversationId.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= (members == null) ? 0 : members.hashCode();
        h *= 1000003;
        h ^= (names == null) ? 0 : names.hashCode();
        h *= 1000003;
        h ^= (lastActive == null) ? 0 : lastActive.hashCode();
        h *= 1000003;
        h ^= (locations == null) ? 0 : locations.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Location mapper, reused for every element of locations.
     */
    public static final class Mapper implements ResponseFieldMapper<Conversation> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Conversation map(ResponseReader reader) {
        final String __typename = reader.readString($fields[0]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $fields[1]);
        final String createdAt = reader.readString($fields[2]);
        final List<String> members = reader.readList($fields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each member is read through the ID custom type and cast to String, so an adapter
            // returning another type would throw ClassCastException here.
            return (String) listItemReader.readCustomType(((CustomType) CustomType.ID));
          }
        });
        final List<String> names = reader.readList($fields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String lastActive = reader.readString($fields[5]);
        // Each location element is opened as an object and passed to the shared Location mapper.
        final List<Location> locations = reader.readList($fields[6], new ResponseReader.ListReader<Location>() {
          @Override
          public Location read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
              @Override
              public Location read(ResponseReader reader) {
                return locationFieldMapper.map(reader);
              }
            });
          }
        });
        return new Conversation(__typename, conversationId, createdAt, members, names, lastActive, locations);
      }
    }
  }

  /**
   * lat/lon pair used for each element of Conversation.locations.
   */
  public static class Location {
    static final ResponseField[] $fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<Condition>emptyList())
    };

    final @Nonnull String __typename;

    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; both coordinates are primitives.
     */
    public Location(@Nonnull String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public ResponseFieldMarshaller marshaller() {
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
        // Bitwise double comparison limited to other Location objects, so a Location never equals
        // a Location1 or TargetLocation with the same coordinates.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-step fold as the other location classes, keeping hashCode consistent with the
      // bitwise equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
        // Reads __typename and unboxes both coordinates; a null coordinate from the reader would
        // throw NullPointerException at the unboxing.
        final String __typename = reader.readString($fields[0]);
        final double lat = reader.readDouble($fields[1]);
        final double lon = reader.readDouble($fields[2]);
        return new Location(__typename, lat, lon);
      }
    }
  }
}
