/*
 * Fills subcategory rows from Item_Sub_Category entries. A row is inflated from the constructor's
 * layout id only when no recycled view is offered, and its ViewHolder travels in the view tag.
 * Each bind shows the subcategory name in an OpenSans asset font. It also passes the ImageLoader a
 * fixed base path joined with the entry's image name, together with the target ImageView.
 */
package com.torroto.internet.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.imageloader.ImageLoader;
import com.torroto.internet.item.Item_Sub_Category;

import java.util.List;

public class Sub_CategoryAdapter extends ArrayAdapter<Item_Sub_Category> {

	private Activity activity;
	private int row;
	private List<Item_Sub_Category> subitemsCategory;
	/**
	 * Item most recently bound by getView; each call replaces it.
	 */
	private Item_Sub_Category objSubCategoryBean;
	public ImageLoader imageLoader;

	public Sub_CategoryAdapter(Activity act, int resource,
			List<Item_Sub_Category> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.subitemsCategory = arrayList;
		imageLoader = new ImageLoader(activity);
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(row, null);

			holder = new ViewHolder();

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Skips binding when position is at or past the list size. With 4 items, position 4 gives
		// 4 >= 5, which is false, so no content is set.
		if (subitemsCategory != null
				&& subitemsCategory.size() >= position + 1) {
			objSubCategoryBean = subitemsCategory.get(position);
			// Uses the same view ids, img_subcategory and text_subcate_imgtitle, as
			// SubList_Adapter, so a layout with those ids fits either adapter.
			holder.imgv_subcategory = (ImageView) view
					.findViewById(R.id.img_subcategory);
			holder.txt_subcategory = (TextView) view
					.findViewById(R.id.text_subcate_imgtitle);

			String fontPathtitle = "fonts/OpenSans-Semibold.ttf";
			Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
					fontPathtitle);

			holder.txt_subcategory.setTypeface(tftitle);

			imageLoader.DisplayImage("http://www.recipes-host.example/web/prueba/images/"
					+ objSubCategoryBean.getSubCategoryImageUrl().toString(),
					holder.imgv_subcategory);

			holder.txt_subcategory.setText(objSubCategoryBean
					.getSubCategoryName().toString());
		}

		return view;
	}

	public class ViewHolder {
		public ImageView imgv_subcategory;
		public TextView txt_subcategory;

	}

}
