/*
 * Robolectric tests for the settings screen: two toggles that store "true" or "false" in private
 * app files, and the master-code change. readFile reads such a file back, and einstellungen starts
 * Einstellungen with the intent that Tabbar's tid3 tab would start. The toggle test flips both
 * switches, checks the files and their effect on the launch and the start tab, then reopens the
 * screen to see the stored state. The code test enters a new code twice, then unlocks the launcher
 * with it.
 */
package de.torvinia.mebopinsafe;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;

/** The settings toggles and the change of the master code. */
@RunWith(RobolectricTestRunner.class)
public class EinstellungenTest {

	static String readFile(String name) throws Exception {
		FileInputStream in = RuntimeEnvironment.getApplication().openFileInput(name);
		// The file holds only the word written by the toggle, so the whole content is compared.
		String text = new String(in.readAllBytes());
		in.close();
		return text;
	}

	static Einstellungen einstellungen() {
		// tid3 is the settings tab, as TabsTest checks.
		return Host.start(Einstellungen.class, Host.tabContent(Host.tabbar("1"), "tid3"));
	}

	static ToggleButton toggle(Einstellungen settings, int id) {
		return settings.findViewById(id);
	}

	@Test
	public void togglesStoreTheirStateAndChangeTheStart() throws Exception {
		Einstellungen settings = einstellungen();
		assertTrue(toggle(settings, R.id.tgl_mastercodeeingabe).isChecked());
		assertTrue(toggle(settings, R.id.tgl_anleitung).isChecked());

		toggle(settings, R.id.tgl_mastercodeeingabe).performClick();
		assertEquals("false", readFile("eingabeMastercode"));
		// With the code switch off, launching goes straight to Tabbar with START "0", without the
		// lock screen.
		MainActivityTest.assertStartsTabbar(shadowOf(MainActivityTest.launch()).getNextStartedActivity());

		toggle(settings, R.id.tgl_anleitung).performClick();
		assertEquals("false", readFile("anleitung"));
		// With the guide switched off, a Tabbar asked to start at "0" opens tab 1 instead.
		assertEquals(1, Host.tabHost(Host.tabbar("0")).getCurrentTab());

		// A fresh activity reads the files again, so unchecked toggles prove the state was stored
		// and not only held in the views.
		Einstellungen again = einstellungen();
		assertFalse(toggle(again, R.id.tgl_mastercodeeingabe).isChecked());
		assertFalse(toggle(again, R.id.tgl_anleitung).isChecked());
		toggle(again, R.id.tgl_anleitung).performClick();
		assertEquals("true", readFile("anleitung"));
	}

	static void type(MasterCodeAendern screen, String code) {
		MainActivityTest.type((EditText) screen.findViewById(R.id.edit_mastercodeaendern), code);
	}

	@Test
	public void newCodeIsTypedTwiceAndThenUnlocks() {
		Einstellungen settings = einstellungen();
		settings.findViewById(R.id.btn_mastercodeaendern).performClick();
		MasterCodeAendern change = Host.next(settings, MasterCodeAendern.class);
		String prompt = change.getString(R.string.mastercode_aendern_1);
		assertEquals(prompt, Host.text(change, R.id.txt_mastercodeaendern));

		type(change, "2468");
		assertEquals(change.getString(R.string.mastercode_aendern_2), Host.text(change, R.id.txt_mastercodeaendern));
		// A second entry that differs from the first goes back to the first prompt and writes no
		// mastercode file.
		type(change, "1357");
		assertEquals(prompt, Host.text(change, R.id.txt_mastercodeaendern));
		assertFalse(new File(change.getFilesDir(), "mastercode").exists());

		type(change, "2468");
		type(change, "2468");
		assertEquals(change.getString(R.string.mastercode_aendern_bestaetigung),
				shadowOf(Host.dialog()).getMessage().toString());
		// Either answer to the confirmation dialog finishes the screen; the new code is already in
		// force, since 1234 no longer unlocks and 2468 does.
		Host.answer(null, BUTTON_NEGATIVE);
		assertTrue(change.isFinishing());

		MainActivity main = MainActivityTest.launch();
		EditText edit = main.findViewById(R.id.edit_mastercode);
		MainActivityTest.type(edit, "1234");
		assertNull(shadowOf(main).getNextStartedActivity());
		MainActivityTest.type(edit, "2468");
		MainActivityTest.assertStartsTabbar(shadowOf(main).getNextStartedActivity());
	}
}
