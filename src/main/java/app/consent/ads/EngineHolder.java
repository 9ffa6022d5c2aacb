package app.consent.ads;

import b.f.b.c.a.a0.c.c_2;

/**
 * Keeps only a reference to the provider and adds no behaviour of its own.
 */
public final class EngineHolder implements c_2 {
    public final NativeAdProviderImpl provider;

    public EngineHolder(NativeAdProviderImpl nativeAdProviderImpl) {
        this.provider = nativeAdProviderImpl;
    }
}
