package com.dorberel.kit.sdk.j.analytics;

import com.dorberel.kit.sdk.bitmoji.ui.PickerSettings;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitCreateAvatarTap;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitEventBase;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitPermissionUpdate;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitPermissionUpdateStatus;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitPreviewIconChange;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSearch;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSearchBarConfiguration;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSearchTerm;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitShare;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSnapchatLinkSuccess;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitSnapchatLinkTap;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerClose;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerMount;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerOpen;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;
import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitTagSelectorConfiguration;
import com.dorberel.kit.sdk.core.metrics.model.KitType;
import com.dorberel.kit.sdk.core.metrics.model.ServerEvent;
import com.dorberel.kit.sdk.core.metrics.model.ServerEventData;
import com.dorberel.kit.sdk.corekit.metrics.base.ClientConfig;

import java.util.Date;
import java.util.List;

/**
 * Provides methods for building {@link ServerEvent} metrics
 * for events that originate from the Sticker Picker.
 */
public final class BitmojiMetricsEvents {
    private final ClientConfig clientInfo;
    private final SessionTracker sessionTracker;
    private final PickerSettings bitmojiConfig;

    /**
     * Creates an instance of this class with a given client info, session tracker and stored bitmoji configuration.
     */
    BitmojiMetricsEvents(final ClientConfig clientInfo, final SessionTracker sessionTracker, final PickerSettings bitmojiConfig) {
        this.clientInfo = clientInfo;
        this.sessionTracker = sessionTracker;
        this.bitmojiConfig = bitmojiConfig;
    }

    /**
     * The session id is attached only when it is asked for and a session is active; otherwise that
     * field stays unset.
     */
    private BitmojiKitEventBase buildEventBase(boolean includeStickerPickerSessionId) {
        final BitmojiKitEventBase.Builder builder = new BitmojiKitEventBase.Builder()
                .kit_event_base(clientInfo.createKitEventBase(KitType.BITMOJI_KIT, "1.6.8"));

        String sessionId = this.sessionTracker.getSessionId();
        if (includeStickerPickerSessionId && sessionId != null) {
            builder.sticker_picker_session_id(this.sessionTracker.getSessionId());
        }

        return builder.build();
    }

    /**
     * Every event is wrapped in a ServerEvent that carries only its event data.
     */
    private static ServerEvent wrapEventData(final ServerEventData data) {
        return new ServerEvent.Builder().event_data(data).build();
    }

    /**
     * Creates an event queue event containing metrics from the user tapping to create an avatar
     */
    public ServerEvent createAvatarTapEvent() {
        final BitmojiKitEventBase eventBase = buildEventBase(true);
        final BitmojiKitCreateAvatarTap tap = new BitmojiKitCreateAvatarTap.Builder()
                .bitmoji_kit_event_base(eventBase)
                .build();

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_create_avatar_tap(tap).build());
    }

    /**
     * Creates an event queue event containing metrics on a permission update of this user
     *
     * @param status the updated permission status
     */
    public ServerEvent createPermissionUpdateEvent(final BitmojiKitPermissionUpdateStatus status) {
        final BitmojiKitEventBase eventBase = buildEventBase(true);
        final BitmojiKitPermissionUpdate update = new BitmojiKitPermissionUpdate.Builder()
                .bitmoji_kit_event_base(eventBase)
                .status(status)
                .build();

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_permission_update(update).build());
    }

    /**
     * Create an event queue event containing metrics on what state of the Sticker Picker is open.
     *
     * @param stickerPickerView The state that the sticker picker was opened in.
     * @param previewIconStickerId The id of the current preview icon.
     */
    public ServerEvent createStickerPickerOpenEvent(final BitmojiKitStickerPickerView stickerPickerView, final String previewIconStickerId) {
        // Records the picker settings at the moment it opens; later changes are not reflected in
        // this event.
        final boolean searchEnabled = bitmojiConfig.getSearchEnabled();
        final BitmojiKitSearchBarConfiguration searchBarConfiguration = searchEnabled
                ? BitmojiKitSearchBarConfiguration.SEARCH_BAR_VISIBLE
                : BitmojiKitSearchBarConfiguration.SEARCH_BAR_HIDDEN;

        // The tag selector configuration is derived from the recents setting, not from any tag
        // setting.
        final boolean recentsEnabled = bitmojiConfig.getRecentsEnabled();
        final BitmojiKitTagSelectorConfiguration tagSelectorConfiguration = recentsEnabled
                ? BitmojiKitTagSelectorConfiguration.TAG_SELECTOR_VISIBLE
                : BitmojiKitTagSelectorConfiguration.TAG_SELECTOR_HIDDEN;

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_sticker_picker_open(
                new BitmojiKitStickerPickerOpen.Builder()
                    .bitmoji_kit_event_base(buildEventBase(true))
                    .sticker_picker_view(stickerPickerView)
                    .search_bar_configuration(searchBarConfiguration)
                    .tag_selector_configuration(tagSelectorConfiguration)
                    .preview_icon_sticker_id(previewIconStickerId)
                    .build())
                .build());
    }

    /**
     * Creates an event queue event containing metrics about the updated sticker
     * Preview Icon
     *
     * @param pickPreviewIconId The id of the newly updated preview icon.
     */
    public ServerEvent createPreviewIconChangeEvent(final String pickPreviewIconId) {
        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_preview_icon_change(
                new BitmojiKitPreviewIconChange.Builder()
                    .bitmoji_kit_event_base(buildEventBase(true))
                    .preview_sticker_id(pickPreviewIconId)
                    .build())
                .build());
    }

    /**
     * Creates an event queue event containing metrics about a sticker being shared
     *
     * @param stickerId the id of the sticker being shared
     * @param shareSource the source the sticker was found from
     */
    public ServerEvent createShareEvent(final String stickerId, final SearchSource shareSource) {
        BitmojiKitShare.Builder builder = new BitmojiKitShare.Builder()
                .bitmoji_kit_event_base(buildEventBase(true))
                .sticker_id(stickerId)
                .share_category(shareSource.getShareCategory());

        // POPULAR has no search category, so the field stays unset for it.
        final boolean currentSearchExists = (shareSource.getSearchCategory() != null);
        if (currentSearchExists) {
            builder.search_category(shareSource.getSearchCategory());
        }

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_share(builder.build()).build());
    }

    /**
     * Creates an event queue event containing metrics about the Sticker Picker
     * being closed
     */
    public ServerEvent createStickerPickerCloseEvent(final Date closeTimestamp) {
        BitmojiKitStickerPickerClose.Builder builder = new BitmojiKitStickerPickerClose.Builder()
                .bitmoji_kit_event_base(buildEventBase(true));

        // The duration is set only while a session is active; after endSession() the start time is
        // null and the field is omitted. For example, a start at 1000 ms and a close at 4000 ms
        // gives 3000.
        Date startTime = this.sessionTracker.getSessionStartTime();
        if (startTime != null) {
            builder.sticker_picker_session_duration_millis(closeTimestamp.getTime() - startTime.getTime());
        }

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_sticker_picker_close(builder.build()).build());
    }

    /**
     * Creates an event queue event containing metrics about what search terms
     * the user
     * has entered
     */
    public ServerEvent createSearchEvent(final List<BitmojiKitSearchTerm> terms) {
        final BitmojiKitEventBase eventBase = buildEventBase(true);
        final BitmojiKitSearch bitmojiKitSearch = new BitmojiKitSearch.Builder()
                .bitmoji_kit_event_base(eventBase)
                .search_terms(terms)
                .build();

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_search(bitmojiKitSearch).build());
    }



    /**
     * Creates an event queue event containing metrics about the user tapping then link to Snapchat button
     */
    public ServerEvent createSnapchatLinkTapEvent() {
        final BitmojiKitEventBase eventBase = buildEventBase(true);
        final BitmojiKitSnapchatLinkTap tap = new BitmojiKitSnapchatLinkTap.Builder()
                .bitmoji_kit_event_base(eventBase)
                .build();

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_snapchat_link_tap(tap).build());
    }

    /**
     * Creates an event queue event containing metrics about the user successfully linking to Snapchat
     */
    public ServerEvent createSnapchatLinkSuccessEvent() {
        final BitmojiKitEventBase eventBase = buildEventBase(true);
        final BitmojiKitSnapchatLinkSuccess linkSuccess = new BitmojiKitSnapchatLinkSuccess.Builder()
                .bitmoji_kit_event_base(eventBase)
                .build();

        return wrapEventData(new ServerEventData.Builder().bitmoji_kit_snapchat_link_success(linkSuccess).build());
    }

  /**
   * Creates an event queue event containing metrics about the sticker picker being mounted,
   * without the sticker picker session id.
   */
  public ServerEvent createStickerPickerMountEvent() {
    // Mount events are built without the session id even when a session is active.
    final BitmojiKitEventBase eventBase = buildEventBase(false);
    final BitmojiKitStickerPickerMount mount = new BitmojiKitStickerPickerMount.Builder()
            .bitmoji_kit_event_base(eventBase)
            .build();

    return wrapEventData(new ServerEventData.Builder().bitmoji_kit_sticker_picker_mount(mount).build());
  }

}
