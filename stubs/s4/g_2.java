// Stand-in: billing plugin's result handler.
package s4;

import android.util.Log;

public final class g_2 {
   public g_2(int mode) {
   }

   public void a(Object result) {
      if (result instanceof Throwable) {
         Log.e("BillingCallback", "Call to Dart failed", (Throwable) result);
      }
   }
}
