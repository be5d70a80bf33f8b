package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brirefen.online.Cira.R;

import java.util.ArrayList;

/**
 * Rows of the toolbar search: the recent searches, then the names that match the typed text. The
 * flag, true for matches and false for recent searches, changes nothing: both show as plain names.
 */
public class SearchAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> list;

    public SearchAdapter(Context context, ArrayList<String> list, boolean isFilterList) {
        this.context = context;
        this.list = list;
    }

    public void updateList(ArrayList<String> list, boolean isFilterList) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_row, parent, false);
            holder = new ViewHolder();
            holder.txtCountry = convertView.findViewById(R.id.txt_country);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.txtCountry.setText(getItem(position));
        return convertView;
    }
}
