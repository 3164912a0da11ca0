// Stand-in: Flutter engine's method-call handler interface.
package o3;

public interface l_2 {
   void onMethodCall(a_2 call, n3.j_2 result);
}
