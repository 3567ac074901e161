/*
 * load swaps in the given Map as is, replacing any earlier one.
 */
package com.google.android.play.core.splitinstall.testing;

import java.util.Map;

public final class ConfigStore {
    public Map map;

    public final void load(Map map) {
        this.map = map;
    }
}
