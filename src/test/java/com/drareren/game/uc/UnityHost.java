/*
 * Plays a script of game calls against the plug-in. run launches KingLandsPluginActivity, then
 * feeds each line of the -Dcalls file to call, which either presses a dialog button or invokes a
 * method found by reflection. find looks first among the instance methods of the installed
 * IGameSdk's class, then among the static methods of UCGameSdk, and call turns the line's words
 * into arguments and prints any result. The main looper is idled after each line so posted work
 * finishes before the next line runs.
 */
package com.drareren.game.uc;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.drareren.games.sdk.uc.UCGameSdk;
import com.think.game.sdk.SdkRoot;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android (Robolectric) launches the plug-in's activity, then the calls file named by
 * -Dcalls plays the game's scripts, one call a line. The game's messages show as "I/Unity:" lines.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		Robolectric.buildActivity(KingLandsPluginActivity.class).setup();
		// Without -Dcalls, Paths.get receives null and throws NullPointerException.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
			line = line.trim();
			// Blank lines and lines starting with # are skipped, so they serve as comments in the
			// calls file.
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			System.out.println("> " + line);
			call(line);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static void call(String line) throws Exception {
		String[] words = line.split(" ", 2);
		String rest = words.length > 1 ? words[1] : "";
		// "press positive" clicks the positive button of the newest dialog; any other word after
		// press clicks the negative one.
		if (words[0].equals("press")) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(
					rest.equals("positive") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
			return;
		}
		Object target = SdkRoot.getGameSdk();
		Method method = find(target.getClass(), words[0], false);
		if (method == null) {
			target = null;
			method = find(UCGameSdk.class, words[0], true);
		}
		if (method == null) {
			throw new IOException("no such call: " + words[0]);
		}
		Class<?>[] types = method.getParameterTypes();
		// The split keeps at most one part per parameter, so the last parameter takes the rest of
		// the line with its spaces; for "notifyZone s1 7 hero" the three String parameters get s1,
		// 7 and hero. A line with fewer words than parameters fails with an index error.
		String[] parts = types.length == 0 ? new String[0] : rest.split(" ", types.length);
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			// int parameters are parsed, as in "getExtraValue 101"; every other type gets the raw
			// String.
			args[i] = types[i] == int.class ? Integer.parseInt(parts[i]) : parts[i];
		}
		Object result = method.invoke(target, args);
		if (method.getReturnType() != void.class) {
			System.out.println("= " + result);
		}
	}

	private static Method find(Class<?> type, String name, boolean isStatic) {
		for (Method method : type.getMethods()) {
			// getMethods lists public methods including inherited ones; the first one with the
			// right name and static-ness wins, so overloads are not told apart.
			if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == isStatic) {
				return method;
			}
		}
		return null;
	}
}
