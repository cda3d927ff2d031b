package com.calnora.changer.nestle;

import android.content.Context;

import com.google.android.gcm.GCMRegistrar;

/** Registers this install for push messages once; later starts find the registration. */
public class MyCustomGCM {
	public static void myGCM(Context context, String appId, String appName) {
		if (GCMRegistrar.getRegistrationId(context).equals("")) {
			GCMRegistrar.register(context, appId);
		}
	}
}
