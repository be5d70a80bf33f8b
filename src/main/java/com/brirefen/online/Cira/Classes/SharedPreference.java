/*
 * Keeps short lists of strings in named preference files by serializing each list to JSON with
 * Gson under a list key. addList builds a most-recent list on top of loadList and storeList. It
 * moves a repeated entry to the end and starts the list over once it has grown past MAX_SIZE.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharedPreference {
    private static final int MAX_SIZE=3;
    public static void storeList(Context context,String perfName,String listName,List<String> data){
        SharedPreferences sharedPreferences=context.getSharedPreferences(perfName,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        Gson gson=new Gson();
        String json=gson.toJson(data);
        editor.putString(listName,json);
        // apply writes to disk asynchronously but updates the in-memory value at once, so an
        // immediate loadList already sees the new list.
        editor.apply();

    }
    public static ArrayList<String> loadList(Context context,String prefName,String listName){
        SharedPreferences sharedPreferences=context.getSharedPreferences(prefName,Context.MODE_PRIVATE);
        if(sharedPreferences.contains(listName)){
        String json=sharedPreferences.getString(listName,null);
        Gson gson=new Gson();
        String[] stringList=gson.fromJson(json,String[].class);
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that callers
        // such as addList can add to and remove from.
        List<String> stringFinalList= Arrays.asList(stringList);
        ArrayList<String> returnList=new ArrayList<String>(stringFinalList);
        return returnList;
        }
        // Returns null, not an empty list, to signal that the key was never stored.
        return null;
    }
    public static void addList(Context context,String prefName,String listName,String data) {
        List<String> list = loadList(context,prefName,listName);
         if (list == null) {
             list = new ArrayList<>();
         }
         // once the list has grown past MAX_SIZE it is wiped and started over
         if(list.size()>MAX_SIZE){
             list.clear();
             // deleteList clears every key in the file, not only listName. storeList below then
             // writes the new list back.
             deleteList(context,prefName);
         }
         // Removing an existing copy before appending moves that entry to the end, so adding a to
         // [a,b,c] gives [b,c,a].
         if(list.contains(data)){
             list.remove(data);
         }
         list.add(data);
         storeList(context,prefName,listName, list);
    }

    public static void deleteList(Context context, String prefName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

}
