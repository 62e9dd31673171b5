/*
 * Shows a fixed guide layout, and in onCreate sets the header title and hides the header's plus
 * and delete buttons.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

public class AnleitungMeboPinSafe extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anleitungmebopinsafe);	
		
				
		// The layout must contain header_title, imgbtn_plus and imgbtn_delete, or these lookups
		// return null and the calls after them fail.
		TextView headertext = (TextView) findViewById(R.id.header_title);
		headertext.setText("MEBO PIN Safe");			
		ImageButton btnAddPin = (ImageButton) findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(android.view.View.INVISIBLE);
		ImageButton btnDelPin = (ImageButton) findViewById(R.id.imgbtn_delete);	
		btnDelPin.setVisibility(android.view.View.INVISIBLE);
		
	}

}
