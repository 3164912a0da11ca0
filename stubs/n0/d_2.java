// Stand-in: event runtime's request encoder.
package n0;

public final class d_2 {
   public final Object k_3;

   public d_2(Object k_3) {
      this.k_3 = k_3;
   }
}
