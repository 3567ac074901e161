/*
 * Hands out one Context fixed at construction, so AssetPackServiceProvider can take its Context
 * through the same Provider shape as its services.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.play.core.internal.Provider;

public final class ContextProvider implements Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Context get() {
        return this.context;
    }
}
