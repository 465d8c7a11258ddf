/*
 * Describes a GraphQL subscription for messages created in one conversation, and turns each result
 * into immutable Java value objects. The outer class holds the fixed query text, the operation's
 * name and identifier, and a Variables object with the required conversationId. Parsing runs
 * top-down: responseFieldMapper returns Data.Mapper, which reads onCreateMessage through
 * OnCreateMessage.Mapper. That mapper hands reactions, stickers, location and background content
 * to their own mappers, and BackgroundContent.Mapper hands off title and body. Each value class
 * also has a marshaller that writes its fields back out, plus equals, hashCode and toString over
 * every field. Each class's FIELDS array is the schema that its mapper and marshaller both index
 * by position.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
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

/**
 * Implements the library's Subscription with Data as both the parsed data type and the wrapped
 * result type, which is why wrapData can hand its argument straight back. Once built, an instance
 * never changes; its only per-instance state is the Variables object.
 */
public final class OnCreateMessageSubscription implements Subscription<OnCreateMessageSubscription.Data, OnCreateMessageSubscription.Data, OnCreateMessageSubscription.Variables> {
  /**
   * Shared by all instances. name() returns the same name that queryDocument declares after the
   * subscription keyword, so the two strings should be changed together.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OnCreateMessage";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so every caller of one
   * subscription sees this same instance.
   */
  private final OnCreateMessageSubscription.Variables variables;

  /**
   * Rejects a null conversationId first, because the Variables constructor does no null check of
   * its own and the query declares the variable as ID!, a non-null type.
   */
  public OnCreateMessageSubscription(String conversationId) {
    Utils.checkNotNull(conversationId, "conversationId == null");
    variables = new OnCreateMessageSubscription.Variables(conversationId);
  }

  /**
   * Returns a constant identifier string for this operation. It does not depend on conversationId,
   * so every instance returns the same value.
   */
  @Override
  public String operationId() {
    return "b9b69d3c2d4db42b7bcc6f6eff2f49db85da3ad10bf8d4c9eca697e9d3a0c2a8";
  }

  /**
   * The selection set decides which fields the server sends back. Every field listed at each level
   * has an entry, in the same order, in the FIELDS array of the class for that level. Adding or
   * removing a field therefore means changing this text, that array, and the constructor, mapper,
   * marshaller, equals, hashCode and toString of the class. The $conversationId placeholder is
   * filled from Variables, whose map key and marshaller both use the name conversationId.
   */
  @Override
  public String queryDocument() {
    return "subscription OnCreateMessage($conversationId: ID!) {\n"
      + "  onCreateMessage(conversationId: $conversationId) {\n"
      + "    __typename\n"
      + "    sourceUserId\n"
      + "    conversationId\n"
      + "    messageType\n"
      + "    text\n"
      + "    contentId\n"
      + "    createdAt\n"
      + "    received\n"
      + "    reactions {\n"
      + "      __typename\n"
      + "      reaction\n"
      + "      sourceUserId\n"
      + "    }\n"
      + "    openingMessage\n"
      + "    contentAspectRatio\n"
      + "    stickers {\n"
      + "      __typename\n"
      + "      protocolVersion\n"
      + "      stickerType\n"
      + "      resourceId\n"
      + "      text\n"
      + "      rotation\n"
      + "      x\n"
      + "      y\n"
      + "      scale\n"
      + "      colorHex\n"
      + "      textSize\n"
      + "      width\n"
      + "      height\n"
      + "    }\n"
      + "    sourceLocation {\n"
      + "      __typename\n"
      + "      lat\n"
      + "      lon\n"
      + "    }\n"
      + "    backgroundContent {\n"
      + "      __typename\n"
      + "      title {\n"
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
      + "      body {\n"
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
      + "      gradientColors\n"
      + "      gradientAngle\n"
      + "    }\n"
      + "  }\n"
      + "}";
  }

  /**
   * Identity mapping: the result type and the data type are both Data, so no wrapping is needed.
   */
  @Override
  public OnCreateMessageSubscription.Data wrapData(OnCreateMessageSubscription.Data data) {
    return data;
  }

  /**
   * Returns the shared field, not a fresh Variables, so repeated calls give the same object.
   */
  @Override
  public OnCreateMessageSubscription.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, which in turn builds its whole tree of child mappers
   * once. The mappers hold no per-response state, only references to their child mappers.
   */
  @Override
  public ResponseFieldMapper<OnCreateMessageSubscription.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the public constructor for callers that set the variable by name.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper. conversationId may be set any number of times and the last value wins; nothing
   * is checked until build().
   */
  public static final class Builder {
    /**
     * Null until the setter is called, which is exactly the case build() rejects.
     */
    private String conversationId;

    /**
     * Package-private, so code outside this package gets a Builder through builder().
     */
    Builder() {
    }

    /**
     * Returns this Builder so calls can be chained. A null argument is accepted here and only
     * fails later in build().
     */
    public Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }


    /**
     * Fails with the message "conversationId == null" if the setter was never called or was given
     * null. Otherwise the constructor repeats the same check before making Variables.
     */
    public OnCreateMessageSubscription build() {
      Utils.checkNotNull(conversationId, "conversationId == null");
      return new OnCreateMessageSubscription(conversationId);
    }
  }

  /**
   * Immutable value for one created message. Three fields are required (__typename, conversationId
   * and createdAt) and the constructor enforces that; all the others may be null. Lists and nested
   * objects are stored by reference, exactly as passed in.
   */
  public static class OnCreateMessage  {
    /**
     * Each entry gives the response name, the field name, no arguments, a flag telling whether the
     * field may be null, and no conditions. The marshaller and mapper use these entries by index:
     * entry 8 must stay reactions, 11 stickers, 12 sourceLocation and 13 backgroundContent.
     * Reordering entries without changing those indexes would pair values with the wrong field.
     * The entries flagged false are the three that the constructor null-checks.
     */
    static final ResponseField[] FIELDS = {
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

    final String __typename;

    /**
     * Read through the ID custom type but held as a plain String. Unlike conversationId it is
     * optional, so it may be null.
     */
    final String sourceUserId;

    /**
     * Required. The constructor throws if it is null, which lets equals and hashCode call it
     * without a guard.
     */
    final String conversationId;

    /**
     * The response carries a String, but it is stored as the MediaType enum. The mapper converts
     * it with valueOf and the marshaller turns it back with name().
     */
    final MediaType messageType;

    final String text;

    final String contentId;

    /**
     * Required, and kept as the raw String from the response; nothing in this class parses it into
     * a date.
     */
    final String createdAt;

    final Boolean received;

    /**
     * Null when the response has no list. The list object is kept by reference from the reader or
     * the caller.
     */
    final List<Reaction> reactions;

    final Boolean openingMessage;

    /**
     * Boxed Double because the field is optional; a primitive double could not record its absence.
     */
    final Double contentAspectRatio;

    final List<Sticker> stickers;

    final SourceLocation sourceLocation;

    final BackgroundContent backgroundContent;

    /**
     * Caches the rendered string on first use. Volatile makes the cached string visible to other
     * threads; if two threads race, the string may simply be built more than once.
     */
    private volatile String $toString;

    /**
     * Works with $hashCodeMemoized as a two-step cache. The flag is raised only after this value
     * is stored, so a thread that reads the flag as true also sees the stored hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only the three non-optional fields are null-checked, in parameter order, so the first null
     * among them is the one reported. No other argument is validated or copied.
     */
    public OnCreateMessage(String __typename, String sourceUserId,
        String conversationId, MediaType messageType, String text, String contentId,
        String createdAt, Boolean received, List<Reaction> reactions,
        Boolean openingMessage, Double contentAspectRatio, List<Sticker> stickers,
        SourceLocation sourceLocation, BackgroundContent backgroundContent) {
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

    /**
     * Each call returns a new marshaller that writes every field in FIELDS order. The anonymous
     * class reads this object's final fields, so it always writes the values the object was built
     * with.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], sourceUserId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], conversationId);
          // name() rather than toString() is used so the written string is exactly what
          // MediaType.valueOf accepts when the value is read back. A null enum is written as null.
          writer.writeString(FIELDS[3], messageType != null ? messageType.name() : null);
          writer.writeString(FIELDS[4], text);
          writer.writeString(FIELDS[5], contentId);
          writer.writeString(FIELDS[6], createdAt);
          writer.writeBoolean(FIELDS[7], received);
          // Each list element is cast to Reaction and written through that element's own
          // marshaller. The cast means the list may hold only Reaction objects.
          writer.writeList(FIELDS[8], reactions, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Reaction) value).marshaller());
            }
          });
          writer.writeBoolean(FIELDS[9], openingMessage);
          writer.writeDouble(FIELDS[10], contentAspectRatio);
          // Same pattern as reactions: each element is cast to Sticker and written through its
          // marshaller.
          writer.writeList(FIELDS[11], stickers, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Sticker) value).marshaller());
            }
          });
          // A null nested object is written as null instead of calling marshaller() on it, which
          // would throw.
          writer.writeObject(FIELDS[12], sourceLocation != null ? sourceLocation.marshaller() : null);
          writer.writeObject(FIELDS[13], backgroundContent != null ? backgroundContent.marshaller() : null);
        }
      };
    }

    /**
     * Built once and reused. Nested objects and lists render through their own toString, so the
     * whole tree appears in one string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OnCreateMessage{"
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

    /**
     * Compares all fourteen fields. The three required fields use equals directly, since the
     * constructor guarantees they are non-null. Every other field uses a null-safe test in which
     * two nulls count as equal. Lists compare element by element through the nested classes'
     * equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OnCreateMessage) {
        OnCreateMessage that = (OnCreateMessage) o;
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

    /**
     * Folds each field in the same order as equals. It starts at 1, then for each field multiplies
     * by 1000003 and XORs in the field's hash, or 0 for null. The first step gives 1 * 1000003 =
     * 1000003, which is then XORed with __typename's hash. Later multiplications overflow int and
     * simply wrap, which is expected.
     */
    @Override
    public int hashCode() {
      // After the first call the cached value is returned. A race between threads can compute the
      // same hash twice, which is harmless because the inputs are final.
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
        // Stores the value before raising the flag. If the flag came first, another thread could
        // see true and return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds only its four child mappers. They are created once here and reused for every element
     * of reactions and stickers and for each nested object.
     */
    public static final class Mapper implements ResponseFieldMapper<OnCreateMessage> {
      final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

      final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

      final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

      final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

      /**
       * Reads each field by its FIELDS entry and then calls the constructor. If the reader returns
       * null for a required field, the constructor's null check fails. messageType must be exactly
       * one of MediaType's constant names, case included, or valueOf throws
       * IllegalArgumentException.
       */
      @Override
      public OnCreateMessage map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final String messageType = reader.readString(FIELDS[3]);
        final String text = reader.readString(FIELDS[4]);
        final String contentId = reader.readString(FIELDS[5]);
        final String createdAt = reader.readString(FIELDS[6]);
        final Boolean received = reader.readBoolean(FIELDS[7]);
        // Each list item is read as an object and passed to the shared reactionFieldMapper, so
        // every Reaction in the list is built by that one mapper.
        final List<Reaction> reactions = reader.readList(FIELDS[8], new ResponseReader.ListReader<Reaction>() {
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
        final Boolean openingMessage = reader.readBoolean(FIELDS[9]);
        final Double contentAspectRatio = reader.readDouble(FIELDS[10]);
        // Same pattern for stickers, using the one stickerFieldMapper held by this Mapper.
        final List<Sticker> stickers = reader.readList(FIELDS[11], new ResponseReader.ListReader<Sticker>() {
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
        // A single nested object is read through an ObjectReader that delegates to the child
        // mapper built with this Mapper.
        final SourceLocation sourceLocation = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<SourceLocation>() {
          @Override
          public SourceLocation read(ResponseReader reader) {
            return sourceLocationFieldMapper.map(reader);
          }
        });
        final BackgroundContent backgroundContent = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<BackgroundContent>() {
          @Override
          public BackgroundContent read(ResponseReader reader) {
            return backgroundContentFieldMapper.map(reader);
          }
        });
        // The enum conversion happens here so the null case can skip valueOf, which throws
        // NullPointerException when given a null name.
        return new OnCreateMessage(__typename, sourceUserId, conversationId, messageType != null ? MediaType.valueOf(messageType) : null, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
      }
    }
  }

  /**
   * Root of the parsed response. It holds only the onCreateMessage object, which may be null
   * because its FIELDS entry is marked optional.
   */
  public static class Data implements Operation.Data {
    // the onCreateMessage argument is bound to the operation's conversationId variable
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("onCreateMessage", "onCreateMessage", new UnmodifiableMapBuilder<String, Object>(1)
        .put("conversationId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conversationId")
        .build())
       .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no onCreateMessage. The marshaller, equals and hashCode all
     * handle that case.
     */
    final OnCreateMessage onCreateMessage;

    /**
     * Same lazy cache as in OnCreateMessage: the rendered string is built on first use and then
     * reused.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Unlike the nested classes, there is no null check here, because the one field is optional.
     */
    public Data(OnCreateMessage onCreateMessage) {
      this.onCreateMessage = onCreateMessage;
    }

    /**
     * Writes the single root field. When there is no message it passes null, rather than calling a
     * marshaller on a missing object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(FIELDS[0], onCreateMessage != null ? onCreateMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "onCreateMessage=" + onCreateMessage
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both hold no message or when their messages are equal field
     * by field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.onCreateMessage == null) ? (that.onCreateMessage == null) : this.onCreateMessage.equals(that.onCreateMessage));
      }
      return false;
    }

    /**
     * With a null onCreateMessage the result is 1 * 1000003 XOR 0 = 1000003. Every empty Data
     * therefore has that hash, which agrees with equals treating all of them as equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (onCreateMessage == null) ? 0 : onCreateMessage.hashCode();
        // The value is stored before the flag, for the same visibility reason as in
        // OnCreateMessage.hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point returned by responseFieldMapper. Its one child mapper is created once and used
     * for the root object.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final OnCreateMessage.Mapper onCreateMessageFieldMapper = new OnCreateMessage.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // FIELDS[0] carries the argument map that binds onCreateMessage to the conversationId
        // variable. The nested object is built by onCreateMessageFieldMapper.
        final OnCreateMessage onCreateMessage = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<OnCreateMessage>() {
          @Override
          public OnCreateMessage read(ResponseReader reader) {
            return onCreateMessageFieldMapper.map(reader);
          }
        });
        return new Data(onCreateMessage);
      }
    }
  }

  /**
   * Holds the query's one variable in two forms: a field read by the marshaller and a map returned
   * by valueMap(). The constructor fills both from the same argument, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String conversationId;

    /**
     * transient keeps the map out of Java serialization of this object. LinkedHashMap returns keys
     * in the order they were put in; here there is one.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and without a null check. The outer constructor checks conversationId before
     * it calls this.
     */
    Variables(String conversationId) {
      this.conversationId = conversationId;
      this.valueMap.put("conversationId", conversationId);
    }

    /**
     * Writes conversationId as a string under the name of the query's $conversationId variable;
     * the ID value is sent as a plain string.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("conversationId", conversationId);
        }
      };
    }

    /**
     * Returns a read-only view of the internal map, so callers cannot add, remove or change
     * variables. Each call wraps the same underlying map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Coordinate pair. Both lat and lon are non-optional in FIELDS and are held as primitive
   * doubles, which can never be null.
   */
  public static class SourceLocation  {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive, because its FIELDS entry is not optional; it is boxed to Double only when
     * written.
     */
    final double lat;

    final double lon;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Being primitives, the coordinates cannot be null, and their
     * range is not checked.
     */
    public SourceLocation(String __typename, double lat, double lon) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lat = lat;
      this.lon = lon;
    }

    /**
     * Writes the three fields in FIELDS order. The primitive doubles are boxed to Double for the
     * writer.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], lat);
          writer.writeDouble(FIELDS[2], lon);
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

    /**
     * Compares the doubles by their bit patterns through doubleToLongBits, the same rule
     * Double.equals uses. So NaN equals NaN, while 0.0 and -0.0 are different.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SourceLocation) {
        SourceLocation that = (SourceLocation) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
         && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
      }
      return false;
    }

    /**
     * Uses Double.hashCode, which works from the same bits that equals compares. For lat = 0.0 the
     * term XORed in is 0, while for -0.0 it is -2147483648. This keeps hashCode consistent with
     * equals treating the two as different.
     */
    @Override
    public int hashCode() {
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

    /**
     * readDouble returns a Double, and assigning it to a primitive unboxes it. A null coordinate
     * from the reader would therefore throw NullPointerException before the constructor runs.
     */
    public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
      @Override
      public SourceLocation map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final double lat = reader.readDouble(FIELDS[1]);
        final double lon = reader.readDouble(FIELDS[2]);
        return new SourceLocation(__typename, lat, lon);
      }
    }
  }

  /**
   * One reaction on the message: a reaction string that may be null, and a required sourceUserId
   * read through the ID custom type. Here sourceUserId is required, although it is optional on
   * OnCreateMessage.
   */
  public static class Reaction  {
    /**
     * Entry 2 is non-optional, matching the constructor's null check on sourceUserId.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reaction", "reaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String reaction;

    final String sourceUserId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Throws if __typename or sourceUserId is null; reaction may be null.
     */
    public Reaction(String __typename, String reaction, String sourceUserId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.reaction = reaction;
      this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
    }

    /**
     * The ID field goes through writeCustom with the CustomTypeField cast, the same way the mapper
     * reads it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], reaction);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], sourceUserId);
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

    /**
     * The required fields are compared directly; reaction uses a null-safe test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reaction) {
        Reaction that = (Reaction) o;
        return this.__typename.equals(that.__typename)
         && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
         && this.sourceUserId.equals(that.sourceUserId);
      }
      return false;
    }

    /**
     * Three terms folded in order. 1000003 is XORed with the hash of __typename, multiplied by
     * 1000003, XORed with the hash of reaction (or 0), multiplied by 1000003 again, then XORed
     * with the hash of sourceUserId.
     */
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

    /**
     * Keeps no state. The custom-type read returns sourceUserId as a String, which the constructor
     * then null-checks.
     */
    public static final class Mapper implements ResponseFieldMapper<Reaction> {
      @Override
      public Reaction map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String reaction = reader.readString(FIELDS[1]);
        final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new Reaction(__typename, reaction, sourceUserId);
      }
    }
  }

  /**
   * A placed sticker or text item. rotation, x, y, scale and textSize are non-optional and held as
   * primitive doubles. protocolVersion, resourceId, text, colorHex, width and height may be null
   * and use boxed or reference types. Title and Body below repeat this layout as separate classes,
   * so a field change has to be made in each of the three.
   */
  public static class Sticker  {
    /**
     * stickerType is non-optional here, and the constructor rejects a null value. It arrives as a
     * String and is stored as the StickerType enum.
     */
    static final ResponseField[] FIELDS = {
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

    final String __typename;

    /**
     * Boxed Integer, so a missing version stays null rather than becoming 0.
     */
    final Integer protocolVersion;

    /**
     * Required. Because it is never null, the marshaller, equals and hashCode use it without a
     * guard.
     */
    final StickerType stickerType;

    final String resourceId;

    final String text;

    final double rotation;

    final double x;

    final double y;

    final double scale;

    final String colorHex;

    final double textSize;

    /**
     * Optional and boxed, unlike the primitive textSize beside it, so it may be null.
     */
    final Double width;

    final Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null-checks only __typename and stickerType. Numeric ranges such as scale or rotation are
     * not checked.
     */
    public Sticker(String __typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text, double rotation,
        double x, double y, double scale, String colorHex, double textSize, Double width,
        Double height) {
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

    /**
     * stickerType.name() is called without a null guard, which holds because the constructor never
     * stores null there. The primitive doubles are boxed for the writer, while width and height
     * are passed as Double and may be null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], protocolVersion);
          writer.writeString(FIELDS[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
          writer.writeString(FIELDS[4], text);
          writer.writeDouble(FIELDS[5], rotation);
          writer.writeDouble(FIELDS[6], x);
          writer.writeDouble(FIELDS[7], y);
          writer.writeDouble(FIELDS[8], scale);
          writer.writeString(FIELDS[9], colorHex);
          writer.writeDouble(FIELDS[10], textSize);
          writer.writeDouble(FIELDS[11], width);
          writer.writeDouble(FIELDS[12], height);
        }
      };
    }

    /**
     * Primitive doubles print through string concatenation, so a rotation of 90 appears as 90.0.
     */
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

    /**
     * Primitive doubles are compared bit for bit with doubleToLongBits, and the boxed width and
     * height with Double.equals, which uses the same bit rule. So in every numeric field 0.0 and
     * -0.0 differ and NaN equals itself.
     */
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

    /**
     * The thirteen fields are folded in declaration order. Because each later step multiplies the
     * earlier terms by 1000003 again, swapping the x and y values usually gives a different hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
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

    /**
     * If the reader returns null for stickerType, the ternary passes the null on and the
     * constructor's check rejects it. A name that is not one of StickerType's constants makes
     * valueOf throw IllegalArgumentException. The primitive reads unbox, so a null number there
     * throws NullPointerException.
     */
    public static final class Mapper implements ResponseFieldMapper<Sticker> {
      @Override
      public Sticker map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer protocolVersion = reader.readInt(FIELDS[1]);
        final String stickerType = reader.readString(FIELDS[2]);
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String text = reader.readString(FIELDS[4]);
        final double rotation = reader.readDouble(FIELDS[5]);
        final double x = reader.readDouble(FIELDS[6]);
        final double y = reader.readDouble(FIELDS[7]);
        final double scale = reader.readDouble(FIELDS[8]);
        final String colorHex = reader.readString(FIELDS[9]);
        final double textSize = reader.readDouble(FIELDS[10]);
        final Double width = reader.readDouble(FIELDS[11]);
        final Double height = reader.readDouble(FIELDS[12]);
        return new Sticker(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Background of a message: optional title and body objects, an optional list of gradient colour
   * strings and an optional angle. Only __typename is required.
   */
  public static class BackgroundContent  {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Title title;

    final Body body;

    /**
     * Strings kept exactly as received; nothing in this class checks their format or count.
     */
    final List<String> gradientColors;

    final Double gradientAngle;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. An empty gradientColors list is stored as is, separate from
     * null.
     */
    public BackgroundContent(String __typename, Title title, Body body,
        List<String> gradientColors, Double gradientAngle) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.body = body;
      this.gradientColors = gradientColors;
      this.gradientAngle = gradientAngle;
    }

    /**
     * Nested title and body are written through their own marshallers, or as null when absent.
     * Each gradient colour item is cast to String and written as a list scalar.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], title != null ? title.marshaller() : null);
          writer.writeObject(FIELDS[2], body != null ? body.marshaller() : null);
          writer.writeList(FIELDS[3], gradientColors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeDouble(FIELDS[4], gradientAngle);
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

    /**
     * Nested title and body compare through their own equals, and the colour lists compare element
     * by element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BackgroundContent) {
        BackgroundContent that = (BackgroundContent) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
         && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
         && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
      }
      return false;
    }

    /**
     * With title, body, gradientColors and gradientAngle all null, each of those four steps only
     * multiplies by 1000003 and XORs 0. In that case only __typename changes the result.
     */
    @Override
    public int hashCode() {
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
     * titleFieldMapper and bodyFieldMapper are built once with this mapper and reused for every
     * BackgroundContent it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
      final Title.Mapper titleFieldMapper = new Title.Mapper();

      final Body.Mapper bodyFieldMapper = new Body.Mapper();

      @Override
      public BackgroundContent map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Title title = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Title>() {
          @Override
          public Title read(ResponseReader reader) {
            return titleFieldMapper.map(reader);
          }
        });
        final Body body = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Body>() {
          @Override
          public Body read(ResponseReader reader) {
            return bodyFieldMapper.map(reader);
          }
        });
        // Each gradient colour is read as a plain string item; there is no enum or custom-type
        // conversion.
        final List<String> gradientColors = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Double gradientAngle = reader.readDouble(FIELDS[4]);
        return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
      }
    }
  }

  /**
   * Same thirteen fields and the same rules as Sticker, used for the body object inside
   * BackgroundContent.
   */
  public static class Body  {
    static final ResponseField[] FIELDS = {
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

    final String __typename;

    final Integer protocolVersion;

    final StickerType stickerType;

    final String resourceId;

    final String text;

    final double rotation;

    final double x;

    final double y;

    final double scale;

    final String colorHex;

    final double textSize;

    final Double width;

    final Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * As in Sticker, only __typename and stickerType are null-checked; the primitive doubles
     * cannot be null.
     */
    public Body(String __typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text, double rotation,
        double x, double y, double scale, String colorHex, double textSize, Double width,
        Double height) {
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

    /**
     * Writes in FIELDS order. stickerType.name() relies on the constructor's guarantee that
     * stickerType is not null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], protocolVersion);
          writer.writeString(FIELDS[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
          writer.writeString(FIELDS[4], text);
          writer.writeDouble(FIELDS[5], rotation);
          writer.writeDouble(FIELDS[6], x);
          writer.writeDouble(FIELDS[7], y);
          writer.writeDouble(FIELDS[8], scale);
          writer.writeString(FIELDS[9], colorHex);
          writer.writeDouble(FIELDS[10], textSize);
          writer.writeDouble(FIELDS[11], width);
          writer.writeDouble(FIELDS[12], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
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

    /**
     * Body is its own class, so a Title or Sticker with identical values never equals a Body; the
     * instanceof test fails first.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Body) {
        Body that = (Body) o;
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

    /**
     * Same folding as Sticker.hashCode. Equal Body objects get equal hashes because both methods
     * use the same fields and the same double bit rule.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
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

    /**
     * protocolVersion is read with readInt and kept boxed, so a missing version stays null. The
     * primitive double reads unbox and throw on null.
     */
    public static final class Mapper implements ResponseFieldMapper<Body> {
      @Override
      public Body map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer protocolVersion = reader.readInt(FIELDS[1]);
        final String stickerType = reader.readString(FIELDS[2]);
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String text = reader.readString(FIELDS[4]);
        final double rotation = reader.readDouble(FIELDS[5]);
        final double x = reader.readDouble(FIELDS[6]);
        final double y = reader.readDouble(FIELDS[7]);
        final double scale = reader.readDouble(FIELDS[8]);
        final String colorHex = reader.readString(FIELDS[9]);
        final double textSize = reader.readDouble(FIELDS[10]);
        final Double width = reader.readDouble(FIELDS[11]);
        final Double height = reader.readDouble(FIELDS[12]);
        return new Body(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }

  /**
   * Same thirteen fields and the same rules as Sticker and Body, used for the title object inside
   * BackgroundContent.
   */
  public static class Title  {
    static final ResponseField[] FIELDS = {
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

    final String __typename;

    final Integer protocolVersion;

    final StickerType stickerType;

    final String resourceId;

    final String text;

    final double rotation;

    final double x;

    final double y;

    final double scale;

    final String colorHex;

    final double textSize;

    final Double width;

    final Double height;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or stickerType, in that order; every other argument is stored
     * unchanged.
     */
    public Title(String __typename, Integer protocolVersion,
        StickerType stickerType, String resourceId, String text, double rotation,
        double x, double y, double scale, String colorHex, double textSize, Double width,
        Double height) {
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

    /**
     * rotation, x, y, scale and textSize are written from primitives, so they are never null on
     * output, while width and height may be.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], protocolVersion);
          writer.writeString(FIELDS[2], stickerType.name());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
          writer.writeString(FIELDS[4], text);
          writer.writeDouble(FIELDS[5], rotation);
          writer.writeDouble(FIELDS[6], x);
          writer.writeDouble(FIELDS[7], y);
          writer.writeDouble(FIELDS[8], scale);
          writer.writeString(FIELDS[9], colorHex);
          writer.writeDouble(FIELDS[10], textSize);
          writer.writeDouble(FIELDS[11], width);
          writer.writeDouble(FIELDS[12], height);
        }
      };
    }

    /**
     * Cached after the first call, like the other value classes; the nested layout matches
     * Sticker's, except for the class name prefix.
     */
    @Override
    public String toString() {
      if ($toString == null) {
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

    /**
     * Compares all thirteen fields, using doubleToLongBits for the primitives and null-safe tests
     * for the optional ones.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Title) {
        Title that = (Title) o;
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

    /**
     * Memoized like the others. The value is stored before the flag is raised, so no thread can
     * read the default 0 as the hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
        h *= 1000003;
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

    /**
     * Reads the thirteen fields in FIELDS order. stickerType is converted to the enum only when
     * non-null, and the constructor then rejects the null case.
     */
    public static final class Mapper implements ResponseFieldMapper<Title> {
      @Override
      public Title map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Integer protocolVersion = reader.readInt(FIELDS[1]);
        final String stickerType = reader.readString(FIELDS[2]);
        final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final String text = reader.readString(FIELDS[4]);
        final double rotation = reader.readDouble(FIELDS[5]);
        final double x = reader.readDouble(FIELDS[6]);
        final double y = reader.readDouble(FIELDS[7]);
        final double scale = reader.readDouble(FIELDS[8]);
        final String colorHex = reader.readString(FIELDS[9]);
        final double textSize = reader.readDouble(FIELDS[10]);
        final Double width = reader.readDouble(FIELDS[11]);
        final Double height = reader.readDouble(FIELDS[12]);
        return new Title(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
      }
    }
  }
}
