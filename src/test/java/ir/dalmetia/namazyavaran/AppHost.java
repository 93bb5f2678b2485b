/*
 * Drives the app under Robolectric the way the system would. The constructor starts the local
 * server, pauses the Choreographer with a 16 ms frame delay, and resets every listed module's
 * static state. Tests launch an activity, then call waitFor or idle. Their step loop advances the
 * main looper in 20 ms slices, starts the services and activities the app requested, keeps intents
 * with no component in outside, and tears down finished activities while bringing back the one
 * beneath. visibleTexts reads what a screen shows, for assertions.
 */
package ir.dalmetia.namazyavaran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AppServer;

/**
 * Plays the part of Android for the tests and the start command: starts the stand-in server, launches
 * activities and services as they are started, and runs the main looper while requests are answered.
 */
public class AppHost {
	/**
	 * Activity controllers in launch order; the last is the foreground one, and those below were
	 * paused and stopped.
	 */
	private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
	/**
	 * One instance per service class, so a repeated start reaches the running instance.
	 */
	private final ArrayList<Service> services = new ArrayList<>();
	/** Intents for other apps (browser, Telegram, a market), which no activity here handles: kept, in order. */
	public final ArrayList<Intent> outside = new ArrayList<>();

	public AppHost() {
		AppServer.start();
		// With the Choreographer paused, frames come only as the looper clock is advanced, 16 ms
		// apart, so animations move forward with each step.
		org.robolectric.shadows.ShadowChoreographer.setPaused(true);
		org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
		newProcess();
	}

	/**
	 * Only these modules have their static fields captured and restored; a module left out keeps
	 * its statics from one test to the next.
	 */
	private static final String[] MODULES = { "main", "home", "home1", "all_d_cod", "top_user", "cick_users", "edit_profile",
			"moshavere", "nazarat", "nazarat_send", "post_matn_user", "send_matn_", "ser", "show_allpost_me", "show_image", "heat_act",
			"ofline_list_by_catagory", "ofline_act_matn", "loding_all", "play_move", "starter", "st", "imagedownloader3" };
	/**
	 * Filled once per JVM, on the first construction, and every later construction restores from
	 * it.
	 */
	private static java.util.LinkedHashMap<java.lang.reflect.Field, Object> initial;

	/**
	 * Each test is a new process: the modules' static fields go back to the values they had when the
	 * first test began (B4A keeps a module's globals in static fields, set once per process).
	 */
	private static void newProcess() {
		try {
			if (initial == null) {
				initial = new java.util.LinkedHashMap<>();
				for (String m : MODULES)
					for (java.lang.reflect.Field f : Class.forName("ir.dalmetia.namazyavaran." + m).getDeclaredFields())
						if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !java.lang.reflect.Modifier.isFinal(f.getModifiers())) {
							f.setAccessible(true);
							initial.put(f, f.get(null));
						}
			}
			for (java.util.Map.Entry<java.lang.reflect.Field, Object> e : initial.entrySet())
				e.getKey().set(null, e.getValue());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// BA's statics are pointed at this test's Application and a main-looper handler, and the
		// starter flag and shared progress dialog are reset for the new process.
		anywheresoftware.b4a.BA.applicationContext = RuntimeEnvironment.getApplication();
		anywheresoftware.b4a.BA.packageName = RuntimeEnvironment.getApplication().getPackageName();
		anywheresoftware.b4a.BA.handler = new android.os.Handler(Looper.getMainLooper());
		anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.started = false;
		anywheresoftware.b4a.Msgbox.progressDialog = null;
	}

	public Activity current() {
		// Null when nothing has been launched.
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/**
	 * The previous top is paused and stopped before the new one is set up, the order used when one
	 * activity covers another.
	 */
	public <T extends Activity> T launch(Class<T> cls, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent);
		if (!stack.isEmpty())
			stack.get(stack.size() - 1).pause().stop();
		stack.add(c);
		c.setup();
		return c.get();
	}

	/** Runs the looper, started activities and services until the condition holds (or 30 s pass: a first test warms the JVM up). */
	public boolean waitFor(BooleanSupplier condition) {
		// The 30000 ms deadline counts from this call. The condition is checked after each step,
		// so one that already holds returns after a single step.
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			step();
			if (condition.getAsBoolean())
				return true;
			if (System.currentTimeMillis() > end)
				return false;
			try {
				// A real sleep between steps gives background threads, such as HTTP calls to the
				// server, time to answer.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Runs everything that is due for about the given time. */
	public void idle(long ms) {
		long end = System.currentTimeMillis() + ms;
		// The condition turns true only after the wall-clock time has passed, so waitFor keeps
		// stepping until then: about one step per 20 ms.
		waitFor(() -> System.currentTimeMillis() > end);
	}

	private void step() {
		// time passes as on a device: delayed posts, timers and animation frames come due
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
		Application app = RuntimeEnvironment.getApplication();
		// All pending service starts are drained each step, in the order they were requested.
		for (Intent s; (s = shadowOf(app).getNextStartedService()) != null;)
			startService(s);
		// Only one started activity is taken per step; any further one waits for the next step.
		Intent next = shadowOf(app).getNextStartedActivity();
		// An intent without a component names no class here, so it is recorded rather than
		// launched.
		if (next != null && next.getComponent() == null)
			outside.add(next);
		else if (next != null) {
			try {
				launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		// activities that finished go away, and the one below comes back
		for (int i = stack.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = stack.get(i);
			if (c.get().isFinishing()) {
				stack.remove(i);
				// one below the top was paused and stopped when the next one came: no second onPause
				(i == stack.size() ? c.pause().stop() : c).destroy();
				// i equals the new size only when the removed one was the top; then, if something
				// is below, that activity is restarted and resumed.
				if (i == stack.size() && i > 0)
					stack.get(i - 1).restart().resume();
			}
		}
	}

	/**
	 * The class comes from the intent's component. A running instance gets onStartCommand again;
	 * otherwise a new one is created, started once, and kept.
	 */
	private void startService(Intent intent) {
		try {
			Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
			for (Service s : services)
				if (s.getClass() == cls) {
					s.onStartCommand(intent, 0, 0);
					return;
				}
			services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 0).get());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	/** The texts a person sees on the current activity, in screen order. */
	public static ArrayList<String> visibleTexts(View root) {
		ArrayList<String> out = new ArrayList<>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, ArrayList<String> out) {
		// A view that is not visible hides its whole subtree, and INVISIBLE and GONE both count as
		// hidden.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// Empty texts are left out, and the order is depth-first: a parent before its children,
		// children by index.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), out);
	}
}
