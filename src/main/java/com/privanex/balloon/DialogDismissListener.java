package com.privanex.balloon;

import android.content.DialogInterface;

//On dismiss, show ads and return to the start scene unless already handled
final class DialogDismissListener implements DialogInterface.OnDismissListener {

    final DialogHolder holder;

    DialogDismissListener(DialogHolder h) {
        holder = h;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Code that already handled the close sets dismissed first, so this path then does
        // nothing.
        if (!holder.dismissed) {
            holder.activity.showAds();
            holder.activity.currentSceneName = "startScene";            
        }
    }
}
