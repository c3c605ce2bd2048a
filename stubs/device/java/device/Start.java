/*
 * The start: MainActivity on the stand-in device, driven by commands typed one a line on standard
 * input (tap NAME | tap X Y | type TEXT | back | home | wait SECONDS | quit). After each command it runs
 * the device until no PreloaderScreen shows and prints the current screen, the public fields of
 * its stage that hold a visible actor (and those actors' own, as dotted names), every visible
 * Label and TextButton, with their rectangles in screen pixels (x, y from the top, width,
 * height), and the Android views shown over the game (the ad banner and its disable-ads button).
 * Once the activity finishes, and on quit or the end of the input, it closes the game as Android
 * does and says so.
 */
package device;

import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Session.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Session {

        @Test
        public void run() throws Exception {
            Device device = Device.start();
            print(device);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] words = line.trim().split("\\s+", 2);
                String argument = words.length > 1 ? words[1] : "";
                try {
                    if (words[0].isEmpty()) continue;
                    else if (words[0].equals("quit")) break;
                    else if (words[0].equals("back")) device.back();
                    else if (words[0].equals("home")) {
                        // Home returns at once here, so no time passes away from the game, unlike
                        // a phone, where the player comes back later.
                        device.leave();
                        device.comeBack();
                    }
                    else if (words[0].equals("wait")) device.run(Float.parseFloat(argument));
                    else if (words[0].equals("type")) device.type(argument);
                    else if (words[0].equals("tap") && argument.matches("[-\\d.]+\\s+[-\\d.]+")) {
                        String[] xy = argument.split("\\s+");
                        device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                    } else if (words[0].equals("tap")) device.tap(argument);
                    else {
                        System.out.println("unknown command: " + line);
                        continue;
                    }
                } catch (IllegalArgumentException e) {
                    System.out.println(e.getMessage());
                    continue;
                }
                // Frames run only while a command is handled. Between commands the game stands
                // still, whereas a phone keeps drawing.
                device.settle();
                if (device.activity.isFinishing()) break;
                print(device);
            }
            device.close();
            System.out.println("the game has closed");
        }

        private static void print(Device device) throws IllegalAccessException {
            Stage stage = device.stage();
            System.out.println("screen " + device.screen().getClass().getSimpleName());
            printFields(device, stage, "", 2);
            for (Actor actor : device.visibleActors()) {
                if (actor instanceof TextButton) {
                    System.out.println("  button \"" + ((TextButton) actor).getText() + "\" " + rect(device, actor));
                } else if (actor instanceof Label && !(actor.getParent() instanceof TextButton)) {
                    System.out.println("  label \"" + ((Label) actor).getText() + "\" " + rect(device, actor));
                }
            }
            ViewGroup layout = (ViewGroup) device.activity.adView.getParent();
            for (int i = 0; i < layout.getChildCount(); i++) {
                View view = layout.getChildAt(i);
                if (view != device.activity.gameView && view.isShown()) {
                    int[] at = new int[2];
                    view.getLocationOnScreen(at);
                    System.out.println("  view " + view.getClass().getSimpleName()
                            + String.format(" [%d, %d, %d x %d]", at[0], at[1], view.getWidth(), view.getHeight()));
                }
            }
            System.out.flush();
        }

        /** The public fields of owner that hold a shown actor, and theirs, depth levels down. */
        private static void printFields(Device device, Object owner, String prefix, int depth) throws IllegalAccessException {
            for (Field field : owner.getClass().getFields()) {
                Object value = field.get(owner);
                if (value instanceof Actor && value != owner && Device.isShown((Actor) value)
                        && field.getDeclaringClass().getName().startsWith("com.melvetro")) {
                    System.out.println("  field " + prefix + field.getName() + " " + rect(device, (Actor) value));
                    if (depth > 1) printFields(device, value, prefix + field.getName() + ".", depth - 1);
                }
            }
        }

        private static String rect(Device device, Actor actor) {
            Rectangle r = device.onScreen(actor);
            return String.format("[%.0f, %.0f, %.0f x %.0f]", r.x, r.y, r.width, r.height);
        }
    }
}
