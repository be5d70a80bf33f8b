/*
 * Reads and writes login-related strings in the private preferences file LoginDetails, reopening
 * the file in each method through the context given at construction. Each getter returns an empty
 * string when its key is absent, and the logout state is derived from two keys.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckLogin {
    Context context;
    public CheckLogin(Context context){
        this.context=context;
    }
    public void SaveAppDetails(String appName,String mobile,String email){
        SharedPreferences pref=context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=pref.edit();
        editor.putString("appname",appName);
        editor.putString("mobile",mobile);
        editor.putString("email",email);

        // commit writes synchronously on the calling thread, so the values are on disk by the time
        // this returns.
        editor.commit();

    }
    public String GetMobile(){
        SharedPreferences pref=context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);

        return pref.getString("usermobile","");
    }
    public String Getusername(){
        SharedPreferences pref=context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);

        return pref.getString("username","");
    }
    public String Getemail(){
        SharedPreferences pref=context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);

        return pref.getString("useremail","");
    }
    public boolean isUserLogout(){
        SharedPreferences pref=context.getSharedPreferences("LoginDetails",Context.MODE_PRIVATE);

        // Reports the user as logged out when either the Mobile key or the Password key is missing
        // or empty. Both must hold non-empty values for this to return false.
        return pref.getString("Mobile","").isEmpty() || pref.getString("Password","").isEmpty();
    }
}
