package de.torvinia.listactivity;

import android.graphics.drawable.Drawable;

/**
 * List row that also carries a delete checkbox; mustDelete is the checkbox's state.
 */
public class DeleteItem implements Item {
	public final String title;
	public final Drawable teaser;
	public Boolean mustDelete;

	public DeleteItem(String title, Drawable teaser, Boolean mustDelete) {
		this.title = title;
		this.teaser = teaser;
		this.mustDelete = mustDelete;
	}

	@Override
	public boolean isSection() {
		return false;
	}

	public boolean isDelete() {
		return true;
	}

}
