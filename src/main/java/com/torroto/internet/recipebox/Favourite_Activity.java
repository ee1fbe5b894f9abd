/*
 * Shows the favourite recipes stored in DatabaseHandler as a grid, with a text shown when there
 * are none. A tapped entry opens Recipe_Details_Activity after its id and name are put into the
 * static fields of Constantes. onResume reloads the list each time the screen comes to the front
 * and copies every entry into four parallel string arrays. The action-bar search view filters
 * against those arrays by refilling allData and rebuilding the adapter whenever the query text
 * changes.
 */
package com.torroto.internet.recipebox;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.SearchView;
import com.dramevo.gratisinternet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torroto.internet.adapter.Favourite_Adapter;
import com.torroto.internet.favorite.DatabaseHandler;
import com.torroto.internet.favorite.Pojo;
import com.torroto.internet.util.Constantes;
import com.torroto.internet.util.TypefaceSpan;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Activity extends SherlockActivity
{
	GridView grid_fav;
	Favourite_Adapter favo_adapter;
	DatabaseHandler db;
	TextView txt_no;
	Pojo pojoitem;
	/**
	 * The list the grid's adapter was built from; the click handler indexes into it by grid
	 * position, so whenever it is replaced or refilled, a new adapter is set on it to keep
	 * positions in step.
	 */
	List<Pojo> allData;
	/**
	 * Parallel arrays filled in onResume: index i of each holds the id, name, image and display
	 * name of the same favourite. They stay unchanged while searching, so every filter starts from
	 * the full set.
	 */
	String[] allArraysubId, allArraysubName,allArraysubImage,allArrayrecp;
	ArrayList<String> allListsubId, allListsubName,allListsubImage,allListrecp;
	/**
	 * Length of the current search text, used as the prefix length to compare.
	 */
	int textlength = 0;
	
	private AdView mAdView;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.favourite_activity);
		
		mAdView = (AdView) findViewById(R.id.adView);
		 // Built with no extra options, so the banner in R.id.adView gets a default request.
		 AdRequest adRequest = new AdRequest.Builder()
			  
			  .build();
				   // Load the adView with the ad request.
				   	mAdView.loadAd(adRequest);
			  
				   
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SpannableString s = new SpannableString("Mis Favoritos");
		s.setSpan(new TypefaceSpan(this, "akbar.ttf"), 0, s.length(),
		        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		getSupportActionBar().setTitle(s);
		getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor("#d21a1a")));
		 db = new DatabaseHandler(getApplicationContext());

		grid_fav = (GridView) findViewById(R.id.grid_fav);
		txt_no = (TextView) findViewById(R.id.textView1);

		allData = db.getAllData();

		favo_adapter = new Favourite_Adapter(Favourite_Activity.this,
				R.layout.favourite_item, allData);
		grid_fav.setAdapter(favo_adapter);
		// With an empty store the placeholder text shows; otherwise it is hidden with INVISIBLE,
		// which keeps its space in the layout.
		if(allData.size()==0)
		{
			txt_no.setVisibility(View.VISIBLE);
		}
		else
		{
			txt_no.setVisibility(View.INVISIBLE);
		}
		
		
		grid_fav.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) 
			{
                // position indexes the list currently behind the grid, which after a search is the
                // filtered allData, so the tapped tile and the entry read here match.
                pojoitem = allData.get(position);
				// Recipe_Details_Activity reads the id from Constantes rather than from Intent
				// extras, so it must be set before startActivity.
				Constantes.RECIPELIST_ID = pojoitem.getRecipelistId();
				Constantes.RECIPENAME = pojoitem.getRecipename();
				Log.e("positition", "" + Constantes.RECIPELIST_ID);
				Intent intentfav = new Intent(getApplicationContext(),
						Recipe_Details_Activity.class);
				startActivity(intentfav);
			
				
			}
		});

	}
	@Override
	protected void onResume() 
	{
		super.onResume();
		Log.e("Name", "Called");

	
		// Runs after onCreate and on every return to this screen, so favourites added or removed
		// on the details screen show up; the adapter is rebuilt on the freshly read list.
		allData = db.getAllData();

		favo_adapter = new Favourite_Adapter(Favourite_Activity.this,
				R.layout.favourite_item, allData);
		grid_fav.setAdapter(favo_adapter);
		if(allData.size()==0)
		{
			txt_no.setVisibility(View.VISIBLE);
		}
		else
		{
			txt_no.setVisibility(View.INVISIBLE);
		}

		// keep a copy of all favourites so the search can filter them
		allListsubId = new ArrayList<String>();
		allListsubName = new ArrayList<String>();
         
         allListsubImage = new ArrayList<String>();
         allListrecp = new ArrayList<String>();
         

		// The arrays start at length 0. Each toArray call below finds the array too small and
		// returns a new one sized to the list, so after three favourites every array has length 3,
		// in the same order as allData.
		allArraysubId = new String[allListsubId.size()];
		allArraysubName = new String[allListsubName.size()];
        
        allArraysubImage = new String[allListsubImage.size()];
        allArrayrecp = new String[allListrecp.size()];
		for (int j = 0; j < allData.size(); j++) {

			Pojo objAllBean = allData.get(j);
		
			allListsubId.add(objAllBean.getRecipelistId());
			allArraysubId = allListsubId.toArray(allArraysubId);

			allListsubName.add(objAllBean.getRecipename());
			allArraysubName = allListsubName.toArray(allArraysubName);
            
            allListsubImage.add(objAllBean.getRecipeImage());
			allArraysubImage = allListsubImage.toArray(allArraysubImage);
            
			allListrecp.add(objAllBean.getRecipeDisName());
			allArrayrecp = allListrecp.toArray(allArrayrecp);
			// Index j is valid because the name array was just regrown to j+1 entries.
			Log.e("Name", allArraysubName[j]);
         
		}
		
	
		

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// inflate the menu items for use in the action bar
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.menu_search, menu);

		final SearchView searchView = (SearchView) menu.findItem(R.id.search)
				.getActionView();

		final MenuItem searchMenuItem = menu.findItem(R.id.search);

		searchView
				.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {

					@Override
					public void onFocusChange(View v, boolean hasFocus) {
						// When the field loses focus, the search collapses and the query is
						// emptied; an empty query matches every entry in the filter below.
						if (!hasFocus) {

							searchMenuItem.collapseActionView();
							searchView.setQuery("", false);

						}
					}
				});
		searchView
				.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

					@Override
					public boolean onQueryTextSubmit(String arg0) {
						// Submitting does nothing extra; filtering already happens as the text
						// changes.
						return true;
					}

					@Override
					public boolean onQueryTextChange(String newText) {
						textlength = newText.length();
						// allData is emptied and refilled in place from the snapshot arrays, so
						// each filter starts from every favourite of the last onResume, not from
						// the previous result.
						allData.clear();
						for (int i = 0; i < allArrayrecp.length; i++) {

							// Entries shorter than the query are skipped, which also keeps
							// subSequence in bounds. The match is a case-insensitive prefix of the
							// display name: 'pa' matches 'Pasta' because subSequence(0, 2) gives
							// 'Pa'.
							if (textlength <= allArrayrecp[i].length()) {
								if (newText
										.equalsIgnoreCase(
												(String) allArrayrecp[i]
														.subSequence(0,
																textlength))) {

									Pojo objItem = new Pojo();
									objItem.setRecipelistId(allArraysubId[i]);
									objItem.setRecipename(allArraysubName[i]);
									objItem.setRecipeImage(allArraysubImage[i]);
									objItem.setRecipeDisName(allArrayrecp[i]);
																	
									allData.add(objItem);

								}
							
							}
						}
						// A new adapter on the refilled list redraws the grid and keeps tap
						// positions aligned with allData.
						favo_adapter = new Favourite_Adapter(
								Favourite_Activity.this, R.layout.favourite_item,
								allData);
						grid_fav.setAdapter(favo_adapter);
						return false;
					}
				});
		return super.onCreateOptionsMenu(menu);

	}
	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean response;
		switch (menuItem.getItemId()) {
		case android.R.id.home:
			// The action-bar Up arrow behaves like Back.
			onBackPressed();
			response = true;
			break;
		default:
			response = super.onOptionsItemSelected(menuItem);
			break;
		}
		return response;
	}

}
