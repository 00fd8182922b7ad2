/*
 * Follows a launch from activity to activity under Robolectric. The entry whose class name ends in
 * the launcher property is found among the package's launcher activities; each started activity is
 * then built, printed as a view tree, run until its looper has no tasks left and followed to the
 * activity it started next. The last one that stayed open is reported as on screen, followed by
 * every captured log line.
 */
package com.garbefen.pc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts one of the manifest's launcher entries as a device would (-Dlauncher=SplashActivity or
 * -Dlauncher=MainActivity) and prints the activity on screen, its views and the app's log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		Intent intent = null;
		for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launch, 0)) {
			// The leading dot keeps MainActivity from matching a class named NotMainActivity; if
			// several entries match, the last wins.
			if (entry.activityInfo.name.endsWith("." + System.getProperty("launcher"))) {
				intent = new Intent(launch).setClassName(context, entry.activityInfo.name);
			}
		}
		if (intent == null) {
			// Also reached when the property is unset, since the suffix is then ".null".
			throw new IllegalArgumentException("no launcher entry " + System.getProperty("launcher"));
		}
		Activity onScreen = null;
		while (intent != null) {
			Activity started = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
					.setup().get();
			System.out.println("Started: " + started.getClass().getName());
			print(started.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
			// runToEndOfTasks also runs delayed tasks such as a splash timer, so the activity can
			// finish and start the next one before the check.
			shadowOf(Looper.getMainLooper()).runToEndOfTasks();
			if (started.isFinishing()) {
				System.out.println("Finished: " + started.getClass().getName());
			} else {
				onScreen = started;
			}
			// Null when nothing was started, which ends the chain.
			intent = shadowOf(started).getNextStartedActivity();
		}
		System.out.println("On screen: " + onScreen.getClass().getName());
		System.out.println("Log:");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("  " + item.tag + ": " + item.msg);
		}
	}

	/**
	 * Depth-first, two more spaces per level; each line adds the id's entry name, a TextView's
	 * text and a color background as eight hex digits of ARGB when present.
	 */
	private static void print(View view, String indent) {
		String id = "";
		if (view.getId() != View.NO_ID) {
			id = " id=" + view.getResources().getResourceEntryName(view.getId());
		}
		String text = view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "";
		if (view.getBackground() instanceof ColorDrawable) {
			text += String.format(" background=#%08x", ((ColorDrawable) view.getBackground()).getColor());
		}
		System.out.println(indent + view.getClass().getSimpleName() + id + text);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
