package com.quareNix.MFExchange;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The start: Robolectric hosts the app. Run with
 * {@code mvn -q test -Dtest=AppLauncher -Dsteps=FILE}; without a step file the app starts and
 * stops on the screen it reaches. A step file holds one action a line: open ACTIVITY [key=value...],
 * click ID, type ID TEXT, item ID N, back, wait, shot NAME, sms PHONE (the phone receives the last
 * SMS the stand-in sent it), code ID PHONE, imagecode ID PHONE, start (the app again from its launcher entry), screen on|off, draw ID ROW,COLUMN... (a pattern), broadcast ACTION
 * [key=value...] ('#' starts a comment).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        AppDriver driver = new AppDriver();
        try {
            driver.start();
            System.out.println("> start\n" + driver.describe());
            String steps = System.getProperty("steps", "");
            if (!steps.isEmpty()) {
                for (String line : Files.readAllLines(Paths.get(steps), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    try {
                        step(driver, line.split("\\s+"));
                    } catch (AppDriver.Unreachable e) {
                        System.out.println(e.getMessage()); // as a finger that finds nothing there
                    }
                    System.out.println("> " + line + "\n" + driver.describe());
                    if (driver.current() == null) {
                        System.out.println("the app has left: no screen is open");
                        break;
                    }
                }
            }
        } finally {
            driver.stop();
        }
    }

    private static void step(AppDriver driver, String[] words) throws Exception {
        switch (words[0]) {
            case "open":
                android.content.Intent intent = new android.content.Intent();
                String name = words[1].contains(".") ? words[1] : findActivity(words[1]);
                intent.setClassName(driver.app, name);
                for (String extra : Arrays.copyOfRange(words, 2, words.length)) {
                    String[] pair = extra.split("=", 2);
                    if (pair[1].matches("#-?\\d+")) {
                        intent.putExtra(pair[0], Integer.parseInt(pair[1].substring(1))); // key=#6: an int
                    } else {
                        intent.putExtra(pair[0], pair[1]);
                    }
                }
                driver.open(intent);
                break;
            case "click":
                driver.click(words[1]);
                break;
            case "type":
                driver.type(words[1], String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                break;
            case "item":
                driver.item(words[1], Integer.parseInt(words[2]));
                break;
            case "tap":
                driver.tap(words.length > 1 ? words[1] : null);
                break;
            case "swipe":
                driver.swipe(words[1]);
                break;
            case "back":
                driver.back();
                break;
            case "sms":
                driver.sms(words[1]);
                break;
            case "code":
                // the user types the code of the last SMS the phone received
                driver.type(words[1], driver.server.state().smsTexts.get(words[2]).replaceAll("\\D", ""));
                break;
            case "imagecode":
                // the user types the code the last image showed for this account
                driver.type(words[1], driver.server.state().imageCodes.get(words[2]));
                break;
            case "start":
                // the app is left and started again from its launcher entry; what it stored stays
                driver.close();
                driver.start();
                break;
            case "screen":
                driver.app.sendBroadcast(new android.content.Intent("on".equals(words[1])
                        ? android.content.Intent.ACTION_SCREEN_ON : android.content.Intent.ACTION_SCREEN_OFF));
                driver.settle();
                break;
            case "draw":
                driver.draw(words[1], Arrays.copyOfRange(words, 2, words.length));
                break;
            case "broadcast":
                // what the device or the push service sends the app
                android.content.Intent broadcast = new android.content.Intent(words[1]);
                for (String extra : Arrays.copyOfRange(words, 2, words.length)) {
                    String[] pair = extra.split("=", 2);
                    broadcast.putExtra(pair[0], pair[1]);
                }
                driver.app.sendBroadcast(broadcast);
                driver.settle();
                break;
            case "wait":
                driver.advance(1000);
                break;
            case "shot":
                System.out.println("shot: " + driver.shot(words[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + words[0]);
        }
    }

    /** An activity named by its simple name, from the manifest. */
    private static String findActivity(String simpleName) throws Exception {
        android.content.pm.PackageInfo info = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(org.robolectric.RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_ACTIVITIES);
        for (android.content.pm.ActivityInfo activity : info.activities) {
            if (activity.name.endsWith("." + simpleName)) {
                return activity.name;
            }
        }
        throw new IllegalArgumentException("no activity " + simpleName);
    }
}
