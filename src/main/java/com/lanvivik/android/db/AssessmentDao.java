/*
 * Declares the data operations on Conversation records: two paged queries keyed by sourceUserId
 * (one also by longitude and latitude), lookup by contentId, batch insert, update, and delete by
 * contentId.
 */
package com.lanvivik.android.db;

import androidx.paging.DataSource;

import com.lanvivik.android.model2.Conversation;

import java.util.List;

public interface AssessmentDao {
    DataSource.Factory<Integer, Conversation> pageFavorites(String sourceUserId);

    Conversation findById(String contentId);

    DataSource.Factory<Integer, Conversation> pageNearby(String sourceUserId, double lng, double lat);

    void insertAll(List<Conversation> cvsList);

    void update(Conversation conversation);

    void deleteByContentId(String contentId);
}
