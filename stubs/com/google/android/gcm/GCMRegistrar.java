// Stand-in for the GCM client's registrar: no push server can be reached here, so registering
// keeps a new id of this install in the app's preferences.
package com.google.android.gcm;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class GCMRegistrar {
    public static String getRegistrationId(Context context) {
        return preferences(context).getString("regId", "");
    }

    public static void register(Context context, String... senderIds) {
        preferences(context).edit().putString("regId", UUID.randomUUID().toString()).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("gcm", Context.MODE_PRIVATE);
    }
}
