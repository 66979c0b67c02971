/*
 * Button handler with an empty body; tapping only closes the dialog.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialogInterface, int which) {
   }
}
