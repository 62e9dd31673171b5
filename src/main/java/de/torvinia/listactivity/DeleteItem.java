package de.torvinia.listactivity;

import android.graphics.drawable.Drawable;

/**
 * List row that also carries a delete checkbox; mustDelete is the checkbox's state.
 */
public class DeleteItem implements Item {
	public final String title;
	public final Drawable teaser;
	public Boolean mustDelete;

	public DeleteItem(String title, Drawable mDrawable, Boolean mustDelete) {
		this.title = title;
		this.teaser = mDrawable;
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
