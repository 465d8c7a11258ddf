/*
 * Drives a lazily inflated tag results panel. show fills a sticker grid adapter with a tag's
 * stickers, records the search term and styles the tag tile, while hide collapses the container.
 * Views are looked up in onInflate, which also wires expand and dismiss clicks to an optional
 * toggle listener and attaches a ScrollAutoHider to the results list. The panel acts as that
 * hider's host, so scrolling the results slides the dismiss area upward by the clamped offset.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.dorberel.kit.sdk.bitmoji.ui.sticker.StickerGridAdapter;
import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;
import com.dorberel.kit.sdk.bitmoji.ui.view.TagTileView;
import com.dorberel.kit.sdk.di.Dimens;
import com.dorberel.kit.sdk.di.ViewIds;
import com.dorberel.kit.sdk.j.analytics.SearchSource;
import com.dorberel.kit.sdk.j.analytics.SearchTermTracker;
import com.dorberel.kit.sdk.di.model.ShareRequest;
import com.dorberel.kit.sdk.di.model.TagGroup2;

import java.util.List;

public final class TagPanel implements
        ViewStub.OnInflateListener,
        PanelHideable,
        ScrollAutoHider.ScrollHost {

    public interface PanelToggleListener {
        void onExpandChanged(boolean expanded);
    }

    private final Context context;
    private final LazyViewStub containerView;
    private final StickerGridAdapter adapter;
    private final RecyclerAttacher recyclerAttacher;
    private final SearchTermTracker tagTracker;

    private View dismissArea;
    private TagTileView tagTile;
    private RecyclerView resultsRecycler;

    private PanelToggleListener toggleListener;

    TagPanel(
            Context context,
            LazyViewStub containerView,
            StickerGridAdapter adapter,
            RecyclerAttacher recyclerAttacher,
            SearchTermTracker tagTracker
    ) {
        this.context = context;
        this.containerView = containerView;
        this.adapter = adapter;
        this.recyclerAttacher = recyclerAttacher;
        this.tagTracker = tagTracker;
        this.containerView.setOnInflateListener(this);
    }

    public void show(TagGroup2 tag, List<ShareRequest> bitmojis, boolean fromComposer) {
        // The same source value goes to both the adapter and the tracker, so share reports and
        // tracked terms agree.
        SearchSource source = fromComposer ?
                SearchSource.PROGRAMMED_PILLS :
                SearchSource.AUTOCOMPLETE;
        // resultsRecycler and tagTile stay null until onInflate runs, so the container must be
        // inflated before the calls below use them.
        containerView.setVisibility2(View.VISIBLE);
        adapter.setItems(bitmojis, source, tag.getName());
        tagTracker.addTerm(source, tag.getName());
        resultsRecycler.o1(0);
        tagTile.setBackgroundColor(tag.getColor());
        tagTile.setText(tag.getName());
    }

    @Override
    public void hide() {
        containerView.setVisibility2(View.GONE);
    }

    @Override
    public boolean canScroll() {
        // Always true, so every scroll of the results list moves the offset.
        return true;
    }

    public void setToggleListener(PanelToggleListener listener) {
        this.toggleListener = listener;
    }

    @Override
    public void onOffsetChanged(int yOffset) {
        // Negated so that a positive offset moves the dismiss area up by that many pixels.
        dismissArea.setTranslationY(-yOffset);
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        View expandArea = inflated.findViewById(ViewIds.expandArea);
        // The hider's upper bound comes from a dimension resource converted to whole pixels.
        final ScrollAutoHider scrollHider = new ScrollAutoHider(
                this,
                context.getResources().getDimensionPixelSize(Dimens.tagPanelMaxOffset));

        dismissArea = inflated.findViewById(ViewIds.dismissArea);
        tagTile = inflated.findViewById(ViewIds.tagTile);
        resultsRecycler = inflated.findViewById(ViewIds.resultsRecycler);

        expandArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before a listener is set are ignored.
                if (toggleListener != null) {
                    toggleListener.onExpandChanged(true);
                }
            }
        });

        dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toggleListener != null) {
                    toggleListener.onExpandChanged(false);
                }
            }
        });

        // Each inflation creates a fresh hider, so the scroll offset starts at zero for a new
        // recycler.
        recyclerAttacher.attach(resultsRecycler);
        resultsRecycler.setAdapter(adapter);
        resultsRecycler.addOnScrollListener(scrollHider);
    }
}
