package com.privanex.balloon;

import android.view.View;

final class NullSafeLayoutRunnable implements Runnable {
   final MainActivity activity;

   NullSafeLayoutRunnable(MainActivity activity) {
      this.activity = activity;
   }

   public final void run() {
      MainActivity main = this.activity;
      View container = main.baseLayout;
      // baseLayout may be null; in that case the layout request is skipped.
      if(container != null) {
         container.requestLayout();
      }

   }
}
