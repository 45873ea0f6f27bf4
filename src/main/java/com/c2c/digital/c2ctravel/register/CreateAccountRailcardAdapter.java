/*
 * Lists railcards in a RecyclerView, one row per item, each showing the railcard's name from
 * railcard_custom_row. The list is kept as the reference the caller passed in. getItemAt lets a
 * caller turn an adapter position back into its RailcardNew.
 */
package com.c2c.digital.c2ctravel.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c2c.digital.c2ctravel.AppResources;
import com.c2c.digital.c2ctravel.data.typeconverters.RailcardNew;

import java.util.List;

public class CreateAccountRailcardAdapter extends RecyclerView.Adapter<CreateAccountRailcardAdapter.CreateAccountRailcardViewHolder> {

  /**
   * Its size gives the row count, and its order gives the row order.
   */
  private List<RailcardNew> listRailcard;

  public CreateAccountRailcardAdapter(Context context,List<RailcardNew> items){
    listRailcard = items;
  }

  /**
   * Uses List.get directly, so a position outside 0 to size-1 throws IndexOutOfBoundsException.
   */
  public RailcardNew getItemAt(int pos) {
    return listRailcard.get(pos);
  }

  @NonNull
  @Override
  public CreateAccountRailcardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
    View view =  LayoutInflater.from(viewGroup.getContext()).inflate(AppResources.layout.railcard_custom_row,viewGroup,false);
    return new CreateAccountRailcardViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull CreateAccountRailcardViewHolder viewHolder, int position) {
    // Only the name text is bound; the divider and container views are looked up in the holder but
    // left unchanged here.
    viewHolder.mTextViewRailcard.setText(listRailcard.get(position).getName());
  }

  @Override
  public int getItemCount() {
    return listRailcard.size();
  }

  /**
   * Looks up the row's child views once when the row is created, so binding does not search the
   * view tree again.
   */
  class CreateAccountRailcardViewHolder extends RecyclerView.ViewHolder{
    public View mViewDividerSingleItem;
    public TextView mTextViewRailcard;
    public View mView;
    public LinearLayout mLinearLayoutContainSinglItem;

    public CreateAccountRailcardViewHolder(@NonNull View itemView) {
      super(itemView);
      mView = itemView;
      mTextViewRailcard =  mView.findViewById(AppResources.id.tv_railcard_single_item);
      mViewDividerSingleItem = mView.findViewById(AppResources.id.diviider_single_item);
      mLinearLayoutContainSinglItem = mView.findViewById(AppResources.id.linear_layout_custom_row_railcard);
    }
  }
}
