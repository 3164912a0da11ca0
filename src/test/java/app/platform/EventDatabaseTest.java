/*
 * Runs two database tasks from PlatformHandler against a real SQLite helper whose clock the test
 * sets through now, then checks the rows they leave.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventDatabaseTest {
   long now = 1000;
   /**
    * The database is opened here while now is 1000, so 1000 is the first stamp stored in
    * global_log_event_state.
    */
   final y1.g_2 helper = new y1.g_2(RuntimeEnvironment.getApplication(), () -> this.now);
   final SQLiteDatabase db = this.helper.a();

   @Test
   public void modeFiveClearsDroppedEventsAndStampsTheUpload() {
      this.db.execSQL("INSERT INTO log_event_dropped VALUES ('a'), ('b')");
      this.now = 5000;
      assertNull(new PlatformHandler(5, new x1.j_2(this.helper)).call());
      assertEquals(0, DatabaseUtils.queryNumEntries(this.db, "log_event_dropped"));
      // The sum is 5000, not 6000, so the stamp from 1000 no longer counts.
      assertEquals(5000, DatabaseUtils.longForQuery(this.db, "SELECT sum(last_metrics_upload_ms) FROM global_log_event_state", null));
   }

   @Test
   public void everyContextWithEventsIsScheduledOnce() {
      this.db.execSQL("INSERT INTO transport_contexts VALUES (1, 'one', 2, 'AQI='), (2, 'two', 0, NULL), (3, 'idle', 1, NULL)");
      this.db.execSQL("INSERT INTO events VALUES (1), (1), (2)");
      List<String> scheduled = new ArrayList<>();
      w3.v0_2 scheduler = (context, attempt, force) -> scheduled.add(context.a + " " + context.c + " " + Arrays.toString(context.b) + " " + attempt + " " + force);
      assertNull(new PlatformHandler(0, new i.e_2(this.helper, scheduler)).call());
      // Sorted first because the order in which contexts are scheduled is not checked.
      scheduled.sort(null);
      // Priorities 2 and 0 arrive as HIGHEST and DEFAULT; context 3 has no events and is skipped,
      // and context 1, with two events, is still scheduled once.
      assertEquals(List.of("one HIGHEST [1, 2] 1 false", "two DEFAULT null 1 false"), scheduled);
   }
}
