/*
 * Button handler that only saves preferences; the dialog closes itself after the click.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class ResumeClickListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ResumeClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      this.activity.savePreferences();
   }
}
