/*
 * Shows a list of tags as tiles, each built with the same selection listener, and replaces its
 * whole list on setTags.
 */
package com.dorberel.kit.sdk.bitmoji.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberel.kit.sdk.bitmoji.ui.holder.TagTileViewHolder;
import com.dorberel.kit.sdk.bitmoji.ui.picker.TagPanelModule;
import com.dorberel.kit.sdk.di.BitmojiLayoutIds;
import com.dorberel.kit.sdk.di.model.TagGroup2;

import java.util.ArrayList;
import java.util.List;

public final class TagResultAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so counts and binds work before setTags is called.
     */
    private List<TagGroup2> tags = new ArrayList<>();
    private final TagPanelModule.TagSelectionListener listener;

    public TagResultAdapter(TagPanelModule.TagSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View tileView = LayoutInflater.from(parent.getContext())
                .inflate(BitmojiLayoutIds.tagTile, parent, false);
        return new TagTileViewHolder(tileView, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagTileViewHolder tileViewHolder = (TagTileViewHolder) holder;
        TagGroup2 tag = tags.get(position);
        tileViewHolder.bind(tag);
    }

    public void setTags(List<TagGroup2> tags) {
        // Stores the caller's list itself rather than a copy; the adapter reads whatever that list
        // holds at bind time.
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the hash of the tag name, so two tags with the same name share an id.
        return tags.get(position).getName().hashCode();
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
