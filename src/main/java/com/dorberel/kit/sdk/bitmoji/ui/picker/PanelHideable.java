/*
 * Single-method contract for panels that can be hidden on request.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

public interface PanelHideable {
    void hide();
}
