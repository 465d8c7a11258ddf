/*
 * Describes one GraphQL subscription that takes a conversation id and a source user id, and yields
 * objects holding those two ids plus a createdAt string. The outer class holds the query text, the
 * operation name and id, and a Variables instance built once in the constructor. Callers working
 * through the Subscription interface read variables() for the arguments and responseFieldMapper()
 * to turn each payload into Data. Data.Mapper reads the single onTypeMessage object field and
 * hands its four scalar fields to OnTypeMessage.Mapper. The marshaller() methods walk the same
 * $responseFields arrays to write a Data back out.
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
import java.util.Map;

import app.model.CustomType;

public final class OnTypeMessageSubscription implements Subscription<OnTypeMessageSubscription.Data, OnTypeMessageSubscription.Data, OnTypeMessageSubscription.Variables> {
    /**
     * One shared instance for every subscription object; name() returns it, and its value matches
     * the operation name in queryDocument().
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "OnTypeMessage";
        }
    };

    private final OnTypeMessageSubscription.Variables variables;

    /**
     * Both ids are required, matching the ID! declarations in the query text; a null for either
     * fails before any Variables object exists.
     */
    public OnTypeMessageSubscription(String conversationId, String sourceUserId) {
        Utils.checkNotNull(conversationId, "conversationId == null");
        Utils.checkNotNull(sourceUserId, "sourceUserId == null");
        this.variables = new OnTypeMessageSubscription.Variables(conversationId, sourceUserId);
    }

    @Override
    public String queryDocument() {
        // The selection asks for __typename plus three fields, the same four names listed in
        // OnTypeMessage.$responseFields, which the mapper reads back by index.
        return "subscription OnTypeMessage($conversationId: ID!, $sourceUserId: ID!) {\n"
                + "  onTypeMessage(conversationId: $conversationId, sourceUserId: $sourceUserId) {\n"
                + "    __typename\n"
                + "    conversationId\n"
                + "    sourceUserId\n"
                + "    createdAt\n"
                + "  }\n"
                + "}";
    }

    @Override
    public String operationId() {
        // A constant returned unchanged for every instance; nothing here computes it from
        // queryDocument().
        return "9156ccb90fa84e560666ab1d62253a383eb9e081c3c91afe079ce28fefee5fbf";
    }

    @Override
    public OnTypeMessageSubscription.Data wrapData(OnTypeMessageSubscription.Data data) {
        return data;
    }

    @Override
    public OnTypeMessageSubscription.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<OnTypeMessageSubscription.Data> responseFieldMapper() {
        // Each call returns a fresh Mapper, and each Mapper creates its own nested
        // OnTypeMessage.Mapper.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Builder starts empty, so both setters must get non-null values before build(), or
     * build() fails.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * The single entry is the onTypeMessage object field. Its argument map binds
         * conversationId and sourceUserId to the operation variables of the same names, and the
         * true flag marks the field optional, so a null object is allowed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("onTypeMessage", "onTypeMessage", new UnmodifiableMapBuilder(2)
                        .put("conversationId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "conversationId")
                        .build())
                        .put("sourceUserId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "sourceUserId")
                        .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null when the payload carries no object for this field.
         */
        final OnTypeMessageSubscription.OnTypeMessage onTypeMessage;

        /**
         * These caches work because onTypeMessage is final and OnTypeMessage holds only final
         * Strings. volatile makes a value written by one thread visible to the others; two threads
         * may both compute it, but they get the same result.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(OnTypeMessageSubscription.OnTypeMessage onTypeMessage) {
            this.onTypeMessage = onTypeMessage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null object is written as null instead of calling marshaller() on it.
                    writer.writeObject($responseFields[0], onTypeMessage != null ? onTypeMessage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The string is built on the first call and reused afterwards; for example, a null
                // payload gives "Data{onTypeMessage=null}".
                $toString = "Data{"
                        + "onTypeMessage=" + onTypeMessage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OnTypeMessageSubscription.Data) {
                OnTypeMessageSubscription.Data that = (OnTypeMessageSubscription.Data) o;
                // Two Data objects whose payloads are both null compare equal; otherwise the
                // result comes from OnTypeMessage.equals.
                return ((this.onTypeMessage == null) ? (that.onTypeMessage == null) : this.onTypeMessage.equals(that.onTypeMessage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The separate flag, not a zero test, marks the hash as computed, so a hash that is
            // truly 0 is still cached. Worked: with a null payload, h = (1 * 1000003) ^ 0 =
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (onTypeMessage == null) ? 0 : onTypeMessage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<OnTypeMessageSubscription.Data> {
            final OnTypeMessageSubscription.OnTypeMessage.Mapper onTypeMessageFieldMapper = new OnTypeMessageSubscription.OnTypeMessage.Mapper();

            @Override
            public OnTypeMessageSubscription.Data map(ResponseReader reader) {
                // The callback gets a reader for the onTypeMessage object and passes all four
                // scalar reads to the mapper held in the field above.
                final OnTypeMessageSubscription.OnTypeMessage onTypeMessage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<OnTypeMessageSubscription.OnTypeMessage>() {
                    @Override
                    public OnTypeMessageSubscription.OnTypeMessage read(ResponseReader reader) {
                        return onTypeMessageFieldMapper.map(reader);
                    }
                });
                return new OnTypeMessageSubscription.Data(onTypeMessage);
            }
        }
    }

    public static class OnTypeMessage {
        /**
         * Order matters here: the marshaller and Mapper address entries by index, with __typename
         * at 0, the two ID custom-type fields at 1 and 2, and createdAt at 3. Only __typename is
         * non-optional (false).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * This is the only field held to non-null, so equals() and hashCode() call methods on it
         * without a null test.
         */
        final String __typename;

        final String conversationId;

        final String sourceUserId;

        final String createdAt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public OnTypeMessage(String __typename, String conversationId,
                             String sourceUserId, String createdAt) {
            // A null __typename fails here, which keeps equals() and hashCode() from dereferencing
            // null later.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.conversationId = conversationId;
            this.sourceUserId = sourceUserId;
            this.createdAt = createdAt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The casts hold because entries 1 and 2 were created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], conversationId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
                    writer.writeString($responseFields[3], createdAt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "OnTypeMessage{"
                        + "__typename=" + __typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "sourceUserId=" + sourceUserId + ", "
                        + "createdAt=" + createdAt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OnTypeMessageSubscription.OnTypeMessage) {
                OnTypeMessageSubscription.OnTypeMessage that = (OnTypeMessageSubscription.OnTypeMessage) o;
                return this.__typename.equals(that.__typename)
                        && ((this.conversationId == null) ? (that.conversationId == null) : this.conversationId.equals(that.conversationId))
                        && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
                        && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step multiplies the running value by 1000003 and then XORs in one field's
                // hash, with a null field adding 0. Worked: with all three nullable fields null,
                // the result is (1000003 ^ t) * 1000003 * 1000003 * 1000003, wrapping on int
                // overflow, where t is __typename.hashCode().
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (conversationId == null) ? 0 : conversationId.hashCode();
                h *= 1000003;
                h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<OnTypeMessageSubscription.OnTypeMessage> {
            @Override
            public OnTypeMessageSubscription.OnTypeMessage map(ResponseReader reader) {
                // These reads use the same indexes as marshaller(); the two custom-type reads
                // return the ID values as Strings.
                final String __typename = reader.readString($responseFields[0]);
                final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String createdAt = reader.readString($responseFields[3]);
                return new OnTypeMessageSubscription.OnTypeMessage(__typename, conversationId, sourceUserId, createdAt);
            }
        }
    }

    /**
     * Each setter returns the same Builder so calls can be chained. build() repeats the
     * constructor's null checks, so a missing id fails there, not later.
     */
    public static final class Builder {
        private String conversationId;

        private String sourceUserId;

        Builder() {
        }

        public OnTypeMessageSubscription.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public OnTypeMessageSubscription.Builder setSourceUserId(String sourceUserId) {
            this.sourceUserId = sourceUserId;
            return this;
        }

        public OnTypeMessageSubscription build() {
            Utils.checkNotNull(conversationId, "conversationId == null");
            Utils.checkNotNull(sourceUserId, "sourceUserId == null");
            return new OnTypeMessageSubscription(conversationId, sourceUserId);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String conversationId;

        private final String sourceUserId;

        /**
         * transient keeps the map out of Java serialization, while the two final fields still
         * carry the values. LinkedHashMap keeps insertion order, so valueMap() lists
         * conversationId before sourceUserId.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String conversationId, String sourceUserId) {
            this.conversationId = conversationId;
            this.sourceUserId = sourceUserId;
            this.valueMap.put("conversationId", conversationId);
            this.valueMap.put("sourceUserId", sourceUserId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both ids are written as plain strings under the variable names declared in
                    // queryDocument().
                    writer.writeString("conversationId", conversationId);
                    writer.writeString("sourceUserId", sourceUserId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, where any attempt to modify it throws
            // UnsupportedOperationException; the underlying map stays owned by this instance.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
