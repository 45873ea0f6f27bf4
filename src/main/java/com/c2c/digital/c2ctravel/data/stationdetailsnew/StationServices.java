/*
 * Holds a station's bike and car services, read from the "bike" and "car" keys. Either is null
 * when its key is absent.
 */
package com.c2c.digital.c2ctravel.data.stationdetailsnew;

import com.google.gson.annotations.SerializedName;

public class StationServices {
	@SerializedName("bike")
	private Bike BikeObject;
	@SerializedName("car")
	private Car CarObject;

	public Bike getBike() {
		return BikeObject;
	}

	public Car getCar() {
		return CarObject;
	}

	public void setBike(Bike bike) {
		BikeObject = bike;
	}

	public void setCar(Car car) {
		CarObject = car;
	}
}
