/*
 * Row contract for EntryAdapter, where isDelete picks the checkbox layout and the DeleteItem cast.
 */
package de.torvinia.listactivity;

public interface Item {
	boolean isSection();

	boolean isDelete();
}
