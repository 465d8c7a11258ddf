/*
 * Mutable data-binding model for one user's profile: identity, sign-up details, descriptive
 * attributes held as enum values, photos, written prompts, location and match preferences. Nearly
 * every member is a getter and setter pair that stores the value as given. The exceptions are
 * setBirthday, which also derives age, and the setters that reject null. Two fields always hold an
 * object: photos starts as an empty list and profileType starts as USER, and their setters refuse
 * null. Every other reference field is null until set.
 */
package com.lanvivik.android.model2;

import org.joda.time.DateTime;
import org.joda.time.Period;
import com.amazonaws.util.DateUtils;

import com.lanvivik.android.profile.enums.Gender;
import com.lanvivik.android.profile.enums.attributes.AccountType;
import com.lanvivik.android.profile.enums.attributes.Birthstone;
import com.lanvivik.android.profile.enums.attributes.ChildrenPreference;
import com.lanvivik.android.profile.enums.attributes.DatingIntent;
import com.lanvivik.android.profile.enums.attributes.DrinkingFrequency;
import com.lanvivik.android.profile.enums.attributes.DrugUseFrequency;
import com.lanvivik.android.profile.enums.attributes.EducationLevel;
import com.lanvivik.android.profile.enums.attributes.Ethnicity;
import com.lanvivik.android.profile.enums.attributes.ExerciseFrequency;
import com.lanvivik.android.profile.enums.attributes.Mbti;
import com.lanvivik.android.profile.enums.attributes.PetOwnership;
import com.lanvivik.android.profile.enums.attributes.PoliticalView;
import com.lanvivik.android.profile.enums.attributes.Religion;
import com.lanvivik.android.profile.enums.attributes.SmokingFrequency;
import com.lanvivik.android.profile.enums.attributes.StarSign;
import com.lanvivik.android.profile.enums.attributes.VaccinationStatus;
import com.lanvivik.android.profile.enums.attributes.Visibility;
import com.lanvivik.android.profile.enums.attributes.VotingStatus;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile extends BaseObservable {

    private String userId;
    private String username;
    private String name;
    private Gender gender;
    private String signUpEmail;
    private String signUpUsername;
    private String lastActive;
    /**
     * ISO 8601 text, as setBirthday parses it; only setBirthday writes it, which keeps age in step
     * with it.
     */
    private String birthday;
    private String snapId;
    /**
     * Boxed, so it can be null, unlike age, which is 0 until setBirthday runs.
     */
    private Integer height;
    /**
     * Derived and without a setter: only setBirthday writes it, so it stays 0 for a profile whose
     * birthday was never set.
     */
    private int age;
    private String bioText;
    private String jobTitle;
    private String employer;
    private String education;
    private String genderIdentity;
    private Religion religion;
    private EducationLevel educationLevel;
    private StarSign starSign;
    private Birthstone birthstone;
    private Mbti mbti;
    private DatingIntent intent;
    private List<? extends Ethnicity> ethnicity;
    private PetOwnership pets;
    private ExerciseFrequency exercise;
    private DrinkingFrequency drinking;
    private DrugUseFrequency cannabis;
    private PoliticalView politics;
    private SmokingFrequency smoking;
    private ChildrenPreference kids;
    /**
     * Null until setTraits is called; the list passed in is kept by reference, so later changes to
     * it show here.
     */
    private List<String> traits;
    /**
     * These three boxed flags have three states, true, false and null when never set; unboxing a
     * null one into a boolean throws NullPointerException.
     */
    private Boolean isFoundingMember;
    private Boolean isInvited;
    private Boolean isEnabled;
    private VaccinationStatus vaccinationStatus;
    private Visibility visibility;
    private VotingStatus voting;
    private GeoLocation location;
    private Preferences preferences;
    /**
     * Defaults to USER, and setProfileType rejects null, so this is never null.
     */
    private AccountType profileType = AccountType.USER;

    /**
     * Starts empty, and setPhotos rejects null, so getPhotos never returns null and callers can
     * iterate without a check.
     */
    private ArrayList<Photo> photos = new ArrayList<>();

    /**
     * No initial value, unlike photos: null until setProfilePrompts is called, so callers must
     * check.
     */
    private ArrayList<ProfilePrompt> profilePrompts;


    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String value) {
        this.userId = value;
    }

    public final String getUsername() {
        return this.username;
    }

    public final void setUsername(String value) {
        this.username = value;
    }

    public final String getSignUpEmail() {
        return this.signUpEmail;
    }

    public final void setSignUpEmail(String signUpEmail) {
        this.signUpEmail = signUpEmail;
    }

    public final String getSignUpUsername() {
        return this.signUpUsername;
    }

    public final void setSignUpUsername(String signUpUsername) {
        this.signUpUsername = signUpUsername;
    }

    public final String getLastActive() {
        return this.lastActive;
    }

    public final void setLastActive(String lastActive) {
        this.lastActive = lastActive;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    /**
     * Needs ISO 8601 text that DateUtils.parseISO8601Date accepts. The string is stored before it
     * is parsed, so a parse failure leaves the new birthday next to the previous age.
     */
    public final void setBirthday(String birthday) {
        this.birthday = birthday;
        // age is the number of whole years between the birthday and now
        DateTime now = new DateTime(new Date());
        // Converts the parsed java.util.Date into a Joda DateTime, so Period can count calendar
        // years.
        DateTime birth = new DateTime(DateUtils.parseISO8601Date(birthday));
        // getYears keeps only the whole-year part: a birthday one day short of 30 years ago gives
        // 29, and a birthday in the future gives zero or a negative count.
        this.age = (new Period(birth, now)).getYears();
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSnapId(String snapId) {
        this.snapId = snapId;
    }

    public final Integer getHeight() {
        return this.height;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    /**
     * Reflects the clock at the last setBirthday call and is never recomputed, so it falls behind
     * once a birthday passes while the object lives.
     */
    public final int getAge() {
        return this.age;
    }

    public final String getBioText() {
        return this.bioText;
    }

    public final void setBioText(String value) {
        this.bioText = value;
    }

    public final Gender getGender() {
        return this.gender;
    }

    public final void setGender(Gender value) {
        this.gender = value;
    }

    public final String getGenderIdentity() {
        return this.genderIdentity;
    }

    public final void setGenderIdentity(String value) {
        this.genderIdentity = value;
    }

    public final String getJobTitle() {
        return this.jobTitle;
    }

    public final void setJobTitle(String value) {
        this.jobTitle = value;
    }

    public final String getEmployer() {
        return this.employer;
    }

    public final void setEmployer(String value) {
        this.employer = value;
    }

    public final String getEducation() {
        return this.education;
    }

    public final void setEducation(String value) {
        this.education = value;
    }

    public final EducationLevel getEducationLevel() {
        return this.educationLevel;
    }

    public final void setEducationLevel(EducationLevel value) {
        this.educationLevel = value;
    }

    public final Religion getReligion() {
        return this.religion;
    }

    public final void setReligion(Religion value) {
        this.religion = value;
    }

    public final StarSign getStarSign() {
        return this.starSign;
    }

    public final void setStarSign(StarSign value) {
        this.starSign = value;
    }

    public final Birthstone getBirthstone() {
        return this.birthstone;
    }

    public final void setBirthstone(Birthstone value) {
        this.birthstone = value;
    }

    public final Mbti getMbti() {
        return this.mbti;
    }

    public final void setMbti(Mbti mbti) {
        this.mbti = mbti;
    }

    public final DatingIntent getIntent() {
        return this.intent;
    }

    public final void setIntent(DatingIntent value) {
        this.intent = value;
    }

    public final PetOwnership getPets() {
        return this.pets;
    }

    public final void setPets(PetOwnership value) {
        this.pets = value;
    }

    public final ExerciseFrequency getExercise() {
        return this.exercise;
    }

    public final void setExercise(ExerciseFrequency value) {
        this.exercise = value;
    }

    public final DrinkingFrequency getDrinking() {
        return this.drinking;
    }

    public final void setDrinking(DrinkingFrequency value) {
        this.drinking = value;
    }

    public final DrugUseFrequency getCannabis() {
        return this.cannabis;
    }

    public final void setCannabis(DrugUseFrequency value) {
        this.cannabis = value;
    }

    public final PoliticalView getPolitics() {
        return this.politics;
    }

    public final void setPolitics(PoliticalView value) {
        this.politics = value;
    }

    public final SmokingFrequency getSmoking() {
        return this.smoking;
    }

    public final void setSmoking(SmokingFrequency value) {
        this.smoking = value;
    }

    public final ChildrenPreference getKids() {
        return this.kids;
    }

    public final void setKids(ChildrenPreference value) {
        this.kids = value;
    }

    public final List<String> getTraits() {
        return this.traits;
    }

    public final void setTraits(List<String> value) {
        this.traits = value;
    }

    public final Boolean getFoundingMember() {
        return this.isFoundingMember;
    }

    public final void setFoundingMember(Boolean foundingMember) {
        this.isFoundingMember = foundingMember;
    }

    public final Boolean getInvited() {
        return this.isInvited;
    }

    public final void setInvited(Boolean invited) {
        this.isInvited = invited;
    }

    public final Boolean getEnabled() {
        return this.isEnabled;
    }

    public final void setEnabled(Boolean enabled) {
        this.isEnabled = enabled;
    }

    public final VaccinationStatus getVaccinationStatus() {
        return this.vaccinationStatus;
    }

    public final void setVaccinationStatus(VaccinationStatus value) {
        this.vaccinationStatus = value;
    }

    public final Visibility getVisibility() {
        return this.visibility;
    }

    public final void setVisibility(Visibility value) {
        this.visibility = value;
    }

    public final VotingStatus getVoting() {
        return this.voting;
    }

    public final void setVoting(VotingStatus value) {
        this.voting = value;
    }

    public final GeoLocation getLocation() {
        return this.location;
    }

    /**
     * Stores the caller's GeoLocation object itself, so later changes made through that reference
     * show in this profile.
     */
    public final void setLocation(GeoLocation location) {
        this.location = location;
    }

    public final Preferences getPreferences() {
        return this.preferences;
    }

    /**
     * Keeps the same Preferences object, so edits made through getPreferences change this profile
     * directly; the Preferences copy constructor gives a detached copy.
     */
    public final void setPreferences(Preferences value) {
        this.preferences = value;
    }

    /**
     * Returns the live list, not a copy, so adding or removing photos here changes the profile.
     * Photo equality is by key, so contains or indexOf match on key alone.
     */
    public final ArrayList<Photo> getPhotos() {
        return this.photos;
    }

    /**
     * Throws on null, which keeps the never-null rule for photos; the list is kept by reference.
     */
    public final void setPhotos(ArrayList<Photo> photos) {
        Intrinsics.checkNotNullParameter(photos, "<set-?>");
        this.photos = photos;
    }

    public final ArrayList<ProfilePrompt> getProfilePrompts() {
        return this.profilePrompts;
    }

    public final void setProfilePrompts(ArrayList<ProfilePrompt> profilePrompts) {
        this.profilePrompts = profilePrompts;
    }

    public final AccountType getProfileType() {
        return this.profileType;
    }

    /**
     * Throws on null, which keeps profileType non-null.
     */
    public final void setProfileType(AccountType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.profileType = value;
    }
}
