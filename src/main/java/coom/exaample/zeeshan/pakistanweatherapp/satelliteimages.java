/*
 * Shows a screen of seven buttons that each open webview1 with a different "message" extra, loads
 * a banner ad, advances a launch counter kept in this activity's private preferences, and plays a
 * looping audio stream. onCreate stores the counter and then runs MusicPlayer, whose
 * doInBackground prepares a MediaPlayer from a network URL off the main thread and starts it. The
 * player, started and closed fields are shared between that worker thread and the lifecycle
 * callbacks, which all touch them while holding the activity's lock. As a result, back press and
 * onDestroy stop or release the player only after the task has started it; otherwise the task
 * releases it itself.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class satelliteimages extends Activity {
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    /**
     * Holds the digit string for each click's intent; every click overwrites it just before use,
     * so it carries nothing between clicks.
     */
    String temp;
    /**
     * Assigned on the worker thread in doInBackground; onBackPressed and onDestroy use it only
     * when started is true, which is set after the assignment.
     */
    MediaPlayer player;
    /**
     * Written only by the MusicPlayer constructor that takes a Context.
     */
    Context mContext;
    /**
     * Launch count for this run, read from and written back to the "counter" preference in
     * onCreate, then read by doInBackground on the worker thread.
     */
    private int totalCount = 0;
    /**
     * Comes from getPreferences, so the file is private to this activity rather than shared
     * app-wide.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    /**
     * Guarded by this activity: started once the task has started the player, closed once
     * onDestroy has run.
     */
    private boolean started, closed;

    /**
     * Only calls the superclass; playback is neither restarted nor checked here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back press stops playback once the task has started it, and onDestroy releases the player.
     * Opening webview1 from a button leaves the loop playing behind it.
     */
    public void onBackPressed() {
        // finish only schedules the close, so the stop below still runs during this call, and
        // onDestroy follows later to release the player.
        finish ();
        // Same lock as onDestroy and the worker task, so started cannot change between the check
        // and the stop.
        synchronized (this) {
            if (started)
                player.stop();
        }

    }

    @Override
    protected void onDestroy() {
        // A task still preparing sees closed and releases its own player.
        synchronized (this) {
            closed = true;
            // An unstarted player is released by the task instead, so each player is released
            // once, either here or there.
            if (started)
                player.release();
        }
        super.onDestroy();
    }

    /**
     * Runs each time the activity is created, and every run advances the stored counter and starts
     * a new audio task.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must supply views with ids button7 to button13 and adView, since each lookup
        // result is used without a null check.
        setContentView(R.layout.satelliteimages);

        // Field names and view ids are offset: button1 to button4 bind ids button7 to button10,
        // while button5, button6 and button7 bind ids button13, button11 and button12.
        button1=findViewById(R.id.button7);
        button2=findViewById(R.id.button8);
        button3=findViewById(R.id.button9);
        button4=findViewById(R.id.button10);
        button6=findViewById(R.id.button11);
        button7=findViewById(R.id.button12);
        button5=findViewById(R.id.button13);
        // Each listener opens webview1 with the "message" extra set to the digit of its field
        // name, not its view id; for example the view with id button13 is field button5 and sends
        // "5".
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Explicit intent to webview1; this activity stays open beneath it.
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="1";
                // Put as a String extra, so the receiving screen gets a String under "message".
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="2";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });

        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="3";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });
        button4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="4";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });

        // Registered before button5 and button6; the order is harmless since each listener reacts
        // only to its own view.
        button7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="7";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });

        // Field button5 holds the view with id button13.
        button5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="5";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });

        // Field button6 holds the view with id button11.
        button6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(satelliteimages.this,webview1.class);

                temp="6";
                myIntent.putExtra("message",temp);

                startActivity(myIntent);

            }

        });
        // Initialises the Mobile Ads SDK with the app id before the banner below is requested.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        // The banner view comes from the layout; loadAd fetches the ad asynchronously, so onCreate
        // does not wait for it.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        prefs = getPreferences(Context.MODE_PRIVATE);

        editor = prefs.edit();
        // launch counter cycles through 0..22
        totalCount = prefs.getInt("counter", 0);
        // Stored 0 becomes 1 and stored 21 becomes 22; stored 22 becomes 23 here and is reset by
        // the next test.
        if (totalCount <= 23) {
            totalCount++;
        }
        // Any value of 23 or more resets to 0, whether just incremented or read that way; a stored
        // 24 skips the increment and still ends at 0.
        if (totalCount >= 23) {
            totalCount = 0;
        }
        // commit writes synchronously on the main thread before the task is started, and its
        // result is ignored.
        editor.putInt("counter", totalCount);
        editor.commit();

        // Logs the stored count at info level under the Launchcount tag.
        Log.i("Launchcount", "=" + totalCount);

        // The task starts once the count is stored, so doInBackground reads this launch's value.
        new MusicPlayer().execute();
    }

    /**
     * Inner, non-static task, so it reads totalCount and writes player, started and closed of the
     * activity instance that launched it.
     */
    public class MusicPlayer extends AsyncTask<Void, Void, Void> {
        /**
         * Stores the context in the activity's mContext field, not in the task.
         */
        public MusicPlayer(Context context){
            mContext = context;
        }

        /**
         * Constructor used by onCreate; it leaves mContext unchanged.
         */
        public MusicPlayer(){

        }

        /**
         * Only calls the superclass; the player is created on the worker thread, not here.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on a background thread, so the blocking prepare of the network stream does not
         * stall the UI.
         */
        protected Void doInBackground(Void... arg0) {

            // The branch tests cover disjoint ranges (at most 1, each value from 2 to 22, at least
            // 23) that together cover every int, so exactly one runs; each builds the same player
            // with the same URL, so the count does not change what plays.
            if(totalCount<=1)
            {
                try{

                    // prepare blocks until the stream is ready; any exception from these calls is
                    // swallowed, leaving a player that was not prepared in the field.
                    player=new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();}
                catch(Exception e){}
            }
            // Example: a launch that read 2 from preferences has count 3 and takes the totalCount
            // == 3 branch.
            if (totalCount == 2) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 3) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 4) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 5) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 6) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 7) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 8) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 9) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 10) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 11) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 12) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 13) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 14) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 15) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 16) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 17) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 18) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 19) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 20) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 21) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount == 22) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }
            if (totalCount >= 23) {
                try {

                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://media.example/items/aud.mp3");
                    player.prepare();
                } catch (Exception e) {
                }
            }




            // These calls act on whichever player the matching branch just created. Looping keeps
            // the audio repeating until onBackPressed stops it. A player that could not be
            // prepared, or whose screen has closed meanwhile, is released instead.
            synchronized (satelliteimages.this) {
                try {
                    // closed is read under the same lock onDestroy holds while setting it, so
                    // start cannot run after onDestroy has passed its release step.
                    if (!closed) {
                        // Looping is set before start so the first playthrough already repeats.
                        player.setLooping(true);
                        player.setVolume(1.0f,1.0f);
                        player.start();
                        // Set only after start returns without an exception; an exception from any
                        // of these calls is swallowed and leaves started false.
                        started = true;
                    }
                } catch (Exception e) {
                }
                // Whenever started is false, onDestroy skips release, so the task owns the player
                // and frees it here.
                if (!started)
                    player.release();
            }

            // Nothing is returned; onPostExecute receives null.
            return null;
        }

        /**
         * Only calls the superclass on the main thread; playback state is not reported to the UI.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }

}
