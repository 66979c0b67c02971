/*
 * Negative-button handler with an empty body; the dialog still closes on the tap.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
