/*
 * Turns each incoming push into a broadcast with DISPLAY_MESSAGE_ACTION, copying only its
 * "message" extra. Any receiver for that action handles it, and a missing extra is passed on as
 * null.
 */
package com.calnora.changer.nestle;

import android.content.Context;
import android.content.Intent;

import com.google.android.gcm.GCMBaseIntentService;

/** Broadcasts each push message to the app's screens. */
public class GCMIntentService extends GCMBaseIntentService {
	public static final String DISPLAY_MESSAGE_ACTION = "com.calnora.changer.nestle.DISPLAY_MESSAGE";

	@Override
	protected void onMessage(Context context, Intent intent) {
		Intent message = new Intent(DISPLAY_MESSAGE_ACTION);
		message.putExtra("message", intent.getStringExtra("message"));
		context.sendBroadcast(message);
	}
}
