/*
 * Drives MusicWidget against a real MediaSession inside a resumed activity. Setup builds a playing
 * session with fixed metadata and local volume info, reroutes its controller's binder so transport
 * commands reach the session callback, and registers the controller with the MediaSessionManager
 * shadow before the widget is created. Taps flow from the widget through that controller into the
 * callback, which records them in calls. setState rewrites the shadow's playback state, which both
 * the play button and the progress text read. touch sends events through the decor view, so the
 * widget's real layout decides what is pressed.
 */
package app.standby.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.ISessionController;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elsanor.standbyios.standbymode.R;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.PlaybackInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class MusicWidgetTest {

    /**
     * Commands heard by the session, in arrival order. The first test compares it with an exact
     * list, so a missing, extra or reordered command fails.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private MediaController controller;
    private MusicWidget widget;

    @Before
    public void playASongAndShowTheWidget() throws Exception {
        activity = Robolectric.setupActivity(Activity.class);
        MediaSession session = new MediaSession(activity, "player");
        session.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                calls.add("play");
            }

            @Override
            public void onPause() {
                calls.add("pause");
            }

            @Override
            public void onSkipToNext() {
                calls.add("next");
            }

            @Override
            public void onSkipToPrevious() {
                calls.add("previous");
            }
        });
        // A duration of 200 s with a position of 15 s gives the remaining -3:05 that the progress
        // test expects: 200 − 15 = 185 s.
        MediaMetadata metadata = new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Clair de Lune")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Debussy")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 200_000L)
                .build();
        session.setMetadata(metadata);
        session.setActive(true);
        controller = session.getController();
        // Robolectric's controller reports what its shadow is given, not what the session set.
        shadowOf(controller).setMetadata(metadata);
        setState(PlaybackState.STATE_PLAYING);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Local playback with the stream's own maximum, so the bar's range matches the value the
        // volume test compares against; 2 starts it below that maximum.
        shadowOf(controller).setPlaybackInfo(PlaybackInfoBuilder.newBuilder()
                .setVolumeType(MediaController.PlaybackInfo.PLAYBACK_TYPE_LOCAL)
                .setMaxVolume(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
                .setCurrentVolume(2).build());
        // Robolectric's session service drops transport commands; this binder hands play, pause,
        // next and previous to the session as the system would, and the rest to Robolectric's.
        Object system = ReflectionHelpers.getField(controller, "mSessionBinder");
        Object sessionSide = ReflectionHelpers.getField(session, "mCbStub");
        ReflectionHelpers.setField(controller, "mSessionBinder", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ISessionController.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    // Only these four names are rerouted; every other method falls through to the
                    // saved binder with its arguments unchanged.
                    if (List.of("play", "pause", "next", "previous").contains(name)) {
                        // play becomes onPlay and so on. The first argument goes on with this
                        // process's pid and uid, which fills the three-parameter method looked up
                        // by name.
                        sessionSide.getClass().getMethod("on" + Character.toUpperCase(name.charAt(0)) + name.substring(1),
                                String.class, int.class, int.class).invoke(sessionSide, args[0], Process.myPid(), Process.myUid());
                        return null;
                    }
                    return method.invoke(system, args);
                }));
        // Adds the controller to those the MediaSessionManager shadow reports, before the widget
        // exists.
        shadowOf(activity.getSystemService(MediaSessionManager.class)).addController(controller);

        widget = new MusicWidget(activity);
        activity.setContentView(widget);
        // Runs any work posted to the main thread during construction, so title, artist and state
        // are in place before a test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The session's state: 10 s into the song, as of now. */
    private void setState(int state) {
        // The update time is now, so at speed 1 the position grows with Robolectric's clock: after
        // 5 s of idling it reads 15 s.
        shadowOf(controller).setPlaybackState(new PlaybackState.Builder()
                .setState(state, 10_000L, 1f, SystemClock.elapsedRealtime()).build());
    }

    /** A finger on the screen at this fraction across the view, which must lie inside the screen. */
    private void touch(View view, int action, float fraction) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // A point outside the screen would miss the view, so this fails loudly instead of letting
        // the touch land somewhere else.
        assertTrue(view + " off the screen", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= screen.widthPixels && at[1] + view.getHeight() <= screen.heightPixels);
        // Goes through the decor view so the parents take part. x = left + (width − 1) × fraction
        // keeps fraction 1 on the last pixel inside, so width 101 gives 100 px in. y is the
        // vertical middle.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                at[0] + (view.getWidth() - 1) * fraction, at[1] + view.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int id) {
        touch(widget.findViewById(id), MotionEvent.ACTION_DOWN, 0.5f);
        touch(widget.findViewById(id), MotionEvent.ACTION_UP, 0.5f);
    }

    private String text(int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSongAndSendsTheControlsToTheSession() {
        assertEquals("Clair de Lune", text(R.id.name_song));
        assertEquals("Debussy", text(R.id.content_song));
        // Both sizes are pixels taken from the screen, so the title is not scaled again as sp.
        assertEquals(((TextView) widget.findViewById(R.id.content_song)).getTextSize(),
                ((TextView) widget.findViewById(R.id.name_song)).getTextSize(), 0f);

        // The session is playing, so this tap must send pause. The state is set to paused before
        // the second tap, which must then send play.
        tap(R.id.im_play_music);
        setState(PlaybackState.STATE_PAUSED);
        tap(R.id.im_play_music);
        tap(R.id.im_next_music);
        tap(R.id.im_pre_music);
        assertEquals(List.of("pause", "play", "next", "previous"), calls);
    }

    @Test
    public void progressAdvancesWhilePlayingAndTheVolumeBarSetsTheVolume() {
        // 10 000 ms into the song shows as 0:10. After 5 s of looper time it shows 0:15, with 185
        // s left shown as -3:05.
        assertEquals("0:10", text(R.id.text_progress));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("0:15", text(R.id.text_progress));
        assertEquals("-3:05", text(R.id.text_sub_music));

        // Dragging the volume bar, on the screen, to its end turns the music up fully.
        SeekBarView volume = widget.findViewById(R.id.view_volume);
        // Only a down at the middle and an up at the far end, with no move, so the bar must take
        // the up position as its new value.
        touch(volume, MotionEvent.ACTION_DOWN, 0.5f);
        touch(volume, MotionEvent.ACTION_UP, 1);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Draws the bar into a bitmap and expects white at 90 % of its width, mid-height, once the
        // volume is at the maximum.
        Bitmap bitmap = Bitmap.createBitmap(volume.getWidth(), volume.getHeight(), Bitmap.Config.ARGB_8888);
        volume.draw(new Canvas(bitmap));
        assertEquals(Color.WHITE, bitmap.getPixel(volume.getWidth() * 9 / 10, volume.getHeight() / 2));
    }

    @Test
    public void aVolumeChangeInTheSystemSettingsMovesTheBarOnTheMainThread() throws Exception {
        SeekBarView volume = widget.findViewById(R.id.view_volume);
        long before = volume.getProgress();
        activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The system reports settings changes on a binder thread.
        Thread binder = new Thread(() -> activity.getContentResolver()
                .notifyChange(Settings.System.getUriFor("volume_music_speaker"), null));
        // Joining ensures the notification was fully delivered off the main thread before the
        // first check. An unchanged bar then means the update was posted, not applied on that
        // thread.
        binder.start();
        binder.join();
        assertEquals("the bar is left alone off the main thread", before, volume.getProgress());
        // Running the main looper applies the posted update, and the bar then reads the stream's
        // 5.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, volume.getProgress());
    }
}
