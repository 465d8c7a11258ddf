/*
 * Dagger factory type for CameraSource; its static create builds a new CameraSource directly from
 * the given SourceRequest.
 */
package com.dorberel.kit.sdk.files;

import com.dorberel.kit.sdk.media.requests.SourceRequest;

import dagger.internal.Factory;

public final class SourceFactory implements Factory<CameraSource> {

    public static CameraSource create(SourceRequest sourceRequest) {
        return new CameraSource(sourceRequest);
    }

    @Override
    public CameraSource get() {
        throw null;
    }
}
