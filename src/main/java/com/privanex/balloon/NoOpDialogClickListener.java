/*
 * A dialog button listener that does nothing, so pressing the button only closes the dialog, as
 * AlertDialog buttons do by default.
 */
package com.privanex.balloon;

import android.content.DialogInterface;

//No-op click listener
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
