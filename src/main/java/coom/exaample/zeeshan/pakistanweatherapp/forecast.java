/*
 * Shows a menu screen whose seven buttons each open another activity, loads a banner ad, and plays
 * a looping audio track chosen by how many times the screen has been opened. onCreate wires the
 * buttons, updates a launch counter kept in this activity's preferences, then starts a MusicPlayer
 * task. The task reads the new count from totalCount, prepares the matching stream off the UI
 * thread and starts it. The task and the lifecycle methods share player, started and closed under
 * the activity's monitor. Back press stops, and onDestroy releases, only a player the task has
 * started, while a task that finishes after onDestroy releases its own.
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

/**
 * Plain Activity whose per-launch state sits in the fields below and is rebuilt in onCreate,
 * except the counter, which persists through preferences.
 */
public class forecast extends Activity{

    /**
     * Named one to seven, but bound in onCreate to layout ids button7 to button13, each number
     * offset by six.
     */
    Button button1 ;
    Button button2 ;
    Button button3 ;
    Button button4 ;
    Button button5 ;
    Button button6 ;
    Button button7 ;
    String temp;
    /**
     * Assigned on the task's background thread and used by onBackPressed and onDestroy on the UI
     * thread; each run of the task replaces it with a new instance.
     */
    MediaPlayer player;
    /**
     * Set only by the one-argument MusicPlayer constructor.
     */
    Context mContext;
    /**
     * Launch count for this screen, kept between 0 and 22 once onCreate has updated it, and read
     * by the task to choose the track.
     */
    private int totalCount = 0;
    /**
     * Editor and preferences are both opened in onCreate from this activity's own preference file.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences prefs;
    /**
     * Guarded by this activity: started once the task has started the player, closed once
     * onDestroy has run.
     */
    private boolean started, closed;

    @Override
    protected void onResume() {
        // Only defers to Activity; neither this nor onPause touches the player, so audio keeps
        // playing while the screen is paused.
        super.onResume();


    }


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // Stops the looping audio before the activity closes, since finish() alone does not stop
        // the MediaPlayer. Before the task has started it, there is nothing to stop yet.
        synchronized (this) {
            // Stopped here and released later in onDestroy, which finish() leads to; the lock
            // keeps started from changing between the check and the stop.
            if (started)
                player.stop();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases a started player; a task still preparing sees closed and releases its own.
        synchronized (this) {
            // Set before the check and under the same lock, so a task that has not yet reached its
            // start block will see it and skip start().
            closed = true;
            if (started)
                player.release();
        }
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or each lookup returns null and the
        // setOnClickListener calls below throw.
        setContentView(R.layout.forecast);


        button1 = findViewById(R.id.button7);
        button2 = findViewById(R.id.button8);
        button3 = findViewById(R.id.button9);
        button4 = findViewById(R.id.button10);
        button5 = findViewById(R.id.button11);
        button6= findViewById(R.id.button12);
        button7 = findViewById(R.id.button13);

        // Every listener starts another activity without finishing this one, so the player keeps
        // running while that screen is shown and Back returns here.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, colamodel.class);
                startActivity(myIntent);

            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, gfsmodel.class);
                startActivity(myIntent);
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, gsmmodel.class);
                startActivity(myIntent);
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, wonline.class);
                startActivity(myIntent);
            }
        });

        // button7 is wired before button5 and button6; the order of these setOnClickListener calls
        // has no effect on behaviour.
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, ndmc.class);
                startActivity(myIntent);
            }
        });


        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, pmdweek.class);
                startActivity(myIntent);
            }
        });

        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent myIntent = new Intent(forecast.this, pmdmonth.class);
                startActivity(myIntent);
            }
        });


        // The ads SDK is initialized before the ad request below is sent, using the app id string
        // as given.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adView);
        // An empty builder gives a default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);



        // getPreferences uses a file tied to this activity, so the counter is not shared with other
        // activities.
        prefs = getPreferences(MODE_PRIVATE);
        editor = prefs.edit();

        // The first launch finds no key and starts from 0.
        totalCount = prefs.getInt("counter", 0);

        // The two tests keep the stored value between 0 and 22: a stored 0 becomes 1, 21 becomes
        // 22, and 22 becomes 23, which the next test resets to 0, so launches run 1, 2, up to 22,
        // then 0, 1 again. A stored value above 23 skips the increment and is also reset to 0.
        if(totalCount <=23 )
            totalCount ++;

        if(totalCount>=23)
            totalCount = 0;
        editor.putInt("counter", totalCount);
        // commit() writes the file synchronously on the UI thread and returns whether it
        // succeeded; that result is not checked here.
        editor.commit();

        Log.i("Launchcount", "=" + totalCount);

        // Started once the new count is stored, so the task picks the track by this launch's count.
        new MusicPlayer().execute();

    }







    /**
     * Background task that builds, prepares and starts the looping player without blocking the UI
     * thread, since prepare() waits until the stream is ready. It picks the source from the outer
     * totalCount and stores the player in the outer player field, which onBackPressed stops and
     * onDestroy releases.
     */
    public class MusicPlayer extends AsyncTask<Void, Void, Void> {


        /**
         * Stores the context in the outer mContext field rather than in the task; onCreate uses
         * the no-argument form, which leaves mContext untouched.
         */
        public MusicPlayer(Context context) {
            mContext = context;
        }

        public MusicPlayer() {

        }


        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground and adds nothing to the superclass call.
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // The branch conditions do not overlap and together cover every int, so exactly one
            // runs and player is non-null afterwards. Counts of 1 or less, including the 0 that
            // follows 22, take this branch, and 2 to 22 each match one equality test.
            if (totalCount <= 1) {

                try {
                    player = new MediaPlayer();
                    // The stream type is chosen before setDataSource and prepare, since
                    // MediaPlayer only applies it if set before preparing.
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    // prepare() blocks this background thread until the stream is ready to play.
                    // If it or setDataSource throws, the exception is swallowed and player stays
                    // assigned but unprepared, which the start block below handles.
                    player.prepare();

                } catch (Exception e) {
                }
            }

            // Same steps as the first branch; only the count that selects it differs, and the
            // source is the same.
            if (totalCount == 2) {

                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    player.setDataSource("https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3");
                    player.prepare();

                } catch (Exception e) {
                }
            }

            if (totalCount == 3) {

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

            if (totalCount == 15) {
                try {
                    player = new MediaPlayer();
                    player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    // From 15 to 18 each count has its own data source; 22 shares the source of
                    // the last branch, and every other count uses the first branch's source.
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


            // These calls run for whichever branch ran. Volume 1.0 is full scale on both left and
            // right channels, and looping keeps playing until stop() is called. A player that
            // could not be prepared, or whose screen has closed meanwhile, is released instead.
            synchronized (forecast.this) {
                // On an unprepared player start() throws IllegalStateException, which this catch
                // absorbs, leaving started false.
                try {
                    if (!closed) {
                        player.setLooping(true); // Set looping
                        player.setVolume(1.0F, 1.0F);
                        player.start();
                        started = true;
                    }
                } catch (Exception e) {
                }
                // Also reached when closed was already true, since started then stays false.
                // Because this release and onDestroy's release both test started under the same
                // lock, only one of them runs for a given player.
                if (!started)
                    player.release();
            }

            // The Void result carries nothing; the task's only output is the shared player and the
            // started flag.
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns and only calls the superclass, so
            // the screen is not told whether playback began.
            super.onPostExecute(result);

        }

    }

}
