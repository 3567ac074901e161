/*
 * Picks which asset pack service to hand out. get() reads the app's manifest metadata through the
 * Context from contextProvider. It returns the local testing provider's service when
 * "local_testing_dir" is present, otherwise the release provider's. Both providers are wrapped in
 * CachingLazy, but only the chosen one is asked. Each get() wraps them afresh and re-reads the
 * metadata, so a later call can pick the other service.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import com.google.android.play.core.internal.CachingLazy;
import com.google.android.play.core.internal.Lazy;
import com.google.android.play.core.internal.Provider;
import java.util.Objects;

public final class AssetPackServiceProvider implements Provider {
    /**
     * The constructor accepts only a ContextProvider, which get() relies on when it casts this
     * field back.
     */
    public final Provider contextProvider;
    public final Provider releaseProvider;
    public final Provider localTestingProvider;

    public AssetPackServiceProvider(ContextProvider contextProvider, Provider releaseProvider, Provider localTestingProvider) {
        this.contextProvider = contextProvider;
        this.releaseProvider = releaseProvider;
        this.localTestingProvider = localTestingProvider;
    }

    // Uses the local testing service when the manifest metadata declares "local_testing_dir".
    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).get();
        Lazy release = CachingLazy.of(this.releaseProvider);
        Lazy localTesting = CachingLazy.of(this.localTestingProvider);
        String localTestingDir = null;
        try {
            // Without GET_META_DATA, metaData comes back null and the local testing provider would
            // never be chosen.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                localTestingDir = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Missing metadata, a missing key or NameNotFoundException all leave localTestingDir null, so
        // the release provider is used.
        AssetPackService service = (AssetPackService) (localTestingDir == null ? release.get() : localTesting.get());
        // A provider that returns null ends here in a NullPointerException carrying this message,
        // instead of handing null to the caller.
        Objects.requireNonNull(service, "Provider gave a null service");
        return service;
    }
}
