// Stand-in: Flutter engine's binary reply from Dart.
package o3;

public interface d_2 {
   void onKeyEventHandled(Object reply);
}
