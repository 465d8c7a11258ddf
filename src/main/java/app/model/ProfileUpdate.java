package app.model;

import java.util.List;

/**
 * Input object for a profile update. Name, gender, birthday and username are always written; every
 * other field is wrapped in h.b.a.f.b and is written only when its builder setter was called.
 */
public final class ProfileUpdate implements h.b.a.f.e_2 {
    private final String name;

    private final Gender gender;

    /**
     * A field that was never set is left out of the output, but a field set to null is written as
     * an explicit null, so the two cases are not the same.
     */
    private final h.b.a.f.b<String> genderIdentity;

    private final String birthday;

    private final String username;

    private final h.b.a.f.b<Boolean> invited;

    private final h.b.a.f.b<Preferences> preferences;

    private final h.b.a.f.b<String> signUpUsername;

    private final h.b.a.f.b<String> signUpEmail;

    private final h.b.a.f.b<String> contentId;

    private final h.b.a.f.b<List<String>> contentIds;

    private final h.b.a.f.b<List<String>> traits;

    private final h.b.a.f.b<String> bioText;

    private final h.b.a.f.b<List<ProfilePrompt>> profilePrompts;

    private final h.b.a.f.b<DatingIntent> intent;

    /**
     * Package-private, so instances come from the builder, which checks the four required fields
     * before calling this.
     */
    ProfileUpdate(String name, Gender gender, h.b.a.f.b<String> genderIdentity,
                  String birthday, String username, h.b.a.f.b<Boolean> invited,
                  h.b.a.f.b<Preferences> preferences, h.b.a.f.b<String> signUpUsername,
                  h.b.a.f.b<String> signUpEmail, h.b.a.f.b<String> contentId,
                  h.b.a.f.b<List<String>> contentIds, h.b.a.f.b<List<String>> traits,
                  h.b.a.f.b<String> bioText, h.b.a.f.b<List<ProfilePrompt>> profilePrompts, h.b.a.f.b<DatingIntent> intent) {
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
    public h.b.a.f.c a() {
        // Serialization runs each time the returned object is asked to write, not when this method
        // is called, so the lists it iterates must not change in between.
        return new h.b.a.f.c() {
            // optional inputs are written only when they were set
            @Override public void a(h.b.a.f.d writer) {
                writer.a("name", name);
                // gender is sent as its enum constant name. build() guarantees it is not null, so
                // this line cannot fail on null.
                writer.a("gender", gender.name());
                if (genderIdentity.b) {
                    writer.a("genderIdentity", genderIdentity.a);
                }
                writer.a("birthday", birthday);
                writer.a("username", username);
                if (invited.b) {
                    writer.f("isInvited", invited.a);
                }
                if (preferences.b) {
                    // Nested inputs are written through their own a(). A null set on purpose is
                    // kept as a null value rather than dropped.
                    writer.d("preferences", preferences.a != null ? preferences.a.a() : null);
                }
                if (signUpUsername.b) {
                    writer.a("signUpUsername", signUpUsername.a);
                }
                if (signUpEmail.b) {
                    writer.a("signUpEmail", signUpEmail.a);
                }
                if (contentId.b) {
                    writer.a("contentId", contentId.a);
                }
                if (contentIds.b) {
                    // A set but null list is written as null. An empty list is written as an empty
                    // list.
                    writer.c("contentIds", contentIds.a != null ? new h.b.a.f.d.b() {
                        @Override public void a(h.b.a.f.d.a listItemWriter) {
                            // A null element is passed on to the item writer as is; nothing here
                            // filters it out.
                            for (String $contentIds_item : contentIds.a) {
                                listItemWriter.d($contentIds_item);
                            }
                        }
                    } : null);
                }
                if (traits.b) {
                    writer.c("traits", traits.a != null ? new h.b.a.f.d.b() {
                        @Override public void a(h.b.a.f.d.a listItemWriter) {
                            for (String $traits_item : traits.a) {
                                listItemWriter.d($traits_item);
                            }
                        }
                    } : null);
                }
                if (bioText.b) {
                    writer.a("bioText", bioText.a);
                }
                if (profilePrompts.b) {
                    writer.c("profilePrompts", profilePrompts.a != null ? new h.b.a.f.d.b() {
                        @Override public void a(h.b.a.f.d.a listItemWriter) {
                            for (ProfilePrompt $profilePrompts_item : profilePrompts.a) {
                                // Each prompt is written as a nested object, so a null element in
                                // the list would throw here.
                                listItemWriter.c($profilePrompts_item.a());
                            }
                        }
                    } : null);
                }
                if (intent.b) {
                    // intent is sent as its enum name, or null when it was set to null.
                    writer.a("intent", intent.a != null ? intent.a.name() : null);
                }
            }
        };
    }

    /**
     * Any setter that is not called leaves its optional field unset, so it is left out of the
     * output rather than sent as null.
     */
    public static final class ProfileUpdateBuilder {
        private String name;

        private Gender gender;

        private String birthday;

        private String username;

        private h.b.a.f.b<String> genderIdentity = h.b.a.f.b.a();

        private h.b.a.f.b<Boolean> invited = h.b.a.f.b.a();

        private h.b.a.f.b<Preferences> preferences = h.b.a.f.b.a();

        private h.b.a.f.b<String> signUpUsername = h.b.a.f.b.a();

        private h.b.a.f.b<String> signUpEmail = h.b.a.f.b.a();

        private h.b.a.f.b<String> contentId = h.b.a.f.b.a();

        private h.b.a.f.b<List<String>> contentIds = h.b.a.f.b.a();

        private h.b.a.f.b<List<String>> traits = h.b.a.f.b.a();

        private h.b.a.f.b<String> bioText = h.b.a.f.b.a();

        private h.b.a.f.b<List<ProfilePrompt>> profilePrompts = h.b.a.f.b.a();

        private h.b.a.f.b<DatingIntent> intent = h.b.a.f.b.a();

        ProfileUpdateBuilder() {
        }

        public ProfileUpdateBuilder bioText(String bioText) {
            this.bioText = h.b.a.f.b.b(bioText);
            return this;
        }

        public ProfileUpdateBuilder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public ProfileUpdate build() {
            // Required fields are checked only here, so leaving one out fails at build() and not
            // at serialization.
            h.b.a.f.w.g_2.b(name, "name == null");
            h.b.a.f.w.g_2.b(gender, "gender == null");
            h.b.a.f.w.g_2.b(birthday, "birthday == null");
            h.b.a.f.w.g_2.b(username, "username == null");
            return new ProfileUpdate(name, gender, genderIdentity, birthday, username, invited, preferences, signUpUsername, signUpEmail, contentId, contentIds, traits, bioText, profilePrompts, intent);
        }

        public ProfileUpdateBuilder contentIds(List<String> contentIds) {
            this.contentIds = h.b.a.f.b.b(contentIds);
            return this;
        }

        public ProfileUpdateBuilder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public ProfileUpdateBuilder genderIdentity(String genderIdentity) {
            this.genderIdentity = h.b.a.f.b.b(genderIdentity);
            return this;
        }

        public ProfileUpdateBuilder intent(DatingIntent intent) {
            this.intent = h.b.a.f.b.b(intent);
            return this;
        }

        public ProfileUpdateBuilder invited(Boolean invited) {
            this.invited = h.b.a.f.b.b(invited);
            return this;
        }

        public ProfileUpdateBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ProfileUpdateBuilder preferences(Preferences preferences) {
            this.preferences = h.b.a.f.b.b(preferences);
            return this;
        }

        public ProfileUpdateBuilder profilePrompts(List<ProfilePrompt> profilePrompts) {
            this.profilePrompts = h.b.a.f.b.b(profilePrompts);
            return this;
        }

        public ProfileUpdateBuilder signUpEmail(String signUpEmail) {
            this.signUpEmail = h.b.a.f.b.b(signUpEmail);
            return this;
        }

        public ProfileUpdateBuilder signUpUsername(String signUpUsername) {
            this.signUpUsername = h.b.a.f.b.b(signUpUsername);
            return this;
        }

        public ProfileUpdateBuilder traits(List<String> traits) {
            this.traits = h.b.a.f.b.b(traits);
            return this;
        }

        public ProfileUpdateBuilder username(String username) {
            this.username = username;
            return this;
        }
    }
}
