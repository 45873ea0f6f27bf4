/*
 * Shows a full-screen dialog with a toolbar title and two text blocks, all taken from the
 * arguments bundle when the view is created. Tapping the toolbar's navigation icon dismisses the
 * dialog.
 */
package com.c2c.digital.c2ctravel.solutionslist.seasonticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.c2c.digital.c2ctravel.AppResources;

public class SeasonTicketInfoDialogFragment extends DialogFragment {

   private String myValue;
   private String mRestrictionService;
   private String mNameToolbar;

   private TextView mTvModeDetail;
   private TextView mTvDescriptionService;

   private View mRootView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Full-screen style must be set in onCreate, before the dialog window is built, to take
      // effect.
      setStyle(DialogFragment.STYLE_NORMAL, AppResources.style.FullScreenDialogStyle);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

      mRootView = inflater.inflate(AppResources.layout.fragment_seasonticket_dialog, container, false);

      mTvModeDetail = mRootView.findViewById(AppResources.id.tv_info_season_ticket);
      mTvDescriptionService = mRootView.findViewById(AppResources.id.tv_description_service);
      Toolbar toolbar = mRootView.findViewById(AppResources.id.toolbar);
      toolbar.setNavigationIcon(AppResources.mipmap.ic_c2c_delete_white);

      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            dismiss();

         }
      });

      // The caller must attach an arguments bundle before showing the dialog, because it is read
      // without a null check. A missing key makes getString return null for that field.
      Bundle args = getArguments();

      // The "DService" value fills the tv_info_season_ticket view and "Key" fills
      // tv_description_service. The field names do not match these views, so follow the
      // key-to-view mapping when editing.
      myValue = args.getString("DService");
      mRestrictionService = args.getString("Key");

      mNameToolbar = args.getString("NameToolbar");
      toolbar.setTitle(mNameToolbar);

      mTvModeDetail.setText(myValue);

      mTvDescriptionService.setText(mRestrictionService);

      return mRootView;
   }
}
