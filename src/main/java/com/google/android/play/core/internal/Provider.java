/*
 * Supplies an object on each get(); CachingLazy and AssetPackServiceProvider build on it.
 */
package com.google.android.play.core.internal;

public interface Provider {
    Object get();
}
