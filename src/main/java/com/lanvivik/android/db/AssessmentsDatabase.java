/*
 * Gives the app one shared in-memory Room database, built lazily on first request from the
 * application context; its rows last only while the instance is alive.
 */
package com.lanvivik.android.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AssessmentsDatabase extends RoomDatabase {
    private static volatile AssessmentsDatabase instance;

    public static AssessmentsDatabase getInstance(Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // null check keeps two racing threads from building two databases.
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
        return Room.inMemoryDatabaseBuilder(context.getApplicationContext(), AssessmentsDatabase.class)
                .build();
    }


    public abstract MessageDao assessmentDao();
}
