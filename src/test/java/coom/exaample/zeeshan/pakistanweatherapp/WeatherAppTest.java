/*
 * Robolectric tests walk the app the way a user would. click presses a button and returns the
 * intent it started. open builds and sets up the activity that intent names. loaded reads the last
 * URL of the shared web3 WebView. Chained together, these calls follow a screen to the page it
 * shows. Setup runs AsyncTasks inline and registers each first track with ShadowMediaPlayer. The
 * music test later swaps in a queued executor and then IOExceptions. Other tests check the launch
 * counter kept in per-activity preferences and the token service.
 */
package coom.exaample.zeeshan.pakistanweatherapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class WeatherAppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The source each music screen asks for when its counter is 1; registering it lets prepare
     * succeed, while registering an IOException for it instead leaves the screen silent.
     */
    private static final String[] FIRST_TRACKS = {
            "https://ia803106.us.archive.org/19/items/sample_audio_item/aud.mp3",
            "https://media.example/items/aud.mp3",
            "https://media.example/items/sound_files/aud.mp3"};
    /**
     * Each of these four screens declares its own "player" field, which player() reads by
     * reflection.
     */
    private static final List<Class<? extends Activity>> MUSIC_SCREENS = List.of(
            forecast.class, satelliteimages.class, YourCityWeather.class, webview2.class);

    @Before
    public void playMusicInsideSetup() {
        // The music task runs inside setup(), after the counter is stored, so a first launch (1)
        // takes each screen's first track: these streams stand in for the network.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // MediaInfo(60000, 0) gives a 60000 ms track with no preparation delay, so playback can
        // start as soon as the task runs.
        for (String track : FIRST_TRACKS) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so the test opens whatever the code really
        // started; setup() takes it through create, start and resume.
        Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // getNextStartedActivity removes the intent from the queue, so each click is read once; it
        // returns null if the click started nothing.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String loaded(Activity screen) {
        // Every WebView screen uses the id web3; getLastLoadedUrl returns null if nothing was
        // loaded.
        return shadowOf((WebView) screen.findViewById(R.id.web3)).getLastLoadedUrl();
    }

    private ActivityController<? extends Activity> music(Class<? extends Activity> screen) {
        // Code "10" gives webview2 its news page; the controller is returned before setup so that
        // callers choose the lifecycle steps.
        return Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("message", "10"));
    }

    private static MediaPlayer player(Activity screen) throws Exception {
        // getDeclaredField does not search superclasses, so this works only because each music
        // screen declares player itself.
        return (MediaPlayer) screen.getClass().getDeclaredField("player").get(screen);
    }

    private webview2 webview2(String message) throws Exception {
        return (webview2) open(new Intent(app, webview2.class).putExtra("message", message));
    }

    @Test
    public void launcherOpensEveryScreen() throws Exception {
        // Resolving the launch intent from the manifest checks that MainActivity is the launcher.
        Activity main = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class, main.getClass());
        Object[][] buttons = {
                {R.id.button1, forecast.class, null},
                {R.id.button2, satelliteimages.class, null},
                {R.id.button3, YourCityWeather.class, null},
                {R.id.button4, webview2.class, "10"},
                {R.id.button5, webview2.class, "17"}};
        for (Object[] button : buttons) {
            Intent started = click(main, (Integer) button[0]);
            assertEquals(button[2], started.getStringExtra("message"));
            assertEquals(button[1], open(started).getClass());
        }
    }

    @Test
    public void citySearchOpensTheBrowser() {
        YourCityWeather city = Robolectric.buildActivity(YourCityWeather.class).setup().get();
        // Pairs of typed city and expected browser URL: islamabad gets an extra path segment, and
        // empty text yields the bare base path.
        String[][] searches = {
                {"islamabad", "https://www.wunderground.com/weather/pk/islamabad/IISLAMAB21"},
                {"lahore", "https://www.wunderground.com/weather/pk/lahore"},
                {"", "https://www.wunderground.com/weather/pk/"}};
        for (String[] search : searches) {
            ((EditText) city.findViewById(R.id.editText2)).setText(search[0]);
            Intent browser = click(city, R.id.button);
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(search[1], browser.getDataString());
        }
    }

    @Test
    public void cityAndSatelliteButtonsShowTheirPageInWebview1() throws Exception {
        YourCityWeather city = Robolectric.buildActivity(YourCityWeather.class).setup().get();
        // The label is read from the layout, so renaming the button's text changes the expected
        // URL.
        String label = ((Button) city.findViewById(R.id.button2)).getText().toString();
        assertEquals("https://www.wunderground.com/weather/pk/" + label.toLowerCase(),
                loaded(open(click(city, R.id.button2))));
        // The first commit wires the layout's button13 to code "5".
        satelliteimages satellite = Robolectric.buildActivity(satelliteimages.class).setup().get();
        assertEquals("https://zoom.earth/maps/wind-speed/#view=30.4,69.3,5z",
                loaded(open(click(satellite, R.id.button13))));
    }

    @Test
    public void forecastButtonsOpenTheirOwnPages() throws Exception {
        forecast screen = Robolectric.buildActivity(forecast.class).setup().get();
        int[] buttons = {R.id.button7, R.id.button8, R.id.button9, R.id.button10, R.id.button11,
                R.id.button12, R.id.button13};
        // Matched by index with buttons; button8 opens gfsmodel itself.
        Class<?>[] pages = {colamodel.class, gfsmodel.class, gsmmodel.class, wonline.class,
                pmdweek.class, pmdmonth.class, ndmc.class};
        Set<String> urls = new HashSet<>();
        for (int i = 0; i < buttons.length; i++) {
            Activity page = open(click(screen, buttons[i]));
            assertEquals(pages[i], page.getClass());
            assertTrue(loaded(page).startsWith("https://"));
            urls.add(loaded(page));
        }
        // Seven distinct URLs in the set prove that no two buttons load the same page.
        assertEquals(pages.length, urls.size());
    }

    @Test
    public void webview2ShowsNewsAndQuakesAndBackClosesIt() throws Exception {
        assertTrue(loaded(webview2("10")).startsWith("https://www.google.com.pk/search?q=pakistan+weather+news"));
        // "1" is a webview1 code, and for it webview2 loads nothing.
        assertNull(loaded(webview2("1")));
        webview2 quakes = webview2("17");
        assertEquals("http://seismic.pmd.gov.pk/events.php", loaded(quakes));
        assertTrue(quakes.player.isPlaying());
        quakes.onBackPressed();
        assertFalse(quakes.player.isPlaying());
        assertEquals(View.INVISIBLE, quakes.webView.getVisibility());
        assertTrue(quakes.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launchCounterWrapsAndMusicLoopsAtFullVolume() throws Exception {
        forecast first = Robolectric.buildActivity(forecast.class).setup().get();
        assertEquals(1, first.getPreferences(0).getInt("counter", -1));
        assertTrue(first.player.isPlaying());
        assertTrue(first.player.isLooping());
        assertEquals(1f, shadowOf(first.player).getLeftVolume(), 0f);
        // A stored 22 makes the next launch store 0 rather than 23.
        first.getPreferences(0).edit().putInt("counter", 22).commit();
        forecast next = Robolectric.buildActivity(forecast.class).setup().get();
        assertEquals(0, next.getPreferences(0).getInt("counter", -1));
        next.onBackPressed();
        assertFalse(next.player.isPlaying());
        assertTrue(next.isFinishing());
        // The count this launch stores picks the track: a stored 14 becomes 15, track 15.
        Object[][] fifteenth = {
                {forecast.class, "https://archive.org/download/sample_audio_item/15.mp3"},
                {YourCityWeather.class, "https://archive.org/download/sample_audio_item/15.mp3"},
                {webview2.class, "https://media.example/download/sound_files/15.mp3"}};
        // Each fifteenth track is registered before setup so that its prepare succeeds; webview2's
        // track comes from a different host than the others.
        for (Object[] screen : fifteenth) {
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            DataSource track = DataSource.toDataSource((String) screen[1]);
            ShadowMediaPlayer.addMediaInfo(track, new ShadowMediaPlayer.MediaInfo(60000, 0));
            app.getSharedPreferences(type.getSimpleName(), 0).edit().putInt("counter", 14).commit();
            assertEquals(track, shadowOf(player(music(type).setup().get())).getDataSource());
        }
    }

    @Test
    public void musicEndsWithItsScreenAndNoNetworkLeavesItSilent() throws Exception {
        for (Class<? extends Activity> screen : MUSIC_SCREENS) {
            // Destroyed while playing, as on rotation: the player is released.
            ActivityController<? extends Activity> playing = music(screen).setup();
            MediaPlayer player = player(playing.get());
            assertTrue(player.isPlaying());
            // State END means release() was called when the activity was destroyed.
            playing.pause().stop().destroy();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
        List<Runnable> preparing = new ArrayList<>();
        // Tasks are queued instead of run, so the back press and destroy both happen before
        // preparation.
        ShadowPausedAsyncTask.overrideExecutor(preparing::add);
        for (Class<? extends Activity> screen : MUSIC_SCREENS) {
            // Back before the track is ready: the screen closes and the track never starts.
            ActivityController<? extends Activity> early = music(screen).setup();
            early.get().onBackPressed();
            early.pause().stop().destroy();
            // Running the held task after destroy shows that the released player stays in END
            // instead of starting.
            preparing.remove(0).run();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(early.get())).getState());
        }
        // The executor is inline again so that setup runs the task at once; addException makes
        // setDataSource throw for each first track.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        for (String track : FIRST_TRACKS) {
            ShadowMediaPlayer.addException(DataSource.toDataSource(track),
                    new IOException("offline"));
        }
        for (Class<? extends Activity> screen : MUSIC_SCREENS) {
            // No network: the screen opens without music, and back still closes it.
            Activity offline = music(screen).setup().get();
            assertFalse(player(offline).isPlaying());
            offline.onBackPressed();
            assertTrue(offline.isFinishing());
        }
    }

    @Test
    public void tokenEventStoresTheToken() {
        // The action must match the manifest's intent filter for resolveService to find
        // Myfirebaseidservice.
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        assertEquals(Myfirebaseidservice.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // startCommand calls onTokenRefresh through the base service, as a real token event would.
        Robolectric.buildService(Myfirebaseidservice.class, event).create().startCommand(0, 1);
        // getInstance returns the process-wide singleton, so this is the same token the service
        // read.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), common.currenttoken);
    }
}
