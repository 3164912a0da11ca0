// Stand-in: Flutter engine's message codec.
package o3;

public class k_2 {
}
