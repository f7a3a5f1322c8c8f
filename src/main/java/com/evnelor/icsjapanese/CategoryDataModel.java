/*
 * Holds one category menu entry's icon and label; the adapter reads only the label.
 */
package com.evnelor.icsjapanese;

import android.graphics.drawable.Drawable;

public class CategoryDataModel {
	
	Drawable mIcon;
	String name;

	public CategoryDataModel(Drawable mIcon, String name) {
		this.mIcon = mIcon;
		this.name = name;
	}

	public Drawable getDrawable() {
		return mIcon;
	}

	public String getName() {
		return name;
	}

}
