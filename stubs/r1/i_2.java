// Stand-in: event runtime's transport context.
package r1;

import androidx.lifecycle.d1_2;

public final class i_2 {
   public final String a;
   public final byte[] b;
   public final Object c;

   public i_2(String a, byte[] b, Object c) {
      this.a = a;
      this.b = b;
      this.c = c;
   }

   public static d1_2 a() {
      return new d1_2();
   }
}
