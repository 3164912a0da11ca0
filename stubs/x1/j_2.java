// Stand-in: event runtime's event store.
package x1;

public final class j_2 {
   public final y1.g_2 i;

   public j_2(y1.g_2 i) {
      this.i = i;
   }
}
