/*
 * Vaccination status constants with display labels, plus a single Companion that maps a label back
 * to its constant and falls back to UNKNOWN.
 */
package com.lanvivik.android.profile.enums.attributes;

public enum VaccinationStatus {
    UNKNOWN("Prefer not to share"),
    FULLY("Fully Vaccinated"),
    HALF("Half Vaccinated"),
    NOT("Not Vaccinated");

    private final String displayName;

    VaccinationStatus(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    /**
     * Holds the reverse lookup; the private constructor means the Companion field is the only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNKNOWN when no status has the given display name.
        public final VaccinationStatus fromDisplayName(String displayName) {
            VaccinationStatus vaccinationStatus = null;

            for (VaccinationStatus status : VaccinationStatus.values()) {
                // Exact, case-sensitive comparison: "Fully Vaccinated" gives FULLY, while null or
                // "fully vaccinated" gives UNKNOWN.
                if (status.getDisplayName().equals(displayName)) {
                    vaccinationStatus = status;
                    break;
                }
            }

            return vaccinationStatus == null ? UNKNOWN : vaccinationStatus;
        }
    }

    public static final Companion Companion = new Companion();
}
