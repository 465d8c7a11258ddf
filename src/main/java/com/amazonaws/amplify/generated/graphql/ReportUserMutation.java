/*
 * Describes a GraphQL mutation that reports a user by id with a reason and free text; its result
 * is a single nullable Boolean. None of the three inputs is checked for null, because the query
 * declares all of them optional, so the constructor and Builder pass nulls straight into
 * Variables. Variables turns the ReportReason enum into its constant name when marshalling.
 * Data.Mapper reads the reportUser boolean back through the single entry in Data.$responseFields.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.model.ReportReason;

public final class ReportUserMutation implements Mutation<ReportUserMutation.Data, ReportUserMutation.Data, ReportUserMutation.Variables> {
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReportUser";
        }
    };

    private final ReportUserMutation.Variables variables;

    /**
     * Any argument may be null; each one is stored in Variables exactly as given.
     */
    public ReportUserMutation(String targetUserId,
                              ReportReason reportReason, String text) {
        this.variables = new ReportUserMutation.Variables(targetUserId, reportReason, text);
    }

    @Override
    public String queryDocument() {
        // There is no selection set because reportUser returns a scalar, so the response holds
        // just a boolean under that key.
        return "mutation ReportUser($targetUserId: ID, $reportReason: ReportReason, $text: String) {\n"
                + "  reportUser(targetUserId: $targetUserId, reportReason: $reportReason, text: $text)\n"
                + "}";
    }

    @Override
    public String operationId() {
        // A constant returned unchanged for every instance; nothing here derives it from
        // queryDocument().
        return "00c312492584d7a809f5c8fd59588a9efb8f422fb15d3a4244119abe305feb7b";
    }

    @Override
    public ReportUserMutation.Data wrapData(ReportUserMutation.Data data) {
        return data;
    }

    @Override
    public ReportUserMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ReportUserMutation.Data> responseFieldMapper() {
        // Each call builds a new, stateless Mapper.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Data implements Operation.Data {
        /**
         * The argument map binds targetUserId, text and reportReason to the variables of the same
         * names; lookups are by key, so their order here differs from the query text. The true
         * flag marks the result optional, so null is accepted.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("reportUser", "reportUser", new UnmodifiableMapBuilder(3)
                        .put("targetUserId", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "targetUserId")
                        .build())
                        .put("text", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "text")
                        .build())
                        .put("reportReason", new UnmodifiableMapBuilder(2)
                                .put("kind", "Variable")
                                .put("variableName", "reportReason")
                        .build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the server returns null for the field.
         */
        final Boolean reportUser;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(Boolean reportUser) {
            this.reportUser = reportUser;
        }

        public Boolean reportUser() {
            return this.reportUser;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the Boolean as is, including null.
                    writer.writeBoolean($responseFields[0], reportUser);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "reportUser=" + reportUser
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ReportUserMutation.Data) {
                ReportUserMutation.Data that = (ReportUserMutation.Data) o;
                // Two results that are both null compare equal; otherwise Boolean.equals decides.
                return ((this.reportUser == null) ? (that.reportUser == null) : this.reportUser.equals(that.reportUser));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The flag, not a zero check, records that the hash is cached. Worked: for
            // Boolean.TRUE, whose hashCode is 1231, h = 1000003 ^ 1231, and for null, h = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (reportUser == null) ? 0 : reportUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ReportUserMutation.Data> {
            @Override
            public ReportUserMutation.Data map(ResponseReader reader) {
                final Boolean reportUser = reader.readBoolean($responseFields[0]);
                return new ReportUserMutation.Data(reportUser);
            }
        }
    }

    /**
     * Every field starts null and build() performs no checks, so an untouched Builder yields a
     * mutation whose three variables are all null.
     */
    public static final class Builder {
        private String targetUserId;

        private ReportReason reportReason;

        private String text;

        Builder() {
        }

        public Builder setTargetUserId(String targetUserId) {
            this.targetUserId = targetUserId;
            return this;
        }

        public Builder setReportReason(ReportReason reportReason) {
            this.reportReason = reportReason;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public ReportUserMutation build() {
            return new ReportUserMutation(targetUserId, reportReason, text);
        }
    }

    public static final class Variables extends Operation.Variables {
        private final String targetUserId;

        private final ReportReason reportReason;

        private final String text;

        /**
         * transient keeps the map out of Java serialization. Insertion order (targetUserId,
         * reportReason, text) fixes the order valueMap() iterates in. The map holds the enum value
         * itself, while the marshaller sends its name.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String targetUserId, ReportReason reportReason,
                  String text) {
            this.targetUserId = targetUserId;
            this.reportReason = reportReason;
            this.text = text;
            this.valueMap.put("targetUserId", targetUserId);
            this.valueMap.put("reportReason", reportReason);
            this.valueMap.put("text", text);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("targetUserId", targetUserId);
                    // The enum travels as its constant name() string; a null reason is written as
                    // null instead of calling name() on it.
                    writer.writeString("reportReason", (reportReason != null) ? reportReason.name() : null);
                    writer.writeString("text", text);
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
