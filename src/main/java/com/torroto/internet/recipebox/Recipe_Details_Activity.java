/*
 * Shows one recipe's details, fetched from a web API for the id in Constantes.RECIPELIST_ID, and
 * lets the user add it to or remove it from the favourites in DatabaseHandler, or share it as
 * text. onCreate sets up the views and fonts, starts MyTask when the network is up, and sets the
 * star icon from the database. MyTask downloads the JSON off the main thread, parses it into
 * Item_RecipeDetails objects and calls showRecipeDetails. That method fills the text views and
 * stores the fields the favourite button saves.
 */
package com.torroto.internet.recipebox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dramevo.gratisinternet.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.torroto.internet.favorite.DatabaseHandler;
import com.torroto.internet.favorite.Pojo;
import com.torroto.internet.imageloader.ImageLoader;
import com.torroto.internet.item.Item_RecipeDetails;
import com.torroto.internet.util.AlertDialogManager;
import com.torroto.internet.util.Constantes;
import com.torroto.internet.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Recipe_Details_Activity extends Activity
{
	TextView txtcooktime,txtingredient,txtdirection,txtrecipetitle;
	private Item_RecipeDetails objRecipeDetailBean;
	ImageView backicon,imgfavourite,imgshare,imgrecipe;
	/**
	 * Filled by MyTask.onPostExecute; only the first entry is shown.
	 */
	ArrayList<Item_RecipeDetails> arrayOfRecipeDetails;
	public ImageLoader imageLoader;
	AlertDialogManager alert = new AlertDialogManager();
	public DatabaseHandler db;
	/**
	 * Set only in showRecipeDetails from the downloaded recipe and saved by the favourite button;
	 * they stay null until a download succeeds.
	 */
	String Recipedis_Name, Recipe_Image,Recipelist_Id,Recipe_Name;
	
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		// Must come before setContentView, because Android rejects window features requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_details);	
		
		mAdView = (AdView) findViewById(R.id.adView);
		 AdRequest adRequest = new AdRequest.Builder()
			  
			  .build();
				   // Load the adView with the ad request.
				   	mAdView.loadAd(adRequest);
			  
		
		
		db = new DatabaseHandler(getApplicationContext());
		backicon=(ImageView)findViewById(R.id.img_back);
		imgfavourite=(ImageView)findViewById(R.id.img_recipefavo);
		imgshare=(ImageView)findViewById(R.id.img_share);
		imgrecipe=(ImageView)findViewById(R.id.img_recipe);
        imageLoader = new ImageLoader(this.getApplicationContext());
        
        TextView tvtitletime = (TextView)findViewById(R.id.time);
		TextView tvtitleingredients = (TextView)findViewById(R.id.ingredients);
		TextView tvtitledirection = (TextView)findViewById(R.id.directions);
		
		
		// Loading Font Face
				String fontPathtitle = "fonts/OpenSans-Bold.ttf";
				Typeface tftitle = Typeface.createFromAsset(getAssets(), fontPathtitle);

		// Applying font
				 tvtitletime.setTypeface(tftitle);
				 tvtitleingredients.setTypeface(tftitle);
				 tvtitledirection.setTypeface(tftitle);
        
		txtcooktime=(TextView)findViewById(R.id.timer);
		txtingredient=(TextView)findViewById(R.id.ingredientList);
		txtdirection=(TextView)findViewById(R.id.directionList);
		
		
		// Loading Font Face
		String fontPathdetail = "fonts/OpenSans-Bold.ttf";
		Typeface tfdetail = Typeface.createFromAsset(getAssets(), fontPathdetail);

		// Applying font
		txtcooktime.setTypeface(tfdetail);
		txtingredient.setTypeface(tfdetail);
		txtdirection.setTypeface(tfdetail);
		
		
		txtrecipetitle = (TextView)findViewById(R.id.recipe_title);
		
		
		// Loading Font Face
		String fontPath = "fonts/OpenSans-Semibold.ttf";
		// The title uses the semibold face, while headings and values both use the bold one.
		Typeface tf = Typeface.createFromAsset(getAssets(), fontPath);

		// Applying font
		txtrecipetitle.setTypeface(tf);
		
	
		arrayOfRecipeDetails=new ArrayList<Item_RecipeDetails>();
		
		// Without a connection no task runs, so the text fields keep their layout contents and the
		// favourite button does nothing.
		if(JsonUtils.isNetworkAvailable(this))
		{
			  // The id is appended as given to the query string; the response is expected to be a
			  // JSON object holding a 'recipe' array.
			  new MyTask().execute("http://www.recipeserver.example/web/prueba/api.php?get_recipe_desc="+Constantes.RECIPELIST_ID);
		}
		else
		{
			  showToast("No esta conectado a Internet!!!");

			 alert.showAlertDialog(Recipe_Details_Activity.this,
					 "Internet Connection Error","Por favor, verifique que la conexi\u00f3n a Internet este activa",false);
		}
			
		
		
		// The first star state is looked up by the id from Constantes, since the downloaded id is
		// not known yet; a filled star means a stored row with that id exists.
		List<Pojo> pojolist=db.getFavRow(Constantes.RECIPELIST_ID);

		if (pojolist.size()==0) {
			imgfavourite.setImageResource(R.drawable.a_favoritos01);
		} else {

			// Only an exact id match on the returned row turns the star on; otherwise the icon
			// keeps whatever the layout set.
			if (pojolist.get(0).getRecipelistId().equals(Constantes.RECIPELIST_ID)) {
				imgfavourite.setImageResource(R.drawable.a_favoritos02);
			}

		}
			

		backicon.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0)
			{
				onBackPressed();	
				
			}
		});

		
		imgfavourite.setOnClickListener(new View.OnClickListener() 
		{
			
			@Override
			public void onClick(View arg0)
			{
				
				// Uses the id taken from the downloaded recipe, which only holds a value after
				// showRecipeDetails has run; until then a tap does nothing.
				if (Recipelist_Id == null) {
					return;
				}
				// Toggle: no stored row means add and show the filled star; a stored row with the
				// same id means remove and show the empty star.
				List<Pojo> pojolist=db.getFavRow(Recipelist_Id);
				
				if (pojolist.size()==0) {
					
					Toast.makeText(getApplicationContext(), "agregado a Favoritos" , Toast.LENGTH_SHORT).show();
					// Arguments go as display name, image file name, id, then the fixed name
					// string set in showRecipeDetails.
					db.AddtoFavorite(new Pojo(Recipedis_Name,Recipe_Image,Recipelist_Id,Recipe_Name));
					imgfavourite.setImageResource(R.drawable.a_favoritos02);
				} 
				else {

					if (pojolist.get(0).getRecipelistId().equals(Recipelist_Id)) {
						 
					
					// Removal needs only the id, so a Pojo built from the id alone is passed.
					db.RemoveFav(new Pojo(Recipelist_Id));
							
					Toast.makeText(getApplicationContext(), "Eliminado de Favoritos" , Toast.LENGTH_SHORT).show();
					imgfavourite.setImageResource(R.drawable.a_favoritos01);
					
					}

				}
			}
		});
		
		
		imgshare.setOnClickListener(new View.OnClickListener() 
		{
			
		@SuppressWarnings("deprecation")
		@Override
			public void onClick(View v)
			{
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// The shared text is read from what is on screen, so it holds the recipe only
				// after showRecipeDetails has run.
				sendIntent.putExtra(Intent.EXTRA_TEXT, "Recipes Details: " + "\n Title: "+txtrecipetitle.getText().toString()+ "\n Time: "+ txtcooktime.getText().toString() + "\n Ingredients: " + txtingredient.getText().toString()+ "\n Direction: " + txtdirection.getText().toString());
				sendIntent.setType("text/plain");
			    startActivity(sendIntent);
			}
		});
		

	
	}
	
	

/**
 * Precondition: arrayOfRecipeDetails is non-empty, which onPostExecute checks before calling. Only
 * the first parsed entry is displayed; any others are ignored.
 */
public void showRecipeDetails() {

			objRecipeDetailBean=arrayOfRecipeDetails.get(0);

			txtcooktime.setText(objRecipeDetailBean.getRecipeDestTime().toString());
			txtdirection.setText(objRecipeDetailBean.getRecipeDestDirection().toString());
			txtingredient.setText(objRecipeDetailBean.getRecipeDestIngredient().toString());
			txtrecipetitle.setText(objRecipeDetailBean.getRecipeDesName().toString());
			
			// These copies feed the favourite toggle; Recipelist_Id becoming non-null is what lets
			// a tap act.
			Recipedis_Name = txtrecipetitle.getText().toString();
			Recipe_Image =objRecipeDetailBean.getRecipeDesImageUrl().toString();
			Recipelist_Id =objRecipeDetailBean.getRecipeDestId().toString();
			Recipe_Name ="recipe_name";
			
			// The JSON holds only an image file name; the full address is the server's images
			// folder followed by that name.
			imageLoader.DisplayImage(("http://www.recipeserver.example/web/prueba/images/"+objRecipeDetailBean.getRecipeDesImageUrl().toString()), imgrecipe);
								
	}
	
	/**
	 * Runs the download: onPreExecute and onPostExecute run on the main thread and doInBackground
	 * on a worker thread, so the network call does not block the UI.
	 */
	private class MyTask extends AsyncTask<String, Void, String> 
	{
	
		ProgressDialog pDialog;
		

		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();	
			pDialog = new ProgressDialog(Recipe_Details_Activity.this);
			pDialog.setMessage("Procesando...");
			pDialog.setCancelable(false);
			// Not cancelable, so the user waits for the response before using the screen.
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) 
		{
			// params[0] is the URL passed to execute; the raw response text goes to onPostExecute.
			return JsonUtils.getJSONString(params[0]);
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
				// Dismissed first so the dialog is gone on both the error and the success path.
				if(pDialog!=null && pDialog.isShowing())
				{
					pDialog.dismiss();
				}
			// A null or empty response counts as a failed connection, and no parsing is tried.
			if (result == null || result.length() == 0) 
			{
				showToast("Server Connection Error");
				alert.showAlertDialog(
						Recipe_Details_Activity.this,
						"Server Connection Error",
						"El servidor esta en mantenimiento o su Conexion esta lenta",
						false);
			}

			else 
			{

				try {
					// getJSONArray and getString throw JSONException on a missing key, so one
					// absent field stops parsing at that entry.
					JSONObject jobj = new JSONObject(result);
					JSONArray jsonArray = jobj.getJSONArray("recipe");

					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject objJson = jsonArray.getJSONObject(i);
						Item_RecipeDetails objItem = new Item_RecipeDetails();

						objItem.setRecipeDestId(objJson.getString("recipe_id"));
						objItem.setRecipeDesName(objJson.getString("recipe_name"));
						objItem.setRecipeDesImageUrl(objJson.getString("recipe_image"));
						objItem.setRecipeDestTime(objJson.getString("recipe_time"));
						objItem.setRecipeDestIngredient(objJson.getString("recipe_ingredients"));
						objItem.setRecipeDestDirection(objJson.getString("recipe_direction"));
						
						
						arrayOfRecipeDetails.add(objItem);
					}


				} 
				catch (JSONException e) 
				{
					// A parse failure is only logged. showRecipeDetails still runs with
					// whatever entries were added before the failure; with none, the answer is
					// reported as a server error.
					e.printStackTrace();
				}
				if (arrayOfRecipeDetails.isEmpty()) {
					showToast("Server Connection Error");
					alert.showAlertDialog(Recipe_Details_Activity.this, "Server Connection Error",
							"El servidor esta en mantenimiento o su Conexion esta lenta", false);
					return;
				}
				showRecipeDetails();
			}
		}
	}

	/**
	 * Long-duration toast bound to this activity, used for connection and server errors.
	 */
	public void showToast(String msg) { // Toast Function
		Toast.makeText(Recipe_Details_Activity.this, msg, Toast.LENGTH_LONG).show();
	}

}
