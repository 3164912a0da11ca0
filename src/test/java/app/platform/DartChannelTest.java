/*
 * Drives PlatformHandler through a fake Dart messenger that records each channel and message and
 * answers at once with a preset reply. One test checks how key-event replies become a handled
 * flag; the other checks the alternative-billing message sent to Dart and that failed replies are
 * logged.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.d1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DartChannelTest {
   /**
    * Gains two entries per send, channel then message, so even indexes hold channels and odd
    * indexes hold messages.
    */
   final List<Object> sent = new ArrayList<>();
   Object answer;
   final o3.g_2 dart = (channel, message, reply) -> {
      this.sent.add(channel);
      this.sent.add(message);
      reply.onKeyEventHandled(this.answer);
   };

   @Test
   public void keyEventReplyTellsTheCallbackWhetherDartHandledIt() throws Exception {
      List<Boolean> told = new ArrayList<>();
      // Only an object with handled set to true counts; handled false, a missing key and a null
      // reply all come out false.
      for (Object reply : Arrays.asList(new JSONObject("{\"handled\":true}"), new JSONObject("{\"handled\":false}"), new JSONObject(), null)) {
         this.answer = reply;
         new d1_2(this.dart, "flutter/keyevent", null, 0).v(null, new PlatformHandler(0, new PlatformHandler(0, (b3.c_2) told::add)));
      }
      assertEquals(List.of(true, false, false, false), told);
   }

   @Test
   public void alternativeBillingChoiceIsSentToDartAndFailedCallsAreLogged() throws Exception {
      List<m1.q_2> products = List.of(new m1.q_2("a", "subs", "offer"), new m1.q_2("b", "inapp", null), new m1.q_2("c", "other", null));
      JSONObject json = new JSONObject("{\"originalExternalTransactionId\":\"\",\"externalTransactionToken\":\"tok\"}");
      this.answer = List.of();
      new PlatformHandler(0, new u3.g_2(this.dart)).notifyAlternativeBilling(new a3.b_2(json, products));
      assertEquals("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", this.sent.get(0));
      List message = (List) this.sent.get(1);
      u3.p0_2 choice = (u3.p0_2) message.get(0);
      String got = message.size() + " " + choice.a + " " + choice.b;
      for (Object item : choice.c) {
         u3.q0_2 product = (u3.q0_2) item;
         got += " " + product.a + product.b + product.c;
      }
      // The empty original id arrives as null, only the first product keeps its offer, and the
      // unknown type other is sent as INAPP.
      assertEquals("1 null tok aofferSUBS bnullINAPP cnullINAPP", got);
      assertEquals(0, ShadowLog.getLogsForTag("BillingCallback").size());

      json.put("originalExternalTransactionId", "orig");
      // A three-entry error list and a reply that is not a list both count as failed calls, and
      // each is logged once.
      for (Object reply : Arrays.asList(Arrays.asList("code", "message", null), "no list")) {
         this.answer = reply;
         new PlatformHandler(0, new u3.g_2(this.dart)).notifyAlternativeBilling(new a3.b_2(json, List.of()));
      }
      // Index 3 is the message of the second send, which carries the updated id.
      assertEquals("orig", ((u3.p0_2) ((List) this.sent.get(3)).get(0)).a);
      assertEquals(2, ShadowLog.getLogsForTag("BillingCallback").size());
   }
}
