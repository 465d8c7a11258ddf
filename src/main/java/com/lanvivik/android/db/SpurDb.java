package com.lanvivik.android.db;

import android.content.Context;

import androidx.room.n0;
import androidx.room.o0;

public abstract class SpurDb extends o0 {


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
        // Unlike AssessmentsDatabase, this database gets the file name "spur.db".
        o0.a builder = n0.a(context.getApplicationContext(), SpurDb.class, "spur.db");
        // This option is set on the builder before a() builds the database.
        builder.b();
        return (SpurDb) builder.a();
    }

    public abstract AssessmentDao userDao();
    public abstract AssessedUserDao assessmentDao();
    public abstract MessageDao2 cacheDao();
}
