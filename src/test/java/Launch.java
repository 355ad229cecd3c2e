/*
 * Robolectric run through app start: it resolves the package's launcher intent, starts that
 * activity, advances the main looper by 2.5 seconds, then starts whatever activity the first one
 * launched, printing each class name.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start: the launcher activity, then what the splash opens. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = start(intent);
		// 2500 ms is past the delay SplashActivityTest pins between 2400 and 2500 ms, so the
		// delayed start has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		start(shadowOf(splash).getNextStartedActivity());
	}

	private static Activity start(Intent intent) throws Exception {
		// The class is loaded by name from the intent's component, and asSubclass fails at once if
		// it is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		System.out.println(type.getSimpleName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}
}
