/*
 * Shows a static tips screen from its layout. It sets the shared header title and hides the
 * header's add and delete image buttons, which this screen does not use.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class AnleitungTipps extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.anleitungtipps);

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Tipps");

		// INVISIBLE keeps the buttons' space, so the header keeps the same layout as on screens
		// that show them.
		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);

	}
}
