/*
 * Declares paging DataSource factories of PopItem for a conversation, a bulk insert,
 * updateConversation with a last-message string, and deleteAll.
 */
package com.lanvivik.android.db;

import androidx.paging.DataSource;

import com.lanvivik.android.model2.PopItem;
import com.lanvivik.android.profile.enums.Gender;

import java.util.List;

public interface MessageDao {

    public DataSource.Factory<Integer, PopItem> getMessagesByConversation(String conversationId);

    public DataSource.Factory<Integer, PopItem> getMessagesPaged(String conversationId, int s, int e, int limit,boolean lo, Gender gender);

    public void insertAll(List<PopItem> messages);

    public void updateConversation(String conversationId, String lastMessage);

    void deleteAll();
}
