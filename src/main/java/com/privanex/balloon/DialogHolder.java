package com.privanex.balloon;

import android.app.AlertDialog;

//Holds a dialog and its state
public final class DialogHolder {

    final MainActivity activity;
    AlertDialog dialog;
    /**
     * True once the close was handled elsewhere; DialogDismissListener checks it.
     */
    boolean dismissed;

    public DialogHolder(MainActivity a) {
        activity = a;
        dialog = null;
        dismissed = false;
    }
}
