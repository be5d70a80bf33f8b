/*
 * Holds a single TextView reference, visible only within this package.
 */
package com.brirefen.online.Cira.Classes;

import android.widget.TextView;

class ViewHolder {

    TextView txtCountry;
}
