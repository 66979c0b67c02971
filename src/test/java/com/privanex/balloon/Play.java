package com.privanex.balloon;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the game under Robolectric from a script of user input and prints what a
 * player would see after each step. Run: mvn -q test -Dtest=Play [-Dplay=FILE]. Without a
 * script it starts the game and prints until the start-up settles.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    private final GameDriver game = new GameDriver();

    @Test
    public void play() throws Exception {
        String file = System.getProperty("play");
        List<String> script = file == null || file.isEmpty()
                ? Collections.singletonList("wait 12000") : Files.readAllLines(Paths.get(file));
        game.setOnline(true);
        for (String line : script) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // Leading offline/online lines set the network the game launches with.
            if (game.activity == null && !line.matches("offline|online")) {
                say("launch");
                game.launch();
                show();
            }
            say(line);
            try {
                step(line);
            } catch (AssertionError | RuntimeException e) {
                System.out.println("  ! " + e);
            }
            show();
        }
    }

    private void step(String line) {
        String[] w = line.split("\\s+");
        String rest = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "wait":
                // Prints while it waits, so each step of a long wait shows.
                for (long left = Long.parseLong(w[1]); left > 0; left -= 250) {
                    game.run(Math.min(250, left));
                    show();
                }
                break;
            case "down":
                game.touch(f(w[1]), f(w[2]), org.andengine.input.touch.TouchEvent.ACTION_DOWN);
                break;
            case "up":
                game.touch(f(w[1]), f(w[2]), org.andengine.input.touch.TouchEvent.ACTION_UP);
                break;
            case "tap":
                game.tap(f(w[1]), f(w[2]));
                break;
            case "hold":
                game.hold(f(w[1]), f(w[2]), Long.parseLong(w[3]));
                break;
            case "back":
                game.back();
                break;
            case "click":
                game.click(rest);
                break;
            case "offline":
            case "online":
                game.setOnline(w[0].equals("online"));
                return;
            case "pause":
                game.pause();
                break;
            case "resume":
                game.resume();
                break;
            case "restart":
                game.restart();
                break;
            default:
                throw new IllegalArgumentException("unknown command " + w[0]);
        }
        game.run(100);
    }

    private static float f(String s) {
        return Float.parseFloat(s);
    }

    private static void say(String line) {
        System.out.println("> " + line);
    }

    private void show() {
        for (String seen : game.news()) {
            System.out.println("  " + seen);
        }
    }
}
