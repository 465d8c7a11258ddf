/*
 * Contract for a hideable picker view that binds to a model and exposes its sticker picker view.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import com.dorberel.kit.sdk.core.metrics.model.BitmojiKitStickerPickerView;

public interface BoundPickerView<ViewModel> extends PanelHideable {
    void bind(ViewModel ctx);
    BitmojiKitStickerPickerView getStickerPickerView();
}
