// Stand-in: Kotlin's runtime helper.
package m4;

import java.util.Objects;

public final class h_2 {
   public static boolean a(Object first, Object second) {
      return Objects.equals(first, second);
   }
}
