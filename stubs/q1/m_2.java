// Stand-in: event runtime's upload response body.
package q1;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class m_2 {
   public final long a;

   public m_2(long a) {
      this.a = a;
   }

   public static m_2 a(Reader reader) throws IOException {
      JsonReader json = new JsonReader(reader);
      long wait = 0;
      json.beginObject();
      while (json.hasNext()) {
         if (json.nextName().equals("nextRequestWaitMillis")) {
            wait = json.nextLong();
         } else {
            json.skipValue();
         }
      }
      return new m_2(wait);
   }
}
