/*
 * Builds and shows the consent dialog with a scrollable body and two underlined links;
 * PrivacyDialogRunnable calls show() on the UI thread. Before the dialog appears, ads are hidden
 * and the scene name becomes alertDialogScene. AlertDismissListener reverses both on dismissal,
 * unless suppressResume was set, which happens only on the first showing.
 */
package com.privanex.balloon;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Consent dialog with a text plus privacy policy and EULA links. consentResultSetting 0 means
 * the first
 * showing: it cannot be backed out of and has no Cancel button.
 */
public final class PrivacyDialog {
   final MainActivity activity;
   /**
    * When true, AlertDismissListener does not show ads or restore startScene after this dialog
    * closes.
    */
   boolean suppressResume;

   public PrivacyDialog(MainActivity activity) {
      this.activity = activity;
      this.suppressResume = false;
   }

   public final void show() {
      MainActivity main = this.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(main.mainActivity);
      builder.setTitle(2131558473);
      // On the first showing, the back key and taps outside cannot close the dialog, so OK is the
      // only way out.
      if(this.activity.consentResultSetting == 0) {
         builder.setCancelable(false);
      }

      ScrollView scrollView = new ScrollView(main.getApplicationContext());
      LinearLayout layout = new LinearLayout(main.getApplicationContext());
      // Orientation 1 is LinearLayout.VERTICAL, which stacks the body text and both links.
      layout.setOrientation(1);
      scrollView.addView(layout);
      TextView textView = new TextView(main.mainActivity);
      textView.setText(2131558604);
      layout.addView(textView);
      textView = new TextView(main.mainActivity);
      // The leading newline puts a blank line between the body text and this link.
      SpannableString link = new SpannableString("\nPrivacy Policy");
      // Underlines the whole string. The listener is on the TextView, so a tap anywhere on it
      // opens the link.
      link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
      textView.setText(link);
      textView.setOnClickListener(new PrivacyPolicyClickListener(this));
      layout.addView(textView);
      textView = new TextView(main.mainActivity);
      link = new SpannableString("EULA");
      link.setSpan(new UnderlineSpan(), 0, link.length(), 0);
      textView.setText(link);
      textView.setOnClickListener(new EulaClickListener(this));
      layout.addView(textView);
      builder.setView(scrollView);
      builder.setPositiveButton("OK", new OkDialogClickListener(this));
      if(main.consentResultSetting != 0) {
         CancelDialogClickListener cancelListener = new CancelDialogClickListener();
         builder.setNegativeButton("Cancel", cancelListener);
      }

      if(this.activity.consentResultSetting == 0) {
         this.suppressResume = true;
      }

      AlertDismissListener dismissListener = new AlertDismissListener(this);
      builder.setOnDismissListener(dismissListener);
      // The dismiss listener later restores both of these changes, unless suppressResume is set.
      main.hideAds();
      main.currentSceneName = "alertDialogScene";
      builder.create().show();
   }
}
