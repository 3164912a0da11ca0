// Stand-in: Flutter engine's key-event callback.
package b3;

public interface c_2 {
   void a(boolean handled);
}
