/*
 * OK handler of the error dialog. It stores consentResultSetting 2, saves preferences, then passes
 * a string resource to saveConsentResult.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class ErrorOkClickListener implements DialogInterface.OnClickListener {
   final MainActivity activity;

   ErrorOkClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public final void onClick(DialogInterface dialogInterface, int which) {
      MainActivity main = this.activity;
      // OkDialogClickListener stores 3 here instead.
      main.consentResultSetting = 2;
      main.savePreferences();
      String result = main.getResources().getString(2131558509);
      main.saveConsentResult(result);
   }
}
