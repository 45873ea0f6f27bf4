package com.c2c.digital.c2ctravel.passengers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.Railcard;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Custom list view adapter.
 */
public class CustomListViewAdapter extends BaseAdapter {
    Context context;
    List<String> railcardNames;
    int errorPosition;

    /**
     * Instantiates a new Custom list view adapter.
     *
     * @param context           the context
     * @param railcardNames     the railcard names
     * @param errorPosition     the error position
     * @param error             the error
     * @param railcards         the railcards
     */
    public CustomListViewAdapter(Context context, List<String> railcardNames, int errorPosition, boolean error, List<Railcard> railcards) {
        this.context = context;
        this.railcardNames = railcardNames;
        this.error = error;
        this.errorPosition = errorPosition;
        this.mRailcard = railcards;
    }

    TextView mTvRailcard;
    boolean error;
    ImageView mImgDeleteRailcard;
    List<Railcard> mRailcard = new ArrayList<>();
    List<Railcard> railcardList = new ArrayList<>();

    @Override
    public int getCount() {
        return railcardNames.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the railcard text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Gets view.
     *
     * @param position    the position
     * @param convertView the convert view
     * @param parent      the parent
     * @return the view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so no colour or listener
        // carries over from a recycled row.
        View rowView = LayoutInflater.from(context).inflate(AppResources.layout.custom_adapter_railcards, parent, false);
        mTvRailcard = rowView.findViewById(AppResources.id.tv_type_railcard);
        mImgDeleteRailcard = rowView.findViewById(AppResources.id.deleteRailcard);

        mTvRailcard.setText(railcardNames.get(position));

        mImgDeleteRailcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the same index from both lists, so they must stay index-aligned and
                // mRailcard must be at least as long, or remove throws. Both are the caller's
                // lists and shrink in place.
                railcardNames.remove(position);
                mRailcard.remove(position);
                notifyDataSetChanged();
            }
        });
        // When error is false, only the row at errorPosition turns red. A position outside the
        // list marks none.
        if (!error){
            if (position == errorPosition){
                mTvRailcard.setTextColor(Color.RED);
            }
        }
        if (error){
            mTvRailcard.setTextColor(Color.BLACK);
        }

        return rowView;
    }
}
