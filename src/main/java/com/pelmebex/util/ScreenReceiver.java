/*
 * Broadcast receiver that keeps screen and unlock state in two static flags that other code can
 * poll, both starting true. Screen off clears both flags. Screen on sets isScreenOn but keeps
 * isUserPresent false until the user-present broadcast arrives after unlock.
 */
package com.pelmebex.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ScreenReceiver extends BroadcastReceiver {

   public static boolean isScreenOn=true;
   public static boolean isUserPresent=true;
   

   @Override
   public void onReceive(Context context, Intent intent) {
       // Each action is tested separately, and each intent carries one action, so at most one
       // branch runs per broadcast.
       if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
           isScreenOn=false;
           isUserPresent=false;
           Log.e("BRECEIVER", "Screen OFF");
       } if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
           isScreenOn=true;
           isUserPresent=false;
           Log.e("BRECEIVER", "Screen ON");
       } if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)){
           isUserPresent=true;
           Log.e("BRECEIVER", "In Method:  ACTION_USER_PRESENT");
        }
    }
}
