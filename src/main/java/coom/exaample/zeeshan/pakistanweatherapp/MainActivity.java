/*
 * The launcher wires five buttons so that each click starts one screen with an optional "message"
 * string extra, which webview2 uses to choose its page. open() must run after setContentView,
 * because it looks each button up in the inflated layout.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Launcher screen: opens each screen that nothing else opens. Weather news and earthquakes are
 * webview2 with the "message" codes "10" and "17".
 */
public class MainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        open(R.id.button1, forecast.class, null);
        open(R.id.button2, satelliteimages.class, null);
        open(R.id.button3, YourCityWeather.class, null);
        open(R.id.button4, webview2.class, "10");
        open(R.id.button5, webview2.class, "17");
    }

    /**
     * screen and message are final because the anonymous listener captures them and uses them
     * later, on each click rather than at wiring time.
     */
    private void open(int id, final Class<?> screen, final String message) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(MainActivity.this, screen);
                // A null message still puts the key, and getStringExtra on the receiving side
                // returns null for it, just as it would for a missing key.
                myIntent.putExtra("message", message);
                startActivity(myIntent);
            }
        });
    }
}
