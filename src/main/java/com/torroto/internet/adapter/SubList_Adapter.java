/*
 * Fills recipe-list rows from Item_SubList entries. getView inflates the layout id given to the
 * constructor, or reuses a recycled row through the ViewHolder kept in its tag. It then sets the
 * title text in an OpenSans asset font. For the picture, it asks this adapter's ImageLoader to
 * show the image at a fixed base path followed by the item's image name.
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
import com.torroto.internet.item.Item_SubList;

import java.util.List;

public class SubList_Adapter extends ArrayAdapter<Item_SubList> {

	private Activity activity;
	private int row;
	private List<Item_SubList> subitemslistCategory;
	/**
	 * Last item bound by getView, replaced on each call.
	 */
	private Item_SubList objSublistCategoryBean;
	public ImageLoader imageLoader;

	public SubList_Adapter(Activity act, int resource,
			List<Item_SubList> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.subitemslistCategory = arrayList;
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

		// Guards against positions past the end of the list. For example, with 2 items, position 2
		// fails 2 >= 3, so the view comes back unchanged.
		if (subitemslistCategory != null
				&& subitemslistCategory.size() >= position + 1) {
			objSublistCategoryBean = subitemslistCategory.get(position);
			holder.imgv_sublistcategory = (ImageView) view
					.findViewById(R.id.img_subcategory);
			holder.txt_sublistcategory = (TextView) view
					.findViewById(R.id.text_subcate_imgtitle);

			// The typeface is created from assets on every bind rather than kept between calls.
			String fontPathtitle = "fonts/OpenSans-Semibold.ttf";
			Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
					fontPathtitle);

			holder.txt_sublistcategory.setTypeface(tftitle);

			imageLoader.DisplayImage("http://www.recipes-host.example/web/prueba/images/"
					+ objSublistCategoryBean.getRecipeListImageUrl()
							.toString(), holder.imgv_sublistcategory);

			holder.txt_sublistcategory.setText(objSublistCategoryBean
					.getRecipeListName().toString());
		}

		return view;
	}

	public class ViewHolder {
		public ImageView imgv_sublistcategory;
		public TextView txt_sublistcategory;

	}

}
