/*
 * Plain list row holding a title and a Drawable. Both flags return false, so EntryAdapter draws it
 * with the entry layout.
 */
package de.torvinia.listactivity;

import android.graphics.drawable.Drawable;

public class EntryItem implements Item {
	public final String title;
	public final Drawable teaser;

	public EntryItem(String title, Drawable teaser) {
		this.title = title;
		this.teaser = teaser;
	}


	@Override
	public boolean isSection() {
		return false;
	}

	public boolean isDelete() {
		return false;
	}
	
	

}
