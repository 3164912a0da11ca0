// Stand-in: event runtime's database task interface.
package z1;

public interface b_2 {
   Object call();
}
