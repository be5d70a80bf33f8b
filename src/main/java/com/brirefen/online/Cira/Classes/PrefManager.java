/*
 * Remembers, in the private preferences file sample-welcome, whether the app is being launched for
 * the first time. The flag reads as true until setFirstTimeLaunch stores a value. A single editor,
 * opened in the constructor, is reused for every write, and each write is committed synchronously.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    int PRIVATE_MODE=Context.MODE_PRIVATE;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    private static final String PREF_NAME="sample-welcome";
    private static final String IS_FIRST_TIME_LAUNCH="IsFirstTimeLaunch";
    public PrefManager(Context context){
        this._context=context;
        pref=_context.getSharedPreferences(PREF_NAME,PRIVATE_MODE);
        editor=pref.edit();
    }
    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean(IS_FIRST_TIME_LAUNCH,isFirstTime);
        editor.commit();
    }
    public boolean isFirstTimeLaunch(){

        return pref.getBoolean(IS_FIRST_TIME_LAUNCH,true);
    }
}
