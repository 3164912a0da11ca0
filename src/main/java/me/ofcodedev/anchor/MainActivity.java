/*
 * Builds the method-call handler in onCreate, handing it the activity, so methodCallHandler is
 * null until onCreate has run; the Handler, made at construction, runs posted work on the main
 * thread.
 */
package me.ofcodedev.anchor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.platform.PlatformHandler;

// The app's screen; Dart's method calls arrive through methodCallHandler.
public class MainActivity extends Activity {
   public final Handler handler = new Handler(Looper.getMainLooper());
   public o3.l_2 methodCallHandler;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.methodCallHandler = new PlatformHandler(0, this);
   }
}
