// Stand-in: context builder, upload request and channel to Dart.
package androidx.lifecycle;

public final class d1_2 {
   public Object k_3;
   public Object l;
   public Object m;

   public d1_2() {
   }

   public d1_2(o3.g_2 messenger, String channel, o3.k_2 codec, int mode) {
      this.k_3 = messenger;
      this.l = channel;
      this.m = codec;
   }

   public void x(String name) {
      this.k_3 = name;
   }

   public r1.i_2 b() {
      return new r1.i_2((String) this.k_3, (byte[]) this.l, this.m);
   }

   /**
    * Sends the message raw, skipping the codec encoding that Flutter's message channel applies
    * first.
    */
   public void v(Object message, o3.d_2 reply) {
      ((o3.g_2) this.k_3).a((String) this.l, message, reply);
   }
}
