/*
 * Device stand-in: the phone that MainActivity runs on under Robolectric. Robolectric hosts the
 * activity; this class plays the GL thread (no surface is ever created here, so it calls
 * AndroidGraphics.onSurfaceChanged once and then onDrawFrame at 60 frames per second of real
 * time, advancing the main looper alike, and on a thread of its own while the activity pauses),
 * the touch screen and keys (events go to the game view and take the real input path:
 * AndroidInput, the Stage, the listeners), and the home key and closing, which run the activity's
 * lifecycle as Android does.
 */
package device;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.melvetro.android.keyknight.MainActivity;
import com.melvetro.android.keyknight.Parameters;
import com.melvetro.android.keyknight.managers.MainManager;
import com.melvetro.android.keyknight.screen.PreloaderScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

public final class Device {

    public static final int WIDTH = 1280;
    public static final int HEIGHT = 720;
    private static final long FRAME_NANOS = 1000000000L / 60;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final AndroidGraphics graphics;
    private final GL10 gl10 = NoOp.gl10();
    private long lastFrame;

    private Device() {
        // Robolectric's MediaPlayer refuses a data source it has no media info for.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Gdx.gl is replaced after setup, so no drawing reaches a GPU. On a phone the backend
        // keeps its real GLES binding.
        Gdx.gl = Gdx.gl20 = NoOp.gl20();
        // A new process: the screen history and the shared assets' loading flags are static, and an
        // earlier start in this JVM left them (its music belongs to that start's audio).
        Parameters.comeFromScreenTagList.clear();
        MainManager.isSharedAssetsStartLoading = MainManager.isSharedAssetsLoaded = false;
        graphics = (AndroidGraphics) Gdx.graphics;
        lastFrame = System.nanoTime();
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    /** Starts MainActivity on the device and runs it until its first screen after the preloader. */
    public static Device start() {
        Device device = new Device();
        device.settle();
        return device;
    }

    /** One frame: waits for its time, runs what the main looper has due, then draws. */
    public void frame() {
        long wait = lastFrame + FRAME_NANOS - System.nanoTime();
        if (wait > 0) {
            try {
                Thread.sleep(wait / 1000000, (int) (wait % 1000000));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        long now = System.nanoTime();
        // On a phone the main looper runs on its own thread alongside the GL thread. Here its due
        // messages run only between frames, covering the time the frame took.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - lastFrame));
        lastFrame = now;
        graphics.onDrawFrame(gl10);
    }

    public void run(float seconds) {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        do frame(); while (System.nanoTime() < end);
    }

    /** Runs frames until no PreloaderScreen shows, for at most 10 seconds. */
    public void settle() {
        long end = System.nanoTime() + 10000000000L;
        do frame(); while (screen() instanceof PreloaderScreen && System.nanoTime() < end);
        frame();
    }

    public Screen screen() {
        return activity.startGame.getScreen();
    }

    /** The Stage that receives input now. */
    public Stage stage() {
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** A finger on screen pixel x, y (y from the top), lifted a frame later. */
    public void tap(float x, float y) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        frame();
    }

    /** Taps each named actor in turn (as tap(String) does), letting the screen it leads to load. */
    public void go(String... names) {
        for (String name : names) {
            tap(name);
            settle();
        }
    }

    /** A finger put down at x1, y1, moved to x2, y2 over ten frames and lifted. */
    public void drag(float x1, float y1, float x2, float y2) {
        long down = SystemClock.uptimeMillis();
        touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1, y1, 0));
        frame();
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
            frame();
        }
        touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x2, y2, 0));
        run(0.5f);
    }

    public void tap(Actor actor) {
        Rectangle r = onScreen(actor);
        tap(r.x + r.width / 2, r.y + r.height / 2);
    }

    /** Taps the actor held in the public field path NAME (dotted) of the current stage. */
    public void tap(String name) {
        Object value = field(name);
        if (!(value instanceof Actor)) throw new IllegalArgumentException(name + " holds no actor");
        tap((Actor) value);
    }

    /** Taps, for each character, the visible key (a TextButton) that shows it. */
    public void type(String text) {
        for (char c : text.toCharArray()) {
            TextButton key = null;
            for (Actor actor : visibleActors()) {
                if (actor instanceof TextButton && ((TextButton) actor).getText().toString().equalsIgnoreCase(String.valueOf(c))) {
                    key = (TextButton) actor;
                }
            }
            if (key == null) throw new IllegalArgumentException("no key " + c + " on screen");
            tap(key);
        }
    }

    /** The Android back key, pressed and released. */
    public void back() {
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frame();
        activity.gameView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frame();
    }

    /** The home key: the game leaves the screen (paused, its window unfocused, stopped). */
    public void leave() {
        whileDrawing(controller::pause);
        controller.windowFocusChanged(false).stop();
    }

    /** Back from the home screen: the activity restarted, resumed and focused, then a frame. */
    public void comeBack() {
        controller.restart().resume().windowFocusChanged(true);
        frame();
    }

    /** Closes the game as Android does once the activity finishes: paused, stopped, destroyed. */
    public void close() {
        if (!activity.isFinishing()) activity.finish();
        whileDrawing(controller::pause);
        controller.stop().destroy();
    }

    /**
     * Runs a lifecycle call while another thread plays the GL thread, drawing frames until the call
     * returns: libGDX's pause and destroy wait for the next frame to take them.
     */
    private void whileDrawing(Runnable call) {
        final AtomicBoolean done = new AtomicBoolean();
        // On a phone the GL thread draws all the time. Here a thread draws only while the
        // lifecycle call runs, and drawing stops again once the call returns.
        Thread glThread = new Thread(() -> {
            while (!done.get()) {
                graphics.onDrawFrame(gl10);
                try {
                    Thread.sleep(FRAME_NANOS / 1000000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "GLThread");
        glThread.start();
        try {
            call.run();
        } finally {
            done.set(true);
            try {
                glThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastFrame = System.nanoTime();
    }

    /** The finger lands on whatever view is on top there: the disable-ads button or the game. */
    private void touch(MotionEvent event) {
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The value of a public field path of the current stage, such as exitDialog.acceptButton. */
    public Object field(String name) {
        Object value = stage();
        try {
            for (String part : name.split("\\.")) value = value.getClass().getField(part).get(value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no public field " + name + " on " + stage().getClass().getSimpleName(), e);
        }
        return value;
    }

    /** The actor's rectangle in screen pixels, y from the top. */
    public Rectangle onScreen(Actor actor) {
        Vector2 low = actor.localToStageCoordinates(new Vector2(0, 0));
        Vector2 high = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
        Stage stage = actor.getStage();
        stage.stageToScreenCoordinates(low);
        stage.stageToScreenCoordinates(high);
        return new Rectangle(Math.min(low.x, high.x), Math.min(low.y, high.y), Math.abs(high.x - low.x), Math.abs(high.y - low.y));
    }

    public static boolean isShown(Actor actor) {
        if (actor.getStage() == null) return false;
        for (Actor a = actor; a != null; a = a.getParent()) if (!a.isVisible()) return false;
        return true;
    }

    /** Whether the image draws that region: the same page, at the same place. */
    public static boolean shows(Image image, TextureRegion region) {
        TextureRegion shown = ((TextureRegionDrawable) image.getDrawable()).getRegion();
        return shown.getTexture() == region.getTexture() && shown.getRegionX() == region.getRegionX()
                && shown.getRegionY() == region.getRegionY();
    }

    /** Every actor of the current stage that shows, in drawing order. */
    public List<Actor> visibleActors() {
        List<Actor> actors = new ArrayList<Actor>();
        collect(stage().getRoot(), actors);
        return actors;
    }

    private static void collect(Actor actor, List<Actor> actors) {
        if (!actor.isVisible()) return;
        actors.add(actor);
        if (actor instanceof Group) for (Actor child : ((Group) actor).getChildren()) collect(child, actors);
    }
}
