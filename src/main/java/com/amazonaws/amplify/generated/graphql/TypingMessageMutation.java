/*
 * Describes a GraphQL mutation that takes one required conversation id and returns an object with
 * __typename, conversationId, sourceUserId and createdAt. The constructor and the Builder both
 * reject a null id before Variables is built, and Variables writes that id as the single
 * conversationId argument. On the way back, Data.Mapper reads the optional typingMessage object
 * and hands its reader to TypingMessage.Mapper, which reads the four fields by position in
 * TypingMessage.$responseFields. The marshaller() methods write them out in the same order. Data
 * and TypingMessage are immutable and cache their toString and hashCode results.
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
import java.util.Map;

import app.model.CustomType;

public final class TypingMessageMutation implements Mutation<TypingMessageMutation.Data, TypingMessageMutation.Data, TypingMessageMutation.Variables> {
    /**
     * One shared instance for every mutation object; its value matches the operation name in
     * queryDocument().
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "TypingMessage";
        }
    };

    private final TypingMessageMutation.Variables variables;

    /**
     * The query declares the variable as String!, so a null id is rejected here, before any
     * Variables object exists.
     */
    public TypingMessageMutation(String conversationId) {
        Utils.checkNotNull(conversationId, "conversationId == null");
        this.variables = new TypingMessageMutation.Variables(conversationId);
    }

    @Override
    public String queryDocument() {
        // The argument is typed String! in the query, while the returned conversationId and
        // sourceUserId are read as ID custom types by TypingMessage.Mapper. The four selected
        // names match the four entries of TypingMessage.$responseFields.
        return "mutation TypingMessage($conversationId: String!) {\n"
                + "  typingMessage(conversationId: $conversationId) {\n"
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
        return "66319c1f1cc9851e50e0b6e6d4abe6887bb093ab2d267c17d1dc9399e439d265";
    }

    @Override
    public TypingMessageMutation.Data wrapData(TypingMessageMutation.Data data) {
        return data;
    }

    @Override
    public TypingMessageMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<TypingMessageMutation.Data> responseFieldMapper() {
        // A fresh Mapper for each call; each one creates its own nested TypingMessage.Mapper.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The Builder starts with no id, so setConversationId must receive a non-null value before
     * build(), or build() fails.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * Holds the one typingMessage object field, whose argument map binds conversationId to the
         * operation variable of that name. The true flag makes the field optional, so a null
         * object is allowed.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("typingMessage", "typingMessage", new UnmodifiableMapBuilder(1)
                        .put("conversationId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "conversationId")
                        .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response has no object for this field.
         */
        final TypingMessageMutation.TypingMessage typingMessage;

        /**
         * These caches work because typingMessage is final and TypingMessage holds only final
         * Strings. volatile publishes a computed value across threads; a race only means the same
         * value is computed twice.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(TypingMessageMutation.TypingMessage typingMessage) {
            this.typingMessage = typingMessage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null object is written as null instead of calling marshaller() on it.
                    writer.writeObject($responseFields[0], typingMessage != null ? typingMessage.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Built on the first call and then reused; a null payload gives
                // "Data{typingMessage=null}".
                $toString = "Data{"
                        + "typingMessage=" + typingMessage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TypingMessageMutation.Data) {
                TypingMessageMutation.Data that = (TypingMessageMutation.Data) o;
                // Equal when both payloads are null; otherwise TypingMessage.equals decides.
                return ((this.typingMessage == null) ? (that.typingMessage == null) : this.typingMessage.equals(that.typingMessage));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag, not a zero value, marks the hash as cached, so even a hash of 0 is stored.
            // Worked: with a null payload, h = (1 * 1000003) ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (typingMessage == null) ? 0 : typingMessage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<TypingMessageMutation.Data> {
            final TypingMessageMutation.TypingMessage.Mapper typingMessageFieldMapper = new TypingMessageMutation.TypingMessage.Mapper();

            @Override
            public TypingMessageMutation.Data map(ResponseReader reader) {
                // The callback receives a reader scoped to the typingMessage object and lets the
                // mapper held in the field above read all four scalars from it.
                final TypingMessageMutation.TypingMessage typingMessage = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<TypingMessageMutation.TypingMessage>() {
                    @Override
                    public TypingMessageMutation.TypingMessage read(ResponseReader reader) {
                        return typingMessageFieldMapper.map(reader);
                    }
                });
                return new TypingMessageMutation.Data(typingMessage);
            }
        }
    }

    public static class TypingMessage {
        /**
         * Indexes are fixed: __typename is 0, the two ID custom-type fields are 1 and 2, and
         * createdAt is 3. Both marshaller() and Mapper rely on this order, and only __typename is
         * non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * The one field kept non-null, which lets equals() and hashCode() call methods on it
         * directly.
         */
        final String __typename;

        final String conversationId;

        final String sourceUserId;

        final String createdAt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public TypingMessage(String __typename, String conversationId,
                             String sourceUserId, String createdAt) {
            // A null __typename fails here, so equals() and hashCode() never dereference null
            // later.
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
                    // The casts are valid because entries 1 and 2 were created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], conversationId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
                    writer.writeString($responseFields[3], createdAt);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "TypingMessage{"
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
            if (o instanceof TypingMessageMutation.TypingMessage) {
                TypingMessageMutation.TypingMessage that = (TypingMessageMutation.TypingMessage) o;
                // __typename is compared without a null test because the constructor already
                // rejected null; the other three fields treat two nulls as equal.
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
                // The hash multiplies by 1000003 before XORing in each field's hash, with a null
                // field adding 0. Worked: with only __typename set, the result is (1000003 ^ t) *
                // 1000003 * 1000003 * 1000003, wrapping on int overflow, where t is
                // __typename.hashCode().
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

        public static final class Mapper implements ResponseFieldMapper<TypingMessageMutation.TypingMessage> {
            @Override
            public TypingMessageMutation.TypingMessage map(ResponseReader reader) {
                // These reads use the same indexes as marshaller(); the custom-type reads return
                // the ID values as Strings.
                final String __typename = reader.readString($responseFields[0]);
                final String conversationId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                final String createdAt = reader.readString($responseFields[3]);
                return new TypingMessageMutation.TypingMessage(__typename, conversationId, sourceUserId, createdAt);
            }
        }
    }

    /**
     * The setter returns the same Builder for chaining, and build() repeats the constructor's null
     * check.
     */
    public static final class Builder {
        private String conversationId;

        Builder() {
        }

        public TypingMessageMutation.Builder setConversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        public TypingMessageMutation build() {
            Utils.checkNotNull(conversationId, "conversationId == null");
            return new TypingMessageMutation(conversationId);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String conversationId;

        /**
         * transient keeps the map out of Java serialization, while the final field still holds the
         * id. It is filled once in the constructor and exposed only as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String conversationId) {
            this.conversationId = conversationId;
            this.valueMap.put("conversationId", conversationId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The id is written as a plain string under the variable name declared in
                    // queryDocument().
                    writer.writeString("conversationId", conversationId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view; changes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
