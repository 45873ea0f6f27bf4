package com.c2c.digital.c2ctravel.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;

/**
 * Item clicks for a RecyclerView: {@code ItemClickSupport.addTo(recyclerView)
 * .setOnItemClickListener(...)} reports the position and view of each tapped row. The support is
 * kept as a tag (id item_click_support) of the RecyclerView, so adding it twice reuses it.
 */
public class ItemClickSupport {

    private final RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
                mOnItemClickListener.onItemClicked(mRecyclerView, holder.getAdapterPosition(), view);
            }
        }
    };

    private final RecyclerView.OnChildAttachStateChangeListener mAttachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    view.setOnClickListener(mOnClickListener);
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                }
            };

    private ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mRecyclerView.setTag(AppResources.id.item_click_support, this);
        mRecyclerView.addOnChildAttachStateChangeListener(mAttachListener);
    }

    /**
     * Adds click support to a RecyclerView, or returns the support it already has.
     *
     * @param view the RecyclerView
     * @return its click support
     */
    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(AppResources.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(view);
        }
        return support;
    }

    /**
     * @param listener told of each row tapped
     * @return this support
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /**
     * Told when a row of the RecyclerView is tapped.
     */
    public interface OnItemClickListener {

        /**
         * @param recyclerView the RecyclerView
         * @param position     the adapter position of the row
         * @param v            the row's view
         */
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }
}
