package de.torvinia.mebopinsafe;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.widget.TabHost;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/*
 * 
 * Tabbar.java 
 * Main View für alle TabViews
 * 
 */
public class Tabbar extends TabActivity {

	private Bundle extras;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabbar);
		Log.e("Tabbar", "CREATE TABBAR");
		
		 
		Resources res = getResources(); // Resource object to get Drawables
		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost); // The
																		// activity
																		// TabHost
		TabHost.TabSpec AnleitungTabSpec;
		TabHost.TabSpec MeinePinsTabSpec;
		TabHost.TabSpec EinstellungenTabSpec;
		TabHost.TabSpec InfoMeboTabSpec;
		Intent intent; // Reusable Intent for each tab

		// Jeder Tab benötigt einen Bezeichner (Tag Name) und ein Anordnung
		// (Indikator) und ein Inhalt(Intent)
		intent = new Intent().setClass(this, Anleitung.class);
		// Erzeugt einen Tab
		AnleitungTabSpec = tabHost.newTabSpec("tid1")
				.setIndicator("Anleitung",
						res.getDrawable(R.drawable.anleitung_unselected))
				.setContent(intent);

		intent = new Intent().setClass(this, MeinePins.class);
		// Erzeugt einen Tab
		MeinePinsTabSpec = tabHost
				.newTabSpec("tid2")
				.setIndicator("Meine PINs",
						res.getDrawable(R.drawable.meinepins_unselected))
				.setContent(intent);

		intent = new Intent().setClass(this, Einstellungen.class);
		// Erzeugt einen Tab
		EinstellungenTabSpec = tabHost
				.newTabSpec("tid3")
				.setIndicator("Einstellungen",
						res.getDrawable(R.drawable.einstellungen_unselected))
				.setContent(intent);

		
		intent = new Intent().setClass(this, InfoMebo.class);
		// Erzeugt einen Tab
		InfoMeboTabSpec = tabHost
				.newTabSpec("tid4")
				.setIndicator("Info MEBO",
						res.getDrawable(R.drawable.mebo_unselected))
				.setContent(intent);
		
		// Fügt den Tab den Tabs hinzu
		tabHost.addTab(AnleitungTabSpec);
		// Adding order fixes the tab indexes: 0 Anleitung, 1 Meine PINs, 2 Einstellungen, 3 Info
		// MEBO. The setCurrentTab calls below depend on these.
		tabHost.addTab(MeinePinsTabSpec);
		tabHost.addTab(EinstellungenTabSpec);
		tabHost.addTab(InfoMeboTabSpec);
		
		String FILENAME = "anleitung";
	    String anleitung="";
		// The buffer is sized from available() and turned into a string. If the file is missing,
		// empty or fails to read, anleitung stays empty, so the Anleitung tab is shown.
		try {
			FileInputStream fis = openFileInput(FILENAME);
			byte readData[] = new byte[fis.available()];
			while (fis.read(readData) > 0) {
			anleitung = new String(readData);}
			 fis.close(); 
			} catch (FileNotFoundException e) {} catch (IOException e) {}
		
		// Der Bundle zum Übergeben zwischen den verschiedenen Activities
		extras = getIntent().getExtras();
		
	// wenn Intent übergeben wurde auf nächsten Tab schalten
		String tabnum="0";
		try {
			if (extras != null && extras.getString("START") != null)
				tabnum=extras.getString("START");
		} catch (NumberFormatException e) {
		}
		// With no START extra, the "anleitung" file decides the tab: non-empty text other than
		// "true" opens Meine PINs (1), while empty or "true" opens Anleitung (0). Any START value
		// other than "0" always opens Meine PINs.
		if(tabnum.equals("0")) {
		if(anleitung!=null&&!anleitung.equals("")&&!anleitung.equals("true"))
		tabHost.setCurrentTab(1);
		else
		tabHost.setCurrentTab(0);
		}
		else tabHost.setCurrentTab(1);
	}

	

	@Override
	protected void onResume() {

		super.onResume();
	}


}
