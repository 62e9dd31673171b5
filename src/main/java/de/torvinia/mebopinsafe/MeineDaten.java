/*
 * Shows the one stored row of personal data in ten edit fields and writes it back each time the
 * screen pauses. onCreate reads getEntryMeineDaten's cursor and copies columns 1 to 10 into the
 * fields in FELDER order. onPause reads the same fields in the same order and replaces the stored
 * row by deleting it and creating a new one. FELDER's order therefore has to match the table's
 * columns for both the read and the write.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import de.torvinia.sql.MeboDatabase;

public class MeineDaten extends Activity 
{
	// In the column order of meinedatenTable and createEntryMeineDaten: name … ort
	private static final int[] FELDER = { R.id.edit_name, R.id.edit_vorname, R.id.edit_firma,
			R.id.edit_email, R.id.edit_mobil, R.id.edit_privat, R.id.edit_homepage,
			R.id.edit_strasse, R.id.edit_plz, R.id.edit_ort };

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meinedaten);

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Meine Daten");

		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		// The header shared with other screens has add and delete buttons; this screen hides both.
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);

		MeboDatabase info = new MeboDatabase(this);
		info.open();
		Cursor c = info.getEntryMeineDaten();
		// Column 0 is the id, columns 1–10 are the ten fields
		if (c.moveToFirst())
		{
			// With no stored row, moveToFirst is false and the fields stay as the layout inflated
			// them.
			for (int i = 0; i < FELDER.length; i++)
			{
				((EditText)findViewById(FELDER[i])).setText(c.getString(i + 1));
			}
		}
		c.close();
		info.close();
	}

	@Override
	protected void onPause() 
	{
		super.onPause();

		String[] daten = new String[FELDER.length];
		for (int i = 0; i < FELDER.length; i++)
		{
			daten[i] = ((EditText)findViewById(FELDER[i])).getText().toString();
		}

		MeboDatabase entry = new MeboDatabase(this);
		entry.open();
		// Deleting before creating keeps the table at one row; without it each pause would add
		// another row, and MeineDatenTest counts exactly one.
		entry.deleteEntryMeineDaten();
		entry.createEntryMeineDaten(daten[0], daten[1], daten[2], daten[3], daten[4],
				daten[5], daten[6], daten[7], daten[8], daten[9]);
		entry.close();
	}
}
