// Stand-in: billing plugin's product type.
package u3;

public enum e0_2 {
   INAPP,
   SUBS
}
