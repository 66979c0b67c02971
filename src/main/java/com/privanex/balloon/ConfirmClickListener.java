package com.privanex.balloon;

import android.content.DialogInterface;

final class ConfirmClickListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ConfirmClickListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Consent is saved before onConsentConfirmed runs, so the flag persists even if that call
    * fails.
    */
   public final void onClick(DialogInterface dialogInterface, int which) {
      MainActivity main = this.activity;
      main.feedbackShowed = true;
      main.savePreferences();
      MainActivity.access$7900(main);
   }
}
