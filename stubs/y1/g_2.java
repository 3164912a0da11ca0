// Stand-in: event runtime's database.
package y1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
   public final Clock k;

   public g_2(Context context, Clock k) {
      super(context, "events.db", null, 1);
      this.k = k;
   }

   public SQLiteDatabase a() {
      return getWritableDatabase();
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)");
      db.execSQL("CREATE TABLE events (context_id INTEGER)");
      db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT)");
      db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT)");
      db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{this.k.b()});
   }

   /**
    * Does nothing, unlike the event runtime's schema manager, whose upgrade runs its schema
    * migrations.
    */
   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   public interface Clock {
      long b();
   }
}
