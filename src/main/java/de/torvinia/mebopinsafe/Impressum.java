/*
 * Shows the static imprint screen from its layout. It sets the shared header title and hides the
 * header's add and delete buttons, which have no job on this page.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Impressum extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.impressum);

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Impressum");

		// INVISIBLE leaves the buttons' space in the header in place.
		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);

	}
}
