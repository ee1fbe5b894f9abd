/*
 * Binds saved favourite recipes to list rows. The constructor keeps the row layout id, the backing
 * list and an ImageLoader for this adapter. getView inflates a new row or reuses a recycled one
 * through the ViewHolder in its tag. It then sets the title in an asset font and hands the
 * ImageLoader a fixed image base path plus the Pojo's image name.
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
import com.torroto.internet.favorite.Pojo;
import com.torroto.internet.imageloader.ImageLoader;

import java.util.List;

public class Favourite_Adapter extends ArrayAdapter<Pojo> {

	private Activity activity;
	private int row;
	private List<Pojo> pojoitem;
	/**
	 * Holds the last Pojo bound by getView and is overwritten on every bind, so it only reflects
	 * the most recent row.
	 */
	private Pojo objPojoBean;
	public ImageLoader imageLoader;

	public Favourite_Adapter(Activity act, int resource, List<Pojo> arrayList) {
		super(act, resource, arrayList);
		this.activity = act;
		this.row = resource;
		this.pojoitem = arrayList;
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

		// Binds only when position is inside the list. With 3 items, position 3 gives 3 >= 4,
		// which is false, so the row is returned without new content.
		if (pojoitem != null && pojoitem.size() >= position + 1) {
			objPojoBean = pojoitem.get(position);
			// Views are looked up on every bind, not only at inflation, so the holder is refilled
			// even for reused rows.
			holder.imgv_favo = (ImageView) view.findViewById(R.id.picture_fav);
			holder.txt_imgtitlr_favo = (TextView) view
					.findViewById(R.id.text_sub_imgtitle_fav);

			String fontPathtitle = "fonts/akbar.ttf";
			Typeface tftitle = Typeface.createFromAsset(activity.getAssets(),
					fontPathtitle);

			holder.txt_imgtitlr_favo.setTypeface(tftitle);

			imageLoader.DisplayImage(
					"http://www.recipes-host.example/web/prueba/images/"
							+ objPojoBean.getRecipeImage().toString(),
					holder.imgv_favo);

			holder.txt_imgtitlr_favo.setText(objPojoBean.getRecipeDisName()
					.toString());
		}

		return view;
	}

	public class ViewHolder {
		public ImageView imgv_favo;
		public TextView txt_imgtitlr_favo;

	}

}
