/*
 * Drives SubmenuActivity under Robolectric with a menu id and name, checking the submenu rows and
 * the screen each opens, and the not-found view for a menu with no submenus. It also checks the
 * search dialog's recents, matches and empty text, and the cart and up menu items. Where the
 * screen fills in later, each test waits on a condition before asserting.
 */
package com.brirefen.online.Cira;

import static com.brirefen.online.Cira.Shop.await;
import static com.brirefen.online.Cira.Shop.open;
import static com.brirefen.online.Cira.Shop.assertStarted;
import static com.brirefen.online.Cira.Shop.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brirefen.online.Cira.Activity.ProductList;
import com.brirefen.online.Cira.Activity.SubmenuActivity;
import com.brirefen.online.Cira.Activity.allProductActivity;
import com.brirefen.online.Cira.Classes.SharedPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubmenuTest {
    @Test
    public void showsTheMenusSubmenusAndOpensOne() throws Exception {
        SubmenuActivity screen = open(SubmenuActivity.class, "itemid", "1", "itemname", "Mobiles");
        final View rows = screen.findViewById(R.id.submenuview);
        // The rows arrive after the screen opens, so the test waits for both before checking them.
        await(() -> texts(rows, R.id.submenuname).size() == 2);
        assertEquals("Mobiles", screen.getSupportActionBar().getTitle());
        assertEquals(Arrays.asList("Smartphones", "Keypad Phones"), texts(rows, R.id.submenuname));

        // findViewById returns the first matching view in the tree, which is the Smartphones row,
        // hence category 11 is expected.
        rows.findViewById(R.id.submenudiv).performClick();
        assertStarted(allProductActivity.class, "categoryid", "11", "categoryname", "Smartphones");
    }

    @Test
    public void aMenuWithoutSubmenusShowsNotFound() throws Exception {
        final SubmenuActivity screen = open(SubmenuActivity.class, "itemid", "3", "itemname", "Books");
        // Menu 3 has no submenus, so the test waits for the not-found view instead of rows.
        await(() -> screen.findViewById(R.id.notfound).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notfound).getVisibility());
    }

    @Test
    public void searchListsRecentsAndMatchesAndOpensThePickedOne() throws Exception {
        // Seeds a recent search under the preference name and key read back at the end, so the
        // dialog opens already listing it.
        SharedPreference.addList(RuntimeEnvironment.getApplication(), "TAKEOFFANDROID", "Countries", "Linen Shirt");
        SubmenuActivity screen = open(SubmenuActivity.class, "itemid", "1", "itemname", "Mobiles");
        shadowOf(screen).clickMenuItem(R.id.custom_search);
        Dialog dialog = ShadowDialog.getLatestDialog();
        final ListView list = dialog.findViewById(R.id.list_search);
        final TextView empty = dialog.findViewById(R.id.txt_empty);
        EditText search = dialog.findViewById(R.id.edt_tool_search);
        assertEquals(Arrays.asList("Linen Shirt"), names(list));

        search.setText("zzz");
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No data found", empty.getText().toString());

        search.setText("phone");
        // Waiting for the second match makes sure the results have replaced the earlier empty
        // state.
        await(() -> names(list).contains("Nova Phone Mini"));
        assertEquals(Arrays.asList("Nova Phone", "Nova Phone Mini", "Classic Keypad Phone"), names(list));

        // Position 1 is Nova Phone Mini. It is expected to be appended after the seeded recent and
        // to open ProductList with its name.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("Linen Shirt", "Nova Phone Mini"),
                SharedPreference.loadList(screen, "TAKEOFFANDROID", "Countries"));
        assertStarted(ProductList.class, "itemname", "Nova Phone Mini");
    }

    @Test
    public void cartShowsMyCartAndUpGoesBack() throws Exception {
        SubmenuActivity screen = open(SubmenuActivity.class, "itemid", "1", "itemname", "Mobiles");
        shadowOf(screen).clickMenuItem(R.id.mycart);
        assertEquals("My Cart", ShadowToast.getTextOfLatestToast());
        // android.R.id.home is the action bar's up button, which is expected to finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /**
     * Reads every adapter item, not only the rows laid out. Each item is cast to String, so other
     * item types would throw ClassCastException.
     */
    static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add((String) list.getAdapter().getItem(i));
        }
        return names;
    }
}
