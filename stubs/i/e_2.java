// Stand-in: event runtime's work initializer.
package i;

public final class e_2 {
   public final Object l;
   public final Object m;

   public e_2(Object l, Object m) {
      this.l = l;
      this.m = m;
   }
}
