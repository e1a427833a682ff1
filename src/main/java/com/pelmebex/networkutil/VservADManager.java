/*
 * Fetches one advert over HTTP from a URL held in a string resource and turns the JSON reply into
 * a VservAdBean. getAdvert sets 10-second connect and read timeouts; on status 200 it reads the
 * whole body and hands it to the parser, and any other status yields null. The parser takes the
 * click link from the first "action" entry, and either an image or text from the first "render"
 * entry.
 */
package com.pelmebex.networkutil;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.pelmebex.homeremedies.R;
import com.pelmebex.util.Util;
import com.pelmebex.util.VservAdBean;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class VservADManager
{
	private static final String TAG = "VservADManager";

	public static VservAdBean getAdvert(Context ctx) throws ClientProtocolException, SocketTimeoutException,
			ConnectTimeoutException, UnknownHostException, IOException
	{
		HttpParams httpParameters = new BasicHttpParams();
		// Set the timeout in milliseconds until a connection is established.
		// The default value is zero, that means the timeout is not used.
		int timeoutConnection = 10000;
		HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 10000;
		HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
		HttpClient httpClient = new DefaultHttpClient(httpParameters);
		String url = ctx.getString(R.string.VSERVURL);
		Log.e(TAG, url);
		HttpGet request = new HttpGet(url);
		HttpResponse response = httpClient.execute(request);
		int status = response.getStatusLine().getStatusCode();
		StringBuffer sbResponse = new StringBuffer();

		if (status == HttpStatus.SC_OK)
		{
			InputStream content = response.getEntity().getContent();
			BufferedReader reader = new BufferedReader(new InputStreamReader(content));
			String line;
			try
			{
				// Lines are joined with their line breaks dropped, which JSON parsing tolerates.
				while ((line = reader.readLine()) != null)
				{
					sbResponse.append(line);
				}
			} finally
			{
				// Runs even if reading throws, so the connection is released and the reader closed
				// before the exception propagates.
				httpClient.getConnectionManager().shutdown();
				reader.close();
			}

			return adResponseParser(sbResponse.toString());

		}
		else
		{
			ByteArrayOutputStream ostream = new ByteArrayOutputStream();
			response.getEntity().writeTo(ostream);

		}
		return null;
	}

	/**
	 * The expected shape is {"action":[{"data":link}],"render":[{"type":t,"data":d}]}; a missing
	 * key or non-JSON text throws JSONException, and the method returns null.
	 */
	private static VservAdBean adResponseParser(String response)
	{

		try
		{
			Drawable imageAd = null;
			boolean isImage;
			String textAd = null;

			JSONObject jobj = new JSONObject(response);
			String clickLink = jobj.getJSONArray("action").getJSONObject(0).getString("data");
			JSONObject jrender = jobj.getJSONArray("render").getJSONObject(0);

			// A type of "image", in any letter case, makes data an image URL loaded into a
			// Drawable; any other type treats data as the advert text.
			if (jrender.getString("type").equalsIgnoreCase("image"))
			{
				isImage = true;
				String imageUrl = jrender.getString("data");
				imageAd = Util.loadImageFromWebOperations(imageUrl);
			}
			else
			{
				isImage = false;
				textAd = jrender.getString("data");
			}
			return new VservAdBean(isImage, textAd, imageAd, clickLink);

		} catch (JSONException e)
		{
			e.printStackTrace();
			return null;
		}

	}

}
