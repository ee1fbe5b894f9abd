/*
 * Subclasses call showGrid from onCreate. It sets the layout, routes grid taps back to the
 * subclass and starts one download. Without a network it warns and stops. Otherwise a background
 * task fetches the url behind a non-cancelable progress dialog. Back on the main thread, it either
 * reports a server error or passes the named array to showList.
 */
package com.torroto.internet.recipebox;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.dramevo.gratisinternet.R;
import com.torroto.internet.util.AlertDialogManager;
import com.torroto.internet.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens that download one list from the recipe server the way
 * Recipe_Details_Activity downloads its recipe, hand its array to showList and pass a tap on the
 * grid to onItemClick.
 */
public abstract class ServerListActivity extends Activity implements AdapterView.OnItemClickListener
{
	AlertDialogManager alert = new AlertDialogManager();
	GridView grid;

	protected abstract void showList(JSONArray jsonArray) throws JSONException;

	protected void showGrid(int layout, String url, String arrayName)
	{
		// Has to precede findViewById, which finds nothing before a content view is set.
		setContentView(layout);
		grid = (GridView) findViewById(R.id.grid);
		grid.setOnItemClickListener(this);
		download(url, arrayName);
	}

	private void download(String url, final String arrayName)
	{
		if (!JsonUtils.isNetworkAvailable(this))
		{
			showToast("No esta conectado a Internet!!!");
			alert.showAlertDialog(this, "Internet Connection Error",
					"Por favor, verifique que la conexi\u00f3n a Internet este activa", false);
			return;
		}
		// onPreExecute and onPostExecute run on the main thread and doInBackground on a worker, so
		// only the fetch leaves the main thread.
		new AsyncTask<String, Void, String>()
		{
			ProgressDialog pDialog;

			@Override
			protected void onPreExecute()
			{
				pDialog = new ProgressDialog(ServerListActivity.this);
				pDialog.setMessage("Procesando...");
				pDialog.setCancelable(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... params)
			{
				return JsonUtils.getJSONString(params[0]);
			}

			@Override
			protected void onPostExecute(String result)
			{
				if (pDialog.isShowing())
				{
					pDialog.dismiss();
				}
				// A null result from a failed download and an empty body get the same warning.
				if (result == null || result.length() == 0)
				{
					showToast("Server Connection Error");
					alert.showAlertDialog(ServerListActivity.this, "Server Connection Error",
							"El servidor esta en mantenimiento o su Conexion esta lenta", false);
					return;
				}
				// A body that is not a JSON object or lacks arrayName, and any JSONException
				// thrown inside showList, is only logged. The grid keeps no adapter and the user
				// sees no message.
				try {
					showList(new JSONObject(result).getJSONArray(arrayName));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}.execute(url);
	}

	public void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}
}
