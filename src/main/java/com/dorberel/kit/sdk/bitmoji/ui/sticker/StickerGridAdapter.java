/*
 * Backs a sticker grid RecyclerView with two lists built from the same input: every request, and
 * only the unlocked ones. Which list is shown depends on whether the shared suggestion manager has
 * a query. Its tag-change callback forces a full rebind, so the grid switches lists. Tile
 * callbacks report shares for loaded images, retry failed images on tap, and release both loading
 * throttles when an image loads.
 */
package com.dorberel.kit.sdk.bitmoji.ui.sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberel.kit.sdk.bitmoji.ui.holder.BitmojiTileViewHolder;
import com.dorberel.kit.sdk.di.BitmojiLayoutIds;
import com.dorberel.kit.sdk.j.analytics.SearchSource;
import com.dorberel.kit.sdk.j.analytics.ShareEventReporter;
import com.dorberel.kit.sdk.di.metrics.throttle.LoadingThrottle;
import com.dorberel.kit.sdk.di.model.ShareRequest;
import com.dorberel.kit.sdk.j.search.SuggestionManager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class StickerGridAdapter extends RecyclerView.Adapter implements
        SuggestionManager.Listener,
        BitmojiTileViewHolder.TileClickListener,
        BitmojiTileViewHolder.TileLoadListener {

    private final ShareEventReporter shareReporter;
    private final SuggestionManager suggestionManager;
    /**
     * Both throttles are released on every tile load while they report themselves active.
     */
    private final LoadingThrottle clickThrottle;
    private final LoadingThrottle viewThrottle;
    private final Picasso picasso;

    private List<ShareRequest> allItems = new ArrayList<>();
    private List<ShareRequest> unlockedItems = new ArrayList<>();
    // Holders whose image failed to load; tapping one of them retries all.
    private WeakHashMap<BitmojiTileViewHolder, Void> activeHolders = new WeakHashMap<>();
    /**
     * Source of the last setItems call; it is sent, with the stored query, in every share report.
     */
    private SearchSource source = SearchSource.POPULAR;
    private String query;

    StickerGridAdapter(
            ShareEventReporter shareReporter,
            SuggestionManager suggestionManager,
            LoadingThrottle clickThrottle,
            LoadingThrottle viewThrottle,
            Picasso picasso
    ) {
        this.shareReporter = shareReporter;
        this.suggestionManager = suggestionManager;
        this.clickThrottle = clickThrottle;
        this.viewThrottle = viewThrottle;
        this.picasso = picasso;
        suggestionManager.addListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View tileView = LayoutInflater.from(parent.getContext())
                .inflate(BitmojiLayoutIds.stickerTile, parent, false);
        return new BitmojiTileViewHolder(tileView, picasso, this, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BitmojiTileViewHolder stickerHolder = (BitmojiTileViewHolder) holder;
        ShareRequest request = currentItems().get(position);
        // Binds with the suggestion manager's current query, not the query stored by setItems.
        stickerHolder.bind(request, suggestionManager.getQuery());
    }

    @Override
    public void K(RecyclerView.ViewHolder holder) {
        BitmojiTileViewHolder bitmojiHolder = (BitmojiTileViewHolder) holder;
        // Forgets the holder as failed before it is recycled, so a reused holder is not counted as
        // failed until its new image fails.
        activeHolders.remove(bitmojiHolder);
        bitmojiHolder.recycle();
    }

    @Override
    public long getItemId(int position) {
        ShareRequest bitmoji = currentItems().get(position);
        // Locked items get the query's hash added, so the same locked sticker gets a different id
        // for each query. For example, hash 10 under query hash 5 gives id 15, while unlocked
        // items keep 10.
        long id = bitmoji.hashCode();
        if (bitmoji.isLocked() && suggestionManager.hasQuery()) {
            id += suggestionManager.getQuery().hashCode();
        }
        return id;
    }

    @Override
    public int getItemCount() {
        return currentItems().size();
    }

    public void setItems(Collection<ShareRequest> bitmojis, SearchSource source, String query) {
        // Both lists are rebuilt as new lists from the given collection, so later changes to that
        // collection do not reach the grid.
        allItems = new ArrayList<>(bitmojis);
        unlockedItems = filterUnlocked(bitmojis);
        this.source = source;
        this.query = query;
        notifyDataSetChanged();
    }

    private static List<ShareRequest> filterUnlocked(Collection<ShareRequest> bitmojis) {
        // Keeps input order; capacity is sized for the case where nothing is locked.
        List<ShareRequest> filteredBitmojis = new ArrayList<>(bitmojis.size());
        for (ShareRequest bitmoji : bitmojis) {
            if (!bitmoji.isLocked()) {
                filteredBitmojis.add(bitmoji);
            }
        }
        return filteredBitmojis;
    }

    @Override
    public void onTileClick(BitmojiTileViewHolder tile, ShareRequest sticker, String tileType) {
        // A loaded tile reports a share with its drawable. An unloaded tile retries every failed
        // holder only if it is itself one of them; otherwise the tap does nothing.
        if (tile.isLoaded()) {
            shareReporter.reportShare(tileType, sticker, tile.getImageDrawable(), source, this.query);
        } else if (activeHolders.containsKey(tile)) {
            for (BitmojiTileViewHolder holder : activeHolders.keySet()) {
                holder.retryLoad();
            }
        }
    }

    @Override
    public void onTileFailed(BitmojiTileViewHolder tile) {
        // The map is used as a weak set with unused null values; entries vanish once a holder is
        // no longer strongly referenced.
        activeHolders.put(tile, null);
    }

    @Override
    public void onTileLoaded(BitmojiTileViewHolder tile) {
        if (clickThrottle.isActive()) {
            clickThrottle.release();
        }
        if (viewThrottle.isActive()) {
            viewThrottle.release();
        }
        activeHolders.remove(tile);
    }

    @Override
    public void onTagsChanged(String query, List<String> tags) {
        // The arguments are ignored; the rebind lets currentItems switch between the two lists
        // after the query changes.
        notifyDataSetChanged();
    }

    private List<ShareRequest> currentItems() {
        // With a query, locked stickers are shown too; without one, only unlocked stickers are.
        return suggestionManager.hasQuery() ? allItems : unlockedItems;
    }
}
