/*
 * Contact screen with the shared header setup. Its click handler either places a phone call to a
 * fixed number or hands a prefilled email to a chooser.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Kontakt extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kontakt);

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Kontakt");

		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);

	}

	public void kontaktbtn(View view)
	{
		switch (view.getId())
		{
		// ACTION_CALL starts the call without a dialer step and needs the CALL_PHONE permission.
		// When no activity can handle it, the exception is swallowed and nothing visible happens.
		case R.id.btn_anrufen:
			try 
			{
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:04000000000"));
				startActivity(callIntent);
			} 
			catch (ActivityNotFoundException e) 
			{
				//Anruf nicht möglich
			}

			break;

		case R.id.btn_email:
			final Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			// The later setType replaces the earlier one, so the chooser lists apps that accept
			// message/rfc822.
			emailIntent.setType("message/rfc822");
			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"kontakt@norda.example"});
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kontakt NORDA PIN Safe");
			emailIntent.putExtra(Intent.EXTRA_TEXT, "");
			// createChooser makes the user pick the mail app on each send, even when a default
			// exists.
			startActivity(Intent.createChooser(emailIntent, "E-Mail Programm wählen."));
			break;
		}
	}
}
