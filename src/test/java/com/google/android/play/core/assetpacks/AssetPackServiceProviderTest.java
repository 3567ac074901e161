/*
 * Drives AssetPackServiceProvider through each branch of its choice: default metadata, installed
 * metadata naming a local testing dir, a package name the PackageManager doesn't know, and a null
 * release service. Results are checked with assertSame against two distinct anonymous services.
 */
package com.google.android.play.core.assetpacks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetPackServiceProviderTest {
    final AssetPackService release = new AssetPackService() {};
    final AssetPackService localTesting = new AssetPackService() {};
    final Context context = RuntimeEnvironment.getApplication();

    Object choose(Context context, AssetPackService releaseService) {
        // Lambdas serve as the Providers; the release one returns whatever the test passes, null
        // included.
        return new AssetPackServiceProvider(new ContextProvider(context), () -> releaseService, () -> localTesting).get();
    }

    @Test
    public void releaseWithoutMetadata() {
        assertSame(release, choose(context, release));
    }

    @Test
    public void localTestingWhenMetadataNamesDir() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("local_testing_dir", "local_testing");
        // Installing the edited package info through the shadow makes getApplicationInfo with
        // GET_META_DATA return this Bundle.
        shadowOf(context.getPackageManager()).installPackage(info);
        assertSame(localTesting, choose(context, release));
    }

    @Test
    public void releaseWhenPackageIsNotInstalled() {
        // Only the package name changes, so getApplicationInfo throws NameNotFoundException and
        // the provider falls back to the release service.
        Context other = new ContextWrapper(context) {
            @Override
            public String getPackageName() {
                return "not.installed";
            }
        };
        assertSame(release, choose(other, release));
    }

    @Test(expected = NullPointerException.class)
    public void nullServiceThrows() {
        choose(context, null);
    }
}
