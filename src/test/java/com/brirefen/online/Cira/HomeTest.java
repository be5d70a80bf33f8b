package com.brirefen.online.Cira;

import static com.brirefen.online.Cira.Shop.await;
import static com.brirefen.online.Cira.Shop.open;
import static com.brirefen.online.Cira.Shop.assertStarted;
import static com.brirefen.online.Cira.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.MainActivity;
import com.brirefen.online.Cira.Activity.SubmenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void showsMenusAndFeaturedProductsAndOpensAMenu() throws Exception {
        final MainActivity home = open(MainActivity.class);
        final View menus = home.findViewById(R.id.mainmenuview), featured = home.findViewById(R.id.featuredview);
        await(() -> texts(menus, R.id.menuname).size() == 3 && texts(featured, R.id.pname).size() == 3);
        assertEquals(Arrays.asList("Mobiles", "Fashion", "Books"), texts(menus, R.id.menuname));
        assertEquals(Arrays.asList("Nova Phone", "Classic Keypad Phone", "Linen Shirt"), texts(featured, R.id.pname));
        assertEquals(Arrays.asList("20% off", "16% off", "25% off"), texts(featured, R.id.pdiscount));

        menus.findViewById(R.id.menuimg).performClick();
        assertStarted(SubmenuActivity.class, "itemid", "1", "itemname", "Mobiles");
    }

    @Test
    public void offlineShowsSnackbar() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity home = open(MainActivity.class);
        TextView text = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Check Your Internet Connection.", text.getText().toString());
    }
}
