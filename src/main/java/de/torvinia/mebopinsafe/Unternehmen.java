/*
 * Sets up a screen titled "Unternehmen" whose shared header hides its add and delete buttons, and
 * opens one of two web pages in an external viewer when a button is clicked.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Unternehmen extends Activity {


	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.unternehmen);

		
		// Header und Footer anpassen
        TextView header_title = (TextView)findViewById(R.id.header_title);
        header_title.setText("Unternehmen");
        ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		// INVISIBLE hides the button but keeps its space in the header, so the title's position
		// does not shift.
		btnAddPin.setVisibility(ImageButton.INVISIBLE);
		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(ImageButton.INVISIBLE);

		
	}
	/**
	 * Dispatches on the clicked view's id; any id other than the two cases does nothing.
	 */
	public void openWebsite(View view) 
	{
		// Opens the web page that belongs to the clicked button
		switch (view.getId())
		{
			case R.id.btn_openMebo:
				// Company website
				Intent websiteIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.company.example"));
				startActivity(websiteIntent);
				break;
			
			case R.id.btn_followfacebook:
				// Company Facebook page
				Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example.page"));
				startActivity(facebookIntent);
				break;
		}
	}

}
