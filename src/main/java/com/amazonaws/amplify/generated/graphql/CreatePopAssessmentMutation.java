/*
 * Defines a GraphQL mutation that sends one input object to the createPopAssessment field and
 * turns the JSON reply into a tree of value classes with final fields. The outer class gives the
 * client the query text, a fixed operation id, the variables and a root mapper. Each response
 * class pairs a static FIELDS table with a marshaller that writes its values back and a Mapper
 * that reads them, and both index the same table. Parsing runs top-down: Data.Mapper reads the
 * root object, and each Mapper hands nested objects and list items to child mappers it holds. Enum
 * fields travel as strings, converted with valueOf on read and name() on write, and every response
 * class caches its toString and hashCode after the first call.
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
import java.util.List;
import java.util.Map;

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

/**
 * Implements Apollo's Mutation contract with Data as both the raw and the wrapped result type,
 * which is why wrapData can return its argument unchanged. An instance holds one Variables object,
 * fixed at construction. Everything else it returns is either a static constant or a new object
 * made per call, so instances differ only in their input.
 */
public final class CreatePopAssessmentMutation implements Mutation<CreatePopAssessmentMutation.Data, CreatePopAssessmentMutation.Data, CreatePopAssessmentMutation.Variables> {
    /**
     * Returned unchanged by operationId(). Nothing here derives it from QUERY_DOCUMENT, so if the
     * document text changes, the two must be brought back in step by hand.
     */
    public static final String OPERATION_ID = "8e2886e9f06df02199eb463554fbf84c3b130912839fb40e8e2a9e44ae2d7f19";

    /**
     * Mutation text sent to the server. It declares one variable, $input, and passes it to
     * createPopAssessment. Each selection here has a matching entry in one of the FIELDS tables
     * below. __typename is requested at every object level because every nested constructor
     * requires a non-null typename. A field added here without a matching FIELDS entry,
     * constructor argument and Mapper read is never picked up from the reply.
     */
    public static final String QUERY_DOCUMENT = "mutation CreatePopAssessment($input: AssessmentInput) {\n"
            + "  createPopAssessment(input: $input) {\n"
            + "    __typename\n"
            + "    targetUserId\n"
            + "    sourceUserId\n"
            + "    decision\n"
            + "    contentId\n"
            + "    text\n"
            + "    isNew\n"
            + "    createdAt\n"
            + "    favorite\n"
            + "    sourceName\n"
            + "    sourceBirthday\n"
            + "    sourceGender\n"
            + "    sourceLocation {\n"
            + "      __typename\n"
            + "      lat\n"
            + "      lon\n"
            + "    }\n"
            + "    sourcePublicProfile {\n"
            + "      __typename\n"
            + "      userId\n"
            + "      gender\n"
            + "      genderIdentity\n"
            + "      name\n"
            + "      birthday\n"
            + "      bioText\n"
            + "      education\n"
            + "      jobTitle\n"
            + "      employer\n"
            + "      media {\n"
            + "        __typename\n"
            + "        key\n"
            + "        mimeType\n"
            + "        thumbnailKey\n"
            + "        thumbnail {\n"
            + "          __typename\n"
            + "          key\n"
            + "          data\n"
            + "          moderationLabels\n"
            + "        }\n"
            + "        width\n"
            + "        height\n"
            + "        aspectRatio\n"
            + "        prompt {\n"
            + "          __typename\n"
            + "          title\n"
            + "        }\n"
            + "      }\n"
            + "      profilePrompts {\n"
            + "        __typename\n"
            + "        prompt\n"
            + "        response\n"
            + "      }\n"
            + "      location {\n"
            + "        __typename\n"
            + "        lat\n"
            + "        lon\n"
            + "      }\n"
            + "      lastActive\n"
            + "      isBlocked\n"
            + "      height\n"
            + "      mbti\n"
            + "      starSign\n"
            + "      exercise\n"
            + "      profileType\n"
            + "      intent\n"
            + "      educationLevel\n"
            + "      ethnicity\n"
            + "      pets\n"
            + "      drinking\n"
            + "      smoking\n"
            + "      cannabis\n"
            + "      voting\n"
            + "      politics\n"
            + "      religion\n"
            + "      kids\n"
            + "      vaccinationStatus\n"
            + "      snapId\n"
            + "      username\n"
            + "      isFoundingMember\n"
            + "      traits\n"
            + "    }\n"
            + "    sourceMedia {\n"
            + "      __typename\n"
            + "      key\n"
            + "      mimeType\n"
            + "      thumbnailKey\n"
            + "      thumbnail {\n"
            + "        __typename\n"
            + "        key\n"
            + "        data\n"
            + "        moderationLabels\n"
            + "      }\n"
            + "      width\n"
            + "      height\n"
            + "      aspectRatio\n"
            + "      prompt {\n"
            + "        __typename\n"
            + "        title\n"
            + "      }\n"
            + "    }\n"
            + "    stickers {\n"
            + "      __typename\n"
            + "      protocolVersion\n"
            + "      stickerType\n"
            + "      resourceId\n"
            + "      text\n"
            + "      rotation\n"
            + "      x\n"
            + "      y\n"
            + "      scale\n"
            + "      colorHex\n"
            + "      textSize\n"
            + "      width\n"
            + "      height\n"
            + "    }\n"
            + "    backgroundContent {\n"
            + "      __typename\n"
            + "      title {\n"
            + "        __typename\n"
            + "        protocolVersion\n"
            + "        stickerType\n"
            + "        resourceId\n"
            + "        text\n"
            + "        rotation\n"
            + "        x\n"
            + "        y\n"
            + "        scale\n"
            + "        colorHex\n"
            + "        textSize\n"
            + "        width\n"
            + "        height\n"
            + "      }\n"
            + "      body {\n"
            + "        __typename\n"
            + "        protocolVersion\n"
            + "        stickerType\n"
            + "        resourceId\n"
            + "        text\n"
            + "        rotation\n"
            + "        x\n"
            + "        y\n"
            + "        scale\n"
            + "        colorHex\n"
            + "        textSize\n"
            + "        width\n"
            + "        height\n"
            + "      }\n"
            + "      gradientColors\n"
            + "      gradientAngle\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Shared anonymous constant returned by name(); its string matches the operation name written
     * in QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CreatePopAssessment";
        }
    };

    /**
     * Built once in the constructor; variables() returns this same instance on every call.
     */
    private final CreatePopAssessmentMutation.Variables variables;

    /**
     * Wraps the input in a Variables object at once. A null input is accepted and is later
     * marshalled as an explicit null "input" value.
     */
    public CreatePopAssessmentMutation(ContentInput input) {
        variables = new CreatePopAssessmentMutation.Variables(input);
    }

    /**
     * Returns the static id, so every instance reports the same value whatever its input.
     */
    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Same document text for every instance; only the variables differ between instances.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a new root Mapper on each call. That Mapper builds its chain of child mappers once,
     * in its field initialisers, and reuses them for every nested object and list item it parses.
     */
    @Override
    public ResponseFieldMapper<CreatePopAssessmentMutation.Data> responseFieldMapper() {
        return new CreatePopAssessmentMutation.Data.Mapper();
    }

    /**
     * Data is both the response type and the wrapped type in this Mutation, so no conversion is
     * needed and the same reference is returned.
     */
    @Override
    public CreatePopAssessmentMutation.Data wrapData(CreatePopAssessmentMutation.Data data) {
        return data;
    }

    /**
     * Returns the shared static name object rather than building one per call.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Entry point for the builder style. The result is the same as calling the constructor with
     * whatever input was set, or with null if input(...) was never called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable holder for the single input value. Its constructor is package-private, so callers
     * outside this package reach it only through builder().
     */
    public static final class Builder {
        private ContentInput input;

        Builder() {
        }

        /**
         * Stores the input and returns this builder so calls can be chained. Calling it twice
         * keeps only the last value.
         */
        public Builder input(ContentInput input) {
            this.input = input;
            return this;
        }

        /**
         * Creates a new mutation from the current input. The builder stays usable afterwards, and
         * each build() call yields a separate instance.
         */
        public CreatePopAssessmentMutation build() {
            return new CreatePopAssessmentMutation(input);
        }
    }

    /**
     * Holds the operation's one variable in two forms: a name-to-value map for code that inspects
     * variables, and a marshaller that writes the same value as JSON when the request body is
     * built.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map whose only key is "input". It is transient, so Java serialization
         * skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final ContentInput input;

        /**
         * Puts the input into the map even when it is null, so valueMap() always has exactly one
         * entry, "input".
         */
        Variables(ContentInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        /**
         * Returns a read-only view: a put through it throws UnsupportedOperationException, and the
         * backing map stays owned by this object.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Each call returns a new marshaller that reads the final input field, so the output
         * always reflects the value given at construction.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // A null input is written as an explicit null "input" object instead of being
                    // left out; otherwise writing is delegated to the input's own marshaller.
                    writer.writeObject("input", (input != null) ? input.marshaller() : null);
                }
            };
        }
    }

    /**
     * Root of the parsed reply. It holds the object returned under createPopAssessment, which may
     * be null because the root field is optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Single descriptor for the root selection. The argument map tells Apollo that
         * createPopAssessment's "input" argument refers to the variable named "input", not to a
         * literal value. The true argument marks the field optional, which matches the null branch
         * in marshaller() and the unchecked constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField
                        .forObject(
                                "createPopAssessment",
                                "createPopAssessment",
                                new UnmodifiableMapBuilder<String, Object>(1)
                                        .put(
                                                "input",
                                                new UnmodifiableMapBuilder<String, Object>(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "input")
                                                        .build()
                                        )
                                        .build(),
                                true,
                                Collections.<ResponseField.Condition>emptyList()
                        )
        };

        /**
         * Package-private and final; code outside this package reads it through
         * getCreatePopAssessment().
         */
        final CreatePopAssessmentMutation.CreatePopAssessment createPopAssessment;

        /**
         * Filled on the first toString() call and returned on later calls. Because it is volatile,
         * once one thread has stored the string, other threads read it instead of building it
         * again.
         */
        private volatile String toStringCache;

        /**
         * Cached hash value. It means something only once hashCodeComputed is true.
         */
        private volatile int hashCodeCache;

        /**
         * Written after hashCodeCache. Since both fields are volatile and written in that order, a
         * thread that reads true here also sees the stored hash.
         */
        private volatile boolean hashCodeComputed;

        /**
         * Accepts null. The root field is optional, so there is no check here, unlike the nested
         * classes, which reject a null __typename.
         */
        public Data(CreatePopAssessmentMutation.CreatePopAssessment createPopAssessment) {
            this.createPopAssessment = createPopAssessment;
        }

        public CreatePopAssessmentMutation.CreatePopAssessment getCreatePopAssessment() {
            return this.createPopAssessment;
        }

        /**
         * Writes the root back through the same FIELDS[0] descriptor the Mapper reads with. A null
         * child is written as null rather than left out.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(FIELDS[0], createPopAssessment != null ? createPopAssessment.marshaller() : null);
                }
            };
        }

        /**
         * Builds the text once, embedding the nested object's own toString(). The first call
         * therefore walks the whole reply tree, and later calls reuse the cached string. A null
         * child appears as the text null.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Data{")
                        .append("createPopAssessment=").append(createPopAssessment)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Two Data objects are equal when both children are null or the children are equal. Data
         * is not final, so the instanceof test also admits subclasses.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Data) {
                CreatePopAssessmentMutation.Data that = (CreatePopAssessmentMutation.Data) o;
                return ((this.createPopAssessment == null) ? (that.createPopAssessment == null) : this.createPopAssessment.equals(that.createPopAssessment));
            }
            return false;
        }

        /**
         * Uses the seed 1 and multiplier 1000003 found in every class here. With a null child the
         * result is 1 * 1000003 XOR 0 = 1000003; otherwise it is 1000003 XOR the child's hash.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (createPopAssessment == null) ? 0 : createPopAssessment.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Turns the root of the reply into Data by reading one object field and handing its
         * contents to the nested CreatePopAssessment mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Data> {
            /**
             * Created once per Mapper and reused on every map call, so parsing many replies with
             * one Mapper creates no extra child mappers.
             */
            final CreatePopAssessmentMutation.CreatePopAssessment.Mapper createPopAssessmentFieldMapper = new CreatePopAssessmentMutation.CreatePopAssessment.Mapper();

            @Override
            public CreatePopAssessmentMutation.Data map(ResponseReader reader) {
                // The callback receives a reader for the nested object and delegates to the held
                // child mapper, which reads that object's own FIELDS table.
                final CreatePopAssessmentMutation.CreatePopAssessment createPopAssessment = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.CreatePopAssessment>() {
                    @Override
                    public CreatePopAssessmentMutation.CreatePopAssessment read(ResponseReader reader) {
                        return createPopAssessmentFieldMapper.map(reader);
                    }
                });
                // Wraps the result without checks; a null child is allowed here.
                return new CreatePopAssessmentMutation.Data(createPopAssessment);
            }
        }
    }

    /**
     * Object the server returns for the mutation: user ids, a decision, text and flags, details
     * and media about the source user, plus sticker and background layout data. Scalars are stored
     * as read. Enum fields are converted from their wire names in the Mapper, and five child
     * mappers build the nested objects and list.
     */
    public static class CreatePopAssessment {
        /**
         * Descriptors for the seventeen selections, in the order marshaller() and Mapper.map()
         * index them: 0 is __typename, 12 sourceLocation, 15 stickers, 16 backgroundContent. Only
         * __typename is non-optional (false); the other sixteen are optional, which matches the
         * single checkNotNull in the constructor.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("targetUserId", "targetUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("decision", "decision", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("contentId", "contentId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("isNew", "isNew", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("favorite", "favorite", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceName", "sourceName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceBirthday", "sourceBirthday", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("sourceGender", "sourceGender", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourcePublicProfile", "sourcePublicProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sourceMedia", "sourceMedia", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("stickers", "stickers", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Never null after construction. equals and hashCode rely on this by calling typename's
         * methods without a null check.
         */
        final String typename;

        /**
         * An ID value read and written through the custom-type path (FIELDS[1]), yet held here as
         * a String.
         */
        final String targetUserId;

        final String sourceUserId;

        /**
         * Held as the Vote enum but carried on the wire as its name string; Mapper.map converts it
         * on read and marshaller() converts it back on write.
         */
        final Vote decision;

        final String contentId;

        final String text;

        /**
         * Declared and read as a string field, not a boolean, so whatever text the server sends is
         * kept unchanged.
         */
        final String isNew;

        final String createdAt;

        /**
         * Boxed so that an absent value stays null instead of turning into false.
         */
        final Boolean favorite;

        final String sourceName;

        final String sourceBirthday;

        /**
         * Same enum-by-name handling as decision, using Gender.
         */
        final Gender sourceGender;

        final CreatePopAssessmentMutation.SourceLocation sourceLocation;

        final CreatePopAssessmentMutation.SourcePublicProfile sourcePublicProfile;

        final CreatePopAssessmentMutation.SourceMedia sourceMedia;

        /**
         * May be null, since the field is optional; its items are Sticker objects built one by one
         * by the nested sticker mapper.
         */
        final List<CreatePopAssessmentMutation.Sticker> stickers;

        final CreatePopAssessmentMutation.BackgroundContent backgroundContent;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Stores the arguments as given, checking only typename. Lists are stored by reference,
         * not copied, so a caller should not change a list after passing it in: toString and
         * hashCode keep their first results.
         */
        public CreatePopAssessment(
                String typename,
                String targetUserId,
                String sourceUserId,
                Vote decision,
                String contentId,
                String text,
                String isNew,
                String createdAt,
                Boolean favorite,
                String sourceName,
                String sourceBirthday,
                Gender sourceGender,
                CreatePopAssessmentMutation.SourceLocation sourceLocation,
                CreatePopAssessmentMutation.SourcePublicProfile sourcePublicProfile,
                CreatePopAssessmentMutation.SourceMedia sourceMedia,
                List<CreatePopAssessmentMutation.Sticker> stickers,
                CreatePopAssessmentMutation.BackgroundContent backgroundContent
        ) {
            // Rejects a null __typename with the message "__typename == null"; it is the one
            // required field of this selection.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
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
         * Only these three fields have public getters. The others are package-private and readable
         * only from classes in this package.
         */
        public String getTargetUserId() {
            return this.targetUserId;
        }

        public String getSourceUserId() {
            return this.sourceUserId;
        }

        public String getContentId() {
            return this.contentId;
        }

        /**
         * Returns a new marshaller that writes every field back in FIELDS order. Enums become
         * their names, nested objects use their own marshallers, and nulls are written as nulls.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast is needed because writeCustom takes a CustomTypeField. FIELDS[1]
                    // and FIELDS[2] were created with forCustomType, so the cast holds; if FIELDS
                    // were reordered without updating these indexes, it would throw
                    // ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], targetUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], sourceUserId);
                    // Writes the constant's declared name: a constant named X becomes the string
                    // "X", which Mapper.map turns back with Vote.valueOf.
                    writer.writeString(FIELDS[3], decision != null ? decision.name() : null);
                    writer.writeString(FIELDS[4], contentId);
                    writer.writeString(FIELDS[5], text);
                    writer.writeString(FIELDS[6], isNew);
                    writer.writeString(FIELDS[7], createdAt);
                    writer.writeBoolean(FIELDS[8], favorite);
                    writer.writeString(FIELDS[9], sourceName);
                    writer.writeString(FIELDS[10], sourceBirthday);
                    writer.writeString(FIELDS[11], sourceGender != null ? sourceGender.name() : null);
                    writer.writeObject(FIELDS[12], sourceLocation != null ? sourceLocation.marshaller() : null);
                    writer.writeObject(FIELDS[13], sourcePublicProfile != null ? sourcePublicProfile.marshaller() : null);
                    writer.writeObject(FIELDS[14], sourceMedia != null ? sourceMedia.marshaller() : null);
                    // The ListWriter is called once per element. It casts each element to Sticker
                    // and writes that sticker's marshaller as a nested object.
                    writer.writeList(FIELDS[15], stickers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // The cast relies on the stickers list holding only Sticker objects,
                            // which its declared element type ensures.
                            listItemWriter.writeObject(((CreatePopAssessmentMutation.Sticker) value).marshaller());
                        }
                    });
                    writer.writeObject(FIELDS[16], backgroundContent != null ? backgroundContent.marshaller() : null);
                }
            };
        }

        /**
         * Built once and cached. The text embeds the toString of every nested object and list, so
         * the first call on a reply with a large profile does the most work.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("CreatePopAssessment{")
                        .append("__typename=").append(typename)
                        .append(", targetUserId=").append(targetUserId)
                        .append(", sourceUserId=").append(sourceUserId)
                        .append(", decision=").append(decision)
                        .append(", contentId=").append(contentId)
                        .append(", text=").append(text)
                        .append(", isNew=").append(isNew)
                        .append(", createdAt=").append(createdAt)
                        .append(", favorite=").append(favorite)
                        .append(", sourceName=").append(sourceName)
                        .append(", sourceBirthday=").append(sourceBirthday)
                        .append(", sourceGender=").append(sourceGender)
                        .append(", sourceLocation=").append(sourceLocation)
                        .append(", sourcePublicProfile=").append(sourcePublicProfile)
                        .append(", sourceMedia=").append(sourceMedia)
                        .append(", stickers=").append(stickers)
                        .append(", backgroundContent=").append(backgroundContent)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Compares all seventeen fields. typename is compared directly because the constructor
         * forbids null; the others use a null-safe test in which two nulls count as equal. The &&
         * chain stops at the first difference.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.CreatePopAssessment) {
                CreatePopAssessmentMutation.CreatePopAssessment that = (CreatePopAssessmentMutation.CreatePopAssessment) o;
                return this.typename.equals(that.typename)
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

        /**
         * Folds each of the seventeen fields into h by multiplying and then XORing, with a null
         * field adding 0. The order matters: swapping two fields' positions generally changes the
         * result.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // typename goes first, so h becomes 1000003 XOR typename.hashCode().
                h ^= this.typename.hashCode();
                // Overflow is expected here. For illustration, if h were 1000003 at this point,
                // the product would be 1000006000009, which int arithmetic wraps to -721379959.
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Builds a CreatePopAssessment from the reply. It reads scalars directly and passes the
         * four nested object fields and the sticker list to child mappers, created once per
         * Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.CreatePopAssessment> {
            /**
             * Each child mapper is a field, not a local, so a list with many items or repeated map
             * calls share one instance per nested type.
             */
            final CreatePopAssessmentMutation.SourceLocation.Mapper sourceLocationFieldMapper = new CreatePopAssessmentMutation.SourceLocation.Mapper();

            final CreatePopAssessmentMutation.SourcePublicProfile.Mapper sourcePublicProfileFieldMapper = new CreatePopAssessmentMutation.SourcePublicProfile.Mapper();

            final CreatePopAssessmentMutation.SourceMedia.Mapper sourceMediaFieldMapper = new CreatePopAssessmentMutation.SourceMedia.Mapper();

            final CreatePopAssessmentMutation.Sticker.Mapper stickerFieldMapper = new CreatePopAssessmentMutation.Sticker.Mapper();

            final CreatePopAssessmentMutation.BackgroundContent.Mapper backgroundContentFieldMapper = new CreatePopAssessmentMutation.BackgroundContent.Mapper();

            /**
             * Reads every field of FIELDS in order into locals, then builds the object with a
             * single constructor call, so no partly filled object is ever created.
             */
            @Override
            public CreatePopAssessmentMutation.CreatePopAssessment map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The custom ID scalar is read through readCustomType and taken as a String,
                // mirroring the writeCustom call in marshaller().
                final String targetUserId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String sourceUserId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                // Read as a plain string here; conversion to Vote waits until the constructor call
                // at the end.
                final String decision = reader.readString(FIELDS[3]);
                final String contentId = reader.readString(FIELDS[4]);
                final String text = reader.readString(FIELDS[5]);
                final String isNew = reader.readString(FIELDS[6]);
                final String createdAt = reader.readString(FIELDS[7]);
                final Boolean favorite = reader.readBoolean(FIELDS[8]);
                final String sourceName = reader.readString(FIELDS[9]);
                final String sourceBirthday = reader.readString(FIELDS[10]);
                final String sourceGender = reader.readString(FIELDS[11]);
                final CreatePopAssessmentMutation.SourceLocation sourceLocation = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.SourceLocation>() {
                    @Override
                    public CreatePopAssessmentMutation.SourceLocation read(ResponseReader reader) {
                        return sourceLocationFieldMapper.map(reader);
                    }
                });
                final CreatePopAssessmentMutation.SourcePublicProfile sourcePublicProfile = reader.readObject(FIELDS[13], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.SourcePublicProfile>() {
                    @Override
                    public CreatePopAssessmentMutation.SourcePublicProfile read(ResponseReader reader) {
                        return sourcePublicProfileFieldMapper.map(reader);
                    }
                });
                final CreatePopAssessmentMutation.SourceMedia sourceMedia = reader.readObject(FIELDS[14], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.SourceMedia>() {
                    @Override
                    public CreatePopAssessmentMutation.SourceMedia read(ResponseReader reader) {
                        return sourceMediaFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per element, and each element is itself
                // opened as an object and read through stickerFieldMapper.
                final List<CreatePopAssessmentMutation.Sticker> stickers = reader.readList(FIELDS[15], new ResponseReader.ListReader<CreatePopAssessmentMutation.Sticker>() {
                    @Override
                    public CreatePopAssessmentMutation.Sticker read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Sticker>() {
                            @Override
                            public CreatePopAssessmentMutation.Sticker read(ResponseReader reader) {
                                return stickerFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final CreatePopAssessmentMutation.BackgroundContent backgroundContent = reader.readObject(FIELDS[16], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.BackgroundContent>() {
                    @Override
                    public CreatePopAssessmentMutation.BackgroundContent read(ResponseReader reader) {
                        return backgroundContentFieldMapper.map(reader);
                    }
                });
                // Enum names become constants through valueOf, and a null stays null. valueOf
                // matches constant names exactly, including case, so a string that names no Vote
                // or Gender constant makes it throw IllegalArgumentException.
                return new CreatePopAssessmentMutation.CreatePopAssessment(typename, targetUserId, sourceUserId, decision != null ? Vote.valueOf(decision) : null, contentId, text, isNew, createdAt, favorite, sourceName, sourceBirthday, sourceGender != null ? Gender.valueOf(sourceGender) : null, sourceLocation, sourcePublicProfile, sourceMedia, stickers, backgroundContent);
            }
        }
    }

    /**
     * Latitude and longitude attached to the top-level object. Both coordinates are non-optional
     * and stored as primitive doubles, so they always hold a number once the object is built.
     */
    public static class SourceLocation {
        /**
         * Three entries. lat and lon carry false (non-optional), like __typename, which fits the
         * primitive double fields.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * typename is checked; lat and lon need no check because primitives cannot be null.
         */
        public SourceLocation(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes the two coordinates with writeDouble; the primitives are boxed for the call.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeDouble(FIELDS[1], lat);
                    writer.writeDouble(FIELDS[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("SourceLocation{")
                        .append("__typename=").append(typename)
                        .append(", lat=").append(lat)
                        .append(", lon=").append(lon)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Compares the doubles by their bit patterns, as Double.equals does. NaN equals NaN, but
         * 0.0 and -0.0 differ, which is the reverse of how the == operator treats both cases.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.SourceLocation) {
                CreatePopAssessmentMutation.SourceLocation that = (CreatePopAssessmentMutation.SourceLocation) o;
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Double.valueOf(x).hashCode() is (int)(bits ^ (bits >>> 32)) of the IEEE bit
                // pattern. Example: 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 =
                // 1072693248; 0.0 gives 0, and -0.0 gives -2147483648, consistent with equals
                // telling them apart.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads __typename and the two coordinates, then builds the object; this Mapper needs no
         * child mappers.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.SourceLocation> {
            @Override
            public CreatePopAssessmentMutation.SourceLocation map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // readDouble's result is stored in a primitive double, in line with the
                // non-optional schema entry.
                final double lat = reader.readDouble(FIELDS[1]);
                final double lon = reader.readDouble(FIELDS[2]);
                return new CreatePopAssessmentMutation.SourceLocation(typename, lat, lon);
            }
        }
    }

    /**
     * Public profile attached to the top-level object, and the largest class here. It holds three
     * nested object shapes (a Medium list, a ProfilePrompt list and a Location) and two lists of
     * values (Ethnicity constants and strings). Most attributes are optional enums read by name.
     * gender, name, birthday and location are required and checked in the constructor.
     */
    public static class SourcePublicProfile {
        /**
         * Thirty-six descriptors. The non-optional ones (false) are __typename, gender, name,
         * birthday and location, matching the constructor's checkNotNull calls. Indexes used for
         * the nested parts: 10 media, 11 profilePrompts, 12 location, 22 ethnicity, 35 traits.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("userId", "userId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("gender", "gender", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("genderIdentity", "genderIdentity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("birthday", "birthday", null, false, CustomType.AWSDATETIME, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("bioText", "bioText", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("education", "education", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("employer", "employer", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("media", "media", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("profilePrompts", "profilePrompts", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isBlocked", "isBlocked", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mbti", "mbti", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("starSign", "starSign", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("exercise", "exercise", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("profileType", "profileType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("intent", "intent", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("educationLevel", "educationLevel", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("ethnicity", "ethnicity", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pets", "pets", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("drinking", "drinking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("smoking", "smoking", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("cannabis", "cannabis", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("voting", "voting", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("politics", "politics", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("religion", "religion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("kids", "kids", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("vaccinationStatus", "vaccinationStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("snapId", "snapId", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isFoundingMember", "isFoundingMember", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("traits", "traits", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String userId;

        /**
         * Required: the constructor rejects null, so marshaller(), equals and hashCode use it
         * without null checks.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * Kept as a String even though FIELDS[5] reads it as an AWSDATETIME custom scalar; no date
         * parsing happens in this class.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Optional list of Medium objects, each read through the mapper's shared mediaFieldMapper.
         */
        final List<CreatePopAssessmentMutation.Medium> media;

        final List<CreatePopAssessmentMutation.ProfilePrompt> profilePrompts;

        final CreatePopAssessmentMutation.Location location;

        final String lastActive;

        final Boolean isBlocked;

        /**
         * Boxed Integer, written with writeInt and read with readInt; null means the reply carried
         * no value.
         */
        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * List of enum constants, each converted from its wire name item by item in the Mapper.
         * One unknown name fails the whole list.
         */
        final List<Ethnicity> ethnicity;

        final Pets pets;

        final DrinkingFrequency drinking;

        final SmokingFrequency smoking;

        /**
         * Typed with HabitFrequency, an enum separate from those of drinking and smoking, so
         * valueOf here checks against HabitFrequency's own names.
         */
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
         * Plain strings with no conversion, unlike ethnicity.
         */
        final List<String> traits;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Five arguments are checked for null: typename, gender, name, birthday and location. All
         * others are stored as given, lists by reference.
         */
        public SourcePublicProfile(
                String typename,
                String userId,
                Gender gender,
                String genderIdentity,
                String name,
                String birthday,
                String bioText,
                String education,
                String jobTitle,
                String employer,
                List<CreatePopAssessmentMutation.Medium> media,
                List<CreatePopAssessmentMutation.ProfilePrompt> profilePrompts,
                CreatePopAssessmentMutation.Location location,
                String lastActive,
                Boolean isBlocked,
                Integer height,
                Mbti mbti,
                Zodiac starSign,
                ExerciseFrequency exercise,
                AccountType profileType,
                DatingIntent intent,
                EducationLevel educationLevel,
                List<Ethnicity> ethnicity,
                Pets pets,
                DrinkingFrequency drinking,
                SmokingFrequency smoking,
                HabitFrequency cannabis,
                VotingPreference voting,
                PoliticalLeaning politics,
                Religion religion,
                KidsPreference kids,
                String vaccinationStatus,
                String snapId,
                String username,
                Boolean isFoundingMember,
                List<String> traits
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.userId = userId;
            // The Mapper reads gender as a string and converts it only when non-null, so a reply
            // without gender reaches this check with null and is rejected here with "gender ==
            // null".
            this.gender = Utils.checkNotNull(gender, "gender == null");
            this.genderIdentity = genderIdentity;
            this.name = Utils.checkNotNull(name, "name == null");
            this.birthday = Utils.checkNotNull(birthday, "birthday == null");
            this.bioText = bioText;
            this.education = education;
            this.jobTitle = jobTitle;
            this.employer = employer;
            this.media = media;
            this.profilePrompts = profilePrompts;
            // The location object is required. The Mapper passes its readObject result straight
            // in, so a reply without one is rejected here.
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

        /**
         * Writes all thirty-six fields in FIELDS order. Required fields are written without null
         * guards because the constructor guarantees them; optional enums pass a null check before
         * name() is called.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], userId);
                    writer.writeString(FIELDS[2], gender.name());
                    writer.writeString(FIELDS[3], genderIdentity);
                    writer.writeString(FIELDS[4], name);
                    // birthday is written through the custom-type writer, to match how FIELDS[5]
                    // reads it.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthday);
                    writer.writeString(FIELDS[6], bioText);
                    writer.writeString(FIELDS[7], education);
                    writer.writeString(FIELDS[8], jobTitle);
                    writer.writeString(FIELDS[9], employer);
                    // Each media element is written as a nested object by its own marshaller; a
                    // null list is passed to writeList unchanged.
                    writer.writeList(FIELDS[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((CreatePopAssessmentMutation.Medium) value).marshaller());
                        }
                    });
                    writer.writeList(FIELDS[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((CreatePopAssessmentMutation.ProfilePrompt) value).marshaller());
                        }
                    });
                    // No null check is needed: the constructor requires a location, so
                    // marshaller() can always be called on it.
                    writer.writeObject(FIELDS[12], location.marshaller());
                    writer.writeString(FIELDS[13], lastActive);
                    writer.writeBoolean(FIELDS[14], isBlocked);
                    writer.writeInt(FIELDS[15], height);
                    writer.writeString(FIELDS[16], mbti != null ? mbti.name() : null);
                    writer.writeString(FIELDS[17], starSign != null ? starSign.name() : null);
                    writer.writeString(FIELDS[18], exercise != null ? exercise.name() : null);
                    writer.writeString(FIELDS[19], profileType != null ? profileType.name() : null);
                    writer.writeString(FIELDS[20], intent != null ? intent.name() : null);
                    writer.writeString(FIELDS[21], educationLevel != null ? educationLevel.name() : null);
                    // Each Ethnicity is written as its name string, the inverse of the valueOf
                    // call in the Mapper.
                    writer.writeList(FIELDS[22], ethnicity, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(((Ethnicity) value).name());
                        }
                    });
                    writer.writeString(FIELDS[23], pets != null ? pets.name() : null);
                    writer.writeString(FIELDS[24], drinking != null ? drinking.name() : null);
                    writer.writeString(FIELDS[25], smoking != null ? smoking.name() : null);
                    writer.writeString(FIELDS[26], cannabis != null ? cannabis.name() : null);
                    writer.writeString(FIELDS[27], voting != null ? voting.name() : null);
                    writer.writeString(FIELDS[28], politics != null ? politics.name() : null);
                    writer.writeString(FIELDS[29], religion != null ? religion.name() : null);
                    writer.writeString(FIELDS[30], kids != null ? kids.name() : null);
                    writer.writeString(FIELDS[31], vaccinationStatus);
                    writer.writeString(FIELDS[32], snapId);
                    writer.writeString(FIELDS[33], username);
                    writer.writeBoolean(FIELDS[34], isFoundingMember);
                    // Traits are already strings, so each item is cast and written unchanged.
                    writer.writeList(FIELDS[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                }
            };
        }

        /**
         * Cached like every other class here. With thirty-six fields and nested lists the string
         * can be long, and it is built only on the first call.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("SourcePublicProfile{")
                        .append("__typename=").append(typename)
                        .append(", userId=").append(userId)
                        .append(", gender=").append(gender)
                        .append(", genderIdentity=").append(genderIdentity)
                        .append(", name=").append(name)
                        .append(", birthday=").append(birthday)
                        .append(", bioText=").append(bioText)
                        .append(", education=").append(education)
                        .append(", jobTitle=").append(jobTitle)
                        .append(", employer=").append(employer)
                        .append(", media=").append(media)
                        .append(", profilePrompts=").append(profilePrompts)
                        .append(", location=").append(location)
                        .append(", lastActive=").append(lastActive)
                        .append(", isBlocked=").append(isBlocked)
                        .append(", height=").append(height)
                        .append(", mbti=").append(mbti)
                        .append(", starSign=").append(starSign)
                        .append(", exercise=").append(exercise)
                        .append(", profileType=").append(profileType)
                        .append(", intent=").append(intent)
                        .append(", educationLevel=").append(educationLevel)
                        .append(", ethnicity=").append(ethnicity)
                        .append(", pets=").append(pets)
                        .append(", drinking=").append(drinking)
                        .append(", smoking=").append(smoking)
                        .append(", cannabis=").append(cannabis)
                        .append(", voting=").append(voting)
                        .append(", politics=").append(politics)
                        .append(", religion=").append(religion)
                        .append(", kids=").append(kids)
                        .append(", vaccinationStatus=").append(vaccinationStatus)
                        .append(", snapId=").append(snapId)
                        .append(", username=").append(username)
                        .append(", isFoundingMember=").append(isFoundingMember)
                        .append(", traits=").append(traits)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Required fields (typename, gender, name, birthday, location) are compared with a direct
         * equals; the rest use the null-safe form. Lists are compared with List.equals, which is
         * order-sensitive: the same media in a different order makes two profiles unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.SourcePublicProfile) {
                CreatePopAssessmentMutation.SourcePublicProfile that = (CreatePopAssessmentMutation.SourcePublicProfile) o;
                return this.typename.equals(that.typename)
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

        /**
         * Thirty-six rounds of multiply-then-XOR. Enum hash codes are identity-based, so the
         * result can differ between JVM runs even for equal data and should not be stored or sent
         * anywhere.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                h ^= gender.hashCode();
                h *= 1000003;
                h ^= (genderIdentity == null) ? 0 : genderIdentity.hashCode();
                h *= 1000003;
                h ^= name.hashCode();
                h *= 1000003;
                h ^= birthday.hashCode();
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
                // location.hashCode() is called without a null guard because the constructor
                // requires a location; it returns Location's own cached hash.
                h ^= location.hashCode();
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Builds a SourcePublicProfile. It holds one mapper for each of the three nested object
         * types and reuses it for every list item.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.SourcePublicProfile> {
            final CreatePopAssessmentMutation.Medium.Mapper mediaFieldMapper = new CreatePopAssessmentMutation.Medium.Mapper();

            final CreatePopAssessmentMutation.ProfilePrompt.Mapper profilePromptFieldMapper = new CreatePopAssessmentMutation.ProfilePrompt.Mapper();

            final CreatePopAssessmentMutation.Location.Mapper locationFieldMapper = new CreatePopAssessmentMutation.Location.Mapper();

            /**
             * Reads each field in FIELDS order into a local, converting enums only in the final
             * constructor call.
             */
            @Override
            public CreatePopAssessmentMutation.SourcePublicProfile map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String userId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // Read as a string; converted to Gender below only when non-null.
                final String gender = reader.readString(FIELDS[2]);
                final String genderIdentity = reader.readString(FIELDS[3]);
                final String name = reader.readString(FIELDS[4]);
                final String birthday = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final String bioText = reader.readString(FIELDS[6]);
                final String education = reader.readString(FIELDS[7]);
                final String jobTitle = reader.readString(FIELDS[8]);
                final String employer = reader.readString(FIELDS[9]);
                // The outer ListReader is called per element and opens each element as an object
                // handed to mediaFieldMapper.
                final List<CreatePopAssessmentMutation.Medium> media = reader.readList(FIELDS[10], new ResponseReader.ListReader<CreatePopAssessmentMutation.Medium>() {
                    @Override
                    public CreatePopAssessmentMutation.Medium read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Medium>() {
                            @Override
                            public CreatePopAssessmentMutation.Medium read(ResponseReader reader) {
                                return mediaFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final List<CreatePopAssessmentMutation.ProfilePrompt> profilePrompts = reader.readList(FIELDS[11], new ResponseReader.ListReader<CreatePopAssessmentMutation.ProfilePrompt>() {
                    @Override
                    public CreatePopAssessmentMutation.ProfilePrompt read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CreatePopAssessmentMutation.ProfilePrompt>() {
                            @Override
                            public CreatePopAssessmentMutation.ProfilePrompt read(ResponseReader reader) {
                                return profilePromptFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // A single nested object read with locationFieldMapper; the result is then subject
                // to the constructor's required-location check.
                final CreatePopAssessmentMutation.Location location = reader.readObject(FIELDS[12], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Location>() {
                    @Override
                    public CreatePopAssessmentMutation.Location read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = reader.readString(FIELDS[13]);
                final Boolean isBlocked = reader.readBoolean(FIELDS[14]);
                // readInt returns a boxed Integer, so a missing height stays null.
                final Integer height = reader.readInt(FIELDS[15]);
                final String mbti = reader.readString(FIELDS[16]);
                final String starSign = reader.readString(FIELDS[17]);
                final String exercise = reader.readString(FIELDS[18]);
                final String profileType = reader.readString(FIELDS[19]);
                final String intent = reader.readString(FIELDS[20]);
                final String educationLevel = reader.readString(FIELDS[21]);
                // Each item string goes straight into Ethnicity.valueOf. A name that is not one of
                // Ethnicity's constants throws IllegalArgumentException and ends the read of this
                // profile.
                final List<Ethnicity> ethnicity = reader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String pets = reader.readString(FIELDS[23]);
                final String drinking = reader.readString(FIELDS[24]);
                final String smoking = reader.readString(FIELDS[25]);
                final String cannabis = reader.readString(FIELDS[26]);
                final String voting = reader.readString(FIELDS[27]);
                final String politics = reader.readString(FIELDS[28]);
                final String religion = reader.readString(FIELDS[29]);
                final String kids = reader.readString(FIELDS[30]);
                final String vaccinationStatus = reader.readString(FIELDS[31]);
                final String snapId = reader.readString(FIELDS[32]);
                final String username = reader.readString(FIELDS[33]);
                final Boolean isFoundingMember = reader.readBoolean(FIELDS[34]);
                // String items are returned exactly as read.
                final List<String> traits = reader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Fifteen enum fields are converted here the same way: null stays null, and any
                // other string must match a constant name exactly or valueOf throws
                // IllegalArgumentException. A null gender passes through this step and is then
                // rejected by the constructor.
                return new CreatePopAssessmentMutation.SourcePublicProfile(typename, userId, gender != null ? Gender.valueOf(gender) : null, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti != null ? Mbti.valueOf(mbti) : null, starSign != null ? Zodiac.valueOf(starSign) : null, exercise != null ? ExerciseFrequency.valueOf(exercise) : null, profileType != null ? AccountType.valueOf(profileType) : null, intent != null ? DatingIntent.valueOf(intent) : null, educationLevel != null ? EducationLevel.valueOf(educationLevel) : null, ethnicity, pets != null ? Pets.valueOf(pets) : null, drinking != null ? DrinkingFrequency.valueOf(drinking) : null, smoking != null ? SmokingFrequency.valueOf(smoking) : null, cannabis != null ? HabitFrequency.valueOf(cannabis) : null, voting != null ? VotingPreference.valueOf(voting) : null, politics != null ? PoliticalLeaning.valueOf(politics) : null, religion != null ? Religion.valueOf(religion) : null, kids != null ? KidsPreference.valueOf(kids) : null, vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * One entry of the profile's media list. key and mimeType are required; the thumbnail and
     * prompt are optional nested objects of the Thumbnail and Prompt classes.
     */
    public static class Medium {
        /**
         * Nine descriptors, with __typename, key and mimeType non-optional. width and height are
         * integer fields and aspectRatio a double; all three are optional and held boxed.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        /**
         * Typed as Thumbnail, not Thumbnail1; the two classes share a shape but are never equal to
         * each other.
         */
        final CreatePopAssessmentMutation.Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        /**
         * Boxed Double, so equals goes through Double.equals, which compares bit patterns: NaN
         * equals NaN and 0.0 differs from -0.0. The primitive fields elsewhere apply this rule
         * explicitly.
         */
        final Double aspectRatio;

        final CreatePopAssessmentMutation.Prompt prompt;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename, key and mimeType; the remaining six arguments may be null.
         */
        public Medium(
                String typename,
                String key,
                String mimeType,
                String thumbnailKey,
                CreatePopAssessmentMutation.Thumbnail thumbnail,
                Integer width,
                Integer height,
                Double aspectRatio,
                CreatePopAssessmentMutation.Prompt prompt
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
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
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], key);
                    writer.writeString(FIELDS[2], mimeType);
                    writer.writeString(FIELDS[3], thumbnailKey);
                    writer.writeObject(FIELDS[4], thumbnail != null ? thumbnail.marshaller() : null);
                    // writeInt and writeDouble receive the boxed values directly, so a null width,
                    // height or aspectRatio is passed on as null.
                    writer.writeInt(FIELDS[5], width);
                    writer.writeInt(FIELDS[6], height);
                    writer.writeDouble(FIELDS[7], aspectRatio);
                    writer.writeObject(FIELDS[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Medium{")
                        .append("__typename=").append(typename)
                        .append(", key=").append(key)
                        .append(", mimeType=").append(mimeType)
                        .append(", thumbnailKey=").append(thumbnailKey)
                        .append(", thumbnail=").append(thumbnail)
                        .append(", width=").append(width)
                        .append(", height=").append(height)
                        .append(", aspectRatio=").append(aspectRatio)
                        .append(", prompt=").append(prompt)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Medium) {
                CreatePopAssessmentMutation.Medium that = (CreatePopAssessmentMutation.Medium) o;
                // key and mimeType are compared without null guards because the constructor
                // forbids null in both.
                return this.typename.equals(that.typename)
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

        /**
         * Nine rounds; the nested thumbnail and prompt contribute their own cached hashes, or 0
         * when absent.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds one Thumbnail mapper and one Prompt mapper and reuses them for every media item in
         * a list.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Medium> {
            final CreatePopAssessmentMutation.Thumbnail.Mapper thumbnailFieldMapper = new CreatePopAssessmentMutation.Thumbnail.Mapper();

            final CreatePopAssessmentMutation.Prompt.Mapper promptFieldMapper = new CreatePopAssessmentMutation.Prompt.Mapper();

            /**
             * Reads in FIELDS order: three strings, the optional thumbnail object, two ints, a
             * double, then the optional prompt object.
             */
            @Override
            public CreatePopAssessmentMutation.Medium map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String key = reader.readString(FIELDS[1]);
                final String mimeType = reader.readString(FIELDS[2]);
                final String thumbnailKey = reader.readString(FIELDS[3]);
                final CreatePopAssessmentMutation.Thumbnail thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Thumbnail>() {
                    @Override
                    public CreatePopAssessmentMutation.Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt(FIELDS[5]);
                final Integer height = reader.readInt(FIELDS[6]);
                final Double aspectRatio = reader.readDouble(FIELDS[7]);
                final CreatePopAssessmentMutation.Prompt prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Prompt>() {
                    @Override
                    public CreatePopAssessmentMutation.Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                // The constructor rejects a null key or mimeType coming from the reply.
                return new CreatePopAssessmentMutation.Medium(typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Preview data for a media entry. Only __typename is required; key is an ID custom scalar and
     * moderationLabels an AWSJSON custom scalar, and both are held as strings.
     */
    public static class Thumbnail {
        /**
         * Four descriptors. Indexes 1 and 3 are custom-type fields and must stay so for the casts
         * in marshaller() and Mapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String key;

        final String data;

        /**
         * JSON text kept as an unparsed string; nothing in this class reads inside it.
         */
        final String moderationLabels;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is checked.
         */
        public Thumbnail(String typename, String key, String data, String moderationLabels) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Custom scalars are written back with writeCustom, going through the same
                    // custom-type path that was used to read them.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], key);
                    writer.writeString(FIELDS[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Thumbnail{")
                        .append("__typename=").append(typename)
                        .append(", key=").append(key)
                        .append(", data=").append(data)
                        .append(", moderationLabels=").append(moderationLabels)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Null-safe comparison of the three optional strings. Two thumbnails with all three null
         * are equal when their typenames match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Thumbnail) {
                CreatePopAssessmentMutation.Thumbnail that = (CreatePopAssessmentMutation.Thumbnail) o;
                return this.typename.equals(that.typename)
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        /**
         * Four rounds. With key, data and moderationLabels all null, the last three XORs add 0,
         * leaving only the repeated multiplies on top of 1000003 XOR typename.hashCode().
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Thumbnail> {
            @Override
            public CreatePopAssessmentMutation.Thumbnail map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // The custom fields are read with readCustomType, mirroring the writeCustom calls,
                // and the results are stored as strings.
                final String key = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String data = reader.readString(FIELDS[2]);
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new CreatePopAssessmentMutation.Thumbnail(typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Optional caption object of a Medium, holding one optional title.
     */
    public static class Prompt {
        /**
         * Two descriptors; only __typename is non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String title;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is validated; title may be null.
         */
        public Prompt(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                }
            };
        }

        /**
         * With title null, for a typename T the cached text reads Prompt{__typename=T,
         * title=null}, because StringBuilder.append writes a null reference as the four letters
         * null.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Prompt{")
                        .append("__typename=").append(typename)
                        .append(", title=").append(title)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Equal when the typenames match and the titles are either both null or equal strings.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Prompt) {
                CreatePopAssessmentMutation.Prompt that = (CreatePopAssessmentMutation.Prompt) o;
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        /**
         * Two rounds: h = ((1000003 ^ typename.hashCode()) * 1000003) ^ titleHash, where titleHash
         * is 0 for a null title. The multiply wraps on int overflow.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads the two strings and builds the Prompt; a null __typename is rejected by the
         * constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Prompt> {
            @Override
            public CreatePopAssessmentMutation.Prompt map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                return new CreatePopAssessmentMutation.Prompt(typename, title);
            }
        }
    }

    /**
     * One question-and-answer pair from the profile's prompt list. All three fields are required
     * and checked in the constructor.
     */
    public static class ProfilePrompt {
        /**
         * All three entries are non-optional (false), in line with the three checkNotNull calls.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("prompt", "prompt", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("response", "response", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String prompt;

        final String response;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * A null prompt or response is rejected with a message naming that field.
         */
        public ProfilePrompt(String typename, String prompt, String response) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], prompt);
                    writer.writeString(FIELDS[2], response);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("ProfilePrompt{")
                        .append("__typename=").append(typename)
                        .append(", prompt=").append(prompt)
                        .append(", response=").append(response)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * No null guards are needed because every field is non-null after construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.ProfilePrompt) {
                CreatePopAssessmentMutation.ProfilePrompt that = (CreatePopAssessmentMutation.ProfilePrompt) o;
                return this.typename.equals(that.typename)
                        && this.prompt.equals(that.prompt)
                        && this.response.equals(that.response);
            }
            return false;
        }

        /**
         * Three rounds over required fields only, so every field adds its own hash and none falls
         * back to 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.prompt.hashCode();
                h *= 1000003;
                h ^= this.response.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads three strings directly; any null among them fails at construction.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.ProfilePrompt> {
            @Override
            public CreatePopAssessmentMutation.ProfilePrompt map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String prompt = reader.readString(FIELDS[1]);
                final String response = reader.readString(FIELDS[2]);
                return new CreatePopAssessmentMutation.ProfilePrompt(typename, prompt, response);
            }
        }
    }

    /**
     * Coordinates for the profile, with the same shape as SourceLocation but in a separate class.
     * A Location never equals a SourceLocation, even with identical values, because equals tests
     * instanceof against its own class.
     */
    public static class Location {
        /**
         * The same three non-optional entries as SourceLocation, which is why lat and lon are
         * primitives.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Primitives need no check; only typename is validated.
         */
        public Location(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeDouble(FIELDS[1], lat);
                    writer.writeDouble(FIELDS[2], lon);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Location{")
                        .append("__typename=").append(typename)
                        .append(", lat=").append(lat)
                        .append(", lon=").append(lon)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Location) {
                CreatePopAssessmentMutation.Location that = (CreatePopAssessmentMutation.Location) o;
                // Bit-pattern comparison of the doubles: a NaN coordinate matches NaN, and -0.0
                // does not match 0.0.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Example for lat = 1.0: Double.valueOf(1.0).hashCode() is 1072693248, and that
                // value is XORed into h after the multiply.
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads the pair and builds the Location; the parent mapper passes the result to a
         * constructor that requires it.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Location> {
            @Override
            public CreatePopAssessmentMutation.Location map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final double lat = reader.readDouble(FIELDS[1]);
                final double lon = reader.readDouble(FIELDS[2]);
                return new CreatePopAssessmentMutation.Location(typename, lat, lon);
            }
        }
    }

    /**
     * Media attached directly to the top-level object. Its field layout matches Medium, but the
     * nested thumbnail and prompt use Thumbnail1 and Prompt1, so SourceMedia and Medium values are
     * never equal to each other.
     */
    public static class SourceMedia {
        /**
         * The same nine descriptors as Medium: __typename, key and mimeType are non-optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mimeType", "mimeType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("thumbnailKey", "thumbnailKey", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("thumbnail", "thumbnail", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("prompt", "prompt", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        /**
         * Typed as Thumbnail1, not Thumbnail; it is built by Thumbnail1.Mapper.
         */
        final CreatePopAssessmentMutation.Thumbnail1 thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final CreatePopAssessmentMutation.Prompt1 prompt;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Validates typename, key and mimeType; a reply without a key or mimeType fails here.
         */
        public SourceMedia(
                String typename,
                String key,
                String mimeType,
                String thumbnailKey,
                CreatePopAssessmentMutation.Thumbnail1 thumbnail,
                Integer width,
                Integer height,
                Double aspectRatio,
                CreatePopAssessmentMutation.Prompt1 prompt
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.mimeType = Utils.checkNotNull(mimeType, "mimeType == null");
            this.thumbnailKey = thumbnailKey;
            this.thumbnail = thumbnail;
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
            this.prompt = prompt;
        }

        /**
         * Writes the nine fields in FIELDS order; nested objects are written through their own
         * marshallers or as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], key);
                    writer.writeString(FIELDS[2], mimeType);
                    writer.writeString(FIELDS[3], thumbnailKey);
                    writer.writeObject(FIELDS[4], thumbnail != null ? thumbnail.marshaller() : null);
                    writer.writeInt(FIELDS[5], width);
                    writer.writeInt(FIELDS[6], height);
                    writer.writeDouble(FIELDS[7], aspectRatio);
                    writer.writeObject(FIELDS[8], prompt != null ? prompt.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("SourceMedia{")
                        .append("__typename=").append(typename)
                        .append(", key=").append(key)
                        .append(", mimeType=").append(mimeType)
                        .append(", thumbnailKey=").append(thumbnailKey)
                        .append(", thumbnail=").append(thumbnail)
                        .append(", width=").append(width)
                        .append(", height=").append(height)
                        .append(", aspectRatio=").append(aspectRatio)
                        .append(", prompt=").append(prompt)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.SourceMedia) {
                CreatePopAssessmentMutation.SourceMedia that = (CreatePopAssessmentMutation.SourceMedia) o;
                // Equality requires another SourceMedia. A Medium holding the same data is not
                // equal, because the classes are unrelated.
                return this.typename.equals(that.typename)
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

        /**
         * The same nine-round fold as Medium; thumbnail and prompt add their cached hashes, or 0
         * when absent.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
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
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds the Thumbnail1 and Prompt1 mappers, created once for this Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.SourceMedia> {
            final CreatePopAssessmentMutation.Thumbnail1.Mapper thumbnailFieldMapper = new CreatePopAssessmentMutation.Thumbnail1.Mapper();

            final CreatePopAssessmentMutation.Prompt1.Mapper promptFieldMapper = new CreatePopAssessmentMutation.Prompt1.Mapper();

            /**
             * Reads the scalars and two nested objects in FIELDS order, then calls the constructor
             * once.
             */
            @Override
            public CreatePopAssessmentMutation.SourceMedia map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String key = reader.readString(FIELDS[1]);
                final String mimeType = reader.readString(FIELDS[2]);
                final String thumbnailKey = reader.readString(FIELDS[3]);
                final CreatePopAssessmentMutation.Thumbnail1 thumbnail = reader.readObject(FIELDS[4], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Thumbnail1>() {
                    @Override
                    public CreatePopAssessmentMutation.Thumbnail1 read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = reader.readInt(FIELDS[5]);
                final Integer height = reader.readInt(FIELDS[6]);
                final Double aspectRatio = reader.readDouble(FIELDS[7]);
                final CreatePopAssessmentMutation.Prompt1 prompt = reader.readObject(FIELDS[8], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Prompt1>() {
                    @Override
                    public CreatePopAssessmentMutation.Prompt1 read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                return new CreatePopAssessmentMutation.SourceMedia(typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Preview data for SourceMedia: the same four fields as Thumbnail, in a class of its own.
     */
    public static class Thumbnail1 {
        /**
         * Index 1 is an ID custom scalar and index 3 an AWSJSON one, as in Thumbnail.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is required; key, data and moderationLabels may all be null.
         */
        public Thumbnail1(String typename, String key, String data, String moderationLabels) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.key = key;
            this.data = data;
            this.moderationLabels = moderationLabels;
        }

        /**
         * Writes key and moderationLabels through writeCustom and data through writeString,
         * matching how each was read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], key);
                    writer.writeString(FIELDS[2], data);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], moderationLabels);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Thumbnail1{")
                        .append("__typename=").append(typename)
                        .append(", key=").append(key)
                        .append(", data=").append(data)
                        .append(", moderationLabels=").append(moderationLabels)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * The instanceof test means a Thumbnail with the same values is not equal to this object.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Thumbnail1) {
                CreatePopAssessmentMutation.Thumbnail1 that = (CreatePopAssessmentMutation.Thumbnail1) o;
                return this.typename.equals(that.typename)
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        /**
         * Four rounds over typename and the three optional strings.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Mirrors Thumbnail.Mapper but builds a Thumbnail1.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Thumbnail1> {
            @Override
            public CreatePopAssessmentMutation.Thumbnail1 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String key = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String data = reader.readString(FIELDS[2]);
                final String moderationLabels = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new CreatePopAssessmentMutation.Thumbnail1(typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Caption object for SourceMedia with one optional title; a class separate from Prompt.
     */
    public static class Prompt1 {
        /**
         * Two descriptors; __typename is the only non-optional one.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String title;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * typename is checked; title is optional and may be null.
         */
        public Prompt1(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
        }

        /**
         * Writes the typename and the title, which may be null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], title);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Prompt1{")
                        .append("__typename=").append(typename)
                        .append(", title=").append(title)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Equal only to another Prompt1 with the same typename and title.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Prompt1) {
                CreatePopAssessmentMutation.Prompt1 that = (CreatePopAssessmentMutation.Prompt1) o;
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        /**
         * Two rounds; a null title contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads two strings and builds a Prompt1.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Prompt1> {
            @Override
            public CreatePopAssessmentMutation.Prompt1 map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String title = reader.readString(FIELDS[1]);
                return new CreatePopAssessmentMutation.Prompt1(typename, title);
            }
        }
    }

    /**
     * Background layout of the top-level object: optional title and body blocks, a list of
     * gradient colour strings and an optional angle.
     */
    public static class BackgroundContent {
        /**
         * Five descriptors. Index 3 is a list and index 4 a double, both optional.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Uses the Title class, whose fields match Sticker and Body but which is a distinct type.
         */
        final CreatePopAssessmentMutation.Title title;

        final CreatePopAssessmentMutation.Body body;

        /**
         * Colour strings stored as read; nothing here parses or validates them.
         */
        final List<String> gradientColors;

        /**
         * Boxed so an absent angle stays null; writeDouble receives it unchanged.
         */
        final Double gradientAngle;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; the colour list is stored by reference.
         */
        public BackgroundContent(
                String typename,
                CreatePopAssessmentMutation.Title title,
                CreatePopAssessmentMutation.Body body,
                List<String> gradientColors,
                Double gradientAngle
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.gradientColors = gradientColors;
            this.gradientAngle = gradientAngle;
        }

        /**
         * Writes the title and body through their own marshallers or as null, then the colour list
         * item by item, then the angle.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], title != null ? title.marshaller() : null);
                    writer.writeObject(FIELDS[2], body != null ? body.marshaller() : null);
                    // Each colour is cast to String and written as a plain string item.
                    writer.writeList(FIELDS[3], gradientColors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString((String) value);
                        }
                    });
                    writer.writeDouble(FIELDS[4], gradientAngle);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("BackgroundContent{")
                        .append("__typename=").append(typename)
                        .append(", title=").append(title)
                        .append(", body=").append(body)
                        .append(", gradientColors=").append(gradientColors)
                        .append(", gradientAngle=").append(gradientAngle)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * Null-safe comparison of all four optional fields; the colour list comparison is
         * order-sensitive.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.BackgroundContent) {
                CreatePopAssessmentMutation.BackgroundContent that = (CreatePopAssessmentMutation.BackgroundContent) o;
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
                        && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
            }
            return false;
        }

        /**
         * Five rounds; the nested title and body contribute their cached hashes.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (body == null) ? 0 : body.hashCode();
                h *= 1000003;
                h ^= (gradientColors == null) ? 0 : gradientColors.hashCode();
                h *= 1000003;
                h ^= (gradientAngle == null) ? 0 : gradientAngle.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Holds the Title and Body mappers for the two nested objects.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.BackgroundContent> {
            final CreatePopAssessmentMutation.Title.Mapper titleFieldMapper = new CreatePopAssessmentMutation.Title.Mapper();

            final CreatePopAssessmentMutation.Body.Mapper bodyFieldMapper = new CreatePopAssessmentMutation.Body.Mapper();

            @Override
            public CreatePopAssessmentMutation.BackgroundContent map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final CreatePopAssessmentMutation.Title title = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Title>() {
                    @Override
                    public CreatePopAssessmentMutation.Title read(ResponseReader reader) {
                        return titleFieldMapper.map(reader);
                    }
                });
                final CreatePopAssessmentMutation.Body body = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<CreatePopAssessmentMutation.Body>() {
                    @Override
                    public CreatePopAssessmentMutation.Body read(ResponseReader reader) {
                        return bodyFieldMapper.map(reader);
                    }
                });
                // Reads the colour list as plain strings, with one callback per item.
                final List<String> gradientColors = reader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // Read as a boxed Double, so a missing angle stays null.
                final Double gradientAngle = reader.readDouble(FIELDS[4]);
                return new CreatePopAssessmentMutation.BackgroundContent(typename, title, body, gradientColors, gradientAngle);
            }
        }
    }

    /**
     * Body block of the background. It has the same thirteen-field layout as Title and Sticker: a
     * required sticker type, required placement numbers and optional sizing and text.
     */
    public static class Body {
        /**
         * Thirteen descriptors. The non-optional ones are __typename, stickerType, rotation, x, y,
         * scale and textSize. The last five are held as primitive doubles for that reason, while
         * width and height are optional and boxed.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final Integer protocolVersion;

        /**
         * Required enum: the constructor rejects null, and marshaller() calls name() on it without
         * a guard.
         */
        final StickerType stickerType;

        final String resourceId;

        final String text;

        /**
         * Primitive, so a value is always present once built; equals compares it by bit pattern.
         */
        final double rotation;

        final double x;

        final double y;

        final double scale;

        final String colorHex;

        final double textSize;

        final Double width;

        final Double height;

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Checks only typename and stickerType; everything else is stored as given.
         */
        public Body(
                String typename,
                Integer protocolVersion,
                StickerType stickerType,
                String resourceId,
                String text,
                double rotation,
                double x,
                double y,
                double scale,
                String colorHex,
                double textSize,
                Double width,
                Double height
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // The Mapper converts stickerType only when non-null, so a missing type reaches this
            // check as null and is rejected with "stickerType == null".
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

        /**
         * Writes all thirteen fields in FIELDS order. Index 3 is the resourceId ID custom scalar
         * and needs the CustomTypeField cast.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], protocolVersion);
                    // No null guard, because the constructor requires stickerType.
                    writer.writeString(FIELDS[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
                    writer.writeString(FIELDS[4], text);
                    writer.writeDouble(FIELDS[5], rotation);
                    writer.writeDouble(FIELDS[6], x);
                    writer.writeDouble(FIELDS[7], y);
                    writer.writeDouble(FIELDS[8], scale);
                    writer.writeString(FIELDS[9], colorHex);
                    writer.writeDouble(FIELDS[10], textSize);
                    // width and height are boxed Doubles and are passed on unchanged, null
                    // included.
                    writer.writeDouble(FIELDS[11], width);
                    writer.writeDouble(FIELDS[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Body{")
                        .append("__typename=").append(typename)
                        .append(", protocolVersion=").append(protocolVersion)
                        .append(", stickerType=").append(stickerType)
                        .append(", resourceId=").append(resourceId)
                        .append(", text=").append(text)
                        .append(", rotation=").append(rotation)
                        .append(", x=").append(x)
                        .append(", y=").append(y)
                        .append(", scale=").append(scale)
                        .append(", colorHex=").append(colorHex)
                        .append(", textSize=").append(textSize)
                        .append(", width=").append(width)
                        .append(", height=").append(height)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Body) {
                CreatePopAssessmentMutation.Body that = (CreatePopAssessmentMutation.Body) o;
                // Mixes three styles: direct equals for the required typename and stickerType,
                // bit-pattern comparison for the five primitive doubles, and null-safe equals for
                // the optional boxed numbers and strings.
                return this.typename.equals(that.typename)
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

        /**
         * Thirteen rounds. Primitive doubles go through Double.valueOf(...).hashCode(), so 0.0
         * contributes 0 and -0.0 contributes -2147483648, in line with equals telling them apart.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads the thirteen fields and converts stickerType by name; an unknown sticker type name
         * makes StickerType.valueOf throw IllegalArgumentException.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Body> {
            @Override
            public CreatePopAssessmentMutation.Body map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Integer protocolVersion = reader.readInt(FIELDS[1]);
                final String stickerType = reader.readString(FIELDS[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = reader.readString(FIELDS[4]);
                // Primitive locals hold the five non-optional doubles, and boxed locals hold the
                // optional width and height.
                final double rotation = reader.readDouble(FIELDS[5]);
                final double x = reader.readDouble(FIELDS[6]);
                final double y = reader.readDouble(FIELDS[7]);
                final double scale = reader.readDouble(FIELDS[8]);
                final String colorHex = reader.readString(FIELDS[9]);
                final double textSize = reader.readDouble(FIELDS[10]);
                final Double width = reader.readDouble(FIELDS[11]);
                final Double height = reader.readDouble(FIELDS[12]);
                // With a missing sticker type, the null guard here skips valueOf and leaves the
                // rejection to the constructor's check.
                return new CreatePopAssessmentMutation.Body(typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Title block of the background. It has the same layout and rules as Body and Sticker but is a
     * distinct class, so a Title and a Body with matching values are not equal.
     */
    public static class Title {
        /**
         * The same descriptor set as Body: seven non-optional entries and six optional ones.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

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

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename and stickerType are checked.
         */
        public Title(
                String typename,
                Integer protocolVersion,
                StickerType stickerType,
                String resourceId,
                String text,
                double rotation,
                double x,
                double y,
                double scale,
                String colorHex,
                double textSize,
                Double width,
                Double height
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // Rejects a null sticker type; the Mapper passes null here whenever the reply lacks
            // one.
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

        /**
         * Thirteen writes in FIELDS order, mirroring Title.Mapper's reads index by index.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], protocolVersion);
                    writer.writeString(FIELDS[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
                    writer.writeString(FIELDS[4], text);
                    writer.writeDouble(FIELDS[5], rotation);
                    writer.writeDouble(FIELDS[6], x);
                    writer.writeDouble(FIELDS[7], y);
                    writer.writeDouble(FIELDS[8], scale);
                    writer.writeString(FIELDS[9], colorHex);
                    writer.writeDouble(FIELDS[10], textSize);
                    writer.writeDouble(FIELDS[11], width);
                    writer.writeDouble(FIELDS[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Title{")
                        .append("__typename=").append(typename)
                        .append(", protocolVersion=").append(protocolVersion)
                        .append(", stickerType=").append(stickerType)
                        .append(", resourceId=").append(resourceId)
                        .append(", text=").append(text)
                        .append(", rotation=").append(rotation)
                        .append(", x=").append(x)
                        .append(", y=").append(y)
                        .append(", scale=").append(scale)
                        .append(", colorHex=").append(colorHex)
                        .append(", textSize=").append(textSize)
                        .append(", width=").append(width)
                        .append(", height=").append(height)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        /**
         * The same comparison rules as Body; the instanceof test limits equality to Title objects.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Title) {
                CreatePopAssessmentMutation.Title that = (CreatePopAssessmentMutation.Title) o;
                return this.typename.equals(that.typename)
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

        /**
         * Because the fold matches Body's, a Title and a Body with the same values share a hash
         * code while still not being equal.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Reads the thirteen fields of one title block in FIELDS order.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Title> {
            @Override
            public CreatePopAssessmentMutation.Title map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Integer protocolVersion = reader.readInt(FIELDS[1]);
                final String stickerType = reader.readString(FIELDS[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = reader.readString(FIELDS[4]);
                final double rotation = reader.readDouble(FIELDS[5]);
                final double x = reader.readDouble(FIELDS[6]);
                final double y = reader.readDouble(FIELDS[7]);
                final double scale = reader.readDouble(FIELDS[8]);
                final String colorHex = reader.readString(FIELDS[9]);
                final double textSize = reader.readDouble(FIELDS[10]);
                final Double width = reader.readDouble(FIELDS[11]);
                final Double height = reader.readDouble(FIELDS[12]);
                // Converts the sticker type name and builds the Title. valueOf throws on an
                // unknown name, and the constructor rejects a missing one.
                return new CreatePopAssessmentMutation.Title(typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * One item of the top-level stickers list, with the same thirteen fields and rules as Title
     * and Body.
     */
    public static class Sticker {
        /**
         * Thirteen descriptors; index 2 (stickerType, an enum name) and index 3 (resourceId, an ID
         * custom scalar) are the entries the marshaller and Mapper treat specially.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("protocolVersion", "protocolVersion", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("stickerType", "stickerType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("resourceId", "resourceId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("rotation", "rotation", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("x", "x", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("y", "y", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("scale", "scale", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("colorHex", "colorHex", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("textSize", "textSize", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forDouble("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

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

        private volatile String toStringCache;

        private volatile int hashCodeCache;

        private volatile boolean hashCodeComputed;

        /**
         * Validates typename and stickerType; the eleven other values are stored without checks.
         */
        public Sticker(
                String typename,
                Integer protocolVersion,
                StickerType stickerType,
                String resourceId,
                String text,
                double rotation,
                double x,
                double y,
                double scale,
                String colorHex,
                double textSize,
                Double width,
                Double height
        ) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
            // The sticker type is required, so a null coming from the reply is rejected here.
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

        /**
         * Returns a marshaller that the parent's ListWriter calls once per list item.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeInt(FIELDS[1], protocolVersion);
                    // Writes the enum constant's name, which StickerType.valueOf in the Mapper
                    // turns back into the constant.
                    writer.writeString(FIELDS[2], stickerType.name());
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], resourceId);
                    writer.writeString(FIELDS[4], text);
                    writer.writeDouble(FIELDS[5], rotation);
                    writer.writeDouble(FIELDS[6], x);
                    writer.writeDouble(FIELDS[7], y);
                    writer.writeDouble(FIELDS[8], scale);
                    writer.writeString(FIELDS[9], colorHex);
                    writer.writeDouble(FIELDS[10], textSize);
                    writer.writeDouble(FIELDS[11], width);
                    writer.writeDouble(FIELDS[12], height);
                }
            };
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                StringBuilder builder = new StringBuilder("Sticker{")
                        .append("__typename=").append(typename)
                        .append(", protocolVersion=").append(protocolVersion)
                        .append(", stickerType=").append(stickerType)
                        .append(", resourceId=").append(resourceId)
                        .append(", text=").append(text)
                        .append(", rotation=").append(rotation)
                        .append(", x=").append(x)
                        .append(", y=").append(y)
                        .append(", scale=").append(scale)
                        .append(", colorHex=").append(colorHex)
                        .append(", textSize=").append(textSize)
                        .append(", width=").append(width)
                        .append(", height=").append(height)
                        .append("}");
                toStringCache = builder.toString();
            }
            return toStringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CreatePopAssessmentMutation.Sticker) {
                CreatePopAssessmentMutation.Sticker that = (CreatePopAssessmentMutation.Sticker) o;
                // Two stickers whose x values are 0.0 and -0.0 compare unequal, because the
                // primitive doubles are compared by bit pattern rather than with ==.
                return this.typename.equals(that.typename)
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

        /**
         * Thirteen rounds. Once computed, the value is cached, so the parent's List.hashCode over
         * stickers reuses each item's stored hash on later calls.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (protocolVersion == null) ? 0 : protocolVersion.hashCode();
                h *= 1000003;
                h ^= stickerType.hashCode();
                h *= 1000003;
                h ^= (resourceId == null) ? 0 : resourceId.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(rotation).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(x).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(y).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(scale).hashCode();
                h *= 1000003;
                h ^= (colorHex == null) ? 0 : colorHex.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(textSize).hashCode();
                h *= 1000003;
                h ^= (width == null) ? 0 : width.hashCode();
                h *= 1000003;
                h ^= (height == null) ? 0 : height.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        /**
         * Called once per list element by the parent's ListReader, always through the single
         * stickerFieldMapper the parent holds.
         */
        public static final class Mapper implements ResponseFieldMapper<CreatePopAssessmentMutation.Sticker> {
            @Override
            public CreatePopAssessmentMutation.Sticker map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final Integer protocolVersion = reader.readInt(FIELDS[1]);
                final String stickerType = reader.readString(FIELDS[2]);
                final String resourceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = reader.readString(FIELDS[4]);
                final double rotation = reader.readDouble(FIELDS[5]);
                final double x = reader.readDouble(FIELDS[6]);
                final double y = reader.readDouble(FIELDS[7]);
                final double scale = reader.readDouble(FIELDS[8]);
                final String colorHex = reader.readString(FIELDS[9]);
                final double textSize = reader.readDouble(FIELDS[10]);
                final Double width = reader.readDouble(FIELDS[11]);
                final Double height = reader.readDouble(FIELDS[12]);
                // Builds the Sticker. An unknown sticker type name throws from valueOf, and a
                // missing one is rejected by the constructor.
                return new CreatePopAssessmentMutation.Sticker(typename, protocolVersion, stickerType != null ? StickerType.valueOf(stickerType) : null, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }
}
