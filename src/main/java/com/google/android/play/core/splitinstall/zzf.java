package com.google.android.play.core.splitinstall;

public interface zzf {
    void zza();

    void zzb(int status);

    void zzc();
}
