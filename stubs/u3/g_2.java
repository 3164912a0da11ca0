// Stand-in: billing plugin's callback API to Dart.
package u3;

public final class g_2 {
   public static final Codec b = new Codec();
   public final o3.g_2 a;

   public g_2(o3.g_2 a) {
      this.a = a;
   }

   public static final class Codec extends o3.k_2 {
      public Object a() {
         return this;
      }
   }
}
