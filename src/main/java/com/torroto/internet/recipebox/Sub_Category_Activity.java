/*
 * The sub categories screen appends the CATEGORY_ID stored by MainActivity's tap to its url.
 * showList fills arrayOfSubCategories in server order and gives it to Sub_CategoryAdapter. A tap
 * reads the same list by position, stores the sub category's id and name in Constantes, and opens
 * SubList_Activity.
 */
package com.torroto.internet.recipebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.adapter.Sub_CategoryAdapter;
import com.torroto.internet.item.Item_Sub_Category;
import com.torroto.internet.util.Constantes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Lists the sub categories of Constantes.CATEGORY_ID; a tap opens that sub category's recipes. */
public class Sub_Category_Activity extends ServerListActivity
{
	ArrayList<Item_Sub_Category> arrayOfSubCategories = new ArrayList<Item_Sub_Category>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// A category whose server array is empty, such as 3 in the tests, gives an adapter with no
		// cells and no warning.
		showGrid(R.layout.grid, Constantes.SUBCATEGORY_URL + Constantes.CATEGORY_ID,
				Constantes.SUBCATEGORY_ARRAY_NAME);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
	{
		Item_Sub_Category item = arrayOfSubCategories.get(position);
		Constantes.SUBCATEGORY_ID = item.getSubCategoryId();
		Constantes.SUBCATEGORY_TITLE = item.getSubCategoryName();
		startActivity(new Intent(getApplicationContext(), SubList_Activity.class));
	}

	@Override
	protected void showList(JSONArray jsonArray) throws JSONException
	{
		// All four keys must be present in every entry; one missing key throws, and the base class
		// only logs it.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject objJson = jsonArray.getJSONObject(i);
			Item_Sub_Category objItem = new Item_Sub_Category();
			objItem.setSubCategoryId(objJson.getString(Constantes.SUBCATEGORY_SUBCAT_ID));
			objItem.setSubCategoryName(objJson.getString(Constantes.SUBCATEGORY_SUBCAT_NAME));
			objItem.setSubCategoryImageUrl(objJson.getString(Constantes.SUBCATEGORY_SUBCAT_IMAGE));
			objItem.setSubCategoryTitle(objJson.getString(Constantes.SUBCATEGORY_CATEGORY_NAME));
			arrayOfSubCategories.add(objItem);
		}
		grid.setAdapter(new Sub_CategoryAdapter(this, R.layout.sub_item, arrayOfSubCategories));
	}
}
