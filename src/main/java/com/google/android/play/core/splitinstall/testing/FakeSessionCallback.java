/*
 * A session callback tied to one FakeSplitInstallManager, holding the session id, its module,
 * language and extra lists, and an active flag. onFailure reports state 6 with the error code to
 * the manager, then throws. zzc returns at once for an active session, and every other path throws
 * NullPointerException.
 */
package com.google.android.play.core.splitinstall.testing;

import com.google.android.play.core.splitinstall.SessionCallback;
import java.util.List;

final class FakeSessionCallback implements SessionCallback {
	
	public final long sessionId;
	public final List modules;
	public final List languages;
	public final List extras;
	public final boolean active;
	
	public final FakeSplitInstallManager manager;
	
    /**
     * The lists are kept as given, not copied, so later changes by the caller show through here.
     */
    public FakeSessionCallback(long sessionId, FakeSplitInstallManager manager, List modules, List languages, List extras, boolean active) {
        this.manager = manager;
        this.modules = modules;
        this.languages = languages;
        this.sessionId = sessionId;
        this.active = active;
        this.extras = extras;
    }

   @Override
   public final void zza() {
      // If manager is null, getClass() throws the NullPointerException first; otherwise the throw
      // null below does.
      manager.getClass();
      // always ends in a NullPointerException
      throw null;
   }
   
    @Override
    public final void zzc() {
        // An active session makes zzc return at once, without touching the manager.
        if (active) {
            return;
        }
		
		manager.getClass();
		// always ends in a NullPointerException
		throw null;
    }

   @Override
   public final void onFailure(int errorCode) {
	   // The manager is notified before the throw, so this call still takes place.
	   manager.notifySessionState(6, errorCode, null, null);
	   // The manager's state is already set when this throws, so callers see both the recorded
	   // failure and the exception, as FakeSessionCallbackTest checks.
	   throw null;
   }
}
