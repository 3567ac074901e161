/*
 * Gives a value on demand; CachingLazy asks its Provider once for it.
 */
package com.google.android.play.core.internal;

public interface Lazy {
    Object get();
}
