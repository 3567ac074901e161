package com.google.android.play.core.internal;

public final class zzcr {
    public static void zza(Object service) {
        if (service == null) {
            throw new NullPointerException("Provider gave a null service");
        }
    }
}
