/*
 * Describes the OnReadMessage GraphQL subscription for the Apollo Android runtime. It carries the
 * subscription text, a fixed operation id and name, and the two required ID variables, and it
 * turns each pushed payload into an immutable tree of nested value classes. Data.Mapper reads the
 * root field and hands each nested object or list item to the Mapper of that item's class. Each
 * Mapper reads values in the index order of its class's FIELDS array and passes them to a
 * constructor that rejects nulls in required fields. Each marshaller writes the same fields back
 * in the same index order, so FIELDS, constructor, Mapper and marshaller of a class must stay
 * aligned. Every value class caches its toString and hashCode lazily in volatile fields, which
 * works because all of its data fields are final.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.PoliticalLeaning;
import app.model.HabitFrequency;
import app.model.AccountType;
import app.model.Religion;
import app.model.DrinkingFrequency;
import app.model.Zodiac;
import app.model.SmokingFrequency;
import app.model.StickerType;
import app.model.EducationLevel;
import app.model.Ethnicity;
import app.model.ExerciseFrequency;
import app.model.VotingPreference;
import app.model.Gender;
import app.model.DatingIntent;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.MediaType;
import app.model.Pets;
import app.model.CustomType;

/**
 * Implements the library's Subscription contract. The runtime asks this object for its document,
 * id, name, variables and response mapper, and calls wrapData to turn a mapped Operation.Data back
 * into this class's Data. An instance is built either through the two-argument constructor or
 * through Builder, and both paths reject a null id before any Variables exist.
 */
public final class OnReadMessageSubscription implements Subscription {
    /**
     * Subscription text sent to the server. Its selection sets fix which response keys exist at
     * each level, and every nested class below reads exactly the keys selected at its level, in
     * the same order. Adding or removing a selection here needs a matching change to the FIELDS
     * array, constructor, mapper and marshaller of the class at that level. Every object level
     * selects __typename, which is why every nested class has a required typename field.
     */
    private static final String OPERATION_DEFINITION = "subscription OnReadMessage($conversationId: ID!, $sourceUserId: ID!) {\n"
            + "  onReadMessage(conversationId: $conversationId, sourceUserId: $sourceUserId) {\n"
            + "    __typename\n"
            + "    conversationId\n"
            + "    sourceUserId\n"
            + "    targetUserId\n"
            + "    createdAt\n"
            + "    conversation {\n"
            + "      __typename\n"
            + "      conversationId\n"
            + "      createdAt\n"
            + "      members\n"
            + "      names\n"
            + "      lastActive\n"
            + "      locations {\n"
            + "        __typename\n"
            + "        lat\n"
            + "        lon\n"
            + "      }\n"
            + "    }\n"
            + "    targetPublicProfile {\n"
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
            + "    targetLocation {\n"
            + "      __typename\n"
            + "      lat\n"
            + "      lon\n"
            + "    }\n"
            + "    targetName\n"
            + "    lastActive\n"
            + "    lastRead\n"
            + "    lastMessage {\n"
            + "      __typename\n"
            + "      sourceUserId\n"
            + "      conversationId\n"
            + "      messageType\n"
            + "      text\n"
            + "      contentId\n"
            + "      createdAt\n"
            + "      received\n"
            + "      reactions {\n"
            + "        __typename\n"
            + "        reaction\n"
            + "        sourceUserId\n"
            + "      }\n"
            + "      openingMessage\n"
            + "      contentAspectRatio\n"
            + "      stickers {\n"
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
            + "      sourceLocation {\n"
            + "        __typename\n"
            + "        lat\n"
            + "        lon\n"
            + "      }\n"
            + "      backgroundContent {\n"
            + "        __typename\n"
            + "        title {\n"
            + "          __typename\n"
            + "          protocolVersion\n"
            + "          stickerType\n"
            + "          resourceId\n"
            + "          text\n"
            + "          rotation\n"
            + "          x\n"
            + "          y\n"
            + "          scale\n"
            + "          colorHex\n"
            + "          textSize\n"
            + "          width\n"
            + "          height\n"
            + "        }\n"
            + "        body {\n"
            + "          __typename\n"
            + "          protocolVersion\n"
            + "          stickerType\n"
            + "          resourceId\n"
            + "          text\n"
            + "          rotation\n"
            + "          x\n"
            + "          y\n"
            + "          scale\n"
            + "          colorHex\n"
            + "          textSize\n"
            + "          width\n"
            + "          height\n"
            + "        }\n"
            + "        gradientColors\n"
            + "        gradientAngle\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * Single shared name object. name() returns the operation name exactly as written after the
     * subscription keyword in OPERATION_DEFINITION, so the two strings must be changed together.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "OnReadMessage";
        }
    };

    /**
     * Built once in the constructor from the two checked ids and never replaced. variables()
     * returns this same instance on every call, so its map and marshaller always describe the ids
     * the subscription was created with.
     */
    private final Variables variables;

    /**
     * Both variables are declared ID! in the document, so a null id is rejected here with the
     * shown message before Variables is built. Utils.checkNotNull throws NullPointerException in
     * that case. Only null is checked, so an empty string is accepted and passed on as is.
     */
    public OnReadMessageSubscription(String conversationId, String sourceUserId) {
        Utils.checkNotNull(conversationId, "conversationId == null");
        Utils.checkNotNull(sourceUserId, "sourceUserId == null");
        variables = new Variables(conversationId, sourceUserId);
    }

    /**
     * Returns the constant text unchanged. Variable values are not substituted into the text: it
     * keeps the $conversationId and $sourceUserId placeholders, and the values travel separately
     * through variables().
     */
    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    /**
     * Returns a fixed identifier string for this operation. It does not depend on the variables,
     * so every instance reports the same value, and nothing in this class recomputes it when
     * OPERATION_DEFINITION is edited.
     */
    @Override
    public String operationId() {
        return "68a57516eec07b1a308212a6440575692f51b993409c5a6f3b8a4d4d04cee572";
    }

    /**
     * Returns the shared OPERATION_NAME instance rather than building a new object on each call.
     */
    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Gives the runtime a fresh Data.Mapper on each call. Each new mapper builds its own chain of
     * nested mappers through field initializers, so mappers from different calls share no state.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Casts the mapped result to this class's Data and passes it through passThrough unchanged.
     * Data produced for another operation would make the cast throw ClassCastException, so the
     * runtime must pair this call with the mapper returned by responseFieldMapper.
     */
    @Override
    public Object wrapData(Operation.Data operationData) {
        return passThrough(((Data) operationData));
    }

    /**
     * Returns the same Variables object that the constructor built.
     */
    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Starts an empty Builder. Both ids must be set before build() is called, or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Identity step used by wrapData. It returns its argument as is, so the wrapped value and the
     * mapped Data are the same object, and a null argument comes back as null.
     */
    public Data passThrough(Data data) {
        return data;
    }

    /**
     * Holds the two ids in two forms: plain fields that marshaller() writes as input fields, and
     * valueMap for callers that read variables by name. The constructor is package-private, so
     * code outside the package obtains a Variables only from a subscription, whose constructor has
     * already null-checked both ids.
     */
    public static final class Variables extends Operation.Variables {
        private final String conversationId;

        private final String sourceUserId;

        /**
         * LinkedHashMap keeps insertion order, so valueMap() yields conversationId before
         * sourceUserId. The field is transient, so Java serialization of a Variables skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Fills the map with the same two values as the fields, so marshaller() and valueMap()
         * always agree. No null check is made here because the enclosing constructor has already
         * made it.
         */
        Variables(String conversationId, String sourceUserId) {
            this.conversationId = conversationId;
            this.sourceUserId = sourceUserId;
            this.valueMap.put("conversationId", conversationId);
            this.valueMap.put("sourceUserId", sourceUserId);
        }

        /**
         * Each call returns a new anonymous marshaller that writes both ids under their variable
         * names, in the same order as the map. Although both variables are declared as ID in the
         * document, each is written with writeString.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter d) throws IOException {
                    // Names written here must match the $ names in OPERATION_DEFINITION and the
                    // variableName entries in Data.FIELDS, or the server would not bind the values
                    // to the onReadMessage arguments.
                    d.writeString("conversationId", conversationId);
                    d.writeString("sourceUserId", sourceUserId);
                }
            };
        }

        /**
         * Returns a read-only view over the map. Attempts to change the view throw
         * UnsupportedOperationException, and the backing map is not changed after the constructor,
         * so the view always shows the two ids.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of a mapped payload. It holds only the onReadMessage object, which may be null because
     * the root field is marked optional in FIELDS.
     */
    public static class Data implements Operation.Data {
        /**
         * Single root descriptor, assigned in the static block below because its argument map has
         * to be assembled first.
         */
        static final ResponseField[] FIELDS;

        static {
            // Both subscription variables are passed on as arguments of onReadMessage
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(2);
            // Each argument value is a two-entry map with kind Variable and a variableName. This
            // marks the argument as a reference to the operation variable of that name rather than
            // a literal value, so the id comes from Variables for every subscription instance.
            UnmodifiableMapBuilder conversationIdArgument = new UnmodifiableMapBuilder<>(2);
            conversationIdArgument.put("kind", "Variable");
            conversationIdArgument.put("variableName", "conversationId");
            arguments.put("conversationId", conversationIdArgument.build());
            // Same shape as the conversationId entry, pointing at the sourceUserId variable. Both
            // entries go into one two-slot builder, matching the two arguments that onReadMessage
            // takes in the document.
            UnmodifiableMapBuilder sourceUserIdArgument = new UnmodifiableMapBuilder<>(2);
            sourceUserIdArgument.put("kind", "Variable");
            sourceUserIdArgument.put("variableName", "sourceUserId");
            arguments.put("sourceUserId", sourceUserIdArgument.build());
            // The root field gets the built argument map, and its fourth argument, true, marks it
            // optional. A null onReadMessage is therefore accepted by the mapper, the constructor
            // and the marshaller alike.
            FIELDS = new ResponseField[] {
                    ResponseField.forObject("onReadMessage", "onReadMessage", arguments.build(), true, Collections.emptyList())
            };
        }

        /**
         * May be null. getOnReadMessage returns it as is, so callers must check it before reading
         * nested fields.
         */
        final OnReadMessage onReadMessage;

        /**
         * Filled on the first toString call and reused afterwards. The field is volatile, so a
         * string written by one thread is seen by others. If two threads race, each builds an
         * equal string.
         */
        private volatile String toStringCache;

        /**
         * Holds the cached hash. It is written before hashCodeComputed is set, and both fields are
         * volatile, so a thread that sees the flag as true also sees this value.
         */
        private volatile int hashCodeValue;

        /**
         * Guards the cached hash. A computed hash of 0 is still cached, because the flag records
         * that the computation happened, not the value itself.
         */
        private volatile boolean hashCodeComputed;

        /**
         * Stores the root without a check, since the root field is optional.
         */
        public Data(OnReadMessage onReadMessage) {
            this.onReadMessage = onReadMessage;
        }

        public OnReadMessage getOnReadMessage() {
            return this.onReadMessage;
        }

        /**
         * Writes the single root field.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // When the root is null, null is passed in place of a nested marshaller, so
                    // nothing is called on a missing object and the field is written as null.
                    writer.writeObject(FIELDS[0], onReadMessage != null ? onReadMessage.marshaller() : null);
                }
            };
        }

        /**
         * Builds the string once from onReadMessage's own toString, so the root string nests the
         * whole tree. A null root prints as Data{onReadMessage=null}.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "onReadMessage=" + onReadMessage
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The identity check returns early. Any object that is not a Data is unequal, and null is
         * unequal too because instanceof is false for null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two roots match when both are null or when OnReadMessage.equals says so, and
                // that method compares the whole nested tree.
                return ((this.onReadMessage == null) ? (that.onReadMessage == null) : this.onReadMessage.equals(that.onReadMessage));
            }
            return false;
        }

        /**
         * Follows the same scheme as every class here: start at 1, then multiply by 1000003 and
         * xor in one field's hash for each field.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // With a null root: 1 * 1000003 = 1000003, and xor 0 leaves 1000003. With a root
                // present, the result is 1000003 xored with the root's hash.
                h *= 1000003;
                h ^= (onReadMessage == null) ? 0 : onReadMessage.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Maps the root object with one OnReadMessage.Mapper, created together with this mapper
         * and reused for every payload this mapper maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final OnReadMessage.Mapper onReadMessageFieldMapper = new OnReadMessage.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject calls the inner reader only when the field holds an object. For a
                // null field value the result is null, and Data is built with a null root.
                final OnReadMessage onReadMessage = responseReader.readObject(FIELDS[0], new ResponseReader.ObjectReader<OnReadMessage>() {
                    @Override
                    public OnReadMessage read(ResponseReader reader) {
                        return onReadMessageFieldMapper.map(reader);
                    }
                });
                // Mapping either completes with a full tree or stops with the first exception
                // thrown by a nested constructor or enum lookup. No partial Data is returned.
                return new Data(onReadMessage);
            }
        }
    }

    /**
     * Payload of one read event: conversation and user ids, creation time and two more timestamps
     * as strings, plus optional nested conversation, profile, location and last message. The five
     * leading fields are required and checked in the constructor; the other seven may be null.
     */
    public static class OnReadMessage {
        /**
         * Index order here is the contract for both the mapper and the marshaller. Indexes 1 to 3
         * are ID custom fields that both sides cast to CustomTypeField, so reordering entries
         * would make those casts throw ClassCastException. The fourth argument, true, marks a
         * field optional, which matches the constructor null-checking only indexes 0 to 4.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("targetUserId", "targetUserId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
                ResponseField.forObject("conversation", "conversation", null, true, Collections.emptyList()),
                ResponseField.forObject("targetPublicProfile", "targetPublicProfile", null, true, Collections.emptyList()),
                ResponseField.forObject("targetLocation", "targetLocation", null, true, Collections.emptyList()),
                ResponseField.forString("targetName", "targetName", null, true, Collections.emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
                ResponseField.forString("lastRead", "lastRead", null, true, Collections.emptyList()),
                ResponseField.forObject("lastMessage", "lastMessage", null, true, Collections.emptyList())
        };

        /**
         * Value of __typename from the response. It is required, so equals and hashCode use it
         * without a null guard.
         */
        final String typename;

        final String conversationId;

        final String sourceUserId;

        /**
         * Required ID kept as a string. It is read and written through the CustomTypeField at
         * index 3.
         */
        final String targetUserId;

        /**
         * Required timestamp kept as the raw response string. This class does no parsing, so two
         * values that differ only in formatting compare unequal.
         */
        final String createdAt;

        /**
         * The four nested objects in this class may be null. Each has its own mapper and
         * marshaller, and equals and hashCode treat null as a value of its own.
         */
        final Conversation conversation;

        final TargetPublicProfile targetPublicProfile;

        final TargetLocation targetLocation;

        final String targetName;

        final String lastActive;

        /**
         * Optional timestamp string, exposed through lastRead(), the only getter on this class.
         */
        final String lastRead;

        final LastMessage lastMessage;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Required arguments are checked in parameter order, so when several are null the
         * exception names the first of them, for example __typename before conversationId. Nested
         * objects and the later strings are stored without checks.
         */
        public OnReadMessage(String typename, String conversationId, String sourceUserId,
                String targetUserId, String createdAt, Conversation conversation,
                TargetPublicProfile targetPublicProfile, TargetLocation targetLocation,
                String targetName, String lastActive, String lastRead, LastMessage lastMessage) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
            this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
            this.targetUserId = Utils.checkNotNull(targetUserId, "targetUserId == null");
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.conversation = conversation;
            this.targetPublicProfile = targetPublicProfile;
            this.targetLocation = targetLocation;
            this.targetName = targetName;
            this.lastActive = lastActive;
            this.lastRead = lastRead;
            this.lastMessage = lastMessage;
        }

        /**
         * Returns the stored string, which may be null. The other fields have no getter here and
         * are reachable only from code in the same package.
         */
        public String lastRead() {
            return this.lastRead;
        }

        /**
         * Writes the twelve fields in FIELDS order, indexes 0 to 11. ID fields go through
         * writeCustom with their CustomTypeField descriptor, and each nested object is written
         * through its own marshaller, or as null when absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], sourceUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], targetUserId);
                    writer.writeString(FIELDS[4], createdAt);
                    // The null guards here mirror the optional flags in FIELDS. Calling
                    // marshaller() on an absent nested object would throw NullPointerException, so
                    // a null is written in its place.
                    writer.writeObject(FIELDS[5], conversation != null ? conversation.marshaller() : null);
                    writer.writeObject(FIELDS[6], targetPublicProfile != null ? targetPublicProfile.marshaller() : null);
                    writer.writeObject(FIELDS[7], targetLocation != null ? targetLocation.marshaller() : null);
                    writer.writeString(FIELDS[8], targetName);
                    writer.writeString(FIELDS[9], lastActive);
                    writer.writeString(FIELDS[10], lastRead);
                    writer.writeObject(FIELDS[11], lastMessage != null ? lastMessage.marshaller() : null);
                }
            };
        }

        /**
         * Nested objects are appended through their own toString, so the first call on a deep tree
         * fills every nested cache as well. Later calls return the stored string without walking
         * the tree.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "OnReadMessage{"
                        + "__typename=" + typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "sourceUserId=" + sourceUserId + ", "
                        + "targetUserId=" + targetUserId + ", "
                        + "createdAt=" + createdAt + ", "
                        + "conversation=" + conversation + ", "
                        + "targetPublicProfile=" + targetPublicProfile + ", "
                        + "targetLocation=" + targetLocation + ", "
                        + "targetName=" + targetName + ", "
                        + "lastActive=" + lastActive + ", "
                        + "lastRead=" + lastRead + ", "
                        + "lastMessage=" + lastMessage
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The identity check returns early. Otherwise only another OnReadMessage can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OnReadMessage) {
                OnReadMessage that = (OnReadMessage) o;
                // Required fields are compared directly, since the constructor guarantees they are
                // non-null. Optional fields use the null-aware pattern, so two nulls count as
                // equal and null never equals a value. The && chain stops at the first mismatch.
                return this.typename.equals(that.typename)
                        && this.conversationId.equals(that.conversationId)
                        && this.sourceUserId.equals(that.sourceUserId)
                        && this.targetUserId.equals(that.targetUserId)
                        && this.createdAt.equals(that.createdAt)
                        && ((this.conversation == null) ? (that.conversation == null) : this.conversation.equals(that.conversation))
                        && ((this.targetPublicProfile == null) ? (that.targetPublicProfile == null) : this.targetPublicProfile.equals(that.targetPublicProfile))
                        && ((this.targetLocation == null) ? (that.targetLocation == null) : this.targetLocation.equals(that.targetLocation))
                        && ((this.targetName == null) ? (that.targetName == null) : this.targetName.equals(that.targetName))
                        && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
                        && ((this.lastRead == null) ? (that.lastRead == null) : this.lastRead.equals(that.lastRead))
                        && ((this.lastMessage == null) ? (that.lastMessage == null) : this.lastMessage.equals(that.lastMessage));
            }
            return false;
        }

        /**
         * Folds all twelve fields in FIELDS order into the hash. The order matters: swapping two
         * fields would change the result.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // Required fields are hashed without a null guard. An absent optional field
                // contributes 0, so it still takes part in the multiply step. Int overflow simply
                // wraps, which keeps the value consistent with equals.
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= conversationId.hashCode();
                h *= 1000003;
                h ^= sourceUserId.hashCode();
                h *= 1000003;
                h ^= targetUserId.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= (conversation == null) ? 0 : conversation.hashCode();
                h *= 1000003;
                h ^= (targetPublicProfile == null) ? 0 : targetPublicProfile.hashCode();
                h *= 1000003;
                h ^= (targetLocation == null) ? 0 : targetLocation.hashCode();
                h *= 1000003;
                h ^= (targetName == null) ? 0 : targetName.hashCode();
                h *= 1000003;
                h ^= (lastActive == null) ? 0 : lastActive.hashCode();
                h *= 1000003;
                h ^= (lastRead == null) ? 0 : lastRead.hashCode();
                h *= 1000003;
                h ^= (lastMessage == null) ? 0 : lastMessage.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds one mapper per nested object type. They are created once with this mapper, so
         * repeated calls to map reuse them.
         */
        public static final class Mapper implements ResponseFieldMapper<OnReadMessage> {
            final Conversation.Mapper conversationFieldMapper = new Conversation.Mapper();

            final TargetPublicProfile.Mapper targetPublicProfileFieldMapper = new TargetPublicProfile.Mapper();

            final TargetLocation.Mapper targetLocationFieldMapper = new TargetLocation.Mapper();

            final LastMessage.Mapper lastMessageFieldMapper = new LastMessage.Mapper();

            /**
             * Reads each field by its FIELDS index, in descriptor order. A required field that
             * comes back null makes the constructor throw rather than produce a partial object.
             */
            @Override
            public OnReadMessage map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // The ID values are read through the same CustomTypeField descriptors, at indexes
                // 1 to 3, that the marshaller casts, and are assigned to String locals.
                final String conversationId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String sourceUserId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                final String targetUserId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String createdAt = responseReader.readString(FIELDS[4]);
                // Each nested readObject delegates to the matching field mapper. An absent object
                // comes back as null, which the constructor accepts for these four fields.
                final Conversation conversation = responseReader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Conversation>() {
                    @Override
                    public Conversation read(ResponseReader reader) {
                        return conversationFieldMapper.map(reader);
                    }
                });
                final TargetPublicProfile targetPublicProfile = responseReader.readObject(FIELDS[6], new ResponseReader.ObjectReader<TargetPublicProfile>() {
                    @Override
                    public TargetPublicProfile read(ResponseReader reader) {
                        return targetPublicProfileFieldMapper.map(reader);
                    }
                });
                final TargetLocation targetLocation = responseReader.readObject(FIELDS[7], new ResponseReader.ObjectReader<TargetLocation>() {
                    @Override
                    public TargetLocation read(ResponseReader reader) {
                        return targetLocationFieldMapper.map(reader);
                    }
                });
                // Plain optional strings. A null from the reader is kept, and no default value is
                // substituted.
                final String targetName = responseReader.readString(FIELDS[8]);
                final String lastActive = responseReader.readString(FIELDS[9]);
                final String lastRead = responseReader.readString(FIELDS[10]);
                final LastMessage lastMessage = responseReader.readObject(FIELDS[11], new ResponseReader.ObjectReader<LastMessage>() {
                    @Override
                    public LastMessage read(ResponseReader reader) {
                        return lastMessageFieldMapper.map(reader);
                    }
                });
                // Arguments are passed in constructor parameter order, which is also the FIELDS
                // order.
                return new OnReadMessage(__typename, conversationId, sourceUserId, targetUserId, createdAt, conversation, targetPublicProfile, targetLocation, targetName, lastActive, lastRead, lastMessage);
            }
        }
    }

    /**
     * Conversation summary inside the event. The id and creation time are required; members,
     * names, lastActive and locations may be null. members holds ID values, names holds plain
     * strings, and locations holds Location objects.
     */
    public static class Conversation {
        /**
         * members, names and locations are list fields. The element type is not in the descriptor
         * but in the ListWriter and ListReader callbacks of marshaller and Mapper, which must
         * agree: members as ID custom values, names as strings, locations as objects.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
                ResponseField.forList("members", "members", null, true, Collections.emptyList()),
                ResponseField.forList("names", "names", null, true, Collections.emptyList()),
                ResponseField.forString("lastActive", "lastActive", null, true, Collections.emptyList()),
                ResponseField.forList("locations", "locations", null, true, Collections.emptyList())
        };

        final String typename;

        final String conversationId;

        final String createdAt;

        /**
         * The list object passed in is stored by reference. equals and hashCode rely on
         * List.equals and List.hashCode, which depend on element order.
         */
        final List<String> members;

        final List<String> names;

        final String lastActive;

        /**
         * List of nested Location objects, written and read item by item through Location's own
         * marshaller and mapper.
         */
        final List<Location> locations;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Only the first three arguments are checked. The three lists and lastActive are stored as
         * given, null included.
         */
        public Conversation(String typename, String conversationId, String createdAt,
                List<String> members, List<String> names, String lastActive,
                List<Location> locations) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.members = members;
            this.names = names;
            this.lastActive = lastActive;
            this.locations = locations;
        }

        /**
         * Writes the three scalars first, then each list through a callback called once per
         * element. A null list is passed to writeList as is, and the callback is not used for it.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], conversationId);
                    writer.writeString(FIELDS[2], createdAt);
                    writer.writeList(FIELDS[3], members, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // members items are written as ID custom values rather than plain
                            // strings, matching the readCustomType call in the mapper.
                            listItemWriter.writeCustom(CustomType.ID, value);
                        }
                    });
                    writer.writeList(FIELDS[4], names, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(value);
                        }
                    });
                    writer.writeString(FIELDS[5], lastActive);
                    writer.writeList(FIELDS[6], locations, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item is cast to Location and written through its own
                            // marshaller. An item of another type would make the cast throw
                            // ClassCastException.
                            listItemWriter.writeObject(((Location) value).marshaller());
                        }
                    });
                }
            };
        }

        /**
         * Lists print through their own toString, for example members=[u1, u2], and a null list
         * prints as null.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Conversation{"
                        + "__typename=" + typename + ", "
                        + "conversationId=" + conversationId + ", "
                        + "createdAt=" + createdAt + ", "
                        + "members=" + members + ", "
                        + "names=" + names + ", "
                        + "lastActive=" + lastActive + ", "
                        + "locations=" + locations
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The identity check returns early; otherwise only another Conversation can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Conversation) {
                Conversation that = (Conversation) o;
                // List fields are compared element by element in order, so the same members in
                // another order make two conversations unequal.
                return this.typename.equals(that.typename)
                        && this.conversationId.equals(that.conversationId)
                        && this.createdAt.equals(that.createdAt)
                        && ((this.members == null) ? (that.members == null) : this.members.equals(that.members))
                        && ((this.names == null) ? (that.names == null) : this.names.equals(that.names))
                        && ((this.lastActive == null) ? (that.lastActive == null) : this.lastActive.equals(that.lastActive))
                        && ((this.locations == null) ? (that.locations == null) : this.locations.equals(that.locations));
            }
            return false;
        }

        /**
         * Hashes the seven fields in FIELDS order. List hashes depend on element order, so [a, b]
         * and [b, a] contribute different values, consistent with List.equals.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= conversationId.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= (members == null) ? 0 : members.hashCode();
                h *= 1000003;
                h ^= (names == null) ? 0 : names.hashCode();
                h *= 1000003;
                h ^= (lastActive == null) ? 0 : lastActive.hashCode();
                h *= 1000003;
                h ^= (locations == null) ? 0 : locations.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * One Location.Mapper is created with this mapper and shared by every item of the
         * locations list.
         */
        public static final class Mapper implements ResponseFieldMapper<Conversation> {
            final Location.Mapper locationFieldMapper = new Location.Mapper();

            @Override
            public Conversation map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String conversationId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String createdAt = responseReader.readString(FIELDS[2]);
                // Each members item is read as an ID custom value. A null list field yields a null
                // list.
                final List<String> members = responseReader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readCustomType(CustomType.ID);
                    }
                });
                // names items are read as plain strings, in response order.
                final List<String> names = responseReader.readList(FIELDS[4], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final String lastActive = responseReader.readString(FIELDS[5]);
                // Each locations item is an object, so the list reader wraps an object reader that
                // passes the item's own reader to locationFieldMapper.
                final List<Location> locations = responseReader.readList(FIELDS[6], new ResponseReader.ListReader<Location>() {
                    @Override
                    public Location read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
                            @Override
                            public Location read(ResponseReader reader) {
                                return locationFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments are passed in FIELDS order.
                return new Conversation(__typename, conversationId, createdAt, members, names, lastActive, locations);
            }
        }
    }

    /**
     * Latitude and longitude pair used for the conversation's locations list. Both coordinates are
     * primitive doubles, so they cannot be null.
     */
    public static class Location {
        /**
         * lat and lon are non-optional. The mapper unboxes them into primitives, so a response
         * without a number for either cannot be mapped.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename can be null-checked; the coordinates are primitives and accept any double,
         * including NaN.
         */
        public Location(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes typename, then lat and lon at indexes 1 and 2.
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

        /**
         * Uses Java's default double formatting. For example, typename T with lat 1.5 and lon -2.0
         * prints Location{__typename=T, lat=1.5, lon=-2.0}.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Location{"
                        + "__typename=" + typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only a Location can be equal. A TargetLocation or SourceLocation with the same values is
         * not, because the instanceof check names this class.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location) {
                Location that = (Location) o;
                // Coordinates are compared by bit pattern rather than with ==, so NaN equals NaN
                // while 0.0 and -0.0 differ. This keeps equals consistent with hashCode below.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        /**
         * Double.valueOf(x).hashCode() xors the high and low halves of the bit pattern. For 1.0
         * that is 1072693248, for 0.0 it is 0, and for -0.0 it is -2147483648, so the two zeros
         * hash apart just as they compare apart.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * readDouble returns a boxed value, which is unboxed when assigned to the primitive
         * locals, so a null from the reader fails there.
         */
        public static final class Mapper implements ResponseFieldMapper<Location> {
            @Override
            public Location map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final double lat = responseReader.readDouble(FIELDS[1]);
                final double lon = responseReader.readDouble(FIELDS[2]);
                return new Location(__typename, lat, lon);
            }
        }
    }

    /**
     * Same shape and rules as Location, kept as its own type for the event's targetLocation
     * selection. Unlike the profile's location, the event's targetLocation object is optional,
     * though its lat and lon are required once it is present.
     */
    public static class TargetLocation {
        /**
         * Three descriptors, with typename first and both coordinates required. The marshaller and
         * the mapper use indexes 0 to 2 in this order.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename; lat and lon are stored as given.
         */
        public TargetLocation(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes typename and both coordinates in FIELDS order.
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

        /**
         * Cached after the first call. The coordinates print with Java's double formatting, for
         * example lat=0.0.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "TargetLocation{"
                        + "__typename=" + typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another TargetLocation can be equal; values alone are not enough.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TargetLocation) {
                TargetLocation that = (TargetLocation) o;
                // Bit-pattern comparison, as in Location: -0.0 does not equal 0.0, and NaN equals
                // NaN.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        /**
         * Three folding steps. With typename A (hash 65): 1000003 xor 65 gives 999938, and then
         * the two coordinate hashes are folded in with a multiply by 1000003 before each.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads typename and the two required coordinates in FIELDS order, then builds the value.
         */
        public static final class Mapper implements ResponseFieldMapper<TargetLocation> {
            @Override
            public TargetLocation map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final double lat = responseReader.readDouble(FIELDS[1]);
                final double lon = responseReader.readDouble(FIELDS[2]);
                return new TargetLocation(__typename, lat, lon);
            }
        }
    }

    /**
     * Public profile of the other user in the event. Required: typename, gender, name, birthday
     * and location; everything else may be null. Enum values arrive as strings and become
     * app.model enums by constant name in the mapper; the marshaller writes them back with name().
     */
    public static class TargetPublicProfile {
        /**
         * Thirty-six descriptors at indexes 0 to 35. The marshaller and Mapper address them by
         * these numbers, so an entry inserted in the middle shifts every later index in both.
         * userId, an optional ID, and birthday, a required AWSDATETIME custom value, are read and
         * written through CustomTypeField casts at indexes 1 and 5.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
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

        final String typename;

        /**
         * Optional here even though it is an ID. The constructor stores null as is.
         */
        final String userId;

        /**
         * Required enum. The constructor checks it, and the marshaller writes gender.name() with
         * no null guard.
         */
        final Gender gender;

        final String genderIdentity;

        final String name;

        /**
         * Kept as the string value of the custom date-time field. No parsing happens in this
         * class, so equality is plain string equality.
         */
        final String birthday;

        final String bioText;

        final String education;

        final String jobTitle;

        final String employer;

        /**
         * Media items in response order; the list may be null.
         */
        final List<Medium> media;

        final List<ProfilePrompt> profilePrompts;

        /**
         * Required, unlike the event's own targetLocation. Typed as Location1 and checked in the
         * constructor.
         */
        final Location1 location;

        final String lastActive;

        /**
         * Boxed so that an absent value stays null and is distinct from false in equals and in the
         * marshaller.
         */
        final Boolean isBlocked;

        /**
         * Boxed Integer, so an absent value is null rather than 0.
         */
        final Integer height;

        final Mbti mbti;

        final Zodiac starSign;

        final ExerciseFrequency exercise;

        final AccountType profileType;

        final DatingIntent intent;

        final EducationLevel educationLevel;

        /**
         * List of enum constants, each converted by name in the mapper. A null list means the
         * field was absent.
         */
        final List<Ethnicity> ethnicity;

        final Pets pets;

        final DrinkingFrequency drinking;

        final SmokingFrequency smoking;

        final HabitFrequency cannabis;

        final VotingPreference voting;

        final PoliticalLeaning politics;

        final Religion religion;

        final KidsPreference kids;

        /**
         * Plain string, with no enum conversion, unlike the neighbouring preference fields.
         */
        final String vaccinationStatus;

        final String snapId;

        final String username;

        final Boolean isFoundingMember;

        /**
         * List of plain strings, written and read item by item.
         */
        final List<String> traits;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Null checks run in parameter order for the five required values. When gender and name
         * are both null, for example, the exception message is about gender.
         */
        public TargetPublicProfile(String typename, String userId, Gender gender,
                String genderIdentity, String name, String birthday, String bioText,
                String education, String jobTitle, String employer, List<Medium> media,
                List<ProfilePrompt> profilePrompts, Location1 location,
                String lastActive, Boolean isBlocked, Integer height, Mbti mbti, Zodiac starSign,
                ExerciseFrequency exercise, AccountType profileType, DatingIntent intent,
                EducationLevel educationLevel, List<Ethnicity> ethnicity, Pets pets,
                DrinkingFrequency drinking, SmokingFrequency smoking, HabitFrequency cannabis,
                VotingPreference voting, PoliticalLeaning politics, Religion religion, KidsPreference kids,
                String vaccinationStatus, String snapId, String username, Boolean isFoundingMember,
                List<String> traits) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.userId = userId;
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
         * Writes all 36 fields by index. Required gender and location are used without null
         * guards, which the constructor makes possible. Each optional enum is written as its
         * constant name or as null, and list items go through callbacks.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // userId may be null here, and it is still written through the custom-type
                    // path for index 1.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], userId);
                    writer.writeString(FIELDS[2], gender.name());
                    writer.writeString(FIELDS[3], genderIdentity);
                    writer.writeString(FIELDS[4], name);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], birthday);
                    writer.writeString(FIELDS[6], bioText);
                    writer.writeString(FIELDS[7], education);
                    writer.writeString(FIELDS[8], jobTitle);
                    writer.writeString(FIELDS[9], employer);
                    // Each media item is cast to Medium and written through its own marshaller.
                    writer.writeList(FIELDS[10], media, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Medium) value).marshaller());
                        }
                    });
                    writer.writeList(FIELDS[11], profilePrompts, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ProfilePrompt) value).marshaller());
                        }
                    });
                    // location.marshaller() is called directly; the constructor's null check keeps
                    // this call from throwing NullPointerException.
                    writer.writeObject(FIELDS[12], location.marshaller());
                    writer.writeString(FIELDS[13], lastActive);
                    // Boxed values, null included, are handed to the writer unchanged.
                    writer.writeBoolean(FIELDS[14], isBlocked);
                    writer.writeInt(FIELDS[15], height);
                    // Each optional enum goes out as its constant name, or as null when absent.
                    // This mirrors the valueOf conversion in the mapper, so a mapped value
                    // marshals back to the string it came from.
                    writer.writeString(FIELDS[16], mbti != null ? mbti.name() : null);
                    writer.writeString(FIELDS[17], starSign != null ? starSign.name() : null);
                    writer.writeString(FIELDS[18], exercise != null ? exercise.name() : null);
                    writer.writeString(FIELDS[19], profileType != null ? profileType.name() : null);
                    writer.writeString(FIELDS[20], intent != null ? intent.name() : null);
                    writer.writeString(FIELDS[21], educationLevel != null ? educationLevel.name() : null);
                    // Each ethnicity item is cast to Ethnicity and written with name(), so list
                    // items must be non-null enum constants.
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
                    // traits items are written as plain strings, matching the mapper's readString.
                    writer.writeList(FIELDS[35], traits, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(value);
                        }
                    });
                }
            };
        }

        /**
         * Enums print through their toString, which by default is the constant name. Lists print
         * in element order.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "TargetPublicProfile{"
                        + "__typename=" + typename + ", "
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
            return toStringCache;
        }

        /**
         * The identity check returns early; otherwise only another TargetPublicProfile can be
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof TargetPublicProfile) {
                TargetPublicProfile that = (TargetPublicProfile) o;
                // Enum fields are compared with equals, which for enums is identity. Required
                // gender, name, birthday and location are compared with no null guards; all other
                // fields use the null-aware pattern.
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
         * Folds all 36 fields in FIELDS order. Enum hashCode is identity-based and can differ
         * between runs of the program, so this cached value is only meaningful within one process.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (userId == null) ? 0 : userId.hashCode();
                h *= 1000003;
                // Required gender is hashed without a null guard, as are name, birthday and
                // location further down.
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
                // Location1.hashCode is itself cached, so later profile hashes reuse it.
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
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds mappers for the three nested item types. locationFieldMapper here is a
         * Location1.Mapper, unlike the Conversation mapper's field of the same name.
         */
        public static final class Mapper implements ResponseFieldMapper<TargetPublicProfile> {
            final Medium.Mapper mediumFieldMapper = new Medium.Mapper();

            final ProfilePrompt.Mapper profilePromptFieldMapper = new ProfilePrompt.Mapper();

            final Location1.Mapper locationFieldMapper = new Location1.Mapper();

            @Override
            public TargetPublicProfile map(ResponseReader responseReader) {
                // Reads in FIELDS order from index 0 to 35, and each local feeds the constructor
                // argument in the same position.
                final String __typename = responseReader.readString(FIELDS[0]);
                final String userId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // gender is read as a string and converted by exact constant name with valueOf. A
                // name with no matching constant throws IllegalArgumentException. A null string
                // leaves gender null, which the constructor then rejects.
                final String genderStr = responseReader.readString(FIELDS[2]);
                final Gender gender = genderStr != null ? Gender.valueOf(genderStr) : null;
                final String genderIdentity = responseReader.readString(FIELDS[3]);
                final String name = responseReader.readString(FIELDS[4]);
                // The birthday custom value is read through the CustomTypeField at index 5 and
                // kept as a string.
                final String birthday = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);
                final String bioText = responseReader.readString(FIELDS[6]);
                final String education = responseReader.readString(FIELDS[7]);
                final String jobTitle = responseReader.readString(FIELDS[8]);
                final String employer = responseReader.readString(FIELDS[9]);
                // Each media item is an object, so the list reader wraps an object reader that
                // passes the item's reader to mediumFieldMapper.
                final List<Medium> media = responseReader.readList(FIELDS[10], new ResponseReader.ListReader<Medium>() {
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
                // Prompt items are read the same way and mapped by profilePromptFieldMapper. Each
                // item needs its prompt and response present, or the ProfilePrompt constructor
                // throws.
                final List<ProfilePrompt> profilePrompts = responseReader.readList(FIELDS[11], new ResponseReader.ListReader<ProfilePrompt>() {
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
                // A null location object comes back as null here and is rejected by the
                // constructor.
                final Location1 location = responseReader.readObject(FIELDS[12], new ResponseReader.ObjectReader<Location1>() {
                    @Override
                    public Location1 read(ResponseReader reader) {
                        return locationFieldMapper.map(reader);
                    }
                });
                final String lastActive = responseReader.readString(FIELDS[13]);
                // readBoolean and readInt return boxed values, and a null is kept, not turned into
                // false or 0.
                final Boolean isBlocked = responseReader.readBoolean(FIELDS[14]);
                final Integer height = responseReader.readInt(FIELDS[15]);
                // Every optional enum follows this pattern: a null string stays null; otherwise
                // valueOf must match a constant exactly, including case, or mapping stops with
                // IllegalArgumentException.
                final String mbtiStr = responseReader.readString(FIELDS[16]);
                final Mbti mbti = mbtiStr != null ? Mbti.valueOf(mbtiStr) : null;
                final String starSignStr = responseReader.readString(FIELDS[17]);
                final Zodiac starSign = starSignStr != null ? Zodiac.valueOf(starSignStr) : null;
                final String exerciseStr = responseReader.readString(FIELDS[18]);
                final ExerciseFrequency exercise = exerciseStr != null ? ExerciseFrequency.valueOf(exerciseStr) : null;
                final String profileTypeStr = responseReader.readString(FIELDS[19]);
                final AccountType profileType = profileTypeStr != null ? AccountType.valueOf(profileTypeStr) : null;
                final String intentStr = responseReader.readString(FIELDS[20]);
                final DatingIntent intent = intentStr != null ? DatingIntent.valueOf(intentStr) : null;
                final String educationLevelStr = responseReader.readString(FIELDS[21]);
                final EducationLevel educationLevel = educationLevelStr != null ? EducationLevel.valueOf(educationLevelStr) : null;
                // Ethnicity items are converted one by one with valueOf and have no null branch,
                // unlike the single-valued enums around them.
                final List<Ethnicity> ethnicity = responseReader.readList(FIELDS[22], new ResponseReader.ListReader<Ethnicity>() {
                    @Override
                    public Ethnicity read(ResponseReader.ListItemReader listItemReader) {
                        return Ethnicity.valueOf(listItemReader.readString());
                    }
                });
                final String petsStr = responseReader.readString(FIELDS[23]);
                final Pets pets = petsStr != null ? Pets.valueOf(petsStr) : null;
                final String drinkingStr = responseReader.readString(FIELDS[24]);
                final DrinkingFrequency drinking = drinkingStr != null ? DrinkingFrequency.valueOf(drinkingStr) : null;
                final String smokingStr = responseReader.readString(FIELDS[25]);
                final SmokingFrequency smoking = smokingStr != null ? SmokingFrequency.valueOf(smokingStr) : null;
                final String cannabisStr = responseReader.readString(FIELDS[26]);
                final HabitFrequency cannabis = cannabisStr != null ? HabitFrequency.valueOf(cannabisStr) : null;
                final String votingStr = responseReader.readString(FIELDS[27]);
                final VotingPreference voting = votingStr != null ? VotingPreference.valueOf(votingStr) : null;
                final String politicsStr = responseReader.readString(FIELDS[28]);
                final PoliticalLeaning politics = politicsStr != null ? PoliticalLeaning.valueOf(politicsStr) : null;
                final String religionStr = responseReader.readString(FIELDS[29]);
                final Religion religion = religionStr != null ? Religion.valueOf(religionStr) : null;
                final String kidsStr = responseReader.readString(FIELDS[30]);
                final KidsPreference kids = kidsStr != null ? KidsPreference.valueOf(kidsStr) : null;
                final String vaccinationStatus = responseReader.readString(FIELDS[31]);
                final String snapId = responseReader.readString(FIELDS[32]);
                final String username = responseReader.readString(FIELDS[33]);
                final Boolean isFoundingMember = responseReader.readBoolean(FIELDS[34]);
                // traits items are read as plain strings.
                final List<String> traits = responseReader.readList(FIELDS[35], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                // All 36 locals are passed in constructor order, which matches FIELDS order.
                return new TargetPublicProfile(__typename, userId, gender, genderIdentity, name, birthday, bioText, education, jobTitle, employer, media, profilePrompts, location, lastActive, isBlocked, height, mbti, starSign, exercise, profileType, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, snapId, username, isFoundingMember, traits);
            }
        }
    }

    /**
     * Same shape and rules as Location, used for the profile's required location. Equality is
     * limited to Location1 instances.
     */
    public static class Location1 {
        /**
         * Typename first, then two required coordinates, addressed as indexes 0 to 2 by the
         * marshaller and the mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename; the coordinates are primitives and are stored as given.
         */
        public Location1(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes typename and both coordinates in index order.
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

        /**
         * Prints as Location1{...}, so the class name in the string tells this type apart from
         * Location and TargetLocation with the same values.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Location1{"
                        + "__typename=" + typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another Location1 can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Location1) {
                Location1 that = (Location1) o;
                // Coordinates are compared by bit pattern, consistent with the Double.valueOf
                // hashing below.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        /**
         * Three folding steps over typename, lat and lon. For lat 1.0 the coordinate contributes
         * 1072693248 before the next multiply.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Unboxes both coordinates from readDouble, so both must be present in the response.
         */
        public static final class Mapper implements ResponseFieldMapper<Location1> {
            @Override
            public Location1 map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final double lat = responseReader.readDouble(FIELDS[1]);
                final double lon = responseReader.readDouble(FIELDS[2]);
                return new Location1(__typename, lat, lon);
            }
        }
    }

    /**
     * One media item on the profile. key and mimeType are required strings; thumbnail and prompt
     * are optional nested objects; width, height and aspectRatio are boxed so that absence stays
     * null.
     */
    public static class Medium {
        /**
         * Nine descriptors, indexes 0 to 8. Both nested objects are optional, and the numeric
         * fields are optional, so none of them is unboxed.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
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

        final String typename;

        final String key;

        final String mimeType;

        final String thumbnailKey;

        final Thumbnail thumbnail;

        final Integer width;

        final Integer height;

        final Double aspectRatio;

        final Prompt prompt;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename, key and mimeType in that order; the other six arguments are stored as
         * given.
         */
        public Medium(String typename, String key, String mimeType, String thumbnailKey,
                Thumbnail thumbnail, Integer width, Integer height, Double aspectRatio,
                Prompt prompt) {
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
         * Writes the nine fields in order, with a null guard on each nested object before asking
         * it for a marshaller.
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

        /**
         * Nested thumbnail and prompt print through their own cached toString.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Medium{"
                        + "__typename=" + typename + ", "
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
            return toStringCache;
        }

        /**
         * The identity check returns early; otherwise only another Medium can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Medium) {
                Medium that = (Medium) o;
                // aspectRatio is a boxed Double, and Double.equals compares bit patterns too, so
                // NaN equals NaN and 0.0 differs from -0.0, just as with the primitive fields
                // elsewhere.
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
         * Folds nine fields. An absent width, height or aspectRatio contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= key.hashCode();
                h *= 1000003;
                h ^= mimeType.hashCode();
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
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds one mapper for thumbnails and one for prompts, both reused for every media item
         * this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Medium> {
            final Thumbnail.Mapper thumbnailFieldMapper = new Thumbnail.Mapper();

            final Prompt.Mapper promptFieldMapper = new Prompt.Mapper();

            @Override
            public Medium map(ResponseReader responseReader) {
                // key and mimeType must come back non-null, or the constructor throws and the
                // whole media list, and with it the profile, fails to map.
                final String __typename = responseReader.readString(FIELDS[0]);
                final String key = responseReader.readString(FIELDS[1]);
                final String mimeType = responseReader.readString(FIELDS[2]);
                final String thumbnailKey = responseReader.readString(FIELDS[3]);
                // Thumbnail and prompt are optional objects; a null result is passed to the
                // constructor as is.
                final Thumbnail thumbnail = responseReader.readObject(FIELDS[4], new ResponseReader.ObjectReader<Thumbnail>() {
                    @Override
                    public Thumbnail read(ResponseReader reader) {
                        return thumbnailFieldMapper.map(reader);
                    }
                });
                final Integer width = responseReader.readInt(FIELDS[5]);
                final Integer height = responseReader.readInt(FIELDS[6]);
                final Double aspectRatio = responseReader.readDouble(FIELDS[7]);
                final Prompt prompt = responseReader.readObject(FIELDS[8], new ResponseReader.ObjectReader<Prompt>() {
                    @Override
                    public Prompt read(ResponseReader reader) {
                        return promptFieldMapper.map(reader);
                    }
                });
                return new Medium(__typename, key, mimeType, thumbnailKey, thumbnail, width, height, aspectRatio, prompt);
            }
        }
    }

    /**
     * Thumbnail attached to a media item. Only typename is required. key is an optional ID and
     * moderationLabels an optional AWSJSON custom value; both are kept as the strings the reader
     * returns. data is a plain string.
     */
    public static class Thumbnail {
        /**
         * Four descriptors. Indexes 1 and 3 are custom-type fields and are cast to CustomTypeField
         * by both the marshaller and the mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("key", "key", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("data", "data", null, true, Collections.emptyList()),
                ResponseField.forCustomType("moderationLabels", "moderationLabels", null, true, CustomType.AWSJSON, Collections.emptyList())
        };

        final String typename;

        final String key;

        final String data;

        final String moderationLabels;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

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

        /**
         * key and moderationLabels go out through writeCustom, and data through writeString,
         * matching the descriptor types.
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

        /**
         * data is printed in full, so a large value makes the cached string equally large.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Thumbnail{"
                        + "__typename=" + typename + ", "
                        + "key=" + key + ", "
                        + "data=" + data + ", "
                        + "moderationLabels=" + moderationLabels
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another Thumbnail can be equal; every field except typename uses the null-aware
         * pattern.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Thumbnail) {
                Thumbnail that = (Thumbnail) o;
                return this.typename.equals(that.typename)
                        && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
                        && ((this.data == null) ? (that.data == null) : this.data.equals(that.data))
                        && ((this.moderationLabels == null) ? (that.moderationLabels == null) : this.moderationLabels.equals(that.moderationLabels));
            }
            return false;
        }

        /**
         * Folds four fields; each absent optional field contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (key == null) ? 0 : key.hashCode();
                h *= 1000003;
                h ^= (data == null) ? 0 : data.hashCode();
                h *= 1000003;
                h ^= (moderationLabels == null) ? 0 : moderationLabels.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads the two custom values through their CustomTypeField casts at indexes 1 and 3.
         */
        public static final class Mapper implements ResponseFieldMapper<Thumbnail> {
            @Override
            public Thumbnail map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String key = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String data = responseReader.readString(FIELDS[2]);
                final String moderationLabels = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                return new Thumbnail(__typename, key, data, moderationLabels);
            }
        }
    }

    /**
     * Optional prompt attached to a media item, with a single title that may be null.
     */
    public static class Prompt {
        /**
         * Two descriptors: required typename and optional title.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.emptyList())
        };

        final String typename;

        final String title;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; a null title is allowed.
         */
        public Prompt(String typename, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
        }

        /**
         * Writes typename then title, with title possibly null.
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

        /**
         * For example, typename P with a null title prints Prompt{__typename=P, title=null}.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Prompt{"
                        + "__typename=" + typename + ", "
                        + "title=" + title
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another Prompt can be equal, with titles compared null-aware.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Prompt) {
                Prompt that = (Prompt) o;
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
            }
            return false;
        }

        /**
         * Worked example for typename A (hash 65) and a null title: 1 * 1000003 = 1000003, xor 65
         * gives 999938, times 1000003 wraps to -786380154, and xor 0 leaves -786380154.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads the two fields in order and builds the value.
         */
        public static final class Mapper implements ResponseFieldMapper<Prompt> {
            @Override
            public Prompt map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String title = responseReader.readString(FIELDS[1]);
                return new Prompt(__typename, title);
            }
        }
    }

    /**
     * Question-and-answer pair on the profile. All three fields are required, so equals and
     * hashCode need no null guards.
     */
    public static class ProfilePrompt {
        /**
         * Three required string descriptors at indexes 0 to 2.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("prompt", "prompt", null, false, Collections.emptyList()),
                ResponseField.forString("response", "response", null, false, Collections.emptyList())
        };

        final String typename;

        final String prompt;

        final String response;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename, prompt and response in that order. The first null found names the field
         * in the exception message.
         */
        public ProfilePrompt(String typename, String prompt, String response) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.prompt = Utils.checkNotNull(prompt, "prompt == null");
            this.response = Utils.checkNotNull(response, "response == null");
        }

        /**
         * Writes the three strings in index order.
         */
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

        /**
         * Cached on the first call.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "ProfilePrompt{"
                        + "__typename=" + typename + ", "
                        + "prompt=" + prompt + ", "
                        + "response=" + response
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another ProfilePrompt can be equal. All three fields are compared directly, because
         * none can be null.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProfilePrompt) {
                ProfilePrompt that = (ProfilePrompt) o;
                return this.typename.equals(that.typename)
                        && this.prompt.equals(that.prompt)
                        && this.response.equals(that.response);
            }
            return false;
        }

        /**
         * Three unguarded folds, which cannot hit a null field thanks to the constructor checks.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= prompt.hashCode();
                h *= 1000003;
                h ^= response.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * A prompt or response that comes back null makes the constructor throw, which stops
         * mapping of the enclosing profile.
         */
        public static final class Mapper implements ResponseFieldMapper<ProfilePrompt> {
            @Override
            public ProfilePrompt map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String prompt = responseReader.readString(FIELDS[1]);
                final String response = responseReader.readString(FIELDS[2]);
                return new ProfilePrompt(__typename, prompt, response);
            }
        }
    }

    /**
     * Latest message in the conversation as carried by the event. conversationId and createdAt are
     * required; sourceUserId, the media type, text, content id and the rest may be null. Reactions
     * and stickers are lists of nested objects; sourceLocation and backgroundContent are single
     * nested objects.
     */
    public static class LastMessage {
        /**
         * Fourteen descriptors, indexes 0 to 13. Indexes 1 and 2 are ID custom fields cast to
         * CustomTypeField. messageType at index 3 is a plain string in the descriptor and becomes
         * an enum only in the mapper.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, true, CustomType.ID, Collections.emptyList()),
                ResponseField.forCustomType("conversationId", "conversationId", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("messageType", "messageType", null, true, Collections.emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.emptyList()),
                ResponseField.forString("contentId", "contentId", null, true, Collections.emptyList()),
                ResponseField.forString("createdAt", "createdAt", null, false, Collections.emptyList()),
                ResponseField.forBoolean("received", "received", null, true, Collections.emptyList()),
                ResponseField.forList("reactions", "reactions", null, true, Collections.emptyList()),
                ResponseField.forBoolean("openingMessage", "openingMessage", null, true, Collections.emptyList()),
                ResponseField.forDouble("contentAspectRatio", "contentAspectRatio", null, true, Collections.emptyList()),
                ResponseField.forList("stickers", "stickers", null, true, Collections.emptyList()),
                ResponseField.forObject("sourceLocation", "sourceLocation", null, true, Collections.emptyList()),
                ResponseField.forObject("backgroundContent", "backgroundContent", null, true, Collections.emptyList())
        };

        final String typename;

        final String sourceUserId;

        final String conversationId;

        /**
         * Typed as MediaType although the response key is messageType; the mapper converts the
         * string by constant name.
         */
        final MediaType messageType;

        final String text;

        final String contentId;

        final String createdAt;

        /**
         * Boxed so that an absent value stays null, as do openingMessage and contentAspectRatio.
         */
        final Boolean received;

        final List<Reaction> reactions;

        final Boolean openingMessage;

        final Double contentAspectRatio;

        final List<Sticker> stickers;

        final SourceLocation sourceLocation;

        final BackgroundContent backgroundContent;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename, conversationId and createdAt; the other eleven arguments are stored as
         * given.
         */
        public LastMessage(String typename, String sourceUserId, String conversationId,
                MediaType messageType, String text, String contentId, String createdAt,
                Boolean received, List<Reaction> reactions, Boolean openingMessage,
                Double contentAspectRatio, List<Sticker> stickers, SourceLocation sourceLocation,
                BackgroundContent backgroundContent) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.sourceUserId = sourceUserId;
            this.conversationId = Utils.checkNotNull(conversationId, "conversationId == null");
            this.messageType = messageType;
            this.text = text;
            this.contentId = contentId;
            this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
            this.received = received;
            this.reactions = reactions;
            this.openingMessage = openingMessage;
            this.contentAspectRatio = contentAspectRatio;
            this.stickers = stickers;
            this.sourceLocation = sourceLocation;
            this.backgroundContent = backgroundContent;
        }

        /**
         * Writes the fourteen fields in index order. The enum goes out as its name or null, and
         * list items and nested objects go through their own marshallers.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], sourceUserId);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], conversationId);
                    writer.writeString(FIELDS[3], messageType != null ? messageType.name() : null);
                    writer.writeString(FIELDS[4], text);
                    writer.writeString(FIELDS[5], contentId);
                    writer.writeString(FIELDS[6], createdAt);
                    writer.writeBoolean(FIELDS[7], received);
                    // Each reaction item is cast to Reaction and written through its own
                    // marshaller.
                    writer.writeList(FIELDS[8], reactions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Reaction) value).marshaller());
                        }
                    });
                    writer.writeBoolean(FIELDS[9], openingMessage);
                    writer.writeDouble(FIELDS[10], contentAspectRatio);
                    // Each sticker item is cast to Sticker and written the same way.
                    writer.writeList(FIELDS[11], stickers, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Sticker) value).marshaller());
                        }
                    });
                    // Both single nested objects are guarded against null before their marshaller
                    // is requested.
                    writer.writeObject(FIELDS[12], sourceLocation != null ? sourceLocation.marshaller() : null);
                    writer.writeObject(FIELDS[13], backgroundContent != null ? backgroundContent.marshaller() : null);
                }
            };
        }

        /**
         * Lists of reactions and stickers print element by element through each item's cached
         * toString.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "LastMessage{"
                        + "__typename=" + typename + ", "
                        + "sourceUserId=" + sourceUserId + ", "
                        + "conversationId=" + conversationId + ", "
                        + "messageType=" + messageType + ", "
                        + "text=" + text + ", "
                        + "contentId=" + contentId + ", "
                        + "createdAt=" + createdAt + ", "
                        + "received=" + received + ", "
                        + "reactions=" + reactions + ", "
                        + "openingMessage=" + openingMessage + ", "
                        + "contentAspectRatio=" + contentAspectRatio + ", "
                        + "stickers=" + stickers + ", "
                        + "sourceLocation=" + sourceLocation + ", "
                        + "backgroundContent=" + backgroundContent
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The identity check returns early; otherwise only another LastMessage can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LastMessage) {
                LastMessage that = (LastMessage) o;
                // Required conversationId and createdAt are compared directly; all other fields
                // use the null-aware pattern, and lists are compared in order.
                return this.typename.equals(that.typename)
                        && ((this.sourceUserId == null) ? (that.sourceUserId == null) : this.sourceUserId.equals(that.sourceUserId))
                        && this.conversationId.equals(that.conversationId)
                        && ((this.messageType == null) ? (that.messageType == null) : this.messageType.equals(that.messageType))
                        && ((this.text == null) ? (that.text == null) : this.text.equals(that.text))
                        && ((this.contentId == null) ? (that.contentId == null) : this.contentId.equals(that.contentId))
                        && this.createdAt.equals(that.createdAt)
                        && ((this.received == null) ? (that.received == null) : this.received.equals(that.received))
                        && ((this.reactions == null) ? (that.reactions == null) : this.reactions.equals(that.reactions))
                        && ((this.openingMessage == null) ? (that.openingMessage == null) : this.openingMessage.equals(that.openingMessage))
                        && ((this.contentAspectRatio == null) ? (that.contentAspectRatio == null) : this.contentAspectRatio.equals(that.contentAspectRatio))
                        && ((this.stickers == null) ? (that.stickers == null) : this.stickers.equals(that.stickers))
                        && ((this.sourceLocation == null) ? (that.sourceLocation == null) : this.sourceLocation.equals(that.sourceLocation))
                        && ((this.backgroundContent == null) ? (that.backgroundContent == null) : this.backgroundContent.equals(that.backgroundContent));
            }
            return false;
        }

        /**
         * Folds fourteen fields. messageType contributes its identity-based enum hash, so this
         * value is only stable within one process.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (sourceUserId == null) ? 0 : sourceUserId.hashCode();
                h *= 1000003;
                h ^= conversationId.hashCode();
                h *= 1000003;
                h ^= (messageType == null) ? 0 : messageType.hashCode();
                h *= 1000003;
                h ^= (text == null) ? 0 : text.hashCode();
                h *= 1000003;
                h ^= (contentId == null) ? 0 : contentId.hashCode();
                h *= 1000003;
                h ^= createdAt.hashCode();
                h *= 1000003;
                h ^= (received == null) ? 0 : received.hashCode();
                h *= 1000003;
                h ^= (reactions == null) ? 0 : reactions.hashCode();
                h *= 1000003;
                h ^= (openingMessage == null) ? 0 : openingMessage.hashCode();
                h *= 1000003;
                h ^= (contentAspectRatio == null) ? 0 : contentAspectRatio.hashCode();
                h *= 1000003;
                h ^= (stickers == null) ? 0 : stickers.hashCode();
                h *= 1000003;
                h ^= (sourceLocation == null) ? 0 : sourceLocation.hashCode();
                h *= 1000003;
                h ^= (backgroundContent == null) ? 0 : backgroundContent.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Four nested mappers created once with this mapper. The Reaction and Sticker mappers are
         * shared across every item of their lists.
         */
        public static final class Mapper implements ResponseFieldMapper<LastMessage> {
            final Reaction.Mapper reactionFieldMapper = new Reaction.Mapper();

            final Sticker.Mapper stickerFieldMapper = new Sticker.Mapper();

            final SourceLocation.Mapper sourceLocationFieldMapper = new SourceLocation.Mapper();

            final BackgroundContent.Mapper backgroundContentFieldMapper = new BackgroundContent.Mapper();

            @Override
            public LastMessage map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String sourceUserId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                final String conversationId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                // messageType follows the usual enum pattern: a null string gives null, and an
                // unknown name throws IllegalArgumentException from valueOf.
                final String messageTypeStr = responseReader.readString(FIELDS[3]);
                final MediaType messageType = messageTypeStr != null ? MediaType.valueOf(messageTypeStr) : null;
                final String text = responseReader.readString(FIELDS[4]);
                final String contentId = responseReader.readString(FIELDS[5]);
                final String createdAt = responseReader.readString(FIELDS[6]);
                final Boolean received = responseReader.readBoolean(FIELDS[7]);
                // Each reaction item is an object, read through an object reader that delegates to
                // reactionFieldMapper.
                final List<Reaction> reactions = responseReader.readList(FIELDS[8], new ResponseReader.ListReader<Reaction>() {
                    @Override
                    public Reaction read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Reaction>() {
                            @Override
                            public Reaction read(ResponseReader reader) {
                                return reactionFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // Boxed reads; null values are kept as null.
                final Boolean openingMessage = responseReader.readBoolean(FIELDS[9]);
                final Double contentAspectRatio = responseReader.readDouble(FIELDS[10]);
                // Stickers are read item by item through stickerFieldMapper. A sticker without a
                // stickerType makes its constructor throw, which stops mapping of this message.
                final List<Sticker> stickers = responseReader.readList(FIELDS[11], new ResponseReader.ListReader<Sticker>() {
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
                // Both single nested objects may come back null, which the constructor accepts.
                final SourceLocation sourceLocation = responseReader.readObject(FIELDS[12], new ResponseReader.ObjectReader<SourceLocation>() {
                    @Override
                    public SourceLocation read(ResponseReader reader) {
                        return sourceLocationFieldMapper.map(reader);
                    }
                });
                final BackgroundContent backgroundContent = responseReader.readObject(FIELDS[13], new ResponseReader.ObjectReader<BackgroundContent>() {
                    @Override
                    public BackgroundContent read(ResponseReader reader) {
                        return backgroundContentFieldMapper.map(reader);
                    }
                });
                // Arguments are passed in FIELDS order.
                return new LastMessage(__typename, sourceUserId, conversationId, messageType, text, contentId, createdAt, received, reactions, openingMessage, contentAspectRatio, stickers, sourceLocation, backgroundContent);
            }
        }
    }

    /**
     * One reaction on the last message. sourceUserId is a required ID, and the reaction string may
     * be null.
     */
    public static class Reaction {
        /**
         * Three descriptors. The required ID sits at index 2 and is cast to CustomTypeField on
         * both sides.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("reaction", "reaction", null, true, Collections.emptyList()),
                ResponseField.forCustomType("sourceUserId", "sourceUserId", null, false, CustomType.ID, Collections.emptyList())
        };

        final String typename;

        final String reaction;

        final String sourceUserId;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename and sourceUserId; a null reaction is allowed.
         */
        public Reaction(String typename, String reaction, String sourceUserId) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.reaction = reaction;
            this.sourceUserId = Utils.checkNotNull(sourceUserId, "sourceUserId == null");
        }

        /**
         * Writes reaction as a plain string and sourceUserId as an ID custom value.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], reaction);
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], sourceUserId);
                }
            };
        }

        /**
         * Cached on the first call.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Reaction{"
                        + "__typename=" + typename + ", "
                        + "reaction=" + reaction + ", "
                        + "sourceUserId=" + sourceUserId
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another Reaction can be equal; reaction is compared null-aware, the other two
         * fields directly.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Reaction) {
                Reaction that = (Reaction) o;
                return this.typename.equals(that.typename)
                        && ((this.reaction == null) ? (that.reaction == null) : this.reaction.equals(that.reaction))
                        && this.sourceUserId.equals(that.sourceUserId);
            }
            return false;
        }

        /**
         * Folds three fields; an absent reaction contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (reaction == null) ? 0 : reaction.hashCode();
                h *= 1000003;
                h ^= sourceUserId.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads the ID through the CustomTypeField at index 2; a null id makes the constructor
         * throw.
         */
        public static final class Mapper implements ResponseFieldMapper<Reaction> {
            @Override
            public Reaction map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final String reaction = responseReader.readString(FIELDS[1]);
                final String sourceUserId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
                return new Reaction(__typename, reaction, sourceUserId);
            }
        }
    }

    /**
     * Sticker placed on a message. stickerType is a required enum; rotation, x, y, scale and
     * textSize are required primitive doubles; protocolVersion, width and height are boxed and may
     * be null.
     */
    public static class Sticker {
        /**
         * Thirteen descriptors, indexes 0 to 12. stickerType at index 2 is a plain string in the
         * descriptor, and resourceId at index 3 is an ID custom field cast to CustomTypeField.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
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

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename and stickerType. The five primitive doubles cannot be null, and the
         * other fields are stored as given.
         */
        public Sticker(String typename, Integer protocolVersion, StickerType stickerType,
                String resourceId, String text, double rotation, double x, double y, double scale,
                String colorHex, double textSize, Double width, Double height) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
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
         * Writes the thirteen fields in index order. stickerType.name() is called with no guard
         * because the constructor has checked it.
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

        /**
         * Primitive doubles print with Java's default formatting, for example scale=1.0.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Sticker{"
                        + "__typename=" + typename + ", "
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
            return toStringCache;
        }

        /**
         * The identity check returns early; otherwise only another Sticker can be equal, even
         * against a Title or Body with the same values.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sticker) {
                Sticker that = (Sticker) o;
                // Primitive doubles are compared by bit pattern, and the boxed width and height
                // through Double.equals, which also compares bit patterns. Both ways treat NaN as
                // equal to NaN and 0.0 as unequal to -0.0.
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
         * Folds thirteen fields. stickerType contributes an identity-based enum hash, and each
         * primitive double contributes Double.valueOf(v).hashCode(), for example 0 for 0.0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads in FIELDS order and builds the value.
         */
        public static final class Mapper implements ResponseFieldMapper<Sticker> {
            @Override
            public Sticker map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final Integer protocolVersion = responseReader.readInt(FIELDS[1]);
                final String stickerTypeStr = responseReader.readString(FIELDS[2]);
                // An absent stickerType string maps to null, and the constructor then throws. A
                // present name with no StickerType constant throws from valueOf.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = responseReader.readString(FIELDS[4]);
                // The five required doubles are unboxed from readDouble, so each must be present
                // in the response.
                final double rotation = responseReader.readDouble(FIELDS[5]);
                final double x = responseReader.readDouble(FIELDS[6]);
                final double y = responseReader.readDouble(FIELDS[7]);
                final double scale = responseReader.readDouble(FIELDS[8]);
                final String colorHex = responseReader.readString(FIELDS[9]);
                final double textSize = responseReader.readDouble(FIELDS[10]);
                // width and height stay boxed, so an absent value is kept as null.
                final Double width = responseReader.readDouble(FIELDS[11]);
                final Double height = responseReader.readDouble(FIELDS[12]);
                return new Sticker(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Same shape and rules as Location, used for the message's optional sourceLocation. Equality
     * is limited to SourceLocation instances.
     */
    public static class SourceLocation {
        /**
         * Typename first, then two required coordinates, at indexes 0 to 2.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("lat", "lat", null, false, Collections.emptyList()),
                ResponseField.forDouble("lon", "lon", null, false, Collections.emptyList())
        };

        final String typename;

        final double lat;

        final double lon;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename; the coordinates are stored as given.
         */
        public SourceLocation(String typename, double lat, double lon) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.lat = lat;
            this.lon = lon;
        }

        /**
         * Writes typename and both coordinates in index order.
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

        /**
         * Prints as SourceLocation{...}.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "SourceLocation{"
                        + "__typename=" + typename + ", "
                        + "lat=" + lat + ", "
                        + "lon=" + lon
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another SourceLocation can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SourceLocation) {
                SourceLocation that = (SourceLocation) o;
                // Coordinates are compared by bit pattern, matching the hashing below.
                return this.typename.equals(that.typename)
                        && Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat)
                        && Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon);
            }
            return false;
        }

        /**
         * Three folds over typename, lat and lon; -0.0 contributes -2147483648 and 0.0 contributes
         * 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lat).hashCode();
                h *= 1000003;
                h ^= Double.valueOf(lon).hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Unboxes both coordinates, so both must be present.
         */
        public static final class Mapper implements ResponseFieldMapper<SourceLocation> {
            @Override
            public SourceLocation map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final double lat = responseReader.readDouble(FIELDS[1]);
                final double lon = responseReader.readDouble(FIELDS[2]);
                return new SourceLocation(__typename, lat, lon);
            }
        }
    }

    /**
     * Background of the last message: optional title and body objects, each with the same fields
     * as Sticker but typed separately, plus an optional list of color strings and an optional
     * angle.
     */
    public static class BackgroundContent {
        /**
         * Five descriptors. Only typename is required, and gradientColors is a list whose items
         * are strings by way of the marshaller and mapper callbacks.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("title", "title", null, true, Collections.emptyList()),
                ResponseField.forObject("body", "body", null, true, Collections.emptyList()),
                ResponseField.forList("gradientColors", "gradientColors", null, true, Collections.emptyList()),
                ResponseField.forDouble("gradientAngle", "gradientAngle", null, true, Collections.emptyList())
        };

        final String typename;

        final Title title;

        final Body body;

        final List<String> gradientColors;

        final Double gradientAngle;

        private volatile String toStringCache;

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Only typename is checked.
         */
        public BackgroundContent(String typename, Title title, Body body,
                List<String> gradientColors, Double gradientAngle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.title = title;
            this.body = body;
            this.gradientColors = gradientColors;
            this.gradientAngle = gradientAngle;
        }

        /**
         * Writes title and body through their own marshallers when present, the colors item by
         * item as strings, and then the boxed angle.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeObject(FIELDS[1], title != null ? title.marshaller() : null);
                    writer.writeObject(FIELDS[2], body != null ? body.marshaller() : null);
                    writer.writeList(FIELDS[3], gradientColors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(value);
                        }
                    });
                    writer.writeDouble(FIELDS[4], gradientAngle);
                }
            };
        }

        /**
         * Cached on the first call; nested title and body print through their own toString.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "BackgroundContent{"
                        + "__typename=" + typename + ", "
                        + "title=" + title + ", "
                        + "body=" + body + ", "
                        + "gradientColors=" + gradientColors + ", "
                        + "gradientAngle=" + gradientAngle
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Only another BackgroundContent can be equal; all fields except typename are compared
         * null-aware.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BackgroundContent) {
                BackgroundContent that = (BackgroundContent) o;
                return this.typename.equals(that.typename)
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                        && ((this.gradientColors == null) ? (that.gradientColors == null) : this.gradientColors.equals(that.gradientColors))
                        && ((this.gradientAngle == null) ? (that.gradientAngle == null) : this.gradientAngle.equals(that.gradientAngle));
            }
            return false;
        }

        /**
         * Folds five fields. The color list hash depends on element order.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (body == null) ? 0 : body.hashCode();
                h *= 1000003;
                h ^= (gradientColors == null) ? 0 : gradientColors.hashCode();
                h *= 1000003;
                h ^= (gradientAngle == null) ? 0 : gradientAngle.hashCode();
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Holds one Title mapper and one Body mapper, reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<BackgroundContent> {
            final Title.Mapper titleFieldMapper = new Title.Mapper();

            final Body.Mapper bodyFieldMapper = new Body.Mapper();

            @Override
            public BackgroundContent map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                // Title and body are optional objects; a null result is passed on. A present one
                // without a stickerType makes its own constructor throw.
                final Title title = responseReader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Title>() {
                    @Override
                    public Title read(ResponseReader reader) {
                        return titleFieldMapper.map(reader);
                    }
                });
                final Body body = responseReader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Body>() {
                    @Override
                    public Body read(ResponseReader reader) {
                        return bodyFieldMapper.map(reader);
                    }
                });
                // Color items are read as plain strings, in response order.
                final List<String> gradientColors = responseReader.readList(FIELDS[3], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                final Double gradientAngle = responseReader.readDouble(FIELDS[4]);
                return new BackgroundContent(__typename, title, body, gradientColors, gradientAngle);
            }
        }
    }

    /**
     * Same fields, checks and encoding as Sticker, as its own class for backgroundContent.title. A
     * Title never equals a Sticker or a Body with the same values, since equals checks instanceof
     * Title.
     */
    public static class Title {
        /**
         * Thirteen descriptors in the same order as Sticker's, with the same optional flags and an
         * ID custom field at index 3.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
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

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename and stickerType in that order; everything else is stored as given.
         */
        public Title(String typename, Integer protocolVersion, StickerType stickerType,
                String resourceId, String text, double rotation, double x, double y, double scale,
                String colorHex, double textSize, Double width, Double height) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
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
         * Writes the thirteen fields in index order, calling stickerType.name() directly because
         * the constructor has checked it.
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

        /**
         * Prints as Title{...} with the same field list as Sticker.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Title{"
                        + "__typename=" + typename + ", "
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
            return toStringCache;
        }

        /**
         * Only another Title can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Title) {
                Title that = (Title) o;
                // Primitive doubles by bit pattern and boxed ones with Double.equals, so NaN
                // matches NaN and the two zeros differ.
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
         * Thirteen folds. An absent protocolVersion, resourceId, text, colorHex, width or height
         * contributes 0.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads in FIELDS order.
         */
        public static final class Mapper implements ResponseFieldMapper<Title> {
            @Override
            public Title map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final Integer protocolVersion = responseReader.readInt(FIELDS[1]);
                final String stickerTypeStr = responseReader.readString(FIELDS[2]);
                // An absent stickerType gives null and makes the constructor throw; an unknown
                // name throws from valueOf.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = responseReader.readString(FIELDS[4]);
                // The required doubles are unboxed, so each must be present in the response.
                final double rotation = responseReader.readDouble(FIELDS[5]);
                final double x = responseReader.readDouble(FIELDS[6]);
                final double y = responseReader.readDouble(FIELDS[7]);
                final double scale = responseReader.readDouble(FIELDS[8]);
                final String colorHex = responseReader.readString(FIELDS[9]);
                final double textSize = responseReader.readDouble(FIELDS[10]);
                final Double width = responseReader.readDouble(FIELDS[11]);
                final Double height = responseReader.readDouble(FIELDS[12]);
                return new Title(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Same fields, checks and encoding as Sticker, as its own class for backgroundContent.body. A
     * Body never equals a Title or Sticker with the same values.
     */
    public static class Body {
        /**
         * Thirteen descriptors in Sticker's order, with stickerType required and resourceId an ID
         * custom field at index 3.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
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

        private volatile int hashCodeValue;

        private volatile boolean hashCodeComputed;

        /**
         * Checks typename and stickerType in that order.
         */
        public Body(String typename, Integer protocolVersion, StickerType stickerType,
                String resourceId, String text, double rotation, double x, double y, double scale,
                String colorHex, double textSize, Double width, Double height) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.protocolVersion = protocolVersion;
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
         * Writes the thirteen fields in index order, with stickerType written by its constant
         * name.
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

        /**
         * Prints as Body{...}.
         */
        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Body{"
                        + "__typename=" + typename + ", "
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
            return toStringCache;
        }

        /**
         * Only another Body can be equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Body) {
                Body that = (Body) o;
                // Required typename and stickerType are compared directly; the other fields by bit
                // pattern or the null-aware pattern.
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
         * Thirteen folds, the same as for Title and Sticker. stickerType's enum hash ties the
         * value to the current process.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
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
                hashCodeValue = h;
                hashCodeComputed = true;
            }
            return hashCodeValue;
        }

        /**
         * Reads in FIELDS order.
         */
        public static final class Mapper implements ResponseFieldMapper<Body> {
            @Override
            public Body map(ResponseReader responseReader) {
                final String __typename = responseReader.readString(FIELDS[0]);
                final Integer protocolVersion = responseReader.readInt(FIELDS[1]);
                final String stickerTypeStr = responseReader.readString(FIELDS[2]);
                // Same enum rule as in the Sticker and Title mappers: null gives null, which the
                // constructor rejects, and an unknown name throws.
                final StickerType stickerType = stickerTypeStr != null ? StickerType.valueOf(stickerTypeStr) : null;
                final String resourceId = responseReader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
                final String text = responseReader.readString(FIELDS[4]);
                // The five required doubles are unboxed here; width and height stay boxed below.
                final double rotation = responseReader.readDouble(FIELDS[5]);
                final double x = responseReader.readDouble(FIELDS[6]);
                final double y = responseReader.readDouble(FIELDS[7]);
                final double scale = responseReader.readDouble(FIELDS[8]);
                final String colorHex = responseReader.readString(FIELDS[9]);
                final double textSize = responseReader.readDouble(FIELDS[10]);
                final Double width = responseReader.readDouble(FIELDS[11]);
                final Double height = responseReader.readDouble(FIELDS[12]);
                return new Body(__typename, protocolVersion, stickerType, resourceId, text, rotation, x, y, scale, colorHex, textSize, width, height);
            }
        }
    }

    /**
     * Mutable holder for the two ids. They can be set in any order and any number of times, and
     * the last value set wins. build() checks both, and the subscription constructor then checks
     * them again.
     */
    public static final class Builder {
        private String conversationId;

        private String sourceUserId;

        Builder() {
        }

        /**
         * Stores the value, null included, and returns this for chaining. A null is rejected only
         * when build() runs.
         */
        public Builder conversationId(String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        /**
         * Same as conversationId(): stores the value unchecked and returns this.
         */
        public Builder sourceUserId(String sourceUserId) {
            this.sourceUserId = sourceUserId;
            return this;
        }

        /**
         * Each call creates a new subscription from the current values, so one Builder can produce
         * several subscriptions. A missing id throws NullPointerException with the shown message.
         */
        public OnReadMessageSubscription build() {
            Utils.checkNotNull(conversationId, "conversationId == null");
            Utils.checkNotNull(sourceUserId, "sourceUserId == null");
            return new OnReadMessageSubscription(conversationId, sourceUserId);
        }
    }
}
