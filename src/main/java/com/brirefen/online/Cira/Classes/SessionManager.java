/*
 * Stores the signed-in user's name, mobile number and email in the private preferences file
 * ecommercesample. One editor, created in the constructor, serves every setter, and each setter
 * commits synchronously. Each getter returns an empty string when its key has not been set.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    Context context;
    int PRIVATE_MODE=Context.MODE_PRIVATE;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    public SessionManager(Context context){
        this.context=context;
        pref=context.getSharedPreferences("ecommercesample",PRIVATE_MODE);
        editor=pref.edit();
    }
    public void setusername(String username){
        editor.putString("username",username);
        editor.commit();
    }
    public String getusername(){
        return pref.getString("username","");
    }
    public void setusermobileno(String mobile){
        editor.putString("usermobileno",mobile);
        editor.commit();
    }
    public String getusermobileno(){
        return pref.getString("usermobileno","");
    }
    public void setuseremail(String email){
        editor.putString("useremail",email);
        editor.commit();
    }
    public String getuseremail(){
        return pref.getString("useremail","");
    }
}
