/*
 * Records the last session state reported through notifySessionState, together with its error code
 * and byte counts.
 */
package com.google.android.play.core.splitinstall.testing;

public class FakeSplitInstallManager {
    /**
     * Static, so it is shared by every manager: a report through one instance changes the state
     * seen through all of them.
     */
    public static int sessionState;
    public int errorCode;
    public long bytesDownloaded;
    public long totalBytesToDownload;

    // A null byte count leaves the kept one as it is.
    public final void notifySessionState(int state, int errorCode, Long bytesDownloaded, Long totalBytesToDownload) {
        sessionState = state;
        this.errorCode = errorCode;
        if (bytesDownloaded != null) {
            this.bytesDownloaded = bytesDownloaded;
        }
        if (totalBytesToDownload != null) {
            this.totalBytesToDownload = totalBytesToDownload;
        }
    }
}
