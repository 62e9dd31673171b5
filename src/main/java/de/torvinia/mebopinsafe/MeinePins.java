/*
 * Lists stored PIN entries from MeboDatabase, switching between two modes with the header delete
 * button. In normal mode rows are EntryItems, and a tap opens AddPin with that row's id. In delete
 * mode the list is rebuilt as unchecked DeleteItems, and a second press deletes rows whose
 * mustDelete is set, then returns to normal mode. items and pinIds are filled in parallel from the
 * same cursor, so index i in both refers to the same row.
 */
package de.torvinia.mebopinsafe;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import de.torvinia.listactivity.DeleteItem;
import de.torvinia.listactivity.EntryAdapter;
import de.torvinia.listactivity.EntryItem;
import de.torvinia.listactivity.Item;
import de.torvinia.sql.MeboDatabase;

import java.util.ArrayList;

public class MeinePins extends ListActivity {
	EntryAdapter adapter;
	/**
	 * True only while the list shows DeleteItems; normalListView sets it false in onCreate, so it
	 * is non-null before any click.
	 */
	Boolean deleteEntry;
	
	ArrayList<Item> items = new ArrayList<Item>();
	ArrayList<String> pinIds = new ArrayList<String>();
	
	private static final int MEINEPINS_BEFRAGEN = 1222;
	
	ArrayList<String> arrayCheckDel = new ArrayList<String>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meinepins);
		
		normalListView();
	}
	
	/**
	 * The empty body means the back button does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		Log.e("MEINE PINS", "onResume");
		((TextView) findViewById(R.id.header_title)).setText("Meine PINs");
		((ImageButton) findViewById(R.id.imgbtn_plus)).setImageResource(android.R.drawable.ic_menu_add);
		((ImageButton) findViewById(R.id.imgbtn_delete)).setImageResource(android.R.drawable.ic_menu_delete);
	}

	public void changeStatus(View view){
		Log.e("MEINE PINS", "changeStatus ");
	}
	
	/**
	 * Handles both header buttons, told apart by view id.
	 */
	public void addNewPin(View view){
		switch (view.getId()) {
		case R.id.imgbtn_plus:
			Intent i = new Intent(this, AddPin.class);
			// Passes the literal string "NULL" instead of a row id, unlike onListItemClick.
			i.putExtra("PINID", "NULL");
			startActivityForResult(i, MEINEPINS_BEFRAGEN);
			finish();
			break;
		case R.id.imgbtn_delete:
			Log.e("Test", "imgbtn_delete");			
			// First press enters delete mode; second press deletes checked rows and reloads in
			// normal mode.
			if (deleteEntry == false){
				deleteEntry = true;
				deleteCheckBox();	
			}else{
				deleteEntry = false;
				deleteAllCheckedEntrys();
				normalListView();
			}
			break;		
		default:
			break;
		}
	}
	
	private void deleteAllCheckedEntrys() {
		Log.e("MEINE PINS", "deleteAllCheckedEntrys");
		ListView l = getListView();
		int count = l.getCount();
		
		MeboDatabase entry = new MeboDatabase(this);
		entry.open();
		
		Log.e("REMOVE PIN", "Anzahl: " + count);
		// The ListView count bounds the loop, but rows are read from items and pinIds by the same
		// index. A failed cast or index stops the loop, while a failed single delete is ignored
		// and the loop continues.
		for (int i = 0; i < count; i++) {
			try{
				DeleteItem row = (DeleteItem) items.get(i);
			
				Log.e("REMOVE PIN", "i: " + i);
				Log.e("REMOVE PIN", "Inhalt: " + row.title);

				
				//Wenn Checkbox markiert is.. dann l√∂schen
				if(row.mustDelete){
					Log.e("REMOVE PIN", "check");
					try{
						// Example: if row 2 is checked, pinIds.get(2) is the column-0 id of the
						// third cursor row.
						String myNum = pinIds.get(i);
		        		entry.deleteEntry(myNum);
		        	}catch(Exception e){
		        		
		        	}	
				}else{					
					Log.e("REMOVE PIN", "no check");
				}
			}catch(Exception es){
				break;
			}			
		}
		entry.close();
		Log.e("REMOVE PIN", "LOESCHEN DURCH");
	}

	private void normalListView(){
		Log.e("MEINE PINS", "normalListView");
		// Resets the mode and clears both lists before refilling, so no rows are carried over.
		deleteEntry = false;
		items.clear();
		pinIds.clear();
		
		ListView listView = getListView();
		Drawable mDrawable;
		
   		listView.destroyDrawingCache(); 		
   		try{
   			MeboDatabase info = new MeboDatabase(this);
        	info.open();
    		Cursor c = info.getEntry();
    		c.moveToFirst();
            
            while(!c.isAfterLast()){
    		    // Column 2 holds a drawable resource name resolved at runtime; an unknown name
    		    // gives id 0, getDrawable then throws, and the catch below ends the fill.
    		    String mDrawableName = c.getString(2);
    	        int resID = getResources().getIdentifier(mDrawableName , "drawable", getPackageName());
    	        mDrawable = getResources().getDrawable(resID);
    			
    	        // Column 0 is the row id, column 1 the title shown.
    	        pinIds.add(c.getString(0));
    	        items.add(new EntryItem(c.getString(1), mDrawable));
    		    c.moveToNext();
    		}
            c.close();
        	info.close();
        	
        	adapter = new EntryAdapter(this, items);
        	
        	setListAdapter(adapter);	

		}catch(Exception e){
			e.printStackTrace();			
		}
	}
	
	private void deleteCheckBox() {
		Log.e("MEINE PINS", "deleteCheckBox");
		items.clear();
		pinIds.clear();
		
		ListView listView = getListView();
		Drawable mDrawable;
		
   		listView.destroyDrawingCache(); 		
   		try{
   			MeboDatabase info = new MeboDatabase(this);
        	info.open();
    		Cursor c = info.getEntry();
    		Log.e("Test", "Msg Delete");
    		c.moveToFirst();
            
            while(!c.isAfterLast()){
    		    String mDrawableName = c.getString(2);
    	        int resID = getResources().getIdentifier(mDrawableName , "drawable", getPackageName());
    	        mDrawable = getResources().getDrawable(resID);
        	        
    	        pinIds.add(c.getString(0));
    	        // Every row starts unchecked.
    	        items.add(new DeleteItem(c.getString(1), mDrawable,false));
    		    c.moveToNext();
    		}
            c.close();
        	info.close();
        	
        	adapter = new EntryAdapter(this, items);
        	
        	// Delete mode switches the list to multiple choice; normalListView does not set it
        	// back.
        	getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        	setListAdapter(adapter);

		}catch(Exception e){
			e.printStackTrace();			
		}
	}

	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Log.e("MEINE PINS", "onListItemClick");
		// In delete mode a tap opens nothing here.
		if (deleteEntry == false){
			Intent intent = new Intent(this, AddPin.class);

	    	String keyword = pinIds.get(position);
	    	intent.putExtra("PINID", keyword);
			startActivity(intent);
		}

	}
	
}
