/*
 * Sends upload batches through PlatformHandler to a local HTTP server and checks both the request
 * it makes and how each answer becomes a status, redirect URL and wait time. The server records
 * the method, encoding, content type, API key and unzipped body of every request, then answers
 * with the preset status and body.
 */
package app.platform;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.d1_2;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {
   /**
    * Port 0 lets the system choose a free port, which send reads back.
    */
   final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
   String got;
   int status = 200;
   byte[] answer = "{\"nextRequestWaitMillis\":5}".getBytes();

   public UploadTest() throws IOException {
      this.server.createContext("/", exchange -> {
         Headers headers = exchange.getRequestHeaders();
         this.got = exchange.getRequestMethod() + " " + headers.getFirst("Content-Encoding") + " " + headers.getFirst("Content-Type")
               + " " + headers.getFirst("X-Goog-Api-Key") + " " + new String(new GZIPInputStream(exchange.getRequestBody()).readAllBytes());
         // Sent with every answer, so the tests show that the redirect URL is taken only for some
         // statuses.
         exchange.getResponseHeaders().add("Location", "http://127.0.0.1/moved");
         // A body that does not start with a brace is the gzipped one, and is marked so for the
         // client to unzip.
         if (this.answer[0] != '{') {
            exchange.getResponseHeaders().add("Content-Encoding", "gzip");
         }
         exchange.sendResponseHeaders(this.status, this.answer.length);
         exchange.getResponseBody().write(this.answer);
         exchange.close();
      });
      this.server.start();
   }

   @After
   public void stop() {
      this.server.stop(0);
   }

   String send(Object value, String key) throws IOException {
      q1.i_2 batch = new q1.i_2();
      batch.put("value", value);
      // This null entry is expected to be left out of the posted body.
      batch.put("none", null);
      d1_2 request = new d1_2();
      request.k_3 = new URL("http://127.0.0.1:" + this.server.getAddress().getPort());
      request.l = batch;
      request.m = key;
      n0.d_2 settings = new n0.d_2(new u2.d_2(Map.of(), Map.of(), null, true));
      p1.b_2 response = new PlatformHandler(0, new p1.c_2(settings, 5000)).sendRequest(request);
      return response.a + " " + response.b + " " + response.c;
   }

   @Test
   public void batchIsPostedAsGzippedJsonAndTheWaitIsRead() throws IOException {
      assertEquals("200 null 5", send("plain", null));
      // A null key sends no X-Goog-Api-Key header.
      assertEquals("POST gzip application/json null {\"value\":\"plain\"}", this.got);
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
         out.write("{\"nextRequestWaitMillis\":\"86400\"}".getBytes());
      }
      this.answer = bytes.toByteArray();
      // The wait may be a quoted number inside a gzipped body, and still yields 86400.
      assertEquals("200 null 86400", send(2, "key"));
      assertEquals("POST gzip application/json key {\"value\":2}", this.got);
   }

   @Test
   public void otherAnswersAndFailuresGiveTheirCodes() throws IOException {
      for (int code : new int[]{301, 302, 307}) {
         this.status = code;
         // 301, 302 and 307 return the Location URL; 308 does not, and every non-200 answer gives
         // a wait of 0.
         assertEquals(code + " http://127.0.0.1/moved 0", send("x", null));
      }
      this.status = 308;
      assertEquals("308 null 0", send("x", null));
      // A plain Object cannot be encoded and is expected to give 400, while a stopped server gives
      // 500.
      assertEquals("400 null 0", send(new Object(), null));
      this.server.stop(0);
      assertEquals("500 null 0", send("x", null));
   }
}
