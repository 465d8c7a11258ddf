/*
 * Binds a tag group to a TagTileView by setting its text and pill color, and forwards taps on the
 * whole item view to the TagSelectionListener together with the bound group.
 */
package com.dorberel.kit.sdk.bitmoji.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberel.kit.sdk.bitmoji.ui.picker.TagPanelModule;
import com.dorberel.kit.sdk.bitmoji.ui.view.TagTileView;
import com.dorberel.kit.sdk.di.ViewIds;
import com.dorberel.kit.sdk.di.model.TagGroup2;

/**
 * Manages data binding of tag tiles and forwards their clicks.
 */
public final class TagTileViewHolder extends RecyclerView.ViewHolder {

    private final TagTileView tagView;
    private TagGroup2 item;

    public TagTileViewHolder(View itemView, final TagPanelModule.TagSelectionListener listener) {
        super(itemView);

        tagView = (TagTileView) itemView.findViewById(ViewIds.tagTile);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read at tap time, so the listener gets the group from the latest
                // bind(); it is null if the view is tapped before any bind.
                listener.onTagSelected(tagView, item);
            }
        });
    }

    public void bind(TagGroup2 item) {
        this.item = item;

        tagView.setText(item.getName());
        tagView.setBackgroundColor(item.getColor());
    }
}
