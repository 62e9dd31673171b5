/*
 * Asks for a new four-digit master code twice and, once both entries match and the dialog's Ok is
 * pressed, writes it to a private app file and closes. A text watcher calls openPruef each time
 * the field reaches four characters. numberOne and numberTwo carry the state between the two
 * rounds, and a mismatch resets both.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MasterCodeAendern extends Activity {
	/**
	 * An empty string means the first entry has not been taken yet; openPruef uses this to tell
	 * which round it is in.
	 */
	String numberOne = "";	
	String numberTwo = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masteraendern);
		
		((TextView) findViewById(R.id.header_title)).setText("Mastercode");
		
		// The header's add and delete buttons are hidden on this screen.
		ImageButton btnAddPin = (ImageButton) findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);
		
		ImageButton btnDelPin = (ImageButton) findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);
		
		final EditText textMessage = (EditText) findViewById(R.id.edit_mastercodeaendern);
		
		textMessage.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
			}
			@Override
			public void afterTextChanged(Editable s) {
				// Fires once the field holds exactly four characters; openPruef then clears the
				// field, which re-enters this watcher with length 0, so it does not trigger again.
				if( (textMessage.getText().toString().length()==4) ){			
					openPruef();
				}
			}
			
		});
	}
	
	private void openPruef(){
		final EditText textMessage = (EditText) findViewById(R.id.edit_mastercodeaendern);
		final TextView textV=(TextView) findViewById(R.id.txt_mastercodeaendern);
		if(numberOne.equals("")){
			
			numberOne = textMessage.getText().toString();
			textV.setText(R.string.mastercode_aendern_2);
		}else{			
			// Second round: compare against the first entry.
			numberTwo = textMessage.getText().toString();
			if(numberOne.equals(numberTwo)){
					AlertDialog.Builder alert = new AlertDialog.Builder( this);
					alert.setTitle("Mastercode");
					alert.setMessage(R.string.mastercode_aendern_bestaetigung);
					alert.setNegativeButton("Ok",new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int whichButton) {
							try {
								saveInsert();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					});
				alert.show();			
			}else{
				// On a mismatch both entries are dropped, so the next four digits start again at
				// round one.
				numberOne = "";
				numberTwo = "";
				textV.setText(R.string.mastercode_aendern_1);
			}
		}
		// Runs in both rounds so the field is empty for the next entry.
		textMessage.setText("");
	}
	
	private void saveInsert() throws IOException{
		String FILENAME="mastercode";
		try {
			// MODE_PRIVATE replaces any earlier contents of the "mastercode" file in the app's
			// internal storage.
			FileOutputStream fos = this.openFileOutput(FILENAME,  Context.MODE_PRIVATE);
			fos.write(numberOne.getBytes());
			fos.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		// finish runs even when opening the file failed.
		finish();
	}
}
