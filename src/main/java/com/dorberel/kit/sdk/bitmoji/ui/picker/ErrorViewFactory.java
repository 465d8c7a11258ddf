/*
 * Builds a new ErrorView on every get() call, handing it whatever pickerViewProvider.get() returns
 * at that moment; the constructor is private, so create is the only way to obtain a factory.
 */
package com.dorberel.kit.sdk.bitmoji.ui.picker;

import com.dorberel.kit.sdk.bitmoji.ui.view.LazyViewStub;

public final class ErrorViewFactory implements i.b.c<ErrorView> {
    private final k.a.a<LazyViewStub> pickerViewProvider;

    private ErrorViewFactory(k.a.a<LazyViewStub> pickerViewProvider) {
        this.pickerViewProvider = pickerViewProvider;
    }

    public static i.b.c<ErrorView> create(k.a.a<LazyViewStub> pickerViewProvider) {
        return new ErrorViewFactory(pickerViewProvider);
    }

    @Override
    public final ErrorView get() {
        return new ErrorView(pickerViewProvider.get());
    }
}
