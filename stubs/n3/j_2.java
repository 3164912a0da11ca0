// Stand-in: Flutter engine's method-call result sent back to Dart.
package n3;

public interface j_2 {
   void d(Object value);

   void a(String code, String message, Object details);

   void b();
}
