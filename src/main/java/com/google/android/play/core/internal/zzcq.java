package com.google.android.play.core.internal;

public final class zzcq implements zzco {
    private zzcs zza;
    private Object zzb;

    private zzcq(zzcs provider) {
        this.zza = provider;
    }

    // The provider is asked on the first zza(); later calls give back the same object.
    public static zzco zza(zzcs provider) {
        return new zzcq(provider);
    }

    @Override // com.google.android.play.core.internal.zzco
    public final synchronized Object zza() {
        if (this.zza != null) {
            this.zzb = this.zza.zza();
            this.zza = null;
        }
        return this.zzb;
    }
}
