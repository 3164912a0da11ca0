// Stand-in: event runtime's work scheduler interface.
package w3;

public interface v0_2 {
   void c(r1.i_2 context, int attempt, boolean force);
}
