/*
 * Converts profile, feed, message and sticker enums between the app's local types and the server
 * model types in app.model, in both directions, and logs a list of GraphQL response errors. Every
 * method is static and takes an AppSyncApi as its first parameter, so callers pass that object
 * alongside the value to convert. No state is kept between calls. Most toServer methods turn null
 * or unmatched input into the server's NOT_SET constant, and most toLocal methods turn NOT_SET,
 * null or unmatched input back into null, so an unset field survives a round trip. A few pairs
 * instead fall back to a fixed default constant such as BOTH, TEXT, RECENT, MI, DISLIKE, USER or
 * SELECTION.
 */
package com.lanvivik.android.awsUtils;

import timber.log.Timber;
import com.lanvivik.android.profile.enums.ContentType;
import com.lanvivik.android.profile.enums.FeedSort;
import com.lanvivik.android.profile.enums.GenderPreference;
import com.lanvivik.android.profile.enums.Reaction;
import com.lanvivik.android.profile.enums.attributes.ChildrenPreference;
import com.lanvivik.android.profile.enums.attributes.DrugUseFrequency;
import com.lanvivik.android.profile.enums.attributes.PetOwnership;
import com.lanvivik.android.profile.enums.attributes.StarSign;
import com.lanvivik.android.profile.enums.attributes.VotingStatus;

import com.apollographql.apollo.api.Error;

import java.util.List;
import java.util.Locale;

import app.model.AccountType;
import app.model.HabitFrequency;
import app.model.DatingIntent;
import app.model.DistanceUnit;
import app.model.DrinkingFrequency;
import app.model.EducationLevel;
import app.model.ExerciseFrequency;
import app.model.KidsPreference;
import app.model.Mbti;
import app.model.MediaType;
import app.model.Pets;
import app.model.PoliticalLeaning;
import app.model.Religion;
import app.model.SeekingGender;
import app.model.SmokingFrequency;
import app.model.SortOrder;
import app.model.StickerType;
import app.model.Visibility;
import app.model.Vote;
import app.model.VotingPreference;
import app.model.Zodiac;

/**
 * Holds only static methods and no fields. Constants are matched by name, so a constant added to
 * either side of a pair needs a new case in both directions, or it silently takes that method's
 * fallback value.
 */
public final class EnumMapperKt {
    /**
     * Null and any constant without a case give NOT_SET. For example, ACTIVE becomes the server
     * ACTIVE, and toLocalExercise later turns a server NOT_SET back into null.
     */
    public static final ExerciseFrequency toServerExercise(AppSyncApi toServerExercise, com.lanvivik.android.profile.enums.attributes.ExerciseFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return ExerciseFrequency.NEVER;
                case RARELY:
                    return ExerciseFrequency.RARELY;
                case SOMETIMES:
                    return ExerciseFrequency.SOMETIMES;
                case ACTIVE:
                    return ExerciseFrequency.ACTIVE;
            }
        }
        // Reached both for null input and for any local constant with no case above, so an
        // unlisted local value is sent to the server as NOT_SET rather than failing.
        return ExerciseFrequency.NOT_SET;
    }

    /**
     * Five local intents map by constant name. Null or any other constant gives NOT_SET, which
     * toLocalIntent turns back into null.
     */
    public static final DatingIntent toServerIntent(AppSyncApi toServerIntent, com.lanvivik.android.profile.enums.attributes.DatingIntent intent) {
        if (intent != null) {
            switch (intent) {
                case CASUAL:
                    return DatingIntent.CASUAL;
                case DONT_KNOW:
                    return DatingIntent.DONT_KNOW;
                case FRIENDS:
                    return DatingIntent.FRIENDS;
                case ENTERTAINMENT:
                    return DatingIntent.ENTERTAINMENT;
                case RELATIONSHIP:
                    return DatingIntent.RELATIONSHIP;
            }
        }
        return DatingIntent.NOT_SET;
    }

    /**
     * ChildrenPreference maps to the server KidsPreference by constant name across four cases.
     * Null or an unmatched constant gives NOT_SET.
     */
    public static final KidsPreference toServerKids(AppSyncApi toServerKids, ChildrenPreference preference) {
        if (preference != null) {
            switch (preference) {
                case HAVE_WANT_MORE:
                    return KidsPreference.HAVE_WANT_MORE;
                case HAVE_DONT_WANT_MORE:
                    return KidsPreference.HAVE_DONT_WANT_MORE;
                case DONT_WANT:
                    return KidsPreference.DONT_WANT;
                case WANT:
                    return KidsPreference.WANT;
            }
        }
        return KidsPreference.NOT_SET;
    }

    /**
     * Each of the sixteen four-letter types maps to the server constant with the same name. Null
     * or anything else gives NOT_SET.
     */
    public static final Mbti toServerMBTI(AppSyncApi toServerMBTI, com.lanvivik.android.profile.enums.attributes.Mbti mbti) {
        if (mbti != null) {
            switch (mbti) {
                case ESTP:
                    return Mbti.ESTP;
                case ESTJ:
                    return Mbti.ESTJ;
                case ESFJ:
                    return Mbti.ESFJ;
                case ESFP:
                    return Mbti.ESFP;
                case ENTP:
                    return Mbti.ENTP;
                case ENTJ:
                    return Mbti.ENTJ;
                case ENFP:
                    return Mbti.ENFP;
                case ENFJ:
                    return Mbti.ENFJ;
                case ISTP:
                    return Mbti.ISTP;
                case ISTJ:
                    return Mbti.ISTJ;
                case ISFJ:
                    return Mbti.ISFJ;
                case ISFP:
                    return Mbti.ISFP;
                case INTP:
                    return Mbti.INTP;
                case INTJ:
                    return Mbti.INTJ;
                case INFP:
                    return Mbti.INFP;
                case INFJ:
                    return Mbti.INFJ;
            }
        }
        return Mbti.NOT_SET;
    }

    /**
     * There is no null check, so a null pref throws NullPointerException when the switch reads it.
     * BOTH and any constant other than MALE or FEMALE give BOTH, the same value
     * toLocalMatchPreference falls back to.
     */
    public static final SeekingGender toServerMatchPreference(AppSyncApi toServerMatchPreference, GenderPreference pref) {
        switch (pref) {
            case MALE:
                return SeekingGender.MALE;
            case FEMALE:
                return SeekingGender.FEMALE;
            case BOTH:
            default:
                return SeekingGender.BOTH;
        }
    }

    /**
     * Like toServerMatchPreference, this switches on pref without a null check, so null throws
     * NullPointerException. TEXT and any unlisted constant give MediaType.TEXT.
     */
    public static final MediaType toServerMessageType(AppSyncApi toServerMessageType, ContentType pref) {
        switch (pref) {
            case IMAGE:
                return MediaType.IMAGE;
            case POP:
                return MediaType.POP;
            case GIF:
                return MediaType.GIF;
            case TEXT:
            default:
                return MediaType.TEXT;
        }
    }

    /**
     * Only NEARBY has a case. Null and every other FeedSort give RECENT; for example, both a null
     * sort and any non-NEARBY sort ask the server for RECENT ordering.
     */
    public static final SortOrder toServerOrderType(AppSyncApi toServerOrderType, FeedSort sort) {
        if (sort != null) {
            switch (sort) {
                case NEARBY:
                    return SortOrder.NEARBY;
            }
        }
        return SortOrder.RECENT;
    }

    /**
     * The three ownership values map by name. Null or any other constant gives NOT_SET, which
     * toLocalPets reads back as null.
     */
    public static final Pets toServerPets(AppSyncApi toServerPets, PetOwnership petOwnership) {
        if (petOwnership != null) {
            switch (petOwnership) {
                case CAT:
                    return Pets.CAT;
                case DOG:
                    return Pets.DOG;
                case OTHER:
                    return Pets.OTHER;
            }
        }
        return Pets.NOT_SET;
    }

    /**
     * The five political views map by constant name. Null or an unlisted constant gives NOT_SET,
     * which toLocalPolitics reads back as null.
     */
    public static final PoliticalLeaning toServerPolitics(AppSyncApi toServerPolitics, com.lanvivik.android.profile.enums.attributes.PoliticalView politicalView) {
        if (politicalView != null) {
            switch (politicalView) {
                case APOLITICAL:
                    return PoliticalLeaning.APOLITICAL;
                case LIBERAL:
                    return PoliticalLeaning.LIBERAL;
                case MODERATE:
                    return PoliticalLeaning.MODERATE;
                case CONSERVATIVE:
                    return PoliticalLeaning.CONSERVATIVE;
                case OTHER:
                    return PoliticalLeaning.OTHER;
            }
        }
        return PoliticalLeaning.NOT_SET;
    }

    /**
     * The nine religions map by constant name. Null or an unlisted constant gives NOT_SET.
     */
    public static final Religion toServerReligion(AppSyncApi toServerReligion, com.lanvivik.android.profile.enums.attributes.Religion religion) {
        if (religion != null) {
            switch (religion) {
                case AGNOSTIC:
                    return Religion.AGNOSTIC;
                case ATHEIST:
                    return Religion.ATHEIST;
                case BUDDHIST:
                    return Religion.BUDDHIST;
                case CHRISTIAN:
                    return Religion.CHRISTIAN;
                case HINDU:
                    return Religion.HINDU;
                case JEWISH:
                    return Religion.JEWISH;
                case MUSLIM:
                    return Religion.MUSLIM;
                case SPIRITUAL:
                    return Religion.SPIRITUAL;
                case OTHER:
                    return Religion.OTHER;
            }
        }
        return Religion.NOT_SET;
    }

    /**
     * The four smoking levels map by name. For example, SOCIALLY gives SOCIALLY, and null gives
     * NOT_SET, which toLocalSmoking turns back into null.
     */
    public static final SmokingFrequency toServerSmoking(AppSyncApi toServerSmoking, com.lanvivik.android.profile.enums.attributes.SmokingFrequency smoking) {
        if (smoking != null) {
            switch (smoking) {
                case NEVER:
                    return SmokingFrequency.NEVER;
                case RARELY:
                    return SmokingFrequency.RARELY;
                case SOCIALLY:
                    return SmokingFrequency.SOCIALLY;
                case FREQUENTLY:
                    return SmokingFrequency.FREQUENTLY;
            }
        }
        return SmokingFrequency.NOT_SET;
    }

    /**
     * The twelve signs map by constant name. Null or an unlisted constant gives NOT_SET.
     */
    public static final Zodiac toServerStarSign(AppSyncApi toServerStarSign, StarSign starSign) {
        if (starSign != null) {
            switch (starSign) {
                case AQUARIUS:
                    return Zodiac.AQUARIUS;
                case PISCES:
                    return Zodiac.PISCES;
                case ARIES:
                    return Zodiac.ARIES;
                case TAURUS:
                    return Zodiac.TAURUS;
                case GEMINI:
                    return Zodiac.GEMINI;
                case CANCER:
                    return Zodiac.CANCER;
                case LEO:
                    return Zodiac.LEO;
                case VIRGO:
                    return Zodiac.VIRGO;
                case LIBRA:
                    return Zodiac.LIBRA;
                case SCORPIO:
                    return Zodiac.SCORPIO;
                case SAGITTARIUS:
                    return Zodiac.SAGITTARIUS;
                case CAPRICORN:
                    return Zodiac.CAPRICORN;
            }
        }
        return Zodiac.NOT_SET;
    }

    /**
     * There is no null check, so a null stickerType throws NullPointerException at the switch. Any
     * constant other than the five listed, SELECTION included, gives SELECTION, so the fallback of
     * toLocalStickerType returns the same value.
     */
    public static final StickerType toServerStickerType(AppSyncApi toServerStickerType, com.lanvivik.writepopview.sticker.StickerType stickerType) {
        switch (stickerType) {
            case GIPHY:
                return StickerType.GIPHY;
            case BITMOJI:
                return StickerType.BITMOJI;
            case SPOTIFY:
                return StickerType.SPOTIFY;
            case TEXT:
                return StickerType.TEXT;
            case IMAGE:
                return StickerType.IMAGE;
            default:
                return StickerType.SELECTION;
        }
    }

    /**
     * Unlike most other toServer methods, there is no NOT_SET fallback here. Null or an unlisted
     * constant gives null, so the server-side value can itself be null.
     */
    public static final Visibility toServerVisibility(AppSyncApi toServerVisibility, com.lanvivik.android.profile.enums.attributes.Visibility visibility) {
        if (visibility != null) {
            switch (visibility) {
                case VISIBLE:
                    return Visibility.VISIBLE;
                case HIDDEN:
                    return Visibility.HIDDEN;
            }
        }
        return null;
    }

    /**
     * VOTE and NO_VOTE map by name. Null or any other constant gives NOT_SET, which toLocalVoting
     * reads back as null.
     */
    public static final VotingPreference toServerVoting(AppSyncApi toServerVoting, VotingStatus voting) {
        if (voting != null) {
            switch (voting) {
                case VOTE:
                    return VotingPreference.VOTE;
                case NO_VOTE:
                    return VotingPreference.NO_VOTE;
            }
        }
        return VotingPreference.NOT_SET;
    }

    /**
     * Logs a header line, one line per error and then a footer, all at error level through Timber.
     * A null list throws NullPointerException when the loop starts.
     */
    public static final void showErrors(AppSyncApi showErrors, List<Error> errors) {
        // The header is written before the loop runs, so an empty list still leaves just the
        // header and footer in the log.
        Timber.e("Response has errors:", new Object[0]);
        for (Error it : errors) {
            // Each message is formatted here with a fixed English locale and passed to Timber with
            // no extra arguments. For example, a message "Not authorized" is logged as "Error: Not
            // authorized", and a null message prints as "Error: null".
            String errorString = String.format(Locale.ENGLISH, "Error: %s", new Object[]{it.message()});
            Timber.e(errorString, new Object[0]);
        }
        Timber.e("End of Response errors", new Object[0]);
    }

    /**
     * Converts the server HabitFrequency to the local DrugUseFrequency by name. NOT_SET, null or
     * any unlisted constant gives null, which reverses toServerCannabis.
     */
    public static final DrugUseFrequency toLocalCannabis(AppSyncApi toLocalCannabis, HabitFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return DrugUseFrequency.NEVER;
                case RARELY:
                    return DrugUseFrequency.RARELY;
                case SOCIALLY:
                    return DrugUseFrequency.SOCIALLY;
                case FREQUENTLY:
                    return DrugUseFrequency.FREQUENTLY;
            }
        }
        return null;
    }

    /**
     * Only LIKE gives Reaction.LIKE. Null, DISLIKE and any other Vote all give DISLIKE, so a
     * missing decision reads locally as a dislike.
     */
    public static final Reaction toLocalDecision(AppSyncApi toLocalDecision, Vote decision) {
        return decision == Vote.LIKE ? Reaction.LIKE : Reaction.DISLIKE;
    }

    /**
     * Only KM is tested, so null and every other unit give MI. toServerDistanceMetric uses the
     * same rule, so KM and MI round-trip unchanged and null becomes MI.
     */
    public static final com.lanvivik.android.profile.enums.DistanceUnit toLocalDistanceMetric(AppSyncApi toLocalDistanceMetric, DistanceUnit metric) {
        return metric == DistanceUnit.KM ? com.lanvivik.android.profile.enums.DistanceUnit.KM : com.lanvivik.android.profile.enums.DistanceUnit.MI;
    }

    /**
     * The server's drinking frequency maps onto the local DrinkingFrequency enum, matched by
     * constant name. Null and NOT_SET give null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.DrinkingFrequency toLocalDrinking(AppSyncApi toLocalDrinking, DrinkingFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return com.lanvivik.android.profile.enums.attributes.DrinkingFrequency.NEVER;
                case RARELY:
                    return com.lanvivik.android.profile.enums.attributes.DrinkingFrequency.RARELY;
                case SOCIALLY:
                    return com.lanvivik.android.profile.enums.attributes.DrinkingFrequency.SOCIALLY;
                case FREQUENTLY:
                    return com.lanvivik.android.profile.enums.attributes.DrinkingFrequency.FREQUENTLY;
            }
        }
        return null;
    }

    /**
     * The six education levels map back by name. NOT_SET or null gives null, which reverses
     * toServerEducationLevel.
     */
    public static final com.lanvivik.android.profile.enums.attributes.EducationLevel toLocalEducationLevel(AppSyncApi toLocalEducationLevel, EducationLevel level) {
        if (level != null) {
            switch (level) {
                case HIGH_SCHOOL:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.HIGH_SCHOOL;
                case IN_COLLEGE:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.IN_COLLEGE;
                case SOME_COLLEGE:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.SOME_COLLEGE;
                case UNDERGRAD:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.UNDERGRAD;
                case IN_GRAD:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.IN_GRAD;
                case GRAD:
                    return com.lanvivik.android.profile.enums.attributes.EducationLevel.GRAD;
            }
        }
        return null;
    }

    /**
     * Reverses toServerExercise. The four levels map by name, and NOT_SET, null or an unlisted
     * constant gives null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.ExerciseFrequency toLocalExercise(AppSyncApi toLocalExercise, ExerciseFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return com.lanvivik.android.profile.enums.attributes.ExerciseFrequency.NEVER;
                case RARELY:
                    return com.lanvivik.android.profile.enums.attributes.ExerciseFrequency.RARELY;
                case SOMETIMES:
                    return com.lanvivik.android.profile.enums.attributes.ExerciseFrequency.SOMETIMES;
                case ACTIVE:
                    return com.lanvivik.android.profile.enums.attributes.ExerciseFrequency.ACTIVE;
            }
        }
        return null;
    }

    /**
     * Reverses toServerIntent. The five intents map by name, and NOT_SET or null gives null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.DatingIntent toLocalIntent(AppSyncApi toLocalIntent, DatingIntent intent) {
        if (intent != null) {
            switch (intent) {
                case CASUAL:
                    return com.lanvivik.android.profile.enums.attributes.DatingIntent.CASUAL;
                case DONT_KNOW:
                    return com.lanvivik.android.profile.enums.attributes.DatingIntent.DONT_KNOW;
                case FRIENDS:
                    return com.lanvivik.android.profile.enums.attributes.DatingIntent.FRIENDS;
                case ENTERTAINMENT:
                    return com.lanvivik.android.profile.enums.attributes.DatingIntent.ENTERTAINMENT;
                case RELATIONSHIP:
                    return com.lanvivik.android.profile.enums.attributes.DatingIntent.RELATIONSHIP;
            }
        }
        return null;
    }

    /**
     * Converts KidsPreference back to ChildrenPreference across the four shared names. NOT_SET or
     * null gives null.
     */
    public static final ChildrenPreference toLocalKids(AppSyncApi toLocalKids, KidsPreference preference) {
        if (preference != null) {
            switch (preference) {
                case HAVE_WANT_MORE:
                    return ChildrenPreference.HAVE_WANT_MORE;
                case HAVE_DONT_WANT_MORE:
                    return ChildrenPreference.HAVE_DONT_WANT_MORE;
                case DONT_WANT:
                    return ChildrenPreference.DONT_WANT;
                case WANT:
                    return ChildrenPreference.WANT;
            }
        }
        return null;
    }

    /**
     * The sixteen types map back by name. NOT_SET or null gives null, so an unset type stays null
     * in the local profile.
     */
    public static final com.lanvivik.android.profile.enums.attributes.Mbti toLocalMBTI(AppSyncApi toLocalMBTI, Mbti mbti) {
        if (mbti != null) {
            switch (mbti) {
                case ESTP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ESTP;
                case ESTJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ESTJ;
                case ESFJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ESFJ;
                case ESFP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ESFP;
                case ENTP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ENTP;
                case ENTJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ENTJ;
                case ENFP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ENFP;
                case ENFJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ENFJ;
                case ISTP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ISTP;
                case ISTJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ISTJ;
                case ISFJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ISFJ;
                case ISFP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.ISFP;
                case INTP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.INTP;
                case INTJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.INTJ;
                case INFP:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.INFP;
                case INFJ:
                    return com.lanvivik.android.profile.enums.attributes.Mbti.INFJ;
            }
        }
        return null;
    }

    /**
     * Only MALE and FEMALE have cases. Null and any other value, BOTH included, give BOTH, so the
     * local preference is never null.
     */
    public static final GenderPreference toLocalMatchPreference(AppSyncApi toLocalMatchPreference, SeekingGender preference) {
        if (preference != null) {
            switch (preference) {
                case MALE:
                    return GenderPreference.MALE;
                case FEMALE:
                    return GenderPreference.FEMALE;
            }
        }
        return GenderPreference.BOTH;
    }

    /**
     * Null and any type other than IMAGE, POP or GIF, TEXT included, give TEXT, so every message
     * gets a non-null local content type.
     */
    public static final ContentType toLocalMessageType(AppSyncApi toLocalMessageType, MediaType type) {
        if (type != null) {
            switch (type) {
                case IMAGE:
                    return ContentType.IMAGE;
                case POP:
                    return ContentType.POP;
                case GIF:
                    return ContentType.GIF;
            }
        }
        return ContentType.TEXT;
    }

    /**
     * The three pet values map back by name. NOT_SET or null gives null.
     */
    public static final PetOwnership toLocalPets(AppSyncApi toLocalPets, Pets pets) {
        if (pets != null) {
            switch (pets) {
                case CAT:
                    return PetOwnership.CAT;
                case DOG:
                    return PetOwnership.DOG;
                case OTHER:
                    return PetOwnership.OTHER;
            }
        }
        return null;
    }

    /**
     * The five political views map back by name. NOT_SET or null gives null, which reverses
     * toServerPolitics.
     */
    public static final com.lanvivik.android.profile.enums.attributes.PoliticalView toLocalPolitics(AppSyncApi toLocalPolitics, PoliticalLeaning politicalView) {
        if (politicalView != null) {
            switch (politicalView) {
                case APOLITICAL:
                    return com.lanvivik.android.profile.enums.attributes.PoliticalView.APOLITICAL;
                case LIBERAL:
                    return com.lanvivik.android.profile.enums.attributes.PoliticalView.LIBERAL;
                case MODERATE:
                    return com.lanvivik.android.profile.enums.attributes.PoliticalView.MODERATE;
                case CONSERVATIVE:
                    return com.lanvivik.android.profile.enums.attributes.PoliticalView.CONSERVATIVE;
                case OTHER:
                    return com.lanvivik.android.profile.enums.attributes.PoliticalView.OTHER;
            }
        }
        return null;
    }

    /**
     * Only AD and DEVELOPER have cases. Null or any other server AccountType gives USER, so the
     * local account type is never null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.AccountType toLocalProfileType(AppSyncApi toLocalProfileType, AccountType type) {
        if (type != null) {
            switch (type) {
                case AD:
                    return com.lanvivik.android.profile.enums.attributes.AccountType.AD;
                case DEVELOPER:
                    return com.lanvivik.android.profile.enums.attributes.AccountType.DEVELOPER;
            }
        }
        return com.lanvivik.android.profile.enums.attributes.AccountType.USER;
    }

    /**
     * The nine religions map back by name. NOT_SET or null gives null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.Religion toLocalReligion(AppSyncApi toLocalReligion, Religion religion) {
        if (religion != null) {
            switch (religion) {
                case AGNOSTIC:
                    return com.lanvivik.android.profile.enums.attributes.Religion.AGNOSTIC;
                case ATHEIST:
                    return com.lanvivik.android.profile.enums.attributes.Religion.ATHEIST;
                case BUDDHIST:
                    return com.lanvivik.android.profile.enums.attributes.Religion.BUDDHIST;
                case CHRISTIAN:
                    return com.lanvivik.android.profile.enums.attributes.Religion.CHRISTIAN;
                case HINDU:
                    return com.lanvivik.android.profile.enums.attributes.Religion.HINDU;
                case JEWISH:
                    return com.lanvivik.android.profile.enums.attributes.Religion.JEWISH;
                case MUSLIM:
                    return com.lanvivik.android.profile.enums.attributes.Religion.MUSLIM;
                case SPIRITUAL:
                    return com.lanvivik.android.profile.enums.attributes.Religion.SPIRITUAL;
                case OTHER:
                    return com.lanvivik.android.profile.enums.attributes.Religion.OTHER;
            }
        }
        return null;
    }

    /**
     * Reverses toServerSmoking. For example, a server NOT_SET, as produced from a null local
     * value, comes back as null.
     */
    public static final com.lanvivik.android.profile.enums.attributes.SmokingFrequency toLocalSmoking(AppSyncApi toLocalSmoking, SmokingFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return com.lanvivik.android.profile.enums.attributes.SmokingFrequency.NEVER;
                case RARELY:
                    return com.lanvivik.android.profile.enums.attributes.SmokingFrequency.RARELY;
                case SOCIALLY:
                    return com.lanvivik.android.profile.enums.attributes.SmokingFrequency.SOCIALLY;
                case FREQUENTLY:
                    return com.lanvivik.android.profile.enums.attributes.SmokingFrequency.FREQUENTLY;
            }
        }
        return null;
    }

    /**
     * The twelve signs map back by name. NOT_SET or null gives null.
     */
    public static final StarSign toLocalStarSign(AppSyncApi toLocalStarSign, Zodiac zodiac) {
        if (zodiac != null) {
            switch (zodiac) {
                case AQUARIUS:
                    return StarSign.AQUARIUS;
                case PISCES:
                    return StarSign.PISCES;
                case ARIES:
                    return StarSign.ARIES;
                case TAURUS:
                    return StarSign.TAURUS;
                case GEMINI:
                    return StarSign.GEMINI;
                case CANCER:
                    return StarSign.CANCER;
                case LEO:
                    return StarSign.LEO;
                case VIRGO:
                    return StarSign.VIRGO;
                case LIBRA:
                    return StarSign.LIBRA;
                case SCORPIO:
                    return StarSign.SCORPIO;
                case SAGITTARIUS:
                    return StarSign.SAGITTARIUS;
                case CAPRICORN:
                    return StarSign.CAPRICORN;
            }
        }
        return null;
    }

    /**
     * The five sticker types map back by name. Null or any other constant gives SELECTION, so
     * unlike the profile attribute methods the result is never null.
     */
    public static final com.lanvivik.writepopview.sticker.StickerType toLocalStickerType(AppSyncApi toLocalStickerType, StickerType stickerType) {
        if (stickerType != null) {
            switch (stickerType) {
                case GIPHY:
                    return com.lanvivik.writepopview.sticker.StickerType.GIPHY;
                case BITMOJI:
                    return com.lanvivik.writepopview.sticker.StickerType.BITMOJI;
                case SPOTIFY:
                    return com.lanvivik.writepopview.sticker.StickerType.SPOTIFY;
                case TEXT:
                    return com.lanvivik.writepopview.sticker.StickerType.TEXT;
                case IMAGE:
                    return com.lanvivik.writepopview.sticker.StickerType.IMAGE;
            }
        }
        return com.lanvivik.writepopview.sticker.StickerType.SELECTION;
    }

    /**
     * VISIBLE and HIDDEN map back by name. Null or any other value gives null, the same fallback
     * toServerVisibility uses in the other direction.
     */
    public static final com.lanvivik.android.profile.enums.attributes.Visibility toLocalVisibility(AppSyncApi toLocalVisibility, Visibility visibility) {
        if (visibility != null) {
            switch (visibility) {
                case VISIBLE:
                    return com.lanvivik.android.profile.enums.attributes.Visibility.VISIBLE;
                case HIDDEN:
                    return com.lanvivik.android.profile.enums.attributes.Visibility.HIDDEN;
            }
        }
        return null;
    }

    /**
     * VOTE and NO_VOTE map back by name. NOT_SET or null gives null.
     */
    public static final VotingStatus toLocalVoting(AppSyncApi toLocalVoting, VotingPreference voting) {
        if (voting != null) {
            switch (voting) {
                case VOTE:
                    return VotingStatus.VOTE;
                case NO_VOTE:
                    return VotingStatus.NO_VOTE;
            }
        }
        return null;
    }

    /**
     * Reverses toLocalCannabis. The four frequencies map by name, and null gives NOT_SET.
     */
    public static final HabitFrequency toServerCannabis(AppSyncApi toServerCannabis, DrugUseFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return HabitFrequency.NEVER;
                case RARELY:
                    return HabitFrequency.RARELY;
                case SOCIALLY:
                    return HabitFrequency.SOCIALLY;
                case FREQUENTLY:
                    return HabitFrequency.FREQUENTLY;
            }
        }
        return HabitFrequency.NOT_SET;
    }

    /**
     * Only LIKE gives Vote.LIKE. Null and any other Reaction give DISLIKE, mirroring
     * toLocalDecision so that LIKE and DISLIKE round-trip.
     */
    public static final Vote toServerDecision(AppSyncApi toServerDecision, Reaction pref) {
        return pref == Reaction.LIKE ? Vote.LIKE : Vote.DISLIKE;
    }

    /**
     * Only KM gives the server KM. Null and any other local unit give MI.
     */
    public static final DistanceUnit toServerDistanceMetric(AppSyncApi toServerDistanceMetric, com.lanvivik.android.profile.enums.DistanceUnit pref) {
        return pref == com.lanvivik.android.profile.enums.DistanceUnit.KM ? DistanceUnit.KM : DistanceUnit.MI;
    }

    /**
     * The local DrinkingFrequency maps to the server's drinking frequency, matched by constant
     * name. Null gives NOT_SET.
     */
    public static final DrinkingFrequency toServerDrinking(AppSyncApi toServerDrinking, com.lanvivik.android.profile.enums.attributes.DrinkingFrequency frequency) {
        if (frequency != null) {
            switch (frequency) {
                case NEVER:
                    return DrinkingFrequency.NEVER;
                case RARELY:
                    return DrinkingFrequency.RARELY;
                case SOCIALLY:
                    return DrinkingFrequency.SOCIALLY;
                case FREQUENTLY:
                    return DrinkingFrequency.FREQUENTLY;
            }
        }
        return DrinkingFrequency.NOT_SET;
    }

    /**
     * The six education levels map by name. Null gives NOT_SET, which toLocalEducationLevel reads
     * back as null.
     */
    public static final EducationLevel toServerEducationLevel(AppSyncApi toServerEducationLevel, com.lanvivik.android.profile.enums.attributes.EducationLevel level) {
        if (level != null) {
            switch (level) {
                case HIGH_SCHOOL:
                    return EducationLevel.HIGH_SCHOOL;
                case IN_COLLEGE:
                    return EducationLevel.IN_COLLEGE;
                case SOME_COLLEGE:
                    return EducationLevel.SOME_COLLEGE;
                case UNDERGRAD:
                    return EducationLevel.UNDERGRAD;
                case IN_GRAD:
                    return EducationLevel.IN_GRAD;
                case GRAD:
                    return EducationLevel.GRAD;
            }
        }
        return EducationLevel.NOT_SET;
    }
}
