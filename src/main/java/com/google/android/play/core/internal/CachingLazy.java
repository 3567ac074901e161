/*
 * Wraps a Provider so it is asked at most once; get() runs under the object's lock, so concurrent
 * first calls don't both ask it.
 */
package com.google.android.play.core.internal;

public final class CachingLazy implements Lazy {
    private Provider provider;
    private Object instance;

    private CachingLazy(Provider provider) {
        this.provider = provider;
    }

    // The provider is asked on the first get(); later calls give back the same object.
    public static Lazy of(Provider provider) {
        return new CachingLazy(provider);
    }

    @Override
    public final synchronized Object get() {
        if (this.provider != null) {
            this.instance = this.provider.get();
            // Clearing the provider marks the value as fetched, so a null result is kept and
            // returned too.
            this.provider = null;
        }
        return this.instance;
    }
}
