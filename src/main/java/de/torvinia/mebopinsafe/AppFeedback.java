/*
 * Feedback screen with the same header setup as the other info screens. One click handler, wired
 * from the layout, either opens the app's store page in whatever handles a web link or hands a
 * prefilled email to a chooser.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class AppFeedback extends Activity 
{

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.appfeedback);

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Feedback");

		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);

		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);

	}

	/**
	 * Dispatches on the clicked view's id, and ids not matched do nothing. The email branch goes
	 * through createChooser, so the user picks the sending app each time rather than a stored
	 * default.
	 */
	public void openFeedback(View view) 
	{
		switch (view.getId()) 
		{
		case R.id.btn_googleplay:
			Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=de.torvinia.mebopinsafe&feature=search_result&hl=de"));
			startActivity(viewIntent);
			break;
		case R.id.btn_feedback:
			final Intent emailIntent = new Intent(Intent.ACTION_SEND);
			emailIntent.setType("text/plain");
			// The second setType replaces the first, so the intent goes out as message/rfc822,
			// which mail apps match.
			emailIntent.setType("message/rfc822");

			emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"kontakt@norda.example"});
			emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Kontakt NORDA PIN Safe");
			emailIntent.putExtra(Intent.EXTRA_TEXT, "");
			startActivity(Intent.createChooser(emailIntent, "E-Mail senden via:"));

			break;
		}
	}
}
