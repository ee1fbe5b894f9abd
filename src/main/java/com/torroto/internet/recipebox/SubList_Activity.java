/*
 * The recipe list screen appends the sub category id that Sub_Category_Activity stored in
 * Constantes to its url, so it must start after that field is set. showList fills arrayOfRecipes
 * in server order and hands it to SubList_Adapter. A tap reads the same list by position and
 * stores the recipe's id and name in Constantes before opening Recipe_Details_Activity.
 */
package com.torroto.internet.recipebox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.adapter.SubList_Adapter;
import com.torroto.internet.item.Item_SubList;
import com.torroto.internet.util.Constantes;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Lists the recipes of Constantes.SUBCATEGORY_ID; a tap opens the chosen recipe. */
public class SubList_Activity extends ServerListActivity
{
	ArrayList<Item_SubList> arrayOfRecipes = new ArrayList<Item_SubList>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The id is appended as text, so sub category 10 requests the recipe list url followed by
		// 10.
		showGrid(R.layout.grid, Constantes.RECIPELIST_URL + Constantes.SUBCATEGORY_ID,
				Constantes.RECIPELIST_ARRAY_NAME);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
	{
		Item_SubList item = arrayOfRecipes.get(position);
		Constantes.RECIPELIST_ID = item.getRecipeListId();
		Constantes.RECIPENAME = item.getRecipeListName();
		startActivity(new Intent(getApplicationContext(), Recipe_Details_Activity.class));
	}

	@Override
	protected void showList(JSONArray jsonArray) throws JSONException
	{
		// Every entry needs all four keys. A missing one throws JSONException, which the base
		// class catches after logging, so no adapter is set.
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject objJson = jsonArray.getJSONObject(i);
			Item_SubList objItem = new Item_SubList();
			objItem.setRecipeListId(objJson.getString(Constantes.RECIPELIST_RECIPE_ID));
			objItem.setRecipeListName(objJson.getString(Constantes.RECIPELIST_RECIPE_NAME));
			objItem.setRecipeListImageUrl(objJson.getString(Constantes.RECIPELIST_RECIPE_IMAGE));
			objItem.setRecipeListSubCategoryTitle(objJson.getString(Constantes.RECIPELIST_SUB_CAT_NAME));
			arrayOfRecipes.add(objItem);
		}
		grid.setAdapter(new SubList_Adapter(this, R.layout.sub_item, arrayOfRecipes));
	}
}
