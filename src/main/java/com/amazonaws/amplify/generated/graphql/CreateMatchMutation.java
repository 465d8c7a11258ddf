/*
 * Defines a GraphQL mutation that sends a single target user ID to the server's createMatch field
 * and reads back one nullable Boolean. The constructor, or Builder, wraps the ID in an immutable
 * Variables object. Variables exposes the ID as a one-entry map and writes it as a string through
 * its marshaller. On the response side, Data.Mapper reads the Boolean and Data.marshaller writes
 * it, both through the descriptor at Data.fields[0].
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

public final class CreateMatchMutation implements Mutation {
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CreateMatch";
    }
  };

  private final CreateMatchMutation.Variables variables;

  public CreateMatchMutation(String targetUserId) {
    // The ID is not checked, so null is accepted, matching the nullable ID type in queryDocument.
    variables = new CreateMatchMutation.Variables(targetUserId);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String queryDocument() {
    // The declared variable name targetUserId must match the key in Variables.marshaller and the
    // variableName in Data.fields.
    return "mutation CreateMatch($targetUserId: ID) {\n"
        + "  createMatch(targetUserId: $targetUserId)\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "4bbc93580cb2e9309aa3526d610ecc263785f1cfda4c3af5d4c00cab0c561909";
  }

  @Override
  public CreateMatchMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateMatchMutation.Data> responseFieldMapper() {
    return new CreateMatchMutation.Data.Mapper();
  }

  // Untyped entry point; delegates to the typed overload below.
  @Override
  public Object wrapData(Operation.Data data) {
    CreateMatchMutation.Data mutationData = (CreateMatchMutation.Data) data;
    // The typed overload hands back its input unchanged, so this method returns the cast object; a
    // foreign Data type throws ClassCastException here.
    wrapData(mutationData);
    return mutationData;
  }

  public CreateMatchMutation.Data wrapData(CreateMatchMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only one value is collected; if setTargetUserId is never called, build() creates a mutation
   * with a null ID.
   */
  public static final class Builder {
    private String targetUserId;

    Builder() {
    }

    public Builder setTargetUserId(String targetUserId) {
      this.targetUserId = targetUserId;
      return this;
    }

    public CreateMatchMutation build() {
      return new CreateMatchMutation(targetUserId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String targetUserId;

    Variables(String targetUserId) {
      this.targetUserId = targetUserId;
      // The map ends up with exactly one entry, present even when the ID is null.
      this.valueMap.put("targetUserId", targetUserId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The GraphQL ID is written as a plain string.
          writer.writeString("targetUserId", targetUserId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor links the createMatch argument to the targetUserId variable, marks the
     * result optional with true, and carries no conditions.
     */
    static final ResponseField[] fields = {
      ResponseField.forBoolean("createMatch", "createMatch", new UnmodifiableMapBuilder<String, Object>(1)
      .put("targetUserId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "targetUserId")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean createMatch;

    /**
     * Computed on first use and cached; volatile lets other threads see the stored string.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * Paired with cachedHashCode: the flag is set only after the value has been stored.
     */
    private volatile boolean hashCodeComputed;

    public Data(Boolean createMatch) {
      this.createMatch = createMatch;
    }

    public Boolean getCreateMatch() {
      return this.createMatch;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(fields[0], createMatch);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createMatch=" + createMatch
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Only the createMatch value is compared, and a null on both sides counts as equal.
        return ((this.createMatch == null) ? (that.createMatch == null) : this.createMatch.equals(that.createMatch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked values: a null result hashes to 1000003, true to 1000003 ^ 1231 = 1001100, and
        // false to 1000003 ^ 1237 = 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (createMatch == null) ? 0 : createMatch.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // When the response carries no value for createMatch, the resulting Data holds null.
        final Boolean createMatch = reader.readBoolean(fields[0]);
        return new Data(createMatch);
      }
    }
  }
}
