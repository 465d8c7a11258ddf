/*
 * Holds fixed integer data and nothing else: 356 int constants whose values run from 0 to 64,
 * followed by 41 int arrays whose entries are large positive numbers. No method reads, computes or
 * changes any of it, so there is no call order to keep, and other code only reads the fields. The
 * int fields are compile-time constants that the compiler copies into every class that reads them.
 * The arrays are built once when the class is first initialized and are then shared by every
 * reader.
 */
package app.res.ids;

/**
 * Final, so it cannot be subclassed; with no constructor written, Java supplies a public
 * no-argument one, but an instance holds nothing because every member is static.
 */
public final class AttrIds {
    /**
     * Being static final ints set from literals, these fields are inlined: a class that reads one
     * keeps the number in its own compiled code, so after a value changes here every reader must
     * be recompiled or it keeps the old number. Values repeat freely, for instance attrIdA,
     * attrIdA2 and attrIdU are all 5, so a value alone cannot be mapped back to one name.
     */
    public static final int attrIdA = 5;
    /**
     * Declarations run in the character order of their names, attrIdA, attrIdA0, attrIdA2 and so
     * on to attrIdz6, with every capital letter before any lowercase one; the values do not follow
     * that order, and since no field reads another, moving a declaration changes nothing.
     */
    public static final int attrIdA0 = 37;
    public static final int attrIdA2 = 5;
    public static final int attrIdA3 = 0;
    public static final int attrIdA4 = 8;
    /**
     * The suffix-5 names from attrIdA5 = 17 through attrIdZ5 = 42 take consecutive values, one
     * step per letter, so attrIdB5 is 18 and attrIdZ5 is 17 + 25 = 42.
     */
    public static final int attrIdA5 = 17;
    public static final int attrIdA6 = 1;
    public static final int attrIdB = 6;
    public static final int attrIdB0 = 39;
    public static final int attrIdB1 = 0;
    public static final int attrIdB2 = 6;
    public static final int attrIdB4 = 9;
    public static final int attrIdB5 = 18;
    public static final int attrIdB6 = 2;
    public static final int attrIdC = 7;
    public static final int attrIdC0 = 40;
    public static final int attrIdC2 = 10;
    public static final int attrIdC3 = 0;
    public static final int attrIdC4 = 10;
    public static final int attrIdC5 = 19;
    public static final int attrIdC6 = 3;
    public static final int attrIdD = 8;
    public static final int attrIdD0 = 41;
    public static final int attrIdD1 = 0;
    public static final int attrIdD2 = 11;
    public static final int attrIdD3 = 1;
    public static final int attrIdD4 = 11;
    public static final int attrIdD5 = 20;
    public static final int attrIdD6 = 4;
    public static final int attrIdE = 9;
    public static final int attrIdE1 = 1;
    public static final int attrIdE3 = 2;
    public static final int attrIdE4 = 12;
    public static final int attrIdE5 = 21;
    public static final int attrIdE6 = 5;
    public static final int attrIdF = 10;
    public static final int attrIdF0 = 0;
    public static final int attrIdF1 = 2;
    public static final int attrIdF2 = 0;
    public static final int attrIdF3 = 3;
    public static final int attrIdF4 = 13;
    public static final int attrIdF5 = 22;
    public static final int attrIdF6 = 6;
    public static final int attrIdG = 11;
    public static final int attrIdG0 = 1;
    public static final int attrIdG1 = 3;
    public static final int attrIdG2 = 1;
    public static final int attrIdG3 = 4;
    public static final int attrIdG4 = 14;
    public static final int attrIdG5 = 23;
    public static final int attrIdG6 = 7;
    public static final int attrIdH = 12;
    public static final int attrIdH0 = 2;
    public static final int attrIdH1 = 4;
    public static final int attrIdH3 = 5;
    public static final int attrIdH4 = 15;
    public static final int attrIdH5 = 24;
    public static final int attrIdI = 13;
    public static final int attrIdI0 = 3;
    public static final int attrIdI1 = 5;
    public static final int attrIdI2 = 0;
    public static final int attrIdI3 = 6;
    public static final int attrIdI4 = 16;
    public static final int attrIdI5 = 25;
    public static final int attrIdJ = 14;
    public static final int attrIdJ0 = 4;
    public static final int attrIdJ1 = 6;
    public static final int attrIdJ2 = 1;
    public static final int attrIdJ3 = 7;
    public static final int attrIdJ4 = 17;
    public static final int attrIdJ5 = 26;
    public static final int attrIdK = 15;
    public static final int attrIdK0 = 5;
    public static final int attrIdK1 = 7;
    public static final int attrIdK3 = 8;
    public static final int attrIdK4 = 18;
    public static final int attrIdK5 = 27;
    public static final int attrIdL = 16;
    public static final int attrIdL0 = 6;
    public static final int attrIdL1 = 8;
    public static final int attrIdL2 = 0;
    public static final int attrIdL3 = 9;
    public static final int attrIdL4 = 19;
    public static final int attrIdL5 = 28;
    /**
     * Not every letter carries every suffix: attrIdM1 follows attrIdL5 with no attrIdM or attrIdM0
     * declared, so the existence of a name cannot be inferred from its neighbours.
     */
    public static final int attrIdM1 = 9;
    public static final int attrIdM2 = 1;
    public static final int attrIdM4 = 20;
    public static final int attrIdM5 = 29;
    public static final int attrIdN = 3;
    public static final int attrIdN0 = 0;
    public static final int attrIdN1 = 10;
    public static final int attrIdN3 = 0;
    public static final int attrIdN4 = 21;
    public static final int attrIdN5 = 30;
    public static final int attrIdO0 = 1;
    public static final int attrIdO1 = 11;
    public static final int attrIdO2 = 0;
    public static final int attrIdO3 = 2;
    public static final int attrIdO4 = 22;
    public static final int attrIdO5 = 31;
    /**
     * Zero is held by many names, among them attrIdP, attrIdb, attrIdf, attrIds and attrIdv, so a
     * comparison with 0 does not pick out a single field.
     */
    public static final int attrIdP = 0;
    public static final int attrIdP1 = 12;
    public static final int attrIdP2 = 1;
    public static final int attrIdP3 = 3;
    public static final int attrIdP4 = 23;
    public static final int attrIdP5 = 32;
    public static final int attrIdQ = 1;
    public static final int attrIdQ0 = 0;
    public static final int attrIdQ1 = 13;
    public static final int attrIdQ2 = 2;
    public static final int attrIdQ3 = 4;
    public static final int attrIdQ4 = 24;
    public static final int attrIdQ5 = 33;
    public static final int attrIdR = 2;
    public static final int attrIdR0 = 1;
    public static final int attrIdR1 = 14;
    public static final int attrIdR3 = 5;
    public static final int attrIdR4 = 25;
    public static final int attrIdR5 = 34;
    public static final int attrIdS = 3;
    public static final int attrIdS0 = 2;
    public static final int attrIdS1 = 15;
    public static final int attrIdS2 = 0;
    public static final int attrIdS3 = 6;
    public static final int attrIdS5 = 35;
    public static final int attrIdT = 4;
    public static final int attrIdT1 = 16;
    public static final int attrIdT2 = 1;
    public static final int attrIdT3 = 7;
    public static final int attrIdT4 = 0;
    public static final int attrIdT5 = 36;
    public static final int attrIdU = 5;
    public static final int attrIdU0 = 0;
    public static final int attrIdU1 = 19;
    public static final int attrIdU2 = 2;
    public static final int attrIdU3 = 8;
    public static final int attrIdU4 = 1;
    public static final int attrIdU5 = 37;
    public static final int attrIdV = 6;
    public static final int attrIdV0 = 1;
    public static final int attrIdV1 = 20;
    public static final int attrIdV3 = 9;
    public static final int attrIdV4 = 2;
    public static final int attrIdV5 = 38;
    public static final int attrIdW = 7;
    public static final int attrIdW2 = 0;
    public static final int attrIdW3 = 10;
    public static final int attrIdW4 = 3;
    public static final int attrIdW5 = 39;
    public static final int attrIdX = 8;
    public static final int attrIdX0 = 0;
    public static final int attrIdX1 = 0;
    public static final int attrIdX2 = 1;
    public static final int attrIdX3 = 11;
    public static final int attrIdX4 = 4;
    public static final int attrIdX5 = 40;
    public static final int attrIdY = 9;
    public static final int attrIdY0 = 1;
    public static final int attrIdY1 = 1;
    public static final int attrIdY3 = 12;
    public static final int attrIdY4 = 5;
    public static final int attrIdY5 = 41;
    public static final int attrIdZ = 10;
    public static final int attrIdZ0 = 2;
    public static final int attrIdZ1 = 2;
    public static final int attrIdZ2 = 0;
    public static final int attrIdZ3 = 13;
    public static final int attrIdZ4 = 6;
    public static final int attrIdZ5 = 42;
    /**
     * Lowercase names start here; their values restart and overlap those of the capital names, for
     * example attrIda0 is 11, the same as attrIdG and attrIdD2.
     */
    public static final int attrIda0 = 11;
    public static final int attrIda1 = 3;
    public static final int attrIda3 = 1;
    public static final int attrIda4 = 14;
    public static final int attrIda5 = 7;
    /**
     * The suffix-6 names continue the count where attrIdZ5 = 42 stopped, from attrIda6 = 43 rising
     * by one per letter to attrIdl6 = 54.
     */
    public static final int attrIda6 = 43;
    public static final int attrIdb = 0;
    public static final int attrIdb0 = 12;
    public static final int attrIdb1 = 4;
    public static final int attrIdb2 = 1;
    public static final int attrIdb3 = 2;
    public static final int attrIdb4 = 15;
    public static final int attrIdb5 = 8;
    public static final int attrIdb6 = 44;
    public static final int attrIdc = 1;
    public static final int attrIdc0 = 13;
    public static final int attrIdc1 = 5;
    public static final int attrIdc2 = 2;
    public static final int attrIdc4 = 16;
    public static final int attrIdc5 = 9;
    public static final int attrIdc6 = 45;
    public static final int attrIdd = 2;
    public static final int attrIdd0 = 14;
    public static final int attrIdd1 = 6;
    public static final int attrIdd2 = 3;
    public static final int attrIdd3 = 0;
    public static final int attrIdd4 = 17;
    public static final int attrIdd5 = 10;
    public static final int attrIdd6 = 46;
    public static final int attrIde0 = 15;
    public static final int attrIde1 = 7;
    public static final int attrIde2 = 4;
    public static final int attrIde3 = 1;
    public static final int attrIde4 = 18;
    public static final int attrIde5 = 12;
    public static final int attrIde6 = 47;
    public static final int attrIdf = 0;
    public static final int attrIdf0 = 16;
    public static final int attrIdf1 = 8;
    public static final int attrIdf2 = 6;
    public static final int attrIdf3 = 2;
    public static final int attrIdf4 = 19;
    public static final int attrIdf5 = 14;
    public static final int attrIdf6 = 48;
    public static final int attrIdg = 1;
    public static final int attrIdg0 = 17;
    public static final int attrIdg1 = 9;
    public static final int attrIdg2 = 7;
    public static final int attrIdg3 = 3;
    public static final int attrIdg4 = 20;
    public static final int attrIdg6 = 49;
    public static final int attrIdh = 2;
    public static final int attrIdh0 = 18;
    public static final int attrIdh1 = 10;
    public static final int attrIdh2 = 8;
    public static final int attrIdh3 = 4;
    public static final int attrIdh4 = 21;
    public static final int attrIdh5 = 0;
    public static final int attrIdh6 = 50;
    public static final int attrIdi = 3;
    public static final int attrIdi0 = 19;
    public static final int attrIdi1 = 11;
    public static final int attrIdi2 = 9;
    public static final int attrIdi6 = 51;
    public static final int attrIdj = 4;
    public static final int attrIdj0 = 20;
    public static final int attrIdj1 = 12;
    /**
     * From attrIdj to attrIdq the suffixes 3, 4 and 5 share one value per letter, rising from 0
     * for attrIdj3, attrIdj4 and attrIdj5 up to 7 for attrIdq3, attrIdq4 and attrIdq5.
     */
    public static final int attrIdj3 = 0;
    public static final int attrIdj4 = 0;
    public static final int attrIdj5 = 0;
    public static final int attrIdj6 = 52;
    public static final int attrIdk = 5;
    public static final int attrIdk0 = 21;
    public static final int attrIdk1 = 15;
    public static final int attrIdk2 = 0;
    public static final int attrIdk3 = 1;
    public static final int attrIdk4 = 1;
    public static final int attrIdk5 = 1;
    public static final int attrIdk6 = 53;
    public static final int attrIdl = 6;
    public static final int attrIdl0 = 22;
    public static final int attrIdl1 = 16;
    public static final int attrIdl2 = 1;
    public static final int attrIdl3 = 2;
    public static final int attrIdl4 = 2;
    public static final int attrIdl5 = 2;
    public static final int attrIdl6 = 54;
    public static final int attrIdm = 7;
    public static final int attrIdm0 = 23;
    public static final int attrIdm2 = 2;
    public static final int attrIdm3 = 3;
    public static final int attrIdm4 = 3;
    public static final int attrIdm5 = 3;
    /**
     * attrIdm6 jumps from 54 to 57, and no int constant in the class holds 55 or 56; the suffix-6
     * run then climbs one per letter again to attrIdt6 = 64.
     */
    public static final int attrIdm6 = 57;
    public static final int attrIdn = 8;
    public static final int attrIdn0 = 24;
    public static final int attrIdn1 = 0;
    public static final int attrIdn2 = 3;
    public static final int attrIdn3 = 4;
    public static final int attrIdn4 = 4;
    public static final int attrIdn5 = 4;
    public static final int attrIdn6 = 58;
    public static final int attrIdo = 9;
    public static final int attrIdo0 = 25;
    public static final int attrIdo2 = 4;
    public static final int attrIdo3 = 5;
    public static final int attrIdo4 = 5;
    public static final int attrIdo5 = 5;
    public static final int attrIdo6 = 59;
    public static final int attrIdp = 10;
    public static final int attrIdp0 = 26;
    public static final int attrIdp1 = 0;
    public static final int attrIdp2 = 5;
    public static final int attrIdp3 = 6;
    public static final int attrIdp4 = 6;
    public static final int attrIdp5 = 6;
    public static final int attrIdp6 = 60;
    public static final int attrIdq = 11;
    public static final int attrIdq0 = 27;
    public static final int attrIdq1 = 1;
    public static final int attrIdq2 = 6;
    public static final int attrIdq3 = 7;
    public static final int attrIdq4 = 7;
    public static final int attrIdq5 = 7;
    public static final int attrIdq6 = 61;
    public static final int attrIdr0 = 28;
    public static final int attrIdr2 = 7;
    public static final int attrIdr3 = 8;
    public static final int attrIdr5 = 8;
    public static final int attrIdr6 = 62;
    public static final int attrIds = 0;
    public static final int attrIds0 = 29;
    public static final int attrIds1 = 0;
    public static final int attrIds2 = 8;
    public static final int attrIds3 = 9;
    public static final int attrIds4 = 0;
    public static final int attrIds5 = 9;
    public static final int attrIds6 = 63;
    public static final int attrIdt = 1;
    public static final int attrIdt0 = 30;
    public static final int attrIdt1 = 1;
    public static final int attrIdt2 = 9;
    public static final int attrIdt3 = 10;
    public static final int attrIdt4 = 1;
    public static final int attrIdt5 = 10;
    /**
     * 64 is the largest value among the int constants and 0 the smallest, so every value lies in 0
     * to 64 and none is negative.
     */
    public static final int attrIdt6 = 64;
    public static final int attrIdu0 = 31;
    public static final int attrIdu1 = 2;
    public static final int attrIdu3 = 11;
    public static final int attrIdu4 = 2;
    public static final int attrIdu5 = 11;
    public static final int attrIdv = 0;
    public static final int attrIdv0 = 32;
    public static final int attrIdv2 = 0;
    public static final int attrIdv3 = 12;
    public static final int attrIdv4 = 3;
    public static final int attrIdv5 = 12;
    /**
     * attrIdv6, attrIdw6, attrIdx6 and attrIdz6 leave that run and hold 0, 1, 2 and 0, so the
     * suffix-6 values are not ordered by letter past attrIdt6.
     */
    public static final int attrIdv6 = 0;
    public static final int attrIdw = 1;
    public static final int attrIdw0 = 33;
    public static final int attrIdw1 = 0;
    public static final int attrIdw2 = 1;
    public static final int attrIdw3 = 13;
    public static final int attrIdw4 = 4;
    public static final int attrIdw5 = 13;
    public static final int attrIdw6 = 1;
    public static final int attrIdx = 2;
    public static final int attrIdx0 = 34;
    public static final int attrIdx1 = 1;
    public static final int attrIdx2 = 2;
    public static final int attrIdx4 = 5;
    public static final int attrIdx5 = 14;
    public static final int attrIdx6 = 2;
    public static final int attrIdy = 3;
    public static final int attrIdy0 = 35;
    public static final int attrIdy1 = 2;
    public static final int attrIdy2 = 3;
    public static final int attrIdy3 = 0;
    public static final int attrIdy4 = 6;
    public static final int attrIdy5 = 15;
    public static final int attrIdz = 4;
    public static final int attrIdz0 = 36;
    public static final int attrIdz1 = 3;
    public static final int attrIdz2 = 4;
    public static final int attrIdz4 = 7;
    public static final int attrIdz5 = 16;
    public static final int attrIdz6 = 0;
    /**
     * Every array lists its entries in strictly ascending order with no repeat inside one array,
     * and every entry is either at most 16844165 or at least 2130968611, so in each array the
     * smaller group comes first. The final modifier fixes only which array each field names; the
     * array object itself is created once at class initialization and shared, so a write to one
     * element is seen by every reader.
     */
    public static final int[] styleableIdsA = { 2130969233, 2130969234, 2130969235 };
    /**
     * Twelve entries, so valid positions are 0 through 11.
     */
    public static final int[] styleableIdsE = { 2130968659, 2130968672, 2130968673, 2130968675, 2130968676, 2130968677, 2130969102, 2130969103, 2130969313, 2130969403, 2130969796, 2130969797 };
    /**
     * Two entries, one from each size group.
     */
    public static final int[] styleableIdsR = { 16843072, 2130969133 };
    /**
     * Eighteen entries; it is one of seven arrays that contain both 2130969542 and 2130969545.
     */
    public static final int[] styleableIdsU = { 16843039, 16843840, 2130968670, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968695, 2130968696, 2130968697, 2130969063, 2130969415, 2130969417, 2130969418, 2130969421, 2130969542, 2130969545 };
    public static final int[] styleableIdsM = { 16843071, 16843072, 2130968739, 2130968740, 2130968741, 2130968743, 2130968744, 2130968745, 2130968869, 2130968870, 2130968872, 2130968873, 2130968875 };
    /**
     * Forty-two entries, positions 0 to 41; it opens with 16842804, as do styleableIdsR2,
     * styleableIdsU6 and styleableIdsY6.
     */
    public static final int[] styleableIdsO = { 16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968754, 2130968755, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968776, 2130968777, 2130968778, 2130968780, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968984, 2130969091, 2130969106, 2130969110, 2130969507, 2130969542, 2130969545, 2130969554, 2130969694, 2130969698 };
    /**
     * Seven entries; styleableIdsW1 repeats two of them, 2130969540 and 2130969574.
     */
    public static final int[] styleableIdsE0 = { 2130968753, 2130968772, 2130968773, 2130968774, 2130969540, 2130969573, 2130969574 };
    public static final int[] styleableIdsM0 = { 2130968799, 2130968802 };
    public static final int[] styleableIdsP0 = { 2130968800, 2130969302, 2130969541 };
    public static final int[] styleableIdsT0 = { 2130968687, 2130968688 };
    /**
     * Seventeen entries, positions 0 to 16; its first entry 16842766 also opens styleableIdsM3 and
     * styleableIdsI5.
     */
    public static final int[] styleableIdsW0 = { 16842766, 2130968670, 2130968671, 2130968698, 2130968969, 2130968984, 2130969013, 2130969014, 2130969091, 2130969104, 2130969316, 2130969476, 2130969507, 2130969542, 2130969545, 2130969554, 2130969790 };
    /**
     * A single entry, equal to the first entry of styleableIdsT0; the two arrays are separate
     * objects, so a change to one leaves the other as it was.
     */
    public static final int[] styleableIdsM1 = { 2130968687 };
    public static final int[] styleableIdsO1 = { 2130969149, 2130969240 };
    public static final int[] styleableIdsR1 = { 16843017, 16843264, 2130969059 };
    public static final int[] styleableIdsV1 = { 2130968661, 2130968662, 2130968663, 2130968664 };
    public static final int[] styleableIdsA1 = { 16843296 };
    /**
     * Twenty-one entries, positions 0 to 20.
     */
    public static final int[] styleableIdsC1 = { 16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968670, 2130968671, 2130968886, 2130968969, 2130969105, 2130969107, 2130969108, 2130969109, 2130969111, 2130969112, 2130969507, 2130969542, 2130969545, 2130969615, 2130969616 };
    public static final int[] styleableIdsW1 = { 2130968752, 2130969540, 2130969574 };
    public static final int[] styleableIdsA2 = { 16843277, 2130968912, 2130968913, 2130968914, 2130968915, 2130969401, 2130969492, 2130969818, 2130969819, 2130969820 };
    /**
     * Ten entries; its first four, 16843191 to 16843194, also sit consecutively in styleableIdsC1.
     */
    public static final int[] styleableIdsJ2 = { 16843191, 16843192, 16843193, 16843194, 2130969131, 2130969142, 2130969143, 2130969150, 2130969151, 2130969155 };
    public static final int[] styleableIdsU2 = { 16843237, 2130968742, 2130968754, 2130968756, 2130968757, 2130968758, 2130969507, 2130969542, 2130969545, 2130969609, 2130969615, 2130969616 };
    /**
     * Same two values as styleableIdsH2 on the next line, yet a distinct array: == between the two
     * fields is false while java.util.Arrays.equals is true.
     */
    public static final int[] styleableIdsE2 = { 2130968729, 2130969791 };
    public static final int[] styleableIdsH2 = { 2130968729, 2130969791 };
    /**
     * Holds only the pair 2130969542 and 2130969545, which also appear together in styleableIdsU,
     * styleableIdsO, styleableIdsW0, styleableIdsC1, styleableIdsU2 and styleableIdsI5;
     * styleableIdsC3 holds the first of them alone.
     */
    public static final int[] styleableIdsK2 = { 2130969542, 2130969545 };
    /**
     * Shares its last two entries, 16844159 and 2130969239, with styleableIdsR2 on the next line;
     * only the first entry differs.
     */
    public static final int[] styleableIdsN2 = { 16843958, 16844159, 2130969239 };
    public static final int[] styleableIdsR2 = { 16842804, 16844159, 2130969239 };
    public static final int[] styleableIdsV2 = { 2130968801, 2130969159 };
    public static final int[] styleableIdsY2 = { 2130969395, 2130969622, 2130969723 };
    public static final int[] styleableIdsC3 = { 16843093, 16843097, 16843173, 2130969276, 2130969542 };
    /**
     * Fourteen entries, positions 0 to 13.
     */
    public static final int[] styleableIdsI3 = { 2130968670, 2130968969, 2130969129, 2130969130, 2130969135, 2130969136, 2130969139, 2130969140, 2130969141, 2130969153, 2130969154, 2130969155, 2130969163, 2130969321 };
    public static final int[] styleableIdsX3 = { 2130969302 };
    public static final int[] styleableIdsZ3 = { 2130968694 };
    /**
     * Ten entries covering 2130968881 to 2130968891 except 2130968886, which appears instead in
     * styleableIdsC1.
     */
    public static final int[] styleableIdsB3 = { 2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891 };
    /**
     * Twenty-two entries, positions 0 to 21, with five entries in the smaller group before
     * seventeen in the larger.
     */
    public static final int[] styleableIdsM3 = { 16842766, 16842788, 16843078, 16843486, 16843487, 2130969082, 2130969083, 2130969161, 2130969162, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969712, 2130969713, 2130969714, 2130969718, 2130969747, 2130969748, 2130969749, 2130969751 };
    public static final int[] styleableIdsI4 = { 16843039, 2130968611, 2130968630, 2130968665, 2130968670, 2130968671, 2130968969, 2130969311 };
    /**
     * Twenty-six entries, consecutive from 2130969635 to 2130969661 apart from one skipped value,
     * 2130969658, so a position equals the offset from the first entry only up to position 22.
     */
    public static final int[] styleableIdsR4 = { 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969659, 2130969660, 2130969661 };
    /**
     * Sixteen entries; 16844165 here is the largest entry of the smaller group across all arrays.
     */
    public static final int[] styleableIdsS4 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969047, 2130969056, 2130969669, 2130969697 };
    public static final int[] styleableIdsG5 = { 2130969695 };
    /**
     * The longest array, 65 entries, so its positions 0 to 64 cover exactly the range of the int
     * constants declared above.
     */
    public static final int[] styleableIdsI5 = { 16842766, 16842906, 16843039, 16843071, 16843088, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968996, 2130969086, 2130969087, 2130969088, 2130969089, 2130969096, 2130969097, 2130969098, 2130969099, 2130969425, 2130969426, 2130969427, 2130969428, 2130969429, 2130969456, 2130969457, 2130969458, 2130969471, 2130969472, 2130969473, 2130969542, 2130969545, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969626, 2130969627, 2130969628 };
    public static final int[] styleableIdsU6 = { 16842804, 2130968982, 2130968983 };
    /**
     * Eight entries, the last array; its final entry 2130968670 also appears in styleableIdsU,
     * styleableIdsW0, styleableIdsC1, styleableIdsI3 and styleableIdsI4, so a value does not
     * identify one array.
     */
    public static final int[] styleableIdsY6 = { 16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968670 };
}
