/*
 * Shows a fixed screen inflated from the fragment_discription layout, with no state or logic of
 * its own.
 */
package com.brirefen.online.Cira.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirefen.online.Cira.R;

public class discription extends Fragment {


    public discription() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // false because the fragment manager attaches the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_discription, container, false);
    }


}
