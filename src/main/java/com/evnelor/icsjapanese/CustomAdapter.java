/*
 * Binds phrase rows from DataModel items, each with a star icon that toggles membership in the
 * Favorite table. An item's feature string carries three category numbers after a "k", separated
 * by "_". checkFavoriteData parses them and counts matching rows through DatabaseHelper. getView
 * chooses the star image from that count and animates each row by scroll direction. onClick
 * inserts or deletes the triple, then calls notifyDataSetChanged so getView redraws the stars.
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

public class CustomAdapter extends ArrayAdapter<DataModel> implements
		View.OnClickListener {

	/**
	 * Static, so the triple last parsed in onClick is shared by every instance of this class.
	 */
	static int Cat1, Cat2, Cat3;
	/**
	 * Per-position click tallies that every constructor resets to zero for all instances, since
	 * the array is static. A position of 50 or more throws ArrayIndexOutOfBoundsException in
	 * onClick.
	 */
	static int clickCounts[] = new int[50];

	DatabaseHelper dbFavorite;

	private ArrayList<DataModel> dataSet;
	Context mContext;

	// View lookup cache

	private static class ViewHolder {
		TextView txtName;
		ImageView info;

	}

	public CustomAdapter(ArrayList<DataModel> data, Context context) {
		super(context, R.layout.row_item, data);

		this.dataSet = data;
		this.mContext = context;
		for (int i = 0; i < 50; i++) {
			clickCounts[i] = 0;
		}
		dbFavorite = new DatabaseHelper(context);

	}

	@Override
	public void onClick(View v) {

		// getView stored the position in the tag. The view id then selects the branch, and only
		// the star icon has a case.
		int position = (Integer) v.getTag();
		DataModel dataModel = getItem(position);
		clickCounts[position] = clickCounts[position] + 1;
		switch (v.getId()) {
		case R.id.item_info:

			System.out.println(dataModel.getFeature());

			System.out.println(clickCounts[position]);

			String mRawFeature = dataModel.getFeature();

			// For a feature such as "ak1_2_3", splitting on "k" gives "1_2_3" as the second part,
			// and splitting that on "_" gives Cat1=1, Cat2=2, Cat3=3. A string with no "k", or
			// with fewer than three numeric parts, throws.
			String[] featureParts = mRawFeature.split("k");
			String[] categoryParts = featureParts[1].split("_");
			Cat1 = Integer.parseInt(categoryParts[0]);
			Cat2 = Integer.parseInt(categoryParts[1]);
			Cat3 = Integer.parseInt(categoryParts[2]);

			// The check runs before the write, so each click flips the state: an absent triple is
			// inserted and a present one is deleted.
			if (!checkFavoriteData(position, null, null)) {
				dbFavorite.insertItem(Cat1, Cat2, Cat3);
				System.out.println("즐겨찾기 등록" + dataModel.getFeature());
				// Rebinding the rows makes getView query the table again and show the updated
				// star.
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
	 * Holds the last bound position and sets the slide direction. It starts at -1, so the first
	 * bound row counts as moving down the list.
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

		// Binding a higher position than the previous one plays up_from_bottom; otherwise
		// down_from_top plays. For example, binding 5 after 4 slides up, and binding 3 after 4
		// slides down.
		Animation animation = AnimationUtils.loadAnimation(mContext,
				(position > lastPosition) ? R.anim.up_from_bottom
						: R.anim.down_from_top);
		result.startAnimation(animation);
		lastPosition = position;

		viewHolder.txtName.setText(dataModel.getName());
		
		viewHolder.info.setOnClickListener(this);
		viewHolder.info.setTag(position);
		
		// Runs a database query on every bind to pick the filled or empty star.
		if (checkFavoriteData(position, convertView, parent)) {
			viewHolder.info.setImageResource(R.drawable.btnstar_c);
		} else {
			viewHolder.info.setImageResource(R.drawable.btnstar);
		}
		// Return the completed view to render on screen
		return convertView;
	}

	/**
	 * Only position is used; convertView and parent are ignored. The method returns true only when
	 * exactly one row matches. The primary key on all three columns keeps the count at 0 or 1.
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
		// Closed straight after counting, so each bind leaves no cursor open.
		getTable.close();

		if (Rows == 1) {
			return true;
		} else {
			return false;
		}

	}

}
