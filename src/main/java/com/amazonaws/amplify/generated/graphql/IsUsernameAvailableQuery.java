package com.amazonaws.amplify.generated.graphql;

import h.b.a.f.c;
import h.b.a.f.d;
import h.b.a.f.h_2;
import h.b.a.f.i_2;
import h.b.a.f.l_2;
import h.b.a.f.m_2;
import h.b.a.f.n_2;
import h.b.a.f.o_2;
import h.b.a.f.p_2;
import h.b.a.f.w.f_2;
import h.b.a.f.w.g_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Operation wrapper for the IsUsernameAvailable query, which takes one required username variable.
 */
public final class IsUsernameAvailableQuery implements i_2 {
    private static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "IsUsernameAvailable";
        }
    };

    private final IsUsernameAvailableQuery.Variables variables;

    public IsUsernameAvailableQuery(String username) {
        // Username is declared String! in the query, so a null value is refused here, before any
        // request is made.
        g_2.b(username, "username == null");
        this.variables = new IsUsernameAvailableQuery.Variables(username);
    }

    public static IsUsernameAvailableQuery.Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String a() {
        // Fixed identifier string for this operation; it is paired with the query text, so a
        // change to that text should come with a new value here.
        return "77dbb5abdc27ca07db18aab744a18e40a33e365b9b7ce88cb306e72eba547eab";
    }

    @Override
    public String c() {
        // The field returns a scalar with no sub-selection, so Data holds a single Boolean.
        return "query IsUsernameAvailable($username: String!) {\n  isUsernameAvailable(username: $username)\n}";
    }

    public IsUsernameAvailableQuery.Data wrapData(IsUsernameAvailableQuery.Data data) {
        return data;
    }

    @Override
    public Object d(h.b.a.f.g_2.a operationData) {
        // The cast holds only while b() hands out a Data.Mapper, so the response object is always
        // of type Data.
        IsUsernameAvailableQuery.Data data = (IsUsernameAvailableQuery.Data) operationData;
        wrapData(data);
        return data;
    }

    @Override
    public m_2<IsUsernameAvailableQuery.Data> b() {
        return new IsUsernameAvailableQuery.Data.Mapper();
    }

    @Override
    public IsUsernameAvailableQuery.Variables e() {
        return this.variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends h.b.a.f.g_2.b {
        private final String username;
        /**
         * Transient, so the map is left out of Java serialization and only the username field is
         * written.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String username) {
            this.username = username;
            this.valueMap.put("username", username);
        }

        @Override
        public c a() {
            return new c() {
                @Override
                public void a(d writer) {
                    writer.a("username", Variables.this.username);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Builder {
        private String username;

        Builder() {
        }

        public IsUsernameAvailableQuery.Builder username(String username) {
            this.username = username;
            return this;
        }

        public IsUsernameAvailableQuery build() {
            // Checked in build() as well as in the constructor, so a builder with no username
            // fails with the same message.
            g_2.b(this.username, "username == null");
            return new IsUsernameAvailableQuery(this.username);
        }
    }

    public static class Data implements h.b.a.f.g_2.a {
        static final l_2[] FIELDS;
        final Boolean isUsernameAvailable;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        static {
            l_2[] fields = new l_2[1];
            // field argument bound to the query variable
            f_2 arguments = new f_2<>(1);
            f_2 usernameArgument = new f_2<>(2);
            usernameArgument.b("kind", "Variable");
            usernameArgument.b("variableName", "username");
            arguments.b("username", usernameArgument.a());
            // Nullable result: a missing or null value maps to a null Boolean, which is neither
            // true nor false.
            fields[0] = l_2.d("isUsernameAvailable", "isUsernameAvailable", arguments.a(), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Boolean isUsernameAvailable) {
            this.isUsernameAvailable = isUsernameAvailable;
        }

        public Boolean isUsernameAvailable() {
            return this.isUsernameAvailable;
        }

        @Override
        public n_2 a() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.d(IsUsernameAvailableQuery.Data.FIELDS[0], IsUsernameAvailableQuery.Data.this.isUsernameAvailable);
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
                return this.isUsernameAvailable == null?that.isUsernameAvailable == null:this.isUsernameAvailable.equals(that.isUsernameAvailable);
            }
        }

        public int hashCode() {
            // The flag is set after the hash is stored, so a reader that sees it true also sees
            // the finished value. A null answer hashes to 1 * 1000003 ^ 0 = 1000003.
            if(!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                hash ^= (this.isUsernameAvailable == null?0:this.isUsernameAvailable.hashCode());
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class Mapper implements m_2<IsUsernameAvailableQuery.Data> {
            public Mapper() {
            }

            @Override
            public IsUsernameAvailableQuery.Data a(o_2 reader) {
                // Read as a Boolean using the same FIELDS entry that the marshaller writes.
                return new IsUsernameAvailableQuery.Data(reader.e(IsUsernameAvailableQuery.Data.FIELDS[0]));
            }
        }
    }
}
