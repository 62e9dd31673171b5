package de.torvinia.mebopinsafe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Does for the tests what the Android host does for the app: starts tab contents and started activities, answers dialogs. */
final class Host {
	private Host() {
	}

	static Tabbar tabbar(String start) {
		return Robolectric.buildActivity(Tabbar.class, new Intent().putExtra("START", start)).setup().get();
	}

	/** Tabbar's own TabHost (Robolectric's TabActivity.getTabHost() hands out another one). */
	static TabHost tabHost(Tabbar tabbar) {
		return tabbar.findViewById(android.R.id.tabhost);
	}

	/** The content intent of the tab with this tag (tid1 … tid4), as TabHost would start it. */
	static Intent tabContent(Tabbar tabbar, String tag) {
		return shadowOf(shadowOf(tabHost(tabbar)).getSpecByTag(tag)).getContentAsIntent();
	}

	static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Starts the activity that `from` started last, after checking its class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Types into the dialog's text field, if it has one, and presses one of its buttons. */
	static void answer(String text, int button) {
		AlertDialog dialog = dialog();
		if (text != null) {
			((EditText) shadowOf(dialog).getView()).setText(text);
		}
		dialog.getButton(button).performClick();
		idle();
	}

	/** Lets the main looper run what is posted to it, the next layout pass included. */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
