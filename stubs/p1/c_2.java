// Stand-in: event runtime's upload backend.
package p1;

public final class c_2 {
   public final n0.d_2 a_3;
   public final int g;

   public c_2(n0.d_2 a_3, int g) {
      this.a_3 = a_3;
      this.g = g;
   }
}
