/*
 * Routes several unrelated platform tasks through one class, and the mode and target given to the
 * constructor pick which task runs. call() works on a SQLite event store: mode 5 clears
 * dropped-event records and stamps the metrics upload time, while any other mode loads every
 * transport context that still has events and hands each one back to be rescheduled. sendRequest
 * posts a gzip-compressed JSON body over HTTP and turns each outcome into a status result. The
 * other methods handle billing callbacks, key-event replies and method-channel calls from the
 * activity.
 */
package app.platform;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.d1_2;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import me.ofcodedev.anchor.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import u3.p0_2;
import u3.q0_2;

import w3.v0_2;

public final class PlatformHandler implements o3.l_2, o3.d_2, z1.b_2 {
   /**
    * Each method casts this to its own type, so a handler must only be used through the method
    * that matches the object it was built with, or a ClassCastException follows.
    */
   public final Object target;
   /**
    * Only call() reads this: 5 selects the cleanup branch and every other value selects the
    * rescheduling branch.
    */
   public final int mode;

   public PlatformHandler(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public Object call() {
      switch (this.mode) {
         case 5:
            y1.g_2 helper = ((x1.j_2) target).i;
            SQLiteDatabase database = helper.a();
            database.beginTransaction();

            // The delete and the update commit together; if either throws, endTransaction runs
            // without the success mark and both are rolled back.
            try {
               database.compileStatement("DELETE FROM log_event_dropped").execute();
               // The timestamp is joined straight into the SQL text, so it must be a plain number
               // from helper.k.b().
               database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + helper.k.b()).execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         default:
            i.e_2 holder = (i.e_2) this.target;
            SQLiteDatabase db = ((y1.g_2)holder.l).a();
            db.beginTransaction();

            List list;
            try {
               // DISTINCT keeps a context that has several events to one row, and the join leaves
               // out contexts with no events.
               Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
               try {
                  list = new ArrayList();
                  while (cursor.moveToNext()) {
                     d1_2 builder = r1.i_2.a();
                     builder.x(cursor.getString(1));
                     // The stored integer priority is turned back into its value type before the
                     // context is built.
                     builder.m = b2.a_2.b(cursor.getInt(2));
                     String extras = cursor.getString(3);
                     // Extras are stored as Base64 text; a NULL column stays null and is not
                     // decoded to an empty array.
                     builder.l = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                     list.add(builder.b());
                  }
               } finally {
                  cursor.close();
               }

               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }

            // The contexts are rescheduled only after the transaction ends, so no database lock is
            // held while v0_2.c runs.
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
               r1.i_2 context = (r1.i_2) iterator.next();
               ((v0_2)holder.m).c(context, 1, false);
            }

            return null;
      }
   }

   public p1.b_2 sendRequest(final d1_2 request) throws IOException {
      p1.c_2 backend = (p1.c_2) this.target;
      URL url = (URL) request.k_3;
      String tag = a.a_2.E("CctTransportBackend");
      if (Log.isLoggable(tag, Log.INFO)) {
         Log.i(tag, String.format("Making request to: %s", url));
      }

      HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
      // The connect wait is fixed at 30 s, while the read timeout comes from the backend's
      // setting.
      httpURLConnection.setConnectTimeout(30000);
      httpURLConnection.setReadTimeout(backend.g);
      httpURLConnection.setDoOutput(true);
      // Redirects are not followed here; a 301, 302 or 307 is returned to the caller with its
      // Location URL instead.
      httpURLConnection.setInstanceFollowRedirects(false);
      httpURLConnection.setRequestMethod("POST");
      httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
      httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
      httpURLConnection.setRequestProperty("Content-Type", "application/json");
      httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
      // The API key header is sent only when the request carries a key.
      final String apiKey = (String) request.m;
      if (apiKey != null) {
         httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
      }

      // The body is JSON written through a GZIP stream; closing the resources in
      // try-with-resources finishes the gzip trailer before the response is read.
      try (OutputStream outputStream = httpURLConnection.getOutputStream();
           GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
         final n0.d_2 encoder = backend.a_3;
         final q1.i_2 requestInfo = (q1.i_2) request.l;
         BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
         u2.d_2 settings = (u2.d_2)encoder.k_3;
         u2.e_2 writer = new u2.e_2(bufferedWriter, settings.a, settings.b, settings.c, settings.d);
         writer.e(requestInfo);
         writer.g();
         writer.b.flush();
      } catch (ConnectException | UnknownHostException connectError) {
         a.a_2.v("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
         return new p1.b_2(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
      } catch (EncodingException | IOException encodeError) {
         a.a_2.v("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
         return new p1.b_2(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
      }

      int responseCode = httpURLConnection.getResponseCode();
      if (Log.isLoggable(tag, Log.INFO)) {
         Log.i(tag, String.format("Status Code: %d", responseCode));
      }

      a.a_2.o("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
      a.a_2.o("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
      // Example: 200 parses the body, 404 returns (404, null, 0), and 302 returns (302, Location
      // URL, 0).
      if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
         if (responseCode != HttpURLConnection.HTTP_OK) {
            return new p1.b_2(responseCode, null, 0L);
         } else {
            // The body is unzipped only when the server's Content-Encoding header is exactly
            // "gzip".
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream body = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
               // Only field a of the parsed body is kept, and it becomes the third value of the
               // result.
               long responseValue = q1.m_2.a(new BufferedReader(new InputStreamReader(body))).a;
               return new p1.b_2(responseCode, null, responseValue);
            }
         }
      } else {
         String headerField = httpURLConnection.getHeaderField("Location");
         return new p1.b_2(responseCode, new URL(headerField), 0L);
      }
   }

   public void notifyAlternativeBilling(a3.b_2 details) {
      u3.g_2 callbackApi = (u3.g_2) this.target;
      JSONObject json = (JSONObject) details.k;
      // optString gives "" for a missing key, and that empty value is turned into null here.
      String originalTransactionId = json.optString("originalExternalTransactionId");
      if (originalTransactionId.isEmpty()) {
         originalTransactionId = null;
      }
      String transactionToken = json.optString("externalTransactionToken");
      Objects.requireNonNull(transactionToken);
      ArrayList<m1.q_2> list = (ArrayList)details.l;
      Objects.requireNonNull(list);
      // Presizes the output list to the input size, which is exactly list.size() for an ArrayList.
      int capacity = CollectionsKt.collectionSizeOrDefault(list, 10);
      ArrayList products = new ArrayList(capacity);

      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
         m1.q_2 product = (m1.q_2) iterator.next();
         Objects.requireNonNull(product);
         String productId = product.a;
         Objects.requireNonNull(productId);
         String productExtra = product.c;
         String typeName = product.b;
         Objects.requireNonNull(typeName);
         // Only "subs" maps to SUBS; "inapp" and any other type string map to INAPP.
         u3.e0_2 productType = u3.e0_2.INAPP;
         if (!typeName.equals("inapp") && typeName.equals("subs")) {
            productType = u3.e0_2.SUBS;
         }
         products.add(new q0_2(productId, productExtra, productType));
      }

      // The optional original transaction ID may be null, but the token and each product's ID and
      // type were checked for non-null above.
      p0_2 request = new p0_2(originalTransactionId, transactionToken, products);
      s4.g_2 resultHandler = new s4.g_2(1);
      b4.a_2 callback = new b4.a_2(2, resultHandler);
      Objects.requireNonNull(callbackApi);
      String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling";
      o3.g_2 messenger = callbackApi.a;
      o3.k_2 codec = (o3.k_2) u3.g_2.b.a();
      // The single request is sent as a one-element argument list on the named channel, and the
      // reply goes through the callback wrapper.
      new d1_2(messenger, channelName, codec, 13).v(CollectionsKt.listOf(request), new u3.f_2(callback, channelName, 2));
   }

   @Override
   public void onKeyEventHandled(final Object message) {
      PlatformHandler handler = (PlatformHandler) this.target;
      // Defaults to false, so a null reply or one that cannot be parsed counts as not handled.
      boolean handled = false;
      // The flag is passed on to the target of the nested handler, not to this handler's own
      // target.
      if (message != null) {
         try {
            handled = ((JSONObject) message).getBoolean("handled");
         } catch (JSONException e) {
            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
         }
      }
      ((b3.c_2) handler.target).a(handled);
   }

   @Override
   public void onMethodCall(final o3.a_2 call, final n3.j_2 result) {
      MainActivity context = (MainActivity) this.target;
      Object arguments = call.l;
      String action = (String) call.k;
      // An action name the checks below do not match falls through to result.b().
      if (action.equals("screenshotProtection")) {
         // Only an explicit Boolean.FALSE turns protection off; true, null or any other argument
         // turns FLAG_SECURE on.
         if (Intrinsics.areEqual(arguments, Boolean.FALSE)) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
         } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
         }
         result.d(null);
         return;
      }
      if (action.equals("copySensitive")) {
         String text;
         // A non-String argument, null included, is treated as missing and answered with an
         // INVALID error.
         if (arguments instanceof String) {
            text = (String) arguments;
         } else {
            text = null;
         }
         if (text == null) {
            result.a("INVALID", "Text required", null);
            return;
         }
         ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
         ClipData clip = ClipData.newPlainText("Anchor SSH", text);
         ClipDescription description = clip.getDescription();
         PersistableBundle extras = new PersistableBundle();
         // Marks the clip as sensitive so the system can hide its content in clipboard previews.
         extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
         description.setExtras(extras);
         clipboard.setPrimaryClip(clip);
         // The clipboard and the copied text go to a task run 30000 ms later on context.handler.
         context.handler.postDelayed(new b.n_2(clipboard, 1, text), 30000L);
         result.d(null);
         return;
      }
      result.b();
   }
}
