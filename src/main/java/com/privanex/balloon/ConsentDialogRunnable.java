/*
 * Builds and shows a scrollable dialog listing consent status, consent actions and policy links,
 * run from a TimedTaskThread whose target must be a StartThreadButtonSprite. One DialogHolder is
 * created first and shared by every click listener and by the dismiss listener. The built dialog
 * is stored into it just before showing, so listeners can reach the dialog once it exists.
 */
package com.privanex.balloon;

import android.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

final class ConsentDialogRunnable implements Runnable {
    final TimedTaskThread owner;
    ConsentDialogRunnable(TimedTaskThread thread) {
        owner = thread;
    }

    public final void run() {
        // The cast assumes the owner thread was started with a StartThreadButtonSprite; any other
        // target throws ClassCastException.
        MainActivity activity = ((StartThreadButtonSprite)owner.target).scene.activity;
        DialogHolder dialogHolder = new DialogHolder(activity);
        // The builder and the text views use activity.mainActivity as their context, while the
        // scroll and layout containers use the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mainActivity);
        builder.setTitle(2131558510);
            ScrollView linearscroll = new ScrollView(activity.getApplicationContext());
        LinearLayout linearlayout = new LinearLayout(activity.getApplicationContext());
        // Orientation 1 is LinearLayout.VERTICAL, so the texts stack top to bottom inside the
        // scroll view.
        linearlayout.setOrientation(1);
        linearscroll.addView(linearlayout);
            TextView textview = new TextView(activity.mainActivity);
            textview.setText(2131558478);
            linearlayout.addView(textview);
            TextView txtCurrentStatus = new TextView(activity.mainActivity);
            // consentResultSetting 1 selects one status string; any other value the second.
            if (activity.consentResultSetting==1) {
                txtCurrentStatus.setText("\n"+activity.getResources().getString(2131558441)+
                ": "+activity.getResources().getString(2131558550));
            } else {
                txtCurrentStatus.setText("\n"+activity.getResources().getString(2131558441)+
                ": "+activity.getResources().getString(2131558536));
            }
            // Status 3 means consent has already been obtained
            if (activity.consentInformation!=null && activity.consentInformation.c()!=3) linearlayout.addView(txtCurrentStatus);
            // Withdraw appears only in mode 1 and Give only in mode 2. Neither appears when c()
            // returns 3 or consentInformation is null.
            TextView link1 = new TextView(activity.mainActivity);
            SpannableString link1string = new SpannableString("\nWithdraw Consent");
            // The underline runs from index 0 to the string's length, covering the whole text so
            // it looks like a link; the links below repeat this.
            link1string.setSpan(new UnderlineSpan(), 0, link1string.length(), 0);
            link1.setText(link1string);
            link1.setOnClickListener(new RetryClickListener(dialogHolder));
            if (activity.consentResultSetting==1 && activity.consentInformation!=null && activity.consentInformation.c()!=3) linearlayout.addView(link1);
            TextView link11 = new TextView(activity.mainActivity);
            SpannableString link11string = new SpannableString("\nGive Consent");
            link11string.setSpan(new UnderlineSpan(), 0, link11string.length(), 0);
            link11.setText(link11string);
            link11.setOnClickListener(new ContinueClickListener(dialogHolder));
            if (activity.consentResultSetting==2 && activity.consentInformation!=null && activity.consentInformation.c()!=3) linearlayout.addView(link11);
            TextView link2 = new TextView(activity.mainActivity);
            SpannableString link2string = new SpannableString("\nPrivacy Options");
            link2string.setSpan(new UnderlineSpan(), 0, link2string.length(), 0);
            link2.setText(link2string);
            link2.setOnClickListener(new ThreadLaunchClickListener(dialogHolder));
            // Privacy Options takes the place of the consent links once c() is 3. With null
            // consentInformation, none of these three links is added.
            if (activity.consentInformation!=null && activity.consentInformation.c()==3) linearlayout.addView(link2);
            TextView link3 = new TextView(activity.mainActivity);
            SpannableString link3string = new SpannableString("\nPrivacy Policy");
            link3string.setSpan(new UnderlineSpan(), 0, link3string.length(), 0);
            link3.setText(link3string);
            link3.setOnClickListener(new PolicyLinkClickListener(dialogHolder));
            // Privacy Policy and EULA are added unconditionally, so they appear even when
            // consentInformation is null.
            linearlayout.addView(link3);
            TextView link4 = new TextView(activity.mainActivity);
            // Unlike the other links, this text has no leading newline, so it sits directly under
            // the Privacy Policy line.
            SpannableString link4string = new SpannableString("EULA");
            link4string.setSpan(new UnderlineSpan(), 0, link4string.length(), 0);
            link4.setText(link4string);
            link4.setOnClickListener(new UrlClickListener(dialogHolder));
            linearlayout.addView(link4);
        builder.setView(linearscroll);
        // Android runs the dismiss listener set next however the dialog closes, including after
        // OK, and it gets the shared holder.
        builder.setPositiveButton("OK", new NoOpDialogClickListener());
        builder.setOnDismissListener(new DialogDismissListener(dialogHolder));
        activity.hideAds();
        // The scene name is switched to alertDialogScene, then the created dialog is stored in the
        // holder before show(), so listeners reading dialogHolder.dialog find it set.
        activity.currentSceneName = "alertDialogScene";
        (dialogHolder.dialog = builder.create()).show();
    }
}
