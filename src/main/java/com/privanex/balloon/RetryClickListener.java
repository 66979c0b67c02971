/*
 * Closes the holder's dialog and starts an ErrorDialogThread, which shows the error alert on the
 * UI thread.
 */
package com.privanex.balloon;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
   final DialogHolder owner;

   RetryClickListener(DialogHolder owner) {
      this.owner = owner;
   }

   public final void onClick(View view) {
      DialogHolder holder = this.owner;
      holder.dismissed = true;
      holder.dialog.dismiss();
      ErrorDialogThread thread = new ErrorDialogThread(this);
      thread.start();
   }
}
