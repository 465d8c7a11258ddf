/*
 * Reads the single required "name" argument of a like-confirmation dialog from a Bundle and offers
 * it with value equality, hashing and a readable string. The private constructor leaves fromBundle
 * as the only entry point. It throws IllegalArgumentException when "name" is absent or null, so
 * every instance holds a non-null name.
 */
package com.lanvivik.android.dialogs;

import android.os.Bundle;

import java.util.HashMap;

public class ConfirmLikeDialogFragmentArgs {
    private final HashMap arguments;

    private ConfirmLikeDialogFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static ConfirmLikeDialogFragmentArgs fromBundle(Bundle bundle) {
        ConfirmLikeDialogFragmentArgs __result = new ConfirmLikeDialogFragmentArgs();
        bundle.setClassLoader(ConfirmLikeDialogFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("name")) {
            String name = bundle.getString("name");
            if (name == null) {
                throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("name", name);
        } else {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getName() {
        return (String) this.arguments.get("name");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfirmLikeDialogFragmentArgs that = (ConfirmLikeDialogFragmentArgs) object;
        // Presence of "name" is compared before its value. fromBundle always stores the key, so in
        // practice only the strings decide.
        if (this.arguments.containsKey("name") != that.arguments.containsKey("name")) {
            return false;
        }
        if (getName() != null) {
            return getName().equals(that.getName());
        }
        return that.getName() == null;
    }

    public int hashCode() {
        // Equals 31 plus the name's hash, which is the multiply-by-31 pattern seeded with 1 for
        // one field. A name whose hash is 5 gives 36.
        return (getName() != null ? getName().hashCode() : 0) + 31;
    }

    public String toString() {
        return "ConfirmLikeDialogFragmentArgs{name=" + getName() + "}";
    }
}
