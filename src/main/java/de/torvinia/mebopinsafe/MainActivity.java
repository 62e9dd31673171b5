/*
 * Start screen that guards entry with a four-character master code. onResume starts two
 * animations, reads the stored code from the private file mastercode and the entry switch from
 * eingabeMastercode, and goes straight to Tabbar when the switch is off. Otherwise a text watcher
 * calls openPruef once four characters are typed. openPruef compares them with the stored code, or
 * with 1234 when none is stored, clears the field, and opens Tabbar on a match. When the layout's
 * animation ends, the listener focuses the field and shows the keyboard.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class MainActivity extends Activity implements Animation.AnimationListener
{
	/**
	 * Assigned on the first onResume and reused after that. onAnimationEnd dereferences it, so it
	 * must be set before the animation ends.
	 */
	EditText textMessage;
	/**
	 * Stays null until a mastercode file is read. Null, empty and 1234 are all treated as having
	 * no custom code.
	 */
	String mastercode = null;
	String eingabeMastercode = null;
	/**
	 * Request code checked in onActivityResult, which only logs the outcome.
	 */
	private static final int MEINEPINS_BEFRAGEN = 1222;

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		Log.e("OnResult", "Klappt");
		if(resultCode==RESULT_OK&&requestCode==MEINEPINS_BEFRAGEN)
		{
			Log.e("OnResult", "Ist ok");
		}    
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() 
	{
		super.onResume();

		ImageView myImageView=(ImageView)findViewById(R.id.bg_startmebo);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation( this, R.anim.alphaanimation);
		myImageView.startAnimation(myFadeInAnimation);

		LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.linearStart);    
		Animation myFadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alphalinear);
		// Only this animation has the listener, so onAnimationEnd fires when the layout animation
		// finishes.
		myFadeOutAnimation.setAnimationListener(this);
		myLinearLayout.startAnimation(myFadeOutAnimation);

		String FILENAME;
		byte[] readData = null;
		try
		{
			// A missing file leaves mastercode as it was, so the field keeps any value read on an
			// earlier resume.
			FILENAME = "mastercode";
			FileInputStream fis = openFileInput(FILENAME);
			readData = new byte[fis.available()];
			while (fis.read(readData) > 0) 
			{
				mastercode = new String(readData);	               
			}
			fis.close();
		}
		catch (FileNotFoundException e)
		{
		}
		catch (IOException e) 
		{
		}
		
		TextView textV = (TextView)findViewById(R.id.txt_mastercode);
		
		// Picks the hint text: the default-code hint when no custom code is stored, the general
		// hint otherwise.
		if(mastercode == null || mastercode.equals("") || mastercode.equals("1234"))
		{
			textV.setText(R.string.mastercode_1234);
		}
		else
		{
			textV.setText(R.string.mastercode);
		}
		
		
		try
		{
			FILENAME = "eingabeMastercode";
			FileInputStream fis = openFileInput(FILENAME);
			readData = new byte[fis.available()];
			while (fis.read(readData) > 0) 
			{
				eingabeMastercode  = new String(readData);	               
			}
			fis.close();
		}
		catch (FileNotFoundException e)
		{
		}
		catch (IOException e) 
		{
		}
		
		// A missing, empty or true file keeps the code prompt. Any other content, such as false
		// written by the settings toggle, opens Tabbar and finishes this screen, so Back does not
		// return to it.
		if(eingabeMastercode == null || eingabeMastercode.equals("") || eingabeMastercode.equals("true"))
		{
		//	Do nothing
		}
		else
		{
			// Mastercode-Eingabe ist abgeschaltet: direkt weiter
			Intent i = new Intent(this, Tabbar.class);		
			i.putExtra("START", "0");
			startActivity(i);
			
			finish();
		}
		
		// The null check stops repeated onResume calls from adding more watchers to the same
		// field.
		if (textMessage == null)
		{
		textMessage = (EditText)findViewById(R.id.edit_mastercode);
		textMessage.addTextChangedListener(new TextWatcher() 
		{

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) 
			{

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			public void afterTextChanged(Editable s) 
			{
				// Example: typing 1, 2, 3, 4 calls openPruef on the fourth character. openPruef
				// always clears the field, which runs the watcher again with length 0, so no loop
				// starts.
				int length = textMessage.getText().toString().length();
				if(length == 4)
				{
					openPruef();
				}
			}
		});
		}

	}

	/**
	 * With no custom code only 1234 passes, and otherwise the typed text must equal the stored
	 * text exactly. A match opens Tabbar with START 0 and leaves this screen below it. A miss only
	 * clears the field.
	 */
	private void openPruef() 
	{
		EditText textMessage = (EditText)findViewById(R.id.edit_mastercode);
			
		
		if(mastercode == null || mastercode.equals("") || mastercode.equals("1234"))
		{
			if(textMessage.getText().toString().equals("1234"))
			{
				textMessage.setText("");

				Intent i = new Intent(this, Tabbar.class);		
				i.putExtra("START", "0");
				startActivity(i);
			}
			else
			{
				textMessage.setText("");
			}
		}
		else
		{
			if(textMessage.getText().toString().equals(mastercode))
			{
				textMessage.setText("");

				Intent i = new Intent(this, Tabbar.class);		
				i.putExtra("START", "0");
				startActivity(i);
			}
			else
			{
				textMessage.setText("");
			}
		}
	}

	/**
	 * requestFocus runs first, and the keyboard request is posted 200 ms later, so it runs once
	 * the field holds focus.
	 */
	public void onAnimationEnd(Animation animation)
	{
		Log.e("Animation", "onAnimationEnd");
		
			textMessage.requestFocus();
			textMessage.postDelayed(new Runnable() 
			{

				 public void run() 
				 {

				 InputMethodManager keyboard = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				 keyboard.showSoftInput(textMessage, 0);   


				 }
			}, 200); 
		
	}

	public void onAnimationRepeat(Animation animation) {
		Log.e("Animation", "onAnimationRepeat");

	}

	public void onAnimationStart(Animation animation) {
		Log.e("Animation", "onAnimationStart");
	}
}
