package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import com.google.android.play.core.internal.zzco;
import com.google.android.play.core.internal.zzcq;
import com.google.android.play.core.internal.zzcr;
import com.google.android.play.core.internal.zzcs;

public final class zzt implements zzcs {
    public final zzcs zza;
    public final zzcs zzb;
    public final zzcs zzc;

    public zzt(zzu contextProvider, zzcs releaseProvider, zzcs localTestingProvider) {
        this.zza = contextProvider;
        this.zzb = releaseProvider;
        this.zzc = localTestingProvider;
    }

    // Uses the local testing service when the manifest metadata declares "local_testing_dir".
    @Override // com.google.android.play.core.internal.zzcs
    public final Object zza() {
        Context context = ((zzu) this.zza).zza();
        zzco wrap = zzcq.zza(this.zzb);
        zzco wrap2 = zzcq.zza(this.zzc);
        String str = null;
        try {
            // Without GET_META_DATA, metaData comes back null and the local testing provider would
            // never be chosen.
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                str = metaData.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        // Missing metadata, a missing key or NameNotFoundException all leave str null, so the
        // release provider is used.
        zzy service = (zzy) (str == null ? wrap.zza() : wrap2.zza());
        zzcr.zza(service);
        return service;
    }
}
