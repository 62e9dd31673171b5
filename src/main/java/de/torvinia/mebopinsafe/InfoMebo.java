/*
 * Info menu screen. It sets the header in onResume, disables Back, and from one layout-wired click
 * handler opens the contact, company, feedback or imprint screen. Each target is started on top of
 * this one, so leaving it returns here.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class InfoMebo extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.infomebo);
	}


	/**
	 * Header setup sits in onResume, so it is reapplied whenever the screen comes back to the
	 * front.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Info NORDA");

		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);
	}


	/**
	 * An empty override keeps Back from closing this screen.
	 */
	@Override
	public void onBackPressed() 
	{
		//keine Function
	}

	/**
	 * Ids not matched fall through the switch without starting anything.
	 */
	public void changeInfo(View view) 
	{
		switch (view.getId()) 
		{
		case R.id.btn_Kontakt:

			Intent i = new Intent(this, Kontakt.class);		
			startActivity(i);
			break;

		case R.id.btn_Unternehmen:

			Intent i2 = new Intent(this, Unternehmen.class);		
			startActivity(i2);
			break;

		case R.id.btn_AppFeedback:

			Intent i3 = new Intent(this, AppFeedback.class);		
			startActivity(i3);
			break;

		case R.id.btn_Impressum:

			Intent i4 = new Intent(this, Impressum.class);		
			startActivity(i4);
			break;

			
		}
	}
}
