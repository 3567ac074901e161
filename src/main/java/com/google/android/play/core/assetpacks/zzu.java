package com.google.android.play.core.assetpacks;

import android.content.Context;
import com.google.android.play.core.internal.zzcs;

public final class zzu implements zzcs {
    public final Context zza;

    public zzu(Context context) {
        this.zza = context;
    }

    @Override // com.google.android.play.core.internal.zzcs
    public final Context zza() {
        return this.zza;
    }
}
