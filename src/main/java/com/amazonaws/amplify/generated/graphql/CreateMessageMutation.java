/*
 * Defines one GraphQL mutation that creates a message: it carries the caller's MessageInput as the
 * single variable named input, and it turns the server's reply into immutable Java objects. A
 * caller builds the operation through the constructor or the Builder. The Apollo client then reads
 * queryDocument, variables() and the variables' marshaller to send the request, and uses
 * responseFieldMapper() to parse the reply. Parsing goes from Data.Mapper into
 * CreateMessage.Mapper, which hands nested objects and lists to the Reaction, Sticker,
 * SourceLocation and BackgroundContent mappers; BackgroundContent's mapper in turn uses the Title
 * and Body mappers. Each response class keeps a static $responseFields table whose index order
 * must match both its Mapper and its marshaller, and each caches its toString and hashCode after
 * first use.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import app.model.CustomType;
import app.model.MediaType;
import app.model.MessageInput;
import app.model.StickerType;

/**
 * The operation itself holds only its variables; the query text, operation name and response
 * parsing are the same for every instance. Both the data type and the wrapped type parameters are
 * Data, which is why wrapData can return its argument unchanged.
 */
public final class CreateMessageMutation implements Mutation<CreateMessageMutation.Data, CreateMessageMutation.Data, CreateMessageMutation.Variables> {
    /**
     * Built once in the constructor and never replaced, so variables() hands back the same
     * Variables object on every call, and the value map and marshaller always describe the input
     * given at construction.
     */
    private final CreateMessageMutation.Variables variables;
    /**
     * Static and shared by every instance. name() returns "CreateMessage", the same name the
     * mutation text in queryDocument declares, so the operation name and the document agree.
     */
    private static final OperationName operationName = new OperationName() {
        @Override public String name() {
            return "CreateMessage";
        }
    };

    /**
     * A null input is accepted and stored as is. The request then carries the input variable with
     * a null value rather than leaving the variable out, because Variables always puts the "input"
     * key and its marshaller writes null for it.
     */
    public CreateMessageMutation(@Nullable MessageInput input) {
        this.variables = new CreateMessageMutation.Variables(input);
    }

    /**
     * Returns a constant string that does not depend on the input, so every instance of this
     * mutation, whatever its variables, reports the same id.
     */
    @Override public String operationId() {
        return "11649862e9b16fe8771bad443d47ec3e4973f7408bc9c3f9da8d7897b5100660";
    }

    /**
     * A fresh Data.Mapper is made on each call. That mapper builds its own CreateMessage.Mapper,
     * which in turn builds the nested mappers, so no mapper state is shared between two calls of
     * this method.
     */
    @Override public ResponseFieldMapper<CreateMessageMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override public String queryDocument() {
        // The selection set here must line up with the $responseFields tables below.
        // CreateMessage's table has 14 entries, from __typename to backgroundContent, in the order
        // the query lists them, and stickers, title and body each select the same 13 sticker
        // fields. A field added here but not to the matching table, Mapper and marshaller is never
        // read into the Java objects.
        return "mutation CreateMessage($input: CreateMessageInput) {\n"
                + "  createMessage(input: $input) {\n"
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
     * Returns the object built in the constructor, with no copy, so repeated calls see identical
     * variables.
     */
    @Override public CreateMessageMutation.Variables variables() {
        return variables;
    }

    /**
     * The parsed type and the wrapped type are the same class here, so no conversion is needed and
     * the parsed Data is returned as it came in.
     */
    @Override public CreateMessageMutation.Data wrapData(CreateMessageMutation.Data data) {
        return data;
    }

    /**
     * A new Builder starts with input null, so calling build() without setInput gives a mutation
     * whose input variable is null.
     */
    public static CreateMessageMutation.Builder builder() {
        return new CreateMessageMutation.Builder();
    }

    @Override public OperationName name() {
        return operationName;
    }

    /**
     * Holds a mutable input until build(). Each build() call makes a new mutation from the current
     * value, so one builder can produce several mutations, and a later setInput does not change
     * mutations already built.
     */
    public static final class Builder {
        private @Nullable MessageInput input;

        /**
         * Package-private, so code outside this package obtains builders only through
         * CreateMessageMutation.builder().
         */
        Builder() {
        }

        /**
         * Returns this so calls can be chained. Passing null clears a value set earlier, and
         * build() then sends a null input.
         */
        public CreateMessageMutation.Builder setInput(@Nullable MessageInput input) {
            this.input = input;
            return this;
        }

        /**
         * Goes through the public constructor, so a built mutation and one made with new
         * CreateMessageMutation(input) are set up the same way.
         */
        public CreateMessageMutation build() {
            return new CreateMessageMutation(input);
        }
    }

    /**
     * Offers the single input variable in two forms: valueMap() for code that looks variables up
     * by name, and marshaller() for writing them into the request. Both read the same input
     * captured at construction.
     */
    public static final class Variables extends Operation.Variables {
        private final @Nullable MessageInput input;

        /**
         * A LinkedHashMap keeps keys in insertion order and allows null values. The field is
         * transient, so Java serialization skips the map while the input field itself is still
         * serialized.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(@Nullable MessageInput input) {
            this.input = input;
            // The key "input" is put even when input is null, so the map always holds exactly one
            // entry and a reader can tell that the variable was given, with a null value.
            this.valueMap.put("input", input);
        }

        @Override public Map<String, Object> valueMap() {
            // Callers get a read-only view: put or remove on it throws
            // UnsupportedOperationException. It is a view, not a copy, but nothing writes to the
            // backing map after the constructor.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override public InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the input field at marshal time. A
            // present input writes itself through its own marshaller under the name "input"; an
            // absent one is written as a null object.
            return new InputFieldMarshaller() {
                @Override public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeObject("input", input != null ? input.marshaller() : null);
                }
            };
        }
    }

    /**
     * Root of the reply. It holds the one top-level field createMessage, which is null when the
     * reply has null for it, since the table below marks that field optional.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map tells the reader that createMessage's input argument refers to the
         * operation variable named input and not to a literal value. The true flag marks the field
         * optional, so a null result is accepted.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("createMessage", "createMessage", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The parsed result object, or null; getCreateMessage() returns this reference directly.
         */
        final @Nullable CreateMessageMutation.CreateMessage createMessage;

        /**
         * Caches the string form. volatile makes a value written by one thread visible to others;
         * because every field it is built from is final, two threads that race both compute the
         * same string.
         */
        private volatile String $toString;

        /**
         * Holds the cached hash, valid only once $hashCodeMemoized is true.
         */
        private volatile int $hashCode;

        /**
         * A separate flag is needed because 0 is a legal hash value; testing $hashCode == 0
         * instead would mean recomputing every time for an object whose hash happens to be 0.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable CreateMessageMutation.CreateMessage createMessage) {
            this.createMessage = createMessage;
        }

        public @Nullable CreateMessageMutation.CreateMessage getCreateMessage() {
            return this.createMessage;
        }

        /**
         * The reverse of Data.Mapper: it writes createMessage through that object's own
         * marshaller, or writes null when the field is null, using the same single table entry the
         * Mapper reads.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], createMessage != null ? createMessage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused afterwards; createMessage's own toString is called
            // only that first time.
            if ($toString == null) {
                $toString = "Data{"
                        + "createMessage=" + createMessage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Only another Data can be equal. instanceof is false for null, so equals(null) falls
            // through to false.
            if (o instanceof CreateMessageMutation.Data) {
                CreateMessageMutation.Data that = (CreateMessageMutation.Data) o;
                // Two Data objects with a null createMessage are equal; otherwise the comparison
                // is delegated to CreateMessage.equals.
                return ((this.createMessage == null) ? (that.createMessage == null) : this.createMessage.equals(that.createMessage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: with createMessage null, h starts at 1, becomes 1 × 1000003 = 1000003,
            // and XOR with 0 leaves 1000003, which is then cached. Equal Data objects get equal
            // hashes because the same field drives both equals and hashCode.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (createMessage == null) ? 0 : createMessage.hashCode();
                // The hash is stored before the flag is set. Since both fields are volatile, a
                // thread that sees the flag true also sees the finished hash, never the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds a Data from a reader positioned at the reply's data object.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.Data> {
            /**
             * Made once per Data.Mapper and reused for every map call on it.
             */
            final CreateMessageMutation.CreateMessage.Mapper createMessageFieldMapper = new CreateMessageMutation.CreateMessage.Mapper();

            @Override
            public CreateMessageMutation.Data map(ResponseReader reader) {
                // The ObjectReader receives a reader scoped to the createMessage object and hands
                // it to CreateMessage.Mapper; the result, possibly null, becomes the Data's only
                // field.
                final CreateMessageMutation.CreateMessage createMessage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateMessageMutation.CreateMessage>() {
                    @Override
                    public CreateMessageMutation.CreateMessage read(ResponseReader reader) {
                        return createMessageFieldMapper.map(reader);
                    }
                });
                return new CreateMessageMutation.Data(createMessage);
            }
        }
    }

    /**
     * The message the server returns after creating it. Three fields are required (__typename,
     * conversationId and createdAt); all others may be null. Instances are immutable once built,
     * apart from the cached toString and hash.
     */
    public static class CreateMessage {
        /**
         * Index order is a contract: the marshaller writes and the Mapper reads entry i for the
         * same field, so inserting an entry means shifting every later index in both. The false
         * flags mark the required fields, which matches the checks in the constructor.
         * sourceUserId and conversationId are ID custom scalars, and messageType is read as a
         * plain string here and turned into MediaType only in Java.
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
         * Never null; the constructor rejects null, and equals and hashCode rely on that by
         * calling it without a null check.
         */
        final @Nonnull String __typename;

        final @Nullable String sourceUserId;

        final @Nonnull String conversationId;

        /**
         * Kept as an enum in Java but carried as its constant name in the reply: the Mapper
         * applies MediaType.valueOf and the marshaller writes name().
         */
        final @Nullable MediaType messageType;

        final @Nullable String text;

        final @Nullable String contentId;

        /**
         * Required and kept as the string the reply carries; no parsing into a date type is done
         * here.
         */
        final @Nonnull String createdAt;

        final @Nullable Boolean received;

        /**
         * Keeps the reply's element order. null and an empty list stay distinct: equals tells them
         * apart, and the marshaller writes them as a null value or an empty list.
         */
        final @Nullable List<Reaction> reactions;

        final @Nullable Boolean openingMessage;

        final @Nullable Double contentAspectRatio;

        final @Nullable List<Sticker> stickers;

        final @Nullable SourceLocation sourceLocation;

        /**
         * The nested background object or null; its own title and body may also be null.
         */
        final @Nullable BackgroundContent backgroundContent;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Checks only the three required references. Every other argument is stored as passed,
         * lists included, so a caller must not change a list after passing it, because the cached
         * toString and hashCode would then no longer match the contents.
         */
        public CreateMessage(@Nonnull String __typename, @Nullable String sourceUserId,
                             @Nonnull String conversationId, @Nullable MediaType messageType, @Nullable String text,
                             @Nullable String contentId, @Nonnull String createdAt, @Nullable Boolean received,
                             @Nullable List<Reaction> reactions, @Nullable Boolean openingMessage,
                             @Nullable Double contentAspectRatio, @Nullable List<Sticker> stickers,
                             @Nullable SourceLocation sourceLocation,
                             @Nullable BackgroundContent backgroundContent) {
            // Rejects a null type name here with the message "__typename == null", so a reply
            // missing this field fails while it is being mapped rather than later.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sourceUserId = sourceUserId;
            // Same check for conversationId; equals and hashCode then call conversationId.equals
            // and conversationId.hashCode without a null guard.
            this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
            this.messageType = messageType;
            this.text = text;
            this.contentId = contentId;
            // createdAt is the third required field; without this check, hashCode would fail later
            // on a null value instead of here.
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.received = received;
            this.reactions = reactions;
            this.openingMessage = openingMessage;
            this.contentAspectRatio = contentAspectRatio;
            this.stickers = stickers;
            this.sourceLocation = sourceLocation;
            this.backgroundContent = backgroundContent;
        }

        public @Nullable String getSourceUserId() {
            return this.sourceUserId;
        }

        public @Nonnull String getConversationId() {
            return this.conversationId;
        }

        /**
         * Returns the enum converted by the Mapper; null when the reply had no messageType.
         */
        public @Nullable MediaType getMessageType() {
            return this.messageType;
        }

        public @Nullable String getText() {
            return this.text;
        }

        public @Nullable String getContentId() {
            return this.contentId;
        }

        public @Nonnull String getCreatedAt() {
            return this.createdAt;
        }

        public @Nullable Boolean getReceived() {
            return this.received;
        }

        public @Nullable Boolean getOpeningMessage() {
            return this.openingMessage;
        }

        public @Nullable Double getContentAspectRatio() {
            return this.contentAspectRatio;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen by this
         * object.
         */
        public @Nullable List<Sticker> getStickers() {
            return this.stickers;
        }

        public @Nullable BackgroundContent getBackgroundContent() {
            return this.backgroundContent;
        }

        /**
         * Writes every field back in table order, as the reverse of Mapper.map. Nested objects and
         * list elements are written through their own marshallers, so the whole tree is written in
         * one pass.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The casts are valid only because entries 1 and 2 were built with
                    // forCustomType; changing either entry to another kind would make this cast
                    // throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], sourceUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], conversationId);
                    // Writes the enum's constant name, the same string MediaType.valueOf accepts
                    // in the Mapper, so reading and then writing keeps the value; null stays null.
                    writer.writeString($responseFields[3], messageType != null ? messageType.name() : null);
                    writer.writeString($responseFields[4], text);
                    writer.writeString($responseFields[5], contentId);
                    writer.writeString($responseFields[6], createdAt);
                    writer.writeBoolean($responseFields[7], received);
                    // The list writer is called once per element. Each element is cast to
                    // Reaction, so the list must contain only Reaction objects; a null list is
                    // passed on to the writer as a null field.
                    writer.writeList($responseFields[8], reactions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Reaction) value).marshaller());
                        }
                    });
                    writer.writeBoolean($responseFields[9], openingMessage);
                    writer.writeDouble($responseFields[10], contentAspectRatio);
                    // Same element-by-element scheme as reactions, with each element cast to
                    // Sticker and written through its own marshaller.
                    writer.writeList($responseFields[11], stickers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Sticker) value).marshaller());
                        }
                    });
                    // A null nested object is written as null; otherwise its marshaller writes its
                    // fields under this entry.
                    writer.writeObject($responseFields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
                    writer.writeObject($responseFields[13], backgroundContent != null ? backgroundContent.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on first call and reused. Nested objects and list elements supply their own
            // toString, which they cache in turn.
            if ($toString == null) {
                $toString = "CreateMessage{"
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
            if (o instanceof CreateMessageMutation.CreateMessage) {
                CreateMessageMutation.CreateMessage that = (CreateMessageMutation.CreateMessage) o;
                // The three required fields are compared directly because the constructor
                // guarantees they are not null; the rest use a null-aware comparison in which two
                // nulls are equal. Lists compare element by element in order, so the same
                // reactions in a different order are not equal.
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
            // Folds the fields in declaration order: each step multiplies by 1000003, letting int
            // overflow wrap, then XORs in the field's hash, or 0 for null. The same fields feed
            // equals, so equal objects hash alike. The first step always yields 1 × 1000003 =
            // 1000003 before the type name is mixed in.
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
         * Holds one mapper for each nested type. They are made once per CreateMessage.Mapper and
         * reused for every element and object it reads.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.CreateMessage> {
            final CreateMessageMutation.Reaction.Mapper reactionFieldMapper = new CreateMessageMutation.Reaction.Mapper();

            final CreateMessageMutation.Sticker.Mapper stickerFieldMapper = new CreateMessageMutation.Sticker.Mapper();

            final CreateMessageMutation.SourceLocation.Mapper sourceLocationFieldMapper = new CreateMessageMutation.SourceLocation.Mapper();

            final CreateMessageMutation.BackgroundContent.Mapper backgroundContentFieldMapper = new CreateMessageMutation.BackgroundContent.Mapper();

            @Override
            public CreateMessageMutation.CreateMessage map(ResponseReader reader) {
                // Reads follow table index order; each index must name the same field that the
                // marshaller writes at that index.
                final String __typename = reader.readString($responseFields[0]);
                // The ID custom type is read through whatever adapter the client has for
                // CustomType.ID, and the result is assigned to String, so that adapter must
                // produce a String.
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String messageTypeStr = reader.readString($responseFields[3]);
                // A null string stays null. Otherwise Enum.valueOf needs an exact, case-sensitive
                // match to a constant name and throws IllegalArgumentException for any other
                // string, which aborts mapping of the whole reply.
                final MediaType messageType = messageTypeStr != null ? MediaType.valueOf(messageTypeStr) : null;
                final String text = reader.readString($responseFields[4]);
                final String contentId = reader.readString($responseFields[5]);
                final String createdAt = reader.readString($responseFields[6]);
                final Boolean received = reader.readBoolean($responseFields[7]);
                // The ListReader runs once per element; each element is itself an object, read
                // through a nested ObjectReader into reactionFieldMapper, so the list keeps the
                // reply's order.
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
                final Double contentAspectRatio = reader.readDouble($responseFields[10]);
                // Same two-level read as reactions: list item, then object, then
                // stickerFieldMapper.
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
                // The single nested object is read with a reader scoped to it and mapped by the
                // shared SourceLocation mapper.
                final SourceLocation sourceLocation = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<SourceLocation>() {
                    @Override
                    public SourceLocation read(ResponseReader reader) {
                        return sourceLocationFieldMapper.map(reader);
                    }
                });
                final BackgroundContent backgroundContent = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<BackgroundContent>() {
                    @Override
                    public BackgroundContent read(ResponseReader reader) {
                        return backgroundContentFieldMapper.map(reader);
                    }
                });
                // Arguments must follow the constructor's parameter order. The constructor's null
                // checks run here, so a reply without __typename, conversationId or createdAt
                // fails at this call.
                return new CreateMessageMutation.CreateMessage(__typename, sourceUserId, conversationId, messageType, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
            }
        }
    }

    /**
     * One reaction on a message: a required type name, an optional reaction string and the
     * required ID of the user who reacted.
     */
    public static class Reaction {
        /**
         * Three entries in read and write order; sourceUserId is a required ID custom scalar here,
         * while in CreateMessage the field of the same name is optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("reaction", "reaction", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull String __typename;

        final @Nullable String reaction;

        final @Nonnull String sourceUserId;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename or sourceUserId; reaction may be null.
         */
        public Reaction(@Nonnull String __typename, @Nullable String reaction,
                        @Nonnull String sourceUserId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.reaction = reaction;
            this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
        }

        /**
         * Writes the three fields in table order; sourceUserId goes through writeCustom because
         * its entry is a custom-type field.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], reaction);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
                }
            };
        }

        /**
         * Cached after the first call, like the other response classes.
         */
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
            if (o instanceof CreateMessageMutation.Reaction) {
                CreateMessageMutation.Reaction that = (CreateMessageMutation.Reaction) o;
                // The required fields are compared directly, and reaction with a null-aware check,
                // so two reactions with a null reaction string and the same user and type are
                // equal.
                return this.__typename.equals(that.__typename)
                        && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
                        && this.sourceUserId.equals(that.sourceUserId);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case with __typename "A" (hash 65): h goes 1, then 1000003, then 1000003 ^ 65
            // = 999938, since the low byte 0x43 XOR 0x41 gives 0x02. It is then multiplied by
            // 1000003 with wrap-around and XORed with the reaction's hash, or 0 when null, and the
            // same is done once more for sourceUserId.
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
         * Has no state and no nested mappers, because every field of a reaction is a scalar.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.Reaction> {
            @Override
            public CreateMessageMutation.Reaction map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String reaction = reader.readString($responseFields[1]);
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // The constructor's checks reject a reply item that lacks __typename or
                // sourceUserId.
                return new CreateMessageMutation.Reaction(__typename, reaction, sourceUserId);
            }
        }
    }

    /**
     * A placed item on a message: its kind, optional resource ID and text, position, rotation,
     * scale, text size and optional size. Title and Body below have the same fields and code but
     * are separate classes, so a change made here is not applied to them.
     */
    public static class Sticker {
        /**
         * Thirteen entries. stickerType, rotation, x, y, scale and textSize are marked
         * non-optional and match the non-null stickerType and the primitive doubles; width and
         * height are optional and held as boxed Double so they can be null.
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

        final @Nonnull String __typename;

        final @Nullable Integer protocolVersion;

        /**
         * Required. The reply carries it as a string, which the Mapper turns into a StickerType
         * constant.
         */
        final @Nonnull StickerType stickerType;

        final @Nullable String resourceId;

        final @Nullable String text;

        /**
         * A primitive double has no null, so rotation always holds a number; the same holds for x,
         * y, scale and textSize.
         */
        final double rotation;

        final double x;

        final double y;

        final double scale;

        final @Nullable String colorHex;

        final double textSize;

        /**
         * Boxed so the absence of a width can be kept as null rather than a default number.
         */
        final @Nullable Double width;

        final @Nullable Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename and stickerType are checked for null; the primitive doubles cannot be
         * null, and the other references may be.
         */
        public Sticker(@Nonnull String __typename, @Nullable Integer protocolVersion,
                       @Nonnull StickerType stickerType, @Nullable String resourceId, @Nullable String text,
                       double rotation, double x, double y, double scale, @Nullable String colorHex,
                       double textSize, @Nullable Double width, @Nullable Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // The Mapper passes null when the reply has no stickerType string, and this check
            // turns that case into a failure here.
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

        public @Nullable Integer getProtocolVersion() {
            return this.protocolVersion;
        }

        public @Nonnull StickerType getStickerType() {
            return this.stickerType;
        }

        public @Nullable String getResourceId() {
            return this.resourceId;
        }

        public @Nullable String getText() {
            return this.text;
        }

        public double getRotation() {
            return this.rotation;
        }

        public double getX() {
            return this.x;
        }

        public double getY() {
            return this.y;
        }

        public double getScale() {
            return this.scale;
        }

        public @Nullable String getColorHex() {
            return this.colorHex;
        }

        public double getTextSize() {
            return this.textSize;
        }

        public @Nullable Double getWidth() {
            return this.width;
        }

        public @Nullable Double getHeight() {
            return this.height;
        }

        /**
         * Writes all thirteen fields in table order, as the reverse of Sticker.Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // stickerType.name() is called without a null check because the constructor
                    // guarantees a value, unlike messageType in CreateMessage.
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    // The primitive values are boxed as they are passed to writeDouble; width and
                    // height may go out as null.
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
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
            if (o instanceof CreateMessageMutation.Sticker) {
                CreateMessageMutation.Sticker that = (CreateMessageMutation.Sticker) o;
                // Primitive doubles are compared through doubleToLongBits, so NaN equals NaN while
                // 0.0 and -0.0 differ. The boxed width and height use Double.equals, which follows
                // the same bit rule, so all double fields compare the same way.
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
            // Hashes the same thirteen fields that equals compares, in declaration order, with the
            // multiply-then-XOR step and 0 for null references.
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
                // Double.hashCode is based on the same bits that doubleToLongBits returns, so 0.0
                // and -0.0 hash differently, in step with equals treating them as different.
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
         * Stateless; each call reads one sticker object from the reader it is given.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.Sticker> {
            @Override
            public CreateMessageMutation.Sticker map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                // A missing string gives null, which the constructor then rejects; an unknown name
                // makes StickerType.valueOf throw IllegalArgumentException.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // These five fields are declared non-optional, so the reply must hold a number
                // here; readDouble's result is unboxed into a primitive.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                // width and height stay boxed, so a missing value is kept as null.
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // The argument order must match the constructor, where rotation, x, y and scale
                // come before colorHex and textSize.
                return new CreateMessageMutation.Sticker(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * A point given by latitude and longitude plus the type name; both coordinates are required
     * numbers.
     */
    public static class SourceLocation {
        /**
         * lat and lon are marked non-optional, matching the primitive fields that cannot hold
         * null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull String __typename;

        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only the type name is checked; the primitive coordinates need no check.
         */
        public SourceLocation(@Nonnull String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes the type name, then lat and lon, in table order.
         */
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
                // The coordinates are compared by their bit patterns, so NaN equals NaN and 0.0
                // differs from -0.0.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same fold as the other classes: 1000003 after the first multiply, then the type
            // name, lat and lon are each mixed in.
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
         * Reads the type name and both coordinates, which are unboxed into primitives.
         */
        public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
            @Override
            public SourceLocation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                return new SourceLocation(__typename, lat, lon);
            }
        }
    }

    /**
     * The message's background: an optional title and body with the sticker field set, plus
     * optional gradient colors and angle.
     */
    public static class BackgroundContent {
        /**
         * Five entries; only __typename is required. title and body are nested objects read
         * through their own mappers, and gradientColors is a list of plain strings.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nonnull String __typename;

        final @Nullable Title title;

        final @Nullable Body body;

        /**
         * Each color is kept as the exact string from the reply, in reply order; null and an empty
         * list stay distinct.
         */
        final @Nullable List<String> gradientColors;

        final @Nullable Double gradientAngle;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked; title, body, list and angle are stored as passed, and the
         * list is not copied.
         */
        public BackgroundContent(@Nonnull String __typename, @Nullable Title title,
                                 @Nullable Body body, @Nullable List<String> gradientColors, @Nullable Double gradientAngle) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.gradientColors = gradientColors;
            this.gradientAngle = gradientAngle;
        }

        public @Nullable Title getTitle() {
            return this.title;
        }

        public @Nullable Body getBody() {
            return this.body;
        }

        public @Nullable List<String> getGradientColors() {
            return this.gradientColors;
        }

        public @Nullable Double getGradientAngle() {
            return this.gradientAngle;
        }

        /**
         * Writes in table order: nested objects through their own marshallers or as null, then
         * each color string on its own, then the angle.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], title != null ? title.marshaller() : null);
                    writer.writeObject($responseFields[2], body != null ? body.marshaller() : null);
                    writer.writeList($responseFields[3], gradientColors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is written as a string; the list should contain only
                            // strings.
                            listItemWriter.writeString(value);
                        }
                    });
                    writer.writeDouble($responseFields[4], gradientAngle);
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
            if (o instanceof CreateMessageMutation.BackgroundContent) {
                CreateMessageMutation.BackgroundContent that = (CreateMessageMutation.BackgroundContent) o;
                // The list is compared element by element in order, so the same colors in a
                // different order make two backgrounds unequal.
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
            // Mixes in the type name, title, body, color list and angle in declaration order,
            // using 0 for each null.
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
         * Holds one Title and one Body mapper, made once per BackgroundContent.Mapper and reused.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.BackgroundContent> {
            final CreateMessageMutation.Title.Mapper titleFieldMapper = new CreateMessageMutation.Title.Mapper();

            final CreateMessageMutation.Body.Mapper bodyFieldMapper = new CreateMessageMutation.Body.Mapper();

            @Override
            public CreateMessageMutation.BackgroundContent map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Title title = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Title>() {
                    @Override
                    public Title read(ResponseReader reader) {
                        return titleFieldMapper.map(reader);
                    }
                });
                final Body body = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Body>() {
                    @Override
                    public Body read(ResponseReader reader) {
                        return bodyFieldMapper.map(reader);
                    }
                });
                // Each list item is read directly as a string, without a nested object reader.
                final List<String> gradientColors = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Double gradientAngle = reader.readDouble($responseFields[4]);
                // The constructor rejects a background that lacks __typename.
                return new CreateMessageMutation.BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
            }
        }
    }

    /**
     * The background's title element. It has the same fields, checks and code as Sticker, but is a
     * separate class, so it stays unchanged when Sticker is edited.
     */
    public static class Title {
        /**
         * Same thirteen entries and flags as Sticker's table; index i here must match index i in
         * this class's Mapper and marshaller.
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

        final @Nonnull String __typename;

        final @Nullable Integer protocolVersion;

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

        /**
         * Rejects a null __typename or stickerType; the numbers and other references are stored as
         * given.
         */
        public Title(@Nonnull String __typename, @Nullable Integer protocolVersion,
                     @Nonnull StickerType stickerType, @Nullable String resourceId, @Nullable String text,
                     double rotation, double x, double y, double scale, @Nullable String colorHex,
                     double textSize, @Nullable Double width, @Nullable Double height) {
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

        public @Nullable Integer getProtocolVersion() {
            return this.protocolVersion;
        }

        public @Nonnull StickerType getStickerType() {
            return this.stickerType;
        }

        public @Nullable String getResourceId() {
            return this.resourceId;
        }

        public @Nullable String getText() {
            return this.text;
        }

        public double getRotation() {
            return this.rotation;
        }

        public double getX() {
            return this.x;
        }

        public double getY() {
            return this.y;
        }

        public double getScale() {
            return this.scale;
        }

        public @Nullable String getColorHex() {
            return this.colorHex;
        }

        public double getTextSize() {
            return this.textSize;
        }

        public @Nullable Double getWidth() {
            return this.width;
        }

        public @Nullable Double getHeight() {
            return this.height;
        }

        /**
         * Writes the thirteen fields in table order. stickerType is written by name without a null
         * check because the constructor requires it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
                }
            };
        }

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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMessageMutation.Title) {
                CreateMessageMutation.Title that = (CreateMessageMutation.Title) o;
                // The doubles are compared by bit pattern and the references with null-aware
                // checks, in the same way as Sticker.equals.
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
            // Folds the same thirteen fields as equals, in declaration order, with 0 for null
            // references.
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
         * Reads one title object. A null or unknown stickerType string fails mapping, through the
         * constructor check or through valueOf.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.Title> {
            @Override
            public CreateMessageMutation.Title map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // Non-optional fields unboxed into primitive doubles; width and height below stay
                // boxed.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // The arguments follow the constructor's parameter order.
                return new CreateMessageMutation.Title(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * The background's body element. It has the same fields and code as Title and Sticker, but is
     * kept as its own class.
     */
    public static class Body {
        /**
         * Same thirteen entries and flags as Title's table, in the same order.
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

        final @Nonnull String __typename;

        final @Nullable Integer protocolVersion;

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

        /**
         * The same two null checks as Title: __typename and stickerType are required.
         */
        public Body(@Nonnull String __typename, @Nullable Integer protocolVersion,
                    @Nonnull StickerType stickerType, @Nullable String resourceId, @Nullable String text,
                    double rotation, double x, double y, double scale, @Nullable String colorHex,
                    double textSize, @Nullable Double width, @Nullable Double height) {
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

        public @Nullable Integer getProtocolVersion() {
            return this.protocolVersion;
        }

        public @Nonnull StickerType getStickerType() {
            return this.stickerType;
        }

        public @Nullable String getResourceId() {
            return this.resourceId;
        }

        public @Nullable String getText() {
            return this.text;
        }

        public double getRotation() {
            return this.rotation;
        }

        public double getX() {
            return this.x;
        }

        public double getY() {
            return this.y;
        }

        public double getScale() {
            return this.scale;
        }

        public @Nullable String getColorHex() {
            return this.colorHex;
        }

        public double getTextSize() {
            return this.textSize;
        }

        public @Nullable Double getWidth() {
            return this.width;
        }

        public @Nullable Double getHeight() {
            return this.height;
        }

        /**
         * Writes all fields in table order; stickerType goes out as its constant name, which
         * valueOf in the Mapper accepts.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    writer.writeDouble($responseFields[11], width);
                    writer.writeDouble($responseFields[12], height);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreateMessageMutation.Body) {
                CreateMessageMutation.Body that = (CreateMessageMutation.Body) o;
                // The same field-by-field comparison as Title, so a Title and a Body with
                // identical values are still unequal, since instanceof fails.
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
            // Computed once with the same multiply-then-XOR fold and cached; the flag is set after
            // the value so readers never see a half-set hash.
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
         * Reads one body object in table order, with the same enum conversion and unboxing as the
         * Title mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateMessageMutation.Body> {
            @Override
            public CreateMessageMutation.Body map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerTypeStr = reader.readString($responseFields[2]);
                // A null string gives null, which the constructor then rejects; any string that is
                // not an exact constant name makes valueOf throw IllegalArgumentException.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // The argument order must match the Body constructor; it is the last step in
                // mapping the whole reply tree.
                return new CreateMessageMutation.Body(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }
}
