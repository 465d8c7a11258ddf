/*
 * Defines a GraphQL mutation that submits a feedback type, a numeric rating and text to the
 * server's createFeedback field, and reads back one nullable Boolean. The constructor, or Builder,
 * packs the inputs into an immutable Variables object. Variables keeps them in an ordered map and
 * also writes them through an InputFieldMarshaller, turning the enum into its name and the rating
 * into a double. Data.Mapper and Data.marshaller both go through the single descriptor at
 * Data.fields[0], which links the field's arguments to the declared variables by name.
 */
package com.amazonaws.amplify.generated.graphql;

import app.model.FeedbackType;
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

public final class CreateFeedbackMutation implements Mutation {
  private static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "CreateFeedback";
    }
  };

  private final CreateFeedbackMutation.Variables variables;

  public CreateFeedbackMutation(FeedbackType feedbackType, Double rating, String text) {
    // All three inputs are accepted as null, in line with the nullable FeedbackType, Float and
    // String in the document.
    variables = new CreateFeedbackMutation.Variables(feedbackType, rating, text);
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public String queryDocument() {
    // Variable names here must stay identical to the keys in Variables.marshaller and to the
    // variableName values in Data.fields.
    return "mutation CreateFeedback($feedbackType: FeedbackType, $rating: Float, $text: String) {\n"
        + "  createFeedback(feedbackType: $feedbackType, rating: $rating, text: $text)\n"
        + "}";
  }

  @Override
  public String operationId() {
    return "93ba56223a53baeede96697ca6afb7580e92db9471d1d550cd8c6cb18fa54fc2";
  }

  @Override
  public CreateFeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CreateFeedbackMutation.Data> responseFieldMapper() {
    return new CreateFeedbackMutation.Data.Mapper();
  }

  // Untyped entry point; delegates to the typed overload below.
  @Override
  public Object wrapData(Operation.Data data) {
    CreateFeedbackMutation.Data mutationData = (CreateFeedbackMutation.Data) data;
    // The cast fails with ClassCastException for any other operation's Data; otherwise the same
    // object is returned, since the typed overload is an identity.
    wrapData(mutationData);
    return mutationData;
  }

  public CreateFeedbackMutation.Data wrapData(CreateFeedbackMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters chain by returning this; build() forwards whatever was set, with unset fields passed
   * as null.
   */
  public static final class Builder {
    private FeedbackType feedbackType;

    private Double rating;

    private String text;

    Builder() {
    }

    public Builder setFeedbackType(FeedbackType feedbackType) {
      this.feedbackType = feedbackType;
      return this;
    }

    public Builder setRating(Double rating) {
      this.rating = rating;
      return this;
    }

    public Builder setText(String text) {
      this.text = text;
      return this;
    }

    public CreateFeedbackMutation build() {
      return new CreateFeedbackMutation(feedbackType, rating, text);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order makes valueMap() yield feedbackType, rating, then text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final FeedbackType feedbackType;

    private final Double rating;

    private final String text;

    Variables(FeedbackType feedbackType, Double rating, String text) {
      this.feedbackType = feedbackType;
      this.rating = rating;
      this.text = text;
      this.valueMap.put("feedbackType", feedbackType);
      // The map keeps the boxed Double as given, including null.
      this.valueMap.put("rating", rating);
      this.valueMap.put("text", text);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The enum constant is sent by name; a null type is passed on as null instead of calling
          // name() on it.
          writer.writeString("feedbackType", feedbackType != null ? feedbackType.name() : null);
          // The rating is written with writeDouble to match the GraphQL Float type; the boxed
          // value, null included, goes straight to the writer.
          writer.writeDouble("rating", rating);
          writer.writeString("text", text);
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
     * Lists the three createFeedback arguments as Variable references by name, marks the field
     * optional with true, and attaches no conditions; both Mapper and marshaller read index 0.
     */
    static final ResponseField[] fields = {
      ResponseField.forBoolean("createFeedback", "createFeedback", new UnmodifiableMapBuilder<String, Object>(3)
      .put("rating", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "rating")
      .build())
      .put("text", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "text")
      .build())
      .put("feedbackType", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "feedbackType")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Boolean createFeedback;

    /**
     * Filled on the first toString call and reused after that; volatile publishes the stored
     * string to other threads.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(Boolean createFeedback) {
      this.createFeedback = createFeedback;
    }

    public Boolean getCreateFeedback() {
      return this.createFeedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(fields[0], createFeedback);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "createFeedback=" + createFeedback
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
        // Equality depends only on createFeedback, with two null values counted as equal.
        return ((this.createFeedback == null) ? (that.createFeedback == null) : this.createFeedback.equals(that.createFeedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With h starting at 1 and multiplied by 1000003, the results are: a null result hashes to
        // 1000003, true to 1001100 (1000003 ^ 1231), and false to 1001110 (1000003 ^ 1237).
        int h = 1;
        h *= 1000003;
        h ^= (createFeedback == null) ? 0 : createFeedback.hashCode();
        // The value is stored before the flag is set, so a thread that sees the flag as true also
        // reads a filled hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // A missing or null createFeedback value produces a Data holding null.
        final Boolean createFeedback = reader.readBoolean(fields[0]);
        return new Data(createFeedback);
      }
    }
  }
}
