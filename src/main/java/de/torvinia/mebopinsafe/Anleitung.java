/*
 * Menu screen that opens one of three guide activities, chosen in openAnleitung by the id of the
 * clicked button. The header title and button visibility are set in onResume. A back press is
 * swallowed, so this screen stays open.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Anleitung extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
				setContentView(R.layout.anleitung);
	}
	
	/**
	 * super is not called, so a back press has no effect here.
	 */
	@Override
	public void onBackPressed() {
		//ZURUECK BLOCKIEREN
	}
	
	@Override
	protected void onResume() {
		// This runs on every resume, so the header is reset after returning from a guide screen.
		super.onResume();
		TextView headertext = (TextView) findViewById(R.id.header_title);
		headertext.setText("Anleitung");
		ImageButton btnAddPin = (ImageButton) findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);
		ImageButton btnDelPin = (ImageButton) findViewById(R.id.imgbtn_delete);	
		btnDelPin.setVisibility(View.INVISIBLE);
	}
	
	/*
	 *zu der gewählten Anleitung wechseln 
	 */
	public void openAnleitung(View v) {
		
		// Each listed id starts its guide on top of this screen. Any other view id is ignored.
		switch (v.getId()) {
				case R.id.btn_mebopinsafe:
					Intent i = new Intent(Anleitung.this, AnleitungMeboPinSafe.class);
					startActivity(i);
					break;
				case R.id.btn_verschluesseln:
					Intent a = new Intent(Anleitung.this, AnleitungPinsverschluesseln.class);
					startActivity(a);
					break;
				case R.id.btn_tipps:
					Intent b = new Intent(Anleitung.this, AnleitungTipps.class);
					startActivity(b);
					break;
			    default:
			    	break;
			}
	}
	
}
