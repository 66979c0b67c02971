package com.privanex.balloon;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ConfirmClickListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * The flag is saved before onRateConfirmed runs, so the flag persists even if that call
    * fails.
    */
   public final void onClick(DialogInterface dialogInterface, int which) {
      MainActivity main = this.activity;
      main.feedbackShowed = true;
      main.savePreferences();
      MainActivity.onRateConfirmed(main);
   }
}
