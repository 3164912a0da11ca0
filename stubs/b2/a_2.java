// Stand-in: event runtime's priorities, stored by number.
package b2;

public enum a_2 {
   DEFAULT,
   VERY_LOW,
   HIGHEST;

   public static a_2 b(int number) {
      return values()[number];
   }
}
