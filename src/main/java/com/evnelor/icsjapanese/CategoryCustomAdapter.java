/*
 * Renders the category menu rows: each row shows a CategoryDataModel's name, and its icon is
 * picked from the row position rather than from the model's drawable. Rows are recycled through a
 * ViewHolder stored in the view tag. The icon view is given its position as a tag and this adapter
 * as its click listener. Constructing the adapter also opens a DatabaseHelper, whose constructor
 * creates the favorites database if it does not yet exist.
 */
package com.evnelor.icsjapanese;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryCustomAdapter extends ArrayAdapter<CategoryDataModel>
		implements View.OnClickListener {

	/**
	 * Opened in the constructor, which makes DatabaseHelper obtain a writable database right away.
	 */
	DatabaseHelper dbFavorite;

	private ArrayList<CategoryDataModel> dataSet;
	Context mContext;

	// View lookup cache

	private static class ViewHolder {

		TextView txtName;

		ImageView info;

	}

	/**
	 * The same list is handed to ArrayAdapter and kept in dataSet, so getItem reads from the list
	 * the caller built.
	 */
	public CategoryCustomAdapter(ArrayList<CategoryDataModel> data, Context context) {
		super(context, R.layout.category_item, data);
		this.dataSet = data;
		this.mContext = context;
		dbFavorite = new DatabaseHelper(context);

	}

	@Override
	public void onClick(View v) {

	
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		CategoryDataModel dataModel = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		ViewHolder viewHolder; // view lookup cache stored in tag

		// A null convertView means there is no row to recycle, so one is inflated with
		// attachToRoot false, leaving the ListView to attach it.
		if (convertView == null) {

			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.category_item, parent, false);
			viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);

			viewHolder.info = (ImageView) convertView
					.findViewById(R.id.item_info);

			convertView.setTag(viewHolder);
		} else {
			// A recycled row reuses the child lookups cached in its tag instead of calling
			// findViewById again.
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.txtName.setText(dataModel.getName());

		// Listener and tag are set on every bind because a recycled row may have last shown a
		// different position.
		viewHolder.info.setOnClickListener(this);
		viewHolder.info.setTag(position);

		// Icons are fixed by position: 0 gets the star and 1 through 11 get category1 through
		// category11. For any other position no branch runs, and the view keeps the image it had
		// before being recycled.
		if(position==0) viewHolder.info.setImageResource(R.drawable.btnstar_c);
		if(position==1) viewHolder.info.setImageResource(R.drawable.category1);
		if(position==2) viewHolder.info.setImageResource(R.drawable.category2);
		if(position==3) viewHolder.info.setImageResource(R.drawable.category3);
		if(position==4) viewHolder.info.setImageResource(R.drawable.category4);
		if(position==5) viewHolder.info.setImageResource(R.drawable.category5);
		if(position==6) viewHolder.info.setImageResource(R.drawable.category6);
		if(position==7) viewHolder.info.setImageResource(R.drawable.category7);
		if(position==8) viewHolder.info.setImageResource(R.drawable.category8);
		if(position==9) viewHolder.info.setImageResource(R.drawable.category9);
		if(position==10) viewHolder.info.setImageResource(R.drawable.category10);
		if(position==11) viewHolder.info.setImageResource(R.drawable.category11);
	
		
		// Return the completed view to render on screen
		return convertView;
	}

	
}
