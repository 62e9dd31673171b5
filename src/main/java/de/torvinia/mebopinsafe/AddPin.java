/*
 * Lets the user create or edit one PIN record, made of a name, a Merkhilfe text, an icon key and
 * the text of 52 boxes, stored through MeboDatabase. onCreate reads the PINID extra. The string
 * "NULL" starts a new record with a name dialog, and any other value loads that row via
 * insertexistdata. Saving runs inserticon, then either the Iconauswahl result or the dialog's
 * cancel button, then saveEntry. saveEntry deletes the loaded row first when mustDelete is set,
 * then inserts a fresh row. Back, the name dialog's cancel button and every save end in endAddPin.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import de.torvinia.pdfcreate.createPDF;
import de.torvinia.sql.MeboDatabase;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Random;

public class AddPin extends Activity{
	
	/**
	 * Value pools loaded from resources in onCreate. fill draws uniformly from arrayChar and
	 * fillnum from arrayInt.
	 */
	private String[] arrayChar;
	private String[] arrayInt;
	/**
	 * Set by insertexistdata, by the Iconauswahl result, to "nu" when icon choice is cancelled,
	 * and to "" by btn_loeschen.
	 */
	private String pin_icon;
	private String pin_name;
	private String pin_merkhilfe;
	/**
	 * Chooses whether btn_merkhilfe opens the edit dialog (true) or the read-only dialog (false).
	 */
	private Boolean isNeu;
	private Bundle extras;
	/**
	 * One static generator shared by every random draw in fill, fillnum and fillrestofedittext.
	 */
	private static final Random rgenerator = new Random();
	/**
	 * Set to true once an existing PIN is loaded, so that saveEntry removes the old row before
	 * inserting the new one. It is cleared right after that delete.
	 */
	private Boolean mustDelete;
	/**
	 * Reset in onCreate and incremented by fill each time it draws one of the strings "0" to "9".
	 */
	int zaehlernummern;
	/**
	 * Request code that onActivityResult uses to recognise the Iconauswahl result.
	 */
	private static final int ICONAUSWAHL_BEFRAGEN = 1000;

	
	/**
	 * Boxes are ordered a1, a2, b1, b2 … z2, so letter k (with a=0) owns indices 2k and 2k+1. For
	 * example, index 5 is c2. saveEntry's argument order and insertexistdata's cursor columns
	 * depend on this order.
	 */
	EditText[] miBox = new EditText[52];
	/**
	 * Holds the PINID of the loaded record, or the sentinel string "NULL" for a new one.
	 */
	String myNum;
	
	@Override
	public void onBackPressed() {
		// endAddPin has already started Tabbar and called finish before the default back handling
		// runs.
		endAddPin();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
				setContentView(R.layout.addpin);
				zaehlernummern = 0;
				mustDelete = false;
				// The header's delete button is given a different icon here and acts as the PDF
				// trigger in addNewPin. The plus button is hidden.
				ImageButton btnDelPin = (ImageButton) findViewById(R.id.imgbtn_delete);	
				btnDelPin.setImageResource(android.R.drawable.ic_menu_set_as);
				ImageButton btnAddPin = (ImageButton) findViewById(R.id.imgbtn_plus);
				btnAddPin.setVisibility(View.INVISIBLE);
				TextView headertext = (TextView) findViewById(R.id.header_title);
				headertext.setText("");
		//VARIABLEN FÜLLEN
				Log.e("ADDPIN", "Nummer 1");
				Resources res = getResources();
				arrayChar = res.getStringArray(R.array.arrayChar);
				arrayInt = res.getStringArray(R.array.arrayInt);
				Log.e("ADDPIN", "Nummer 2");
				// The binding order below fixes the index layout that saveEntry and
				// insertexistdata both rely on.
				miBox[0] = (EditText) findViewById(R.id.editText_a1);
				miBox[1] = (EditText) findViewById(R.id.editText_a2);
				miBox[2] = (EditText) findViewById(R.id.editText_b1);
				miBox[3] = (EditText) findViewById(R.id.editText_b2);
				miBox[4] = (EditText) findViewById(R.id.editText_c1);
				miBox[5] = (EditText) findViewById(R.id.editText_c2);
				miBox[6] = (EditText) findViewById(R.id.editText_d1);
				miBox[7] = (EditText) findViewById(R.id.editText_d2);
				miBox[8] = (EditText) findViewById(R.id.editText_e1);
				miBox[9] = (EditText) findViewById(R.id.editText_e2);
				miBox[10] = (EditText) findViewById(R.id.editText_f1);
				miBox[11] = (EditText) findViewById(R.id.editText_f2);
				miBox[12] = (EditText) findViewById(R.id.editText_g1);
				miBox[13] = (EditText) findViewById(R.id.editText_g2);
				miBox[14] = (EditText) findViewById(R.id.editText_h1);
				miBox[15] = (EditText) findViewById(R.id.editText_h2);
				miBox[16] = (EditText) findViewById(R.id.editText_i1);
				miBox[17] = (EditText) findViewById(R.id.editText_i2);
				miBox[18] = (EditText) findViewById(R.id.editText_j1);
				miBox[19] = (EditText) findViewById(R.id.editText_j2);
				miBox[20] = (EditText) findViewById(R.id.editText_k1);
				miBox[21] = (EditText) findViewById(R.id.editText_k2);
				miBox[22] = (EditText) findViewById(R.id.editText_l1);
				miBox[23] = (EditText) findViewById(R.id.editText_l2);
				miBox[24] = (EditText) findViewById(R.id.editText_m1);
				miBox[25] = (EditText) findViewById(R.id.editText_m2);
				miBox[26] = (EditText) findViewById(R.id.editText_n1);
				miBox[27] = (EditText) findViewById(R.id.editText_n2);
				miBox[28] = (EditText) findViewById(R.id.editText_o1);
				miBox[29] = (EditText) findViewById(R.id.editText_o2);
				miBox[30] = (EditText) findViewById(R.id.editText_p1);
				miBox[31] = (EditText) findViewById(R.id.editText_p2);
				miBox[32] = (EditText) findViewById(R.id.editText_q1);
				miBox[33] = (EditText) findViewById(R.id.editText_q2);
				miBox[34] = (EditText) findViewById(R.id.editText_r1);
				miBox[35] = (EditText) findViewById(R.id.editText_r2);
				miBox[36] = (EditText) findViewById(R.id.editText_s1);
				miBox[37] = (EditText) findViewById(R.id.editText_s2);
				miBox[38] = (EditText) findViewById(R.id.editText_t1);
				miBox[39] = (EditText) findViewById(R.id.editText_t2);
				miBox[40] = (EditText) findViewById(R.id.editText_u1);
				miBox[41] = (EditText) findViewById(R.id.editText_u2);
				miBox[42] = (EditText) findViewById(R.id.editText_v1);
				miBox[43] = (EditText) findViewById(R.id.editText_v2);
				miBox[44] = (EditText) findViewById(R.id.editText_w1);
				miBox[45] = (EditText) findViewById(R.id.editText_w2);
				miBox[46] = (EditText) findViewById(R.id.editText_x1);
				miBox[47] = (EditText) findViewById(R.id.editText_x2);
				miBox[48] = (EditText) findViewById(R.id.editText_y1);
				miBox[49] = (EditText) findViewById(R.id.editText_y2);
				miBox[50] = (EditText) findViewById(R.id.editText_z1);
				miBox[51] = (EditText) findViewById(R.id.editText_z2);
		//INSERT IMPEXISTDATA
				
				extras = getIntent().getExtras();
				// Compared against "NULL" in several places. An extra whose PINID is the string
				// "NULL" is treated as a new PIN.
				myNum = "NULL";
				try {
					myNum = extras.getString("PINID");
				} catch (NumberFormatException e) {
				}
				if (myNum.equals("NULL")){
					isNeu = true;
					pin_merkhilfe = "";
					// The name dialog is required before saving, because pin_name is only set
					// there for new PINs.
					openAlertForName();
				}
				else {
					isNeu = false;
					mustDelete = true;
					// The fill button stays disabled for a loaded PIN until btn_loeschen
					// re-enables it.
					Button btn = (Button)findViewById(R.id.btn_fuellen);
					btn.setEnabled(false);
					btn.setClickable(false);
					insertexistdata(myNum);
					InputMethodManager imm = (InputMethodManager)getSystemService(
						      INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(miBox[0].getWindowToken(), 0);
					
				}
				
				Log.e("ADDPIN", "Nummer 3");
					
	}

		
	/*
	 * ALERT
	 * PIN BEZEICHNUNG EINGEBEN
	 */	
	private void openAlertForName(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		   alert.setTitle("MEBO PIN Safe");
		   alert.setMessage("Bitte tragen Sie hier die Bezeichnung der PIN ein.");
		   
		   
		   // Set an EditText view to get user input 
		   final EditText input = new EditText(this);
		   alert.setView(input);
		   input.requestFocus();
	        // The keyboard is requested 200 ms after posting to the input view, instead of right
	        // away.
	        input.postDelayed(new Runnable() {

	            @Override
	            public void run() {
	            	InputMethodManager keyboard = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            		keyboard.showSoftInput(input, 0);
	            }
	        }, 200);

		   alert.setPositiveButton("Speichern", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int whichButton) {
		   pin_name = input.getText().toString();
		   // A blank name reopens this same dialog, so the only way past it without a name is
		   // cancel, which leaves the activity.
		   if(input.getText().toString().equals("")) {
			   openAlertForName();
			   
		   }
		   else{
		   
			   		InputMethodManager imm = (InputMethodManager)getSystemService(
			   		      INPUT_METHOD_SERVICE);
			   		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
		   			TextView headertext = (TextView) findViewById(R.id.header_title);
		   			headertext.setText(pin_name);
		   		 }
		   }
		   
		   });

		   alert.setNegativeButton("Abbrechen",
		     new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int whichButton) {
			   endAddPin();
		   }
		   });
		   
		   alert.show();
	}
	
	private void endAddPin() {
		Intent i = new Intent(AddPin.this, Tabbar.class);
		// Tabbar receives START set to "1", and finish removes this activity from the back stack.
		i.putExtra("START", "1");
		startActivity(i);
		finish();
	}

/*
 * PDF ERSTELLEN	
 */
	public void addNewPin(View v) {
		
		switch (v.getId()) {         
	 
	      
				case R.id.imgbtn_delete:
					// For a PIN that has not been saved, myNum is still "NULL", so the header
					// button does nothing.
					if(!myNum.equals("NULL")){
						Intent i = new Intent(AddPin.this, createPDF.class);
						i.putExtra("PINID", myNum);
						startActivity(i);
					}
					break;
							
			    default:
			    	break;
		}
	
	}
	
	
	
	public void clickonbtn(View v) {
		switch (v.getId()) {
		
		case R.id.btn_merkhilfe:
			if(isNeu)
				setmerkhilfe();
			else
				showmerkhilfe();
			break;
		case R.id.btn_speichern:
			inserticon();
			break;
		case R.id.btn_fuellen:
			fillrestofedittext();
			break;
		// Clears fields and Merkhilfe and switches to new-PIN behaviour. myNum, pin_name and
		// mustDelete are kept, so a later save still replaces the loaded row under the same name.
		case R.id.btn_loeschen:
			isNeu = true;
			pin_merkhilfe = "";
			pin_icon = "";
			Button btn = (Button)findViewById(R.id.btn_fuellen);
			btn.setEnabled(true);
			btn.setClickable(true);
			deleteallfields();
			break;

		default:
			break;
		}
	}
	
	/*
	 * ALERT
	 * MERKHILFE ANZEIGEN
	 */
	
	private void showmerkhilfe(){
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
				alert.setTitle("Ihre Merkhilfe");
				alert.setMessage(pin_merkhilfe);
						   
				alert.setNegativeButton("Abbrechen",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton){
					}
				});
				   
				alert.show();
	}	
	
	/*
	 * ALERT
	 * MERKHILFE ERFASSEN
	 */
	
	private void setmerkhilfe(){
				AlertDialog.Builder alert = new AlertDialog.Builder(this);
		
				alert.setTitle("MEBO PIN Safe");
				alert.setMessage("Bitte tragen Sie hier Ihre Merkhilfe ein.");
				   
				   
				// Set an EditText view to get user input 
				final EditText input = new EditText(this);		   
				alert.setView(input);
				input.requestFocus();
				input.postDelayed(new Runnable() {

					@Override
					public void run() {

						InputMethodManager keyboard = (InputMethodManager)
							    getSystemService(Context.INPUT_METHOD_SERVICE);
						keyboard.showSoftInput(input, 0);
					}
				}, 200);
				
				// The dialog always starts empty, so saving from it replaces any earlier Merkhilfe
				// instead of editing it.
				input.setText("");
				
				alert.setView(input);
						   
				alert.setPositiveButton("Speichern", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						pin_merkhilfe = input.getText().toString();
						InputMethodManager imm = (InputMethodManager)getSystemService(
						   		      INPUT_METHOD_SERVICE);
						   		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
					}		   
				});
						   
				alert.setNegativeButton("Abbrechen",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton){
						// Cancel clears the Merkhilfe to "" rather than keeping the previous text.
						pin_merkhilfe = "";
						InputMethodManager imm = (InputMethodManager)getSystemService(
						   		      INPUT_METHOD_SERVICE);
						   		imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
					}
				});
				   
				alert.show();
	}

	/*
	 * ALERT
	 * ICON AUSWÄHLEN
	 */
	private void inserticon(){
		AlertDialog.Builder alert = new AlertDialog.Builder(this);

		   alert.setTitle("Icon");
		   alert.setMessage("Wählen Sie ein Icon für Ihre PIN aus.");
		   // Choosing an icon defers saving until onActivityResult. Cancel saves at once with the
		   // icon key "nu".
		   alert.setPositiveButton("Auswählen", new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int whichButton) {
			   openiconlist();
		   }
		  
		   });

		   alert.setNegativeButton("Abbrechen",
		     new DialogInterface.OnClickListener() {
		   public void onClick(DialogInterface dialog, int whichButton) {
			   pin_icon = "nu";
			   saveEntry();
		   }
		   });
		   
		   alert.show();
	}

	private void openiconlist() {
		Intent intent = new Intent(this, Iconauswahl.class);
		startActivityForResult(intent, ICONAUSWAHL_BEFRAGEN);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	 // A cancelled icon picker saves nothing, and the user stays on this screen with the data
	 // intact.
	 if (resultCode == RESULT_OK) { 
	    switch(requestCode) { 	   
	    
	        case ICONAUSWAHL_BEFRAGEN:
	        	// The picker must return the chosen key in the extra "Icon".
	        	pin_icon = data.getExtras().getString("Icon");
	        	saveEntry();
	        	break; 
	      } 
	 }
	 super.onActivityResult(requestCode, resultCode, data);
	}
	
	/*
	 * PIN SPEICHERN
	 */
	private void saveEntry() {
		// Any exception from deleteEntry or createEntry is only logged. The database is still
		// closed and the activity still ends.
		MeboDatabase entry = new MeboDatabase(AddPin.this);
		entry.open();
		Log.e("ADD PIN", "ENTRY OPEN");
		try {
			if(mustDelete){
				// The delete runs before the insert. With mustDelete false the insert simply adds
				// a new row.
				entry.deleteEntry(myNum);
				mustDelete = false;
			}
				
			// Name, Merkhilfe and icon come first, followed by the 52 box texts in miBox index
			// order.
			entry.createEntry(pin_name, pin_merkhilfe, pin_icon,
					miBox[0].getText().toString(),
					miBox[1].getText().toString(),
					miBox[2].getText().toString(),
					miBox[3].getText().toString(),
					miBox[4].getText().toString(),
					miBox[5].getText().toString(),
					miBox[6].getText().toString(),
					miBox[7].getText().toString(),
					miBox[8].getText().toString(),
					miBox[9].getText().toString(),
					miBox[10].getText().toString(),
					miBox[11].getText().toString(),
					miBox[12].getText().toString(),
					miBox[13].getText().toString(),
					miBox[14].getText().toString(),
					miBox[15].getText().toString(),
					miBox[16].getText().toString(),
					miBox[17].getText().toString(),
					miBox[18].getText().toString(),
					miBox[19].getText().toString(),
					miBox[20].getText().toString(),
					miBox[21].getText().toString(),
					miBox[22].getText().toString(),
					miBox[23].getText().toString(),
					miBox[24].getText().toString(),
					miBox[25].getText().toString(),
					miBox[26].getText().toString(),
					miBox[27].getText().toString(),
					miBox[28].getText().toString(),
					miBox[29].getText().toString(),
					miBox[30].getText().toString(),
					miBox[31].getText().toString(),
					miBox[32].getText().toString(),
					miBox[33].getText().toString(),
					miBox[34].getText().toString(),
					miBox[35].getText().toString(),
					miBox[36].getText().toString(),
					miBox[37].getText().toString(),
					miBox[38].getText().toString(),
					miBox[39].getText().toString(),
					miBox[40].getText().toString(),
					miBox[41].getText().toString(),
					miBox[42].getText().toString(),
					miBox[43].getText().toString(),
					miBox[44].getText().toString(),
					miBox[45].getText().toString(),
					miBox[46].getText().toString(),
					miBox[47].getText().toString(),
					miBox[48].getText().toString(),
					miBox[49].getText().toString(),
					miBox[50].getText().toString(),
					miBox[51].getText().toString());
				
		} catch (Exception e) {
			Log.e("ADD PIN", "ENTRY ERROR");
		} finally {
			Log.e("ADD PIN", "ENTRY FINISH");
		}
		Log.e("ADD PIN", "ENTRY CLOSE 1");
		entry.close();
		Log.e("ADD PIN", "ENTRY CLOSE 2");
		endAddPin();
	}
	/*
	 * RESTLICHE EDIT TEXT BOXEN FÜLLEN
	 */
	
	private void fillrestofedittext() {
		/*
		 * PRÜFEN OB ES SICH UM EINE PIN HANDELT ODER UM EINE TAN LIST
		 */
		Boolean onlynum = false;
		int q;
		int num = 0;
		int gesamt = 0;
		// gesamt counts non-empty boxes, and num counts boxes whose whole text is a single digit.
		// For example, boxes "1", "2" and "a" give gesamt 3 and num 2, while "12" counts only
		// toward gesamt.
		for (int i = 0; i < 52; i++) {
			
			if(!miBox[i].getText().toString().equals("")){
				gesamt++;
			}
			if(miBox[i].getText().toString().equals("0"))
				num++;
			else if(miBox[i].getText().toString().equals("1"))
				num++;
			else if(miBox[i].getText().toString().equals("2"))
				num++;
			else if(miBox[i].getText().toString().equals("3"))
				num++;
			else if(miBox[i].getText().toString().equals("4"))
				num++;
			else if(miBox[i].getText().toString().equals("5"))
				num++;
			else if(miBox[i].getText().toString().equals("6"))
				num++;
			else if(miBox[i].getText().toString().equals("7"))
				num++;
			else if(miBox[i].getText().toString().equals("8"))
				num++;
			else if(miBox[i].getText().toString().equals("9"))
				num++;
		}
		// Equal counts mean every filled box holds one digit. This includes the case where all
		// boxes are empty (0 == 0).
		if(num == gesamt)
			onlynum = true;
		
		/*
		* ARRAY LIST MIT ALLEN INTEGERN BIS 51 ERSTELLEN
		*/
		ArrayList<Integer> aList = new ArrayList<Integer>();
	    // aList holds 0..51, and only its size is used, as the upper bound for the next random
	    // draw.
	    for (int i = 0; i < 52; i++){
	    	aList.add(i);
	    }
		/*
		 * AUSFÜLLEN
		 */
	    if(onlynum == true) {
	    	
	    	for (int i = 0; i < 52; i++) {
	    		// Digits-only case: every empty box gets a random arrayInt value, and filled boxes
	    		// are left alone.
	    		fillnum(miBox[i], 0);
		    }
	    }
	    else {
			// Fills up to 26 empty boxes with arrayInt values at random positions q in 1..size-1.
			// A draw of q == 0, or a draw that hits an already-filled box, does not count toward
			// the 26 (i--).
			for (int i = 0; i < 26; i++) {
				if(aList.size() == 1)
					break;
				q = rgenerator.nextInt(aList.size());
				Log.e("FILL", "Nummer: " + q + "Size: " + aList.size());
				// q == 0 leaves aList unchanged, so the same range is drawn from again.
				if (q == 0)
					i--;
				else {
					if(miBox[q].getText().toString().equals(""))
						fillnum(miBox[q], 0);
					else 
						i--;
					
					/*
					 * NACHFOLGEND WIRD EIN EINTRAG AUS DER ARRAY LIST GELÖSCHT
					 */
					ListIterator<Integer> listIterator = aList.listIterator();
					// Walks aList with the iterator and removes one element. Every nonzero draw
					// shrinks the list by one, so the loop stops once size reaches 1, even if
					// fewer than 26 boxes were filled.
					for (int ii = 0; ii <aList.size(); ii++) {
						if(ii == q)
							listIterator.remove();
						else
							listIterator.next();
					}
				}
				
			}
			
			// Every box still empty after the digit pass gets a random arrayChar value.
			for (int iii = 0; iii < 52; iii++) {
				fill(miBox[iii], iii);
			}
	    }
		
		/*
		 * BUTTON SPEICHERN AKTIVIEREN
		 */
		Button btn = (Button)findViewById(R.id.btn_speichern);
		// Saving is enabled only after a fill, and deleteallfields disables it again.
		btn.setEnabled(true);
		btn.setClickable(true);
	}
	
	/**
	 * With an empty box, fillnum draws one arrayInt value. With ia == 1 it also draws again and
	 * overwrites, whatever the box held.
	 */
	private void fillnum(EditText edit, int ia) {
		String q;
		if (edit.getText().toString().equals("")){
			q = arrayInt[rgenerator.nextInt(arrayInt.length)];
			edit.setText(q);
		}
		if(ia == 1){
			q = arrayInt[rgenerator.nextInt(arrayInt.length)];
			edit.setText(q);
		}
	}
	
	private void fill(EditText edit, int i) {
		String q;
		// Boxes that already hold text, such as the user's own entries, are never overwritten.
		if (edit.getText().toString().equals("")){
			q = arrayChar[rgenerator.nextInt(arrayChar.length)];
			if(q.equals("0"))
				zaehlernummern++;
			else if(q.equals("1"))
				zaehlernummern++;
			else if(q.equals("2"))
				zaehlernummern++;
			else if(q.equals("3"))
				zaehlernummern++;
			else if(q.equals("4"))
				zaehlernummern++;
			else if(q.equals("5"))
				zaehlernummern++;
			else if(q.equals("6"))
				zaehlernummern++;
			else if(q.equals("7"))
				zaehlernummern++;
			else if(q.equals("8"))
				zaehlernummern++;
			else if(q.equals("9"))
				zaehlernummern++;
			edit.setText(q);
		}
	}
	
	
	/*
	 * LOESCHEN
	 */
	
	private void deleteallfields(){
		// Also disables saving, so the user must fill again before the record can be stored.
		pin_merkhilfe = "";
		for (int i = 0; i < 52; i++) {
			clearfield(miBox[i]);
		}
		
		/*
		 * BUTTON SPEICHERN DEAKTIVIEREN
		 */
		Button btn = (Button)findViewById(R.id.btn_speichern);
		btn.setEnabled(false);
		btn.setClickable(false);
	}
	
	private void clearfield(EditText edit) {
		edit.setText("");
	}
	
	
	/*
	 * DATEN AUS DATENBANK HOLEN
	 */
	
	private void insertexistdata(String myNum) {
		MeboDatabase info = new MeboDatabase(AddPin.this);
		info.open();
				// Column 0 is not read. Columns 1–3 hold name, Merkhilfe and icon, and columns
				// 4–55 map to miBox 0–51. For example, column 9 fills index 5 (c2).
				Cursor c = info.getEntryAddPin(myNum);
				c.moveToFirst();
				pin_name = c.getString(1);
				pin_merkhilfe = c.getString(2);
				pin_icon = c.getString(3);
		
				for (int i = 0; i < 52; i++) {
		   			miBox[i].setText(c.getString(i+4));
		 		}
				TextView headertext = (TextView) findViewById(R.id.header_title);
	   			headertext.setText(pin_name);
				c.close();
		info.close();
	}

}
