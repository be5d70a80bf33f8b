/*
 * Lists product highlights in a RecyclerView, each row inflated from the highlights layout and
 * showing a heading with its detail text. Each holder keeps the row's two TextViews. Each bind
 * copies the header and detail strings from the item at that position, and the item count is the
 * list size.
 */
package com.brirefen.online.Cira.Classes;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brirefen.online.Cira.R;

import java.util.List;

public class highlightdetailsAdapter extends RecyclerView.Adapter<highlightdetailsAdapter.highlightView>{
    List<highlightdetailsClass> highlightdetailsClassList;
    Context context;

    public highlightdetailsAdapter(List<highlightdetailsClass> highlightdetailsClassList, Context context) {
        this.highlightdetailsClassList = highlightdetailsClassList;
        this.context = context;
    }

    @NonNull
    @Override
    public highlightView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
       View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.highlights,viewGroup,false);
        return new highlightView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull highlightView holder, int i) {
        // The detail text goes to the highlighttxt view and the heading goes to the header view.
        holder.item.setText(highlightdetailsClassList.get(i).getDetials());
        holder.header.setText(highlightdetailsClassList.get(i).getHeader());

    }

    @Override
    public int getItemCount() {
        return highlightdetailsClassList.size();
    }

    public class highlightView extends RecyclerView.ViewHolder{
        TextView item,header;
        public highlightView(@NonNull View itemView) {
            super(itemView);
            item=itemView.findViewById(R.id.highlighttxt);
            header=itemView.findViewById(R.id.header);
        }
    }
}
