package photo.video.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class HideKeyboardRunnable implements Runnable {
   private final View view;

   HideKeyboardRunnable(View view) {
      this.view = view;
   }

   @Override
   public void run() {
      InputMethodManager inputMethodManager = (InputMethodManager)this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      // The view's window token is used, so the view should be attached when this runs.
      inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
   }

}
