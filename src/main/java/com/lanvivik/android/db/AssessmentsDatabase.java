package com.lanvivik.android.db;

import android.content.Context;

import androidx.room.n0;
import androidx.room.o0;

/**
 * Lazily built process-wide singleton, using double-checked locking on a volatile field.
 */
public abstract class AssessmentsDatabase extends o0 {
    private static volatile AssessmentsDatabase instance;

    public static AssessmentsDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AssessmentsDatabase.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }

        return instance;
    }

    private static AssessmentsDatabase buildDatabase(Context context) {
        // The application context is used so the database does not hold on to a caller's Activity.
        return n0.c(context.getApplicationContext(), AssessmentsDatabase.class)
                .a();
    }


    public abstract MessageDao assessmentDao();
}
