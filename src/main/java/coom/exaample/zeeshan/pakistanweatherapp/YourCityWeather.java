/*
 * Runs a city weather screen: a search button sends a view intent for a weather page built from
 * the typed text, six more buttons start webview1 each with its own message code, and a banner ad
 * is requested. Each launch also advances a counter stored in the activity's preferences. A
 * background task then picks a streaming track by that counter, prepares it and loops it. The task
 * and the main thread share player, started and closed under the activity's lock, so the task
 * releases a player that never started and onDestroy releases one that did. A back press stops
 * playback before finishing the activity.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.VideoView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class YourCityWeather extends Activity {
    Context mContext;
    EditText edit1;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    /**
     * Shared scratch string: the search button fills it from the text field and each code button
     * overwrites it before sending it, so its value reflects only the last click.
     */
    String temp;
    int myInt=0;
    VideoView videoview;
    /**
     * Assigned on the background thread by MusicPlayer and null until then; onBackPressed and
     * onDestroy use it only once started is set.
     */
    MediaPlayer player;
    /**
     * Preferences private to this activity, holding only the launch counter under the key counter.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Launch counter after onCreate's update, kept within 0 to 22; the background task reads it to
     * choose which track to stream.
     */
    private int totalCount=0;
    /**
     * Guarded by this activity: started once the task has started the player, closed once
     * onDestroy has run.
     */
    private boolean started, closed;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Playback is not paused here; the back button stops the music and onDestroy releases it.
     */
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onBackPressed() {
        // Until the background task has started the player, it is null or still preparing, and
        // the task itself releases it once the screen is closed.
        synchronized (this) {
            if (started)
                player.stop();
        }
        // finish() leads on to onDestroy, which releases a started player; stopping first silences
        // the music at once rather than when the activity is torn down.
        finish();
    }
    @Override
    protected void onDestroy() {
        // The lock pairs with the task's block. Setting closed here stops a task that has not yet
        // reached start() from starting playback, and release happens here only when the task has
        // already handed the player over by setting started.
        synchronized (this) {
            closed = true;
            if (started)
                player.release();
        }
        super.onDestroy();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);
        button1 = findViewById(R.id.button);
        button2 = findViewById(R.id.button1);
        button3 = findViewById(R.id.button2);
        button4 = findViewById(R.id.button3);
        button5 = findViewById(R.id.button4);
        button6 = findViewById(R.id.button5);
        button7 = findViewById(R.id.button6);
        edit1 = findViewById(R.id.editText2);
        button1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // String.matches needs the whole text to match, case-sensitively, so only the
                // exact lowercase word islamabad takes this branch; Islamabad, or islamabad with a
                // trailing space, falls to the generic path.
                temp = edit1.getText().toString();
                if(temp.matches("islamabad"))
                {
                    //open the Islamabad station page
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wunderground.com/weather/pk/islamabad/IISLAMAB21"));
                    startActivity(i);

                }
                else{
                    // Any other text is appended to the country path as typed, without trimming or
                    // encoding; for example lahore opens that site's lahore page, and an empty
                    // field leaves just the country path.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.wunderground.com/weather/pk/"+temp));
                    startActivity(i);
                }

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each of the six code buttons starts webview1 the same way and differs only in
                // the message extra: 11 for this one, up to 16 for button7.
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                // temp is reused as the value to send, overwriting any city text typed earlier;
                // the extra travels under the key message.
                temp="11";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                temp="12";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                temp="13";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);

            }
        });

        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                temp="14";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                temp="15";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);
            }
        });

        button7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent myIntent = new Intent(YourCityWeather.this, webview1.class);
                temp="16";
                myIntent.putExtra("message",temp);
                Log.i("ContentValues", "value of text is "+temp);
                YourCityWeather.this.startActivity(myIntent);

            }
        });

        // The ads SDK is initialised before the first request is loaded into the ad view from the
        // layout; the builder adds nothing to the request.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // launch counter, wraps back to 0; selects the background track
        prefs = getPreferences(MODE_PRIVATE);
        editor = prefs.edit();
        // Trace of the update: stored 5 becomes 6; stored 22 becomes 23 and then resets to 0; a
        // first launch reads the default 0 and stores 1. So launches run 1, 2, ..., 22, 0, 1, ...,
        // and the stored value stays within 0 to 22.
        totalCount = prefs.getInt("counter", 0);
        if (totalCount <= 23)
            totalCount++;
        if (totalCount >= 23)
            totalCount = 0;
        editor.putInt("counter", totalCount);
        // commit() writes synchronously on the main thread and its success result is ignored; the
        // write finishes before the task starts, so the next launch sees this value.
        editor.commit();
        Log.i("Launchcount", "="+ totalCount);
        // Runs on a background thread because prepare() blocks while the stream loads. It reads
        // totalCount, which the counter code above has just updated.
        new MusicPlayer().execute();
    }

    /**
     * Non-static inner task, so it reads totalCount and closed and writes player and started on
     * the enclosing activity; it keeps no state of its own.
     */
    public class MusicPlayer extends AsyncTask<Void, Void, Void> {

        /**
         * Stores the given context in the enclosing activity's mContext field rather than in the
         * task; onCreate calls the no-argument constructor instead.
         */
        public MusicPlayer(Context cntx) {
            mContext= cntx;
        }
        public MusicPlayer() {

        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * Builds and prepares a MediaPlayer for the track chosen by totalCount, then either starts
         * it under the activity lock or releases it.
         */
        @Override
        protected Void doInBackground(Void... aurl)

        {
            // The conditions are disjoint, so exactly one branch runs. 0 and 1 land here. 2 to 14
            // and 19 to 21 use the same track as this branch. 15 to 18 each stream a file named
            // after the count. 22 fetches the same file name from a different path.
            if (totalCount<=1) {
                try {
                    // The player is assigned to the shared field before setDataSource and prepare,
                    // so even when either throws, the field holds a player that the block below
                    // will release.
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    // prepare() blocks until the stream is ready, which is why this runs off the
                    // main thread; any exception here is caught and ignored, and the code carries
                    // on to the start step with the player as it is.
                    player.prepare();
                } catch (Exception e) {
                }
            }

            // Each later branch repeats the same four steps with only the source changing, so a
            // change to the stream type or setup has to be made in every branch.
            if (totalCount==2) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount==3) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 4) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 5) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 6) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 7) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 8) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 9) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 10) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 11) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 12) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 13) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 14) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            // From 15 to 18 the source differs per count, so these four launches in each cycle of
            // 23 stream different audio from the rest.
            if (totalCount == 15) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/15.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 16) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/16.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 17) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/17.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 18) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/18.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 19) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 20) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 21) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            // Counter value 22 is the last launch before the wrap to 0.
            if (totalCount == 22) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount >= 23) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://archive.org/download/sample_audio_item/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            // Every int falls into one branch above, so player has been assigned by this point.
            // start() runs on the background thread under the activity's lock, which onBackPressed
            // and onDestroy take too. A player that could not be prepared, or whose screen has
            // closed meanwhile, is released instead.
            synchronized (YourCityWeather.this) {
                try {
                    // Checked under the lock so that onDestroy cannot run between this test and
                    // setting started: either onDestroy sees started and releases, or this code
                    // sees closed and releases.
                    if (!closed) {
                        // Looping replays the track until stop() is called.
                        player.setLooping(true);
                        // Full volume on both the left and right channels, relative to the music
                        // stream's volume.
                        player.setVolume(1.0f, 1.0f);
                        player.start();
                        // Set only after start() returns without throwing, so onBackPressed and
                        // onDestroy never touch a player that failed to start.
                        started = true;
                    }
                } catch (Exception e) {
                }
                // Covers both a closed screen and a failed start. Because started stays false, no
                // other code releases this player, so this is its only release.
                if (!started)
                    player.release();
            }
            // Returns nothing; onPostExecute only calls super, so the UI thread does no further
            // work after the task.
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

}
