package com.google.android.play.core.internal;

public interface zzcs {
    Object zza();
}
