/*
 * Shows the user's e-voucher list fragment under a toolbar titled for e-vouchers, and adds a
 * filter action to the toolbar menu. At creation it obtains the activity-scoped
 * MyEvouchersViewModel. The filter dialog it opens fetches the same instance through its activity,
 * so the values chosen there reach whatever observes that view model.
 */
package com.c2c.digital.c2ctravel.myaccount.myevouchers;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.c2c.digital.c2ctravel.BaseToolbarFragmentActivity;
import com.c2c.digital.c2ctravel.AppResources;

public class MyEvouchersActivity extends BaseToolbarFragmentActivity {

    private MyEvouchersViewModel myEvouchersVM;
    private View mCustomDialogView;

    @Override
    protected Fragment getMainContentFragment() {
        return MyEvouchersFragment.newInstance();
    }

    @Override
    protected int getToolbarTitleResourceId() {
        return AppResources.string.title_evouchers;
    }

    /**
     * Android calls this overload only for activities set to persist across reboots.
     * ViewModelProvider keyed on this activity returns the same instance that the single-argument
     * overload gets.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {

        super.onCreate(savedInstanceState, persistentState);
        myEvouchersVM = new ViewModelProvider(this).get(MyEvouchersViewModel.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myEvouchersVM = new ViewModelProvider(this).get(MyEvouchersViewModel.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.menu.filter_solution_list_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        mCustomDialogView = LayoutInflater.from(this).inflate(AppResources.layout.layout_dialog_filter_my_evouchers, null);

        // Only the filter item opens the dialog. Every item, this one included, is still passed on
        // to the base class.
        if(id == AppResources.id.menuitem_filter_solutions) {
            DialogFragment dialog = new MyEvouchersFilterDialogFragment();
            dialog.show( getSupportFragmentManager(), "tag");
        }
        return super.onOptionsItemSelected(item);
    }
}
