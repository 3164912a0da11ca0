// Stand-in: JSON encoder.
package u2;

import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import java.util.function.Function;

public final class e_2 {
   public final JsonWriter b;
   private final d_2 a;

   public e_2(Writer writer, Map a, Map b, Object c, boolean d) {
      this.b = new JsonWriter(writer);
      this.a = new d_2(a, b, c, d);
   }

   public void e(Object value) throws IOException {
      if (value == null) {
         this.b.nullValue();
      } else if (value instanceof Map) {
         this.b.beginObject();
         for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
            if (entry.getValue() != null || !this.a.d) {
               // Turns any key into text, whereas the Firebase JSON encoder rejects maps whose
               // keys are not Strings with an EncodingException.
               this.b.name(String.valueOf(entry.getKey()));
               e(entry.getValue());
            }
         }
         this.b.endObject();
      } else if (value instanceof Iterable) {
         this.b.beginArray();
         for (Object item : (Iterable) value) {
            e(item);
         }
         this.b.endArray();
      } else if (value instanceof String) {
         this.b.value((String) value);
      } else if (value instanceof Boolean) {
         this.b.value((Boolean) value);
      } else if (value instanceof Number) {
         this.b.value((Number) value);
      } else {
         Object encoder = this.a.a.getOrDefault(value.getClass(), this.a.b.getOrDefault(value.getClass(), this.a.c));
         if (encoder == null) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
         }
         e(((Function) encoder).apply(value));
      }
   }

   public void g() throws IOException {
      this.b.flush();
   }
}
