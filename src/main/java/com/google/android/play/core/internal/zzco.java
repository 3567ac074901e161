package com.google.android.play.core.internal;

public interface zzco {
    Object zza();
}
