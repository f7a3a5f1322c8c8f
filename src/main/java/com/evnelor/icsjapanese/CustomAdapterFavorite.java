/*
 * Binds a list of DataModel rows in the same way as the phrase list, with a star per row that adds
 * or removes the item's category triple in the Favorite table. The feature string is parsed into
 * three numbers, and checkFavoriteData looks them up through DatabaseHelper. getView shows the
 * matching star and slides rows in by scroll direction. onClick flips the stored state and calls
 * notifyDataSetChanged so the stars redraw.
 */
package com.evnelor.icsjapanese;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapterFavorite extends ArrayAdapter<DataModel> implements
		View.OnClickListener {

	/**
	 * Static fields written by onClick, so every instance of this adapter shares the last parsed
	 * triple.
	 */
	static int Cat1, Cat2, Cat3;
	/**
	 * Click tallies indexed by row position, sized for 2000 rows. They are static, so each new
	 * adapter zeroes them for every instance. A position of 2000 or more throws in onClick.
	 */
	static int clickCounts[] = new int[2000];

	DatabaseHelper dbFavorite;

	private ArrayList<DataModel> dataSet;
	Context mContext;

	// View lookup cache

	private static class ViewHolder {
		TextView txtName;
		ImageView info;

	}

	public CustomAdapterFavorite(ArrayList<DataModel> data, Context context) {
		super(context, R.layout.row_item, data);

		this.dataSet = data;
		this.mContext = context;
		for (int i = 0; i < 2000; i++) {
			clickCounts[i] = 0;
		}
		dbFavorite = new DatabaseHelper(context);

	}

	@Override
	public void onClick(View v) {

		// The position comes from the tag that getView put on the icon; only clicks on the star
		// icon id are acted on.
		int position = (Integer) v.getTag();
		DataModel dataModel = getItem(position);
		clickCounts[position] = clickCounts[position] + 1;
		switch (v.getId()) {
		case R.id.item_info:

			String mRawFeature = dataModel.getFeature();

			// A feature like "ak4_0_7" yields Cat1=4, Cat2=0, Cat3=7: the text after "k" is split
			// on "_". A missing "k", fewer than three parts, or a non-numeric part throws.
			String[] featureParts = mRawFeature.split("k");
			String[] categoryParts = featureParts[1].split("_");
			Cat1 = Integer.parseInt(categoryParts[0]);
			Cat2 = Integer.parseInt(categoryParts[1]);
			Cat3 = Integer.parseInt(categoryParts[2]);

			// Looking up membership first decides the action: a stored triple is deleted,
			// otherwise it is inserted.
			if (!checkFavoriteData(position, null, null)) {
				dbFavorite.insertItem(Cat1, Cat2, Cat3);
				System.out.println("즐겨찾기 등록" + dataModel.getFeature());
				// Forces getView to run again, so the star reflects the table after the change.
				notifyDataSetChanged();
			} else {

				dbFavorite.deleteItem(Cat1, Cat2, Cat3);
				System.out.println("즐겨찾기 해제" + dataModel.getFeature());
				notifyDataSetChanged();

			}
			break;
		}

	}

	/**
	 * Starts at -1 so the first row bound is treated as scrolling downward.
	 */
	private int lastPosition = -1;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Get the data item for this position
		DataModel dataModel = getItem(position);
		// Check if an existing view is being reused, otherwise inflate the view
		ViewHolder viewHolder; // view lookup cache stored in tag

		final View result;

		if (convertView == null) {

			viewHolder = new ViewHolder();
			LayoutInflater inflater = LayoutInflater.from(getContext());
			convertView = inflater.inflate(R.layout.row_item, parent, false);
			viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);
			
			viewHolder.info = (ImageView) convertView
					.findViewById(R.id.item_info);
			result = convertView;

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
			result = convertView;
		}

		// Compares with the previous bind: a larger position slides in from the bottom and a
		// smaller or equal one from the top. Binding 2 after 7, for example, uses down_from_top.
		Animation animation = AnimationUtils.loadAnimation(mContext,
				(position > lastPosition) ? R.anim.up_from_bottom
						: R.anim.down_from_top);
		result.startAnimation(animation);
		lastPosition = position;

		viewHolder.txtName.setText(dataModel.getName());
		
		viewHolder.info.setOnClickListener(this);
		// Stored so onClick can map the clicked icon back to its item.
		viewHolder.info.setTag(position);
		
		// The star state is read from the database on each bind rather than cached.
		if (checkFavoriteData(position, convertView, parent)) {
			viewHolder.info.setImageResource(R.drawable.btnstar_c);
		} else {
			viewHolder.info.setImageResource(R.drawable.btnstar);
		}
		// Return the completed view to render on screen
		return convertView;
	}

	/**
	 * convertView and parent play no part; the result depends on position alone. It returns true
	 * only when exactly one row matches, which the composite primary key makes the only non-zero
	 * count.
	 */
	public boolean checkFavoriteData(int position, View convertView,
			ViewGroup parent) {
		DataModel dataModel = getItem(position);
		String mRawFeature = dataModel.getFeature();

		// the three category numbers follow the "k", separated by "_"
		String[] featureParts = mRawFeature.split("k");
		String[] categoryParts = featureParts[1].split("_");
		int Cat1 = Integer.parseInt(categoryParts[0]);
		int Cat2 = Integer.parseInt(categoryParts[1]);
		int Cat3 = Integer.parseInt(categoryParts[2]);

		Cursor getTable = dbFavorite.getFavoriteData(Cat1, Cat2, Cat3);
		int Rows = getTable.getCount();
		// The cursor is closed before returning, since only its count is needed.
		getTable.close();

		if (Rows == 1) {
			return true;
		} else {
			return false;
		}

	}

}
