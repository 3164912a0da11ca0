// Stand-in: billing service's user-choice details.
package a3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class b_2 {
   public final Object k;
   public final Object l;

   public b_2(JSONObject k, List l) {
      this.k = k;
      this.l = new ArrayList(l);
   }
}
