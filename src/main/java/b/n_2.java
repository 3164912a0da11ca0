/*
 * When run, reads the first clipboard item and clears the clipboard only if that item's text still
 * equals l, so anything copied in the meantime stays.
 */
package b;

import android.content.ClipData;
import android.content.ClipboardManager;

// Clears the clipboard if it still holds the copied text.
public final class n_2 implements Runnable {
   public final ClipboardManager k;
   public final String l;

   public n_2(ClipboardManager k, int mode, String l) {
      this.k = k;
      this.l = l;
   }

   @Override
   public void run() {
      ClipData clip = this.k.getPrimaryClip();
      if (clip != null && clip.getItemCount() > 0 && this.l.equals(String.valueOf(clip.getItemAt(0).getText()))) {
         this.k.clearPrimaryClip();
      }
   }
}
