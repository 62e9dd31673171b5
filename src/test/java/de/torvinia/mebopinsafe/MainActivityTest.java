/*
 * Tests unlocking on the launcher screen. writeFile puts a value into the app's private files
 * before launch, and launch resolves the package's launcher intent, checks that it targets
 * MainActivity and builds the activity through setup. type appends digits one at a time so that
 * the field's listener sees each keystroke. The tests check that four digits always clear the
 * field, and that Tabbar with START "0" is started only when they match the expected code: the
 * default 1234 or a stored one.
 */
package de.torvinia.mebopinsafe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/** Unlocking with the master code, from the manifest's launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static void writeFile(String name, String text) throws Exception {
		// Mode 0 is MODE_PRIVATE, so an existing file is overwritten and not appended to.
		FileOutputStream fos = RuntimeEnvironment.getApplication().openFileOutput(name, 0);
		fos.write(text.getBytes());
		fos.close();
	}

	/** Types the digits one by one, as the keyboard does. */
	static void type(EditText edit, String digits) {
		for (char c : digits.toCharArray()) {
			edit.append(String.valueOf(c));
		}
	}

	static MainActivity launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("de.torvinia.mebopinsafe");
		assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
	}

	static void assertStartsTabbar(Intent started) {
		assertEquals(Tabbar.class.getName(), started.getComponent().getClassName());
		// START "0" asks Tabbar for its first tab, the guide.
		assertEquals("0", started.getStringExtra("START"));
	}

	@Test
	public void defaultCodeUnlocksAndWrongCodeOnlyClears() {
		MainActivity main = launch();
		assertEquals(main.getString(R.string.mastercode_1234), Host.text(main, R.id.txt_mastercode));
		EditText edit = main.findViewById(R.id.edit_mastercode);

		// A wrong four-digit code also empties the field, but starts nothing.
		type(edit, "1235");
		assertEquals("", edit.getText().toString());
		assertNull(shadowOf(main).getNextStartedActivity());

		type(edit, "1234");
		assertEquals("", edit.getText().toString());
		assertStartsTabbar(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void storedCodeReplacesDefault() throws Exception {
		writeFile("mastercode", "4711");
		MainActivity main = launch();
		// Once a code is stored, the prompt changes from the hint for the default code to the
		// plain prompt.
		assertEquals(main.getString(R.string.mastercode), Host.text(main, R.id.txt_mastercode));
		EditText edit = main.findViewById(R.id.edit_mastercode);

		type(edit, "1234");
		assertNull(shadowOf(main).getNextStartedActivity());
		type(edit, "4711");
		assertStartsTabbar(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void switchedOffCodeOpensTabbarAtOnce() throws Exception {
		writeFile("eingabeMastercode", "false");
		MainActivity main = launch();
		assertStartsTabbar(shadowOf(main).getNextStartedActivity());
		// When the code switch is off, the lock screen finishes itself right after starting
		// Tabbar.
		assertTrue(main.isFinishing());
	}

	/** Empty master code, code switch and guide files read as unset, in every screen that reads them. */
	@Test
	public void emptyStoredFilesReadAsUnset() throws Exception {
		writeFile("mastercode", "");
		writeFile("eingabeMastercode", "");
		writeFile("anleitung", "");
		MainActivity main = launch();
		// An empty mastercode file counts as no code, so the default-code hint is shown and 1234
		// unlocks.
		assertEquals(main.getString(R.string.mastercode_1234), Host.text(main, R.id.txt_mastercode));
		type((EditText) main.findViewById(R.id.edit_mastercode), "1234");
		assertStartsTabbar(shadowOf(main).getNextStartedActivity());
		// An empty anleitung file leaves the guide as start tab 0.
		assertEquals(0, Host.tabHost(Host.tabbar("0")).getCurrentTab());
		Einstellungen settings = EinstellungenTest.einstellungen();
		assertTrue(EinstellungenTest.toggle(settings, R.id.tgl_mastercodeeingabe).isChecked());
		assertTrue(EinstellungenTest.toggle(settings, R.id.tgl_anleitung).isChecked());
	}
}
