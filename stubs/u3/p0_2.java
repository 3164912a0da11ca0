// Stand-in: billing plugin's user-choice message to Dart.
package u3;

import java.util.List;

public final class p0_2 {
   public final String a;
   public final String b;
   public final List c;

   public p0_2(String a, String b, List c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }
}
