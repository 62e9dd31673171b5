/*
 * Turns a list of Item rows into views for an Android list. getView checks each row's isDelete
 * flag. DeleteItem rows get the checkbox layout, and the checkbox listener writes the checked
 * state back into that item's mustDelete. All other rows are cast to EntryItem and get the plain
 * entry layout. In both layouts the title and teaser image are set only if the layout contains
 * those views.
 */
package de.torvinia.listactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.torvinia.mebopinsafe.R;

import java.util.ArrayList;

public class EntryAdapter extends ArrayAdapter<Item> {
	private Context context;
	private ArrayList<Item> items;
	private LayoutInflater vi;

	public EntryAdapter(Context context, ArrayList<Item> items) {
		super(context, 0, items);
		this.context = context;
		this.items = items;
		vi = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// A null row skips both branches, and the method returns convertView unchanged, which may
		// itself be null.
		final Item i = items.get(position);
		if (i != null) {

			// The cast is chosen only by the flag. A row with isDelete false that is not an
			// EntryItem throws ClassCastException below.
			if (i.isDelete() == true) {
				final DeleteItem ei = (DeleteItem) i;
				// A fresh row view is inflated on every call, and convertView is not reused.
				v = vi.inflate(R.layout.list_item_delete, null);
				final TextView newstext = (TextView) v
						.findViewById(R.id.list_item_delete_text);
				final ImageView teaser = (ImageView) v
						.findViewById(R.id.list_item_delete_image);
				CheckBox chkDelete = (CheckBox) v.findViewById(R.id.list_item_delete_chkDelete);
				// mustDelete is unboxed here, so it must not be null. The state is restored before
				// the listener is attached, so restoring it does not write back into the item.
				chkDelete.setChecked(ei.mustDelete);
				chkDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton button, boolean isChecked) {
						ei.mustDelete = isChecked;
					}
				});
				if (newstext != null) {
					newstext.setText(ei.title);
				}
				if (teaser != null) {
					teaser.setImageDrawable(ei.teaser);
				}
			} else {
				final EntryItem ei = (EntryItem) i;
				v = vi.inflate(R.layout.list_item_entry, null);
				final TextView newstext = (TextView) v
						.findViewById(R.id.list_item_entry_text);
				final ImageView teaser = (ImageView) v
						.findViewById(R.id.list_item_entry_image);

				if (newstext != null) {
					newstext.setText(ei.title);
				}
				if (teaser != null) {
					teaser.setImageDrawable(ei.teaser);
				}
			}

		}
		return v;
	}

}
