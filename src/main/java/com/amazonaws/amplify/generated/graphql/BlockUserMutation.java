/*
 * Defines a GraphQL mutation that sends a target user ID, a content ID, a report reason and free
 * text to the server's blockUser field, and reads back one nullable Boolean. The constructor, or
 * Builder, stores the four inputs in an immutable Variables object. Variables exposes them two
 * ways: as a name-to-value map, and through an InputFieldMarshaller that writes them for the
 * request. Data.Mapper decodes the response by reading the one field described in Data.fields, and
 * Data.marshaller writes that same field back out, so both must keep addressing index 0 of that
 * array.
 */
package com.amazonaws.amplify.generated.graphql;

import app.model.ReportReason;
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

public final class BlockUserMutation implements Mutation {
  /**
   * A single constant is shared by every instance, so name() returns the same object each time.
   */
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "BlockUser";
    }
  };

  private final BlockUserMutation.Variables variables;

  public BlockUserMutation(String targetUserId, String contentId, ReportReason reportReason,
      String text) {
    // No argument is checked, so any of them may be null, which matches the nullable types
    // declared in queryDocument.
    variables = new BlockUserMutation.Variables(targetUserId, contentId, reportReason, text);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String queryDocument() {
    // Each variable named here must match a key written by Variables.marshaller and a variableName
    // entry in Data.fields, or the server receives an unbound variable.
    return "mutation BlockUser($targetUserId: ID, $contentId: ID, $reportReason: ReportReason, $text: String) {\n"
        + "  blockUser(targetUserId: $targetUserId, contentId: $contentId, reportReason: $reportReason, text: $text)\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "47a6cf9c735cf6c2328cb650e6366f8a133186dd27b546a252bf2801cd8583fc";
  }

  @Override
  public BlockUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BlockUserMutation.Data> responseFieldMapper() {
    return new BlockUserMutation.Data.Mapper();
  }

  // Untyped entry point; delegates to the typed overload below.
  @Override
  public Object wrapData(Operation.Data data) {
    BlockUserMutation.Data mutationData = (BlockUserMutation.Data) data;
    // The typed overload returns its argument unchanged, so its result is not needed and the cast
    // object itself is returned; an argument of any other Data type fails at the cast with
    // ClassCastException.
    wrapData(mutationData);
    return mutationData;
  }

  public BlockUserMutation.Data wrapData(BlockUserMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter returns this so calls can be chained, and build() passes every field as it stands,
   * so anything never set reaches the constructor as null.
   */
  public static final class Builder {
    private String targetUserId;

    private String contentId;

    private ReportReason reportReason;

    private String text;

    Builder() {
    }

    public Builder setTargetUserId(String targetUserId) {
      this.targetUserId = targetUserId;
      return this;
    }

    public Builder setContentId(String contentId) {
      this.contentId = contentId;
      return this;
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public BlockUserMutation build() {
      return new BlockUserMutation(targetUserId, contentId, reportReason, text);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists the variables in
     * constructor-parameter order; transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String targetUserId;

    private final String contentId;

    private final ReportReason reportReason;

    private final String text;

    Variables(String targetUserId, String contentId, ReportReason reportReason, String text) {
      this.targetUserId = targetUserId;
      this.contentId = contentId;
      this.reportReason = reportReason;
      this.text = text;
      this.valueMap.put("targetUserId", targetUserId);
      this.valueMap.put("contentId", contentId);
      // The map holds the enum constant itself, whereas marshaller sends only its name() string.
      this.valueMap.put("reportReason", reportReason);
      this.valueMap.put("text", text);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("targetUserId", targetUserId);
          writer.writeString("contentId", contentId);
          // The enum goes over the wire as its constant name; a null reason is handed to the
          // writer as null instead of failing on name().
          writer.writeString("reportReason", reportReason != null ? reportReason.name() : null);
          writer.writeString("text", text);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers cannot alter the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the blockUser result: each argument maps to a Variable reference by name, the true
     * flag marks the field optional, and no conditions apply.
     */
    static final ResponseField[] fields = {
      ResponseField.forBoolean("blockUser", "blockUser", new UnmodifiableMapBuilder<String, Object>(4)
      .put("contentId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "contentId")
      .build())
      .put("targetUserId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "targetUserId")
      .build())
      .put("text", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "text")
      .build())
      .put("reportReason", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "reportReason")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean blockUser;

    /**
     * toString fills this lazily; volatile makes a stored string visible across threads, though
     * two threads racing may each build it once.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    /**
     * This separate flag, not a zero check on cachedHashCode, records whether the hash has been
     * stored.
     */
    private volatile boolean hashCodeComputed;

    public Data(Boolean blockUser) {
      this.blockUser = blockUser;
    }

    public Boolean getBlockUser() {
      return this.blockUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(fields[0], blockUser);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "blockUser=" + blockUser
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
        // The comparison is null-safe: two nulls are equal, and null never equals a value.
        return ((this.blockUser == null) ? (that.blockUser == null) : this.blockUser.equals(that.blockUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked values: null gives 1000003, true gives 1000003 ^ 1231 = 1001100, false gives
        // 1000003 ^ 1237 = 1001110.
        int h = 1;
        h *= 1000003;
        h ^= (blockUser == null) ? 0 : blockUser.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A null or absent value in the response yields a Data whose blockUser is null.
        final Boolean blockUser = reader.readBoolean(fields[0]);
        return new Data(blockUser);
      }
    }
  }
}
