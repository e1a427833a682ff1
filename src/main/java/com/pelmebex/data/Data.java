package com.pelmebex.data;

import java.util.ArrayList;

/**
 * Static lists shared by every screen; the two sorted lists start null and must be filled before
 * Disease builds its adapters.
 */
public class Data {
    public static ArrayList<Data_Disease>
            hRDiseases_sorted;// home remedies disease alphabetically sorted

    public static ArrayList<Data_Herbs>
            hRHerbs_sorted; // home remedies herbs alphabetically sorted

    /**
     * The unsorted lists keep load order, and their indexes are what screens pass to each other.
     */
    public static ArrayList<Data_Tips> hRTips = new ArrayList<Data_Tips>(); // home remedies tips

    public static ArrayList<Data_Herbs> hRHerbs = new ArrayList<Data_Herbs>(); // home remedies herbs

    public static ArrayList<Data_Disease> hRDisease = new ArrayList<Data_Disease>(); // home remedies disease

    public static ArrayList<Data_VoicememoRecord> hRVoiceMemo = new ArrayList<Data_VoicememoRecord>(); // home remedies voice memo

    public static ArrayList<Data_MyRemediesRecord> hRMyRemdies = new ArrayList<Data_MyRemediesRecord>(); // home remedies my remedies

    public static ArrayList<Data_Highlights> hrHighlights = new ArrayList<Data_Highlights>(); // home remedies highlights

    public static ArrayList<Data_Community> hrCommunities = new ArrayList<Data_Community>(); // home remedies communities
}
