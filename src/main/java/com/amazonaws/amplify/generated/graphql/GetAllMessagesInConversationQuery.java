/*
 * Describes one GraphQL query that fetches a page of messages for a conversation and turns the
 * JSON response into immutable Java objects. The outer query class holds the query text, an
 * operation id and name, and a Variables object built from three nullable inputs: conversation id,
 * limit and next token. Its marshaller writes those inputs in a fixed order. Reading goes top
 * down: Data.Mapper reads the single root field, whose mapper reads the page, which reads each
 * Message, which reads its reactions, stickers, location and background content with a title and a
 * body. Each nested class pairs a $responseFields array with a Mapper and a marshaller that walk
 * that array by index, so the array order, the query text and the constructor argument order must
 * stay in step. Every value class caches its toString and hashCode on first use.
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

import app.model.CustomType;
import app.model.MediaType;
import app.model.StickerType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * GetAllMessagesInConversation query
 */
public final class GetAllMessagesInConversationQuery implements Query {
  /**
   * Opaque identifier returned unchanged by operationId(). It is paired with QUERY_DOCUMENT and
   * only makes sense for that exact text, so an edit to one should be matched in the other.
   */
  public static final String OPERATION_ID = "6d8e5fc06a280ced85da11f735145737dde0580d16834461bb291e646771e5c5";

  /**
   * A single shared instance, so name() returns the same object for every query built from this
   * class.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name that follows the query keyword in QUERY_DOCUMENT.
      return "GetAllMessagesInConversation";
    }
  };

  /**
   * Every field selected here must have a matching entry in the $responseFields array of the class
   * that reads it. A field added only to this text would be sent to the server but never read by
   * any Mapper. None of the three declared variables carries a non-null marker, so each may be
   * sent as null.
   */
  public static final String QUERY_DOCUMENT = "query GetAllMessagesInConversation($conversationId: ID, $limit: Int, $nextToken: String) {\n"
      + "  getAllMessagesInConversation(conversationId: $conversationId, limit: $limit, nextToken: $nextToken) {\n"
      + "    __typename\n"
      + "    messages {\n"
      + "      __typename\n"
      + "      sourceUserId\n"
      + "      conversationId\n"
      + "      messageType\n"
      + "      text\n"
      + "      contentId\n"
      + "      createdAt\n"
      + "      received\n"
      + "      reactions {\n"
      + "        __typename\n"
      + "        reaction\n"
      + "        sourceUserId\n"
      + "      }\n"
      + "      openingMessage\n"
      + "      contentAspectRatio\n"
      + "      stickers {\n"
      + "        __typename\n"
      + "        protocolVersion\n"
      + "        stickerType\n"
      + "        resourceId\n"
      + "        text\n"
      + "        rotation\n"
      + "        x\n"
      + "        y\n"
      + "        scale\n"
      + "        colorHex\n"
      + "        textSize\n"
      + "        width\n"
      + "        height\n"
      + "      }\n"
      + "      sourceLocation {\n"
      + "        __typename\n"
      + "        lat\n"
      + "        lon\n"
      + "      }\n"
      + "      backgroundContent {\n"
      + "        __typename\n"
      + "        title {\n"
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
      + "        body {\n"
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
      + "        gradientColors\n"
      + "        gradientAngle\n"
      + "      }\n"
      + "    }\n"
      + "    nextToken\n"
      + "  }\n"
      + "}";

  /**
   * Built once in the constructor and never replaced, so variables() always hands back this same
   * object.
   */
  private final Variables variables;

  /**
   * Any argument may be null; none is checked here, and all three go straight into Variables in
   * this order.
   */
  public GetAllMessagesInConversationQuery(final String conversationId, final Integer limit,
      final String nextToken) {
    variables = new Variables(conversationId, limit, nextToken);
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper tree on each call. Data.Mapper builds its nested field mapper when it
    // is constructed.
    return new Data.Mapper();
  }

  @Override
  public Object wrapData(Operation.Data data) {
    // The cast assumes the value came from the Data.Mapper above; any other Operation.Data
    // implementation fails here with ClassCastException.
    Data realData = (Data)data;
    // The result of postProcess is ignored, and the cast object is returned instead. Because
    // postProcess returns its argument, both are the same object.
    postProcess(realData);
    return realData;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument unchanged. The class is final, so this body is what every call runs.
   */
  public Data postProcess(Data data) {
    return data;
  }

  /**
   * Builder's constructor is package-private, so code outside this package obtains a builder only
   * through this factory.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three query inputs. Fields left unset stay null, and build() may be called
   * repeatedly, each call creating a new query from the current values.
   */
  public static final class Builder {
    private String conversationId;

    private Integer limit;

    private String nextToken;

    Builder() {
    }

    public Builder setConversationId(final String conversationId) {
      this.conversationId = conversationId;
      return this;
    }

    /**
     * A null limit is kept as is and passed on as a null variable. No range check is made here, so
     * zero or negative values also pass through.
     */
    public Builder setLimit(final Integer limit) {
      this.limit = limit;
      return this;
    }

    public Builder setNextToken(final String nextToken) {
      this.nextToken = nextToken;
      return this;
    }

    /**
     * No validation happens here. Even a null conversationId yields a query whose variable is
     * simply null.
     */
    public GetAllMessagesInConversationQuery build() {
      return new GetAllMessagesInConversationQuery(conversationId, limit, nextToken);
    }
  }

  /**
   * Holds the inputs twice: as typed fields, which the marshaller writes, and as a name-to-value
   * map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String conversationId;

    private final Integer limit;

    private final String nextToken;

    /**
     * A LinkedHashMap keeps the insertion order of the puts below and allows null values. The
     * transient keyword leaves this map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(final String conversationId, final Integer limit, final String nextToken) {
      this.conversationId = conversationId;
      this.limit = limit;
      this.nextToken = nextToken;
      // The put order fixes the iteration order of valueMap(): conversationId, limit, then
      // nextToken. Null arguments are still stored under their keys.
      this.valueMap.put("conversationId", conversationId);
      this.valueMap.put("limit", limit);
      this.valueMap.put("nextToken", nextToken);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in a read-only view on each call, so callers cannot add, remove or replace
      // entries.
      return Collections.unmodifiableMap(this.valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Creates a new marshaller per call. It writes the final fields, so the output is the same
      // every time it runs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names written here must match the variable names declared in QUERY_DOCUMENT, without
          // the dollar sign, or the server will not bind them.
          writer.writeString("conversationId", conversationId);
          writer.writeInt("limit", limit);
          writer.writeString("nextToken", nextToken);
        }
      };
    }
  }

  /**
   * Root of the response. It wraps the one top-level field selected by the query, and that field
   * may be absent.
   */
  public static class Data implements Operation.Data {
    /**
     * Single root field whose argument map ties each argument to a query variable by name. For
     * example, its limit argument refers to the variable called limit, whose value comes from
     * Variables. The true passed after the map marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("getAllMessagesInConversation", "getAllMessagesInConversation", new UnmodifiableMapBuilder<String, Object>(3)
        .put("conversationId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "conversationId")
        .build())
        .put("nextToken", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "nextToken")
        .build())
        .put("limit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "limit")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds null when the response carries no object for the root field.
     */
    final @Nullable GetAllMessagesInConversation getAllMessagesInConversation;

    /**
     * Caches the string built by toString on its first call; volatile makes the cached value
     * visible across threads.
     */
    private volatile String $toString;

    /**
     * Holds the computed hash. It is valid only once $hashCodeMemoized reads true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is written, so a thread that reads true here also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(final @Nullable GetAllMessagesInConversation getAllMessagesInConversation) {
      this.getAllMessagesInConversation = getAllMessagesInConversation;
    }

    /**
     * Returns the root page object, or null when the response carried none.
     */
    public @Nullable GetAllMessagesInConversation getConversation() {
      return this.getAllMessagesInConversation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the root object is null, a null marshaller is passed, and the writer records the
          // field as null instead of calling into a nested marshaller.
          writer.writeObject($responseFields[0], getAllMessagesInConversation != null ? getAllMessagesInConversation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the final field and reused. A second call returns the same String object
      // without rebuilding it.
      if ($toString == null) {
        $toString = "Data{"
          + "getAllMessagesInConversation=" + getAllMessagesInConversation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so an instance of a subclass of Data with an equal root object also
      // compares equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getAllMessagesInConversation == null) ? (that.getAllMessagesInConversation == null) : this.getAllMessagesInConversation.equals(that.getAllMessagesInConversation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Lazy and computed once. If two threads race, both compute the same value from the final
      // field, so either write is correct.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with a null root object, h becomes 1 * 1000003 = 1000003, then 1000003 ^
        // 0 = 1000003, which is the stored hash.
        h *= 1000003;
        h ^= (getAllMessagesInConversation == null) ? 0 : getAllMessagesInConversation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on each map call; it holds only further mappers.
       */
      final GetAllMessagesInConversation.Mapper getAllMessagesInConversationFieldMapper = new GetAllMessagesInConversation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader passes the nested reader positioned on the root object to the shared
        // field mapper. The result, possibly null, goes into a new Data.
        final GetAllMessagesInConversation getAllMessagesInConversation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetAllMessagesInConversation>() {
          @Override
          public GetAllMessagesInConversation read(ResponseReader reader) {
            return getAllMessagesInConversationFieldMapper.map(reader);
          }
        });
        return new Data(getAllMessagesInConversation);
      }
    }
  }

  /**
   * One page of results. It holds the message list and the token that the server returns alongside
   * it.
   */
  public static class GetAllMessagesInConversation {
    /**
     * The indexes used below are 0 for __typename (required), 1 for messages and 2 for nextToken
     * (both optional). The marshaller and the Mapper read these positions directly.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nextToken", "nextToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL type name reported by the server. It is required, and the constructor rejects
     * null.
     */
    final @NotNull String __typename;

    final @Nullable List<Message> messages;

    final @Nullable String nextToken;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetAllMessagesInConversation(final @NotNull String __typename,
        final @Nullable List<Message> messages, final @Nullable String nextToken) {
      // Utils.checkNotNull throws with the given message when __typename is null. The other two
      // arguments are stored without checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.messages = messages;
      this.nextToken = nextToken;
    }

    /**
     * A list of individual messages in a conversation
     */
    public @Nullable List<Message> messages() {
      return this.messages;
    }

    /**
     * A string representing the next page in the results.
     */
    public @Nullable String nextToken() {
      return this.nextToken;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list element is cast to Message before its marshaller runs, so the list must hold
          // only Message instances. A null list is handed to the writer as null.
          writer.writeList($responseFields[1], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Message) value).marshaller());
            }
          });
          // Written last, matching its position at index 2.
          writer.writeString($responseFields[2], nextToken);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllMessagesInConversation{"
          + "__typename=" + __typename + ", "
          + "messages=" + messages + ", "
          + "nextToken=" + nextToken
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetAllMessagesInConversation) {
        GetAllMessagesInConversation that = (GetAllMessagesInConversation) o;
        // __typename is compared directly because the constructor guarantees it is not null. The
        // two optional fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages))
         && ((this.nextToken == null) ? (that.nextToken == null) : this.nextToken.equals(that.nextToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash folds three fields in order. Each step multiplies by 1000003 and then XORs in the
      // next field's hash, using 0 for a null field. Swapping the order of the steps changes the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        h *= 1000003;
        h ^= (nextToken == null) ? 0 : nextToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetAllMessagesInConversation> {
      /**
       * A single Message.Mapper serves every element of the list; it holds only its own
       * sub-mappers.
       */
      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public GetAllMessagesInConversation map(ResponseReader reader) {
        // Fields are read in array order: type name first, then the list, then the token.
        final String __typename = reader.readString($responseFields[0]);
        // The list reader runs once per element. Each element is read as an object and mapped by
        // the shared messageFieldMapper.
        final List<Message> messages = reader.readList($responseFields[1], new ResponseReader.ListReader<Message>() {
          @Override
          public Message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Message>() {
              @Override
              public Message read(ResponseReader reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        // Read after the list. Null is passed on unchanged because the field is declared optional.
        final String nextToken = reader.readString($responseFields[2]);
        // A null __typename from the reader makes this constructor throw through checkNotNull.
        return new GetAllMessagesInConversation(__typename, messages, nextToken);
      }
    }
  }

  /**
   * Individual message in a conversation
   */
  public static class Message {
    /**
     * Fourteen entries, at indexes 0 to 13. Only __typename, conversationId and createdAt are
     * marked non-optional. sourceUserId and conversationId are read through the custom ID type
     * instead of as plain strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("messageType", "messageType", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contentId", "contentId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("received", "received", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("reactions", "reactions", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("openingMessage", "openingMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("contentAspectRatio", "contentAspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("stickers", "stickers", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor rejects null.
     */
    final @NotNull String __typename;

    /**
     * Optional sender id, held as a String after the custom-type read.
     */
    final @Nullable String sourceUserId;

    /**
     * Required, and checked in the constructor.
     */
    final @NotNull String conversationId;

    /**
     * Stored as an enum, but read and written as its constant name string.
     */
    final @Nullable MediaType messageType;

    /**
     * Optional message text.
     */
    final @Nullable String text;

    /**
     * Optional content id.
     */
    final @Nullable String contentId;

    /**
     * Kept as the raw string from the response. No date parsing or format check happens in this
     * class.
     */
    final @NotNull String createdAt;

    /**
     * Boxed so that null can stand for an absent value, separate from false.
     */
    final @Nullable Boolean received;

    /**
     * Optional list, or null when the response carries none.
     */
    final @Nullable List<Reaction> reactions;

    /**
     * Boxed Boolean; null means absent, not false.
     */
    final @Nullable Boolean openingMessage;

    /**
     * Boxed Double; null means absent.
     */
    final @Nullable Double contentAspectRatio;

    /**
     * Optional list of stickers, or null.
     */
    final @Nullable List<Sticker> stickers;

    /**
     * Optional nested object, read by SourceLocation.Mapper.
     */
    final @Nullable SourceLocation sourceLocation;

    /**
     * Optional nested object, read by BackgroundContent.Mapper.
     */
    final @Nullable BackgroundContent backgroundContent;

    /**
     * Caches the string built by toString on its first call.
     */
    private volatile String $toString;

    /**
     * Holds the computed hash once it has been built.
     */
    private volatile int $hashCode;

    /**
     * Flips to true only after $hashCode is stored.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Argument order mirrors the $responseFields order and the Mapper's final call. A change to
     * one needs the same change in the others.
     */
    public Message(final @NotNull String __typename, final @Nullable String sourceUserId,
        final @NotNull String conversationId, final @Nullable MediaType messageType,
        final @Nullable String text, final @Nullable String contentId,
        final @NotNull String createdAt, final @Nullable Boolean received,
        final @Nullable List<Reaction> reactions, final @Nullable Boolean openingMessage,
        final @Nullable Double contentAspectRatio, final @Nullable List<Sticker> stickers,
        final @Nullable SourceLocation sourceLocation,
        final @Nullable BackgroundContent backgroundContent) {
      // Three arguments are checked: __typename, conversationId and createdAt. Each throws with
      // its own message when null. The other eleven are stored as given.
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

    public @NotNull String conversationId() {
      return this.conversationId;
    }

    public @Nullable MediaType messageType() {
      return this.messageType;
    }

    public @Nullable String text() {
      return this.text;
    }

    public @Nullable String contentId() {
      return this.contentId;
    }

    public @NotNull String createdAt() {
      return this.createdAt;
    }

    /**
     * Boolean whether the message has been received or not
     */
    public @Nullable Boolean received() {
      return this.received;
    }

    public @Nullable Boolean openingMessage() {
      return this.openingMessage;
    }

    /**
     * Double value representing the ascpect ratio of a content
     */
    public @Nullable Double contentAspectRatio() {
      return this.contentAspectRatio;
    }

    /**
     * List of stickers sent in a message
     */
    public @Nullable List<Sticker> stickers() {
      return this.stickers;
    }

    public @Nullable BackgroundContent backgroundContent() {
      return this.backgroundContent;
    }

    /**
     * Writes all fourteen fields in array order. Each call returns a new marshaller over the same
     * final fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as ResponseField. Entries 1 and 2 were
          // built with forCustomType, so the cast succeeds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], conversationId);
          // The enum is written by its constant name, which is the form the Mapper later turns
          // back into a MediaType. A null type is written as null.
          writer.writeString($responseFields[3], messageType != null ? messageType.name() : null);
          writer.writeString($responseFields[4], text);
          writer.writeString($responseFields[5], contentId);
          writer.writeString($responseFields[6], createdAt);
          writer.writeBoolean($responseFields[7], received);
          // Each reaction is cast to Reaction and written through its own marshaller.
          writer.writeList($responseFields[8], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Reaction) value).marshaller());
            }
          });
          writer.writeBoolean($responseFields[9], openingMessage);
          // A null contentAspectRatio is passed to the writer as null.
          writer.writeDouble($responseFields[10], contentAspectRatio);
          // Each sticker is cast to Sticker and written through its own marshaller.
          writer.writeList($responseFields[11], stickers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Sticker) value).marshaller());
            }
          });
          // A null nested object is written as null; otherwise its marshaller writes its fields.
          writer.writeObject($responseFields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
          // Written the same way as sourceLocation: null, or its own marshaller.
          writer.writeObject($responseFields[13], backgroundContent != null ? backgroundContent.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and reused. Nested objects and lists show through their own toString, so one
        // call also fills the caches of the nested value objects it prints.
        $toString = "Message{"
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
      if (o instanceof Message) {
        Message that = (Message) o;
        // The three required fields are compared directly. The others count as equal when both are
        // null. Lists and nested objects defer to their own equals.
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
      // Folds all fourteen fields in declaration order. Each step is h = h * 1000003, then h ^=
      // the field's hash (0 for null). Int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
        h *= 1000003;
        h ^= this.conversationId.hashCode();
        h *= 1000003;
        h ^= (messageType == null) ? 0 : messageType.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        h ^= (contentId == null) ? 0 : contentId.hashCode();
        h *= 1000003;
        h ^= this.createdAt.hashCode();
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
     * One instance of each sub-mapper is created with this Mapper and reused for every message it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Message> {
      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

      final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

      final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

      @Override
      public Message map(ResponseReader reader) {
        // Reads run in array order, index 0 through 13, ending with a single constructor call.
        final String __typename = reader.readString($responseFields[0]);
        // The custom ID type is read through the reader's type handling and then stored as a
        // String.
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final MediaType messageType;
        // The raw string is read first, because the enum is only built when a value is present.
        String messageTypeStr = reader.readString($responseFields[3]);
        // Enum valueOf needs an exact, case-sensitive match with a MediaType constant name. Any
        // other string throws IllegalArgumentException; null skips the lookup and yields null.
        messageType = messageTypeStr != null ? MediaType.valueOf(messageTypeStr) : null;
        final String text = reader.readString($responseFields[4]);
        final String contentId = reader.readString($responseFields[5]);
        // If this comes back null, the Message constructor below throws through checkNotNull.
        final String createdAt = reader.readString($responseFields[6]);
        final Boolean received = reader.readBoolean($responseFields[7]);
        // Each list item is read as an object and mapped by the shared reactionFieldMapper.
        final List<Reaction> reactions = reader.readList($responseFields[8], new ResponseReader.ListReader<Reaction>() {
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
        final Boolean openingMessage = reader.readBoolean($responseFields[9]);
        // Kept boxed, so a missing value stays null.
        final Double contentAspectRatio = reader.readDouble($responseFields[10]);
        // Reads stickers the same way as reactions, using the shared stickerFieldMapper.
        final List<Sticker> stickers = reader.readList($responseFields[11], new ResponseReader.ListReader<Sticker>() {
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
        // The nested reader for the location object goes to sourceLocationFieldMapper.
        final SourceLocation sourceLocation = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<SourceLocation>() {
          @Override
          public SourceLocation read(ResponseReader reader) {
            return sourceLocationFieldMapper.map(reader);
          }
        });
        // The nested reader for the background object goes to backgroundContentFieldMapper, which
        // reads its own title and body.
        final BackgroundContent backgroundContent = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<BackgroundContent>() {
          @Override
          public BackgroundContent read(ResponseReader reader) {
            return backgroundContentFieldMapper.map(reader);
          }
        });
        // Argument order must match the constructor parameter order exactly. Several neighbours
        // share a type (String, Boolean), so a swap would compile without error and silently move
        // values.
        return new Message(__typename, sourceUserId, conversationId, messageType, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
      }
    }
  }

  /**
   * Individual reactions from users
   */
  public static class Reaction {
    /**
     * Index 2 is a required ID. Unlike Message, where sourceUserId is optional, here it must be
     * present.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("reaction", "reaction", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Optional reaction value, held as a plain string.
     */
    final @Nullable String reaction;

    /**
     * Required. The constructor rejects null.
     */
    final @NotNull String sourceUserId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Reaction(final @NotNull String __typename, final @Nullable String reaction,
        final @NotNull String sourceUserId) {
      // Two arguments are checked, __typename and sourceUserId; reaction may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reaction = reaction;
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in index order 0, 1, 2.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], reaction);
          // The cast to CustomTypeField works because entry 2 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward.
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
        // The required fields are compared directly. reaction counts as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && this.sourceUserId.equals(that.sourceUserId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other classes: start at 1, then multiply by 1000003 and XOR each field in
      // turn, using 0 for a null reaction.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (reaction == null) ? 0 : reaction.hashCode();
        h *= 1000003;
        h ^= this.sourceUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String reaction = reader.readString($responseFields[1]);
        // A null id here makes the constructor on the next line throw.
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Reaction(__typename, reaction, sourceUserId);
      }
    }
  }

  /**
   * Background for a message: an optional title and body, plus optional gradient settings.
   */
  public static class BackgroundContent {
    /**
     * Entries 1 and 2 are nested objects, 3 is a list of strings and 4 is a double. Only
     * __typename at index 0 is non-optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Optional. Read by Title.Mapper.
     */
    final @Nullable Title title;

    /**
     * Optional. Read by Body.Mapper.
     */
    final @Nullable Body body;

    /**
     * Optional list of color strings. The strings are kept as received, with no parsing.
     */
    final @Nullable List<String> gradientColors;

    /**
     * Boxed, so null means no angle was given.
     */
    final @Nullable Double gradientAngle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public BackgroundContent(final @NotNull String __typename, final @Nullable Title title,
        final @Nullable Body body, final @Nullable List<String> gradientColors,
        final @Nullable Double gradientAngle) {
      // Only __typename is checked; the other four values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.body = body;
      this.gradientColors = gradientColors;
      this.gradientAngle = gradientAngle;
    }

    public @Nullable Title title() {
      return this.title;
    }

    public @Nullable Body body() {
      return this.body;
    }

    /**
     * Gradient Colors for background content
     */
    public @Nullable List<String> gradientColors() {
      return this.gradientColors;
    }

    /**
     * Gradient Angle for background content
     */
    public @Nullable Double gradientAngle() {
      return this.gradientAngle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Title and body are written by their own marshallers, or as null when absent.
          writer.writeObject($responseFields[1], title != null ? title.marshaller() : null);
          writer.writeObject($responseFields[2], body != null ? body.marshaller() : null);
          // Each list element is cast to String and written as a plain string item.
          writer.writeList($responseFields[3], gradientColors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          // A null angle is passed to the writer as null.
          writer.writeDouble($responseFields[4], gradientAngle);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward.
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
        // __typename is compared directly. Each optional field counts as equal when both are null.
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
      // Five-step fold in field order: multiply by 1000003, then XOR each field's hash, using 0
      // for null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
      /**
       * Both sub-mappers live as long as this Mapper and serve every object it reads.
       */
      final Title.Mapper titleFieldMapper = new Title.Mapper();

      final Body.Mapper bodyFieldMapper = new Body.Mapper();

      @Override
      public BackgroundContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates the nested title object to titleFieldMapper.
        final Title title = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(ResponseReader reader) {
            return titleFieldMapper.map(reader);
          }
        });
        // Delegates the nested body object to bodyFieldMapper.
        final Body body = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Body>() {
          @Override
          public Body read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        // Each item of the list is read directly as a string.
        final List<String> gradientColors = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Kept boxed, so an absent angle stays null.
        final Double gradientAngle = reader.readDouble($responseFields[4]);
        return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
      }
    }
  }

  /**
   * Title text block inside background content. It has the same thirteen fields and the same
   * handling as Body and Sticker, but is a separate type.
   */
  public static class Title {
    /**
     * Thirteen entries, at indexes 0 to 12. __typename, stickerType, rotation, x, y, scale and
     * textSize are non-optional; the rest may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed Integer; null means no version was sent.
     */
    final @Nullable Integer protocolVersion;

    /**
     * Required. Read as a string and converted to the enum by the Mapper.
     */
    final @NotNull StickerType stickerType;

    /**
     * Optional ID, held as a String.
     */
    final @Nullable String resourceId;

    final @Nullable String text;

    /**
     * Required numbers use primitive double, so they can never hold null. The optional width and
     * height below are boxed Double instead.
     */
    final double rotation;

    final double x;

    final double y;

    final double scale;

    /**
     * Optional color string, kept as received.
     */
    final @Nullable String colorHex;

    final double textSize;

    /**
     * Boxed because the field is optional.
     */
    final @Nullable Double width;

    final @Nullable Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Title(final @NotNull String __typename, final @Nullable Integer protocolVersion,
        final @NotNull StickerType stickerType, final @Nullable String resourceId,
        final @Nullable String text, final double rotation, final double x, final double y,
        final double scale, final @Nullable String colorHex, final double textSize,
        final @Nullable Double width, final @Nullable Double height) {
      // Two arguments are checked, __typename and stickerType; primitive doubles need no check.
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

    public @Nullable Integer protocolVersion() {
      return this.protocolVersion;
    }

    public @NotNull StickerType stickerType() {
      return this.stickerType;
    }

    public @Nullable String resourceId() {
      return this.resourceId;
    }

    public @Nullable String text() {
      return this.text;
    }

    public double rotation() {
      return this.rotation;
    }

    public double x() {
      return this.x;
    }

    public double y() {
      return this.y;
    }

    public double scale() {
      return this.scale;
    }

    public @Nullable String colorHex() {
      return this.colorHex;
    }

    public double textSize() {
      return this.textSize;
    }

    public @Nullable Double width() {
      return this.width;
    }

    public @Nullable Double height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], protocolVersion);
          // Calling name() cannot fail on null here, because the constructor already rejected a
          // null stickerType.
          writer.writeString($responseFields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
          writer.writeString($responseFields[4], text);
          // Each primitive double is boxed into Double for the writer.
          writer.writeDouble($responseFields[5], rotation);
          writer.writeDouble($responseFields[6], x);
          writer.writeDouble($responseFields[7], y);
          writer.writeDouble($responseFields[8], scale);
          writer.writeString($responseFields[9], colorHex);
          writer.writeDouble($responseFields[10], textSize);
          // width and height are written as null when absent.
          writer.writeDouble($responseFields[11], width);
          writer.writeDouble($responseFields[12], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused; primitive doubles print in their usual decimal form.
        $toString = "Title{"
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
      if (o instanceof Title) {
        Title that = (Title) o;
        // The doubles are compared by their bit patterns. So NaN equals NaN, while 0.0 and -0.0
        // are not equal. This matches Double.hashCode used below.
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
         && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
         && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
         && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen-step fold in field order. Required doubles go through
      // Double.valueOf(...).hashCode(); nulls add 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        h ^= this.stickerType.hashCode();
        h *= 1000003;
        h ^= (resourceId == null) ? 0 : resourceId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        // The hash of a Double folds its 64 bits into an int, so 0.0 and -0.0 hash differently,
        // consistent with equals above.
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

    public static final class Mapper implements ResponseFieldMapper<Title> {
      @Override
      public Title map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer protocolVersion = reader.readInt($responseFields[1]);
        final StickerType stickerType;
        // The raw enum name is read first, and conversion happens only when it is present.
        String stickerTypeStr = reader.readString($responseFields[2]);
        // A name matching no StickerType constant throws IllegalArgumentException. A null string
        // becomes null, and the constructor then rejects it.
        stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String text = reader.readString($responseFields[4]);
        // readDouble returns a boxed Double, which is unboxed here into a primitive. A null at
        // this point would throw NullPointerException during unboxing.
        final double rotation = reader.readDouble($responseFields[5]);
        final double x = reader.readDouble($responseFields[6]);
        final double y = reader.readDouble($responseFields[7]);
        final double scale = reader.readDouble($responseFields[8]);
        final String colorHex = reader.readString($responseFields[9]);
        final double textSize = reader.readDouble($responseFields[10]);
        // width and height stay boxed, so a missing value is kept as null.
        final Double width = reader.readDouble($responseFields[11]);
        final Double height = reader.readDouble($responseFields[12]);
        // Argument order must match the constructor's. Several neighbouring doubles share a type,
        // so a swap would compile and silently move values.
        return new Title(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Body text block inside background content. Its fields, their optionality and the handling of
   * the enum and doubles are the same as in Title.
   */
  public static class Body {
    /**
     * Same thirteen entries, in the same order, as Title. Both the marshaller and the Mapper below
     * index into this array.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer protocolVersion;

    /**
     * Required enum, carried through the response as its constant name.
     */
    final @NotNull StickerType stickerType;

    final @Nullable String resourceId;

    final @Nullable String text;

    /**
     * Required, primitive, and so never null once built.
     */
    final double rotation;

    final double x;

    final double y;

    final double scale;

    final @Nullable String colorHex;

    final double textSize;

    /**
     * Optional and boxed.
     */
    final @Nullable Double width;

    final @Nullable Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Body(final @NotNull String __typename, final @Nullable Integer protocolVersion,
        final @NotNull StickerType stickerType, final @Nullable String resourceId,
        final @Nullable String text, final double rotation, final double x, final double y,
        final double scale, final @Nullable String colorHex, final double textSize,
        final @Nullable Double width, final @Nullable Double height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protocolVersion = protocolVersion;
      // A null stickerType throws here through checkNotNull, with the message given.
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

    public @Nullable Integer protocolVersion() {
      return this.protocolVersion;
    }

    public @NotNull StickerType stickerType() {
      return this.stickerType;
    }

    public @Nullable String resourceId() {
      return this.resourceId;
    }

    public @Nullable String text() {
      return this.text;
    }

    public double rotation() {
      return this.rotation;
    }

    public double x() {
      return this.x;
    }

    public double y() {
      return this.y;
    }

    public double scale() {
      return this.scale;
    }

    public @Nullable String colorHex() {
      return this.colorHex;
    }

    public double textSize() {
      return this.textSize;
    }

    public @Nullable Double width() {
      return this.width;
    }

    public @Nullable Double height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], protocolVersion);
          // Writes the enum's constant name, the same form the Mapper parses with valueOf.
          writer.writeString($responseFields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
          writer.writeString($responseFields[4], text);
          writer.writeDouble($responseFields[5], rotation);
          writer.writeDouble($responseFields[6], x);
          writer.writeDouble($responseFields[7], y);
          writer.writeDouble($responseFields[8], scale);
          writer.writeString($responseFields[9], colorHex);
          writer.writeDouble($responseFields[10], textSize);
          // Optional values are passed as they are; null goes to the writer as null.
          writer.writeDouble($responseFields[11], width);
          writer.writeDouble($responseFields[12], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward.
        $toString = "Body{"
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
      if (o instanceof Body) {
        Body that = (Body) o;
        // Double fields are compared bit for bit through doubleToLongBits, boxed fields through
        // equals with null matching null.
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
         && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
         && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
         && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once in field order: multiply by 1000003, then XOR each field's hash, using 0 for
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        h ^= this.stickerType.hashCode();
        h *= 1000003;
        h ^= (resourceId == null) ? 0 : resourceId.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        h *= 1000003;
        // Boxing each primitive gives the same hash Double would give, so the hash stays
        // consistent with the bitwise equality in equals.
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

    public static final class Mapper implements ResponseFieldMapper<Body> {
      @Override
      public Body map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer protocolVersion = reader.readInt($responseFields[1]);
        final StickerType stickerType;
        String stickerTypeStr = reader.readString($responseFields[2]);
        // Exact, case-sensitive match against the StickerType constant names. Unknown names throw,
        // and null passes through for the constructor to reject.
        stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String text = reader.readString($responseFields[4]);
        // The value is unboxed from readDouble's Double result, so a null here would throw
        // NullPointerException.
        final double rotation = reader.readDouble($responseFields[5]);
        final double x = reader.readDouble($responseFields[6]);
        final double y = reader.readDouble($responseFields[7]);
        final double scale = reader.readDouble($responseFields[8]);
        final String colorHex = reader.readString($responseFields[9]);
        final double textSize = reader.readDouble($responseFields[10]);
        final Double width = reader.readDouble($responseFields[11]);
        final Double height = reader.readDouble($responseFields[12]);
        // Constructor arguments follow the array order, 0 through 12.
        return new Body(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Coordinates sent in a message
   */
  public static class SourceLocation {
    /**
     * Both coordinates are marked non-optional and are read as doubles.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive, so it is never null once built.
     */
    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SourceLocation(final @NotNull String __typename, final double lat, final double lon) {
      // Only the type name is checked; the coordinates are primitives.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The two coordinates are boxed for the writer, lat first and then lon.
          writer.writeDouble($responseFields[1], lat);
          writer.writeDouble($responseFields[2], lon);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward.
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
        // Coordinates are compared by bit pattern. So 0.0 and -0.0 differ, and NaN matches NaN.
        return this.__typename.equals(that.__typename)
         && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat))
         && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three-step fold in field order: multiply by 1000003, then XOR each field's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        // Unboxed from readDouble's result; a null coordinate would throw NullPointerException
        // here.
        final double lat = reader.readDouble($responseFields[1]);
        final double lon = reader.readDouble($responseFields[2]);
        return new SourceLocation(__typename, lat, lon);
      }
    }
  }

  /**
   * Individual sticker sent in a message
   */
  public static class Sticker {
    /**
     * Same thirteen-entry layout as Title and Body. Index 2 (stickerType) and the five primitive
     * doubles are non-optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer protocolVersion;

    /**
     * Required enum. The constructor rejects null.
     */
    final @NotNull StickerType stickerType;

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

    public Sticker(final @NotNull String __typename, final @Nullable Integer protocolVersion,
        final @NotNull StickerType stickerType, final @Nullable String resourceId,
        final @Nullable String text, final double rotation, final double x, final double y,
        final double scale, final @Nullable String colorHex, final double textSize,
        final @Nullable Double width, final @Nullable Double height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.protocolVersion = protocolVersion;
      // Only __typename and stickerType are checked; the remaining objects may be null.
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

    /**
     * Identifying stickers by version
     */
    public @Nullable Integer protocolVersion() {
      return this.protocolVersion;
    }

    /**
     * Type of sticker
     */
    public @NotNull StickerType stickerType() {
      return this.stickerType;
    }

    public @Nullable String resourceId() {
      return this.resourceId;
    }

    public @Nullable String text() {
      return this.text;
    }

    /**
     * Double value representing rotation of sticker
     */
    public double rotation() {
      return this.rotation;
    }

    /**
     * Double value representing x axis position of sticker
     */
    public double x() {
      return this.x;
    }

    /**
     * Double value representing y axis position of sticker
     */
    public double y() {
      return this.y;
    }

    /**
     * Double value representing scale of sticker
     */
    public double scale() {
      return this.scale;
    }

    /**
     * String representing hexcode of the text
     */
    public @Nullable String colorHex() {
      return this.colorHex;
    }

    /**
     * Double value representing size of the font
     */
    public double textSize() {
      return this.textSize;
    }

    /**
     * Double value representing width of the sticker
     */
    public @Nullable Double width() {
      return this.width;
    }

    /**
     * Double value representing height of the sticker
     */
    public @Nullable Double height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], protocolVersion);
          // stickerType is non-null by the constructor check, so name() is always safe to call
          // here.
          writer.writeString($responseFields[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
          writer.writeString($responseFields[4], text);
          writer.writeDouble($responseFields[5], rotation);
          writer.writeDouble($responseFields[6], x);
          writer.writeDouble($responseFields[7], y);
          writer.writeDouble($responseFields[8], scale);
          writer.writeString($responseFields[9], colorHex);
          writer.writeDouble($responseFields[10], textSize);
          // width and height are written as null when absent.
          writer.writeDouble($responseFields[11], width);
          writer.writeDouble($responseFields[12], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built on the first call and reused afterward.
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
        // Same rules as Title and Body: the required fields are compared directly, the doubles by
        // bit pattern, and the optional fields with null matching null.
        return this.__typename.equals(that.__typename)
         && ((this.protocolVersion == null) ? (that.protocolVersion == null) : this.protocolVersion.equals(that.protocolVersion))
         && this.stickerType.equals(that.stickerType)
         && ((this.resourceId == null) ? (that.resourceId == null) : this.resourceId.equals(that.resourceId))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
         && (Double.doubleToLongBits(this.rotation) == Double.doubleToLongBits(that.rotation))
         && (Double.doubleToLongBits(this.x) == Double.doubleToLongBits(that.x))
         && (Double.doubleToLongBits(this.y) == Double.doubleToLongBits(that.y))
         && (Double.doubleToLongBits(this.scale) == Double.doubleToLongBits(that.scale))
         && ((this.colorHex == null) ? (that.colorHex == null) : this.colorHex.equals(that.colorHex))
         && (Double.doubleToLongBits(this.textSize) == Double.doubleToLongBits(that.textSize))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen-step fold in field order. Boxed optionals add 0 when null; primitives go through
      // Double.valueOf.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
        h ^= this.stickerType.hashCode();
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
        final String __typename = reader.readString($responseFields[0]);
        final Integer protocolVersion = reader.readInt($responseFields[1]);
        final StickerType stickerType;
        String stickerTypeStr = reader.readString($responseFields[2]);
        // The string must match a StickerType constant name exactly, or valueOf throws
        // IllegalArgumentException. A null string yields null, which the constructor then rejects.
        stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
        final String text = reader.readString($responseFields[4]);
        final double rotation = reader.readDouble($responseFields[5]);
        final double x = reader.readDouble($responseFields[6]);
        // Primitive target: the reader's Double is unboxed, so a null y throws
        // NullPointerException before any Sticker is built.
        final double y = reader.readDouble($responseFields[7]);
        final double scale = reader.readDouble($responseFields[8]);
        final String colorHex = reader.readString($responseFields[9]);
        final double textSize = reader.readDouble($responseFields[10]);
        final Double width = reader.readDouble($responseFields[11]);
        final Double height = reader.readDouble($responseFields[12]);
        // The argument order matches the constructor and the array, index 0 through 12.
        return new Sticker(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }
}
