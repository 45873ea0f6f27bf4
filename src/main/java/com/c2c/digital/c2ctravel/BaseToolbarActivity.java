package com.c2c.digital.c2ctravel;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.c2c.digital.c2ctravel.databinding.ActivityBaseToolbarBinding;
import com.ecebs.rtd.enabler.types.RTDEResult;

import java.util.List;

import apdu.CardInformation;
import api.CompletionListener;
import app.card.ef.Entry;
import app.rtd.transport.CardReaderBase;
import callback.CardListener;
import callback.ReadListener;

/**
 * Activity with the app toolbar (layout activity_base_toolbar). The screen's own layout, given to
 * setContentView, is placed in content_layout_container below the toolbar; the toolbar title is
 * getToolbarTitleResourceId(). The loader over the content follows {@link C2CTravel#mIsLoading}.
 * The card callbacks do nothing unless a screen that reads smartcards overrides them.
 */
public abstract class BaseToolbarActivity extends BaseActivity
        implements CardListener, ReadListener, CompletionListener {

    /**
     * The smartcard last read by this screen.
     */
    protected CardInformation cardInfo;

    private ActivityBaseToolbarBinding mBaseBinding;

    /**
     * @return the string resource of the toolbar title
     */
    protected abstract int getToolbarTitleResourceId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = ActivityBaseToolbarBinding.inflate(getLayoutInflater());
        super.setContentView(mBaseBinding.getRoot());
        setSupportActionBar(mBaseBinding.genericToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setToolbarTitle(getToolbarTitleResourceId());
        hideLoading();
        C2CTravel.mIsLoading.observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });
    }

    /**
     * Places the screen's layout below the toolbar.
     */
    /** Makes this screen the listener of the card reader, so a card that is tapped reaches it. */
    @Override
    protected void onResume() {
        super.onResume();
        CardReaderBase.getInstance().connect(this, false);
    }

    @Override
    public void setContentView(int layoutResID) {
        mBaseBinding.contentLayoutContainer.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mBaseBinding.contentLayoutContainer, true);
    }

    /**
     * Places the screen's view below the toolbar.
     */
    @Override
    public void setContentView(View view) {
        mBaseBinding.contentLayoutContainer.removeAllViews();
        mBaseBinding.contentLayoutContainer.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * @param titleResId string resource of the new toolbar title
     */
    public void setToolbarTitle(@StringRes int titleResId) {
        setToolbarTitle(getString(titleResId));
    }

    /**
     * @param title the new toolbar title
     */
    public void setToolbarTitle(String title) {
        mBaseBinding.toolbarTitle.setText(title);
    }

    /**
     * Shows the loader over the content.
     */
    public void showLoading() {
        mBaseBinding.baseActivityLoaderContainer.setVisibility(View.VISIBLE);
        mBaseBinding.baseActivityProgressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the loader.
     */
    public void hideLoading() {
        mBaseBinding.baseActivityLoaderContainer.setVisibility(View.GONE);
        mBaseBinding.baseActivityProgressbar.setVisibility(View.GONE);
    }

    /**
     * The toolbar's up arrow goes back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A smartcard was detected. Does nothing here.
     */
    @Override
    public void onCardDetected(CardInformation cardInformation) {
    }

    /**
     * Pending requests on the smartcard are done. Does nothing here.
     */
    @Override
    public void onComplete(RTDEResult result) {
    }

    /**
     * Records of the smartcard were read. Does nothing here.
     */
    @Override
    public void onReadComplete(List<Entry> entries) {
    }
}
