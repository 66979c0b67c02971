/*
 * On a click, builds an ACTION_VIEW intent for the EULA URL held in string resources and starts
 * it.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

//Opens the URL from the string resources in a viewer
final class UrlClickListener implements View.OnClickListener {

    final DialogHolder holder;

    UrlClickListener(DialogHolder h) {
        holder = h;
    }

    @Override
    public final void onClick(View v) {
        // Any exception, such as having no app that can handle the intent, is caught and ignored,
        // so the click then does nothing.
        try {
            String u = holder.activity.getResources().getString(R.string.eula_url);
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
            holder.activity.startActivity(web);
        } catch (Exception e) {
        }
    }
}
