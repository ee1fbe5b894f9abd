/*
 * The categories screen lets the base class download and parse the JSON, then styles the grid and
 * wires the favourites button. showList turns each entry into an Item_Category in
 * arrayOfCategories. The grid adapter is built on that same list, so onItemClick can look up the
 * tapped entry by position. A tap stores the category's id and name in static Constantes fields
 * before starting Sub_Category_Activity, which builds its url from that id rather than from intent
 * extras.
 */
package com.torroto.internet.recipebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.imageloader.ImageLoader;
import com.torroto.internet.item.Item_Category;
import com.torroto.internet.util.Constantes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Shows the categories in a grid; a tap opens the sub categories of the chosen one. */
public class MainActivity extends ServerListActivity
{
	ArrayList<Item_Category> arrayOfCategories = new ArrayList<Item_Category>();
	public ImageLoader imageLoader;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		imageLoader = new ImageLoader(this);
		// Must come before the grid calls below: showGrid sets the content view and assigns grid,
		// which is null until then.
		showGrid(R.layout.main, Constantes.CATEGORY_URL, Constantes.CATEGORY_ARRAY_NAME);
		grid.setNumColumns(Constantes.NUM_OF_COLUMNS);
		grid.setPadding(Constantes.GRID_PADDING, Constantes.GRID_PADDING,
				Constantes.GRID_PADDING, Constantes.GRID_PADDING);
		grid.setHorizontalSpacing(Constantes.GRID_PADDING);
		grid.setVerticalSpacing(Constantes.GRID_PADDING);

		findViewById(R.id.btn_favourites).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				startActivity(new Intent(getApplicationContext(), Favourite_Activity.class));
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
	{
		Item_Category item = arrayOfCategories.get(position);
		Constantes.CATEGORY_ID = item.getCategoryId();
		Constantes.CATEGOTY_NAME = item.getCategoryName();
		startActivity(new Intent(getApplicationContext(), Sub_Category_Activity.class));
	}

	@Override
	protected void showList(JSONArray jsonArray) throws JSONException
	{
		// An entry lacking one of the three keys throws, and the base class only logs it. The
		// entries before it stay in the list, but the grid gets no adapter.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject objJson = jsonArray.getJSONObject(i);
			Item_Category objItem = new Item_Category();
			objItem.setCategoryId(objJson.getInt(Constantes.CATEGORY_CID));
			objItem.setCategoryName(objJson.getString(Constantes.CATEGORY_NAME));
			objItem.setImageurl(objJson.getString(Constantes.CATEGORY_IMAGE));
			arrayOfCategories.add(objItem);
		}
		grid.setAdapter(new ArrayAdapter<Item_Category>(this, R.layout.sub_item, arrayOfCategories)
		{
			@Override
			public View getView(int position, View view, ViewGroup parent)
			{
				// Reuses a recycled cell when given one. The image is requested for the cell every
				// time, and the loader's url check keeps a late download for the cell's earlier
				// row from replacing this one.
				if (view == null) {
					view = getLayoutInflater().inflate(R.layout.sub_item, null);
				}
				Item_Category item = getItem(position);
				((TextView) view.findViewById(R.id.text_subcate_imgtitle)).setText(item.getCategoryName());
				// The server sends only a file name, so the image url is the upload folder prefix
				// followed by that name.
				imageLoader.DisplayImage(Constantes.SERVER_IMAGE_UPFOLDER + item.getImageurl(),
						(ImageView) view.findViewById(R.id.img_subcategory));
				return view;
			}
		});
	}
}
