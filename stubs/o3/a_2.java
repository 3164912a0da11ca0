// Stand-in: Flutter engine's method call.
package o3;

public final class a_2 {
   public final Object k;
   public final Object l;

   public a_2(Object k, Object l) {
      this.k = k;
      this.l = l;
   }
}
