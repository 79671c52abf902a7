/*
 * Broadcast receiver that takes each delivered intent and does no work with it or with its
 * context.
 */
package com.calvinix.quick_start.app.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // received broadcasts are ignored
    }
}
