/*
 * An IBus event tagged DotEditSuccess (1005) that carries an address-edit success flag and two
 * double values, all fixed at construction and only read afterwards.
 */
package com.zallerio.ybwp.common.event;

import com.ap.lib.event.IBus;

public class DotEditSuccessEvent implements IBus.IEvent {

    private boolean isEditAddressSuccess;
    private double longitude;
    /**
     * Filled from the third constructor argument and returned unchanged by getLatLonPoint.
     */
    private double latLonPoint;

    /**
     * Leaves the flag false and both doubles at 0.0, the Java field defaults.
     */
    public DotEditSuccessEvent() {
    }

    public DotEditSuccessEvent(boolean isEditAddressSuccess, double longitude, double latLonPoint) {
        this.isEditAddressSuccess = isEditAddressSuccess;
        this.longitude = longitude;
        this.latLonPoint = latLonPoint;
    }

    public boolean isEditAddressSuccess() {
        return isEditAddressSuccess;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatLonPoint() {
        return latLonPoint;
    }

    @Override
    public int getTag() {
        return EventConstant.DotEditSuccess;
    }
}
