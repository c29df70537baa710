/*
 * Keeps the last three search keywords as one comma-joined string in shared preferences under a
 * single key, oldest first. addHistory rewrites the string with the keyword moved or appended to
 * the end. remove rewrites it without the keyword, and clear stores an empty string.
 * getHistoryList splits it back into a list. Each call makes its own SharedPreferencesUtil, so
 * calls share state only through the stored string.
 */
package com.calrobex.life.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.calrobex.life.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistoryTracker {

    /**
     * Preference key for the whole history string; every method reads or writes only this key.
     */
    private static final String PARAMS_SEARCH_HISTORY = "paramsSearchHistory";

    /**
     * Empty or null keywords, and keywords containing a comma, are ignored. A keyword already in the list is moved to the end
     * instead of being added twice. For example, "a,b,c" plus "b" gives "a,c,b", and "a,b,c" plus
     * "d" gives "b,c,d".
     */
    public static void addHistory(Context context, String keyword){
        if(!TextUtils.isEmpty(keyword) && !keyword.contains(",")){
            SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
            String historyStr = sharedPreferencesUtil.getString(PARAMS_SEARCH_HISTORY, "");
            // With nothing stored yet, the keyword alone becomes the history, so there is no comma
            // to strip.
            if(TextUtils.isEmpty(historyStr)){
                sharedPreferencesUtil.putString(PARAMS_SEARCH_HISTORY, keyword);
            }else{
                // Because keywords with a comma are rejected above, splitting on commas gives back
                // exactly the stored keywords.
                String[] historyArrays = historyStr.split(",");
                List<String> array = new ArrayList<>();
                for (String item : historyArrays) {
                    if(!item.equals(keyword)){
                        array.add(item);
                    }
                }
                array.add(keyword);
                // The cap is three: after the append the list holds at most four, so dropping
                // index 0 removes only the oldest entry.
                if(array.size() > 3){
                    array = array.subList(1, array.size());
                }
                StringBuilder stringBuilder = new StringBuilder();
                for (String item : array) {
                    stringBuilder.append(item).append(",");
                }
                // Every item gets a trailing comma, and the list holds at least the new keyword
                // here, so exactly one trailing comma is removed.
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                sharedPreferencesUtil.putString(PARAMS_SEARCH_HISTORY, stringBuilder.toString());
            }

        }
    }

    public static void clear(Context context){
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        sharedPreferencesUtil.putString(PARAMS_SEARCH_HISTORY, "");
    }

    /**
     * On an empty store the split yields one empty record, which is written back as an empty
     * string. Removing a keyword that is not present leaves the string unchanged.
     */
    public static void remove(Context context, String keyword){
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String[] historyArrays = sharedPreferencesUtil.getString(PARAMS_SEARCH_HISTORY, "").split(",");
        StringBuilder stringBuilder = new StringBuilder();
        for (String record : historyArrays) {
            if(!record.equals(keyword)){
                stringBuilder.append(record).append(",");
            }
        }
        // If every record matched, nothing was appended and there is no trailing comma to delete.
        if(stringBuilder.length() > 0){
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        sharedPreferencesUtil.putString(PARAMS_SEARCH_HISTORY, stringBuilder.toString());
    }

    /**
     * Returns keywords oldest first. The non-empty case is a fixed-size list backed by the split
     * array, so callers may reorder it but not add or remove items.
     */
    public static List<String> getHistoryList(Context context){
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(context);
        String historyStr = sharedPreferencesUtil.getString(PARAMS_SEARCH_HISTORY, "");
        List<String> list;
        if(TextUtils.isEmpty(historyStr)){
            list = new ArrayList<>();
        }else{
            String[] historyArrays = historyStr.split(",");
            list = Arrays.asList(historyArrays);
        }
        return list;
    }
}
