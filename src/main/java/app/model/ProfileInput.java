/*
 * Holds a large set of optional profile fields and writes them as a GraphQL input object through
 * Apollo's InputFieldWriter. Callers take a Builder from builder(), call any setters, then
 * build(); every Builder field starts as Input.absent(), so untouched fields are left out of the
 * output. Setters wrap their argument with Input.fromNullable, which marks the field defined even
 * for null, so passing null writes that field with a null value. marshaller() walks the fields in
 * declaration order, writing enums by constant name, nested inputs through their own marshallers
 * and lists item by item.
 */
package app.model;

import java.io.IOException;
import java.util.List;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

public final class ProfileInput implements InputType {
  private final Input<String> name;

  private final Input<Integer> age;

  /**
   * Written as Gender.name(), so FEMALE becomes the string "FEMALE"; a defined null is written as
   * null.
   */
  private final Input<Gender> gender;

  private final Input<String> genderIdentity;

  private final Input<String> bioText;

  private final Input<String> education;

  private final Input<String> jobTitle;

  private final Input<String> employer;

  /**
   * Held as an Integer with no range check; any value that is set is written as given.
   */
  private final Input<Integer> height;

  private final Input<Mbti> mbti;

  private final Input<Zodiac> starSign;

  private final Input<ExerciseFrequency> exercise;

  private final Input<DatingIntent> intent;

  /**
   * Its value is written via name(), the same as the other enum-typed fields here.
   */
  private final Input<EducationLevel> educationLevel;

  /**
   * A list of enum constants; each element is written by name, so [WHITE, OTHER] becomes ["WHITE",
   * "OTHER"].
   */
  private final Input<List<Ethnicity>> ethnicity;

  private final Input<Pets> pets;

  private final Input<DrinkingFrequency> drinking;

  private final Input<SmokingFrequency> smoking;

  private final Input<HabitFrequency> cannabis;

  private final Input<VotingPreference> voting;

  private final Input<PoliticalLeaning> politics;

  private final Input<Religion> religion;

  private final Input<KidsPreference> kids;

  /**
   * A free-form string, unlike the enum-typed habit fields around it, so any text is written
   * unchanged.
   */
  private final Input<String> vaccinationStatus;

  /**
   * Each MediaPrompt is written as a nested object by its own marshaller, so a prompt whose title
   * was never set becomes an object with no fields.
   */
  private final Input<List<MediaPrompt>> mediaPrompts;

  /**
   * Optional here, unlike in NearbyInput where build() requires a location; when defined and
   * non-null it is written as a nested lat/lon object.
   */
  private final Input<GeoPoint> location;

  /**
   * Written as a nested object through the value's own marshaller when defined and non-null.
   */
  private final Input<Preferences> preferences;

  private final Input<Visibility> visibility;

  /**
   * A Boolean wrapper rather than boolean, so the field can be absent, defined as null, true or
   * false.
   */
  private final Input<Boolean> isEnabled;

  private final Input<Boolean> isInvited;

  /**
   * Plain strings, written one by one in list order.
   */
  private final Input<List<String>> traits;

  private final Input<List<ProfilePrompt>> profilePrompts;

  /**
   * Package-private, so code outside app.model creates instances only through builder(). Arguments
   * are stored as given with no checks, and marshal dereferences each one to read its defined
   * flag, so every argument must be a non-null Input; the Builder always supplies such Inputs.
   */
  ProfileInput(Input<String> name, Input<Integer> age, Input<Gender> gender,
      Input<String> genderIdentity, Input<String> bioText, Input<String> education,
      Input<String> jobTitle, Input<String> employer, Input<Integer> height, Input<Mbti> mbti,
      Input<Zodiac> starSign, Input<ExerciseFrequency> exercise, Input<DatingIntent> intent,
      Input<EducationLevel> educationLevel, Input<List<Ethnicity>> ethnicity, Input<Pets> pets,
      Input<DrinkingFrequency> drinking, Input<SmokingFrequency> smoking, Input<HabitFrequency> cannabis,
      Input<VotingPreference> voting, Input<PoliticalLeaning> politics, Input<Religion> religion,
      Input<KidsPreference> kids, Input<String> vaccinationStatus,
      Input<List<MediaPrompt>> mediaPrompts, Input<GeoPoint> location,
      Input<Preferences> preferences, Input<Visibility> visibility, Input<Boolean> isEnabled,
      Input<Boolean> isInvited, Input<List<String>> traits,
      Input<List<ProfilePrompt>> profilePrompts) {
    this.name = name;
    this.age = age;
    this.gender = gender;
    this.genderIdentity = genderIdentity;
    this.bioText = bioText;
    this.education = education;
    this.jobTitle = jobTitle;
    this.employer = employer;
    this.height = height;
    this.mbti = mbti;
    this.starSign = starSign;
    this.exercise = exercise;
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
    this.mediaPrompts = mediaPrompts;
    this.location = location;
    this.preferences = preferences;
    this.visibility = visibility;
    this.isEnabled = isEnabled;
    this.isInvited = isInvited;
    this.traits = traits;
    this.profilePrompts = profilePrompts;
  }

  /**
   * Entry point for construction, since the constructor cannot be reached outside the package.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Every block below follows one rule: an absent field writes nothing, and a defined field
        // writes its value or null.
        if (name.defined) {
          writer.writeString("name", name.value);
        }

        if (age.defined) {
          writer.writeInt("age", age.value);
        }

        if (gender.defined) {
          // Enums go out as their constant name; the null check keeps a defined-but-null value
          // from throwing in name() and writes null instead.
          writer.writeString("gender", gender.value != null ? gender.value.name() : null);
        }

        if (genderIdentity.defined) {
          writer.writeString("genderIdentity", genderIdentity.value);
        }

        if (bioText.defined) {
          writer.writeString("bioText", bioText.value);
        }

        if (education.defined) {
          writer.writeString("education", education.value);
        }

        if (jobTitle.defined) {
          writer.writeString("jobTitle", jobTitle.value);
        }

        if (employer.defined) {
          writer.writeString("employer", employer.value);
        }

        if (height.defined) {
          writer.writeInt("height", height.value);
        }

        if (mbti.defined) {
          // NOT_SET is an ordinary constant here and is written as the string "NOT_SET", which
          // differs from leaving the field absent (not written) or defining it as null (written as
          // null).
          writer.writeString("mbti", mbti.value != null ? mbti.value.name() : null);
        }

        if (starSign.defined) {
          writer.writeString("starSign", starSign.value != null ? starSign.value.name() : null);
        }

        if (exercise.defined) {
          writer.writeString("exercise", exercise.value != null ? exercise.value.name() : null);
        }

        if (intent.defined) {
          writer.writeString("intent", intent.value != null ? intent.value.name() : null);
        }

        if (educationLevel.defined) {
          writer.writeString("educationLevel", educationLevel.value != null ? educationLevel.value.name() : null);
        }

        if (ethnicity.defined) {
          // A null list is written as null; otherwise the anonymous ListWriter is handed to
          // writeList, which calls its write() to emit the items.
          writer.writeList("ethnicity", ethnicity.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Elements are written in the list's iteration order, duplicates included.
              for (Ethnicity $item : ethnicity.value) {
                listItemWriter.writeString($item.name());
              }
            }
          } : null);
        }

        if (pets.defined) {
          writer.writeString("pets", pets.value != null ? pets.value.name() : null);
        }

        if (drinking.defined) {
          writer.writeString("drinking", drinking.value != null ? drinking.value.name() : null);
        }

        if (smoking.defined) {
          writer.writeString("smoking", smoking.value != null ? smoking.value.name() : null);
        }

        if (cannabis.defined) {
          writer.writeString("cannabis", cannabis.value != null ? cannabis.value.name() : null);
        }

        if (voting.defined) {
          writer.writeString("voting", voting.value != null ? voting.value.name() : null);
        }

        if (politics.defined) {
          writer.writeString("politics", politics.value != null ? politics.value.name() : null);
        }

        if (religion.defined) {
          writer.writeString("religion", religion.value != null ? religion.value.name() : null);
        }

        if (kids.defined) {
          writer.writeString("kids", kids.value != null ? kids.value.name() : null);
        }

        if (vaccinationStatus.defined) {
          writer.writeString("vaccinationStatus", vaccinationStatus.value);
        }

        if (mediaPrompts.defined) {
          writer.writeList("mediaPrompts", mediaPrompts.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (MediaPrompt $item : mediaPrompts.value) {
                // Each prompt supplies its own marshaller, so the shape of each nested object is
                // decided by MediaPrompt rather than here.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }

        if (location.defined) {
          // Same nested-object pattern as preferences below: a defined null is written as null
          // rather than as an empty object.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }

        if (preferences.defined) {
          writer.writeObject("preferences", preferences.value != null ? preferences.value.marshaller() : null);
        }

        if (visibility.defined) {
          writer.writeString("visibility", visibility.value != null ? visibility.value.name() : null);
        }

        if (isEnabled.defined) {
          // writeBoolean receives the Boolean as held, so a defined null is passed through as
          // null.
          writer.writeBoolean("isEnabled", isEnabled.value);
        }

        if (isInvited.defined) {
          writer.writeBoolean("isInvited", isInvited.value);
        }

        if (traits.defined) {
          // Strings are written unchanged in list order; an empty list still goes through
          // writeList, which differs from leaving the field absent.
          writer.writeList("traits", traits.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : traits.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }

        if (profilePrompts.defined) {
          // Written like mediaPrompts: one nested object per element, produced by that element's
          // marshaller().
          writer.writeList("profilePrompts", profilePrompts.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (ProfilePrompt $item : profilePrompts.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Mutable accumulator whose fields all default to Input.absent(); each setter replaces one field
   * and returns this for chaining, so calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private Input<String> name = Input.absent();

    private Input<Integer> age = Input.absent();

    private Input<Gender> gender = Input.absent();

    private Input<String> genderIdentity = Input.absent();

    private Input<String> bioText = Input.absent();

    private Input<String> education = Input.absent();

    private Input<String> jobTitle = Input.absent();

    private Input<String> employer = Input.absent();

    private Input<Integer> height = Input.absent();

    private Input<Mbti> mbti = Input.absent();

    private Input<Zodiac> starSign = Input.absent();

    private Input<ExerciseFrequency> exercise = Input.absent();

    private Input<DatingIntent> intent = Input.absent();

    private Input<EducationLevel> educationLevel = Input.absent();

    private Input<List<Ethnicity>> ethnicity = Input.absent();

    private Input<Pets> pets = Input.absent();

    private Input<DrinkingFrequency> drinking = Input.absent();

    private Input<SmokingFrequency> smoking = Input.absent();

    private Input<HabitFrequency> cannabis = Input.absent();

    private Input<VotingPreference> voting = Input.absent();

    private Input<PoliticalLeaning> politics = Input.absent();

    private Input<Religion> religion = Input.absent();

    private Input<KidsPreference> kids = Input.absent();

    private Input<String> vaccinationStatus = Input.absent();

    private Input<List<MediaPrompt>> mediaPrompts = Input.absent();

    private Input<GeoPoint> location = Input.absent();

    private Input<Preferences> preferences = Input.absent();

    private Input<Visibility> visibility = Input.absent();

    private Input<Boolean> isEnabled = Input.absent();

    private Input<Boolean> isInvited = Input.absent();

    private Input<List<String>> traits = Input.absent();

    private Input<List<ProfilePrompt>> profilePrompts = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined even for null, so setGender(null) writes gender
     * as null, whereas never calling it leaves gender out.
     */
    public Builder setGender(Gender gender) {
      this.gender = Input.fromNullable(gender);
      return this;
    }

    public Builder setGenderIdentity(String genderIdentity) {
      this.genderIdentity = Input.fromNullable(genderIdentity);
      return this;
    }

    public Builder setBioText(String bioText) {
      this.bioText = Input.fromNullable(bioText);
      return this;
    }

    public Builder setEducation(String education) {
      this.education = Input.fromNullable(education);
      return this;
    }

    public Builder setJobTitle(String jobTitle) {
      this.jobTitle = Input.fromNullable(jobTitle);
      return this;
    }

    public Builder setEmployer(String employer) {
      this.employer = Input.fromNullable(employer);
      return this;
    }

    public Builder setHeight(Integer height) {
      this.height = Input.fromNullable(height);
      return this;
    }

    public Builder setMbti(Mbti mbti) {
      this.mbti = Input.fromNullable(mbti);
      return this;
    }

    public Builder setStarSign(Zodiac starSign) {
      this.starSign = Input.fromNullable(starSign);
      return this;
    }

    public Builder setExercise(ExerciseFrequency exercise) {
      this.exercise = Input.fromNullable(exercise);
      return this;
    }

    public Builder setIntent(DatingIntent intent) {
      this.intent = Input.fromNullable(intent);
      return this;
    }

    public Builder setEducationLevel(EducationLevel educationLevel) {
      this.educationLevel = Input.fromNullable(educationLevel);
      return this;
    }

    public Builder setEthnicity(List<Ethnicity> ethnicity) {
      this.ethnicity = Input.fromNullable(ethnicity);
      return this;
    }

    public Builder setPets(Pets pets) {
      this.pets = Input.fromNullable(pets);
      return this;
    }

    public Builder setDrinking(DrinkingFrequency drinking) {
      this.drinking = Input.fromNullable(drinking);
      return this;
    }

    public Builder setSmoking(SmokingFrequency smoking) {
      this.smoking = Input.fromNullable(smoking);
      return this;
    }

    public Builder setCannabis(HabitFrequency cannabis) {
      this.cannabis = Input.fromNullable(cannabis);
      return this;
    }

    public Builder setVoting(VotingPreference voting) {
      this.voting = Input.fromNullable(voting);
      return this;
    }

    public Builder setPolitics(PoliticalLeaning politics) {
      this.politics = Input.fromNullable(politics);
      return this;
    }

    public Builder setReligion(Religion religion) {
      this.religion = Input.fromNullable(religion);
      return this;
    }

    public Builder setKids(KidsPreference kids) {
      this.kids = Input.fromNullable(kids);
      return this;
    }

    public Builder setVaccinationStatus(String vaccinationStatus) {
      this.vaccinationStatus = Input.fromNullable(vaccinationStatus);
      return this;
    }

    /**
     * An empty list is written as an empty list, which differs both from never calling this setter
     * and from passing null.
     */
    public Builder setMediaPrompts(List<MediaPrompt> mediaPrompts) {
      this.mediaPrompts = Input.fromNullable(mediaPrompts);
      return this;
    }

    /**
     * Accepts null, unlike NearbyInput whose build() requires a location, and a null here writes
     * location as null.
     */
    public Builder setLocation(GeoPoint location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public Builder setPreferences(Preferences preferences) {
      this.preferences = Input.fromNullable(preferences);
      return this;
    }

    public Builder setVisibility(Visibility visibility) {
      this.visibility = Input.fromNullable(visibility);
      return this;
    }

    public Builder setIsEnabled(Boolean isEnabled) {
      this.isEnabled = Input.fromNullable(isEnabled);
      return this;
    }

    public Builder setIsInvited(Boolean isInvited) {
      this.isInvited = Input.fromNullable(isInvited);
      return this;
    }

    public Builder setTraits(List<String> traits) {
      this.traits = Input.fromNullable(traits);
      return this;
    }

    public Builder setProfilePrompts(List<ProfilePrompt> profilePrompts) {
      this.profilePrompts = Input.fromNullable(profilePrompts);
      return this;
    }

    /**
     * Performs no validation, so any mix of set and absent fields is accepted; the Builder stays
     * usable afterwards, and a later build() creates another instance from its current fields.
     */
    public ProfileInput build() {
      return new ProfileInput(name, age, gender, genderIdentity, bioText, education, jobTitle, employer, height, mbti, starSign, exercise, intent, educationLevel, ethnicity, pets, drinking, smoking, cannabis, voting, politics, religion, kids, vaccinationStatus, mediaPrompts, location, preferences, visibility, isEnabled, isInvited, traits, profilePrompts);
    }
  }
}
