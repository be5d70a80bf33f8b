/*
 * Checks what the app keeps on the device under Robolectric: the recent-search list in shared
 * preferences, the login check, the first-launch flag and the user table of the SQLite database.
 * The login test writes the LoginDetails preferences directly to reach the state that counts as
 * logged in.
 */
package com.brirefen.online.Cira;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brirefen.online.Cira.Classes.CheckLogin;
import com.brirefen.online.Cira.Classes.PrefManager;
import com.brirefen.online.Cira.Classes.SQLiteDB;
import com.brirefen.online.Cira.Classes.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StoredDataTest {
    /**
     * Robolectric gives each test a new application, so preferences and the database start empty.
     * The initial null recent list and the true first-launch flag rely on that.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void recentSearchesStayUniqueNewestLastAndAreWipedPastMaxSize() {
        assertNull(SharedPreference.loadList(context, "recent", "names"));
        for (String name : new String[] {"a", "b", "a", "c", "d"}) {
            SharedPreference.addList(context, "recent", "names", name);
        }
        // Traced: a and b give [a, b]. The repeated a moves to the end, giving [b, a]. Then c and
        // d give [b, a, c, d].
        assertEquals(Arrays.asList("b", "a", "c", "d"), SharedPreference.loadList(context, "recent", "names"));
        SharedPreference.addList(context, "recent", "names", "e");
        // A fifth distinct name does not push out the oldest one. The whole list is expected to be
        // emptied and to hold only the new name.
        assertEquals(Arrays.asList("e"), SharedPreference.loadList(context, "recent", "names"));
    }

    @Test
    public void userIsLoggedOutUntilMobileAndPasswordAreStored() {
        CheckLogin login = new CheckLogin(context);
        assertTrue(login.isUserLogout());
        login.SaveAppDetails("shop", "555", "a@b.c");
        // Saving shop, mobile and email through SaveAppDetails is not expected to count as a
        // login.
        assertTrue(login.isUserLogout());
        context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit().putString("Mobile", "555").commit();
        assertTrue(login.isUserLogout());
        context.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE).edit().putString("Password", "secret").commit();
        assertFalse(login.isUserLogout());
    }

    @Test
    public void firstLaunchHoldsUntilSetFalse() {
        assertTrue(new PrefManager(context).isFirstTimeLaunch());
        new PrefManager(context).setFirstTimeLaunch(false);
        // A new PrefManager reads the flag back, so the false must persist in storage, not in the
        // object.
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
    }

    @Test
    public void databaseHasTheUserTable() {
        SQLiteDatabase database = new SQLiteDB(context).getWritableDatabase();
        ContentValues user = new ContentValues();
        user.put("username", "ann");
        user.put("usermobileno", "555");
        user.put("useremail", "ann@shop.example");
        database.insert("user", null, user);
        Cursor cursor = database.query("user", null, "username = ?", new String[] {"ann"}, null, null, null);
        assertTrue(cursor.moveToFirst());
        // This also proves that the user table has the username and usermobileno columns.
        assertEquals("555", cursor.getString(cursor.getColumnIndex("usermobileno")));
        cursor.close();
    }
}
