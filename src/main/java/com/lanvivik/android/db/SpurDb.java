/*
 * Gives the app one shared Room database stored in the file spur.db, built lazily on first request
 * from the application context, and exposing three DAOs.
 */
package com.lanvivik.android.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class SpurDb extends RoomDatabase {


    private static volatile SpurDb instance;

    public static SpurDb getInstance(Context context) {
        if (instance == null) {
            synchronized (SpurDb.class) {
                if (instance == null) {
                    instance = buildDatabase(context);
                }
            }
        }

        return instance;
    }

    private static SpurDb buildDatabase(Context context) {
        // When the stored schema version has no migration path, fallbackToDestructiveMigration
        // makes Room drop and recreate the tables, so the file's data is lost rather than the open
        // failing.
        RoomDatabase.Builder<SpurDb> builder = Room.databaseBuilder(context.getApplicationContext(), SpurDb.class, "spur.db");
        // This option is set on the builder before build() builds the database.
        builder.fallbackToDestructiveMigration();
        return (SpurDb) builder.build();
    }

    public abstract AssessmentDao userDao();
    public abstract AssessedUserDao assessmentDao();
    public abstract MessageDao2 cacheDao();
}
