/*
 * Defines one GraphQL mutation for the Apollo Android runtime. It carries a single ContentInput
 * variable, supplies the query text and a constant operation id, and turns the JSON response into
 * an immutable tree of value objects. A caller builds the operation through the constructor or the
 * Builder. The library then serializes Variables through its marshaller, sends queryDocument, and
 * asks responseFieldMapper for a Data.Mapper, which walks the response top-down; each Mapper hands
 * nested objects and list items to the child Mapper it holds. Each nested class keeps a static
 * $responseFields array whose order must agree with the query selection, its marshaller and its
 * Mapper, because all three address fields by position. The value classes check their required
 * fields in their constructors, convert enum-valued strings with valueOf, and cache toString and
 * hashCode in volatile fields after the first call.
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

import app.model.AccountType;
import app.model.ContentInput;
import app.model.HabitFrequency;
import app.model.CustomType;
import app.model.DatingIntent;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.Gender;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.SmokingFrequency;
import app.model.StickerType;
import app.model.Vote;
import app.model.VotingPreference;
import app.model.Zodiac;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses Data as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * third type parameter ties the operation to the Variables class below, which is what variables()
 * returns to the library when the request is built.
 */
public final class CreateProfileAssessmentMutation implements Mutation<CreateProfileAssessmentMutation.Data, CreateProfileAssessmentMutation.Data, CreateProfileAssessmentMutation.Variables> {
    /**
     * Created once when the class loads and shared by every instance. name() returns this same
     * object rather than a new one per call, and its name() always yields the same literal for
     * every operation of this class.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreateProfileAssessment";
        }
    };

    /**
     * Assigned once in the constructor and never replaced. Every call to variables() therefore
     * hands back the same Variables instance, with the same value map and the same input
     * reference.
     */
    private final Variables variables;

    /**
     * Accepts a null input without complaint. Variables stores the null as is, its value map holds
     * a null under the "input" key, and its marshaller passes null to writeObject instead of
     * calling into an absent ContentInput.
     */
    public CreateProfileAssessmentMutation(ContentInput input) {
        variables = new Variables(input);
    }

    @Override
    public String operationId() {
        // Returns a constant that ignores the variables. Two instances built with different inputs
        // report the same id, so only variables() tells them apart; do not use this value as a
        // per-request key.
        return "6b268b1eb7aa94c1002acefbea85032b28314587b0ef9710e64981515482b188";
    }

    @Override
    public String queryDocument() {
        // The selection set in this text is the contract that the nested classes parse. Each
        // object selection lists __typename first, and the remaining fields follow in the same
        // order as the $responseFields array of the class that reads that object. For example,
        // sourceLocation selects __typename, lat and lon, matching SourceLocation's three entries
        // at indices 0 to 2. Editing a field here without editing the matching array, field,
        // constructor, marshaller, equals, hashCode and Mapper leaves the parser and the request
        // out of step.
        return "mutation CreateProfileAssessment($input: AssessmentInput) {\n  createProfileAssessment(input: $input) {\n    __typename\n    targetUserId\n    sourceUserId\n    decision\n    contentId\n    text\n    isNew\n    createdAt\n    favorite\n    sourceName\n    sourceBirthday\n    sourceGender\n    sourceLocation {\n      __typename\n      lat\n      lon\n    }\n    sourcePublicProfile {\n      __typename\n      userId\n      gender\n      genderIdentity\n      name\n      birthday\n      bioText\n      education\n      jobTitle\n      employer\n      media {\n        __typename\n        key\n        mimeType\n        thumbnailKey\n        thumbnail {\n          __typename\n          key\n          data\n          moderationLabels\n        }\n        width\n        height\n        aspectRatio\n        prompt {\n          __typename\n          title\n        }\n      }\n      profilePrompts {\n        __typename\n        prompt\n        response\n      }\n      location {\n        __typename\n        lat\n        lon\n      }\n      lastActive\n      isBlocked\n      height\n      mbti\n      starSign\n      exercise\n      profileType\n      intent\n      educationLevel\n      ethnicity\n      pets\n      drinking\n      smoking\n      cannabis\n      voting\n      politics\n      religion\n      kids\n      vaccinationStatus\n      snapId\n      username\n      isFoundingMember\n      traits\n    }\n    sourceMedia {\n      __typename\n      key\n      mimeType\n      thumbnailKey\n      thumbnail {\n        __typename\n        key\n        data\n        moderationLabels\n      }\n      width\n      height\n      aspectRatio\n      prompt {\n        __typename\n        title\n      }\n    }\n    stickers {\n      __typename\n      protocolVersion\n      stickerType\n      resourceId\n      text\n      rotation\n      x\n      y\n      scale\n      colorHex\n      textSize\n      width\n      height\n    }\n    backgroundContent {\n      __typename\n      title {\n        __typename\n        protocolVersion\n        stickerType\n        resourceId\n        text\n        rotation\n        x\n        y\n        scale\n        colorHex\n        textSize\n        width\n        height\n      }\n      body {\n        __typename\n        protocolVersion\n        stickerType\n        resourceId\n        text\n        rotation\n        x\n        y\n        scale\n        colorHex\n        textSize\n        width\n        height\n      }\n      gradientColors\n      gradientAngle\n    }\n  }\n}";
    }

    @Override
    public Data wrapData(Data data) {
        // Identity pass-through. The raw and wrapped types are both Data, so the tree built by
        // Data.Mapper is already the final result.
        return data;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new Data.Mapper on every call, and that mapper creates its own child mappers.
        // No mapper state is shared between two parses started through this method.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        // Offered as an alternative to the constructor. The Builder starts with a null input, so
        // calling build() without setInput produces an operation whose input variable is null
        // rather than failing.
        return new Builder();
    }

    /**
     * Mutable holder for the single constructor argument. It performs no validation, so any check
     * on the input has to happen before build() or in ContentInput itself.
     */
    public static final class Builder {
        private ContentInput input;

        /**
         * Package-private, so code outside this package obtains a Builder only through the static
         * builder() method.
         */
        Builder() {
        }

        /**
         * Returns this so calls can be chained. Calling it twice simply overwrites the earlier
         * input, and passing null clears it again.
         */
        public Builder setInput(ContentInput input) {
            this.input = input;
            return this;
        }

        public CreateProfileAssessmentMutation build() {
            // Each call creates a new operation that captures the input held at that moment. A
            // later setInput on the same Builder does not affect operations that were already
            // built, because the constructor copies the reference into a new Variables.
            return new CreateProfileAssessmentMutation(input);
        }
    }

    /**
     * Holds the single operation variable in two forms. The field feeds the marshaller that writes
     * the request body, and the map serves callers that inspect variables by name without knowing
     * this class.
     */
    public static final class Variables extends Operation.Variables {
        private final ContentInput input;

        /**
         * Marked transient, so Java serialization of a Variables object skips the map.
         * LinkedHashMap preserves insertion order, which only matters if more variables are ever
         * put into it; today there is one key.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(ContentInput input) {
            this.input = input;
            // The key must match the $input name declared in queryDocument and the variableName
            // "input" in Data's argument map. A null input is stored as a null value under this
            // key rather than being left out, so containsKey("input") is true even then.
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map in a read-only view on each call, so callers cannot add or remove
            // entries. The ContentInput object held in it is the same reference the operation
            // keeps, not a copy.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Builds a new marshaller object on each call. It reads the final input field, so
            // marshalling the same Variables twice writes the same argument each time.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The object's own fields are written by ContentInput's marshaller, which this
                    // code does not see. When input is null, the conditional hands null to
                    // writeObject so that no method is called on a missing object.
                    writer.writeObject("input", input != null ? input.marshaller() : null);
                }
            };
        }
    }

    /**
     * Root of the parsed response. It holds only the createProfileAssessment object, which may be
     * null because its field is declared optional and the constructor does not check it.
     */
    public static class Data implements Operation.Data {
        /**
         * Single entry describing the root field. The argument map binds the field's input
         * argument to the operation variable named input (kind Variable). The true flag marks the
         * result as optional, so a null payload becomes a Data holding a null child instead of an
         * error.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("createProfileAssessment", "createProfileAssessment", new UnmodifiableMapBuilder<String, Object>(1)
              .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
              .build())
            .build(), true, Collections.emptyList())
        };

        /**
         * Package-private and final. Outside the package it is read through the accessor below;
         * inside the package it can be read directly, as equals and hashCode do.
         */
        final CreateProfileAssessment createProfileAssessment;

        /**
         * Filled lazily by toString. It is volatile so that a string built on one thread is seen
         * complete by any other thread reading it later.
         */
        private volatile String $toString;

        /**
         * Holds the cached hash. It is only meaningful once $hashCodeMemoized is true; before that
         * it holds the default 0.
         */
        private volatile int $hashCode;

        /**
         * Written only after $hashCode has been stored. Because both fields are volatile, a thread
         * that sees this flag true also sees the stored hash, never the default 0.
         */
        private volatile boolean $hashCodeMemoized;

        /**
         * Accepts null, which is what Data.Mapper passes when the response holds no
         * createProfileAssessment object.
         */
        public Data(CreateProfileAssessment createProfileAssessment) {
            this.createProfileAssessment = createProfileAssessment;
        }

        public CreateProfileAssessment createProfileAssessment() {
            return this.createProfileAssessment;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], createProfileAssessment != null ? createProfileAssessment.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built only once. Because every field is final, the cached text stays accurate for
            // the object's whole life. If two threads race here, each builds an equal string and
            // either write is acceptable.
            if ($toString == null) {
                $toString = "Data{"
                        + "createProfileAssessment=" + createProfileAssessment
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof test rejects null and any other type. Equality then rests on the
            // child's equals, and two null children count as equal.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.createProfileAssessment == null) ? (that.createProfileAssessment == null) : this.createProfileAssessment.equals(that.createProfileAssessment));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the multiply-by-1000003-then-XOR scheme shared by every class here. With a null
            // child, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, which is cached and
            // returned on every later call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (createProfileAssessment == null) ? 0 : createProfileAssessment.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one child mapper, created together with this Mapper and reused for every map call
         * it serves.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final CreateProfileAssessment.Mapper createProfileAssessmentFieldMapper = new CreateProfileAssessment.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader adapts the child mapper to the callback interface
                // that readObject expects. Whatever readObject returns, null included, goes
                // straight into the new Data.
                final CreateProfileAssessment createProfileAssessment = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateProfileAssessment>() {
                    @Override
                    public CreateProfileAssessment read(ResponseReader reader) {
                        return createProfileAssessmentFieldMapper.map(reader);
                    }
                });
                return new Data(createProfileAssessment);
            }
        }
    }

    /**
     * Result object of the mutation. Only __typename is required; every other field may be null.
     * Enum-valued fields and nested objects are converted from raw response values by the Mapper
     * below before they reach the constructor.
     */
    public static class CreateProfileAssessment {
        /**
         * Index order is load-bearing: the marshaller and the Mapper refer to entries by position.
         * For example, index 3 is decision and index 11 is sourceGender, so inserting an entry
         * shifts every later index in both methods. The three ID fields are declared with
         * CustomType.ID so that they are read and written through the custom-type calls, yet they
         * are stored as Strings.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("targetUserId", "targetUserId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("decision", "decision", null, true, Collections.emptyList()),
            ResponseField.forString("contentId", "contentId", null, true, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList()),
            ResponseField.forString("isNew", "isNew", null, true, Collections.emptyList()),
            ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
            ResponseField.forBoolean("favorite", "favorite", null, true, Collections.emptyList()),
            ResponseField.forString("sourceName", "sourceName", null, true, Collections.emptyList()),
            ResponseField.forString("sourceBirthday", "sourceBirthday", null, true, Collections.emptyList()),
            ResponseField.forString("sourceGender", "sourceGender", null, true, Collections.emptyList()),
            ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.emptyList()),
            ResponseField.forObject("sourcePublicProfile", "sourcePublicProfile", null, true, Collections.emptyList()),
            ResponseField.forObject("sourceMedia", "sourceMedia", null, true, Collections.emptyList()),
            ResponseField.forList("stickers", "stickers", null, true, Collections.emptyList()),
            ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.emptyList())
        };

        final String __typename;

        final String targetUserId;

        final String sourceUserId;

        /**
         * Built from the response string with Vote.valueOf in the Mapper and written back by
         * name() in the marshaller, so a round trip returns the same constant.
         */
        final Vote decision;

        final String contentId;

        final String text;

        final String isNew;

        final String createdAt;

        /**
         * Boxed Boolean, so a value the response leaves out stays null instead of turning into
         * false.
         */
        final Boolean favorite;

        final String sourceName;

        final String sourceBirthday;

        /**
         * Same string-to-enum handling as decision, using Gender.valueOf when reading and name()
         * when writing.
         */
        final Gender sourceGender;

        final SourceLocation sourceLocation;

        final SourcePublicProfile sourcePublicProfile;

        final SourceMedia sourceMedia;

        /**
         * List of Sticker in response order, as produced by readList. The constructor does not
         * check it, so it may be null, and equals compares it element by element in order.
         */
        final List<Sticker> stickers;

        final BackgroundContent backgroundContent;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public CreateProfileAssessment(String __typename, String targetUserId,
                String sourceUserId, Vote decision, String contentId,
                String text, String isNew, String createdAt,
                Boolean favorite, String sourceName,
                String sourceBirthday, Gender sourceGender,
                SourceLocation sourceLocation,
                SourcePublicProfile sourcePublicProfile,
                SourceMedia sourceMedia, List<Sticker> stickers,
                BackgroundContent backgroundContent) {
            // __typename is the only argument checked. A missing value makes checkNotNull throw a
            // NullPointerException carrying the message shown, while every other field may be
            // null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.targetUserId = targetUserId;
            this.sourceUserId = sourceUserId;
            this.decision = decision;
            this.contentId = contentId;
            this.text = text;
            this.isNew = isNew;
            this.createdAt = createdAt;
            this.favorite = favorite;
            this.sourceName = sourceName;
            this.sourceBirthday = sourceBirthday;
            this.sourceGender = sourceGender;
            this.sourceLocation = sourceLocation;
            this.sourcePublicProfile = sourcePublicProfile;
            this.sourceMedia = sourceMedia;
            this.stickers = stickers;
            this.backgroundContent = backgroundContent;
        }

        /**
         * Public accessors exist only for these three values. The other fields are package-private
         * and are read directly by code in this package.
         */
        public String targetUserId() {
            return this.targetUserId;
        }

        public String sourceUserId() {
            return this.sourceUserId;
        }

        public String contentId() {
            return this.contentId;
        }

        public ResponseFieldMarshaller marshaller() {
            // Writes all seventeen entries in array order. Enums go out as their constant names
            // and nested values through their own marshallers, so the output mirrors what the
            // Mapper reads.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // ID fields go through writeCustom, matching readCustomType in the Mapper. The
                    // cast to CustomTypeField holds because the entries at indices 1 and 2 were
                    // built with forCustomType; changing either to forString would make this cast
                    // fail at run time.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], targetUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], sourceUserId);
                    // Writes the constant's name(), the inverse of Vote.valueOf in map. A null
                    // decision is written as null instead of calling name() on it.
                    writer.writeString($responseFields[3], decision != null ? decision.name() : null);
                    writer.writeString($responseFields[4], contentId);
                    writer.writeString($responseFields[5], text);
                    writer.writeString($responseFields[6], isNew);
                    writer.writeString($responseFields[7], createdAt);
                    writer.writeBoolean($responseFields[8], favorite);
                    writer.writeString($responseFields[9], sourceName);
                    writer.writeString($responseFields[10], sourceBirthday);
                    writer.writeString($responseFields[11], sourceGender != null ? sourceGender.name() : null);
                    writer.writeObject($responseFields[12], sourceLocation != null ? sourceLocation.marshaller() : null);
                    writer.writeObject($responseFields[13], sourcePublicProfile != null ? sourcePublicProfile.marshaller() : null);
                    writer.writeObject($responseFields[14], sourceMedia != null ? sourceMedia.marshaller() : null);
                    // The ListWriter is called once for each element of stickers. Each element is
                    // cast to Sticker and written through that Sticker's own marshaller.
                    writer.writeList($responseFields[15], stickers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast holds for lists built by the Mapper. A list passed to the
                            // public constructor with another element type would fail here with
                            // ClassCastException.
                            listItemWriter.writeObject(((Sticker) value).marshaller());
                        }
                    });
                    writer.writeObject($responseFields[16], backgroundContent != null ? backgroundContent.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // String concatenation calls toString on each nested object and list, and each
                // nested object caches its own text. Building this string once therefore also
                // fills their caches.
                $toString = "CreateProfileAssessment{"
                        + "__typename=" + __typename + ", "
                        + "targetUserId=" + targetUserId + ", "
                        + "sourceUserId=" + sourceUserId + ", "
                        + "decision=" + decision + ", "
                        + "contentId=" + contentId + ", "
                        + "text=" + text + ", "
                        + "isNew=" + isNew + ", "
                        + "createdAt=" + createdAt + ", "
                        + "favorite=" + favorite + ", "
                        + "sourceName=" + sourceName + ", "
                        + "sourceBirthday=" + sourceBirthday + ", "
                        + "sourceGender=" + sourceGender + ", "
                        + "sourceLocation=" + sourceLocation + ", "
                        + "sourcePublicProfile=" + sourcePublicProfile + ", "
                        + "sourceMedia=" + sourceMedia + ", "
                        + "stickers=" + stickers + ", "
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
            if (o instanceof CreateProfileAssessment) {
                CreateProfileAssessment that = (CreateProfileAssessment) o;
                // __typename is compared without a null guard because the constructor rejects
                // null. Every other field uses the null-safe pattern, so two nulls match. Nested
                // values delegate to their own equals, which makes the comparison deep across the
                // whole tree.
                return this.__typename.equals(that.__typename)
                 && ((this.targetUserId == null) ? (that.targetUserId == null) : this.targetUserId.equals(that.targetUserId))
                 && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
                 && ((this.decision == null) ? (that.decision == null) : this.decision.equals(that.decision))
                 && ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId))
                 && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                 && ((this.isNew == null) ? (that.isNew == null) : this.isNew.equals(that.isNew))
                 && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
                 && ((this.favorite == null) ? (that.favorite == null) : this.favorite.equals(that.favorite))
                 && ((this.sourceName == null) ? (that.sourceName == null) : this.sourceName.equals(that.sourceName))
                 && ((this.sourceBirthday == null) ? (that.sourceBirthday == null) : this.sourceBirthday.equals(that.sourceBirthday))
                 && ((this.sourceGender == null) ? (that.sourceGender == null) : this.sourceGender.equals(that.sourceGender))
                 && ((this.sourceLocation == null) ? (that.sourceLocation == null) : this.sourceLocation.equals(that.sourceLocation))
                 && ((this.sourcePublicProfile == null) ? (that.sourcePublicProfile == null) : this.sourcePublicProfile.equals(that.sourcePublicProfile))
                 && ((this.sourceMedia == null) ? (that.sourceMedia == null) : this.sourceMedia.equals(that.sourceMedia))
                 && ((this.stickers == null) ? (that.stickers == null) : this.stickers.equals(that.stickers))
                 && ((this.backgroundContent == null) ? (that.backgroundContent == null) : this.backgroundContent.equals(that.backgroundContent));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies before XORing in the next field, so field order changes the
            // result. The sequence follows the same fields that equals compares, so equal objects
            // always produce equal hashes. Int overflow in the multiplications wraps, as Java
            // defines it, so the value stays deterministic.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (targetUserId == null) ? 0 : targetUserId.hashCode();
                h *= 1000003;
                h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
                h *= 1000003;
                h ^= (decision == null) ? 0 : decision.hashCode();
                h *= 1000003;
                h ^= (contentId == null) ? 0 : contentId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (isNew == null) ? 0 : isNew.hashCode();
                h *= 1000003;
                h ^= (createdAt == null) ? 0 : createdAt.hashCode();
                h *= 1000003;
                h ^= (favorite == null) ? 0 : favorite.hashCode();
                h *= 1000003;
                h ^= (sourceName == null) ? 0 : sourceName.hashCode();
                h *= 1000003;
                h ^= (sourceBirthday == null) ? 0 : sourceBirthday.hashCode();
                h *= 1000003;
                h ^= (sourceGender == null) ? 0 : sourceGender.hashCode();
                h *= 1000003;
                h ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
                h *= 1000003;
                h ^= (sourcePublicProfile == null) ? 0 : sourcePublicProfile.hashCode();
                h *= 1000003;
                h ^= (sourceMedia == null) ? 0 : sourceMedia.hashCode();
                h *= 1000003;
                h ^= (stickers == null) ? 0 : stickers.hashCode();
                h *= 1000003;
                h ^= (backgroundContent == null) ? 0 : backgroundContent.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one mapper per nested type, created together with this Mapper. The Sticker mapper
         * is reused for every item of the stickers list.
         */
        public static final class Mapper implements ResponseFieldMapper<CreateProfileAssessment> {
            final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

            final SourcePublicProfile.Mapper sourcePublicProfileFieldMapper = new SourcePublicProfile.Mapper();

            final SourceMedia.Mapper sourceMediaFieldMapper = new SourceMedia.Mapper();

            final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

            final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

            @Override
            public CreateProfileAssessment map(ResponseReader reader) {
                // Fields are read in array order. Scalars come back as Strings or boxed values,
                // and enum conversion waits until the constructor call at the end, so no partially
                // converted state exists.
                final String __typename = reader.readString($responseFields[0]);
                final String targetUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
                // The decision arrives as the raw constant name. Conversion to Vote is deferred to
                // the constructor call below, where a null string stays null.
                final String decision = reader.readString($responseFields[3]);
                final String contentId = reader.readString($responseFields[4]);
                final String text = reader.readString($responseFields[5]);
                final String isNew = reader.readString($responseFields[6]);
                final String createdAt = reader.readString($responseFields[7]);
                final Boolean favorite = reader.readBoolean($responseFields[8]);
                final String sourceName = reader.readString($responseFields[9]);
                final String sourceBirthday = reader.readString($responseFields[10]);
                final String sourceGender = reader.readString($responseFields[11]);
                final SourceLocation sourceLocation = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<SourceLocation>() {
                    @Override
                    public SourceLocation read(ResponseReader reader) {
                        return sourceLocationFieldMapper.map(reader);
                    }
                });
                final SourcePublicProfile sourcePublicProfile = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<SourcePublicProfile>() {
                    @Override
                    public SourcePublicProfile read(ResponseReader reader) {
                        return sourcePublicProfileFieldMapper.map(reader);
                    }
                });
                final SourceMedia sourceMedia = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SourceMedia>() {
                    @Override
                    public SourceMedia read(ResponseReader reader) {
                        return sourceMediaFieldMapper.map(reader);
                    }
                });
                // readList calls this ListReader once per element. Each element is itself read as
                // an object through the nested ObjectReader and the shared stickerFieldMapper,
                // producing Stickers in response order.
                final List<Sticker> stickers = reader.readList($responseFields[15], new ResponseReader.ListReader<Sticker>() {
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
                final BackgroundContent backgroundContent = reader.readObject($responseFields[16], new ResponseReader.ObjectReader<BackgroundContent>() {
                    @Override
                    public BackgroundContent read(ResponseReader reader) {
                        return backgroundContentFieldMapper.map(reader);
                    }
                });
                // Enum strings are converted only when they are non-null, so a missing decision or
                // sourceGender yields null. A string that names no constant makes valueOf throw
                // IllegalArgumentException, which aborts the whole mapping. The arguments must
                // match the constructor's parameter order, because several adjacent parameters
                // share the String type and a swap would still compile.
                return new CreateProfileAssessment(__typename, targetUserId, sourceUserId, decision != null ? Vote.valueOf(decision) : null, contentId, text, isNew, createdAt, favorite, sourceName, sourceBirthday, sourceGender != null ? Gender.valueOf(sourceGender) : null, sourceLocation, sourcePublicProfile, sourceMedia, stickers, backgroundContent);
            }
        }
    }

    /**
     * Coordinates attached to the assessment's source. Both coordinates are required and stored as
     * primitive doubles, so they have no null state.
     */
    public static class SourceLocation {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
            ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String __typename;

        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public SourceLocation(String __typename, double lat, double lon) {
            // Only __typename needs a check, because primitive parameters cannot be null. Any null
            // coordinate would already have failed when it was unboxed in the Mapper.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeDouble receives the primitive boxed automatically, so these writes
                    // always carry a number, never null.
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
                // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from
                // -0.0. This matches Double's hashCode used below, which keeps equals and hashCode
                // consistent with each other.
                return this.__typename.equals(that.__typename)
                 && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                 && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Double's hashCode folds the 64-bit pattern into an int by XORing its high and
                // low halves. For 0.0 the pattern is 0, so a zero coordinate adds nothing after
                // the multiply.
                h ^= Double.valueOf(this.lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
            @Override
            public SourceLocation map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readDouble yields a boxed Double, and assigning it to a primitive unboxes it.
                // This line therefore requires the response to carry a value, as the non-optional
                // array entry declares; a null would throw NullPointerException here.
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                return new SourceLocation(__typename, lat, lon);
            }
        }
    }

    /**
     * Public profile of the source user, the largest value here: thirty-six fields mixing strings,
     * custom scalars, lists of nested objects and many enum-valued preferences, each preference
     * kept as its own enum type.
     */
    public static class SourcePublicProfile {
        /**
         * Five entries are declared non-optional (__typename, gender, name, birthday and
         * location), and those are exactly the five the constructor checks for null. birthday is
         * declared with the AWSDATETIME custom type but is stored as a plain String, so no date
         * parsing happens here. userId uses the ID custom type and may be null.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("gender", "gender", null, false, Collections.emptyList()),
            ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.emptyList()),
            ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.emptyList()),
            ResponseField.forString("bioText", "bioText", null, true, Collections.emptyList()),
            ResponseField.forString("education", "education", null, true, Collections.emptyList()),
            ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList()),
            ResponseField.forString("employer", "employer", null, true, Collections.emptyList()),
            ResponseField.forList("media", "media", null, true, Collections.emptyList()),
            ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.emptyList()),
            ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
            ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.emptyList()),
            ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
            ResponseField.forString("mbti", "mbti", null, true, Collections.emptyList()),
            ResponseField.forString("starSign", "starSign", null, true, Collections.emptyList()),
            ResponseField.forString("exercise", "exercise", null, true, Collections.emptyList()),
            ResponseField.forString("profileType", "profileType", null, true, Collections.emptyList()),
            ResponseField.forString("intent", "intent", null, true, Collections.emptyList()),
            ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.emptyList()),
            ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.emptyList()),
            ResponseField.forString("pets", "pets", null, true, Collections.emptyList()),
            ResponseField.forString("drinking", "drinking", null, true, Collections.emptyList()),
            ResponseField.forString("smoking", "smoking", null, true, Collections.emptyList()),
            ResponseField.forString("cannabis", "cannabis", null, true, Collections.emptyList()),
            ResponseField.forString("voting", "voting", null, true, Collections.emptyList()),
            ResponseField.forString("politics", "politics", null, true, Collections.emptyList()),
            ResponseField.forString("religion", "religion", null, true, Collections.emptyList()),
            ResponseField.forString("kids", "kids", null, true, Collections.emptyList()),
            ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.emptyList()),
            ResponseField.forString("snapId", "snapId", null, true, Collections.emptyList()),
            ResponseField.forString("username", "username", null, true, Collections.emptyList()),
            ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.emptyList()),
            ResponseField.forList("traits", "traits", null, true, Collections.emptyList())
        };

        final String __typename;

        final String userId;

        final Gender gender;

        final String genderIdentity;

        final String name;

        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Ordered list of Medium values read from the media field. It may be null, and each
         * element carries its own required key and mimeType.
         */
        final List<Medium> media;

        final List<ProfilePrompt> profilePrompts;

        final Location location;

        final String lastActive;

        final Boolean isBlocked;

        /**
         * Boxed Integer, so a missing height stays null. It is written back with writeInt, which
         * receives the boxed value.
         */
        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * List of enum constants, converted item by item while the response is read, rather than
         * after the whole list is collected.
         */
        final List<Ethnicity> ethnicity;

        final Pets pets;

        final SmokingFrequency drinking;

        final DrinkingFrequency smoking;

        final HabitFrequency cannabis;

        final VotingPreference voting;

        final PoliticalLeaning politics;

        final Religion religion;

        final KidsPreference kids;

        final String vaccinationStatus;

        final String snapId;

        final String username;

        final Boolean isFoundingMember;

        /**
         * Plain strings with no conversion, read and written item by item like gradientColors in
         * BackgroundContent.
         */
        final List<String> traits;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public SourcePublicProfile(String __typename, String userId,
                Gender gender, String genderIdentity, String name,
                String birthday, String bioText, String education,
                String jobTitle, String employer,
                List<Medium> media, List<ProfilePrompt> profilePrompts,
                Location location, String lastActive,
                Boolean isBlocked, Integer height, Mbti mbti,
                Zodiac starSign, ExerciseFrequency exercise,
                AccountType profileType, DatingIntent intent,
                EducationLevel educationLevel, List<Ethnicity> ethnicity,
                Pets pets, SmokingFrequency drinking,
                DrinkingFrequency smoking, HabitFrequency cannabis,
                VotingPreference voting, PoliticalLeaning politics,
                Religion religion, KidsPreference kids,
                String vaccinationStatus, String snapId,
                String username, Boolean isFoundingMember,
                List<String> traits) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.userId = userId;
            // gender is converted from its string before it reaches this constructor, so a missing
            // gender arrives as null and is rejected by this check rather than by valueOf.
            this.gender = Utils.checkNotNull(gender, "gender == null");
            this.genderIdentity = genderIdentity;
            this.name = Utils.checkNotNull(name, "name == null");
            // birthday is checked as a String, so an empty or malformed date passes; only null is
            // rejected.
            this.birthday = Utils.checkNotNull(birthday, "birthday == null");
            this.bioText = bioText;
            this.education = education;
            this.jobTitle = jobTitle;
            this.employer = employer;
            this.media = media;
            this.profilePrompts = profilePrompts;
            // The required location object is checked last among the five required fields. A
            // response without one fails here, after all other fields have already been read.
            this.location = Utils.checkNotNull(location, "location == null");
            this.lastActive = lastActive;
            this.isBlocked = isBlocked;
            this.height = height;
            this.mbti = mbti;
            this.starSign = starSign;
            this.exercise = exercise;
            this.profileType = profileType;
            this.intent = intent;
            this.educationLevel = educationLevel;
            this.ethnicity = ethnicity;
            this.pets = pets;
            this.drinking = drinking;
            this.smoking = smoking;
            this.cannabis = cannabis;
            this.voting = voting;
            this.politics = politics;
            this.religion = religion;
            this.kids = kids;
            this.vaccinationStatus = vaccinationStatus;
            this.snapId = snapId;
            this.username = username;
            this.isFoundingMember = isFoundingMember;
            this.traits = traits;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], userId);
                    // No null guard on gender.name(), unlike the optional enums below, because the
                    // constructor guarantees that gender is present.
                    writer.writeString($responseFields[2], gender.name());
                    writer.writeString($responseFields[3], genderIdentity);
                    writer.writeString($responseFields[4], name);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], birthday);
                    writer.writeString($responseFields[6], bioText);
                    writer.writeString($responseFields[7], education);
                    writer.writeString($responseFields[8], jobTitle);
                    writer.writeString($responseFields[9], employer);
                    // Each media item is cast to Medium and written through its own marshaller,
                    // keeping the nested thumbnail and prompt in the same shape that the Mapper
                    // reads.
                    writer.writeList($responseFields[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Medium) value).marshaller());
                        }
                    });
                    writer.writeList($responseFields[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                        }
                    });
                    // location.marshaller() is called without a null guard. The constructor's
                    // check ensures location is present whenever this runs.
                    writer.writeObject($responseFields[12], location.marshaller());
                    writer.writeString($responseFields[13], lastActive);
                    writer.writeBoolean($responseFields[14], isBlocked);
                    writer.writeInt($responseFields[15], height);
                    writer.writeString($responseFields[16], mbti != null ? mbti.name() : null);
                    writer.writeString($responseFields[17], starSign != null ? starSign.name() : null);
                    writer.writeString($responseFields[18], exercise != null ? exercise.name() : null);
                    writer.writeString($responseFields[19], profileType != null ? profileType.name() : null);
                    writer.writeString($responseFields[20], intent != null ? intent.name() : null);
                    writer.writeString($responseFields[21], educationLevel != null ? educationLevel.name() : null);
                    // Ethnicity items are written by constant name, the inverse of
                    // Ethnicity.valueOf in the Mapper, so a round trip keeps both the list order
                    // and the values.
                    writer.writeList($responseFields[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) value).name());
                        }
                    });
                    writer.writeString($responseFields[23], pets != null ? pets.name() : null);
                    writer.writeString($responseFields[24], drinking != null ? drinking.name() : null);
                    writer.writeString($responseFields[25], smoking != null ? smoking.name() : null);
                    writer.writeString($responseFields[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString($responseFields[27], voting != null ? voting.name() : null);
                    writer.writeString($responseFields[28], politics != null ? politics.name() : null);
                    writer.writeString($responseFields[29], religion != null ? religion.name() : null);
                    writer.writeString($responseFields[30], kids != null ? kids.name() : null);
                    writer.writeString($responseFields[31], vaccinationStatus);
                    writer.writeString($responseFields[32], snapId);
                    writer.writeString($responseFields[33], username);
                    writer.writeBoolean($responseFields[34], isFoundingMember);
                    // traits items are cast to String and written as they are. No enum mapping
                    // applies, so any string value survives a round trip.
                    writer.writeList($responseFields[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The cached text includes every nested media item, prompt and location through
                // their own cached toString results, so this string can be long for profiles with
                // many media.
                $toString = "SourcePublicProfile{"
                        + "__typename=" + __typename + ", "
                        + "userId=" + userId + ", "
                        + "gender=" + gender + ", "
                        + "genderIdentity=" + genderIdentity + ", "
                        + "name=" + name + ", "
                        + "birthday=" + birthday + ", "
                        + "bioText=" + bioText + ", "
                        + "education=" + education + ", "
                        + "jobTitle=" + jobTitle + ", "
                        + "employer=" + employer + ", "
                        + "media=" + media + ", "
                        + "profilePrompts=" + profilePrompts + ", "
                        + "location=" + location + ", "
                        + "lastActive=" + lastActive + ", "
                        + "isBlocked=" + isBlocked + ", "
                        + "height=" + height + ", "
                        + "mbti=" + mbti + ", "
                        + "starSign=" + starSign + ", "
                        + "exercise=" + exercise + ", "
                        + "profileType=" + profileType + ", "
                        + "intent=" + intent + ", "
                        + "educationLevel=" + educationLevel + ", "
                        + "ethnicity=" + ethnicity + ", "
                        + "pets=" + pets + ", "
                        + "drinking=" + drinking + ", "
                        + "smoking=" + smoking + ", "
                        + "cannabis=" + cannabis + ", "
                        + "voting=" + voting + ", "
                        + "politics=" + politics + ", "
                        + "religion=" + religion + ", "
                        + "kids=" + kids + ", "
                        + "vaccinationStatus=" + vaccinationStatus + ", "
                        + "snapId=" + snapId + ", "
                        + "username=" + username + ", "
                        + "isFoundingMember=" + isFoundingMember + ", "
                        + "traits=" + traits
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SourcePublicProfile) {
                SourcePublicProfile that = (SourcePublicProfile) o;
                // Required fields (gender, name, birthday and location) skip the null check
                // because the constructor rejects null for them. The remaining fields use the
                // null-safe form. Lists compare element by element, so two profiles whose media
                // differ only in order are unequal.
                return this.__typename.equals(that.__typename)
                 && ((this.userId == null) ? (that.userId == null) : this.userId.equals(that.userId))
                 && this.gender.equals(that.gender)
                 && ((this.genderIdentity == null) ? (that.genderIdentity == null) : this.genderIdentity.equals(that.genderIdentity))
                 && this.name.equals(that.name)
                 && this.birthday.equals(that.birthday)
                 && ((this.bioText == null) ? (that.bioText == null) : this.bioText.equals(that.bioText))
                 && ((this.education == null) ? (that.education == null) : this.education.equals(that.education))
                 && ((this.jobTitle == null) ? (that.jobTitle == null) : this.jobTitle.equals(that.jobTitle))
                 && ((this.employer == null) ? (that.employer == null) : this.employer.equals(that.employer))
                 && ((this.media == null) ? (that.media == null) : this.media.equals(that.media))
                 && ((this.profilePrompts == null) ? (that.profilePrompts == null) : this.profilePrompts.equals(that.profilePrompts))
                 && this.location.equals(that.location)
                 && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
                 && ((this.isBlocked == null) ? (that.isBlocked == null) : this.isBlocked.equals(that.isBlocked))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.mbti == null) ? (that.mbti == null) : this.mbti.equals(that.mbti))
                 && ((this.starSign == null) ? (that.starSign == null) : this.starSign.equals(that.starSign))
                 && ((this.exercise == null) ? (that.exercise == null) : this.exercise.equals(that.exercise))
                 && ((this.profileType == null) ? (that.profileType == null) : this.profileType.equals(that.profileType))
                 && ((this.intent == null) ? (that.intent == null) : this.intent.equals(that.intent))
                 && ((this.educationLevel == null) ? (that.educationLevel == null) : this.educationLevel.equals(that.educationLevel))
                 && ((this.ethnicity == null) ? (that.ethnicity == null) : this.ethnicity.equals(that.ethnicity))
                 && ((this.pets == null) ? (that.pets == null) : this.pets.equals(that.pets))
                 && ((this.drinking == null) ? (that.drinking == null) : this.drinking.equals(that.drinking))
                 && ((this.smoking == null) ? (that.smoking == null) : this.smoking.equals(that.smoking))
                 && ((this.cannabis == null) ? (that.cannabis == null) : this.cannabis.equals(that.cannabis))
                 && ((this.voting == null) ? (that.voting == null) : this.voting.equals(that.voting))
                 && ((this.politics == null) ? (that.politics == null) : this.politics.equals(that.politics))
                 && ((this.religion == null) ? (that.religion == null) : this.religion.equals(that.religion))
                 && ((this.kids == null) ? (that.kids == null) : this.kids.equals(that.kids))
                 && ((this.vaccinationStatus == null) ? (that.vaccinationStatus == null) : this.vaccinationStatus.equals(that.vaccinationStatus))
                 && ((this.snapId == null) ? (that.snapId == null) : this.snapId.equals(that.snapId))
                 && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
                 && ((this.isFoundingMember == null) ? (that.isFoundingMember == null) : this.isFoundingMember.equals(that.isFoundingMember))
                 && ((this.traits == null) ? (that.traits == null) : this.traits.equals(that.traits));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Fields are mixed in the same order in which equals compares them. Required fields
            // are hashed directly, and optional ones add 0 when null, so a profile with every
            // optional field null still differs from another through its required values.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= this.gender.hashCode();
                h *= 1000003;
                h ^= (genderIdentity == null) ? 0 : genderIdentity.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= this.birthday.hashCode();
                h *= 1000003;
                h ^= (bioText == null) ? 0 : bioText.hashCode();
                h *= 1000003;
                h ^= (education == null) ? 0 : education.hashCode();
                h *= 1000003;
                h ^= (jobTitle == null) ? 0 : jobTitle.hashCode();
                h *= 1000003;
                h ^= (employer == null) ? 0 : employer.hashCode();
                h *= 1000003;
                h ^= (media == null) ? 0 : media.hashCode();
                h *= 1000003;
                h ^= (profilePrompts == null) ? 0 : profilePrompts.hashCode();
                h *= 1000003;
                h ^= this.location.hashCode();
                h *= 1000003;
                h ^= (lastActive == null) ? 0 : lastActive.hashCode();
                h *= 1000003;
                h ^= (isBlocked == null) ? 0 : isBlocked.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (mbti == null) ? 0 : mbti.hashCode();
                h *= 1000003;
                h ^= (starSign == null) ? 0 : starSign.hashCode();
                h *= 1000003;
                h ^= (exercise == null) ? 0 : exercise.hashCode();
                h *= 1000003;
                h ^= (profileType == null) ? 0 : profileType.hashCode();
                h *= 1000003;
                h ^= (intent == null) ? 0 : intent.hashCode();
                h *= 1000003;
                h ^= (educationLevel == null) ? 0 : educationLevel.hashCode();
                h *= 1000003;
                h ^= (ethnicity == null) ? 0 : ethnicity.hashCode();
                h *= 1000003;
                h ^= (pets == null) ? 0 : pets.hashCode();
                h *= 1000003;
                h ^= (drinking == null) ? 0 : drinking.hashCode();
                h *= 1000003;
                h ^= (smoking == null) ? 0 : smoking.hashCode();
                h *= 1000003;
                h ^= (cannabis == null) ? 0 : cannabis.hashCode();
                h *= 1000003;
                h ^= (voting == null) ? 0 : voting.hashCode();
                h *= 1000003;
                h ^= (politics == null) ? 0 : politics.hashCode();
                h *= 1000003;
                h ^= (religion == null) ? 0 : religion.hashCode();
                h *= 1000003;
                h ^= (kids == null) ? 0 : kids.hashCode();
                h *= 1000003;
                h ^= (vaccinationStatus == null) ? 0 : vaccinationStatus.hashCode();
                h *= 1000003;
                h ^= (snapId == null) ? 0 : snapId.hashCode();
                h *= 1000003;
                h ^= (username == null) ? 0 : username.hashCode();
                h *= 1000003;
                h ^= (isFoundingMember == null) ? 0 : isFoundingMember.hashCode();
                h *= 1000003;
                h ^= (traits == null) ? 0 : traits.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds three child mappers, reused across calls. The Medium and ProfilePrompt mappers
         * serve every item of their lists, and the Location mapper serves the single required
         * location.
         */
        public static final class Mapper implements ResponseFieldMapper<SourcePublicProfile> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public SourcePublicProfile map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // userId is read through the ID custom type, matching writeCustom in the
                // marshaller, and is stored as a String.
                final String userId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String gender = reader.readString($responseFields[2]);
                final String genderIdentity = reader.readString($responseFields[3]);
                final String name = reader.readString($responseFields[4]);
                final String birthday = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String bioText = reader.readString($responseFields[6]);
                final String education = reader.readString($responseFields[7]);
                final String jobTitle = reader.readString($responseFields[8]);
                final String employer = reader.readString($responseFields[9]);
                // Each media element is read as an object by the shared Medium mapper. Elements
                // keep response order, and that order matters to equals and hashCode.
                final List<Medium> media = reader.readList($responseFields[10], new ResponseReader.ListReader<Medium>() {
                    @Override
                    public Medium read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Medium>() {
                            @Override
                            public Medium read(ResponseReader reader) {
                                return mediumFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<ProfilePrompt> profilePrompts = reader.readList($responseFields[11], new ResponseReader.ListReader<ProfilePrompt>() {
                    @Override
                    public ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ProfilePrompt>() {
                            @Override
                            public ProfilePrompt read(ResponseReader reader) {
                                return profilePromptFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The required location is read as a nested object. If the response has none, null
                // reaches the constructor, and its check throws.
                final Location location = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Location>() {
                    @Override
                    public Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString($responseFields[13]);
                final Boolean isBlocked = reader.readBoolean($responseFields[14]);
                final Integer height = reader.readInt($responseFields[15]);
                final String mbti = reader.readString($responseFields[16]);
                final String starSign = reader.readString($responseFields[17]);
                final String exercise = reader.readString($responseFields[18]);
                final String profileType = reader.readString($responseFields[19]);
                final String intent = reader.readString($responseFields[20]);
                final String educationLevel = reader.readString($responseFields[21]);
                // Each item is converted as it is read. An unknown name throws
                // IllegalArgumentException, and a null item makes valueOf throw
                // NullPointerException, so one bad entry fails the whole profile.
                final List<Ethnicity> ethnicity = reader.readList($responseFields[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String pets = reader.readString($responseFields[23]);
                final String drinking = reader.readString($responseFields[24]);
                final String smoking = reader.readString($responseFields[25]);
                final String cannabis = reader.readString($responseFields[26]);
                final String voting = reader.readString($responseFields[27]);
                final String politics = reader.readString($responseFields[28]);
                final String religion = reader.readString($responseFields[29]);
                final String kids = reader.readString($responseFields[30]);
                final String vaccinationStatus = reader.readString($responseFields[31]);
                final String snapId = reader.readString($responseFields[32]);
                final String username = reader.readString($responseFields[33]);
                final Boolean isFoundingMember = reader.readBoolean($responseFields[34]);
                // Items are taken as raw strings, with no conversion, so any value the server
                // sends is kept.
                final List<String> traits = reader.readList($responseFields[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Each enum string is converted only when non-null. gender follows the same
                // pattern, but the constructor then rejects a null result. The arguments must
                // follow the constructor's parameter order; many of them share the String type, so
                // the compiler only catches swaps between different types.
                return new SourcePublicProfile(__typename, userId, gender != null ? Gender.valueOf(gender) : null, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti != null ? Mbti.valueOf(mbti) : null, starSign != null ? Zodiac.valueOf(starSign) : null, exercise != null ? ExerciseFrequency.valueOf(exercise) : null, profileType != null ? AccountType.valueOf(profileType) : null, intent != null ? DatingIntent.valueOf(intent) : null, educationLevel != null ? EducationLevel.valueOf(educationLevel) : null, ethnicity, pets != null ? Pets.valueOf(pets) : null, drinking != null ? SmokingFrequency.valueOf(drinking) : null, smoking != null ? DrinkingFrequency.valueOf(smoking) : null, cannabis != null ? HabitFrequency.valueOf(cannabis) : null, voting != null ? VotingPreference.valueOf(voting) : null, politics != null ? PoliticalLeaning.valueOf(politics) : null, religion != null ? Religion.valueOf(religion) : null, kids != null ? KidsPreference.valueOf(kids) : null, vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * One entry of the profile's media list. key and mimeType are required; the thumbnail, the
     * dimensions, the aspect ratio and the prompt are all optional.
     */
    public static class Medium {
        /**
         * The nine entries match the selection under media in queryDocument, in the same order.
         * thumbnail and prompt are object fields that need their own mappers.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("key", "key", null, false, Collections.emptyList()),
            ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList()),
            ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.emptyList()),
            ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
            ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
            ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
            ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.emptyList()),
            ResponseField.forObject("prompt", "prompt", null, true, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        final Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        /**
         * Boxed Double, so an absent ratio stays null. Equality goes through Double.equals, which
         * also compares by bit pattern.
         */
        final Double aspectRatio;

        final Prompt prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Medium(String __typename, String key, String mimeType,
                String thumbnailKey, Thumbnail thumbnail,
                Integer width, Integer height, Double aspectRatio,
                Prompt prompt) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // key and mimeType are the only required values besides __typename. A media entry
            // missing either one stops the parse of the whole profile at this point.
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    writer.writeString($responseFields[2], mimeType);
                    writer.writeString($responseFields[3], thumbnailKey);
                    // Nested optional objects are written through their own marshaller when
                    // present and as null otherwise, the same convention used in
                    // CreateProfileAssessment.
                    writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    // width and height are passed as boxed Integers, so null values reach writeInt
                    // unchanged rather than being turned into 0.
                    writer.writeInt($responseFields[5], width);
                    writer.writeInt($responseFields[6], height);
                    writer.writeDouble($responseFields[7], aspectRatio);
                    writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Medium{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "mimeType=" + mimeType + ", "
                        + "thumbnailKey=" + thumbnailKey + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "width=" + width + ", "
                        + "height=" + height + ", "
                        + "aspectRatio=" + aspectRatio + ", "
                        + "prompt=" + prompt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Medium) {
                Medium that = (Medium) o;
                // key and mimeType are compared without a null guard, as the constructor
                // guarantees them. The nested thumbnail and prompt compare deeply through their
                // own equals.
                return this.__typename.equals(that.__typename)
                 && this.key.equals(that.key)
                 && this.mimeType.equals(that.mimeType)
                 && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
                 && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                 && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
                 && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The required key and mimeType are hashed directly. Optional fields add 0 when null,
            // following the same order as equals.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.key.hashCode();
                h *= 1000003;
                h ^= this.mimeType.hashCode();
                h *= 1000003;
                h ^= (thumbnailKey == null) ? 0 : thumbnailKey.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds Thumbnail and Prompt mappers, created once with this Mapper and reused for every
         * media item it parses.
         */
        public static final class Mapper implements ResponseFieldMapper<Medium> {
            final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

            final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

            @Override
            public Medium map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String mimeType = reader.readString($responseFields[2]);
                final String thumbnailKey = reader.readString($responseFields[3]);
                final Thumbnail thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail>() {
                    @Override
                    public Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt($responseFields[5]);
                final Integer height = reader.readInt($responseFields[6]);
                final Double aspectRatio = reader.readDouble($responseFields[7]);
                final Prompt prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt>() {
                    @Override
                    public Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                // No enum conversions are needed here. The constructor's checks on key and
                // mimeType are the only validation applied to a media entry.
                return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Preview attached to a Medium; only __typename is required. key is read as an ID custom type
     * and moderationLabels as an AWSJSON custom type, but both are held as Strings, so no JSON
     * parsing happens in this class.
     */
    public static class Thumbnail {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("data", "data", null, true, Collections.emptyList()),
            ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Thumbnail(String __typename, String key, String data,
                String moderationLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Both custom-type writes rely on entries 1 and 3 having been built with
                    // forCustomType, which is what makes the CustomTypeField casts valid.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], key);
                    writer.writeString($responseFields[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Thumbnail) {
                Thumbnail that = (Thumbnail) o;
                // All fields except __typename are optional, so each uses the null-safe
                // comparison. moderationLabels is compared as text, so two JSON strings that
                // differ only in whitespace are unequal.
                return this.__typename.equals(that.__typename)
                 && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                 && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the other classes here: an optional field that is null contributes 0
            // after its multiply.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Custom-type reads are paired with the writeCustom calls in the marshaller,
                // keeping key and moderationLabels symmetric in both directions.
                final String key = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String data = reader.readString($responseFields[2]);
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Optional prompt attached to a Medium, reduced to a title that may itself be null.
     */
    public static class Prompt {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Prompt(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Prompt{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prompt) {
                Prompt that = (Prompt) o;
                // A Prompt equals only another Prompt. A Prompt1 holding the same title and
                // __typename is a different class, so instanceof fails.
                return this.__typename.equals(that.__typename)
                 && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example with __typename "A", whose String hash is 65, and a null title: h =
            // 1000003, XOR 65 gives 999938, and that is multiplied by 1000003 (wrapping in int)
            // and XORed with 0, so the product itself is the final hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Prompt> {
            @Override
            public Prompt map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String title = reader.readString($responseFields[1]);
                return new Prompt(__typename, title);
            }
        }
    }

    /**
     * Prompt and response pair from the profile's profilePrompts list. Unlike Prompt, all three
     * fields are required and checked in the constructor.
     */
    public static class ProfilePrompt {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("prompt", "prompt", null, false, Collections.emptyList()),
            ResponseField.forString("response", "response", null, false, Collections.emptyList())
        };

        final String __typename;

        final String prompt;

        final String response;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public ProfilePrompt(String __typename, String prompt,
                String response) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // Both text fields must be present. A list item missing either one fails the whole
            // profile parse, since the exception propagates through the list reader.
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], prompt);
                    writer.writeString($responseFields[2], response);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProfilePrompt{"
                        + "__typename=" + __typename + ", "
                        + "prompt=" + prompt + ", "
                        + "response=" + response
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProfilePrompt) {
                ProfilePrompt that = (ProfilePrompt) o;
                // No null guards are needed, because the constructor has rejected null for all
                // three fields.
                return this.__typename.equals(that.__typename)
                 && this.prompt.equals(that.prompt)
                 && this.response.equals(that.response);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // All three values are non-null, so each field's String hash is mixed in directly,
                // without the 0 fallback.
                h ^= this.prompt.hashCode();
                h *= 1000003;
                h ^= this.response.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
            @Override
            public ProfilePrompt map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String prompt = reader.readString($responseFields[1]);
                final String response = reader.readString($responseFields[2]);
                // Plain string reads, with all validation left to the constructor.
                return new ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * Same shape and rules as SourceLocation, used for the profile's required location. The two
     * are separate types, so a Location never equals a SourceLocation even when the coordinates
     * are identical.
     */
    public static class Location {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
            ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String __typename;

        final double lat;

        final double lon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Location(String __typename, double lat, double lon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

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
                $toString = "Location{"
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
            if (o instanceof Location) {
                Location that = (Location) o;
                // Bit-pattern comparison, as in SourceLocation: NaN equals NaN, and 0.0 is not
                // equal to -0.0.
                return this.__typename.equals(that.__typename)
                 && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                 && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Worked example: for lat = 1.0 the bit pattern is 0x3FF0000000000000, so its hash
                // is 0x3FF00000 XOR 0, which is 1072693248. That value is XORed into h after the
                // multiply.
                h ^= Double.valueOf(this.lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.lon).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Location> {
            @Override
            public Location map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Unboxing into a primitive requires a value in the response. A null would throw
                // NullPointerException before the constructor runs.
                final double lat = reader.readDouble($responseFields[1]);
                final double lon = reader.readDouble($responseFields[2]);
                return new Location(__typename, lat, lon);
            }
        }
    }

    /**
     * Same fields and checks as Medium, but it holds Thumbnail1 and Prompt1, so its nested values
     * are separate types. A Medium and a SourceMedia are never equal, even with identical content.
     */
    public static class SourceMedia {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("key", "key", null, false, Collections.emptyList()),
            ResponseField.forString("mimeType", "mimeType", null, false, Collections.emptyList()),
            ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.emptyList()),
            ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.emptyList()),
            ResponseField.forInt("width", "width", null, true, Collections.emptyList()),
            ResponseField.forInt("height", "height", null, true, Collections.emptyList()),
            ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.emptyList()),
            ResponseField.forObject("prompt", "prompt", null, true, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        final Thumbnail1 thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final Prompt1 prompt;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public SourceMedia(String __typename, String key, String mimeType,
                String thumbnailKey, Thumbnail1 thumbnail,
                Integer width, Integer height, Double aspectRatio,
                Prompt1 prompt) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // key and mimeType are required here too. A sourceMedia object missing either fails
            // the whole createProfileAssessment parse.
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], key);
                    writer.writeString($responseFields[2], mimeType);
                    writer.writeString($responseFields[3], thumbnailKey);
                    // Writes the nested Thumbnail1 through its own marshaller, or null when
                    // absent, mirroring how the Mapper reads it.
                    writer.writeObject($responseFields[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt($responseFields[5], width);
                    writer.writeInt($responseFields[6], height);
                    writer.writeDouble($responseFields[7], aspectRatio);
                    writer.writeObject($responseFields[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "SourceMedia{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "mimeType=" + mimeType + ", "
                        + "thumbnailKey=" + thumbnailKey + ", "
                        + "thumbnail=" + thumbnail + ", "
                        + "width=" + width + ", "
                        + "height=" + height + ", "
                        + "aspectRatio=" + aspectRatio + ", "
                        + "prompt=" + prompt
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SourceMedia) {
                SourceMedia that = (SourceMedia) o;
                // Compares deeply through Thumbnail1 and Prompt1 equals, with key and mimeType
                // compared without null guards.
                return this.__typename.equals(that.__typename)
                 && this.key.equals(that.key)
                 && this.mimeType.equals(that.mimeType)
                 && ((this.thumbnailKey == null) ? (that.thumbnailKey == null) : this.thumbnailKey.equals(that.thumbnailKey))
                 && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
                 && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
                 && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
                 && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
                 && ((this.prompt == null) ? (that.prompt == null) : this.prompt.equals(that.prompt));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same field order and 0-for-null rule as Medium, so a SourceMedia and a Medium with
            // equal values hash alike, even though they never compare equal.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.key.hashCode();
                h *= 1000003;
                h ^= this.mimeType.hashCode();
                h *= 1000003;
                h ^= (thumbnailKey == null) ? 0 : thumbnailKey.hashCode();
                h *= 1000003;
                h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                h *= 1000003;
                h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
                h *= 1000003;
                h ^= (prompt == null) ? 0 : prompt.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<SourceMedia> {
            /**
             * Mapper fields named after their types, Thumbnail1 and Prompt1, kept separate from
             * Medium's mappers.
             */
            final Thumbnail1.Mapper thumbnail1FieldMapper = new Thumbnail1.Mapper();

            final Prompt1.Mapper prompt1FieldMapper = new Prompt1.Mapper();

            @Override
            public SourceMedia map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String key = reader.readString($responseFields[1]);
                final String mimeType = reader.readString($responseFields[2]);
                final String thumbnailKey = reader.readString($responseFields[3]);
                final Thumbnail1 thumbnail = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Thumbnail1>() {
                    @Override
                    public Thumbnail1 read(ResponseReader reader) {
                        return thumbnail1FieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt($responseFields[5]);
                final Integer height = reader.readInt($responseFields[6]);
                final Double aspectRatio = reader.readDouble($responseFields[7]);
                final Prompt1 prompt = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Prompt1>() {
                    @Override
                    public Prompt1 read(ResponseReader reader) {
                        return prompt1FieldMapper.map(reader);
                    }
                });
                // Arguments follow the constructor's order. thumbnail and prompt may be null when
                // the response omits those objects.
                return new SourceMedia(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Same fields and rules as Thumbnail, used under sourceMedia. As a distinct class it is never
     * equal to a Thumbnail.
     */
    public static class Thumbnail1 {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("data", "data", null, true, Collections.emptyList()),
            ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
        };

        final String __typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Thumbnail1(String __typename, String key, String data,
                String moderationLabels) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // writeCustom needs the CustomTypeField cast, which is valid because entry 1
                    // is declared with forCustomType(ID).
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], key);
                    writer.writeString($responseFields[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Thumbnail1{"
                        + "__typename=" + __typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Thumbnail1) {
                Thumbnail1 that = (Thumbnail1) o;
                // The three optional fields use null-safe comparison, and moderationLabels is
                // compared as raw text.
                return this.__typename.equals(that.__typename)
                 && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                 && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                 && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Follows the same steps as Thumbnail's hash, with 0 added for each null optional
            // field.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Thumbnail1> {
            @Override
            public Thumbnail1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Same custom-type reads as Thumbnail, producing Strings for key and
                // moderationLabels.
                final String key = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String data = reader.readString($responseFields[2]);
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                return new Thumbnail1(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Title-only prompt attached to sourceMedia, kept as a separate type from Prompt.
     */
    public static class Prompt1 {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        final String __typename;

        final String title;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Prompt1(String __typename, String title) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Prompt1{"
                        + "__typename=" + __typename + ", "
                        + "title=" + title
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prompt1) {
                Prompt1 that = (Prompt1) o;
                // Only another Prompt1 can be equal. The title is compared null-safely.
                return this.__typename.equals(that.__typename)
                 && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same arithmetic as the Prompt example: for __typename "A" and a null title, the hash
            // is 999938 times 1000003, wrapped in int.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Prompt1> {
            @Override
            public Prompt1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // A missing title reads as null and is stored without complaint.
                final String title = reader.readString($responseFields[1]);
                return new Prompt1(__typename, title);
            }
        }
    }

    /**
     * One positioned sticker from the stickers list. stickerType and five geometry values
     * (rotation, x, y, scale and textSize) are required, the five as primitive doubles, while
     * width and height are optional boxed Doubles.
     */
    public static class Sticker {
        /**
         * Thirteen entries, shared in shape with Title and Body. The non-optional flags on indices
         * 2, 5, 6, 7, 8 and 10 match the fields that the Mapper reads into primitives or that the
         * constructor checks.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
            ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
            ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList()),
            ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
            ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
            ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
            ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
            ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
            ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
            ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
            ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        final StickerType stickerType;

        final String resourceId;

        final String text;

        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Sticker(String __typename, Integer protocolVersion,
                StickerType stickerType, String resourceId, String text,
                double rotation, double x, double y, double scale, String colorHex,
                double textSize, Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // The Mapper passes null here when the response omits stickerType, so this check is
            // where a missing type is reported.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // name() is called without a guard, because the constructor rejected a null
                    // stickerType.
                    writer.writeString($responseFields[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], resourceId);
                    writer.writeString($responseFields[4], text);
                    writer.writeDouble($responseFields[5], rotation);
                    writer.writeDouble($responseFields[6], x);
                    writer.writeDouble($responseFields[7], y);
                    writer.writeDouble($responseFields[8], scale);
                    writer.writeString($responseFields[9], colorHex);
                    writer.writeDouble($responseFields[10], textSize);
                    // width and height are boxed, so a null passes to writeDouble, unlike the
                    // primitive geometry values above.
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
            if (o instanceof Sticker) {
                Sticker that = (Sticker) o;
                // The primitive geometry values compare by bit pattern, and the boxed width and
                // height compare null-safely through Double.equals. Both paths treat NaN as equal
                // to itself.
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
            // Primitive doubles are boxed with Double.valueOf for hashing, and optional fields add
            // 0 when null. The order matches equals, keeping the two consistent.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= this.stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Sticker> {
            @Override
            public Sticker map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerType = reader.readString($responseFields[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // Each primitive read unboxes the reader's Double. A null for any of the five
                // required geometry values throws NullPointerException here, before the
                // constructor's checks run.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // stickerType is converted only when present. A null then fails in the
                // constructor, and an unknown name fails in valueOf with IllegalArgumentException.
                return new Sticker(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Background of the assessment: optional title and body overlays, a list of gradient color
     * strings and an optional angle. Only __typename is required.
     */
    public static class BackgroundContent {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("title", "title", null, true, Collections.emptyList()),
            ResponseField.forObject("body", "body", null, true, Collections.emptyList()),
            ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.emptyList()),
            ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.emptyList())
        };

        final String __typename;

        final Title title;

        final Body body;

        final List<String> gradientColors;

        final Double gradientAngle;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public BackgroundContent(String __typename, Title title, Body body,
                List<String> gradientColors, Double gradientAngle) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.gradientColors = gradientColors;
            this.gradientAngle = gradientAngle;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], title != null ? title.marshaller() : null);
                    writer.writeObject($responseFields[2], body != null ? body.marshaller() : null);
                    // Colors are written as plain strings in list order, so their order survives a
                    // round trip.
                    writer.writeList($responseFields[3], gradientColors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    // gradientAngle is a boxed Double and may be null.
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
            if (o instanceof BackgroundContent) {
                BackgroundContent that = (BackgroundContent) o;
                // Title and body are compared deeply. gradientColors compares element by element,
                // so the same colors in another order make the objects unequal.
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
            // The nested Title and Body hashes feed into this one, and each of those is cached in
            // its own object.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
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

        public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
            /**
             * Separate mappers for Title and Body, created once and reused for every
             * BackgroundContent this Mapper parses.
             */
            final Title.Mapper titleFieldMapper = new Title.Mapper();

            final Body.Mapper bodyFieldMapper = new Body.Mapper();

            @Override
            public BackgroundContent map(ResponseReader reader) {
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
                // Color strings are read without conversion or validation.
                final List<String> gradientColors = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Double gradientAngle = reader.readDouble($responseFields[4]);
                // No enum conversion or required nested object here; the constructor checks only
                // __typename.
                return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
            }
        }
    }

    /**
     * Same field set and checks as Sticker, used for BackgroundContent's title. As a separate
     * type, a Title never equals a Sticker or a Body with the same values.
     */
    public static class Title {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
            ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
            ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList()),
            ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
            ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
            ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
            ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
            ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
            ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
            ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
            ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        final StickerType stickerType;

        final String resourceId;

        final String text;

        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Title(String __typename, Integer protocolVersion,
                StickerType stickerType, String resourceId, String text,
                double rotation, double x, double y, double scale, String colorHex,
                double textSize, Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // A missing stickerType fails here, which also aborts the parse of the enclosing
            // BackgroundContent.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // No guard on name(), since the constructor rejected a null stickerType.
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
            if (o instanceof Title) {
                Title that = (Title) o;
                // Same comparison rules as Sticker: bit-pattern checks for the primitive doubles,
                // and null-safe checks for the boxed and optional values.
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
            // Hashed in the same order as Sticker, so a Title and a Sticker with equal fields
            // produce equal hashes but never compare equal.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= this.stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Title> {
            @Override
            public Title map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerType = reader.readString($responseFields[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // The primitive reads require values; a null unboxes to NullPointerException
                // before the constructor runs.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // Enum conversion happens only when the string is non-null, leaving the null case
                // to the constructor's check.
                return new Title(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Same field set and rules as Title and Sticker, used for BackgroundContent's body, and
     * distinct from both for equality.
     */
    public static class Body {
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.emptyList()),
            ResponseField.forString("stickerType", "stickerType", null, false, Collections.emptyList()),
            ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.emptyList()),
            ResponseField.forString("text", "text", null, true, Collections.emptyList()),
            ResponseField.forDouble("rotation", "rotation", null, false, Collections.emptyList()),
            ResponseField.forDouble("x", "x", null, false, Collections.emptyList()),
            ResponseField.forDouble("y", "y", null, false, Collections.emptyList()),
            ResponseField.forDouble("scale", "scale", null, false, Collections.emptyList()),
            ResponseField.forString("colorHex", "colorHex", null, true, Collections.emptyList()),
            ResponseField.forDouble("textSize", "textSize", null, false, Collections.emptyList()),
            ResponseField.forDouble("width", "width", null, true, Collections.emptyList()),
            ResponseField.forDouble("height", "height", null, true, Collections.emptyList())
        };

        final String __typename;

        final Integer protocolVersion;

        final StickerType stickerType;

        final String resourceId;

        final String text;

        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Body(String __typename, Integer protocolVersion,
                StickerType stickerType, String resourceId, String text,
                double rotation, double x, double y, double scale, String colorHex,
                double textSize, Double width, Double height) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // Rejects a null stickerType, which also ends the parse of the enclosing
            // BackgroundContent.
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], protocolVersion);
                    // Written by name() without a guard, relying on the constructor's check.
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
            if (o instanceof Body) {
                Body that = (Body) o;
                // Compares like Title: bit patterns for the required doubles and null-safe checks
                // for the rest.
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
            // Same order and 0-for-null rule as Title and Sticker.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= this.stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(this.textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Body> {
            @Override
            public Body map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Integer protocolVersion = reader.readInt($responseFields[1]);
                final String stickerType = reader.readString($responseFields[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final String text = reader.readString($responseFields[4]);
                // Unboxing to primitives requires values for the five geometry fields; a null
                // throws before construction.
                final double rotation = reader.readDouble($responseFields[5]);
                final double x = reader.readDouble($responseFields[6]);
                final double y = reader.readDouble($responseFields[7]);
                final double scale = reader.readDouble($responseFields[8]);
                final String colorHex = reader.readString($responseFields[9]);
                final double textSize = reader.readDouble($responseFields[10]);
                final Double width = reader.readDouble($responseFields[11]);
                final Double height = reader.readDouble($responseFields[12]);
                // Converts stickerType only when present. An unknown name throws
                // IllegalArgumentException, and a missing one is rejected by the constructor.
                return new Body(__typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }
}
