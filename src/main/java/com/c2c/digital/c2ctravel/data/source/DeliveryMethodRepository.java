/*
 * Holds the user's delivery choices as a single app-wide instance. Each setter stores its value in
 * a field and also writes it into static state on C2CTravel. Each matching getter reads the value
 * back from C2CTravel and overwrites the field, so C2CTravel holds the values that count and the
 * fields only cache the last read. The Royal Mail delivery method is the exception: it lives only
 * in this instance's field. The selected delivery options go straight to C2CTravel and have no
 * field at all.
 */
package com.c2c.digital.c2ctravel.data.source;

import android.app.Application;

import com.c2c.digital.c2ctravel.C2CTravel;
import com.c2c.digital.c2ctravel.data.AddressDetails;
import com.c2c.digital.c2ctravel.data.source.local.C2CTravelDatabase;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryMethodPOJO;
import com.c2c.digital.c2ctravel.data.source.remote.requestobjs.pojo.DeliveryOptionsPOJO;

public class DeliveryMethodRepository {

	private static volatile DeliveryMethodRepository INSTANCE;
	private DeliveryMethodPOJO mDMethodPOJO;
	private DeliveryMethodPOJO mDMChooseDeliveryType;
	private AddressDetails mAddressManually;
	private AddressDetails addressPreferencesId;
	private Application mApplication;
	private LocationRepository mRoyalMailLocationRepository;
	private Boolean statusAddressRadioButton;

	/**
	 * The returned database is discarded; the call is made only for the setup that getDatabase
	 * performs.
	 */
	private DeliveryMethodRepository(Application application) {
		this.mApplication = application;
		C2CTravelDatabase.getDatabase(this.mApplication);
		mRoyalMailLocationRepository = LocationRepository.getInstance(this.mApplication);

	}

	/**
	 * Double-checked locking on the volatile INSTANCE builds the repository once; the application
	 * passed on later calls is ignored.
	 */
	public static DeliveryMethodRepository getInstance(Application application) {
		if (INSTANCE == null) {
			synchronized (DeliveryMethodRepository.class) {
				if (INSTANCE == null) {
					INSTANCE = new DeliveryMethodRepository(application);
				}
			}
		}
		return INSTANCE;
	}

	public void choseDeliveryType(DeliveryMethodPOJO mDeliveryMethodPOJO) {
		this.mDMChooseDeliveryType = mDeliveryMethodPOJO;
		C2CTravel.setChosenDeliveryType(mDeliveryMethodPOJO);
	}

	public void selectAddressManually(AddressDetails addressManually) {
		this.mAddressManually = addressManually;
		C2CTravel.setAddressManually(addressManually);
	}

	public void selectAddressPreferences(AddressDetails mAddressDetails) {
		this.addressPreferencesId = mAddressDetails;
		C2CTravel.setAddressSelected(this.addressPreferencesId);
	}

	public AddressDetails getAddressManually() {

		this.mAddressManually = C2CTravel.getAddressManually();
		return mAddressManually;
	}

	public DeliveryMethodPOJO getChosenDeliveryType() {
		this.mDMChooseDeliveryType = C2CTravel.getChosenDeliveryType();
		return mDMChooseDeliveryType;
	}

	/**
	 * Returns whatever updateRoyalMailDMR last stored, or null before the first update.
	 */
	public DeliveryMethodPOJO getRoyalMail() {
		return this.mDMethodPOJO;
	}

	public AddressDetails getSelectedAddress() {
		this.addressPreferencesId = C2CTravel.getAddressSelected();
		return this.addressPreferencesId;
	}



	public DeliveryOptionsPOJO getSelectedDeliveryOptions() {
		return C2CTravel.getSelectedDeliveryOptionsPojo();

	}

	public void setSelectedDeliveryOptions(DeliveryOptionsPOJO deliveryMethodPojo) {
		C2CTravel.setSelectedDeliveryOptionsPojo(deliveryMethodPojo);
	}

	public void updateRoyalMailDMR(DeliveryMethodPOJO mDMRoyalMail) {
		this.mDMethodPOJO = mDMRoyalMail;
	}

}
