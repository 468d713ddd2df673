/*
 * Stands in for the device around Robolectric activities. It keeps its own back stack of
 * ActivityControllers, turns the activity and service starts that Robolectric only records into
 * real lifecycles, and sends results back to the launching screen. A test calls launch or
 * startByName, then step for each input. Every step ends in settle, which loops over background
 * tasks, the main looper, services, new activities and finishing ones until a round changes
 * nothing. describe and screenshot read the top screen afterwards.
 */
package com.jaldenor.android.weedfarmdealer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Does the device's part for the start command and the tests: what a phone has and Robolectric
 * lacks, the launcher, taps, and following each activity that the app starts or finishes.
 */
public class Phone {

	/**
	 * One back-stack entry: its controller, the screen that started it, and the request code,
	 * which is -1 for plain starts so that no result goes back.
	 */
	private static class Screen {
		ActivityController<? extends Activity> controller;
		Screen launcher;
		int requestCode;
	}

	/**
	 * The back stack, bottom first; the last entry is what top returns.
	 */
	private final List<Screen> mStack = new ArrayList<Screen>();
	/** Started services that are running, created and destroyed as a phone does. */
	private final Map<String, ServiceController<? extends Service>> mServices = new LinkedHashMap<String, ServiceController<? extends Service>>();
	/**
	 * Rising start id handed to each onStartCommand, beginning at 1.
	 */
	private int mStartId;
	/**
	 * Why the last step did nothing, shown by describe and cleared at each step.
	 */
	private String mNote;
	/**
	 * Toast count when the step began, so describe reports a toast only if this step showed one.
	 */
	private int mToasts;
	/** Intents that no activity of the app answers: a phone hands them to other apps. */
	public final List<Intent> mOutside = new ArrayList<Intent>();

	/** AsyncTasks run one after another on a background thread, as on a phone; PENDING counts those not done. */
	private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
	/**
	 * Static like BACKGROUND, since the executor override set in the constructor is static and
	 * serves every Phone.
	 */
	private static final AtomicInteger PENDING = new AtomicInteger();

	public Phone() {
		ServerStandIn.ensureRunning();
		// Each task is counted before it is queued and uncounted in finally, so PENDING drops even
		// when the task throws.
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			PENDING.incrementAndGet();
			BACKGROUND.execute(() -> {
				try {
					task.run();
				} finally {
					PENDING.decrementAndGet();
				}
			});
		});
		android.content.Context app = RuntimeEnvironment.getApplication();
		// Fixed device values the app reads, an ANDROID_ID and a package signature; the tests
		// compare against the same strings.
		Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		info.signatures = new Signature[] { new Signature("308203a33082028ba003020102020900") };
		// Robolectric's MediaPlayer needs media info for a source before it can prepare, so both
		// raw tracks get a 600000 ms length and no preparation delay.
		for (int raw : new int[] { R.raw.music_intro_bfranktheme, R.raw.music_howtoplay_feelingrand }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + raw)),
					new ShadowMediaPlayer.MediaInfo(600000, 0));
		}
	}

	/** Starts the app the way the launcher does: the MAIN/LAUNCHER activity of the manifest. */
	public Activity launch() {
		android.content.Context app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Takes the first activity answering MAIN/LAUNCHER; with none, get(0) throws.
		ResolveInfo ri = app.getPackageManager().queryIntentActivities(main, 0).get(0);
		main.setComponent(new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name));
		return start(main, null, -1);
	}

	/** Starts a declared activity by class name, as a launcher or am start can. */
	public Activity startByName(String className) {
		android.content.Context app = RuntimeEnvironment.getApplication();
		// A name without a dot is a class in the app package; for example, MainMenu becomes the
		// package name plus .MainMenu.
		String name = className.contains(".") ? className : app.getPackageName() + "." + className;
		return start(new Intent().setComponent(new ComponentName(app.getPackageName(), name)), null, -1);
	}

	public Activity top() {
		// Null once every activity has finished, as after the lone login screen closes.
		return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1).controller.get();
	}

	/**
	 * Plays one step: an id name to tap, type:Id=text, item:Id=position, ok, back, wait:ms, start:Class.
	 * A step that names a view the screen lacks is noted and skipped.
	 */
	public void step(String step) {
		// Per-step state is cleared first so describe reports only this step.
		mNote = null;
		mOutside.clear();
		mToasts = ShadowToast.shownToastCount();
		try {
			play(step);
		} catch (IllegalArgumentException e) {
			mNote = e.getMessage();
		}
		settle();
		// another app came to the front: the player comes back to the app, as with Back
		if (!mOutside.isEmpty() && top() != null) {
			mStack.get(mStack.size() - 1).controller.pause().resume();
			settle();
		}
	}

	private void play(String step) {
		Activity top = top();
		if (step.equals("back")) {
			// Goes through the activity's own Back handling, which may finish it; settle then pops
			// it.
			top.onBackPressed();
		} else if (step.equals("ok")) {
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		} else if (step.startsWith("wait:")) {
			// the looper's clock and the wall clock, which the app's dates read, move together
			long ms = Long.parseLong(step.substring(5));
			// Time moves in slices of at most 100 ms, sleeping each slice and then idling the
			// looper by the same amount; wait:250 is 100, 100 and 50.
			for (long done = 0; done < ms; done += 100) {
				long slice = Math.min(100, ms - done);
				try {
					Thread.sleep(slice);
				} catch (InterruptedException e) {
					// An interrupt ends the wait early.
					return;
				}
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
			}
		} else if (step.startsWith("start:")) {
			startByName(step.substring(6));
		} else if (step.startsWith("type:")) {
			// Splits at the first = only, so the typed text may itself contain =.
			String[] kv = step.substring(5).split("=", 2);
			((EditText) view(kv[0])).setText(kv[1]);
		} else if (step.startsWith("item:")) {
			String[] kv = step.substring(5).split("=", 2);
			AdapterView<?> list = (AdapterView<?>) view(kv[0]);
			// Idling first lets pending adapter updates land before the row view is built.
			shadowOf(Looper.getMainLooper()).idle();
			int pos = Integer.parseInt(kv[1]);
			// The row view is built fresh from the adapter and passed with its position and id, as
			// a real tap on that row gives.
			list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
		} else {
			View v = view(step);
			// A tap counts only on an enabled, shown and clickable view whose click is handled;
			// otherwise it is noted, not thrown.
			if (!v.isEnabled() || !v.isShown() || !v.isClickable() || !v.performClick()) {
				mNote = step + " did not answer the tap";
			}
		}
	}

	public View view(String idName) {
		Activity top = top();
		// An unknown id name or a view absent from the screen both end in the
		// IllegalArgumentException that step turns into a note.
		int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
		View v = top.findViewById(id);
		if (v == null) {
			throw new IllegalArgumentException("no view " + idName + " on " + top.getClass().getSimpleName());
		}
		return v;
	}

	public String text(String idName) {
		return ((TextView) view(idName)).getText().toString();
	}

	private Activity start(Intent intent, Screen launcher, int requestCode) {
		if (!mStack.isEmpty()) {
			top().getWindow();
			// The screen below is paused, not stopped, before the new one is set up.
			mStack.get(mStack.size() - 1).controller.pause();
		}
		Screen s = new Screen();
		s.launcher = launcher;
		s.requestCode = requestCode;
		try {
			s.controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		// Only for-result starts record the caller, so the new screen can see its calling activity
		// and finish can hand its result back.
		if (requestCode >= 0) {
			shadowOf(s.controller.get()).setCallingActivity(launcher.controller.get().getComponentName());
		}
		// Pushed before setup so that whatever setup starts or finishes is seen with the new
		// screen on top.
		mStack.add(s);
		s.controller.setup();
		settle();
		return top();
	}

	/** The running service of that class, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Service> T service(Class<T> cls) {
		// Keyed by class name, so there is one running instance per service class.
		ServiceController<? extends Service> s = mServices.get(cls.getName());
		return s == null ? null : (T) s.get();
	}

	/** Creates a started service once and hands it each start request; stopService destroys it. */
	private boolean services() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		boolean changed = false;
		// Drains every recorded start: the first for a class creates the service, and each start
		// then gets onStartCommand with the next start id.
		for (Intent i = app.getNextStartedService(); i != null; i = app.getNextStartedService()) {
			String name = i.getComponent().getClassName();
			if (!mServices.containsKey(name)) {
				try {
					mServices.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), i).create());
				} catch (ClassNotFoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
			mServices.get(name).withIntent(i).startCommand(0, ++mStartId);
			changed = true;
		}
		// A stop for a service that is not running is still counted as a change.
		for (Intent i = app.getNextStoppedService(); i != null; i = app.getNextStoppedService()) {
			ServiceController<? extends Service> s = mServices.remove(i.getComponent().getClassName());
			if (s != null) {
				s.destroy();
			}
			changed = true;
		}
		return changed;
	}

	/** Lets the app's background work and the main looper run until nothing changes. */
	public void settle() {
		// At most 200 rounds, so endless work cannot hang a test. Each round waits for tasks
		// before idling the looper, because a task's result is posted back to it.
		for (int round = 0; round < 200; round++) {
			waitForTasks();
			shadowOf(Looper.getMainLooper()).idle();
			boolean changed = services();
			// The loops stop at the first change, so a round makes at most one activity start or
			// finish, and only when services changed nothing; the next round idles again first.
			for (int i = mStack.size() - 1; i >= 0 && !changed; i--) {
				Screen s = mStack.get(i);
				org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(s.controller.get()).getNextStartedActivityForResult();
				if (next != null) {
					changed = true;
					if (next.intent.getComponent() != null) {
						start(next.intent, s, next.requestCode);
					} else {
						// An intent with no component is recorded for describe and for step's
						// return-to-app handling, not started.
						mOutside.add(next.intent);
					}
				}
			}
			for (int i = mStack.size() - 1; i >= 0 && !changed; i--) {
				Screen s = mStack.get(i);
				if (s.controller.get().isFinishing()) {
					changed = true;
					finish(s);
				}
			}
			// Ends only when a round changed nothing and no task is queued or running.
			if (!changed && PENDING.get() == 0) {
				return;
			}
		}
	}

	private void finish(Screen s) {
		// Checked before removal, since only removing the foreground screen should resume the one
		// below.
		boolean wasTop = top() == s.controller.get();
		mStack.remove(s);
		Activity done = s.controller.get();
		s.controller.pause().stop().destroy();
		// A result goes back only to a launcher still on the stack, through reflection because
		// onActivityResult is protected.
		if (s.requestCode >= 0 && mStack.contains(s.launcher)) {
			ReflectionHelpers.callInstanceMethod(Activity.class, s.launcher.controller.get(), "onActivityResult",
					ReflectionHelpers.ClassParameter.from(int.class, s.requestCode),
					ReflectionHelpers.ClassParameter.from(int.class, shadowOf(done).getResultCode()),
					ReflectionHelpers.ClassParameter.from(Intent.class, shadowOf(done).getResultIntent()));
		}
		if (wasTop && !mStack.isEmpty()) {
			mStack.get(mStack.size() - 1).controller.resume();
		}
	}

	private static void waitForTasks() {
		// Polls every 20 ms for up to 20 s; past that, settle's PENDING check keeps it going
		// round.
		long end = System.currentTimeMillis() + 20000;
		while (PENDING.get() > 0 && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The message of the alert dialog shown last. */
	public static String alertText() {
		// Trimmed so that tests can match the message with startsWith.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().trim();
	}

	/** The foreground activity, the texts on screen, a showing dialog's message and the last toast. */
	public String describe() {
		StringBuilder sb = new StringBuilder();
		Activity top = top();
		if (mNote != null) {
			sb.append("(").append(mNote).append(")\n");
		}
		sb.append("[").append(top == null ? "no activity" : top.getClass().getSimpleName()).append("]\n");
		if (top != null) {
			texts(top.getWindow().getDecorView(), sb);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		android.content.Context owner = dialog == null ? null : dialog.getContext();
		// Unwraps context wrappers down to the owning activity, so only a dialog of the top screen
		// is listed.
		while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
			owner = ((android.content.ContextWrapper) owner).getBaseContext();
		}
		if (dialog != null && dialog.isShowing() && owner == top) {
			sb.append("  dialog:\n");
			texts(dialog.getWindow().getDecorView(), sb);
		}
		for (String name : mServices.keySet()) {
			sb.append("  service: ").append(name.substring(name.lastIndexOf('.') + 1)).append("\n");
		}
		for (Intent out : mOutside) {
			// Shows the intent's data URI if it has one, otherwise its extras.
			sb.append("  opened outside the app: ").append(out.getAction()).append(" ").append(out.getData() != null ? out.getData() : out.getExtras()).append("\n");
		}
		if (ShadowToast.shownToastCount() > mToasts) {
			sb.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
		}
		return sb.toString();
	}

	private static void texts(View v, StringBuilder sb) {
		// Hidden views and their children are skipped; a TextView with text is listed under its id
		// name, or a blank name if it has none.
		if (!v.isShown()) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			String idName = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
			sb.append("  ").append(idName).append(": ").append(((TextView) v).getText()).append("\n");
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	/** Draws the foreground activity into a PNG file. */
	public void screenshot(File file) throws Exception {
		View decor = top().getWindow().getDecorView();
		// At least 1 by 1, since createBitmap rejects a zero size, as for a decor view not yet
		// laid out.
		int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bmp));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
