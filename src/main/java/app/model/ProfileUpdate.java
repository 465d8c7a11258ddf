/*
 * Carries a profile change as an Apollo GraphQL input object and writes it through an
 * InputFieldMarshaller. A ProfileUpdateBuilder from builder() collects values. build() requires
 * name, gender, birthday and username, then passes all fifteen fields to the constructor in a
 * fixed order. The other eleven fields are Input wrappers that start absent and become defined
 * once their setter is called, even with null. marshal() writes fields in declaration order: the
 * four required ones always, and each optional one only when defined.
 */
package app.model;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.List;

public final class ProfileUpdate implements InputType {
    /**
     * One of four required fields stored bare; build() checks each for non-null, and marshal
     * writes them unconditionally.
     */
    private final String name;

    /**
     * Sent as its enum constant name, so a null here would throw in marshal rather than send null.
     */
    private final Gender gender;

    private final Input<String> genderIdentity;

    /**
     * Plain String; nothing here checks its format before it is written.
     */
    private final String birthday;

    private final String username;

    /**
     * Sent under the wire key isInvited, which differs from this field name; renaming the field
     * leaves the key unchanged.
     */
    private final Input<Boolean> invited;

    private final Input<Preferences> preferences;

    private final Input<String> signUpUsername;

    private final Input<String> signUpEmail;

    /**
     * Independent of contentIds: both may be defined, and both are then written.
     */
    private final Input<String> contentId;

    private final Input<List<String>> contentIds;

    private final Input<List<String>> traits;

    private final Input<String> bioText;

    private final Input<List<ProfilePrompt>> profilePrompts;

    /**
     * Written as the DatingIntent constant name, or as null when defined with null.
     */
    private final Input<DatingIntent> intent;

    /**
     * contentIds and traits share the type Input<List<String>>, and five parameters are
     * Input<String>, so a swapped argument compiles silently; build() passes them in exactly this
     * order.
     */
    ProfileUpdate(String name, Gender gender, Input<String> genderIdentity,
                  String birthday, String username, Input<Boolean> invited,
                  Input<Preferences> preferences, Input<String> signUpUsername,
                  Input<String> signUpEmail, Input<String> contentId,
                  Input<List<String>> contentIds, Input<List<String>> traits,
                  Input<String> bioText, Input<List<ProfilePrompt>> profilePrompts, Input<DatingIntent> intent) {
        this.name = name;
        this.gender = gender;
        this.genderIdentity = genderIdentity;
        this.birthday = birthday;
        this.username = username;
        this.invited = invited;
        this.preferences = preferences;
        this.signUpUsername = signUpUsername;
        this.signUpEmail = signUpEmail;
        this.contentId = contentId;
        this.contentIds = contentIds;
        this.bioText = bioText;
        this.traits = traits;
        this.profilePrompts = profilePrompts;
        this.intent = intent;
    }

    public static ProfileUpdateBuilder builder() {
        return new ProfileUpdateBuilder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            // optional inputs are written only when they were set
            @Override public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("name", name);
                // Unlike intent, gender has no null guard, because build() has already rejected a
                // null gender.
                writer.writeString("gender", gender.name());
                if (genderIdentity.defined) {
                    writer.writeString("genderIdentity", genderIdentity.value);
                }
                writer.writeString("birthday", birthday);
                writer.writeString("username", username);
                // A defined null Boolean is passed to writeBoolean as is.
                if (invited.defined) {
                    writer.writeBoolean("isInvited", invited.value);
                }
                if (preferences.defined) {
                    writer.writeObject("preferences", preferences.value != null ? preferences.value.marshaller() : null);
                }
                if (signUpUsername.defined) {
                    writer.writeString("signUpUsername", signUpUsername.value);
                }
                if (signUpEmail.defined) {
                    writer.writeString("signUpEmail", signUpEmail.value);
                }
                if (contentId.defined) {
                    writer.writeString("contentId", contentId.value);
                }
                if (contentIds.defined) {
                    // A defined null list is sent as null; a non-null one is written string by
                    // string in iteration order, and an empty list yields no items.
                    writer.writeList("contentIds", contentIds.value != null ? new InputFieldWriter.ListWriter() {
                        @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $contentIds_item : contentIds.value) {
                                listItemWriter.writeString($contentIds_item);
                            }
                        }
                    } : null);
                }
                if (traits.defined) {
                    writer.writeList("traits", traits.value != null ? new InputFieldWriter.ListWriter() {
                        @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String $traits_item : traits.value) {
                                listItemWriter.writeString($traits_item);
                            }
                        }
                    } : null);
                }
                if (bioText.defined) {
                    writer.writeString("bioText", bioText.value);
                }
                if (profilePrompts.defined) {
                    // Each prompt is written as a nested object through its own marshaller.
                    writer.writeList("profilePrompts", profilePrompts.value != null ? new InputFieldWriter.ListWriter() {
                        @Override public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (ProfilePrompt $profilePrompts_item : profilePrompts.value) {
                                listItemWriter.writeObject($profilePrompts_item.marshaller());
                            }
                        }
                    } : null);
                }
                if (intent.defined) {
                    // The null check is needed here because name() would throw on a defined null
                    // intent.
                    writer.writeString("intent", intent.value != null ? intent.value.name() : null);
                }
            }
        };
    }

    /**
     * Each builder() call returns a new instance, and build() can be called repeatedly, yielding
     * objects that share the same Input wrappers.
     */
    public static final class ProfileUpdateBuilder {
        private String name;

        private Gender gender;

        private String birthday;

        private String username;

        /**
         * Optional fields start absent, so any setter that is never called is omitted from the
         * marshalled input.
         */
        private Input<String> genderIdentity = Input.absent();

        private Input<Boolean> invited = Input.absent();

        private Input<Preferences> preferences = Input.absent();

        private Input<String> signUpUsername = Input.absent();

        private Input<String> signUpEmail = Input.absent();

        private Input<String> contentId = Input.absent();

        private Input<List<String>> contentIds = Input.absent();

        private Input<List<String>> traits = Input.absent();

        private Input<String> bioText = Input.absent();

        private Input<List<ProfilePrompt>> profilePrompts = Input.absent();

        private Input<DatingIntent> intent = Input.absent();

        ProfileUpdateBuilder() {
        }

        public ProfileUpdateBuilder bioText(String bioText) {
            this.bioText = Input.fromNullable(bioText);
            return this;
        }

        public ProfileUpdateBuilder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        /**
         * Checks run in the order name, gender, birthday, username; with name and username both
         * missing, the NullPointerException message is "name == null".
         */
        public ProfileUpdate build() {
            Utils.checkNotNull(name, "name == null");
            Utils.checkNotNull(gender, "gender == null");
            Utils.checkNotNull(birthday, "birthday == null");
            Utils.checkNotNull(username, "username == null");
            return new ProfileUpdate(name, gender, genderIdentity, birthday, username, invited, preferences, signUpUsername, signUpEmail, contentId, contentIds, traits, bioText, profilePrompts, intent);
        }

        public ProfileUpdateBuilder contentIds(List<String> contentIds) {
            this.contentIds = Input.fromNullable(contentIds);
            return this;
        }

        public ProfileUpdateBuilder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        /**
         * Passing null marks the field defined, so marshal sends genderIdentity as an explicit
         * null rather than omitting it.
         */
        public ProfileUpdateBuilder genderIdentity(String genderIdentity) {
            this.genderIdentity = Input.fromNullable(genderIdentity);
            return this;
        }

        /**
         * Passing null sends intent as null; leaving it unset omits intent entirely.
         */
        public ProfileUpdateBuilder intent(DatingIntent intent) {
            this.intent = Input.fromNullable(intent);
            return this;
        }

        /**
         * Takes a boxed Boolean so callers can send null; marshal writes it under the isInvited
         * key.
         */
        public ProfileUpdateBuilder invited(Boolean invited) {
            this.invited = Input.fromNullable(invited);
            return this;
        }

        public ProfileUpdateBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ProfileUpdateBuilder preferences(Preferences preferences) {
            this.preferences = Input.fromNullable(preferences);
            return this;
        }

        public ProfileUpdateBuilder profilePrompts(List<ProfilePrompt> profilePrompts) {
            this.profilePrompts = Input.fromNullable(profilePrompts);
            return this;
        }

        public ProfileUpdateBuilder signUpEmail(String signUpEmail) {
            this.signUpEmail = Input.fromNullable(signUpEmail);
            return this;
        }

        public ProfileUpdateBuilder signUpUsername(String signUpUsername) {
            this.signUpUsername = Input.fromNullable(signUpUsername);
            return this;
        }

        public ProfileUpdateBuilder traits(List<String> traits) {
            this.traits = Input.fromNullable(traits);
            return this;
        }

        /**
         * Stored bare and checked only in build(); an empty string passes that check.
         */
        public ProfileUpdateBuilder username(String username) {
            this.username = username;
            return this;
        }
    }
}
