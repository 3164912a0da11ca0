// Stand-in: Flutter engine's binary messenger to Dart.
package o3;

public interface g_2 {
   void a(String channel, Object message, d_2 reply);
}
