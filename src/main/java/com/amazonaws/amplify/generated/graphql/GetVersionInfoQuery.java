/*
 * Describes the GetVersionInfo GraphQL query for an Apollo client. It holds two optional
 * variables, supplies the query text and operation name, and converts a response into typed,
 * immutable objects and back. A caller creates the query through the constructor or Builder. The
 * client then takes variables() for the values to send and responseFieldMapper() for a
 * Data.Mapper, which reads the getVersionInfo object through GetVersionInfo.Mapper. The FIELDS
 * arrays, the GetVersionInfo constructor, its marshaller and its Mapper all depend on one shared
 * field order, so the selection in queryDocument and these four must change together.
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

public final class GetVersionInfoQuery implements Query {
    /**
     * A single shared instance returned by name() for every query object; its value matches the
     * operation name written in queryDocument.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetVersionInfo";
        }
    };

    /**
     * Set once in the constructor and never replaced, so the variables sent stay fixed for the
     * life of the query object.
     */
    private final GetVersionInfoQuery.Variables variables;

    /**
     * Neither argument is checked for null, because the query declares both $versionCode and
     * $versionName without "!"; a query with no version information at all can be built.
     */
    public GetVersionInfoQuery(Integer versionCode, String versionName) {
        this.variables = new GetVersionInfoQuery.Variables(versionCode, versionName);
    }

    /**
     * A fresh Builder starts with both values null, so calling build() without any setter yields a
     * query whose variables are both null.
     */
    public static GetVersionInfoQuery.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        return "d6d9f40bf83d51467f154df01d1060e0f854703061f5c846e3c327832101e6db";
    }

    @Override
    public String queryDocument() {
        // The selection lists __typename followed by the ten version and status fields in exactly
        // the order of GetVersionInfo.FIELDS, which the mappers and marshallers index by position.
        return "query GetVersionInfo($versionCode: Int, $versionName: String) {\n  getVersionInfo(versionCode: $versionCode, versionName: $versionName) {\n    __typename\n    minVersionCode\n    minVersionName\n    suggestedVersionCode\n    suggestedVersionName\n    minVersionCodeiOS\n    minVersionNameiOS\n    suggestedVersionCodeiOS\n    suggestedVersionNameiOS\n    statusMessage\n    maintenance\n  }\n}";
    }

    /**
     * Returns its argument unchanged; the Operation.Data overload below delegates here after its
     * cast.
     */
    public GetVersionInfoQuery.Data wrapData(GetVersionInfoQuery.Data data) {
        return data;
    }

    @Override
    public Object wrapData(Operation.Data operationData) {
        // The cast throws ClassCastException if handed Data from another operation; otherwise the
        // same instance is returned, not a copy.
        GetVersionInfoQuery.Data data = (GetVersionInfoQuery.Data) operationData;
        wrapData(data);
        return data;
    }

    @Override
    public ResponseFieldMapper<GetVersionInfoQuery.Data> responseFieldMapper() {
        // A new mapper is returned per call; it reads the top-level getVersionInfo field and hands
        // the nested object to GetVersionInfo.Mapper.
        return new GetVersionInfoQuery.Data.Mapper();
    }

    @Override
    public GetVersionInfoQuery.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        private final Integer versionCode;
        private final String versionName;
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists versionCode before versionName.
         * A null argument is stored as an entry with a null value rather than left out. The map is
         * transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(Integer versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.valueMap.put("versionCode", versionCode);
            this.valueMap.put("versionName", versionName);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The names written here match the variable names in queryDocument, and each
                    // uses the writer method for its declared type: Int for versionCode, String
                    // for versionName.
                    writer.writeInt("versionCode", Variables.this.versionCode);
                    writer.writeString("versionName", Variables.this.versionName);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map filled in the constructor; callers cannot add or
            // change entries, and this class never modifies it after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Mutable and unvalidated: each setter overwrites the previous value and returns this for
     * chaining. build() may be called repeatedly, each time producing a new query from the current
     * values.
     */
    public static final class Builder {
        private Integer versionCode;
        private String versionName;

        Builder() {
        }

        public GetVersionInfoQuery.Builder versionCode(Integer versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public GetVersionInfoQuery.Builder versionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public GetVersionInfoQuery build() {
            return new GetVersionInfoQuery(versionCode, versionName);
        }
    }

    public static class GetVersionInfo {
        /**
         * Index order 0 to 10 is shared with the marshaller, the Mapper and the constructor's
         * parameters. The fourth argument marks optionality, so only __typename is required and
         * every other field may arrive as null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("minVersionCode", "minVersionCode", null, true, Collections.emptyList()), ResponseField.forString("minVersionName", "minVersionName", null, true, Collections.emptyList()), ResponseField.forInt("suggestedVersionCode", "suggestedVersionCode", null, true, Collections.emptyList()), ResponseField.forString("suggestedVersionName", "suggestedVersionName", null, true, Collections.emptyList()), ResponseField.forInt("minVersionCodeiOS", "minVersionCodeiOS", null, true, Collections.emptyList()), ResponseField.forString("minVersionNameiOS", "minVersionNameiOS", null, true, Collections.emptyList()), ResponseField.forInt("suggestedVersionCodeiOS", "suggestedVersionCodeiOS", null, true, Collections.emptyList()), ResponseField.forString("suggestedVersionNameiOS", "suggestedVersionNameiOS", null, true, Collections.emptyList()), ResponseField.forString("statusMessage", "statusMessage", null, true, Collections.emptyList()), ResponseField.forBoolean("maintenance", "maintenance", null, true, Collections.emptyList())};
        final String typename;
        final Integer minVersionCode;
        final String minVersionName;
        final Integer suggestedVersionCode;
        final String suggestedVersionName;
        final Integer minVersionCodeiOS;
        final String minVersionNameiOS;
        final Integer suggestedVersionCodeiOS;
        final String suggestedVersionNameiOS;
        final String statusMessage;
        final Boolean maintenance;
        /**
         * These caches never go stale because every data field is final; volatile makes a value
         * cached by one thread visible to the others.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        /**
         * A separate flag is needed because a computed hash can be 0, so $hashCode alone could not
         * tell "not computed" from a real result.
         */
        private volatile boolean $hashCodeMemoized;

        public GetVersionInfo(String typename, Integer minVersionCode, String minVersionName, Integer suggestedVersionCode, String suggestedVersionName, Integer minVersionCodeiOS, String minVersionNameiOS, Integer suggestedVersionCodeiOS, String suggestedVersionNameiOS, String statusMessage, Boolean maintenance) {
            // Enforces the non-optional __typename from FIELDS; equals and hashCode rely on this
            // by dereferencing typename without a null test.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.minVersionCode = minVersionCode;
            this.minVersionName = minVersionName;
            this.suggestedVersionCode = suggestedVersionCode;
            this.suggestedVersionName = suggestedVersionName;
            this.minVersionCodeiOS = minVersionCodeiOS;
            this.minVersionNameiOS = minVersionNameiOS;
            this.suggestedVersionCodeiOS = suggestedVersionCodeiOS;
            this.suggestedVersionNameiOS = suggestedVersionNameiOS;
            this.statusMessage = statusMessage;
            this.maintenance = maintenance;
        }

        /**
         * Public accessors exist only for the four non-iOS version fields; the iOS fields,
         * statusMessage and maintenance are reachable through their package-private fields.
         */
        public Integer minVersionCode() {
            return this.minVersionCode;
        }

        public String minVersionName() {
            return this.minVersionName;
        }

        public Integer suggestedVersionCode() {
            return this.suggestedVersionCode;
        }

        public String suggestedVersionName() {
            return this.suggestedVersionName;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each write uses the FIELDS entry at its field's index, with the writer
                    // method matching that entry's type (String, Int or Boolean).
                    writer.writeString(GetVersionInfo.FIELDS[0], GetVersionInfo.this.typename);
                    writer.writeInt(GetVersionInfo.FIELDS[1], GetVersionInfo.this.minVersionCode);
                    writer.writeString(GetVersionInfo.FIELDS[2], GetVersionInfo.this.minVersionName);
                    writer.writeInt(GetVersionInfo.FIELDS[3], GetVersionInfo.this.suggestedVersionCode);
                    writer.writeString(GetVersionInfo.FIELDS[4], GetVersionInfo.this.suggestedVersionName);
                    writer.writeInt(GetVersionInfo.FIELDS[5], GetVersionInfo.this.minVersionCodeiOS);
                    writer.writeString(GetVersionInfo.FIELDS[6], GetVersionInfo.this.minVersionNameiOS);
                    writer.writeInt(GetVersionInfo.FIELDS[7], GetVersionInfo.this.suggestedVersionCodeiOS);
                    writer.writeString(GetVersionInfo.FIELDS[8], GetVersionInfo.this.suggestedVersionNameiOS);
                    writer.writeString(GetVersionInfo.FIELDS[9], GetVersionInfo.this.statusMessage);
                    writer.writeBoolean(GetVersionInfo.FIELDS[10], GetVersionInfo.this.maintenance);
                }
            };
        }

        public String toString() {
            // Two threads may both see null and build the string; both produce the same text, so
            // the second write is harmless.
            if(this.$toString == null) {
                this.$toString = "GetVersionInfo{__typename=" + this.typename + ", minVersionCode=" + this.minVersionCode + ", minVersionName=" + this.minVersionName + ", suggestedVersionCode=" + this.suggestedVersionCode + ", suggestedVersionName=" + this.suggestedVersionName + ", minVersionCodeiOS=" + this.minVersionCodeiOS + ", minVersionNameiOS=" + this.minVersionNameiOS + ", suggestedVersionCodeiOS=" + this.suggestedVersionCodeiOS + ", suggestedVersionNameiOS=" + this.suggestedVersionNameiOS + ", statusMessage=" + this.statusMessage + ", maintenance=" + this.maintenance + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(!(other instanceof GetVersionInfoQuery.GetVersionInfo)) {
                return false;
            } else {
                GetVersionInfoQuery.GetVersionInfo that = (GetVersionInfoQuery.GetVersionInfo)other;
                // typename is compared directly because the constructor guarantees it is non-null.
                // Every other field counts as equal when both sides are null or when equals holds.
                return this.typename.equals(that.typename) && (this.minVersionCode == null?that.minVersionCode == null:this.minVersionCode.equals(that.minVersionCode)) && (this.minVersionName == null?that.minVersionName == null:this.minVersionName.equals(that.minVersionName)) && (this.suggestedVersionCode == null?that.suggestedVersionCode == null:this.suggestedVersionCode.equals(that.suggestedVersionCode)) && (this.suggestedVersionName == null?that.suggestedVersionName == null:this.suggestedVersionName.equals(that.suggestedVersionName)) && (this.minVersionCodeiOS == null?that.minVersionCodeiOS == null:this.minVersionCodeiOS.equals(that.minVersionCodeiOS)) && (this.minVersionNameiOS == null?that.minVersionNameiOS == null:this.minVersionNameiOS.equals(that.minVersionNameiOS)) && (this.suggestedVersionCodeiOS == null?that.suggestedVersionCodeiOS == null:this.suggestedVersionCodeiOS.equals(that.suggestedVersionCodeiOS)) && (this.suggestedVersionNameiOS == null?that.suggestedVersionNameiOS == null:this.suggestedVersionNameiOS.equals(that.suggestedVersionNameiOS)) && (this.statusMessage == null?that.statusMessage == null:this.statusMessage.equals(that.statusMessage)) && (this.maintenance == null?that.maintenance == null:this.maintenance.equals(that.maintenance));
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // Starting from 1, each field in turn multiplies the running hash by 1000003 and
                // XORs in the field's hash, with null counting as 0, and int overflow simply
                // wraps. The fields are the same ones equals compares, so equal objects get equal
                // hashes.
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= (this.minVersionCode == null?0:this.minVersionCode.hashCode());
                hash *= 1000003;
                hash ^= (this.minVersionName == null?0:this.minVersionName.hashCode());
                hash *= 1000003;
                hash ^= (this.suggestedVersionCode == null?0:this.suggestedVersionCode.hashCode());
                hash *= 1000003;
                hash ^= (this.suggestedVersionName == null?0:this.suggestedVersionName.hashCode());
                hash *= 1000003;
                hash ^= (this.minVersionCodeiOS == null?0:this.minVersionCodeiOS.hashCode());
                hash *= 1000003;
                hash ^= (this.minVersionNameiOS == null?0:this.minVersionNameiOS.hashCode());
                hash *= 1000003;
                hash ^= (this.suggestedVersionCodeiOS == null?0:this.suggestedVersionCodeiOS.hashCode());
                hash *= 1000003;
                hash ^= (this.suggestedVersionNameiOS == null?0:this.suggestedVersionNameiOS.hashCode());
                hash *= 1000003;
                hash ^= (this.statusMessage == null?0:this.statusMessage.hashCode());
                hash *= 1000003;
                hash ^= (this.maintenance == null?0:this.maintenance.hashCode());
                // The hash is stored before the flag is set; because the flag is volatile, a
                // thread that reads it as true also sees the stored hash.
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVersionInfoQuery.GetVersionInfo> {
            public Mapper() {
            }

            @Override
            public GetVersionInfoQuery.GetVersionInfo map(ResponseReader reader) {
                // Reads run in FIELDS order, which is also the constructor's parameter order; a
                // null __typename fails the constructor's null check.
                return new GetVersionInfoQuery.GetVersionInfo(reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[0]), reader.readInt(GetVersionInfoQuery.GetVersionInfo.FIELDS[1]), reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[2]), reader.readInt(GetVersionInfoQuery.GetVersionInfo.FIELDS[3]), reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[4]), reader.readInt(GetVersionInfoQuery.GetVersionInfo.FIELDS[5]), reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[6]), reader.readInt(GetVersionInfoQuery.GetVersionInfo.FIELDS[7]), reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[8]), reader.readString(GetVersionInfoQuery.GetVersionInfo.FIELDS[9]), reader.readBoolean(GetVersionInfoQuery.GetVersionInfo.FIELDS[10]));
            }
        }
    }

    public static class Data implements Operation.Data {
        static final ResponseField[] FIELDS;
        /**
         * May be null: FIELDS[0] marks getVersionInfo as optional, and nothing here checks it.
         */
        final GetVersionInfoQuery.GetVersionInfo getVersionInfo;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        static {
            // Runs once when the class loads, so every Data and Data.Mapper shares one FIELDS
            // array.
            ResponseField[] fields = new ResponseField[1];
            // field arguments bound to the query variables
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            UnmodifiableMapBuilder versionNameArgument = new UnmodifiableMapBuilder<>(2);
            // Each argument is a two-entry map whose kind "Variable" and variableName tell the
            // response field which query variable supplies its value. This matches
            // getVersionInfo(versionCode: $versionCode, versionName: $versionName) in
            // queryDocument.
            versionNameArgument.put("kind", "Variable");
            versionNameArgument.put("variableName", "versionName");
            arguments.put("versionName", versionNameArgument.build());
            UnmodifiableMapBuilder versionCodeArgument = new UnmodifiableMapBuilder<>(2);
            versionCodeArgument.put("kind", "Variable");
            versionCodeArgument.put("variableName", "versionCode");
            arguments.put("versionCode", versionCodeArgument.build());
            // Declares getVersionInfo as an optional object field carrying both variable-bound
            // arguments and no conditions.
            fields[0] = ResponseField.forObject("getVersionInfo", "getVersionInfo", arguments.build(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(GetVersionInfoQuery.GetVersionInfo getVersionInfo) {
            this.getVersionInfo = getVersionInfo;
        }

        public GetVersionInfoQuery.GetVersionInfo getVersionInfo() {
            return this.getVersionInfo;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When getVersionInfo is null, a null marshaller is written; otherwise the
                    // nested marshaller writes the object's eleven fields.
                    writer.writeObject(GetVersionInfoQuery.Data.FIELDS[0], GetVersionInfoQuery.Data.this.getVersionInfo != null?GetVersionInfoQuery.Data.this.getVersionInfo.marshaller():null);
                }
            };
        }

        public String toString() {
            if(this.$toString == null) {
                this.$toString = "Data{getVersionInfo=" + this.getVersionInfo + "}";
            }

            return this.$toString;
        }

        public boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(!(other instanceof GetVersionInfoQuery.Data)) {
                return false;
            } else {
                GetVersionInfoQuery.Data that = (GetVersionInfoQuery.Data)other;
                // Equal when both sides hold null or when the nested objects are equal field by
                // field.
                return this.getVersionInfo == null?that.getVersionInfo == null:this.getVersionInfo.equals(that.getVersionInfo);
            }
        }

        public int hashCode() {
            if(!this.$hashCodeMemoized) {
                // Same scheme as GetVersionInfo.hashCode over one field: with getVersionInfo null,
                // the result is 1 × 1000003 XOR 0 = 1000003.
                int hash = 1;
                hash *= 1000003;
                hash ^= (this.getVersionInfo == null?0:this.getVersionInfo.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVersionInfoQuery.Data> {
            /**
             * Created once per Data.Mapper and reused for every read; GetVersionInfo.Mapper has no
             * fields, so sharing it carries no state between reads.
             */
            final GetVersionInfoQuery.GetVersionInfo.Mapper getVersionInfoFieldMapper = new GetVersionInfoQuery.GetVersionInfo.Mapper();

            public Mapper() {
            }

            @Override
            public GetVersionInfoQuery.Data map(ResponseReader reader) {
                // readObject passes a reader over the nested object's fields to this ObjectReader,
                // which hands it to the shared nested mapper.
                GetVersionInfoQuery.GetVersionInfo getVersionInfo = reader.readObject(GetVersionInfoQuery.Data.FIELDS[0], new ResponseReader.ObjectReader<GetVersionInfoQuery.GetVersionInfo>() {
                    @Override
                    public GetVersionInfoQuery.GetVersionInfo read(ResponseReader reader) {
                        return Mapper.this.getVersionInfoFieldMapper.map(reader);
                    }
                });
                // A Data is returned even when the response's getVersionInfo is null.
                return new GetVersionInfoQuery.Data(getVersionInfo);
            }
        }
    }
}
