/*
 * Opens the privacy policy URL for the DialogHolder's activity, using the same string resource as
 * PrivacyPolicyClickListener.
 */
package com.privanex.balloon;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PolicyLinkClickListener implements View.OnClickListener {
   final DialogHolder owner;

   PolicyLinkClickListener(DialogHolder owner) {
      this.owner = owner;
   }

   public final void onClick(View view) {
      DialogHolder holder = this.owner;

      // Exceptions from building or launching the intent are ignored, so the tap has no effect.
      try {
         String url = holder.activity.getResources().getString(2131558554);
         holder.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
      } catch (Exception e) {
         ;
      }
   }
}
