// Stand-in: billing plugin's reply handler.
package u3;

import java.util.List;

public final class f_2 implements o3.d_2 {
   public final b4.a_2 k;
   public final String l;

   public f_2(b4.a_2 k, String l, int mode) {
      this.k = k;
      this.l = l;
   }

   @Override
   public void onKeyEventHandled(Object reply) {
      if (!(reply instanceof List)) {
         this.k.a(new IllegalStateException("No connection on channel " + this.l));
      } else {
         List list = (List) reply;
         this.k.a(list.size() > 1 ? new IllegalStateException(list.get(0) + ": " + list.get(1)) : null);
      }
   }
}
