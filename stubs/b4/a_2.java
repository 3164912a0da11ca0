// Stand-in: billing plugin's callback lambda.
package b4;

public final class a_2 {
   public final s4.g_2 k;

   public a_2(int mode, s4.g_2 k) {
      this.k = k;
   }

   public void a(Object result) {
      this.k.a(result);
   }
}
