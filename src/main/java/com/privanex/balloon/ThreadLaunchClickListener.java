/*
 * Starts a PollingThread with kind 1 and leaves the holder's dialog open.
 */
package com.privanex.balloon;

import android.view.View;

final class ThreadLaunchClickListener implements View.OnClickListener {
   final DialogHolder owner;

   ThreadLaunchClickListener(DialogHolder owner) {
      this.owner = owner;
   }

   public final void onClick(View view) {
      PollingThread thread = new PollingThread(this, 1);
      thread.start();
   }
}
