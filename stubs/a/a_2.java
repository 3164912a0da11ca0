// Stand-in: event runtime's log helpers.
package a;

import android.util.Log;

/**
 * Logs every call, skipping the runtime helper's Log.isLoggable check at debug level.
 */
public final class a_2 {
   public static String E(String name) {
      return "TRuntime." + name;
   }

   public static void o(String name, String format, Object arg) {
      Log.d(E(name), String.format(format, arg));
   }

   public static void v(String name, String message, Throwable error) {
      Log.e(E(name), message, error);
   }
}
