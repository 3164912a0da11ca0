/*
 * Calls the activity's method-call handler as Dart would and records each outcome as a string,
 * then checks window flags and the clipboard, advancing the main looper's clock so delayed work
 * runs.
 */
package me.ofcodedev.anchor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
   final ClipboardManager clipboard = this.activity.getSystemService(ClipboardManager.class);
   final List<String> results = new ArrayList<>();

   /**
    * Success, error and not-implemented outcomes are stored as ok, code plus message, and not
    * implemented, so one list shows every reply in order.
    */
   void send(String method, Object arguments) {
      this.activity.methodCallHandler.onMethodCall(new o3.a_2(method, arguments), new n3.j_2() {
         public void d(Object value) { results.add("ok"); }
         public void a(String code, String message, Object details) { results.add(code + " " + message); }
         public void b() { results.add("not implemented"); }
      });
   }

   String clip(int seconds) {
      // Advances the main looper's clock by the given seconds, running any work posted for that
      // time.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
      ClipData clip = this.clipboard.getPrimaryClip();
      return clip == null ? null : clip.getItemAt(0).getText().toString();
   }

   @Test
   public void screenshotProtectionTogglesFlagSecure() {
      send("screenshotProtection", true);
      // 8192 is FLAG_SECURE, which keeps the window's content out of screenshots.
      assertEquals(8192, this.activity.getWindow().getAttributes().flags & 8192);
      send("screenshotProtection", false);
      assertEquals(0, this.activity.getWindow().getAttributes().flags & 8192);
      assertEquals(List.of("ok", "ok"), this.results);
   }

   @Test
   public void copySensitiveClearsOnlyItsOwnTextAfter30Seconds() {
      send("copySensitive", "secret");
      assertEquals(true, this.clipboard.getPrimaryClip().getDescription().getExtras().getBoolean("android.content.extra.IS_SENSITIVE"));
      assertEquals("secret", clip(29));
      // 29 seconds and then 1 more: the clip is still there at 29 s and gone at exactly 30 s.
      assertEquals(null, clip(1));
      send("copySensitive", "secret");
      // Another copy replaces the clip, so the timed clear finds different text and leaves it.
      this.clipboard.setPrimaryClip(ClipData.newPlainText("other", "later"));
      assertEquals("later", clip(30));
      assertEquals(List.of("ok", "ok"), this.results);
   }

   @Test
   public void copySensitiveWithoutTextAndOtherMethodsAreRefused() {
      send("copySensitive", null);
      send("copySensitive", 5);
      send("share", "secret");
      assertEquals(null, clip(30));
      // Null and a non-string both fail as INVALID; an unknown method is not implemented.
      assertEquals(List.of("INVALID Text required", "INVALID Text required", "not implemented"), this.results);
   }
}
