// Stand-in: event runtime's upload batch.
package q1;

import java.util.LinkedHashMap;

public final class i_2 extends LinkedHashMap<String, Object> {
}
