/*
 * Builds lookup tables that turn enum constants into small case numbers for switch statements
 * elsewhere in the program. Each public static int array is sized to its enum's values().length
 * and indexed by ordinal(). The static block then stores 1, 2, 3 and so on in the order it lists
 * the constants, so a constant's number comes from this listing and not from its position inside
 * the enum. The forty fields form twenty pairs. In seventeen pairs one table is built from an api
 * enum and the other from a com.lanvivik.android.data.model enum, and both give the same number to
 * constants of the same name. All tables are shared static state, filled together when the class
 * is first initialized.
 */
package com.lanvivik.android.awsUtils;

import api.Cannabis;
import com.lanvivik.android.profile.enums.ContentType;
import api.Drinking;
import api.Education;
import api.Ethnicity;
import api.Exercise;
import com.lanvivik.android.profile.enums.FeedSort;
import api.Gender;
import api.Kids;
import api.LookingFor;
import app.model.MediaType;
import api.PersonalityType;
import api.Pet;
import api.Politics;
import api.Religion;
import api.Smoking;
import api.UserType;
import api.Visibility;
import api.Vote;
import api.ZodiacSign;

/**
 * Ordinal lookup tables that map enum constants to switch case indices.
 */
public final class EnumSwitchMaps {
    /**
     * This array is created in the field initializer. Java runs that initializer before the static
     * block because it comes earlier in the text, and the block's first writes depend on that. The
     * length comes from values().length, so every ordinal of app.model.MediaType is a valid index.
     * Any constant the block never names keeps the default 0.
     */
    public static final int[] $SwitchMap$com$oneline$android$data$model$MediaType = new int[app.model.MediaType.values().length];
    /**
     * This field is a blank final that gets its array in the static block. A caller reading it
     * indexes with constant.ordinal(), so passing a null constant throws NullPointerException
     * before the array is ever touched.
     */
    public static final int[] $SwitchMap$api$MediaType;
    /**
     * This table is built from com.lanvivik.android.data.model.Gender, while its partner on the
     * next line uses api.Gender through the import. These are two separate enum types, so each
     * needs its own array indexed by its own ordinals.
     */
    public static final int[] $SwitchMap$com$oneline$android$data$model$Gender;
    public static final int[] $SwitchMap$api$Gender;
    public static final int[] $SwitchMap$api$ContentType;
    public static final int[] $SwitchMap$com$oneline$writepopview$model$ContentType;
    /**
     * From here through Visibility, each pair holds one table for an api enum and one for the
     * same-named enum in com.lanvivik.android.data.model.profile. Because both tables give equal
     * numbers to same-named constants, a switch over either enum can use the same case numbers.
     */
    public static final int[] $SwitchMap$api$ZodiacSign;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign;
    /**
     * This field refers to a sixteen-entry table that is filled in the static block.
     */
    public static final int[] $SwitchMap$api$PersonalityType;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$PersonalityType;
    public static final int[] $SwitchMap$api$Exercise;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Exercise;
    public static final int[] $SwitchMap$api$Cannabis;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Cannabis;
    public static final int[] $SwitchMap$api$Drinking;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Drinking;
    public static final int[] $SwitchMap$api$Smoking;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Smoking;
    /**
     * The Education tables map six constants to the numbers 1 to 6.
     */
    public static final int[] $SwitchMap$api$Education;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Education;
    public static final int[] $SwitchMap$api$Ethnicity;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Ethnicity;
    public static final int[] $SwitchMap$api$LookingFor;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$LookingFor;
    public static final int[] $SwitchMap$api$Pet;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Pet;
    public static final int[] $SwitchMap$api$Politics;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Politics;
    public static final int[] $SwitchMap$api$Religion;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Religion;
    public static final int[] $SwitchMap$api$Vote;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Vote;
    /**
     * The Kids tables map four constants to the numbers 1 to 4.
     */
    public static final int[] $SwitchMap$api$Kids;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Kids;
    /**
     * The UserType tables map USER, AD and DEVELOPER to 1, 2 and 3.
     */
    public static final int[] $SwitchMap$api$UserType;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$UserType;
    public static final int[] $SwitchMap$api$Visibility;
    public static final int[] $SwitchMap$com$oneline$android$data$model$profile$Visibility;
    public static final int[] $SwitchMap$api$FeedSort;
    public static final int[] $SwitchMap$com$oneline$android$data$model$FeedSort;

    static {
        // Each write goes through ordinal(), so reordering the enum's constants only moves where
        // each number sits in the array, not which number a constant gets. For example, if GIF
        // were ordinal 0, index 0 would hold 3 and GIF would still read 3.
        $SwitchMap$com$oneline$android$data$model$MediaType[app.model.MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$MediaType[app.model.MediaType.POP.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$MediaType[app.model.MediaType.GIF.ordinal()] = 3;
        // MediaType here resolves to the imported app.model.MediaType, the same enum as the table
        // above. The result is a second array object with equal contents: IMAGE 1, POP 2, GIF 3.
        $SwitchMap$api$MediaType = new int[MediaType.values().length];
        $SwitchMap$api$MediaType[MediaType.IMAGE.ordinal()] = 1;
        $SwitchMap$api$MediaType[MediaType.POP.ordinal()] = 2;
        $SwitchMap$api$MediaType[MediaType.GIF.ordinal()] = 3;
        // This is the first write that touches a different enum class. Reading any field of this
        // class runs the whole block, which initializes every enum named in it. If any of those
        // enums fails to initialize, class initialization fails, and later reads of every field
        // fail too, including the MediaType tables.
        $SwitchMap$com$oneline$android$data$model$Gender = new int[com.lanvivik.android.data.model.Gender.values().length];
        // FEMALE is stored first and gets 1, and MALE is stored second and gets 2, whatever their
        // ordinals in the enum.
        $SwitchMap$com$oneline$android$data$model$Gender[com.lanvivik.android.data.model.Gender.FEMALE.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$Gender[com.lanvivik.android.data.model.Gender.MALE.ordinal()] = 2;
        // This table repeats the numbers above for api.Gender, so FEMALE reads 1 and MALE reads 2
        // from either Gender table.
        $SwitchMap$api$Gender = new int[Gender.values().length];
        $SwitchMap$api$Gender[Gender.FEMALE.ordinal()] = 1;
        $SwitchMap$api$Gender[Gender.MALE.ordinal()] = 2;
        // The ContentType import resolves to com.lanvivik.android.profile.enums.ContentType, so
        // this table and the next are built from the same enum with the same numbers 1 to 5. TEXT
        // reads 2 from either table.
        $SwitchMap$api$ContentType = new int[ContentType.values().length];
        $SwitchMap$api$ContentType[ContentType.IMAGE.ordinal()] = 1;
        $SwitchMap$api$ContentType[ContentType.TEXT.ordinal()] = 2;
        $SwitchMap$api$ContentType[ContentType.GIPHY.ordinal()] = 3;
        $SwitchMap$api$ContentType[ContentType.SPOTIFY.ordinal()] = 4;
        $SwitchMap$api$ContentType[ContentType.BITMOJI.ordinal()] = 5;
        $SwitchMap$com$oneline$writepopview$model$ContentType = new int[com.lanvivik.android.profile.enums.ContentType.values().length];
        $SwitchMap$com$oneline$writepopview$model$ContentType[com.lanvivik.android.profile.enums.ContentType.IMAGE.ordinal()] = 1;
        $SwitchMap$com$oneline$writepopview$model$ContentType[com.lanvivik.android.profile.enums.ContentType.TEXT.ordinal()] = 2;
        $SwitchMap$com$oneline$writepopview$model$ContentType[com.lanvivik.android.profile.enums.ContentType.GIPHY.ordinal()] = 3;
        $SwitchMap$com$oneline$writepopview$model$ContentType[com.lanvivik.android.profile.enums.ContentType.SPOTIFY.ordinal()] = 4;
        $SwitchMap$com$oneline$writepopview$model$ContentType[com.lanvivik.android.profile.enums.ContentType.BITMOJI.ordinal()] = 5;
        // Numbering starts at AQUARIUS rather than ARIES and ends at CAPRICORN with 12. Each
        // sign's number is its position in this listing; for example, LEO is the seventh entry and
        // reads 7.
        $SwitchMap$api$ZodiacSign = new int[ZodiacSign.values().length];
        $SwitchMap$api$ZodiacSign[ZodiacSign.AQUARIUS.ordinal()] = 1;
        $SwitchMap$api$ZodiacSign[ZodiacSign.PISCES.ordinal()] = 2;
        $SwitchMap$api$ZodiacSign[ZodiacSign.ARIES.ordinal()] = 3;
        $SwitchMap$api$ZodiacSign[ZodiacSign.TAURUS.ordinal()] = 4;
        $SwitchMap$api$ZodiacSign[ZodiacSign.GEMINI.ordinal()] = 5;
        $SwitchMap$api$ZodiacSign[ZodiacSign.CANCER.ordinal()] = 6;
        $SwitchMap$api$ZodiacSign[ZodiacSign.LEO.ordinal()] = 7;
        $SwitchMap$api$ZodiacSign[ZodiacSign.VIRGO.ordinal()] = 8;
        $SwitchMap$api$ZodiacSign[ZodiacSign.LIBRA.ordinal()] = 9;
        $SwitchMap$api$ZodiacSign[ZodiacSign.SCORPIO.ordinal()] = 10;
        $SwitchMap$api$ZodiacSign[ZodiacSign.SAGITTARIUS.ordinal()] = 11;
        $SwitchMap$api$ZodiacSign[ZodiacSign.CAPRICORN.ordinal()] = 12;
        // This copies the api ZodiacSign numbers one for one onto the data model enum. That match
        // is what sends same-named signs to the same case, so changing one list without the other
        // breaks it.
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign = new int[com.lanvivik.android.data.model.profile.ZodiacSign.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.AQUARIUS.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.PISCES.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.ARIES.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.TAURUS.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.GEMINI.ordinal()] = 5;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.CANCER.ordinal()] = 6;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.LEO.ordinal()] = 7;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.VIRGO.ordinal()] = 8;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.LIBRA.ordinal()] = 9;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.SCORPIO.ordinal()] = 10;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.SAGITTARIUS.ordinal()] = 11;
        $SwitchMap$com$oneline$android$data$model$profile$ZodiacSign[com.lanvivik.android.data.model.profile.ZodiacSign.CAPRICORN.ordinal()] = 12;
        // The sixteen entries split into two halves. E-types take 1 to 8 and I-types take 9 to 16,
        // and the remaining three letters run in the same order in each half. So every I-type
        // reads its E-type number plus 8: ESTP is 1 and ISTP is 9, ESFJ is 3 and ISFJ is 11.
        $SwitchMap$api$PersonalityType = new int[PersonalityType.values().length];
        $SwitchMap$api$PersonalityType[PersonalityType.ESTP.ordinal()] = 1;
        $SwitchMap$api$PersonalityType[PersonalityType.ESTJ.ordinal()] = 2;
        $SwitchMap$api$PersonalityType[PersonalityType.ESFJ.ordinal()] = 3;
        $SwitchMap$api$PersonalityType[PersonalityType.ESFP.ordinal()] = 4;
        $SwitchMap$api$PersonalityType[PersonalityType.ENTP.ordinal()] = 5;
        $SwitchMap$api$PersonalityType[PersonalityType.ENTJ.ordinal()] = 6;
        $SwitchMap$api$PersonalityType[PersonalityType.ENFP.ordinal()] = 7;
        $SwitchMap$api$PersonalityType[PersonalityType.ENFJ.ordinal()] = 8;
        $SwitchMap$api$PersonalityType[PersonalityType.ISTP.ordinal()] = 9;
        $SwitchMap$api$PersonalityType[PersonalityType.ISTJ.ordinal()] = 10;
        $SwitchMap$api$PersonalityType[PersonalityType.ISFJ.ordinal()] = 11;
        $SwitchMap$api$PersonalityType[PersonalityType.ISFP.ordinal()] = 12;
        $SwitchMap$api$PersonalityType[PersonalityType.INTP.ordinal()] = 13;
        $SwitchMap$api$PersonalityType[PersonalityType.INTJ.ordinal()] = 14;
        $SwitchMap$api$PersonalityType[PersonalityType.INFP.ordinal()] = 15;
        $SwitchMap$api$PersonalityType[PersonalityType.INFJ.ordinal()] = 16;
        // This table uses the same sixteen numbers for the data model PersonalityType. For
        // example, INFJ reads 16 from either table.
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType = new int[com.lanvivik.android.data.model.profile.PersonalityType.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ESTP.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ESTJ.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ESFJ.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ESFP.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ENTP.ordinal()] = 5;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ENTJ.ordinal()] = 6;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ENFP.ordinal()] = 7;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ENFJ.ordinal()] = 8;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ISTP.ordinal()] = 9;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ISTJ.ordinal()] = 10;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ISFJ.ordinal()] = 11;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.ISFP.ordinal()] = 12;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.INTP.ordinal()] = 13;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.INTJ.ordinal()] = 14;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.INFP.ordinal()] = 15;
        $SwitchMap$com$oneline$android$data$model$profile$PersonalityType[com.lanvivik.android.data.model.profile.PersonalityType.INFJ.ordinal()] = 16;
        // The numbers follow this listing, not how often someone exercises. ACTIVE is 1, then
        // NEVER 2, RARELY 3 and SOMETIMES 4.
        $SwitchMap$api$Exercise = new int[Exercise.values().length];
        $SwitchMap$api$Exercise[Exercise.ACTIVE.ordinal()] = 1;
        $SwitchMap$api$Exercise[Exercise.NEVER.ordinal()] = 2;
        $SwitchMap$api$Exercise[Exercise.RARELY.ordinal()] = 3;
        $SwitchMap$api$Exercise[Exercise.SOMETIMES.ordinal()] = 4;
        // This table gives the data model Exercise the same numbers as the api Exercise, so RARELY
        // reads 3 from both tables.
        $SwitchMap$com$oneline$android$data$model$profile$Exercise = new int[com.lanvivik.android.data.model.profile.Exercise.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Exercise[com.lanvivik.android.data.model.profile.Exercise.ACTIVE.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Exercise[com.lanvivik.android.data.model.profile.Exercise.NEVER.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Exercise[com.lanvivik.android.data.model.profile.Exercise.RARELY.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Exercise[com.lanvivik.android.data.model.profile.Exercise.SOMETIMES.ordinal()] = 4;
        // Cannabis, Drinking and Smoking share one numbering: NEVER 1, RARELY 2, SOCIALLY 3,
        // FREQUENTLY 4. Each enum still needs its own array, because the ordinals of different
        // enum types index different tables.
        $SwitchMap$api$Cannabis = new int[Cannabis.values().length];
        $SwitchMap$api$Cannabis[Cannabis.NEVER.ordinal()] = 1;
        $SwitchMap$api$Cannabis[Cannabis.RARELY.ordinal()] = 2;
        $SwitchMap$api$Cannabis[Cannabis.SOCIALLY.ordinal()] = 3;
        $SwitchMap$api$Cannabis[Cannabis.FREQUENTLY.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$Cannabis = new int[com.lanvivik.android.data.model.profile.Cannabis.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Cannabis[com.lanvivik.android.data.model.profile.Cannabis.NEVER.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Cannabis[com.lanvivik.android.data.model.profile.Cannabis.RARELY.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Cannabis[com.lanvivik.android.data.model.profile.Cannabis.SOCIALLY.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Cannabis[com.lanvivik.android.data.model.profile.Cannabis.FREQUENTLY.ordinal()] = 4;
        // This uses the same four-step numbering as Cannabis, here for api Drinking; SOCIALLY
        // reads 3.
        $SwitchMap$api$Drinking = new int[Drinking.values().length];
        $SwitchMap$api$Drinking[Drinking.NEVER.ordinal()] = 1;
        $SwitchMap$api$Drinking[Drinking.RARELY.ordinal()] = 2;
        $SwitchMap$api$Drinking[Drinking.SOCIALLY.ordinal()] = 3;
        $SwitchMap$api$Drinking[Drinking.FREQUENTLY.ordinal()] = 4;
        // This is the data model Drinking table, matching the api numbers above one for one.
        $SwitchMap$com$oneline$android$data$model$profile$Drinking = new int[com.lanvivik.android.data.model.profile.Drinking.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Drinking[com.lanvivik.android.data.model.profile.Drinking.NEVER.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Drinking[com.lanvivik.android.data.model.profile.Drinking.RARELY.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Drinking[com.lanvivik.android.data.model.profile.Drinking.SOCIALLY.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Drinking[com.lanvivik.android.data.model.profile.Drinking.FREQUENTLY.ordinal()] = 4;
        // This uses the same numbering again for api Smoking, with FREQUENTLY at 4.
        $SwitchMap$api$Smoking = new int[Smoking.values().length];
        $SwitchMap$api$Smoking[Smoking.NEVER.ordinal()] = 1;
        $SwitchMap$api$Smoking[Smoking.RARELY.ordinal()] = 2;
        $SwitchMap$api$Smoking[Smoking.SOCIALLY.ordinal()] = 3;
        $SwitchMap$api$Smoking[Smoking.FREQUENTLY.ordinal()] = 4;
        // This is the data model Smoking table, which keeps the same four numbers as its api
        // partner.
        $SwitchMap$com$oneline$android$data$model$profile$Smoking = new int[com.lanvivik.android.data.model.profile.Smoking.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Smoking[com.lanvivik.android.data.model.profile.Smoking.NEVER.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Smoking[com.lanvivik.android.data.model.profile.Smoking.RARELY.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Smoking[com.lanvivik.android.data.model.profile.Smoking.SOCIALLY.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Smoking[com.lanvivik.android.data.model.profile.Smoking.FREQUENTLY.ordinal()] = 4;
        // The six levels are numbered in the listed order from HIGH_SCHOOL at 1 to GRAD at 6.
        // IN_COLLEGE is 2, SOME_COLLEGE 3, UNDERGRAD 4 and IN_GRAD 5.
        $SwitchMap$api$Education = new int[Education.values().length];
        $SwitchMap$api$Education[Education.HIGH_SCHOOL.ordinal()] = 1;
        $SwitchMap$api$Education[Education.IN_COLLEGE.ordinal()] = 2;
        $SwitchMap$api$Education[Education.SOME_COLLEGE.ordinal()] = 3;
        $SwitchMap$api$Education[Education.UNDERGRAD.ordinal()] = 4;
        $SwitchMap$api$Education[Education.IN_GRAD.ordinal()] = 5;
        $SwitchMap$api$Education[Education.GRAD.ordinal()] = 6;
        // This is the data model Education table with the same six numbers. UNDERGRAD reads 4 from
        // either table.
        $SwitchMap$com$oneline$android$data$model$profile$Education = new int[com.lanvivik.android.data.model.profile.Education.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.HIGH_SCHOOL.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.IN_COLLEGE.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.SOME_COLLEGE.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.UNDERGRAD.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.IN_GRAD.ordinal()] = 5;
        $SwitchMap$com$oneline$android$data$model$profile$Education[com.lanvivik.android.data.model.profile.Education.GRAD.ordinal()] = 6;
        // Nine entries are numbered in listing order, with OTHER placed last at 9. A constant
        // added to the enum without a line here would read 0 from this table.
        $SwitchMap$api$Ethnicity = new int[Ethnicity.values().length];
        $SwitchMap$api$Ethnicity[Ethnicity.AMR_INDIAN.ordinal()] = 1;
        $SwitchMap$api$Ethnicity[Ethnicity.EAST_ASIAN.ordinal()] = 2;
        $SwitchMap$api$Ethnicity[Ethnicity.SOUTH_ASIAN.ordinal()] = 3;
        $SwitchMap$api$Ethnicity[Ethnicity.SOUTH_EAST_ASIAN.ordinal()] = 4;
        $SwitchMap$api$Ethnicity[Ethnicity.MIDDLE_EAST.ordinal()] = 5;
        $SwitchMap$api$Ethnicity[Ethnicity.BLACK.ordinal()] = 6;
        $SwitchMap$api$Ethnicity[Ethnicity.HISPANIC.ordinal()] = 7;
        $SwitchMap$api$Ethnicity[Ethnicity.WHITE.ordinal()] = 8;
        $SwitchMap$api$Ethnicity[Ethnicity.OTHER.ordinal()] = 9;
        // This is the data model Ethnicity table with the same nine numbers, from AMR_INDIAN at 1
        // to OTHER at 9.
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity = new int[com.lanvivik.android.data.model.profile.Ethnicity.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.AMR_INDIAN.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.EAST_ASIAN.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.SOUTH_ASIAN.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.SOUTH_EAST_ASIAN.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.MIDDLE_EAST.ordinal()] = 5;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.BLACK.ordinal()] = 6;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.HISPANIC.ordinal()] = 7;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.WHITE.ordinal()] = 8;
        $SwitchMap$com$oneline$android$data$model$profile$Ethnicity[com.lanvivik.android.data.model.profile.Ethnicity.OTHER.ordinal()] = 9;
        // DONT_KNOW is listed first and reads 1. FRIENDS is 2, RELATIONSHIP 3, ENTERTAINMENT 4 and
        // CASUAL 5.
        $SwitchMap$api$LookingFor = new int[LookingFor.values().length];
        $SwitchMap$api$LookingFor[LookingFor.DONT_KNOW.ordinal()] = 1;
        $SwitchMap$api$LookingFor[LookingFor.FRIENDS.ordinal()] = 2;
        $SwitchMap$api$LookingFor[LookingFor.RELATIONSHIP.ordinal()] = 3;
        $SwitchMap$api$LookingFor[LookingFor.ENTERTAINMENT.ordinal()] = 4;
        $SwitchMap$api$LookingFor[LookingFor.CASUAL.ordinal()] = 5;
        // This is the data model LookingFor table, matching the api numbers one for one.
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor = new int[com.lanvivik.android.data.model.profile.LookingFor.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor[com.lanvivik.android.data.model.profile.LookingFor.DONT_KNOW.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor[com.lanvivik.android.data.model.profile.LookingFor.FRIENDS.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor[com.lanvivik.android.data.model.profile.LookingFor.RELATIONSHIP.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor[com.lanvivik.android.data.model.profile.LookingFor.ENTERTAINMENT.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$LookingFor[com.lanvivik.android.data.model.profile.LookingFor.CASUAL.ordinal()] = 5;
        // Three entries: CAT 1, DOG 2, OTHER 3.
        $SwitchMap$api$Pet = new int[Pet.values().length];
        $SwitchMap$api$Pet[Pet.CAT.ordinal()] = 1;
        $SwitchMap$api$Pet[Pet.DOG.ordinal()] = 2;
        $SwitchMap$api$Pet[Pet.OTHER.ordinal()] = 3;
        // This is the data model Pet table with the same three numbers.
        $SwitchMap$com$oneline$android$data$model$profile$Pet = new int[com.lanvivik.android.data.model.profile.Pet.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Pet[com.lanvivik.android.data.model.profile.Pet.CAT.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Pet[com.lanvivik.android.data.model.profile.Pet.DOG.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Pet[com.lanvivik.android.data.model.profile.Pet.OTHER.ordinal()] = 3;
        // OTHER comes last at 5, after APOLITICAL 1, LIBERAL 2, MODERATE 3 and CONSERVATIVE 4.
        $SwitchMap$api$Politics = new int[Politics.values().length];
        $SwitchMap$api$Politics[Politics.APOLITICAL.ordinal()] = 1;
        $SwitchMap$api$Politics[Politics.LIBERAL.ordinal()] = 2;
        $SwitchMap$api$Politics[Politics.MODERATE.ordinal()] = 3;
        $SwitchMap$api$Politics[Politics.CONSERVATIVE.ordinal()] = 4;
        $SwitchMap$api$Politics[Politics.OTHER.ordinal()] = 5;
        // This is the data model Politics table, matching the api numbers above.
        $SwitchMap$com$oneline$android$data$model$profile$Politics = new int[com.lanvivik.android.data.model.profile.Politics.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Politics[com.lanvivik.android.data.model.profile.Politics.APOLITICAL.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Politics[com.lanvivik.android.data.model.profile.Politics.LIBERAL.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Politics[com.lanvivik.android.data.model.profile.Politics.MODERATE.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Politics[com.lanvivik.android.data.model.profile.Politics.CONSERVATIVE.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$Politics[com.lanvivik.android.data.model.profile.Politics.OTHER.ordinal()] = 5;
        // The first eight entries are in alphabetical order, from AGNOSTIC at 1 to SPIRITUAL at 8,
        // and OTHER is placed last at 9.
        $SwitchMap$api$Religion = new int[Religion.values().length];
        $SwitchMap$api$Religion[Religion.AGNOSTIC.ordinal()] = 1;
        $SwitchMap$api$Religion[Religion.ATHEIST.ordinal()] = 2;
        $SwitchMap$api$Religion[Religion.BUDDHIST.ordinal()] = 3;
        $SwitchMap$api$Religion[Religion.CHRISTIAN.ordinal()] = 4;
        $SwitchMap$api$Religion[Religion.HINDU.ordinal()] = 5;
        $SwitchMap$api$Religion[Religion.JEWISH.ordinal()] = 6;
        $SwitchMap$api$Religion[Religion.MUSLIM.ordinal()] = 7;
        $SwitchMap$api$Religion[Religion.SPIRITUAL.ordinal()] = 8;
        $SwitchMap$api$Religion[Religion.OTHER.ordinal()] = 9;
        // This is the data model Religion table with the same nine numbers; CHRISTIAN reads 4 from
        // either table.
        $SwitchMap$com$oneline$android$data$model$profile$Religion = new int[com.lanvivik.android.data.model.profile.Religion.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.AGNOSTIC.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.ATHEIST.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.BUDDHIST.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.CHRISTIAN.ordinal()] = 4;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.HINDU.ordinal()] = 5;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.JEWISH.ordinal()] = 6;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.MUSLIM.ordinal()] = 7;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.SPIRITUAL.ordinal()] = 8;
        $SwitchMap$com$oneline$android$data$model$profile$Religion[com.lanvivik.android.data.model.profile.Religion.OTHER.ordinal()] = 9;
        // VOTE is 1 and NO_VOTE is 2.
        $SwitchMap$api$Vote = new int[Vote.values().length];
        $SwitchMap$api$Vote[Vote.VOTE.ordinal()] = 1;
        $SwitchMap$api$Vote[Vote.NO_VOTE.ordinal()] = 2;
        // This is the data model Vote table with the same two numbers.
        $SwitchMap$com$oneline$android$data$model$profile$Vote = new int[com.lanvivik.android.data.model.profile.Vote.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Vote[com.lanvivik.android.data.model.profile.Vote.VOTE.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Vote[com.lanvivik.android.data.model.profile.Vote.NO_VOTE.ordinal()] = 2;
        // The two entries without children come first (WANT 1, DONT_WANT 2), followed by the two
        // that already have children (HAVE_WANT_MORE 3, HAVE_DONT_WANT_MORE 4).
        $SwitchMap$api$Kids = new int[Kids.values().length];
        $SwitchMap$api$Kids[Kids.WANT.ordinal()] = 1;
        $SwitchMap$api$Kids[Kids.DONT_WANT.ordinal()] = 2;
        $SwitchMap$api$Kids[Kids.HAVE_WANT_MORE.ordinal()] = 3;
        $SwitchMap$api$Kids[Kids.HAVE_DONT_WANT_MORE.ordinal()] = 4;
        // This is the data model Kids table, matching the api numbers one for one.
        $SwitchMap$com$oneline$android$data$model$profile$Kids = new int[com.lanvivik.android.data.model.profile.Kids.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Kids[com.lanvivik.android.data.model.profile.Kids.WANT.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Kids[com.lanvivik.android.data.model.profile.Kids.DONT_WANT.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$Kids[com.lanvivik.android.data.model.profile.Kids.HAVE_WANT_MORE.ordinal()] = 3;
        $SwitchMap$com$oneline$android$data$model$profile$Kids[com.lanvivik.android.data.model.profile.Kids.HAVE_DONT_WANT_MORE.ordinal()] = 4;
        // USER is 1, AD 2 and DEVELOPER 3.
        $SwitchMap$api$UserType = new int[UserType.values().length];
        $SwitchMap$api$UserType[UserType.USER.ordinal()] = 1;
        $SwitchMap$api$UserType[UserType.AD.ordinal()] = 2;
        $SwitchMap$api$UserType[UserType.DEVELOPER.ordinal()] = 3;
        // This is the data model UserType table with the same three numbers.
        $SwitchMap$com$oneline$android$data$model$profile$UserType = new int[com.lanvivik.android.data.model.profile.UserType.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$UserType[com.lanvivik.android.data.model.profile.UserType.USER.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$UserType[com.lanvivik.android.data.model.profile.UserType.AD.ordinal()] = 2;
        $SwitchMap$com$oneline$android$data$model$profile$UserType[com.lanvivik.android.data.model.profile.UserType.DEVELOPER.ordinal()] = 3;
        // VISIBLE is 1 and HIDDEN is 2.
        $SwitchMap$api$Visibility = new int[Visibility.values().length];
        $SwitchMap$api$Visibility[Visibility.VISIBLE.ordinal()] = 1;
        $SwitchMap$api$Visibility[Visibility.HIDDEN.ordinal()] = 2;
        // This is the data model Visibility table. It is the last of the seventeen pairs built
        // from two different enums.
        $SwitchMap$com$oneline$android$data$model$profile$Visibility = new int[com.lanvivik.android.data.model.profile.Visibility.values().length];
        $SwitchMap$com$oneline$android$data$model$profile$Visibility[com.lanvivik.android.data.model.profile.Visibility.VISIBLE.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$profile$Visibility[com.lanvivik.android.data.model.profile.Visibility.HIDDEN.ordinal()] = 2;
        // The FeedSort import resolves to com.lanvivik.android.profile.enums.FeedSort, so this
        // table and the next are built from the same enum. NEARBY is 1 and RECENT is 2 in both.
        $SwitchMap$api$FeedSort = new int[FeedSort.values().length];
        $SwitchMap$api$FeedSort[FeedSort.NEARBY.ordinal()] = 1;
        $SwitchMap$api$FeedSort[FeedSort.RECENT.ordinal()] = 2;
        // This is the last table written. Once the block finishes, all forty fields hold filled
        // arrays, so any read that happens after class initialization sees every table complete.
        $SwitchMap$com$oneline$android$data$model$FeedSort = new int[com.lanvivik.android.profile.enums.FeedSort.values().length];
        $SwitchMap$com$oneline$android$data$model$FeedSort[com.lanvivik.android.profile.enums.FeedSort.NEARBY.ordinal()] = 1;
        $SwitchMap$com$oneline$android$data$model$FeedSort[com.lanvivik.android.profile.enums.FeedSort.RECENT.ordinal()] = 2;
    }
}
