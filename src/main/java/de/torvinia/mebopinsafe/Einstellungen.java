/*
 * Settings screen with two toggles whose states persist as the text true or false in the private
 * app files eingabeMastercode and anleitung. onCreate reads each file and checks its toggle when
 * the file is missing, empty or holds true, so both default to on. changeToggle, wired from the
 * layout, writes the toggle's new state back through saveInsert. MainActivity reads the same
 * eingabeMastercode file, so the stored values must stay those two words. Two buttons open the
 * master code and personal data screens, and Back is disabled.
 */
package de.torvinia.mebopinsafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Einstellungen extends Activity
{
	/**
	 * Both toggle fields are set in onCreate and read later by changeToggle, so they must be
	 * assigned before any click arrives.
	 */
	ToggleButton tglanleitung; 
	ToggleButton tglmastercode;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.einstellungen);

		tglanleitung = (ToggleButton)findViewById(R.id.tgl_anleitung);

		tglmastercode = (ToggleButton)findViewById(R.id.tgl_mastercodeeingabe);

		String FILENAME = "eingabeMastercode";
		String eingabeMastercode = "";
		byte[] readData = null;
		try
		{
			FileInputStream fis = openFileInput(FILENAME);
			// The buffer is sized from available() and the whole buffer is decoded in the default
			// charset. A missing file or read error leaves the empty default, which counts as on.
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

		// Example: no file or the text true checks the toggle, while false or any other text
		// unchecks it.
		if(eingabeMastercode == null || eingabeMastercode.equals("") || eingabeMastercode.equals("true"))
		{
			tglmastercode.setChecked(true);
		}
		else
		{
			tglmastercode.setChecked(false);
		}
		
		//Anleitung
		FILENAME = "anleitung";
		String anleitung = "";
		readData = null;
		try
		{
			FileInputStream fis = openFileInput(FILENAME);
			readData = new byte[fis.available()];
			while (fis.read(readData) > 0) 
			{
				anleitung  = new String(readData);	               
			}
			fis.close();
		}
		catch (FileNotFoundException e)
		{
		}
		catch (IOException e) 
		{
		}

		// Same rule as for the master code toggle: a missing, empty or true file means the toggle
		// shows on.
		if(anleitung == null || anleitung.equals("") || anleitung.equals("true"))
		{
			tglanleitung.setChecked(true);
		}
		else
		{
			tglanleitung.setChecked(false);
		}

	}

	/**
	 * An empty override disables Back, so this screen can only be left through its buttons or
	 * other navigation.
	 */
	@Override
	public void onBackPressed() 
	{
		//keine Function
	}

	/**
	 * Header setup runs in onResume, so it is applied again each time the screen returns to the
	 * front.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();

		TextView textTitle = (TextView)findViewById(R.id.header_title);
		textTitle.setText("Einstellungen");

		ImageButton btnAddPin = (ImageButton)findViewById(R.id.imgbtn_plus);
		btnAddPin.setVisibility(View.INVISIBLE);
		ImageButton btnDelPin = (ImageButton)findViewById(R.id.imgbtn_delete);
		btnDelPin.setVisibility(View.INVISIBLE);
	}

	public void changeEinstellungen(View view)
	{
		switch (view.getId())
		{
		case R.id.btn_mastercodeaendern:

			Intent i = new Intent(this, MasterCodeAendern.class);		
			startActivity(i);
			break;

		case R.id.btn_meinedaten:

			Intent i2 = new Intent(this, MeineDaten.class);		
			startActivity(i2);
			break;
		}
	}


	/**
	 * Runs on the toggle's click, after ToggleButton has flipped its own state, so isChecked
	 * already holds the new value that gets saved.
	 */
	public void changeToggle(View view)
	{
		switch (view.getId())
		{
		case R.id.tgl_mastercodeeingabe:
			
				try 
				{
					saveInsert(tglmastercode, "eingabeMastercode");
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
						
			
			break;

		case R.id.tgl_anleitung: // Anleitung
			
				try 
				{
					saveInsert(tglanleitung, "anleitung");
				} 
				catch (IOException e) 
				{
					e.printStackTrace();
				}
			
			break;
		}
	}

	/**
	 * Overwrites the named private file with true or false, since MODE_PRIVATE replaces earlier
	 * content. FileNotFoundException is caught here, and other IO errors pass to changeToggle,
	 * which prints them.
	 */
	private void saveInsert(ToggleButton tglbtn, String name) throws IOException
	{
		try
		{
			String FILENAME = name;
			String Status = "";

			if(tglbtn.isChecked())
			{
				Status = "true";
			}
			else
			{
				Status = "false";
			}

			FileOutputStream fos = openFileOutput(FILENAME, MODE_PRIVATE);
			fos.write(Status.getBytes());
			fos.close();

		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
		}
	}
}
