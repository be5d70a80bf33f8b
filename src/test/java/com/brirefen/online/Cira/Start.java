package com.brirefen.online.Cira;

import static com.brirefen.online.Cira.Shop.await;
import static com.brirefen.online.Cira.Shop.open;
import static com.brirefen.online.Cira.Shop.texts;

import android.view.View;

import com.brirefen.online.Cira.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app in its host (README). It starts the shop server, opens the launcher
 * under Robolectric and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void home() throws Exception {
        MainActivity home = open(MainActivity.class);
        final View menus = home.findViewById(R.id.mainmenuview), featured = home.findViewById(R.id.featuredview);
        await(() -> !texts(menus, R.id.menuname).isEmpty() && !texts(featured, R.id.pname).isEmpty());
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        System.out.println("Menus: " + texts(menus, R.id.menuname));
        System.out.println("Featured: " + texts(featured, R.id.pname) + " " + texts(featured, R.id.pdiscount));
    }
}
