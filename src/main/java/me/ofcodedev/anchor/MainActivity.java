package me.ofcodedev.anchor;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.platform.PlatformHandler;

// The app's screen; Dart's method calls arrive through L.
public class MainActivity extends Activity {
   public final Handler K = new Handler(Looper.getMainLooper());
   public o3.l_2 L;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.L = new PlatformHandler(0, this);
   }
}
