/*
 * Checks that MeineDaten, reached from the settings button, saves its fields on pause and shows
 * them again when reopened. Two rounds each open the screen, set three fields and drive it through
 * pause, stop and destroy. The table must then hold a single row, and a third screen must show the
 * second round's values and an empty field that was never typed into.
 */
package de.torvinia.mebopinsafe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;

import de.torvinia.sql.MeboDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** My data, opened from Einstellungen and kept in meinedatenTable. */
@RunWith(RobolectricTestRunner.class)
public class MeineDatenTest {

	@Test
	public void fieldsAreStoredWhenLeftAndShownAgain() {
		Einstellungen settings = Robolectric.setupActivity(Einstellungen.class);
		settings.findViewById(R.id.btn_meinedaten).performClick();
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(MeineDaten.class.getName(), started.getComponent().getClassName());

		for (int round = 0; round < 2; round++) {
			// Each round builds a new activity from the same intent, as the settings button would
			// start it.
			ActivityController<MeineDaten> screen = Robolectric.buildActivity(MeineDaten.class, started).setup();
			MeineDaten data = screen.get();
			((EditText) data.findViewById(R.id.edit_name)).setText("Muster" + round);
			((EditText) data.findViewById(R.id.edit_email)).setText("erika@example.org");
			((EditText) data.findViewById(R.id.edit_ort)).setText("Hamburg");
			// pause runs onPause's delete-then-create, so the second round's values replace the
			// first round's.
			screen.pause().stop().destroy();
		}

		MeboDatabase db = new MeboDatabase(RuntimeEnvironment.getApplication());
		db.open();
		Cursor c = db.getEntryMeineDaten();
		// One row after two saves shows that the row is replaced and not appended.
		assertEquals(1, c.getCount());
		c.moveToFirst();
		assertEquals(1, c.getInt(0));
		c.close();
		db.close();

		MeineDaten again = Robolectric.buildActivity(MeineDaten.class, started).setup().get();
		// "Muster1" is from round 1, the last save.
		assertEquals("Muster1", Host.text(again, R.id.edit_name));
		assertEquals("erika@example.org", Host.text(again, R.id.edit_email));
		assertEquals("Hamburg", Host.text(again, R.id.edit_ort));
		// A field left empty is stored and shown as an empty string.
		assertEquals("", Host.text(again, R.id.edit_firma));
	}
}
