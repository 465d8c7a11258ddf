/*
 * Describes the IsUsernameAvailable GraphQL query for an Apollo client. It carries one required
 * username variable, supplies the query text and operation name, and maps the single Boolean
 * result to and from an immutable Data object. The username is checked for null both in
 * Builder.build() and in the constructor, so no query object exists without one. Data.FIELDS, the
 * marshaller and the Mapper share a single field entry, and Data caches its string form and hash
 * after first use.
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
import java.util.Map;

public final class IsUsernameAvailableQuery implements Query {
    /**
     * Returned by name() for every query object; matches the operation name in queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "IsUsernameAvailable";
        }
    };

    private final IsUsernameAvailableQuery.Variables variables;

    public IsUsernameAvailableQuery(String username) {
        // The query declares $username as String!, so a null is rejected here before any Variables
        // object is built.
        Utils.checkNotNull(username, "username == null");
        this.variables = new IsUsernameAvailableQuery.Variables(username);
    }

    public static IsUsernameAvailableQuery.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        return "77dbb5abdc27ca07db18aab744a18e40a33e365b9b7ce88cb306e72eba547eab";
    }

    @Override
    public String queryDocument() {
        // A single selection with no sub-fields: isUsernameAvailable returns a scalar, so the
        // response has no nested object or __typename.
        return "query IsUsernameAvailable($username: String!) {\n  isUsernameAvailable(username: $username)\n}";
    }

    public IsUsernameAvailableQuery.Data wrapData(IsUsernameAvailableQuery.Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data operationData) {
        // Throws ClassCastException for Data of another operation; otherwise returns the same
        // instance.
        IsUsernameAvailableQuery.Data data = (IsUsernameAvailableQuery.Data) operationData;
        wrapData(data);
        return data;
    }

    @Override
    public ResponseFieldMapper<IsUsernameAvailableQuery.Data> responseFieldMapper() {
        return new IsUsernameAvailableQuery.Data.Mapper();
    }

    @Override
    public IsUsernameAvailableQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        private final String username;
        /**
         * Insertion-ordered and holding the single "username" entry; transient, so Java
         * serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String username) {
            this.username = username;
            this.valueMap.put("username", username);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value under the variable name declared in queryDocument, using
                    // the String writer for its String! type.
                    writer.writeString("username", Variables.this.username);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view over the map filled in the constructor, which is not modified
            // afterward.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable builder; leaving username unset is allowed until build(), which is where a missing
     * value is caught.
     */
    public static final class Builder {
        private String username;

        Builder() {
        }

        public IsUsernameAvailableQuery.Builder username(String username) {
            this.username = username;
            return this;
        }

        public IsUsernameAvailableQuery build() {
            // Checks before calling the constructor, so a missing username fails here with the
            // same message the constructor would give.
            Utils.checkNotNull(this.username, "username == null");
            return new IsUsernameAvailableQuery(this.username);
        }
    }

    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS;
        /**
         * Null is distinct from false here: FIELDS[0] marks the field as optional, so a null
         * result is kept as null rather than treated as false.
         */
        final Boolean isUsernameAvailable;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        static {
            ResponseField[] fields = new ResponseField[1];
            // field argument bound to the query variable
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            // The argument map ties the username argument to the $username variable, matching
            // isUsernameAvailable(username: $username) in queryDocument.
            UnmodifiableMapBuilder usernameArgument = new UnmodifiableMapBuilder<>(2);
            usernameArgument.put("kind", "Variable");
            usernameArgument.put("variableName", "username");
            arguments.put("username", usernameArgument.build());
            // A scalar Boolean field, so no nested mapper is needed.
            fields[0] = ResponseField.forBoolean("isUsernameAvailable", "isUsernameAvailable", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Boolean isUsernameAvailable) {
            this.isUsernameAvailable = isUsernameAvailable;
        }

        public Boolean isUsernameAvailable() {
            // May return null as well as true or false, per the optional field.
            return this.isUsernameAvailable;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the Boolean, possibly null, under the single FIELDS entry.
                    writer.writeBoolean(IsUsernameAvailableQuery.Data.FIELDS[0], IsUsernameAvailableQuery.Data.this.isUsernameAvailable);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Data{isUsernameAvailable=" + this.isUsernameAvailable + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(!(other instanceof IsUsernameAvailableQuery.Data)) {
                return false;
            } else {
                IsUsernameAvailableQuery.Data that = (IsUsernameAvailableQuery.Data)other;
                // Null on both sides counts as equal; otherwise Boolean.equals decides.
                return this.isUsernameAvailable == null?that.isUsernameAvailable == null:this.isUsernameAvailable.equals(that.isUsernameAvailable);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // Example: Boolean.TRUE hashes to 1231, so 1 × 1000003 = 1000003, then XOR 1231 =
                // 1001100; a null result gives 1000003.
                int hash = 1;
                hash *= 1000003;
                hash ^= (this.isUsernameAvailable == null?0:this.isUsernameAvailable.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<IsUsernameAvailableQuery.Data> {
            public Mapper() {
            }

            @Override
            public IsUsernameAvailableQuery.Data map(ResponseReader reader) {
                // Reads the one Boolean field and wraps it in a new Data, even when the value is
                // null.
                return new IsUsernameAvailableQuery.Data(reader.readBoolean(IsUsernameAvailableQuery.Data.FIELDS[0]));
            }
        }
    }
}
