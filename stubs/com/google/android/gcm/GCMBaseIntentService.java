// Stand-in for the GCM client's base service: no push server can be reached here; each intent
// the service is started with is handed on as an incoming push.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class GCMBaseIntentService extends IntentService {
    protected GCMBaseIntentService() {
        super("GCMIntentService");
    }

    protected abstract void onMessage(Context context, Intent intent);

    @Override
    protected final void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }
}
