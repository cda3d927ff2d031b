/*
 * Keeps one static wake lock. acquire creates a full wake lock that also turns the screen on, and
 * takes it. release lets go of the last lock created, so it needs an acquire first.
 */
package com.calnora.changer.nestle;

import android.content.Context;
import android.os.PowerManager;

/** Wakes the device while a push message is handled. */
public abstract class WakeLocker {
	private static PowerManager.WakeLock wakeLock;

	public static void acquire(Context context) {
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "nestle:push");
		wakeLock.acquire();
	}

	public static void release() {
		wakeLock.release();
	}
}
