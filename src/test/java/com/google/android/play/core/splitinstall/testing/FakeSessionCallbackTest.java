/*
 * Checks that FakeSessionCallback reports a failure to its manager even though the call throws,
 * and that zzc returns only for an active session.
 */
package com.google.android.play.core.splitinstall.testing;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class FakeSessionCallbackTest {
    final FakeSplitInstallManager manager = new FakeSplitInstallManager();

    FakeSessionCallback session(boolean active) {
        return new FakeSessionCallback(1, manager, List.of("feature"), List.of(), List.of(), active);
    }

    @Test
    public void failureReachesManager() {
        assertThrows(NullPointerException.class, () -> session(true).onFailure(-6));
        // sessionState is static, so it is read from the class; 6 is the state onFailure passes.
        assertEquals(6, FakeSplitInstallManager.sessionState);
        assertEquals(-6, manager.errorCode);
    }

    @Test
    public void zzcReturnsForActiveSessionOnly() {
        session(true).zzc();
        assertThrows(NullPointerException.class, () -> session(false).zzc());
    }
}
