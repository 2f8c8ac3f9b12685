/*
 * Shows one of two fixed web pages in a WebView below a banner ad, picked by the "message" string
 * extra of the launching intent, and plays a looping streamed audio track while the screen is
 * open. onCreate loads the page, then bumps a launch counter kept in this activity's preferences,
 * then runs MusicPlayer. MusicPlayer's background thread picks a track URL from that counter and
 * prepares the player. Starting, stopping and releasing the shared player, and all reads and
 * writes of the started and closed flags, happen under the activity's monitor, so the task's start
 * cannot interleave with the stop in onBackPressed or the release in onDestroy. Back first walks
 * the WebView's history and only then ends the screen.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class webview2 extends Activity {
    /**
     * Created on the task's thread in doInBackground, then started there and stopped or released
     * from the UI thread. The activity stops or releases only a player that has started; the task
     * releases any other.
     */
    MediaPlayer player;
    WebView webView;
    String message;
    Context mContext;
    /**
     * Launch count read from preferences and saved in onCreate before the task is executed;
     * doInBackground reads it to choose the track.
     */
    private int totalCount = 0;

    /**
     * Preferences private to this activity, holding only the "counter" key in this code.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Guarded by this activity: started once the task has started the player, closed once
     * onDestroy has run.
     */
    private boolean started, closed;

    @Override
    protected void onResume() {
        super.onResume();
        // Hands the lifecycle on to the WebView so it resumes the work it paused in onPause.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the WebView pause what it can while the screen is hidden; nothing here pauses the
        // player, so the audio keeps playing.
        webView.onPause();

    }

    @Override
    public void onDestroy() {
        // Releases a started player; a task still preparing sees closed and releases its own.
        synchronized (this) {
            closed = true;
            if (started)
                player.release();
        }
        // Make sure to remove this webView properly
        if (webView != null && webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // While the WebView has history, back moves the page back instead of leaving the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            webView.setVisibility(View.INVISIBLE);
            // Taking the same lock as the task means stop runs either before the task starts the
            // player or after started is set, never between. A player the task has not started yet
            // is handled by the closed check once onDestroy runs.
            synchronized (this) {
                if (started)
                    player.stop();
            }
            finish();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gfsmodel);

        // getExtras() returns null when the intent carries no extras, so launching this screen
        // without the "message" extra makes the next line throw.
        Bundle myBundle = getIntent().getExtras();
        message = myBundle.getString("message");
        Log.i("HELLO", message);

        webView = findViewById(R.id.web3);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app. The WebChromeClient gives pages browser features such as JavaScript
        // dialogs.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        // matches tests its argument as a regular expression against the whole string, so this
        // holds only for exactly "10". Together with the "17" check below, any other message
        // leaves the WebView without a page.
        if (message.matches("10")) {
            String mess = "https://www.google.com.pk/search?q=pakistan+weather+news&tbm=nws&source=lnt&tbs=qdr:w&sa=X&ved=0ahUKEwiQyarnlofXAhVIzxQKHVS1AdMQpwUIHA&biw=1600&bih=794&dpr=1";
            Log.i("ContentValues", mess);
            webView.loadUrl(mess);
            webView.clearView();
            // A transparent WebView background lets the layout behind it show until the page
            // paints.
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.measure(100, 100);
            // A wide viewport plus overview mode lays the page out at its own width and zooms out
            // so that width fits the screen.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.scrollTo(0, 880);
        }
        // An independent check rather than an else branch; since "10" and "17" differ, at most one
        // page is loaded.
        if (message.matches("17")) {
            String mess = "http://seismic.pmd.gov.pk/events.php";
            Log.i("ContentValues", mess);
            webView.loadUrl(mess);
            webView.clearView();
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.measure(100, 100);
            webView.setInitialScale(1);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.scrollTo(0, 1680);
        }


        //admobads

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
//||||||||||||||||||||||||   Banner add |||||||||||||||||||||||||||
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting, loaded into the AdView from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // launch counter, wraps back to 0 at 23
        prefs = getPreferences(MODE_PRIVATE);
        editor = prefs.edit();
        totalCount = prefs.getInt("counter", 0);
        // Worked through: stored 7 becomes 8, and stored 22 becomes 23, which the next check
        // resets to 0. Stored 23 becomes 24 and is reset as well, and any value above 23 skips the
        // increment and is reset too. From any stored value of 0 or more, the saved result lies in
        // 0 to 22.
        if (totalCount <= 23) {
            totalCount++;
        }
        if (totalCount >= 23) {
            totalCount = 0;
        }
        editor.putInt("counter", totalCount);
        // commit writes synchronously, so the new count is stored before the task is executed
        // below.
        editor.commit();
        Log.i("Launchcount", "=" + totalCount);
        // start music, with the count just stored

        new MusicPlayer().execute();
    }

    /**
     * As a non-static inner class, it works on the fields of the activity that created it. It
     * writes player and mContext and reads totalCount and the flags; it has no playback state of
     * its own.
     */
    public class MusicPlayer extends AsyncTask<Void, Void, Void> {

        public MusicPlayer() {

        }

        /**
         * Stores the given context into the activity's mContext field, not into a field of the
         * task.
         */
        public MusicPlayer(Context ctx) {
            mContext = ctx;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        /**
         * Exactly one branch below matches, since each tests a distinct value or an open range and
         * together they cover every int. Counts 0 and 1 share the first branch; for example, a
         * count of 16 streams 16.mp3. prepare() blocks until the stream is ready. Any exception is
         * swallowed, which can leave player unprepared for the locked block at the end.
         */
        @Override
        protected Void doInBackground(Void... params) {

            if (totalCount <= 1) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 2) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 3) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 4) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 5) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 6) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }

            if (totalCount == 7) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }

            if (totalCount == 8) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }

            if (totalCount == 9) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 10) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 11) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 12) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 13) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 14) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 15) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // Counts 15 to 18 are the only ones whose file is not aud.mp3; each streams
                    // the file named after its count.
                    player.setDataSource("https://media.example/download/sound_files/15.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 16) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/download/sound_files/16.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 17) {
                try {


                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/download/sound_files/17.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }

            if (totalCount == 18) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/download/sound_files/18.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }


            if (totalCount == 19) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 20) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 21) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 22) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount >= 23) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/sound_files/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            // The last track assigned repeats until it is stopped in onBackPressed or released in
            // onDestroy. A player that could not be prepared, or whose screen has closed
            // meanwhile, is released instead.
            synchronized (webview2.this) {
                // webview2.this names the activity, because plain this here would be the task.
                // Locking the same object as onDestroy and onBackPressed keeps the flags and the
                // player's state in step across the two threads.
                try {
                    if (!closed) {
                        player.setLooping(true);
                        player.setVolume(1, 1);
                        player.start();
                        // started is set only after start() returns. A player that was never
                        // prepared makes start() throw, leaving started false, so the check below
                        // releases it.
                        started = true;
                    }
                } catch (Exception e) {
                }
                if (!started)
                    player.release();
            }
            // The task yields no result; onPostExecute only calls the superclass.
            return null;


        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }


    }
}
