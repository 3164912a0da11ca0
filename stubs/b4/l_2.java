// Stand-in: Kotlin's collection helper.
package b4;

import java.util.Collection;

public final class l_2 {
   public static int b0(Iterable items) {
      return items instanceof Collection ? ((Collection) items).size() : 10;
   }
}
