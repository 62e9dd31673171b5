/*
 * Robolectric tests for the PIN list and the AddPin editor. Helpers start AddPin with PINID "NULL"
 * for a new PIN and answer its name dialog, fill the 52-field grid, save through the memory-aid
 * and save dialogs, and read meboTable back row by row through MeboDatabase. The tests cover
 * naming, icon choice, filling with random digits or characters, reopening and overwriting a
 * stored PIN, and deleting ticked rows, including rows scrolled out of view. Saving always ends on
 * Tabbar with START "1", the list tab.
 */
package de.torvinia.mebopinsafe;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.torvinia.sql.MeboDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Adding, filling, opening and changing, deleting PINs in Meine PINs. */
@RunWith(RobolectricTestRunner.class)
public class PinsTest {

	/** Field i of the grid in the app's order a1, a2, b1, b2 … z2. */
	static EditText field(Activity a, int i) {
		// Two fields per letter: i=0 gives editText_a1, i=1 gives a2, i=9 gives 'a'+4 and 1+1, so
		// e2, and i=51 gives z2.
		String name = "editText_" + (char) ('a' + i / 2) + (1 + i % 2);
		// The id is looked up by name, so the test needs no table of 52 id constants.
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	static List<String> fields(Activity a) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < 52; i++) {
			values.add(field(a, i).getText().toString());
		}
		return values;
	}

	static AddPin newPin(String name) {
		// The string "NULL", not a null extra, marks a new PIN; the name dialog opens at once.
		AddPin add = Host.start(AddPin.class, new Intent().putExtra("PINID", "NULL"));
		Host.answer(name, BUTTON_POSITIVE);
		return add;
	}

	/** Stores a PIN through AddPin's own save path; the icon dialog is cancelled. */
	static void savePin(String name, String aid, String... values) {
		AddPin add = newPin(name);
		// The memory-aid button opens a dialog with a text field; savePin types the aid there.
		add.findViewById(R.id.btn_merkhilfe).performClick();
		Host.answer(aid, BUTTON_POSITIVE);
		for (int i = 0; i < values.length; i++) {
			field(add, i).setText(values[i]);
		}
		add.findViewById(R.id.btn_speichern).performClick();
		// After saving, a dialog offers the icon choice; the negative button skips it, and the
		// icon is stored as "nu".
		Host.answer(null, BUTTON_NEGATIVE);
	}

	/** Rows of meboTable as name, aid, icon, a1 … z2. */
	static List<List<String>> rows() {
		MeboDatabase db = new MeboDatabase(RuntimeEnvironment.getApplication());
		db.open();
		List<List<String>> rows = new ArrayList<List<String>>();
		// getEntry yields one row per PIN; column 0 of each row is used as the key for
		// getEntryAddPin.
		Cursor ids = db.getEntry();
		while (ids.moveToNext()) {
			Cursor c = db.getEntryAddPin(ids.getString(0));
			c.moveToFirst();
			List<String> row = new ArrayList<String>();
			// Column 0 is skipped, so each list starts with name, aid and icon, followed by the 52
			// fields.
			for (int i = 1; i < c.getColumnCount(); i++) {
				row.add(c.getString(i));
			}
			rows.add(row);
		}
		db.close();
		return rows;
	}

	static MeinePins meinePins() {
		// tid2 is the Meine PINs tab.
		return Host.start(MeinePins.class, Host.tabContent(Host.tabbar("1"), "tid2"));
	}

	static int iconOf(ImageView image) {
		// The shadow reports the drawable resource that the ImageView was given.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void addedPinIsStoredAndListedWithItsIcon() {
		MeinePins pins = meinePins();
		pins.findViewById(R.id.imgbtn_plus).performClick();
		Intent addIntent = shadowOf(pins).getNextStartedActivity();
		assertEquals("NULL", addIntent.getStringExtra("PINID"));
		AddPin add = Host.start(AddPin.class, addIntent);

		AlertDialog askName = Host.dialog();
		// An empty name is refused: a new name dialog replaces the first one and is showing.
		Host.answer("", BUTTON_POSITIVE);
		assertNotSame(askName, Host.dialog());
		assertTrue(Host.dialog().isShowing());
		Host.answer("Bankkarte", BUTTON_POSITIVE);
		assertEquals("Bankkarte", Host.text(add, R.id.header_title));
		String[] grid = new String[52];
		for (int i = 0; i < 52; i++) {
			// i % 26 runs A to Z twice: i=0 gives A, i=25 gives Z, i=26 gives A again.
			grid[i] = String.valueOf((char) ('A' + i % 26));
			field(add, i).setText(grid[i]);
		}
		add.findViewById(R.id.btn_merkhilfe).performClick();
		Host.answer("Geburtstag", BUTTON_POSITIVE);

		add.findViewById(R.id.btn_speichern).performClick();
		// The positive answer starts Iconauswahl for a result instead of saving with "nu".
		Host.answer(null, BUTTON_POSITIVE);
		IntentForResult choose = shadowOf(add).getNextStartedActivityForResult();
		Iconauswahl icons = Host.start(Iconauswahl.class, choose.intent);
		icons.findViewById(R.id.btn_bank01).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(icons).getResultCode());
		// The icon screen's result is handed back to AddPin by the test, as the system would
		// deliver it.
		shadowOf(add).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(icons).getResultIntent());

		List<String> expected = new ArrayList<String>(Arrays.asList("Bankkarte", "Geburtstag", "bank01"));
		expected.addAll(Arrays.asList(grid));
		assertEquals(Arrays.asList(expected), rows());
		// Only after the result does AddPin store the row and return to the list tab.
		Intent back = shadowOf(add).getNextStartedActivity();
		assertEquals(Tabbar.class.getName(), back.getComponent().getClassName());
		assertEquals("1", back.getStringExtra("START"));

		ListView list = meinePins().getListView();
		assertEquals(1, list.getCount());
		assertEquals("Bankkarte", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_entry_text)).getText());
		assertEquals(R.drawable.bank01, iconOf(list.getChildAt(0).findViewById(R.id.list_item_entry_image)));

		MeboDatabase db = new MeboDatabase(RuntimeEnvironment.getApplication());
		db.open();
		Cursor first = db.getCursorEntries();
		// getCursorEntries' first row is the new PIN, found through the KEY_MEBO_NAME column.
		assertTrue(first.moveToFirst());
		assertEquals("Bankkarte", first.getString(first.getColumnIndexOrThrow(MeboDatabase.KEY_MEBO_NAME)));
		first.close();
		db.close();
	}

	@Test
	public void cancelledNameStoresNothingAndCancelledIconStoresNu() {
		AddPin add = Host.start(AddPin.class, new Intent().putExtra("PINID", "NULL"));
		// Cancelling the name dialog leaves AddPin for the list tab and stores nothing.
		Host.answer(null, BUTTON_NEGATIVE);
		Intent back = shadowOf(add).getNextStartedActivity();
		assertEquals(Tabbar.class.getName(), back.getComponent().getClassName());
		assertEquals("1", back.getStringExtra("START"));
		assertTrue(add.isFinishing());
		assertTrue(rows().isEmpty());

		savePin("Tablet", "", "4", "2");
		// An empty aid stays "", the skipped icon is "nu", and the fields a1 and a2 hold 4 and 2
		// while b1, never set, is "".
		assertEquals(Arrays.asList("Tablet", "", "nu", "4", "2", ""), rows().get(0).subList(0, 6));
	}

	@Test
	public void fillAroundSingleDigitsUsesDigitsOnly() {
		AddPin add = newPin("Karte");
		List<String> digits = Arrays.asList(add.getResources().getStringArray(R.array.arrayInt));
		// Clearing the grid disables saving until the grid is filled again.
		add.findViewById(R.id.btn_loeschen).performClick();
		assertFalse(add.findViewById(R.id.btn_speichern).isEnabled());
		field(add, 9).setText("7");
		// With only a digit typed, filling takes values from arrayInt alone and keeps the typed 7
		// in place.
		add.findViewById(R.id.btn_fuellen).performClick();
		for (String value : fields(add)) {
			assertTrue(value, digits.contains(value));
		}
		assertEquals("7", field(add, 9).getText().toString());
		assertTrue(add.findViewById(R.id.btn_speichern).isEnabled());
	}

	@Test
	public void fillWithALetterKeepsTypedFieldsAndMixesCharacters() {
		AddPin add = newPin("Router");
		// A typed letter switches filling to characters as well; the typed fields are kept.
		field(add, 4).setText("X");
		field(add, 7).setText("5");
		add.findViewById(R.id.btn_fuellen).performClick();
		List<String> values = fields(add);
		assertEquals("X", values.get(4));
		assertEquals("5", values.get(7));
		List<String> allowed = new ArrayList<String>(Arrays.asList(add.getResources().getStringArray(R.array.arrayChar)));
		allowed.addAll(Arrays.asList(add.getResources().getStringArray(R.array.arrayInt)));
		int letters = 0;
		for (String value : values) {
			assertTrue(value, allowed.contains(value));
			if (Character.isLetter(value.charAt(0))) {
				letters++;
			}
		}
		// More than one letter means letters were generated, and not just the typed X kept.
		assertTrue(letters > 1);
	}

	@Test
	public void storedPinOpensWithItsValuesAndIsReplacedOnSave() {
		String[] grid = new String[52];
		for (int i = 0; i < 52; i++) {
			// i % 10 gives c1, which is i=4, the value "4", and z2, which is i=51, the value "1".
			grid[i] = String.valueOf(i % 10);
		}
		savePin("Alarmanlage", "Hausnummer", grid);
		MeinePins pins = meinePins();
		ListView list = pins.getListView();
		shadowOf(list).performItemClick(0);
		AddPin open = Host.next(pins, AddPin.class);

		assertEquals("Alarmanlage", Host.text(open, R.id.header_title));
		assertEquals(Arrays.asList(grid), fields(open));
		assertEquals("4", Host.text(open, R.id.editText_c1));
		assertEquals("1", Host.text(open, R.id.editText_z2));
		// Filling is disabled for a stored PIN, so its values cannot be replaced at random.
		assertFalse(open.findViewById(R.id.btn_fuellen).isEnabled());
		open.findViewById(R.id.btn_merkhilfe).performClick();
		// The stored aid comes back as the dialog's message.
		assertEquals("Hausnummer", shadowOf(Host.dialog()).getMessage().toString());
		Host.answer(null, BUTTON_NEGATIVE);

		field(open, 0).setText("9");
		open.findViewById(R.id.btn_speichern).performClick();
		Host.answer(null, BUTTON_NEGATIVE);
		List<List<String>> rows = rows();
		// Saving an opened PIN overwrites its row: still one row, with a1 changed to "9" and a2
		// still "1".
		assertEquals(1, rows.size());
		assertEquals("Alarmanlage", rows.get(0).get(0));
		assertEquals("9", rows.get(0).get(3));
		assertEquals("1", rows.get(0).get(4));
	}

	@Test
	public void deleteButtonShowsCheckboxesThenDeletesCheckedRows() {
		savePin("Eins", "", "1");
		savePin("Zwei", "", "2");
		savePin("Drei", "", "3");
		MeinePins pins = meinePins();
		ListView list = pins.getListView();

		// The first press of the delete button switches the rows to checkboxes; idle lets the
		// layout pass run so the rows exist.
		pins.findViewById(R.id.imgbtn_delete).performClick();
		Host.idle();
		assertEquals(3, list.getChildCount());
		((CheckBox) list.getChildAt(0).findViewById(R.id.list_item_delete_chkDelete)).setChecked(true);
		((CheckBox) list.getChildAt(2).findViewById(R.id.list_item_delete_chkDelete)).setChecked(true);
		// The second press deletes the ticked rows and switches the list back to rows without
		// checkboxes.
		pins.findViewById(R.id.imgbtn_delete).performClick();
		Host.idle();

		assertEquals(1, rows().size());
		assertEquals("Zwei", rows().get(0).get(0));
		assertEquals(1, list.getCount());
		assertNull(list.getChildAt(0).findViewById(R.id.list_item_delete_chkDelete));
		assertEquals("Zwei", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_entry_text)).getText());
	}

	static CheckBox checkbox(ListView list, int position) {
		// A ListView has children only for visible rows, so the child index is the position minus
		// the first visible position: with first visible 5, position 14 is child 9.
		return list.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.list_item_delete_chkDelete);
	}

	@Test
	public void ticksOnRowsScrolledAwayStayAndDeleteTheirOwnPins() {
		List<String> kept = new ArrayList<String>();
		for (int i = 1; i <= 15; i++) {
			savePin("Pin " + i, "", "1");
			kept.add("Pin " + i);
		}
		MeinePins pins = meinePins();
		ListView list = pins.getListView();
		pins.findViewById(R.id.imgbtn_delete).performClick();
		Host.idle();
		// Fewer than 15 children means that rows are recycled while scrolling.
		assertTrue(list.getChildCount() < 15);
		checkbox(list, 1).setChecked(true);
		list.setSelection(14);
		Host.idle();
		checkbox(list, 14).setChecked(true);
		list.setSelection(0);
		Host.idle();
		// After scrolling back, the tick stays on position 1 and position 0 is still unticked, so
		// ticks follow positions and not recycled views.
		assertTrue(checkbox(list, 1).isChecked());
		assertFalse(checkbox(list, 0).isChecked());

		pins.findViewById(R.id.imgbtn_delete).performClick();
		// Positions 1 and 14 hold "Pin 2" and "Pin 15", in the order they were saved.
		kept.remove("Pin 2");
		kept.remove("Pin 15");
		List<String> names = new ArrayList<String>();
		for (List<String> row : rows()) {
			names.add(row.get(0));
		}
		assertEquals(kept, names);
	}
}
