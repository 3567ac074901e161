/*
 * Receives session events; only onFailure carries a value, an int error code.
 */
package com.google.android.play.core.splitinstall;

public interface SessionCallback {
    void zza();

    void onFailure(int errorCode);

    void zzc();
}
