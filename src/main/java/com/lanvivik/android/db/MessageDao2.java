/*
 * Declares message storage: a paged query by conversation, single deletes, single inserts and
 * batch inserts of Message rows.
 */
package com.lanvivik.android.db;

import androidx.paging.DataSource;

import java.util.List;

@SuppressWarnings("unused")
public interface MessageDao2 {
    public DataSource.Factory<Integer, com.lanvivik.android.viewmodel.Message> getMessages(String conversationId);

    void deleteMessage(com.lanvivik.android.viewmodel.Message message);

    void insertMessages(List<com.lanvivik.android.viewmodel.Message> messages);

    void insertMessage(com.lanvivik.android.viewmodel.Message message);
}
