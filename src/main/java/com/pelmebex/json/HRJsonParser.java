/*
 * Loads JSON files from the app's assets into the shared static lists on Data: tips, herbs,
 * diseases with their highlights, and communities. Each public parse method first clears its
 * target list. It then reads the whole asset into one string, builds one Data object per JSON
 * entry and appends it. Herbs and diseases also get a separately sorted copy. Any exception is
 * printed, and the method still returns true, so a failure part-way leaves whatever entries were
 * added before it. Two parseDiseaseId overloads turn disease references into Integer lists.
 */
package com.pelmebex.json;

import android.content.Context;

import com.pelmebex.data.Data;
import com.pelmebex.data.Data_Community;
import com.pelmebex.data.Data_Disease;
import com.pelmebex.data.Data_Herbs;
import com.pelmebex.data.Data_HerbsDetail;
import com.pelmebex.data.Data_Highlights;
import com.pelmebex.data.Data_Tips;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.StringTokenizer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HRJsonParser 
{
	/**
	 * Used only to reach the asset manager that opens the files.
	 */
	private final Context mContext;
	
	public HRJsonParser(final Context ctx){
		
		mContext = ctx;
	}
	
	public boolean parseTips(final String filePath) {
					
		 // Lines are joined with no separator, which JSON tolerates because line breaks only ever
		 // sit as whitespace between tokens.
		 StringBuilder total = new StringBuilder();
		 
		 // Cleared before opening the file, so a missing asset leaves the list empty rather than
		 // holding earlier contents.
		 Data.hRTips.clear();
	        
		try {

			InputStream is = mContext.getAssets().open(filePath);
			
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			
	        String line;
	        
	        while ((line = r.readLine()) != null) {
	            total.append(line);
	        }
	                
	        // close the stream. IMPORTANT!
	        is.close();
						
			JSONObject jso = new JSONObject(total.toString());
			
			// Expected shape: a top-level object whose "tips" array holds objects with a "text"
			// string.
			JSONArray jsa = jso.getJSONArray("tips");
			
			for(int i=0; i<jsa.length(); i++){
				
				JSONObject subJso = jsa.getJSONObject(i);
								
				Data_Tips tips = new Data_Tips();
				
				tips.tips = subJso.getString("text");
				
				Data.hRTips.add(tips);
				
			}
								
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		// True is returned even after an exception, so callers cannot tell an empty or partial
		// list from a successful load.
		return true;
	}
	
public boolean parseHerbs(final String filePath) {
					
		 StringBuilder total = new StringBuilder();
		 
		 Data.hRHerbs.clear();
	        
		try {

			InputStream is = mContext.getAssets().open(filePath);
			
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			
	        String line;
	        
	        while ((line = r.readLine()) != null) {
	            total.append(line);
	        }
	                
	        // close the stream. IMPORTANT!
	        is.close();
						
			// The herbs file is a bare top-level array, unlike the tips and diseases files, which
			// wrap their arrays in an object.
			JSONArray jsa = new JSONArray(total.toString());
			
			for(int i=0; i<jsa.length(); i++){
				
				JSONObject jso = jsa.getJSONObject(i);
								
				Data_Herbs herbs = new Data_Herbs();
				
				herbs.name = jso.getString("name");
				
				// Here DiseaseId is a comma-separated string, for example "3,12" becomes [3, 12].
				herbs.diseaseId = parseDiseaseId(jso.getString("DiseaseId"));
				
				Data.hRHerbs.add(herbs);
				
			}
			
										
			// A copy is sorted so that hRHerbs keeps file order while hRHerbs_sorted follows the
			// ordering Data_Herbs defines for itself; if parsing throws earlier, the sorted list
			// keeps its previous value.
			Data.hRHerbs_sorted = new ArrayList<Data_Herbs>(Data.hRHerbs);
			
			Collections.sort(Data.hRHerbs_sorted);
								
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return true;
	}
	
	public boolean parseDisease(final String filePath) {
		
		 StringBuilder total = new StringBuilder();
			 
		 Data.hRDisease.clear();
	        
		try {

			InputStream is = mContext.getAssets().open(filePath);
			
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			
	        String line;
	        
	        while ((line = r.readLine()) != null) {
	            total.append(line);
	        }
	                
	        // close the stream. IMPORTANT!
	        is.close();
						
			JSONObject jsobj = new JSONObject(total.toString());
			
			// The same object also holds the "Highlights" array read further down.
			JSONArray jsa = jsobj.getJSONArray("Diseases");
					
			for(int i=0; i<jsa.length(); i++){
				
				JSONObject jso = jsa.getJSONObject(i);
								
				Data_Disease disease = new Data_Disease();
				
				disease.disease_id = jso.getInt("Id");
				
				disease.name = jso.getString("Name");
				disease.dosText = jso.getString("Do");
				disease.dontsText = jso.getString("Dont");
				
				disease.description = new ArrayList<Data_HerbsDetail>();
				
				JSONArray jsonArray = jso.getJSONArray("Description");
				
				for(int j=0; j< jsonArray.length(); j++){
					
					Data_HerbsDetail herbsDetail = new Data_HerbsDetail();
					
					JSONObject jsonObject = jsonArray.getJSONObject(j);
					
					herbsDetail.herbName = jsonObject.getString("herbal");
					
					herbsDetail.herbDetail = jsonObject.getString("detail");
					
					// The forum link is optional per description entry; without it herbDetaillink
					// is left as the new Data_HerbsDetail had it.
					if(jsonObject.has("forumlink")){
					
						herbsDetail.herbDetaillink = jsonObject.getString("forumlink");
					
					}
					
					disease.description.add(herbsDetail);
					
				}
				
				Data.hRDisease.add(disease);
				
			}
			
			Data.hRDiseases_sorted = new ArrayList<Data_Disease>(Data.hRDisease);
			
			Collections.sort(Data.hRDiseases_sorted);
			
			
			// Highlights are cleared only after the disease section succeeds, so an exception
			// above leaves them holding their previous contents.
			Data.hrHighlights.clear();
			JSONArray highlights  = jsobj.getJSONArray("Highlights");
			
			for(int i=0; i<highlights.length(); i++){
			
			JSONObject jso = highlights.getJSONObject(i);

			Data_Highlights highlight = new Data_Highlights();
			
			// In this file DiseaseId is a JSON array, so the array overload is used.
			highlight.diseaseId = parseDiseaseId(jso.getJSONArray("DiseaseId"));
			
			highlight.name = jso.getString("Name");
			
			Data.hrHighlights.add(highlight);
			
			}
						
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return true;
	}
	
	/**
	 * Converts each array element's string form to an Integer, for example ["4","7"] gives [4, 7];
	 * a non-numeric element throws and is caught by the calling parse method.
	 */
	private ArrayList<Integer> parseDiseaseId(JSONArray diseases) throws NumberFormatException, JSONException
	{
		ArrayList<Integer> diseaseId = new ArrayList<Integer>();
		
		for(int i=0; i<diseases.length(); i++)
		{
			 diseaseId.add(Integer.valueOf(diseases.getString(i)));
		}
		
		return diseaseId;
		
	}
	/**
	 * Splits on commas with no trimming: "3,12" gives [3, 12], "3,,12" gives [3, 12] because empty
	 * tokens are skipped, an empty string gives an empty list, and "3, 12" throws
	 * NumberFormatException on " 12".
	 */
	private ArrayList<Integer> parseDiseaseId(String strDiseases)
	{
		ArrayList<Integer> diseaseId = new ArrayList<Integer>();
		
		StringTokenizer token = new StringTokenizer(strDiseases, ",");
		
		// The count is taken once before the loop because countTokens shrinks as tokens are
		// consumed.
		int nTokens = token.countTokens();
		
		for(int i=0;i< nTokens; i++)
		{
			diseaseId.add(Integer.valueOf(token.nextToken()));
		}
		
		return diseaseId;
	}
	
	public boolean parseCommunities(final String filePath) {
		
		 StringBuilder total = new StringBuilder();
		
		 Data.hrCommunities.clear();
	        
		try {

			InputStream is = mContext.getAssets().open(filePath);
			
			BufferedReader r = new BufferedReader(new InputStreamReader(is));
			
	        String line;
	        
	        while ((line = r.readLine()) != null) {
	            total.append(line);
	        }
	                
	        // close the stream. IMPORTANT!
	        is.close();
						
			JSONObject jso = new JSONObject(total.toString());
			
			JSONArray jsa = jso.getJSONArray("community");
			
			for(int i=0; i<jsa.length(); i++){
				
				JSONObject subJso = jsa.getJSONObject(i);
								
				Data_Community community = new Data_Community();
				
				// All three keys are required; a missing one throws and stops the loop, keeping
				// only the communities added so far.
				community.name = subJso.getString("name");
				
				community.icon_name = subJso.getString("icon");
				
				community.forumLink = subJso.getString("forumlink");
				
							
				Data.hrCommunities.add(community);
				
			}
								
		} catch (Exception e) {
			
			e.printStackTrace();
			
		}
		
		return true;
	}


}
