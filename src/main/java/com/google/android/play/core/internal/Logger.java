/*
 * Holds a tag string; no logging is done here.
 */
package com.google.android.play.core.internal;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
