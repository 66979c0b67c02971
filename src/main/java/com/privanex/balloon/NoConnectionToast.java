/*
 * Shows a short toast saying Check internet connection, using the activity's mainActivity as the
 * context.
 */
package com.privanex.balloon;

import android.widget.Toast;

final class NoConnectionToast implements Runnable {
   final MainActivity activity;
   final String message;

   NoConnectionToast(MainActivity activity) {
      this.activity = activity;
      this.message = "Check internet connection";
   }

   public final void run() {
      // A duration of 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.activity.mainActivity, this.message, 0).show();
   }
}
