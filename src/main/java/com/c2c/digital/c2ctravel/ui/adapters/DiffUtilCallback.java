package com.c2c.digital.c2ctravel.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/**
 * Compares the old and new items of a SimpleTwoElementAdapter: the same item has the same id, and
 * its contents are unchanged when image, info and availability are equal.
 */
public class DiffUtilCallback extends DiffUtil.Callback {

    private final List<SimpleTwoElement> mOldList;
    private final List<SimpleTwoElement> mNewList;

    /**
     * @param oldList the items shown
     * @param newList the items to show
     */
    public DiffUtilCallback(List<SimpleTwoElement> oldList, List<SimpleTwoElement> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mOldList.get(oldItemPosition).getId(), mNewList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SimpleTwoElement oldItem = mOldList.get(oldItemPosition);
        SimpleTwoElement newItem = mNewList.get(newItemPosition);
        return Objects.equals(oldItem.getImageId(), newItem.getImageId())
                && Objects.equals(oldItem.getInfoId(), newItem.getInfoId())
                && Objects.equals(oldItem.getInfoString(), newItem.getInfoString())
                && Objects.equals(oldItem.isAvailable(), newItem.isAvailable());
    }
}
